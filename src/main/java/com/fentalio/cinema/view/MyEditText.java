/*
 * An AppCompatEditText that adds nothing; it has only the two-argument constructor used when
 * inflating layout XML.
 */
package com.fentalio.cinema.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
