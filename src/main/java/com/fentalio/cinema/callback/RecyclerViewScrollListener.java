/*
 * Scroll listener that lets a SwipeRefreshLayout offer pull-to-refresh only while the first
 * visible row sits at or below the list's top and no drag has been flagged through setbDrag.
 */
package com.fentalio.cinema.callback;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean bDrag = false; //控制RecyclerView滑动
    
    public RecyclerViewScrollListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A null or empty list counts as top 0. For example, a first row at -12 px disables
        // refresh, and one at 0 enables it unless bDrag is set.
        int topRowVerticalPosition = (recyclerView == null || recyclerView
                .getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
        //if not in dragging status, then executing following code.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout
                    .setEnabled(!bDrag && topRowVerticalPosition >= 0);
        }
    }

    /**
     * The new value is applied only at the next onScrolled call.
     */
    public void setbDrag(boolean bDrag) {
        this.bDrag = bDrag;
    }
}
