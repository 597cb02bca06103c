/*
 * A modal confirm dialog that gathers a title, message, message code, icon and button labels
 * through setters, then inflates a data-bound layout in onCreate and binds them there. A DialogMsg
 * passed through setDialogMsg replaces all of those fields. Setters only take effect if they are
 * called before the dialog is created, because initData reads them once, when the dialog is
 * created. The yes and no buttons only forward clicks to the registered listeners and never close
 * the dialog themselves. The window is full-screen, and it hides the system bars again whenever
 * their visibility changes.
 */
package com.zaltatro.efile.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.data.live.DialogMsg;
import com.zaltatro.efile.databinding.FreeExerciseSureDialogLayoutBinding;

public class SelfDialog extends Dialog {
    private String messageStr, yesStr, noStr, titleStr, messageCode;
    /**
     * When this is non-null, initData binds it as is and ignores the title, message, code, icon
     * and label fields.
     */
    DialogMsg dialogMsg = null;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;
    private FreeExerciseSureDialogLayoutBinding binding = null;

    public SelfDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Zero means no icon, because initData copies the icon only when it is non-zero.
     */
    private int id;

    public void setDialogMsg(DialogMsg dialogMsg) {
        this.dialogMsg = dialogMsg;
    }

    public void setIcon(int id) {
        this.id = id;
    }

    /**
     * Needs the binding, so it only runs from onCreate after inflation. Each null field is left
     * unset, so a blank DialogMsg keeps its own defaults for that field.
     */
    private void initData() {
        DialogMsg msg = this.dialogMsg;
        if (null == msg) {
            msg = new DialogMsg();
            if (null != titleStr) msg.setTitle(titleStr);
            if (null != messageStr) {
                msg.setMessage(messageStr);
            }
            if (null != messageCode) {
                msg.setMessageCode(messageCode);
            }
            if (0 != id) msg.setIcon(id);
            if (null != yesStr) msg.setStrOk(yesStr);
            if (null != noStr) msg.setStrNo(noStr);
        }
        binding.setDialogMsg(msg);
        // The help info is read once, when the dialog is created, so later changes in
        // SeparateS1Product do not reach a dialog that is already built.
        binding.setHelpInfo(SeparateS1Product.getHelpInfo());
    }

    /**
     * A click with no listener registered does nothing, and the dialog stays open. A listener that
     * wants the dialog closed must dismiss it itself.
     */
    private void initEvent() {
        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yesOnclickListener != null)
                    yesOnclickListener.onYesClick();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null)
                    noOnclickListener.onNoClick();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same value is passed as both the flags and the mask, so only that bit is set and the
        // other window flags are kept.
        getWindow().setFlags(1024,
                1024);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The system can show the bars again, for example after a swipe. This listener rebuilds
        // the immersive-sticky set from zero each time and applies it again, dropping whatever
        // state the system reported.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                //先将 uiOptions 的值全部为 0，
                int uiOptions = 0 ;
                //再一次设置其他状态值。

                uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION ;
                uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN ;
                //保持稳定,导航栏.状态栏隐藏或者显示时不会影响应用尺寸
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE ;
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION ;
                uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN ;
                uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY ;
                //重新进行赋值。
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        });
        // The binding must exist before setContentView, initData and initEvent, which all go
        // through it.
        binding = (FreeExerciseSureDialogLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.free_exercise_sure_dialog_layout, null, false);
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // The width is a fixed dimension. The height depends on whether a support QR value is
        // present, so the taller layout has room for it.
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.y580);
        // The dialog is taller only when help info exists and carries a support QR value that
        // StringUtils.isTrimEmpty does not reject; otherwise the short height is used.
        if (SeparateS1Product.getHelpInfo() == null || StringUtils.isTrimEmpty(SeparateS1Product.getHelpInfo().getSupportQR()))
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.x240);
        else
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.x500);

        // The changed params take effect only when they are set back on the window.
        getWindow().setAttributes(params);
        initData();
        initEvent();
    }

    public void setMessage(String messageStr) {
        this.messageStr = messageStr;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    /**
     * 确认键按钮接口调用
     */
    public interface onYesOnclickListener {
        void onYesClick();
    }

    /**
     * 取消键按钮接口调用
     */
    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * 设置取消按钮
     *
     * @param str
     * @param onNoOnclickListener
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        // A null label keeps any label set earlier, but the listener is always replaced, even with
        // null.
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;
    }

    /**
     * 设置标题
     *
     * @param str 标题字符串
     */
    public void setTitle(String str) {
        titleStr = str;
    }

    /**
     * 设置确认
     *
     * @param str
     * @param onYesOnclickListener
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        // Same rule as the no button: a null string keeps the previous yes label, and the listener
        // is replaced regardless.
        if (str != null) {
            yesStr = str;
        }
        this.yesOnclickListener = onYesOnclickListener;
    }
}
