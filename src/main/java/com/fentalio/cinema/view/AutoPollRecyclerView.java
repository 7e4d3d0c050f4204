package com.fentalio.cinema.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list that scrolls itself while started: every interval the next item scrolls in; after the
 * last of `count` items has been shown it jumps back to the first. Needs a LinearLayoutManager.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long INTERVAL = 3000;
    private int count;
    private boolean running = false;

    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            int next = manager.findLastCompletelyVisibleItemPosition() + 1;
            if (next >= count) {
                scrollToPosition(0);
            } else if (next > 0) {
                smoothScrollToPosition(next);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Number of items to poll through.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Shows item `position` and starts polling; a running poll is restarted.
     */
    public void start(int position) {
        stop();
        running = true;
        scrollToPosition(position);
        postDelayed(pollTask, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }
}
