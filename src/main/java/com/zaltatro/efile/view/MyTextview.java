/*
 * Declares only the two TextView constructors: the context one for code and the
 * context-plus-attributes one used when a layout inflates it.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of the match rows; it behaves as a plain TextView.
 */
public class MyTextview extends TextView {

    public MyTextview(Context context) {
        super(context);
    }

    public MyTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
