/*
 * Shows a list of labels, each with a name and an optional add or subtract icon chosen by the
 * label's state, and passes taps on that icon to a listener. List items implement Label, which
 * supplies the name, the state and the state constants. The adapter keeps the caller's list
 * reference and reads it by position on every count and bind. The listener is optional, can be set
 * at any time, and is read only when a tap happens.
 */
package com.midarel.uilib.adapter.label;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.uilib.R;

import java.util.List;

public class LabelOptRvAdapter extends RecyclerView.Adapter<LabelOptRvAdapter.ViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so any change the caller makes to this
     * list shows up only after the adapter is notified.
     */
    private final List<LabelOptRvAdapter.Label> mLabelList;
    private final Context mContext;
    /**
     * Finds the icon and the name text view once for each inflated item_rv_label row and reuses
     * them on every bind of that row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView imgOpt;
        TextView tvLabel;

        public ViewHolder(View view){
            super(view);
            imgOpt=(ImageView)view.findViewById(R.id.img_opt);
            tvLabel=(TextView)view.findViewById(R.id.tv_label);

        }
        
    }

    public LabelOptRvAdapter(Context context, List<LabelOptRvAdapter.Label> labelList){
        mLabelList=labelList;
        mContext=context;

    }



    @Override
    public LabelOptRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rv_label,parent,false);
        return new LabelOptRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelOptRvAdapter.ViewHolder holder, int position) {
        // Declared final so the click listener below refers to this row's label, whose state it
        // reads again at click time.
        final LabelOptRvAdapter.Label label=mLabelList.get(position);
        holder.tvLabel.setText(label.getLabelName());
        // ADD (1) and SUB (2) show the icon in the priority text color with the matching drawable.
        // Any other value, including UNABLE (0), hides the icon and uses a lighter color. Every
        // branch sets visibility because recycled holders may still show an icon from an earlier
        // row.
        if (LabelOptRvAdapter.Label.LABEL_STATE_ADD==label.getLabelState()){
            holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.text_color_priority));
            holder.imgOpt.setVisibility(View.VISIBLE);
            holder.imgOpt.setImageResource(R.drawable.ic_add_yellow);
        }else if(LabelOptRvAdapter.Label.LABEL_STATE_SUB==label.getLabelState()){
            holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.text_color_priority));
            holder.imgOpt.setVisibility(View.VISIBLE);
            holder.imgOpt.setImageResource(R.drawable.ic_sub_grey);
        }else{
            holder.tvLabel.setTextColor(mContext.getResources().getColor(R.color.text_color_light_2));
            holder.imgOpt.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind. Because the field is checked at tap
        // time, taps before setListener are ignored.
        holder.imgOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null==listener){
                    return;
                }
                // The state is read again on tap, so a change since bind decides which callback
                // runs. A state other than ADD or SUB triggers no callback.
                if (LabelOptRvAdapter.Label.LABEL_STATE_ADD==label.getLabelState()){
                    listener.addLabel();
                }
                if (LabelOptRvAdapter.Label.LABEL_STATE_SUB==label.getLabelState()){
                    listener.subLabel();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLabelList.size();
    }


    /**
     * Contract for list items: the name and state shown in each row, plus the three state values
     * onBindViewHolder checks.
     */
    public interface Label{
        /**
         * 可增加的标签，状态添加按钮可点击
         */
        int LABEL_STATE_ADD=1;
        /**
         * 可减少的标签，状态添加按钮可点击
         */
        int LABEL_STATE_SUB=2;
        /**
         * 不可编辑的标签，添加删除按钮均不可点击
         */
        int LABEL_STATE_UNABLE=0;
        /**
         * 标签名称
         */
        String getLabelName();

        /**
         * 标签操作状态
         */
        int getLabelState();
    }

    /**
     * The callbacks take no arguments, so the receiver learns which action was tapped but not
     * which label.
     */
    public interface LabelOptListener {
        /**
         * 添加标签操作动作事件
         */
        void addLabel();
        /**
         * 减少标签操作动作事件
         */
        void subLabel();
        /**
         * 无法进行标签的编辑
         */
        void unableLabel();

    }
    /**
     * Null until setListener is called; the click handler checks it on every tap.
     */
    private LabelOptRvAdapter.LabelOptListener listener;

    public void setListener(LabelOptRvAdapter.LabelOptListener listener){
        this.listener=listener;
    }
}
