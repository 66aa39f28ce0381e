package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for cardview-v7's CardView, which no registry here serves: a plain FrameLayout that
 * layouts can inflate.
 */
public class CardView extends FrameLayout {
    /**
     * Draws no rounded corners or shadow.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
