/*
 * Builds a MySmDialog in code. The builder's setters store a title, a content view and button
 * texts with listeners, and create assembles a vertical layout of title, content and a button row.
 * If the content holds a view with id positiveButton, the positive listener is attached to that
 * view and no extra positive button is made; otherwise one button is added for each side that has
 * a listener. Each button passes the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE to its
 * listener.
 */
package com.zaltatro.efile.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltatro.efile.R;

/**
 * Small settings dialog of the My screens: a title, the caller's content view and up to two
 * buttons, built in code (or the content's own positiveButton). A button only calls its listener;
 * closing is left to the listener, so a check that fails can keep the dialog open.
 */
public class MySmDialog extends Dialog {

    public MySmDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private View contentView;
        /**
         * These are string resource ids, with 0 meaning unset. A button is built only when its
         * listener is set, so text without a listener shows nothing.
         */
        private int positiveText;
        private int negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int title) {
            // The title is resolved at once through the builder's context, so its text is fixed
            // when setTitle runs.
            this.title = context.getText(title);
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setPositiveButton(int text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public MySmDialog create() {
            final MySmDialog dialog = new MySmDialog(context);
            // This must come before setContentView, because requestWindowFeature is allowed only
            // before content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = new TextView(context);
            titleView.setText(title);
            root.addView(titleView);
            if (contentView != null) {
                // Height 0 with weight 1 lets the content take the space left after the title and
                // the buttons.
                root.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            }
            LinearLayout buttons = new LinearLayout(context);
            // A content view with its own positiveButton (the remote's key chain finds it by that id) keeps it as the OK
            View ownOk = contentView == null ? null : contentView.findViewById(R.id.positiveButton);
            if (ownOk != null && positiveListener != null) {
                ownOk.setOnClickListener(v -> positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE));
            }
            // Passing null when the content has its own OK makes addButton skip the built-in
            // positive button.
            addButton(buttons, dialog, positiveText, ownOk == null ? positiveListener : null, DialogInterface.BUTTON_POSITIVE);
            addButton(buttons, dialog, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private void addButton(LinearLayout buttons, final MySmDialog dialog, int text,
                               final DialogInterface.OnClickListener listener, final int which) {
            // No listener means no button, whatever text was set.
            if (listener == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(v -> listener.onClick(dialog, which));
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
