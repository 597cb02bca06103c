/*
 * Fills TextViews with an account identity taken from stored preferences. The lookup prefers the
 * stored email, then the stored register name, then the SN id from Contant. Names and ids are cut
 * before the last occurrence of the app_sn resource text. bindAccount adds the account label in
 * front; bindAccountValue shows the bare value or a mask, depending on a Boolean flag; htmlText
 * underlines any text. Every value is read at call time and nothing is cached between calls.
 */
package com.zaltatro.efile.controls.datebindings;

import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.zaltatro.efile.R;
import com.zaltatro.efile.data.account.AccountSuccessInfo;
import com.zaltatro.efile.utils.Contant;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.MySharedPreferences;

public class DateBindingAccountUtil {
    private static final  String TAG = "DateBindingAccountUtil:wqm";
    /**
     * Shows the account as "<account label>:" plus the stored email when StringUtils.isTrimEmpty(email) is false;
     * otherwise it uses the stored register name, falling back to the SN id. Any exception is
     * printed and the text is left unchanged.
     */
    public static void bindAccount(TextView textView, AccountSuccessInfo accountSuccessInfo){
        LogsOut.v(TAG,"bindAccount："+accountSuccessInfo);

        // Both preference reads run before the try, so an exception from them reaches the caller
        // instead of being printed.
        String email = MySharedPreferences.getStringSec(textView.getContext(),"email_name1","");

        String accountName = MySharedPreferences.getStringSec(textView.getContext(),"register_eidt1","");
        String account = "";
        try {
            // StringUtils.isTrimEmpty counts null and whitespace-only strings as empty, so a blank
            // email falls back to the name.
            if(StringUtils.isTrimEmpty(email)){
                if(!StringUtils.isTrimEmpty(accountName)){
                    // The cut point is the last match, so a name that holds the marker twice keeps
                    // everything before the second one.
                    int index = accountName.lastIndexOf(""+textView.getContext().getString(R.string.app_sn));
                    // index>0 skips both no match (-1) and a match at position 0, which would
                    // leave an empty name. For example, a marker found at index 5 of a 9-character
                    // name keeps the first 5 characters.
                    if(accountName.length()>index && index>0){
                        accountName = accountName.substring(0,index);
                    }
                    account = textView.getContext().getString(R.string.account)+":" +accountName;
                }else{
                    // Reached only when both the email and the register name are blank.
                    String accountId = Contant.getSnId(textView.getContext(),"");
                    if(StringUtils.isTrimEmpty(accountId)){
                        return;
                    }
                    // The id is trimmed the same way as the register name above.
                    int index = accountId.lastIndexOf(""+textView.getContext().getString(R.string.app_sn));
                    if(accountId.length()>index && index>0){
                        accountId = accountId.substring(0,index);
                    }
                    account = textView.getContext().getString(R.string.account)+":" +accountId;
                }
            }else{
                account = textView.getContext().getString(R.string.account)+":" +email;
            }
            // The text is set once, after all branches, so an exception while building it leaves
            // the view as it was.
            textView.setText(account);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the same lookup order and trimming as bindAccount but without the label prefix. A null
     * or false flag masks the view without reading any preference.
     */
    public static void bindAccountValue(TextView textView, Boolean value){
        LogsOut.v(TAG,"bindAccount："+value);
        // value!=null is tested first because unboxing a null Boolean would throw.
        if (value!=null&&value) {

            String email = MySharedPreferences.getStringSec(textView.getContext(),"email_name1","");

            String accountNmae = MySharedPreferences.getStringSec(textView.getContext(),"register_eidt1","");

            try {
                if(StringUtils.isTrimEmpty(email)){
                    if(!StringUtils.isTrimEmpty(accountNmae)){
                        int index = accountNmae.lastIndexOf(""+textView.getContext().getString(R.string.app_sn));
                        if(accountNmae.length()>index && index>0){
                            accountNmae = accountNmae.substring(0,index);
                        }
                        textView.setText(accountNmae);
                    }else{
                        String accountId = Contant.getSnId(textView.getContext(),"");
                        // Returning here keeps the earlier text, which may be the mask from a
                        // previous call with false.
                        if(StringUtils.isTrimEmpty(accountId)){
                            return;
                        }

                        int index = accountId.lastIndexOf(""+textView.getContext().getString(R.string.app_sn));
                        if(accountId.length()>index && index>0){
                            accountId = accountId.substring(0,index);
                        }
                        textView.setText(accountId);
                    }
                }else{
                    textView.setText(email);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // The mask is a fixed 12 asterisks, whatever the length of the hidden value.
            textView.setText("************");
        }
    }
    /**
     * Underlines the text by wrapping it in <u> and parsing it with Html.fromHtml. The string is
     * inserted unescaped, so any markup in it is parsed as well.
     */
    public static void htmlText(TextView textView, String string) {
        LogsOut.v(TAG,"textHtml："+string);
        String str = "<u>"+string+"</u>";
        textView.setText(Html.fromHtml(str));
    }
}
