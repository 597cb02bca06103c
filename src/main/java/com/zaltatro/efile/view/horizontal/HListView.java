/*
 * Builds every item view up front from the adapter, with no recycling. It lays the views out in
 * one row at their natural widths and scrolls horizontally so the selected child stays inside the
 * padding. mSelectedPosition is the only selection state: setAdapter resets it, fillItems drops it
 * when the data shrinks below it, and key presses and child clicks move it through setSelection.
 * setSelection updates every child's selected flag, scrolls, and tells the listener. Child index
 * always equals adapter position, because fillItems adds children in adapter order.
 */
package com.zaltatro.efile.view.horizontal;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Horizontal list: one child per adapter item, laid out left to right and scrolled so the selected
 * item stays in view. The list keeps the focus and marks the selected child with setSelected;
 * left/right move the selection, center/enter and a touch click the item.
 */
public class HListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    /**
     * -1 means nothing is selected; any other value is both the adapter position and the child
     * index.
     */
    private int mSelectedPosition = -1;

    // Any change in the adapter rebuilds every child, so highlights set by the adapter show at once.
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillItems();
        }

        @Override
        public void onInvalidated() {
            fillItems();
        }
    };

    public HListView(Context context) {
        this(context, null);
    }

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list takes focus itself and blocks its children from taking it, so D-pad keys arrive
        // at onKeyDown here and the selection is shown through setSelected rather than focus.
        setFocusable(true);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Moving the observer from the old adapter to the new one stops a replaced adapter's
        // changes from rebuilding this list.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        // Reset before fillItems so new data starts with nothing selected; the selection listener
        // is not called for this reset.
        mSelectedPosition = -1;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        fillItems();
    }

    private void fillItems() {
        // Removes every child and asks for a fresh view for each item with convertView null, so
        // each data change costs one getView call per item.
        removeAllViewsInLayout();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        // A selection at or past the new count is dropped without a listener call. For example,
        // position 4 is cleared when the data shrinks to 3 items. A lower position is kept by
        // index, even if a different item now sits there.
        if (mSelectedPosition >= count) {
            mSelectedPosition = -1;
        }
        for (int i = 0; i < count; i++) {
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            // A touch click selects first and reports the click second, so a changed selection
            // reaches the selection listener before the click listener.
            child.setOnClickListener(v -> {
                setSelection(position);
                performItemClick(v, position);
            });
            child.setSelected(i == mSelectedPosition);
            // Added without triggering layout; requestLayout below measures the whole row once.
            // Params from the adapter's view are kept, otherwise ViewGroup's defaults are used.
            addViewInLayout(child, -1, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }

    /**
     * A position outside the items clears the selection (onNothingSelected); the listener is only
     * told when the selection changes.
     */
    public void setSelection(int position) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        // Any out-of-range position becomes -1. With 3 items, setSelection(5) clears the selection
        // and calls onNothingSelected if something had been selected.
        int selected = (position >= 0 && position < count) ? position : -1;
        boolean changed = selected != mSelectedPosition;
        mSelectedPosition = selected;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selected);
        }
        // Scrolls even when nothing changed. Before the first layout, scrollToSelected returns
        // early and onLayout repeats it later.
        scrollToSelected();
        if (changed && mOnItemSelectedListener != null) {
            if (selected >= 0) {
                // getChildAt(selected) is the item's view only because child index equals adapter
                // position.
                mOnItemSelectedListener.onItemSelected(this, getChildAt(selected), selected, mAdapter.getItemId(selected));
            } else {
                mOnItemSelectedListener.onNothingSelected(this);
            }
        }
    }

    public int getSelectedItemPosition() {
        return mSelectedPosition;
    }

    private void performItemClick(View view, int position) {
        if (mOnItemClickListener != null) {
            // The click sound plays only when a click listener is set; without one, a click does
            // nothing at all.
            playSoundEffect(SoundEffectConstants.CLICK);
            mOnItemClickListener.onItemClick(this, view, position, mAdapter.getItemId(position));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Left on position 0, or with nothing selected (-1), is not handled here and goes
                // to super, leaving the key to normal focus movement.
                if (mSelectedPosition > 0) {
                    setSelection(mSelectedPosition - 1);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // From -1, right selects item 0 whenever there is at least one item. With an empty
                // adapter, -1 < -1 is false and the key falls through.
                if (mSelectedPosition < count - 1) {
                    setSelection(mSelectedPosition + 1);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Consumed even if no click listener is set, because performItemClick checks for
                // the listener itself.
                if (mSelectedPosition >= 0) {
                    performItemClick(getChildAt(mSelectedPosition), mSelectedPosition);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Items keep their own width; the row may be wider than the view and is scrolled.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
            // Row width is the sum of the child widths and height is the tallest child. Children
            // 200, 150 and 300 wide give 650 plus padding.
            width += child.getMeasuredWidth();
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize keeps an EXACTLY size as given and caps an AT_MOST one, so the view can be
        // narrower than its row and the rest is reached by scrolling.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit end to end from the left padding at the top padding and are never
            // clipped to the view width.
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Child bounds exist only after layout, so a selection made before the first layout is
        // scrolled into view here.
        scrollToSelected();
    }

    private void scrollToSelected() {
        View child = mSelectedPosition >= 0 ? getChildAt(mSelectedPosition) : null;
        // Width 0 means the view is not laid out yet; onLayout calls this again once bounds are
        // known.
        if (child == null || getWidth() == 0) {
            return;
        }
        int right = getScrollX() + getWidth() - getPaddingRight();
        if (child.getRight() > right) {
            // Aligns the child's right edge with the inner right edge. For example, width 500,
            // padding 0, scrollX 0 and a child spanning 450 to 650 give scrollTo(150).
            scrollTo(child.getRight() - getWidth() + getPaddingRight(), 0);
        } else if (child.getLeft() < getScrollX() + getPaddingLeft()) {
            // A child starting left of the visible area is aligned to the left padding. A child
            // already fully visible causes no scroll.
            scrollTo(child.getLeft() - getPaddingLeft(), 0);
        }
    }
}
