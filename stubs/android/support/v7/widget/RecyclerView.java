package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * Stand-in for recyclerview-v7's RecyclerView, which no registry here serves: a GridLayout that
 * creates and binds one holder per position, without recycling. A HORIZONTAL manager fills
 * spanCount rows column by column; otherwise spanCount columns row by row.
 */
public class RecyclerView extends GridLayout {
    GridLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Unlike the real RecyclerView, this needs setLayoutManager first, and it builds every cell at
     * once with viewType 0.
     */
    public <VH extends ViewHolder> void setAdapter(Adapter<VH> adapter) {
        removeAllViews();
        boolean horizontal = layoutManager.orientation == GridLayoutManager.HORIZONTAL;
        setOrientation(horizontal ? VERTICAL : HORIZONTAL);
        setRowCount(horizontal ? layoutManager.spanCount : UNDEFINED);
        setColumnCount(horizontal ? UNDEFINED : layoutManager.spanCount);
        // The count is read once, before any bind, as a layout pass does.
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            VH holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
