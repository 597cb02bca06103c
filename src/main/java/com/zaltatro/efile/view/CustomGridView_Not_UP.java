/*
 * Draws a focus frame and an optional corner icon over the selected cell of a GridView, enlarges
 * that cell, and adds wrap-around and page-sized moves for key navigation. Scroll callbacks record
 * the visible window and the selected position, and onKey uses them to choose the next selection.
 * Each draw frames the selected view's on-screen rect with the drawable passed to setMySelector,
 * widened by that drawable's padding. The view registers itself as its own key and scroll
 * listener, so outside code hooks in through setCustomKeyListener and setCustomScrollListener,
 * which it forwards to.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.zaltatro.efile.R;

public class CustomGridView_Not_UP extends GridView implements View.OnKeyListener, AbsListView.OnScrollListener {

    private static final String TAG = "CustomGridView_Not_UP";

    /**
     * Filled in by onScroll; onKey compares against these to tell whether the selection sits on
     * the last visible cell.
     */
    private int mFirstVisibleItem = 0;
    private int mVisibleItemCount = 0;
    /**
     * Last known selected position; onScroll, setCustomSelection and the key handling in onKey
     * update it.
     */
    private int mCurrentSelectId = 0;

    private OnKeyListener mOnKeyListener = null;
    private OnScrollListener mOnScrollListener = null;
    float mMyScaleX = 1f;
    float mMyScaleY = 1f;

    protected Drawable mMySelectedDrawable = null;
    /**
     * The cell currently enlarged, kept so it can be reset to scale 1 when the selection or focus
     * moves.
     */
    protected View mMySelectedView = null;
    protected Rect mMySelectedPaddingRect = new Rect();
    protected Rect mTmpSelectedRect = new Rect();
    protected Rect mTmpGridViewRect = new Rect();
    protected int mMyVerticalSpacing = 0;
    protected boolean mShowPlayIcon = false;

    /**
     * Field initializers run after the GridView constructor returns and before the constructor
     * body, so getResources is usable here.
     */
    Drawable mPlayIcon = this.getResources().getDrawable(R.drawable.ic_launcher2);
    int mPlayIconMargin = this.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_content_inset_material);

	public CustomGridView_Not_UP(Context context) {
        super(context);
        // Replacing this with setOnKeyListener or setOnScrollListener from outside would detach
        // the paging and visible-window tracking; use the setCustom methods instead.
        setOnKeyListener(this);
        setOnScrollListener(this);
    }

    public CustomGridView_Not_UP(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnKeyListener(this);
        setOnScrollListener(this);
    }

	public CustomGridView_Not_UP(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnKeyListener(this);
        setOnScrollListener(this);
    }


    /**
     * The drawable's padding is read once here and later pushes the drawn frame outward past the
     * cell's edges; no frame or icon is drawn until this is called.
     */
    public void setMySelector(int resId){
    	mMySelectedDrawable = this.getResources().getDrawable(resId);
    	mMySelectedPaddingRect = new Rect();
    	mMySelectedDrawable.getPadding(mMySelectedPaddingRect);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the frame and icon lie on top of the cells.
        super.dispatchDraw(canvas);

        if( mMySelectedDrawable != null ){
            drawSelector(canvas);
            // Must follow drawSelector, because the icon's position is taken from the selector
            // bounds set there.
            drawPlayIcon(canvas);
        }
    }

    protected void drawPlayIcon(Canvas canvas){
        if(!isFocused())
            return;

        if( mMySelectedDrawable != null && mShowPlayIcon ){
            Rect r = mMySelectedDrawable.getBounds();
            // Puts the icon in the frame's bottom-right corner, inset by the margin plus the frame
            // padding and sized to the icon's intrinsic size.
            r.bottom = (r.bottom) - (mPlayIconMargin + mMySelectedPaddingRect.bottom) ;
            r.right = (r.right) - (mPlayIconMargin+mMySelectedPaddingRect.right) ;
            r.top = r.bottom - mPlayIcon.getIntrinsicHeight();
            r.left = r.right - mPlayIcon.getIntrinsicWidth();
            mPlayIcon.setBounds(r);
            mPlayIcon.draw(canvas);
        }
    }

    protected void drawSelector(Canvas canvas){
    	View v = getSelectedView();
        if( !isFocused() ||
                v == null )
            return;

        // Scaling runs on every draw, so a new selection is enlarged and the old one reset without
        // a separate selection callback.
        scaleCurrentView();
        v.getGlobalVisibleRect(mTmpSelectedRect); // visible rect of the selected item
        CustomGridView_Not_UP.this.getGlobalVisibleRect(mTmpGridViewRect);
        // Example: a cell at global (300,200,500,400) in a grid whose global top-left is (100,50)
        // becomes (200,150,400,350); padding of 10 on each side then gives (190,140,410,360).
        mTmpSelectedRect.offset(-mTmpGridViewRect.left, -mTmpGridViewRect.top); // make the selected item's rect relative to this view

        mTmpSelectedRect.top -= mMySelectedPaddingRect.top;
        mTmpSelectedRect.left -= mMySelectedPaddingRect.left;
        mTmpSelectedRect.right += mMySelectedPaddingRect.right;
        mTmpSelectedRect.bottom += mMySelectedPaddingRect.bottom;

        mMySelectedDrawable.setBounds(mTmpSelectedRect);
        mMySelectedDrawable.draw(canvas);
    }

    public void setCustomSelection(int position) {
        super.setSelection(position);
        mCurrentSelectId = position;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
    	// Taken before super runs; on focus gain, selecting it again redraws the frame on the same
    	// cell.
    	int curViewId = getSelectedItemPosition();

    	if( gainFocus ){
    		setSelection(curViewId);
    	}

        if (!gainFocus) {
        	unScalePrevView();
        	// On focus loss the enlarged cell is reset, and a layout pass is requested after the
        	// scale change.
        	requestLayout();
        }

        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean ret = false;
        if( event.getAction()==KeyEvent.ACTION_DOWN) {
            switch(keyCode) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
			Log.v(TAG, "do you execute KEYCODE_DPAD_DOWN ");

			// Wraps from the last item to the first; with 10 items and position 9 selected, 9+1 >=
			// 10, so position 0 is chosen and the key is consumed.
			if (mCurrentSelectId + 1 >= getCount()) {

			    mCurrentSelectId = 0;
			    setSelection(0);
			    return true;
			} else if (mCurrentSelectId + 1 == mFirstVisibleItem + mVisibleItemCount  && mCurrentSelectId < getCount() - 1)// the selected item is the last visible one
			{
			    setSelection(mCurrentSelectId + 1);
			    return true;
			}
			// In all other cases the key is not consumed here and GridView moves the selection
			// itself.
			mCurrentSelectId = getSelectedItemPosition(); // sync with the real selected position
			Log.v(TAG, "mCurrentSelectId=" + mCurrentSelectId + " mFirstVisibleItem= " + mFirstVisibleItem + " getSelectedItemPosition= "
			+ getSelectedItemPosition());
                        break;
                // The step is one screenful, mVisibleItemCount.
                case KeyEvent.KEYCODE_PAGE_UP:
                case KeyEvent.KEYCODE_PAGE_DOWN:
			// Example with 25 items and 8 visible: from 20, 28 is clamped to 24; from 24 the
			// selection wraps to 0. Paging up from 3 gives -5, clamped to 0, and from 0 wraps to
			// 24.
			if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {
			    if (mCurrentSelectId >= (getCount() - 1)) // the last item is selected: wrap around to the first one
				{
				mCurrentSelectId = 0;

			    } else {
				mCurrentSelectId += mVisibleItemCount;
				if (mCurrentSelectId > getCount() - 1) // clamp to the last item
				{
				    mCurrentSelectId = getCount() - 1;
				}
			    }
			    setSelection(mCurrentSelectId); // set selection for the new position
				    ((BaseAdapter) getAdapter()).notifyDataSetChanged();
			    return true;
			} else {
			    if (mCurrentSelectId <= 0) // the first item is selected: wrap around to the last one
                {
				mCurrentSelectId = getCount() - 1;

			    } else {
				mCurrentSelectId -= mVisibleItemCount;
				if (mCurrentSelectId < 0) // clamp to the first item
                {
				    mCurrentSelectId = 0;
				}
			    }
			    setSelection(mCurrentSelectId); // set selection for the new position
				    ((BaseAdapter) getAdapter()).notifyDataSetChanged();
			    return true;
			}

                default:
                    break;
            }
        }//if
        // Keys that are not consumed above, including key-up events, go to the outside listener;
        // without one the event is not consumed.
        if( mOnKeyListener != null ){
          ret =  mOnKeyListener.onKey(view, keyCode, event);
        }
        return ret;
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
            final int visibleItemCount, final int totalItemCount) {
        mFirstVisibleItem = firstVisibleItem;
        mVisibleItemCount = visibleItemCount;
        // Overwrites the position kept by onKey each time the grid scrolls.
        mCurrentSelectId = view.getSelectedItemPosition();
        if( mOnScrollListener != null ){
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if( mOnScrollListener != null ){
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    public void setCustomKeyListener(OnKeyListener l) {
       mOnKeyListener = l;
    }

    public void setCustomScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
    }

    public void setVisibleItemCount(int count) {
	// Replaced by the next onScroll callback.
	mVisibleItemCount = count;
    }

    /**
     * The parameter is a boxed Boolean, so passing null throws NullPointerException when it is
     * unboxed.
     */
    public void setShowPlayIcon(Boolean s){
        mShowPlayIcon = s;
        invalidate();
    }

    public int getMyVerticalSpacing(){
        return mMyVerticalSpacing;
    }

    public void setMyVerticalSpacing(int currentSpacing) {
	mMyVerticalSpacing = currentSpacing;
    }

    /**
     * Takes effect on the next draw, when scaleCurrentView runs.
     */
    public void setMyScaleValues(float scaleX, float scaleY)
    {
       mMyScaleX = scaleX;
       mMyScaleY = scaleY;
    }

    void scaleCurrentView()
    {
        View v =  getSelectedView();
        // Resetting first keeps at most one cell enlarged at a time.
        unScalePrevView();
        if( v != null ){
            mMySelectedView = v;
	    v.setScaleX(mMyScaleX);
	    v.setScaleY(mMyScaleY);
        }
    }

    void unScalePrevView() {
        if (mMySelectedView != null) {
            mMySelectedView.setScaleX(1f);
            mMySelectedView.setScaleY(1f);
            mMySelectedView = null;

        }
    }

}
