/*
 * A ListView subclass that adds no behaviour of its own. Both constructors pass straight to
 * ListView, and the two-argument one is the one layout inflation uses.
 */
package com.zaltatro.efile.myyahoo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * City list of SetWeatherActivity; it behaves like a plain ListView.
 */
public class Data_ListView extends ListView {

	public Data_ListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Data_ListView(Context context) {
		super(context);
	}

}
