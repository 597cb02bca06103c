/*
 * An ImageView subclass with no added behaviour; its two constructors only forward to ImageView,
 * for creation in code and by layout inflation.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the poster tiles; it behaves as a plain ImageView.
 */
public class FrameImageView extends ImageView {

    public FrameImageView(Context context) {
        super(context);
    }

    public FrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
