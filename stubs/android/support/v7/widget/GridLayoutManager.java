package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for recyclerview-v7's GridLayoutManager, which no registry here serves: holds the span
 * count and orientation that RecyclerView lays its cells out by.
 */
public class GridLayoutManager {
    public static final int HORIZONTAL = 0;
    final int spanCount, orientation;

    /**
     * reverseLayout is ignored here.
     */
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        this.spanCount = spanCount;
        this.orientation = orientation;
    }
}
