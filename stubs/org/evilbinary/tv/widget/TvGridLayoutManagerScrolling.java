package org.evilbinary.tv.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** Stand-in: evilbinary TvWidget (org.evilbinary.tv) is not served; a plain grid layout manager. */
public class TvGridLayoutManagerScrolling extends GridLayoutManager {
    public TvGridLayoutManagerScrolling(Context context, int spanCount) {
        super(context, spanCount);
    }
}
