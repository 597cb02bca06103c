/*
 * Shows MatchesListAllLeague entries as match_league_item2 rows through the generated setLeague
 * setter, colouring the title of the selected row yellow and the others white. setSeleted stores
 * the selected index and calls notifyDataSetChanged so each visible row is recoloured. Colours are
 * looked up through the Context given to the constructor, not through the parent view's context.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.match.MatchesListAllLeague;
import com.zaltatro.efile.databinding.MatchLeagueItem2Binding;

import java.util.ArrayList;
import java.util.List;

public class MatchLeagueListAdapter extends BaseAdapter {
    /**
     * The empty list is replaced by whatever the constructor receives, and a null there makes
     * getCount return 0.
     */
    List<MatchesListAllLeague> mList=new ArrayList<>();

    Context mContext;
    /**
     * -1 equals no position, so no title is yellow until setSeleted is called.
     */
    int mCurSelIndxe=-1;
    public MatchLeagueListAdapter(Context context,List<MatchesListAllLeague> matchesListAllLeagueList) {
        this.mList=matchesListAllLeagueList;
        this.mContext=context;
    }

    @Override
    public int getCount() {
        if(this.mList!=null) return mList.size();
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if(this.mList!=null) return mList.get(position);
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MatchLeagueItem2Binding matchLeagueItem2Binding;
        if(convertView==null){
            LayoutInflater inflater=LayoutInflater.from(parent.getContext());
            // Inflating through DataBindingUtil lets a reused view give its binding back via
            // getBinding.
            matchLeagueItem2Binding=DataBindingUtil.inflate(inflater,R.layout.match_league_item2,parent,false);
        }else{
            matchLeagueItem2Binding=DataBindingUtil.getBinding(convertView);
        }
        matchLeagueItem2Binding.setLeague((MatchesListAllLeague) getItem(position));

        // The non-selected branch resets the colour to white, since a reused view may still be
        // yellow from its earlier position.
        if(mCurSelIndxe ==position){
            matchLeagueItem2Binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.yellow));
        }else{
            matchLeagueItem2Binding.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        return matchLeagueItem2Binding.getRoot();
    }

    /**
     * Stores the index and redraws; an index no row has, such as -1, leaves every title white.
     */
    public void setSeleted(int index){
        this.mCurSelIndxe=index;
        notifyDataSetChanged();
    }


}
