/*
 * Shows a centered error message dialog with title, message, version and account text plus help
 * info from SeparateS1Product, bound through data binding. The setters only store strings;
 * onCreate inflates the layout, sizes the window and copies any non-empty strings into the text
 * views, so values must be set before the dialog is first shown. Any touch or key event closes the
 * dialog.
 */
package com.zaltatro.efile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.SeparateS1Product;
import com.zaltatro.efile.databinding.ErrorDoalogLayoutBinding;
import com.zaltatro.efile.utils.LogsOut;

public class ErrorTipsDialog extends Dialog {
    /**
     * 当前类注释:显示错误内容页面
     *
     */
    private TextView title;
    private TextView content;
    private TextView version;
    private TextView account;

    private String titleStr;
    private String contentStr;
    private String versionStr;
    private String accountStr;
    private static final String TAG = "ErrorTipsDialog";

    private ErrorDoalogLayoutBinding binding;

    public ErrorTipsDialog(Context context) {
        // Uses the ErrorDialog style unless a theme is given.
        super(context, R.style.ErrorDialog);
    }

    public ErrorTipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ErrorTipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogsOut.v(TAG, "触摸事件");
        // Dismisses on any touch, then lets Dialog handle the event as usual.
        dismiss();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogsOut.v(TAG, "按键事件");
        // Every key event, including key-up and keys such as back, closes the dialog before normal
        // dispatch.
        dismiss();
        return super.dispatchKeyEvent(event);
    }

    private void initView() {
        title = findViewById(R.id.title_txt);
        content = findViewById(R.id.content_txt);
        version = findViewById(R.id.version_text);
        account = findViewById(R.id.account_txt);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.y580);
        // The window is made taller when the help info has a non-blank support QR value, and kept
        // short otherwise.
        if (SeparateS1Product.getHelpInfo() != null && !StringUtils.isTrimEmpty(SeparateS1Product.getHelpInfo().getSupportQR())) {
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.x475);
        } else {
            params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.x275);
        }
        getWindow().setAttributes(params);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.error_doalog_layout, null, false);
        View view = binding.getRoot();
        setContentView(view);
        initView();
        initData();
    }


    private void initData() {

        // Empty or null strings leave the layout's own text in place.
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        }
        if (!TextUtils.isEmpty(contentStr)) {
            content.setText(contentStr);
        }
        if (!TextUtils.isEmpty(versionStr)) {
            version.setText(versionStr);
        }
        if (!TextUtils.isEmpty(accountStr)) {
            account.setText(accountStr);
        }
        binding.setHelpInfo(SeparateS1Product.getHelpInfo());
    }

    /**
     * This String overload is chosen over Dialog.setTitle(CharSequence) for String arguments, so
     * the text goes to the layout's own title view rather than the window title.
     */
    public void setTitle(String title) {
        this.titleStr = title;
    }

    public void setMessage(String message) {
        this.contentStr = message;
    }

    public void setVersion(String version) {
        this.versionStr = version;
    }

    public void setAccount(String account) {
        this.accountStr = account;
    }


    public interface onYesOnclickListener {
        void onYesClick();
    }


}
