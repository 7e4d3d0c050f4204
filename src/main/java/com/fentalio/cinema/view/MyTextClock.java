/*
 * A TextClock that adds nothing; it has only the constructor used by layout inflation.
 */
package com.fentalio.cinema.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

public class MyTextClock extends TextClock {

    public MyTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
