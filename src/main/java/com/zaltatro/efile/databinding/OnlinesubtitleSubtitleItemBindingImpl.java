/*
 * Renders a SubtitlesRequestResultData as one line in programName, joining its title, language and
 * download count. setResultData and invalidateAll mark mDirtyFlags under the lock and request a
 * rebind. executeBindings takes the bits and, if any is set, reads the three properties and
 * concatenates them before setting the text. The item is not observed, so changes inside it appear
 * only after it is set again or the binding is invalidated.
 */
package com.zaltatro.efile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OnlinesubtitleSubtitleItemBindingImpl extends OnlinesubtitleSubtitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // field id: 124 - ResultData

    public OnlinesubtitleSubtitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the two tagged views: index 0 the root LinearLayout, index 1 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OnlinesubtitleSubtitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; onFieldChange therefore always answers false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Strips the tags used only to locate the views.
        this.programName.setTag(null);
        this.programParent.setTag(null);
        // Stores the binding on the root so bind on the same view returns this instance.
        setRootTag(root);
        // Forces an initial pass even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone suffices, since it lies within the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ResultData id is handled; any other returns false, and a value of another type
        // fails the cast.
        if (124 == variableId) {
            setResultData((com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResultData(@Nullable com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData ResultData) {
        this.mResultData = ResultData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the ResultData property on this binding itself.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked copy-and-clear keeps a setResultData made during this pass from being
            // lost: it sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String programNameReplaceStringStringAndStringsProgramNameReplaceStringStringJavaLangString = null;
        com.zaltatro.efile.data.onlinesubtitle.SubtitlesRequestResultData resultData = mResultData;

        // Example: 0x1 after setResultData or 0x2 after invalidateAll each pass this test.
        if ((dirtyFlags & 0x3L) != 0) {
                // These defaults survive when no item is set, and the concatenation then gives
                // "null(null)(0)", since Java writes a null String as "null" and the int stays 0.
                java.lang.String resultDataTitle = null;
                int resultDataDownloadNum = 0;
                java.lang.String resultDataLanguage = null;
                if (resultData != null) {
                    // read ResultData.title
                    resultDataTitle = resultData.getTitle();
                    // read ResultData.download_num
                    resultDataDownloadNum = resultData.getDownload_num();
                    // read ResultData.language
                    resultDataLanguage = resultData.getLanguage();
                }

                // title(language)(download_num)
                java.lang.String programNameReplaceStringStringAndStrings = (resultDataTitle) + ("\u0028");
                // A null language shows as the literal text "null" between the brackets.
                java.lang.String programNameReplaceStringStringJavaLangString = (programNameReplaceStringStringAndStrings) + (resultDataLanguage);
                java.lang.String programNameReplaceStringStringAndStringsAndString = (programNameReplaceStringStringJavaLangString) + ("\u0029");
                java.lang.String programNameReplaceStringStringAndStringsAndStringsOPENJavaLangString = (programNameReplaceStringStringAndStringsAndString) + ("\u0028");
                // The int is appended in decimal with no grouping.
                java.lang.String programNameReplaceStringStringAndStringsAndStringsOPENJavaLangStringAndInt = (programNameReplaceStringStringAndStringsAndStringsOPENJavaLangString) + (resultDataDownloadNum);
                // Example: title "Movie", language "en" and download_num 42 give "Movie(en)(42)".
                programNameReplaceStringStringAndStringsProgramNameReplaceStringStringJavaLangString = (programNameReplaceStringStringAndStringsAndStringsOPENJavaLangStringAndInt) + ("\u0029");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is always written from the rebuilt string whenever a bit was set, including
            // the "null(null)(0)" case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, programNameReplaceStringStringAndStringsProgramNameReplaceStringStringJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ResultData
        flag 1 (0x2L): null
    flag mapping end*/
}
