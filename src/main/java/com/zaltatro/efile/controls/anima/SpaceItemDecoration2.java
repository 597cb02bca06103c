/*
 * Adds fixed pixel gaps around RecyclerView items, choosing the edges by layout orientation; the
 * parent's layout manager must be a LinearLayoutManager or a subclass, or the cast fails.
 */
package com.zaltatro.efile.controls.anima;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 *  对RecyclerView进行设置分割线
 *
 */
public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;


    public SpaceItemDecoration2(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Vertical lists get a top gap and side gaps but no bottom gap, so rows sit one topBottom
        // apart.
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            //添加上下左右距离
            outRect.top = this.topBottom;
            outRect.left = this.leftRight;
            outRect.right = this.leftRight;
        } else {
            //添加上下左右距离
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = this.leftRight;
            }
            outRect.top = this.topBottom;
            outRect.left = this.leftRight;
            outRect.bottom = this.topBottom;
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
