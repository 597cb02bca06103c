/*
 * TextView subclass with no added behavior; each constructor forwards to the matching TextView
 * one, for code or layout inflation.
 */
package com.zaltatro.efile.myyahoo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Weather_TextView extends TextView {
	
	public Weather_TextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public Weather_TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Weather_TextView(Context context) {
		super(context);
	}

}
