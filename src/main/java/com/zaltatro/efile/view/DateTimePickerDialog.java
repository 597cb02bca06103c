/*
 * Shows a dialog that combines a date picker and a 24-hour time picker and passes the chosen
 * moment to an IDialogListener as a timestamp, together with the object given to the constructor.
 * showDateAndTimePickerDialog inflates the layout, widens and restyles the NumberPicker columns
 * inside both pickers, and builds an AlertDialog whose OK handler turns the picked fields into a
 * string for TimeUtils. The dialog is kept in a field so isShowing and stopDateTimeDialog can
 * check and close it. The constructor's Context supplies the focus background; the Context passed
 * to show is used for inflation and the button labels.
 */
package com.zaltatro.efile.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.zaltatro.efile.R;
import com.zaltatro.efile.controls.interfaces.IDialogListener;
import com.zaltatro.efile.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateTimePickerDialog {
    private static final String TAG = "DateTimePickerDialog==";
    private Context mContext;
    private IDialogListener iDialogListener;

    /**
     * Passed back unchanged to the listener so the caller can tell which item the chosen time
     * belongs to.
     */
    private Object object;

    public DateTimePickerDialog(IDialogListener iDialogListener, Object object, Context context){
        this.iDialogListener = iDialogListener;
        this.object = object;
        this.mContext= context;
    }

    AlertDialog dateTimeDialog;

    /**
     * The OK handler in this class calls IDialogListener, not this interface.
     */
    public interface TimePickerDialogInterface {
        void positiveListener(Object object, long timestamp);

        void negativeListener();
    }

    public boolean isShowing(){
        return dateTimeDialog != null && dateTimeDialog.isShowing();
    }

    public void showDateAndTimePickerDialog(Context context) {
        /*  @description 处理日期和时间控件的Layout、初始化、监听   */
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_datatimerpicker_layout, null);
        TimePicker mTimePicker = rootView.findViewById(R.id.time_picker);
        DatePicker mDatePicker = rootView.findViewById(R.id.date_picker);
        mTimePicker.setIs24HourView(true);

        resizePikcer(mTimePicker);
        resizePikcer(mDatePicker);
        /*  @description 使用AlertDialog作为容器   */
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        dialog.setPositiveButton(context.getString(R.string.dialog_ok_str), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                int year = mDatePicker.getYear();
                // DatePicker months start at 0, so 1 is added for the string and subtracted again
                // for Calendar.
                int month = mDatePicker.getMonth()+1;
                int day = mDatePicker.getDayOfMonth();
                int hour = (mTimePicker.getHour());
                int minute = mTimePicker.getMinute();
                int second = 0;
                // Produces 14 digits in year, month, day, hour, minute, second order with
                // two-digit zero-padded fields after the year; seconds are always 0.
                String dataTimeStr = String.format("%d%02d%02d%02d%02d%02d", year, month, day, hour, minute, second);

                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                // The Calendar is built only to get the zone offset in effect on the chosen date,
                // which can differ from today's under daylight saving.
                calendar.set(year, month - 1, day, hour, minute, second);
                Date date = calendar.getTime();
                // The zone offset ("+0800" style) on the chosen date is added so TimeUtils
                // reads the fields as local time.
                SimpleDateFormat dataTimeFormat = new SimpleDateFormat("Z");      //格式化字符串  “Z”代表时区
                dataTimeFormat.setTimeZone(TimeZone.getDefault());
                String trueNow = dataTimeFormat.format(date);
                dataTimeStr += " " + trueNow;

                long timestamp = TimeUtils.getDateTimeStamp(dataTimeStr);
                iDialogListener.iClickDateTimeOk(object,timestamp);
            }
        });
        dialog.setNegativeButton(context.getString(R.string.dialog_cancel_str), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setView(rootView);

        // Kept so stopDateTimeDialog can dismiss it; each call to show replaces the reference with
        // a new dialog.
        dateTimeDialog = dialog.create();

        dateTimeDialog.show();

    }


    /**
     * Collects NumberPicker children at this level, but returns as soon as a nested LinearLayout
     * yields any, so pickers in later siblings are not searched; null input gives an empty list.
     */
    private List<NumberPicker> findNumberPicker(ViewGroup viewGroup) {
        List<NumberPicker> npList = new ArrayList<>();
        if (null == viewGroup) {
            return npList;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof NumberPicker) {
                npList.add((NumberPicker) child);
            } else if (child instanceof LinearLayout) {
                List<NumberPicker> result = findNumberPicker((ViewGroup) child);
                if (!result.isEmpty()) {
                    return result;
                }
            }
        }
        return npList;
    }

    private void resizePikcer(FrameLayout tp) {
        List<NumberPicker> npList = findNumberPicker(tp);
        for (NumberPicker np : npList) {
            resizeNumberPicker(np);
        }

    }

    private void resizeNumberPicker(NumberPicker np) {
        // Each column gets a fixed width of 120 pixels, 10-pixel side margins and equal weight, so
        // all columns share the row evenly.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(120, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 0, 10, 0);
        lp.weight = 100;
        np.setLayoutParams(lp);
        np.setFocusable(true);
        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Keeps the picker's text field visible after each value change.
                for (int i2 = 0; i2 < np.getChildCount(); i2++) {
                    View child = np.getChildAt(i2);
                    if (child instanceof EditText) {
                        child.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        np.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                for (int i = 0; i < np.getChildCount(); i++) {
                    View child = np.getChildAt(i);
                    if (child instanceof EditText) {
                        EditText et = (EditText)child;
                        if (hasFocus) {
                            // The focused column's text field gets a highlight background, which
                            // is cleared to transparent when focus leaves.
                            et.setBackground(mContext.getResources().getDrawable(R.drawable.typelistitemselectedgridview_blue));
                        } else {
                            et.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                }
            }
        });
    }


    public void stopDateTimeDialog(){
        // Does nothing when no dialog is showing, so the reference is cleared only after a visible
        // dialog is dismissed.
        if (isShowing()){
            dateTimeDialog.dismiss();
            dateTimeDialog = null;
        }
    }
}
