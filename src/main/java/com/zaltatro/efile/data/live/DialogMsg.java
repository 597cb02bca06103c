/*
 * Mutable set of texts that the dialog reads. The button texts default to string resources
 * resolved when the object is built, and a caller can override them afterwards. messageCode starts
 * empty rather than null, while title and message start null.
 */
package com.zaltatro.efile.data.live;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;

/**
 * Content of the app's own message dialog (SelfDialog): title, message, an error code line and the
 * two button texts. The buttons read "OK"/"Cancel" unless the caller names them.
 */
public class DialogMsg {

    private String title;
    private String message;
    private String messageCode = "";
    /**
     * Resolved once for each instance, so a change of language reaches only dialogs built
     * afterwards.
     */
    private String strOk = StringUtils.getString(R.string.dialog_ok_str);
    private String strNo = StringUtils.getString(R.string.dialog_cancel_str);

    /**
     * The dialog shows no icon; callers still pass one, which is not kept.
     */
    public void setIcon(int icon) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getStrOk() {
        return strOk;
    }

    public void setStrOk(String strOk) {
        this.strOk = strOk;
    }

    public String getStrNo() {
        return strNo;
    }

    public void setStrNo(String strNo) {
        this.strNo = strNo;
    }

    @Override
    public String toString() {
        // The button texts are not printed.
        return "DialogMsg{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", messageCode='" + messageCode + '\'' +
                '}';
    }
}
