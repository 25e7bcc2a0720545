/*
 * Lists score ledger entries in a ListView. Each row shows a remark, the signed point change in a
 * color chosen by its sign, and the change time. The first row gets a background rounded at the
 * top and the last row one rounded at the bottom, so the rows read as one card.
 */
package com.midarel.score.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.score.R;
import com.midarel.score.model.ScorePhpDetail;

import java.util.ArrayList;
import java.util.List;

public class ScoreDetailAdapter extends BaseAdapter {
    /**
     * This empty list is replaced by the constructor argument, which therefore must not be null
     * for getCount and getView to work.
     */
    private List<ScorePhpDetail> infos = new ArrayList<>();
    private Context mContext;
    public ScoreDetailAdapter(List<ScorePhpDetail> infos,Context context){
        this.infos = infos;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return infos.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.score_item_detail,
                    null);
        }
        ViewHolder holder = new ViewHolder();
        holder.rl = (RelativeLayout)convertView.findViewById(R.id.rl);
        holder.titleTv = (TextView)convertView.findViewById(R.id.tv_title);
        holder.scoreTv = (TextView)convertView.findViewById(R.id.tv_score);
        holder.timeTv = (TextView)convertView.findViewById(R.id.tv_time);

        // The first row gets the top-rounded shape, the last row the bottom-rounded shape, and
        // every other row plain white. With a single entry, position 0 is both first and last; it
        // takes the top shape because that branch is checked first.
        if(position == 0){
            holder.rl.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_top_10);
        } else if(position == infos.size() - 1){
            holder.rl.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_bottom_10);
        } else {

            holder.rl.setBackgroundResource(R.color.white);
        }



        ScorePhpDetail info = infos.get(position);
        holder.titleTv.setText(info.getRemark());
        // Zero and positive amounts get an explicit plus, so 10 becomes "+10". Negative values
        // already carry their minus, so -5 stays "-5".
        if(info.getIntegral() >= 0){
            holder.scoreTv.setText("+" + info.getIntegral());
        } else {
            holder.scoreTv.setText(String.valueOf(info.getIntegral()));
        }

        // An empty or null time clears the text, so a reused row does not keep an earlier entry's
        // time.
        if(TextUtils.isEmpty(info.getChangeTime())){
            holder.timeTv.setText("");
        } else {
            holder.timeTv.setText(info.getChangeTime());
        }

        // The same sign test picks the color. Zero counts with the gains, so +0 uses the gain
        // color.
        if(info.getIntegral()>=0){
            holder.scoreTv.setTextColor(Color.parseColor("#ff6600"));
        } else {
            holder.scoreTv.setTextColor(Color.parseColor("#63c630"));
        }



        return convertView;
    }
    class ViewHolder{
        TextView titleTv;
        RelativeLayout rl;

        TextView scoreTv;
        TextView timeTv;

    }
}
