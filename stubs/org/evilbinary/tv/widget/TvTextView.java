package org.evilbinary.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in: evilbinary TvWidget (org.evilbinary.tv) is not served; a plain TextView for layouts. */
public class TvTextView extends TextView {
    public TvTextView(Context context) {
        super(context);
    }

    public TvTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
