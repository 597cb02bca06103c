/*
 * Zooms a view: each call scales it from normal size up to the given factor over 100 ms about its
 * centre and keeps it enlarged. The set started last is kept in a static field shared by all
 * callers, and the next call appends a 100 ms shrink from the factor back to 1.0 to that set
 * before starting the new zoom.
 */
package com.zaltatro.efile.controls.anima;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class SetAnimationUtil {

    /**
     * Holds the set from the previous call; null until the first call.
     */
    private static AnimationSet manimationSet = null;

    /**
     *  设置控件缩放的动画效果
     *
     * @param view 要缩放的控件
     * @param scale 缩放倍数
     */
    public static void startAnimation(View view, float scale){
        //如果为空，返回
        if (view == null) {
            return;
        }

        //创建两个动画
        ScaleAnimation animation = new ScaleAnimation(scale,1.0f,scale,1.0f,Animation.RELATIVE_TO_SELF,0.05f,Animation.RELATIVE_TO_SELF,0.5f);
        // With scale 1.2 the view grows from 100% to 120% in both axes.
        ScaleAnimation animation2 = new ScaleAnimation(1.0f,scale,1.0f,scale,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);

        //创建动画对象
        AnimationSet animationSet = new AnimationSet(true);


        //如果动画不为空，且需要缩小的动画不一样，缩小上一次的动画，设置不会保持，不会撑大界面
        if (manimationSet != null && manimationSet != animationSet) {
            //时间
            animation.setDuration(100);
            manimationSet.addAnimation(animation);
            //不保持动画效果
            manimationSet.setFillAfter(false);
            //执行动画效果
            view.startAnimation(manimationSet);
        }
        //时间
        animation2.setDuration(100);
        animationSet.addAnimation(animation2);

        //动画结束后保持放大后的大小
        animationSet.setFillAfter(true);
        //开启动画播放
        view.startAnimation(animationSet);
        //记住上一次的状态
        manimationSet = animationSet;
    }

}
