/*
 * Describes the pages of a tabbed TV screen to a ViewPager, using titleList for the page count,
 * the page titles and custom tab views. getItemPosition returns POSITION_NONE, so on
 * notifyDataSetChanged the pager treats every page as gone and rebuilds it. getTabView inflates a
 * tab layout with the application context and fills its icon and title from the FunctionItem at
 * that position.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.profile.FunctionItem;
import com.zaltatro.efile.utils.MyApplication;

import java.util.List;

/**
 * 电视内容页面
 */
public class TVPageAdapter extends PagerAdapter {
    private List<Fragment> fragmentList;
    private List<FunctionItem> titleList;

    public TVPageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<FunctionItem> titleList) {
        this.fragmentList=fragmentList;
        this.titleList=titleList;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return false;
    }

    @Override
    public int getCount() {
        // The page count follows titleList, so titleList must not be null when the pager asks for
        // it.
        return titleList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String tabTitle =titleList.get(position).getName();
        return tabTitle;
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(MyApplication.context()).inflate(R.layout.tv_tablayout_item, null);
        ImageView icon = view.findViewById(R.id.itemImg);
        TextView title = view.findViewById(R.id.itemTitle);
        // Out-of-range positions, a null list or a null item leave the inflated tab with its
        // layout defaults instead of failing.
        if (titleList!=null && position<titleList.size()) {
            FunctionItem item= titleList.get(position);
            if (item==null) {
                return view;
            }
            icon.setImageResource(item.getImgResId());
            title.setText(item.getName());
            // INVISIBLE rather than GONE keeps the space the icon takes in the layout.
            if (item.isVisiable()) {
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.INVISIBLE);
            }
            if (item.isVisiableText()) {
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }
}
