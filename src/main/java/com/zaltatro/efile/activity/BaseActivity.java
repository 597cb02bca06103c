package com.zaltatro.efile.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zaltatro.efile.controls.interfaces.IDialogListener;

public class BaseActivity extends AppCompatActivity implements IDialogListener {
    @Override public void iSelectDialog(int type, Object value, Object obj) {}
    @Override public void iUnlockSuccess(int type, Object obj) {}
    @Override public void iStartNetSet() {}
    @Override public void iClickDateTimeOk(Object obj, long time) {}
    @Override public void iFinishTimerTile(Object obj) {}
}
