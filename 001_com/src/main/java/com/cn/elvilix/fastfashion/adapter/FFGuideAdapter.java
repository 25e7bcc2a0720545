/*
 * Pages of a guide pager, each showing a drawable resource with fixed copy chosen by position. The
 * first three positions carry their own text. Only the third shows a "more" button, which opens
 * FFMainActivity and finishes the host screen.
 */
package com.cn.elvilix.fastfashion.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.fastfashion.FFMainActivity;
import com.cn.elvilix.fastfashion.R;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;

import java.util.List;

public class FFGuideAdapter extends RecyclerView.Adapter<FFGuideAdapter.MzViewHolder> {
    protected final Context context;
    protected final List<Integer> imageList;

    public FFGuideAdapter(Context context, List<Integer> appInfoList) {
        this.context = context;
        this.imageList = appInfoList;
    }

    @Override
    public MzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ff_guide_banner, parent, false);
        return new MzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MzViewHolder holder, int position) {
        // A null or empty list binds nothing, which also prevents a modulo by zero below.
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        // Maps the position into the list's range; since getItemCount equals the list size, the
        // position stays the same.
        final int realPosition = position % imageList.size();
        int resId = imageList.get(realPosition);
        // Loads a drawable resource id, not a URL; the false argument is passed on to the loader.
        ImageLoaderHelper.displayImage(context, resId, holder.imageView, false);

        // The copy is chosen by index, not taken from the list. Positions 0, 1 and 2 each have
        // their own text, and higher positions set no text here.
        if (realPosition == 0) {
            holder.contentTv.setText("潮流面料同步更新\n紧跟当季流行");
            holder.inTv.setText("潮");
            // The button is hidden explicitly because a recycled view may have been bound to
            // position 2 before and left it visible.
            holder.moreTv.setVisibility(View.GONE);
        } else if (realPosition == 1) {
            holder.contentTv.setText("现货面料极速供应\n翻单快速响应");
            holder.inTv.setText("快");
            holder.moreTv.setVisibility(View.GONE);
        } else if (realPosition == 2) {
            holder.contentTv.setText("头部面料供应商精选\n高品质服务保证");
            holder.inTv.setText("精");
            holder.moreTv.setVisibility(View.VISIBLE);
            // The click listener is set only when position 2 is bound, so the button acts only on
            // the last guide page.
            holder.moreTv.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    // Opens the main screen and then finishes the host. The cast requires the
                    // adapter's context to be an Activity.
                    CommonUtils.jumpTo(context, FFMainActivity.class);
                    ((Activity) context).finish();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (imageList != null) {
            return imageList.size();
        }
        return 0;
    }

    static class MzViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView contentTv;
        TextView inTv;
        TextView moreTv;

        MzViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            contentTv = itemView.findViewById(R.id.tv_content);
            inTv = itemView.findViewById(R.id.tv_in);
            moreTv = itemView.findViewById(R.id.tv_more);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
