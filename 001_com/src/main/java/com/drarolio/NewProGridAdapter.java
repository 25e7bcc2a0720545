/*
 * Feeds a RecyclerView from a list of ProductInfo and picks one of three row layouts from each
 * item's getType(). A type of 0 gives a grid product card, 1 gives a single row with a send
 * button, and any other value gives a list product card. ProItem.initData fills grid and list rows
 * through the IGetProItemView getters that GridHolder and ListHolder map to their bindings, and
 * these rows report taps to an optional OnItemClickListener. The send row logs a tracking event
 * and opens the purchase page with the current filePath, which changePath can swap after
 * construction.
 */
package com.drarolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.ProItem;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.product.ProductInfo;
import com.midarel.module.base.databinding.ItemNewListProBinding;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ItemGridNewProBinding;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewProGridAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps the caller's list reference rather than a copy, and getItemCount and every
     * bind read it directly, so changes the caller makes show up only after the matching notify
     * call.
     */
    private ArrayList<ProductInfo> mList;
    private Context mContext;
    /**
     * These three ints are static but not final and serve both as item types read from
     * ProductInfo.getType() and as RecyclerView view types, so changing one changes both meanings.
     */
    private static int VIEW_TYPE_1 = 0;
    private static int VIEW_TYPE_2 = 1;
    private static int VIEW_TYPE_3 = 2;
    /**
     * Image path handed to the purchase page from the send row. It stays null when the
     * two-argument constructor is used, and it is read at tap time, so changePath also affects
     * rows that are already bound.
     */
    private String filePath;

    public NewProGridAdapter(Context context, ArrayList<ProductInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    public NewProGridAdapter(Context context, ArrayList<ProductInfo> list,String path) {
        this.mContext = context;
        this.mList = list;
        this.filePath = path;
    }

    public void changePath(String path){
        this.filePath = path;
    }
    @Override
    public int getItemViewType(int position) {
        // Maps item type to view type: 0 gives VIEW_TYPE_1 and 1 gives VIEW_TYPE_2. Any other
        // value, for example 5 or -1, falls through to VIEW_TYPE_3, so unknown types render as
        // list cards.
        if (mList.get(position).getType() == VIEW_TYPE_1) {
            return VIEW_TYPE_1;
        } else if (mList.get(position).getType() == VIEW_TYPE_2) {
            return VIEW_TYPE_2;
        } else {
            return VIEW_TYPE_3;
        }
    }

    /**
     * This listener is read at bind time, so rows bound while it is null get no click handler
     * until they are bound again. The send row never uses it.
     */
    public NewProGridAdapter.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(NewProGridAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Each view type pairs with one layout and one holder, and onBindViewHolder picks its
        // branch by holder class, so a new type needs a holder here and a matching branch there.
        if (viewType == VIEW_TYPE_1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_new_pro, parent, false);
            return new GridHolder(view);
        } else if (viewType == VIEW_TYPE_2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_line, parent, false);
            return new SendRowHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_list_pro, parent, false);
            return new ListHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GridHolder) {
            GridHolder gridHolder = (GridHolder) holder;
            ProductInfo info = mList.get(position);
            ProItem.initData(mContext,gridHolder,info);
            // GridHolder hides the favourite icon after initData; ListHolder returns null for this
            // view, so the same call cannot be made there.
            gridHolder.getIvImgFav().setVisibility(View.GONE);
            if (mOnItemClickListener != null) {
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, so the listener gets the
                        // row's place in the latest layout, not the position it had when it was
                        // bound.
                        int position = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }
        } else if (holder instanceof ListHolder) {
            ListHolder listHolder = (ListHolder) holder;
            ProductInfo info = mList.get(position);
            ProItem.initData(mContext,listHolder,info);
            if (mOnItemClickListener != null) {
                //为ItemView设置监听器
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }
        } else {
            // Every holder that is not GridHolder or ListHolder is cast to SendRowHolder;
            // onCreateViewHolder creates only these three types.
            SendRowHolder sendRowHolder = (SendRowHolder) holder;
            // The send button gets its listener on every bind, which replaces the one from any
            // earlier bind; grid and list rows attach theirs only while an item-click listener is
            // set.
            sendRowHolder.sendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> eventMap = new HashMap<String, String>();
                    // The event uses fixed labels, and the screen name is the same string that
                    // ProductDraroLioActivity returns from getTrackerName.
                    eventMap.put("object", "采购");
                    eventMap.put("screen_name", "图片搜索列表页");
                    UMTracker.sendEvent(mContext, "add_offer", eventMap);
                    Bundle bundle = new Bundle();
                    // When filePath is null, the bundle carries a null imagePath under this key.
                    bundle.putString("imagePath",filePath);
                    ARouterHelper.build("/activity_workSpace/pub_purchase").with(bundle).navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Exposes the grid card's bound views through IGetProItemView so that ProItem.initData can
     * fill them. Some getters map to views with other names: getTvSku returns binding.type and
     * getTvNum returns binding.tvWatchNum.
     */
    public class GridHolder extends RecyclerView.ViewHolder implements ProItem.IGetProItemView {
        ItemGridNewProBinding binding;

        public GridHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemGridNewProBinding.bind(itemView);
        }

        @Override
        public View getVAdv() {
            return binding.ivAdv;
        }

        @Override
        public View getIvImgPri() {
            return binding.imgPri;
        }

        @Override
        public ImageView getIvImg() {
            return binding.img;
        }

        @Override
        public View getIvImgFav() {
            return binding.ivFavor;
        }

        @Override
        public TextView getTvName() {
            return binding.name;
        }

        @Override
        public TextView getTvPrice() {
            return binding.price;
        }

        @Override
        public TextView getTvCompanyName() {
            return binding.tvCompName;
        }

        @Override
        public View getVLive() {
            return binding.llLive;
        }

        @Override
        public TextView getTvSku() {
            return binding.type;
        }

        @Override
        public TextView getTvNum() {
            return binding.tvWatchNum;
        }

        @Override
        public View getIvSupportSample() {
            return binding.ivSupportSample;
        }

        @Override
        public View getVImgGoodFlag() {
            return binding.imgGoodFlag;
        }

        /**
         * This layout has no video view, so getIvVideo returns null here, and ListHolder does the
         * same.
         */
        @Override
        public View getIvVideo() {
            return null;
        }
    }

    /**
     * List-card counterpart of GridHolder, built over ItemNewListProBinding. It returns null from
     * both getIvImgFav and getIvVideo.
     */
    public class ListHolder extends RecyclerView.ViewHolder implements ProItem.IGetProItemView {
        ItemNewListProBinding binding;

        public ListHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNewListProBinding.bind(itemView);
        }

        @Override
        public View getVAdv() {
            return binding.ivAdv;
        }

        @Override
        public View getIvImgPri() {
            return binding.imgPri;
        }

        @Override
        public ImageView getIvImg() {
            return binding.img;
        }

        @Override
        public TextView getTvName() {
            return binding.name;
        }

        @Override
        public TextView getTvPrice() {
            return binding.price;
        }

        @Override
        public TextView getTvCompanyName() {
            return binding.tvCompanyName;
        }

        @Override
        public View getVLive() {
            return binding.llLive;
        }

        @Override
        public TextView getTvSku() {
            return binding.tvSku;
        }

        @Override
        public TextView getTvNum() {
            return binding.tvNum;
        }

        @Override
        public View getIvSupportSample() {
            return binding.ivSupportSample;
        }

        @Override
        public View getVImgGoodFlag() {
            return binding.imgGoodFlag;
        }

        @Override
        public View getIvImgFav() {
            return null;
        }

        @Override
        public View getIvVideo() {
            return null;
        }
    }

    /**
     * Holds only the send button, found by R.id.tv_send. It does not implement IGetProItemView, so
     * ProItem.initData is never called for this row.
     */
    public class SendRowHolder extends RecyclerView.ViewHolder {
        private TextView sendTv;

        public SendRowHolder(@NonNull View itemView) {
            super(itemView);
            sendTv = itemView.findViewById(R.id.tv_send);
        }
    }

}
