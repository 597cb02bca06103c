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
import com.zaltatro.efile.data.live.Live;
import com.zaltatro.efile.utils.LogsOut;
import com.zaltatro.efile.utils.TimeUtils;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Lists recorded Live items as numbered rows showing a Glide-loaded thumbnail, the title, the
 * recording size and the formatted update time. It reuses the video_file_list_item layout with a
 * ViewHolder. One clicked position is highlighted in yellow, and that row shows a now-playing icon
 * in place of its number. setClickedPosition moves the highlight and redraws the list, so
 * getClickedPosition always matches the row drawn as highlighted.
 */
public class RecordAdapter extends BaseAdapter {
    private static final String TAG = "RecordAdapter";
    private List<Live> mList;
    private Context mContext;
    /**
     * -1 matches no row, so nothing is highlighted until setClickedPosition is called.
     */
    private int clickedPosition = -1;

    public RecordAdapter(Context context, List<Live> list) {
        this.mContext = context;
        this.mList = list;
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

    public List<Live> getList() {
        return mList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LogsOut.v(TAG, "getView()->position=" + position);

        ViewHolder holder;
        if (convertView == null) {
            // Child views are looked up once per inflated row and cached in the holder for later
            // binds.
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

            // The else branch depends on this tag to get the cached views back from a recycled
            // row.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Live live = (Live) getItem(position);
        live.getPlayingMovieDetailEp();
        LogsOut.v(TAG, "当前节目显示：" + live);

        String thumb100Url = live.getPathFree();
        String title = live.getTitle();

        // The addition is evaluated left to right: position 0 gives 0 + 1 = 1, and only then is ".
        // " appended, giving "1. ".
        holder.tv_id.setText(position + 1 + ". ");
        holder.tv.setText(title);
        holder.tv_info.setText(live.getRecordSize());
        // The duration view shows the update time instead. The value is divided by 1000 using long
        // division, so for example 1500 becomes 1 before it is formatted.
        holder.tv_duration.setText(TimeUtils.getMiaoDateToString(live.getUpdated() / 1000L));

        if (mContext != null) {
            // The same drawable is used while loading and on error, and DiskCacheStrategy.NONE
            // keeps Glide from caching these images on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_icon_2)
                    .error(R.drawable.default_icon_2)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(mContext)
                    .load(thumb100Url)
                    .apply(options)
                    .into(holder.img);
        } else {
            holder.img.setImageResource(R.drawable.default_icon_2);
        }


        // Both branches set the same properties, because a recycled row keeps the colors and
        // visibility of its previous position.
        if (clickedPosition == position) {
            holder.tv_id.setTextColor(mContext.getResources().getColor(R.color.myYellow));
            holder.tv.setTextColor(mContext.getResources().getColor(R.color.myYellow));

            // INVISIBLE keeps the number's space, so swapping it for the now-playing icon leaves
            // the row layout unchanged.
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

    public void setClickedPosition(int position) {
        LogsOut.v(TAG, "setClickedPosition()->clickedPosition=" + position);
        this.clickedPosition = position;
        // Triggers getView for all visible rows, so the previous highlight is cleared at the same
        // time the new one is drawn.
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
