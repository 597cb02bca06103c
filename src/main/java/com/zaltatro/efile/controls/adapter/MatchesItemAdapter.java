/*
 * Shows MatchesListAllMatches entries as data-bound match_matches_item rows, one per match. The
 * list is replaced in place through setList, which clears the held list, copies in the new entries
 * and notifies the view so it redraws.
 */
package com.zaltatro.efile.controls.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.efile.R;
import com.zaltatro.efile.data.match.MatchesListAllMatches;
import com.zaltatro.efile.databinding.MatchMatchesItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MatchesItemAdapter extends BaseAdapter {
    /**
     * The empty list is replaced by the constructor argument, so the adapter works on the caller's
     * list object.
     */
    List<MatchesListAllMatches> mList=new ArrayList<>();
    public MatchesItemAdapter(List<MatchesListAllMatches> matchesListAllMatches) {
        this.mList=matchesListAllMatches;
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
        MatchMatchesItemBinding matchMatchesItemBinding;
        if(convertView==null){
            LayoutInflater inflater=LayoutInflater.from(parent.getContext());
            // Inflated through DataBindingUtil so getBinding can recover the binding when this
            // view is reused.
            matchMatchesItemBinding=DataBindingUtil.inflate(inflater,R.layout.match_matches_item,parent,false);
        }else{
            matchMatchesItemBinding=DataBindingUtil.getBinding(convertView);
        }
        // Each draw rebinds the match through the generated setMatches setter, replacing whatever
        // the reused view showed.
        matchMatchesItemBinding.setMatches((MatchesListAllMatches) getItem(position));
        return matchMatchesItemBinding.getRoot();
    }

    /**
     * Clears and refills the held list instead of swapping the reference, so clear and addAll also
     * act on the list the constructor received. A null argument leaves the list empty, and the
     * view then shows no rows.
     */
    public void setList(List<MatchesListAllMatches> matchesListAllMatchesList){
        mList.clear();
        if(matchesListAllMatchesList!=null) {
            mList.addAll(matchesListAllMatchesList);
        }
        notifyDataSetChanged();
    }
}
