/*
 * ImageView subclass with no added behavior; its three constructors forward their arguments to
 * ImageView, for creation in code or inflation from layout XML with or without a style.
 */
package com.zaltatro.efile.myyahoo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Silences the lint warning that asks custom views to extend the AppCompat ImageView.
 */
@SuppressLint("AppCompatCustomView")
public class Weather_ImageView extends ImageView {
	public Weather_ImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public Weather_ImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Weather_ImageView(Context context) {
		super(context);
	}

}
