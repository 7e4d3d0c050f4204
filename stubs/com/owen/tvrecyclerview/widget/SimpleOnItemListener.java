package com.owen.tvrecyclerview.widget;

import android.view.View;

/** Stand-in: TvRecyclerView (com.owen:tv-recyclerview) is not served; an item listener with empty defaults. */
public class SimpleOnItemListener implements TvRecyclerView.OnItemListener {
    @Override
    public void onItemSelected(TvRecyclerView parent, View itemView, int position) {
    }

    @Override
    public void onItemClick(TvRecyclerView parent, View itemView, int position) {
    }
}
