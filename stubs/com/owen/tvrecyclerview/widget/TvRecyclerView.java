package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in: TvRecyclerView (com.owen:tv-recyclerview) is not served; item spacing plus focus/click reports with the adapter position. */
public class TvRecyclerView extends RecyclerView {
    private OnItemListener onItemListener;
    private ItemDecoration spacing;

    public TvRecyclerView(Context context) {
        this(context, null);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                // Only lists with an item listener make their items focusable (a click listener
                // makes a view clickable, and so focusable), so an outer list of nested lists
                // leaves focus to the inner items.
                if (onItemListener == null) {
                    return;
                }
                child.setFocusable(true);
                child.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus && onItemListener != null) {
                            onItemListener.onItemSelected(TvRecyclerView.this, v, getChildAdapterPosition(v));
                        }
                    }
                });
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemListener != null) {
                            onItemListener.onItemClick(TvRecyclerView.this, v, getChildAdapterPosition(v));
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
    }

    /** Half of each space on every side of an item, so neighbours end up the full space apart. */
    public void setSpacingWithMargins(final int verticalSpace, final int horizontalSpace) {
        if (spacing != null) {
            removeItemDecoration(spacing);
        }
        spacing = new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                outRect.set(horizontalSpace / 2, verticalSpace / 2, horizontalSpace / 2, verticalSpace / 2);
            }
        };
        addItemDecoration(spacing);
    }

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    public interface OnItemListener {
        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }
}
