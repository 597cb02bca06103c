/*
 * A horizontal RecyclerView that runs its own Scroller-based animation instead of RecyclerView's
 * built-in smooth scrolling. checkAutoAdjust, smoothToCenter and smoothScrollBy/To set up
 * mScroller. Then, on each frame, computeScroll takes the scroller's current x, scrolls by the
 * change since mLastx, and requests another frame until the scroller finishes. Because that change
 * is applied as mLastx - x, the content moves opposite to the direction the scroller's x moves.
 * The view also remembers a selected adapter position and moves focus to that item's view when the
 * list gains focus.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.view.ItemImpl.HorizontalLayoutManager;

public class SynopsisSeriesRecyclerView extends RecyclerView {
    private static final String TAG = "HomeHorizontalRecyclerView:wqm";

    private HorizontalLayoutManager mLayoutManager;
    private int mTargetPos; // 对准中心位置的目标item
    /**
     * The animation state consumed by computeScroll. mLastx must equal the scroller's start x
     * whenever a scroll begins, so that the first step is zero.
     */
    private Scroller mScroller;
    private int mLastx = 0;
    /**
     * While this is zero, autoAdjustScroll uses Scroller's default duration.
     */
    private float mPxPerMillsec = 0; // scrolling速度
    private int lastFocus = 0;
    private int position;

    private OnKeyListener mOnKeyListener = null;

    public void setCustomKeyListener(OnKeyListener listener) {
        mOnKeyListener = listener;
    }

    public SynopsisSeriesRecyclerView(@NonNull Context context) {
        super(context);
        LogsOut.v(TAG, "HomeHorizontalRecyclerView()1");
        init(context);
        initialize(context);
    }

    public SynopsisSeriesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LogsOut.v(TAG, "HomeHorizontalRecyclerView()2");
        init(context);
        initialize(context);
    }

    public SynopsisSeriesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogsOut.v(TAG, "HomeHorizontalRecyclerView()3");
        init(context);
        initialize(context);
    }

    private void init(Context context) {
        mScroller = new Scroller(context);
    }

    private void initialize(Context context) {
        LogsOut.v(TAG, "initialize()1");
        mLayoutManager = new HorizontalLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
    }

    /**
     * The duration is the distance divided by speed. For example, going from 0 to 300 px at 0.5
     * px/ms gives 600 ms. A duration of zero falls back to the default-duration overload.
     */
    private void autoAdjustScroll(int currentScrollPos, int targetScrollDistance) {
        int duration = 0; // 转换xPixel/millisec，px_per_ms表示滚动一像素i需要多长时间
        if (mPxPerMillsec != 0) {
            duration = (int) (Math.abs(targetScrollDistance - currentScrollPos) / mPxPerMillsec);
        }
        mLastx = currentScrollPos; // 当前显示出来的最左边item的x坐标

        if (duration > 0) {
            mScroller.startScroll(currentScrollPos, 0, (targetScrollDistance - currentScrollPos), 0, duration);
        } else {
            // 瞬间滚动，没有duration
            mScroller.startScroll(currentScrollPos, 0, (targetScrollDistance - currentScrollPos), 0);
        }
        postInvalidate();

    }

    /**
     * Suppose the first visible item's left edge is at -50 and it is 200 wide. If the target is
     * that first item, the scroll goes from -50 to 200, which moves the content right by 250 and
     * shows one item-width before it. If the target is the second visible item, the scroll goes
     * from -50 to 0, and the first item ends flush with the left edge.
     */
    private void leftScrollBy(int targetPos, int firstVisiablePos) {
        View first = getChildAt(0);

        if (first != null && first != null) {

            int x2 = first.getLeft();

            int distanceToLeft = targetPos == firstVisiablePos ? first.getWidth() : 0;

            autoAdjustScroll(x2, distanceToLeft);
        }
    }

    /**
     * Take a view 1000 wide whose last item's right edge is at 1080 and which is 200 wide. The
     * scroll starts at 80. If the target is the last item, it ends at -200, so the content moves
     * left by 280 and leaves one item-width free on the right. If the target is the second-to-last
     * item, it ends at 0, and the last item ends flush with the right edge.
     */
    private void rightScrollBy(int targetPos, int lastVisiablePos) {
        // 找到视野中的最右边的一个item
        View last = getChildAt(getChildCount() - 1);
        if (last != null && last != null) {

            int x1 = last.getRight();

            int distanceToLeft = targetPos == lastVisiablePos ? (last.getWidth() * -1) : 0;

            autoAdjustScroll(x1 - getWidth(), distanceToLeft);
        }
    }

    /**
     * 判断targetPos在视野中的位置，如果 下一个item没有出现在视野中，则滚动到准确位置 如若不在可视范围，不做处理
     *
     * @param targetPos
     */
    public void checkAutoAdjust(int targetPos) {
        int count = getChildCount();
        int firstVisiablePos = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisiablePos = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

        // A target in the middle of the visible items causes no scroll, and neither does one
        // outside the visible range.
        if (targetPos == firstVisiablePos + 1 || targetPos == firstVisiablePos) {// 如果是可见的前两个item
            leftScrollBy(targetPos, firstVisiablePos);

        } else if (targetPos == lastVisiablePos - 1 || targetPos == lastVisiablePos) { // 如果是可见的最后两个item
            rightScrollBy(targetPos, lastVisiablePos);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller != null && mScroller.computeScrollOffset()) {
            int x = mScroller.getCurrX();
            // mLastx - x turns the scroller's movement into a scroll in the opposite direction.
            // For example, x going from 700 to 400 scrolls the content by +300.
            scrollBy(mLastx - x, 0); // 向左移动
            mLastx = x;
            postInvalidate();
        }
    }

    public void setSelectPostion(int position) {
        lastFocus = position;
    }

    public int getSelectPosition() {
        return lastFocus;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        LogsOut.v(TAG, "onFocusChanged(),gainFocus=" + gainFocus);
        // For example, with 5 items and lastFocus at 7, the clamp gives 4, and that value is
        // stored back.
        int targetpos = lastFocus;

        if (gainFocus) {
            // 防止越界
            if (targetpos < 0) {
                targetpos = 0;
            }
            // lastFocus is an adapter position, so it is clamped against the item count and its
            // view is found by position; a position scrolled out of view has none.
            if (targetpos >= getLayoutManager().getItemCount()) {
                targetpos = getLayoutManager().getItemCount() - 1;
            }
            lastFocus = targetpos;
            View target = getLayoutManager().findViewByPosition(targetpos);
            if (target != null)
                target.requestFocus();
        } else {
            lastFocus = targetpos;
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    // 将position对准中心
    public void smoothToCenter(int pos) {
        // The target is clamped to [0, itemCount - 1] and turned into a child index relative to
        // the first visible item. A target with no laid-out child gets null, and nothing scrolls.
        position = pos;
        int w = getWidth(); // 控件宽
        int count = getChildCount();

        int firstVisiablePos = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisiablePos = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        pos = Math.max(0, Math.min(((LinearLayoutManager) getLayoutManager()).getItemCount() - 1, pos));
        mTargetPos = pos;
        View center = getChildAt(mTargetPos - firstVisiablePos);
        View first = getChildAt(0);
        View last = getChildAt(count - 1);

        if (center != null) {
            int x1 = center.getLeft();
            int x2 = center.getRight();
            int cw = center.getWidth();
            // For example, with w=1000 and cw=200, the item is centered when it spans 400 to 600.
            // If x1 is 700, the scroll runs from 700 to 400 over 1000 ms, which moves the content
            // left by 300. If x2 is 300, the scroll runs from 300 to 600, which moves the content
            // right by 300.
            int centerPos = w / 2 - cw / 2;
            int rightCenterPos = w / 2 + cw / 2;

            if (x1 > centerPos) { // 优先照顾向左滚动够到最佳观影位置
                mLastx = x1;
                int distanceToLeft = x1 - centerPos;
                mScroller.startScroll(x1, 0, -distanceToLeft, 0, 1000);
            } else if (x2 < rightCenterPos) { // 否则向右滚动够到最佳位置
                mLastx = x2;
                int distanceToLeft = x2 - rightCenterPos;
                mScroller.startScroll(x2, 0, -distanceToLeft, 0, 1000);
            } else {
                // The item already spans the center, so no scroll is started and no frame is
                // requested.
                return;
            }
            postInvalidate();
        }
    }

    /**
     * Each scroll starts from the previous scroll's final position, so back-to-back calls add to
     * each other rather than restart. computeScroll only reads x, so dy has no effect on the list.
     */
    public void smoothScrollBy(int dx, int dy, int duration) {
        if (duration > 0) {
            mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy, duration);
        } else {
            mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy);
        }
        invalidate();
    }

    public void smoothScrollTo(int toX, int toY, int duration) {
        int dx = 0;
        int dy = 0;
        // A zero target on an axis means that axis is not moved, not that it scrolls to 0. For
        // example, toX 500 with a final X of 200 gives dx 300.
        if (toX != 0) {
            dx = toX - mScroller.getFinalX();
        }
        if (toY != 0) {
            dy = toY - mScroller.getFinalY();
        }
        smoothScrollBy(dx, dy, duration);
    }


}
