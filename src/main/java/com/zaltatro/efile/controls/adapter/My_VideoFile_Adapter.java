/*
 * Lists VideoFileBean entries as numbered rows, each with a Glide-loaded thumbnail, a name, a size
 * and a duration. One position can be marked as clicked. That row turns yellow and shows a
 * now-playing icon in place of its number. getView builds or recycles rows with a ViewHolder.
 * setClickedPosition moves the mark and triggers a redraw, so getClickedPosition always reports
 * the row currently highlighted.
 */
package com.zaltatro.efile.controls.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaltatro.efile.R;
import com.zaltatro.efile.data.movie.VideoFileBean;
import com.zaltatro.efile.utils.LogsOut;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class My_VideoFile_Adapter extends BaseAdapter {
    private static final String TAG = "My_VideoFile_OK_ListViewAdapter";
    private List<VideoFileBean> mList;
    /**
     * -1 matches no real position, so no row is highlighted until setClickedPosition is called.
     */
    private int clickedPosition = -1;
    private Context mContext;//上下文变量

    public My_VideoFile_Adapter(Context context, List<VideoFileBean> videoFileBeans, String parentDisplayName) {
        this.mContext = context;
        this.mList = videoFileBeans;

        // Calls toString on the list, so the constructor needs a non-null list.
        LogsOut.v(TAG, "My_VideoFile_OK_ListViewAdapter=" + mList.toString());
    }

    public int getClickedPosition() {
        return clickedPosition;
    }

    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<VideoFileBean> getList() {
        return mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LogsOut.v(TAG, "getView()->position=" + position);

        ViewHolder holder;
        //获取listView选项条
        if (convertView == null) {
            // The holder caches the child views once per inflated row, so later binds skip
            // findViewById.
            holder = new ViewHolder();

            //获取自定义item选项条
            convertView = LayoutInflater.from(mContext).inflate(R.layout.video_file_list_item, null);

            // 初始化组件
            holder.img = (ImageView) convertView.findViewById(R.id.program_img);
            holder.tv_id = (TextView) convertView.findViewById(R.id.program_num);
            holder.tv = (TextView) convertView.findViewById(R.id.program_name);
            holder.now_play_img = (ImageView) convertView.findViewById(R.id.now_play_img);
            holder.tv_info = (TextView) convertView.findViewById(R.id.program_info);
            holder.tv_duration = (TextView) convertView.findViewById(R.id.program_duration);

            // Storing the holder on the view is what lets the else branch recover it when the row
            // is recycled.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VideoFileBean videoFileBean = (VideoFileBean) getItem(position);

        LogsOut.v(TAG, "当前节目显示：" + videoFileBean.toString());

        String image = videoFileBean.getPath();
        String name = videoFileBean.get_display_name();

        // The int addition runs before the string joins: position 0 gives 1 + 0 = 1, then "1. ".
        holder.tv_id.setText(1 + position + ". ");
        holder.tv.setText(name);
        holder.tv_info.setText(videoFileBean.get_size());
        holder.tv_duration.setText(videoFileBean.getDuration());

        if (mContext != null) {
            // Every row uses the same drawable while loading and on failure, and
            // DiskCacheStrategy.NONE keeps Glide from writing these images to its disk cache.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_icon_2)
                    .error(R.drawable.default_icon_2)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(mContext)
                    .load(image)
                    .apply(options)
                    .into(holder.img);
        } else {
            holder.img.setImageResource(R.drawable.default_icon_2);
        }


        // Both branches set color and visibility on every bind, because a recycled row still holds
        // whatever styling it had at its previous position.
        if (clickedPosition == position) {
            holder.tv_id.setTextColor(mContext.getResources().getColor(R.color.myYellow));

            holder.tv.setTextColor(mContext.getResources().getColor(R.color.myYellow));

            // INVISIBLE hides the number but keeps its space, so the now-playing icon appears
            // without the row shifting.
            holder.tv_id.setVisibility(View.INVISIBLE);
            holder.now_play_img.setVisibility(View.VISIBLE);

        } else {
            holder.tv_id.setTextColor(mContext.getResources().getColor(R.color.mywhite2));

            holder.tv.setTextColor(mContext.getResources().getColor(R.color.mywhite2));

            holder.tv_id.setVisibility(View.VISIBLE);
            holder.now_play_img.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void setClickedPosition(int clickedPosition) {
        LogsOut.v(TAG, "setClickedPosition()->clickedPosition=" + clickedPosition);
        this.clickedPosition = clickedPosition;
        // Redraws every visible row so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }


    class ViewHolder {

        ImageView img;
        ImageView now_play_img;
        TextView tv_id;
        TextView tv;
        TextView tv_duration;
        TextView tv_info;
    }
}
