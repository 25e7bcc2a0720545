/*
 * Fills a ListView with past score tasks. Each row shows the task image, score description, rule
 * text, points, a status label taken from the status code, a formatted time, and an optional daily
 * completion counter. getView reuses convertView when one is passed in, but looks up the child
 * views again on every call. Every field is rewritten on each bind, so nothing from a recycled row
 * is left showing.
 */
package com.midarel.score.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.score.R;
import com.midarel.score.model.ScoreHistoryTaskInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryTaskAdapter extends BaseAdapter {
    private List<ScoreHistoryTaskInfo> list ;
    private Context mContext;
    /**
     * One formatter with the pattern yyyy.MM.dd HH:mm is shared by all rows. It uses the default
     * locale and time zone.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");

    public HistoryTaskAdapter(List<ScoreHistoryTaskInfo> list,Context context){
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The count comes straight from the list, so the list must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent means the layout_ parameters on the item's root element
            // are ignored.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.score_item_history_task,
                    null);
        }
        ViewHolder holder = new ViewHolder();
        holder.iv = (ImageView)convertView.findViewById(R.id.iv);
        holder.titleTv = (TextView)convertView.findViewById(R.id.tv_title);
        holder.scoreTv = (TextView)convertView.findViewById(R.id.tv_score);
        holder.timeTv = (TextView)convertView.findViewById(R.id.tv_time);
        holder.descTv = (TextView)convertView.findViewById(R.id.tv_desc);
        holder.statusTv = (TextView)convertView.findViewById(R.id.tv_status);
        holder.timesTv = (TextView)convertView.findViewById(R.id.tv_times);

        ScoreHistoryTaskInfo info = list.get(position);

        ImageLoaderHelper.displayImage(mContext,info.getAppimgUrl(),holder.iv);
        holder.titleTv.setText(info.getScoreDesc());
        holder.descTv.setText(info.getRuleDesc());
        holder.scoreTv.setText(info.getScore() + "积分");
        // Status "1" shows completed and "0" shows not completed. Any other value, including null,
        // shows under review.
        if("1".equals(info.getStatus())){
            holder.statusTv.setText("已完成");
        } else if("0".equals(info.getStatus())){
            holder.statusTv.setText("未完成");
        } else {
            holder.statusTv.setText("审核中");
        }
        // An empty or null time clears the text, so a reused row does not keep an earlier task's
        // time.
        if(TextUtils.isEmpty(info.getScoreTime())){
            holder.timeTv.setText("");
        } else {
            // ScoreTime must be a decimal count of milliseconds since the epoch. Any other text
            // makes Long.parseLong throw NumberFormatException.
            holder.timeTv.setText(format.format(new Date(Long.parseLong(info.getScoreTime()))));
        }

        // The counter is hidden when there is no daily limit. The else branch sets VISIBLE
        // explicitly because a reused view may have been hidden by an earlier row.
        if(TextUtils.isEmpty(info.getDayLimitTimes())){
            holder.timesTv.setVisibility(View.GONE);
        } else{
            holder.timesTv.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(info.getCompletedDailyTimes())){
                // A missing completed count is shown as zero, so a limit of "3" gives "(0/3)".
                // With both values present, "2" and "3" give "(2/3)".
                holder.timesTv.setText(String.format("(0/%s)", info.getDayLimitTimes()));
            } else {
                holder.timesTv.setText(String.format("(%s/%s)", info.getCompletedDailyTimes(), info.getDayLimitTimes()));
            }
        }

        return convertView;
    }
    class ViewHolder{
        ImageView iv;
        TextView titleTv;
        TextView descTv;
        TextView scoreTv;
        TextView timesTv;
        TextView statusTv;
        TextView timeTv;

    }
}
