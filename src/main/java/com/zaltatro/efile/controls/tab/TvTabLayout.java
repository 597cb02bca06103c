/*
 * A horizontal scroll view with no behaviour of its own; both constructors only pass through to
 * HorizontalScrollView, and the two-argument one is the one layout inflation calls.
 */
package com.zaltatro.efile.controls.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Top tab strip of the home and TV list screens (above their ViewPager); callers only move the
 * focus to it.
 */
public class TvTabLayout extends HorizontalScrollView {

    public TvTabLayout(Context context) {
        super(context);
    }

    public TvTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
