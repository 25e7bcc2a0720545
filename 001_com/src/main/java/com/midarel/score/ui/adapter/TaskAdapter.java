/*
 * Renders the open score tasks, with a fold control. When the full task list set through
 * setOldTaskInfos holds more than six tasks, an arrow row appears: on the sixth row while folded,
 * to expand, and on the last row while expanded, to fold. Tapping the arrow only flips isLess and
 * posts a ScoreTaskRefreshEvent on EventBus. The adapter never changes taskInfos itself, so the
 * list it shows changes only when a new adapter or list is supplied. Each row also shows the
 * title, description, points, a status-styled action button and an optional daily counter. Tapping
 * the button logs a tracking event and opens the task URL.
 */
package com.midarel.score.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.login.LoginManager;
import com.midarel.score.R;
import com.midarel.score.event.ScoreTaskRefreshEvent;
import com.midarel.score.model.TaskInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskAdapter extends BaseAdapter {
    /**
     * This list is read only for its size, which decides whether the fold applies. It starts
     * empty, so there is no fold until setOldTaskInfos is called.
     */
    private List<TaskInfo> oldTaskInfos = new ArrayList<>();

    private List<TaskInfo> taskInfos = new ArrayList<>();
    private Context mContext;

    /**
     * True means folded. The state starts folded and can be read or set from outside through
     * isLess and setLess.
     */
    private boolean isLess = true;

    public TaskAdapter(List<TaskInfo> infos,Context context){
        // The displayed list is set only here, and getCount and getView read it directly.
        this.taskInfos = infos;
        this.mContext = context;


    }

    public boolean isLess() {
        return isLess;
    }

    public void setLess(boolean less) {
        isLess = less;
    }

    public void setOldTaskInfos(List<TaskInfo> oldTaskInfos) {
        this.oldTaskInfos = oldTaskInfos;
    }

    @Override
    public int getCount() {
        return taskInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return taskInfos.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.score_item_task,
                    null);
        }
        ViewHolder holder = new ViewHolder();
        holder.iv = (ImageView)convertView.findViewById(R.id.iv);
        holder.titleTv = (TextView)convertView.findViewById(R.id.tv_title);
        holder.scoreTv = (TextView)convertView.findViewById(R.id.tv_score);
        holder.descTv = (TextView)convertView.findViewById(R.id.tv_desc);
        holder.finishTv = (TextView)convertView.findViewById(R.id.tv_finish);
        holder.timesTv = (TextView)convertView.findViewById(R.id.tv_times);
        holder.arrowRl = (RelativeLayout)convertView.findViewById(R.id.rl_arrow);
        holder.arrowIv = (ImageView)convertView.findViewById(R.id.iv_arrow);

        final TaskInfo info = taskInfos.get(position);
        // The fold logic runs only when there are more than six tasks. With 8 tasks and isLess
        // true, the arrow shows on the row at position 5. With six or fewer tasks, this block
        // leaves arrowRl's visibility unchanged.
        if(oldTaskInfos.size() > 6){
            if(isLess){
                // Position 5 is the sixth row. Every other row hides the arrow while folded.
                if(position == 5){
                    holder.arrowRl.setVisibility(View.VISIBLE);
                } else {
                    holder.arrowRl.setVisibility(View.GONE);
                }


                // While folded, the down icon and the expand listener are set on every row, but
                // only the row at position 5 shows its arrow.
                holder.arrowIv.setImageResource(R.drawable.ic_score_task_down);
                holder.arrowRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Expanding only changes the flag and posts the event; nothing here calls
                        // notifyDataSetChanged. Rows are redrawn only if the event's handling does
                        // so.
                        isLess = false;
                        EventBus.getDefault().post(new ScoreTaskRefreshEvent());
                    }
                });
            } else {
                // While expanded, the arrow with the up icon goes on the last displayed row, and
                // tapping it sets the state back to folded.
                if(position == taskInfos.size()-1){
                    holder.arrowRl.setVisibility(View.VISIBLE);
                    holder.arrowIv.setImageResource(R.drawable.ic_score_task_up);
                    holder.arrowRl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isLess = true;
                            EventBus.getDefault().post(new ScoreTaskRefreshEvent());
                        }
                    });
                } else {
                    holder.arrowRl.setVisibility(View.GONE);

                }
            }

        }

        holder.titleTv.setText(info.getName());
        holder.descTv.setText(info.getDescription());
        holder.scoreTv.setText(info.getScore() + "积分");

        ImageLoaderHelper.displayImage(mContext,info.getAppimgUrl(),holder.iv);


        // Status "2" shows a greyed "审核中" label. Any other status, including null, shows the "去完成"
        // button in the gradient style. Both branches set text, color and background, so a reused
        // row is fully overwritten.
        if("2".equals(info.getStatus())){
            holder.finishTv.setText("审核中");
            holder.finishTv.setTextColor(Color.parseColor("#bbbbbb"));
            holder.finishTv.setBackgroundResource(R.drawable.shape_bg_e8e8e8_cn_10);
        } else {
            holder.finishTv.setText("去完成");
            holder.finishTv.setTextColor(Color.parseColor("#993D00"));
            holder.finishTv.setBackgroundResource(R.drawable.shape_gradient_ffdb00_ffb500_cn_10);
        }

        // The counter is hidden when there is no daily limit. When the completed count is missing
        // it shows zero, so a limit of "5" gives "(0/5)".
        if(TextUtils.isEmpty(info.getDayLimitTimes())){
            holder.timesTv.setVisibility(View.GONE);
        } else{
            holder.timesTv.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(info.getCompletedDailyTimes())){
                holder.timesTv.setText(String.format("(0/%s)", info.getDayLimitTimes()));
            } else {
                holder.timesTv.setText(String.format("(%s/%s)", info.getCompletedDailyTimes(), info.getDayLimitTimes()));
            }
        }

        holder.finishTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // task_name: 用户ID+任务名称
                UMTracker.sendEvent(mContext, "integral_mall_task_click", "task_name", LoginManager.getInstance().getUser().getAccountId() + "+" + info.getName());

                Bundle bundle = new Bundle();
                // Only the task URL goes into the bundle; no title is passed to parseUrl.
                bundle.putString("url", info.getTaskUrl());

                BaseActivityIntentUtil.parseUrl(mContext, bundle);
            }
        });


        return convertView;
    }
    class ViewHolder{
        ImageView iv;
        TextView titleTv;
        TextView descTv;
        TextView scoreTv;
        TextView finishTv;
        TextView timesTv;
        RelativeLayout arrowRl;
        ImageView arrowIv;
    }

}
