/*
 * Registers itself as its own key and scroll listener in both constructors. It applies the wrap at
 * the list ends itself and hands every other key and every scroll callback to the listeners stored
 * through the custom setters. Only ACTION_DOWN events on a non-empty list can wrap; key-up events
 * and all other keys pass straight through.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Channel list of the OK list dialogs. Up on the first row wraps to the last row and down on the
 * last row wraps to the first. The list is its own key and scroll listener, so callers hook in
 * through setCustomKeyListener and setCustomScrollListener (as with CustomGridView_Not_UP).
 */
public class OkListChannelListView extends ListView implements View.OnKeyListener, AbsListView.OnScrollListener {

    /**
     * Outside code sets this through setCustomKeyListener. Calling setOnKeyListener on the list
     * would replace the list as its own listener and lose the wrap.
     */
    private OnKeyListener mOnKeyListener = null;
    private OnScrollListener mOnScrollListener = null;

    public OkListChannelListView(Context context) {
        super(context);
        // Registering itself here is what routes every key and scroll event through onKey and the
        // two scroll methods below.
        setOnKeyListener(this);
        setOnScrollListener(this);
    }

    public OkListChannelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnKeyListener(this);
        setOnScrollListener(this);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // With no selection, getSelectedItemPosition() is -1, which matches neither end (count - 1
        // is at least 0 here), so the key falls through.
        if (event.getAction() == KeyEvent.ACTION_DOWN && getCount() > 0) {
            int position = getSelectedItemPosition();
            // 首尾循环：最后一项按下键回到第一项，第一项按上键到最后一项
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && position == getCount() - 1) {
                // Consumed here, so the custom listener never sees a key that wrapped. With 5
                // rows, down on position 4 selects 0.
                setSelection(0);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && position == 0) {
                // With 5 rows, up on position 0 selects 4.
                setSelection(getCount() - 1);
                return true;
            }
        }
        // Keys not consumed above go to the custom listener; false if none is set.
        if (mOnKeyListener != null) {
            // Whatever this listener returns decides whether the event counts as handled.
            return mOnKeyListener.onKey(view, keyCode, event);
        }
        return false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setCustomKeyListener(OnKeyListener l) {
        mOnKeyListener = l;
    }

    public void setCustomScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
    }
}
