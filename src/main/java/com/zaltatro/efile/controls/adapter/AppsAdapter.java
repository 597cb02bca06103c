/*
 * Supplies a list or grid with one data-bound apps_item row per ApplicationInfo, reusing the
 * binding already held by a recycled view instead of inflating again. A clicked position is stored
 * so callers can read it back, and setting it redraws the visible rows.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.apps.ApplicationInfo;
import com.zaltatro.efile.databinding.AppsItemBinding;

import java.util.List;

public class AppsAdapter extends BaseAdapter {
    private static final String TAG = "AppsAdapter";
    int itemLayoutId;
    private List<ApplicationInfo> mList;
    /**
     * -1 means no row has been clicked yet; it changes only through setClickedPosition.
     */
    private int clickedPosition = -1;
    int variableId;

    public AppsAdapter(List<ApplicationInfo> list) {
        this.mList = list;
    }

    public AppsAdapter(List<ApplicationInfo> list, int itemLayoutId, int variableId) {
        this.mList = list;
        this.itemLayoutId = itemLayoutId;
        this.variableId = variableId;
    }

    public int getClickedPosition() {
        return clickedPosition;
    }

    /**
     * A null list is reported as zero rows, so the host view draws nothing rather than failing.
     */
    public int getCount() {
        List<ApplicationInfo> list = this.mList;
        if (list != null)
            return list.size();
        else
            return 0;
    }

    public Object getItem(int i) {
        List<ApplicationInfo> list = this.mList;
        if (list != null)
            return list.get(i);
        else
            return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        AppsItemBinding appsItemBinding;
        if (view == null) {
            appsItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.apps_item, viewGroup, false);
        } else {
            // A recycled view was inflated here through data binding, so getBinding returns its
            // existing binding and the row is refilled in place.
            appsItemBinding = (AppsItemBinding) DataBindingUtil.getBinding(view);
        }
        ApplicationInfo applicationInfo = (ApplicationInfo) getItem(i);
        // The item is put on the row's tag so click handlers can read the ApplicationInfo straight
        // from the view.
        appsItemBinding.appsItem.setTag(applicationInfo);
        // Hands the item to binding variable id 105, then flushes at once so a recycled row never
        // shows the previous app's data.
        appsItemBinding.setVariable(105, applicationInfo);
        appsItemBinding.executePendingBindings();
        return appsItemBinding.getRoot();
    }

    public void setClickedPosition(int i) {
        this.clickedPosition = i;
        notifyDataSetChanged();
    }
}
