/*
 * Shows a row of product image slots that the user builds up. A slot whose ImageInfo has a
 * non-blank origin shows the image and a delete button. Any other slot is an add slot that passes
 * its position to the OnItemClickListener. Deleting removes the entry from the list shared with
 * the caller, may append a new empty slot, and then rebinds every row.
 */
package com.midarel.pur.ui.pub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.work.space.R;

import java.util.List;

public class PurRvAddProImgAdapter extends RecyclerView.Adapter {

    private List<ImageInfo> dataItems;
    private Context mContext;
    /**
     * Set through setOnItemClickListener; it receives the position of a tapped add slot.
     */
    private OnItemClickListener listener;


    public PurRvAddProImgAdapter(Context context, List<ImageInfo> dataItems){
        this.mContext = context;
        this.dataItems = dataItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pur_item_rv_add_pro_img, parent, false);
        return new AddImgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ImageInfo info = dataItems.get(position);
        AddImgViewHolder addHolder = (AddImgViewHolder)holder;
        addHolder.delImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove(Object) drops the first entry equal to info, captured at bind time,
                // rather than indexing by a position that may be stale.
                dataItems.remove(info);
                // restore the empty "add" slot once the list drops below the limit
                if(dataItems.size() == 5 && CommonUtils.isNotBlank(dataItems.get(4).getOrigin())){
                    dataItems.add(new ImageInfo());
                }
                // A full refresh rebinds every row, which also renews the positions captured by
                // the click listeners.
                notifyDataSetChanged();
            }
        });

        if(CommonUtils.isNotBlank(info.getOrigin())){
            addHolder.displayImg.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayImage(mContext,info.getOrigin(),addHolder.displayImg);
            addHolder.delImg.setVisibility(View.VISIBLE);

            // Clearing the listener stops a recycled view, once bound as an add slot, from firing
            // add clicks while it shows an image.
            addHolder.addFl.setOnClickListener(null);
        }else{
            addHolder.displayImg.setVisibility(View.GONE);
            addHolder.delImg.setVisibility(View.GONE);

            addHolder.addFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must be set before an empty slot is tapped; it receives the
                    // position this row was bound at.
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the delete button, add frame and image once per inflated view.
     */
    static class AddImgViewHolder extends RecyclerView.ViewHolder{

        ImageView delImg;
        FrameLayout addFl;
        ImageView displayImg;

        public AddImgViewHolder(View view){
            super(view);

            delImg = (ImageView)view.findViewById(R.id.img_del);
            addFl = (FrameLayout)view.findViewById(R.id.fl_add);
            displayImg = (ImageView)view.findViewById(R.id.img_display);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int position);

    }
}
