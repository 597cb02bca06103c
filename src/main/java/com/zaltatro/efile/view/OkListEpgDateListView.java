/*
 * Adds only the two ListView constructors, so the EPG date list keeps ListView's own key, scroll
 * and selection behaviour unchanged.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * EPG date list of the OK list and EPG dialogs; it behaves as a plain ListView.
 */
public class OkListEpgDateListView extends ListView {

    public OkListEpgDateListView(Context context) {
        super(context);
    }

    public OkListEpgDateListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
