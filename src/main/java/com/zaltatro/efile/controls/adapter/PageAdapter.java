/*
 * Pairs a list of fragments with a list of FunctionItem titles for a paged view and builds a
 * custom tab view for each page from its title item. Page count comes from the titles and pages
 * come from the fragments, so both lists need the same order and length. getItemPosition makes a
 * data change rebuild the pages.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.profile.FunctionItem;
import com.zaltatro.efile.utils.MyApplication;

import java.util.List;

public class PageAdapter extends FragmentPagerAdapter {
    /**
     * Set only by the three-argument constructor. getItem reads it without a null check.
     */
    private List<Fragment> fragmentList;
    /**
     * Set only by the three-argument constructor. getCount and getPageTitle use it without a null
     * check.
     */
    private List<FunctionItem> titleList;

    public PageAdapter(FragmentManager manager) {
        super(manager);
    }

    public PageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<FunctionItem> titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so fragmentList must hold at least as many entries, or
        // getItem will fail for the last positions.
        return titleList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // always recreate pages when the data set changes
        return -2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position).getName();
    }

    public View getTabView(int position) {
        // Inflated with the application context and no parent, so the caller must attach the view
        // to its tab.
        View view = LayoutInflater.from(MyApplication.context()).inflate(R.layout.tablayout_item, null);
        ImageView itemImg = (ImageView) view.findViewById(R.id.itemImg);
        TextView itemTitle = (TextView) view.findViewById(R.id.itemTitle);

        // An index out of range or a null item leaves the inflated view as the layout defines it,
        // with no image or text set.
        if (titleList != null) {
            if (position < titleList.size()) {
                FunctionItem functionItem = titleList.get(position);
                if (functionItem != null) {
                    itemImg.setImageResource(functionItem.getImgResId());
                    itemTitle.setText(functionItem.getName());

                    // INVISIBLE rather than GONE keeps the icon's space, so tabs with and without
                    // an icon stay the same size.
                    if (functionItem.isVisiable()) {
                        itemImg.setVisibility(View.VISIBLE);
                    } else {
                        itemImg.setVisibility(View.INVISIBLE);
                    }

                    if (functionItem.isVisiableText()) {
                        itemTitle.setVisibility(View.VISIBLE);
                    } else {
                        itemTitle.setVisibility(View.INVISIBLE);
                    }
                }

            }
        }
        return view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
