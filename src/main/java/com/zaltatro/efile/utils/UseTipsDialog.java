/*
 * A one-time help overlay. The caller gives a preference key and a list of tips, and show builds a
 * dimmed frame holding each tip as a picture above its text, placed by margins. Every way of
 * closing runs the listener set in the constructor, which writes false under the key; show itself
 * never reads that flag.
 */
package com.zaltatro.efile.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用提示: a full-screen layer that shows each tip (picture and text) at its point. Any key or
 * touch closes it, and the preference key is then set false so the tips show only once.
 */
public class UseTipsDialog extends Dialog {
    private final String mKey;
    private List<UseTipsBean> mTipsList = new ArrayList<>();

    public class UseTipsBean {
        public int strResId;
        public int drawableResId;
        /** x, y of the tip's top left corner in pixels */
        public int[] mPoint;
    }

    public UseTipsDialog(Context context, String key) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mKey = key;
        // The listener is set once here, so every way of closing, including dismiss() called from
        // code, records that the tips were seen.
        setOnDismissListener(dialog -> MySharedPreferences.saveBooleanValue(getContext(), mKey, false));
    }

    public void setTipsList(List<UseTipsBean> tipsList) {
        // Null becomes an empty list, which shows only the dimmed background.
        mTipsList = tipsList == null ? new ArrayList<>() : tipsList;
    }

    @Override
    public void show() {
        FrameLayout root = new FrameLayout(getContext());
        // Alpha 0x99 is about 60% opaque black over the screen below.
        root.setBackground(new ColorDrawable(Color.argb(0x99, 0, 0, 0)));
        for (UseTipsBean bean : mTipsList) {
            LinearLayout tip = new LinearLayout(getContext());
            tip.setOrientation(LinearLayout.VERTICAL);
            ImageView image = new ImageView(getContext());
            image.setImageResource(bean.drawableResId);
            tip.addView(image);
            TextView text = new TextView(getContext());
            text.setText(bean.strResId);
            text.setTextColor(Color.WHITE);
            tip.addView(text);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Without a point of at least two values, the tip sits at the top left corner.
            if (bean.mPoint != null && bean.mPoint.length >= 2) {
                lp.leftMargin = bean.mPoint[0];
                lp.topMargin = bean.mPoint[1];
            }
            root.addView(tip, lp);
        }
        root.setOnClickListener(v -> dismiss());
        setContentView(root);
        // Returning true consumes every key, including Back, so no key reaches the screen
        // underneath.
        setOnKeyListener((dialog, keyCode, event) -> {
            dismiss();
            return true;
        });
        super.show();
    }
}
