/*
 * Gives a ViewGroup the two listener interfaces and a position-to-item lookup, and leaves
 * getAdapter() to the subclass. The listener fields are package-private, so HListView in the same
 * package reads them directly when it dispatches clicks and selection changes. Each setter stores
 * one listener and replaces any earlier one; null removes it.
 */
package com.zaltatro.efile.view.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Base of the horizontal list: the item click and selection listeners and the item lookup of
 * android.widget.AdapterView, for a view that lays its items out in one row.
 */
public abstract class AdapterView<T extends Adapter> extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(AdapterView<?> parent);
    }

    /**
     * Read by HListView.performItemClick; a null value turns clicks into no-ops there.
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * Read by HListView.setSelection, which calls it only when the selection actually changes.
     */
    OnItemSelectedListener mOnItemSelectedListener;

    public AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getAdapter();

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * null without an adapter or for a negative position, as the framework's AdapterView.
     */
    public Object getItemAtPosition(int position) {
        T adapter = getAdapter();
        // Only the lower bound is checked here; positions from getCount() upward go straight to
        // adapter.getItem.
        return (adapter == null || position < 0) ? null : adapter.getItem(position);
    }
}
