/*
 * A radio button that carries a TagInfo, so a listener can read back which tag it stands for; the
 * layout constructors leave it null.
 */
package com.zaltatro.efile.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.zaltatro.efile.data.rycleview.TagInfo;

public class FilterRadioButton extends AppCompatRadioButton {

    private TagInfo mTagInfo = null;

    public FilterRadioButton(Context context) {
        super(context);
        mTagInfo = null;
    }

    public FilterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTagInfo = null;
    }

    public FilterRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTagInfo = null;
    }

    /**
     * Used when building buttons in code; getTagInfo returns this tag.
     */
    public FilterRadioButton(Context ctx, TagInfo tag)  {
        super(ctx);
        mTagInfo = tag;
    }

    public TagInfo getTagInfo()    {
        return mTagInfo;
    }
}
