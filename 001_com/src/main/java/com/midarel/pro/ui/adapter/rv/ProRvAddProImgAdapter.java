/*
 * Shows a list of picked images as slots. An entry with a non-blank origin shows as a loaded image
 * with a delete button. A blank entry shows as an add slot, and a tap on it is passed to the
 * registered OnItemClickListener along with its position. Deleting changes the list in place and
 * rebinds every row, and the filled slot at position 0 also shows a flag label.
 */
package com.midarel.pro.ui.adapter.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.pro.R;

import java.util.List;

public class ProRvAddProImgAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the constructor, so removals and appended blank slots here also
     * change the caller's list.
     */
    private List<ImageInfo> dataItems;
    private Context mContext;

    public ProRvAddProImgAdapter(Context context, List<ImageInfo> dataItems) {
        this.mContext = context;
        this.dataItems = dataItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pro_item_rv_add_pro_img, parent, false);
        return new AddImgViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImageInfo info = dataItems.get(position);
        AddImgViewHolder addHolder = (AddImgViewHolder) holder;
        addHolder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, removing b from [a, b, c, d] leaves [a, c, d], whose third entry is
                // filled, so a blank slot is appended. Removing b from [a, b, c, blank] leaves a
                // blank third entry, so nothing is added.
                dataItems.remove(info);
                // Put the empty "add" slot back once the list drops below the limit
                if (dataItems.size() == 3 && CommonUtils.isNotBlank(dataItems.get(2).getOrigin())) {
                    dataItems.add(new ImageInfo());
                }

                // Every row is refreshed because a removal shifts all later positions, and each
                // add-slot listener captured its position when it was bound.
                notifyDataSetChanged();
            }
        });

        if (CommonUtils.isNotBlank(info.getOrigin())) {
            ImageLoaderHelper.displayImage(mContext, info.getOrigin(), addHolder.addImg);
            addHolder.delImg.setVisibility(View.VISIBLE);
            // Holders are recycled, so a listener left over from an earlier add slot is cleared
            // here.
            addHolder.addImg.setOnClickListener(null);
            if (position == 0) {
                addHolder.flagTv.setVisibility(View.VISIBLE);
            } else {
                addHolder.flagTv.setVisibility(View.GONE);
            }
        } else {
            addHolder.addImg.setImageResource(R.drawable.ui_vector_ic_img_picker_add_v2);
            addHolder.delImg.setVisibility(View.GONE);
            addHolder.addImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the position this row had when it was bound. Nothing happens if
                        // no listener has been set.
                        listener.onItemClick(position);
                    }
                }
            });
            addHolder.flagTv.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    static class AddImgViewHolder extends RecyclerView.ViewHolder {
        ImageView delImg;
        ImageView addImg;
        TextView flagTv;

        public AddImgViewHolder(View view) {
            super(view);
            delImg = (ImageView) view.findViewById(R.id.img_del);
            addImg = (ImageView) view.findViewById(R.id.img_add);
            flagTv = (TextView) view.findViewById(R.id.tv_main_flag);
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and the add-slot tap checks for that.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
