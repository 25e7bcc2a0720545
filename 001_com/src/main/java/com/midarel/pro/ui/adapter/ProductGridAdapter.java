/*
 * Shows ProAdvertiseInfo items in a RecyclerView grid. onCreateViewHolder inflates the old grid
 * item layout and attaches its generated view binding. onBindViewHolder passes the holder and item
 * to ProItem.initData, which fills whatever views the holder exposes through
 * ProItem.IGetProItemView. When an item listener is set, tapping an item reports its current
 * adapter position and the item at that position to the listener.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.ProItem;
import com.midarel.activity.ui.market.IOnItemListener;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProItemGridProOldBinding;

import java.util.ArrayList;

/**
 * ProductGridAdapter
 */
public class ProductGridAdapter extends RecyclerView.Adapter<ProductGridAdapter.ViewHolder> {

    /**
     * The list is held by reference; getItemCount and click lookups read it directly.
     */
    private ArrayList<ProAdvertiseInfo> mProductionList;

    private Context mContext;

    private IOnItemListener<ProAdvertiseInfo> mItemListener;

    //是否有广告
    private boolean isHasAdv = true;

    private boolean isSelectMode = false;

    public ProductGridAdapter(Context context, ArrayList<ProAdvertiseInfo> productionList) {
        mProductionList = productionList;
        mContext = context;
        isSelectMode = false;
    }

    /**
     * With this constructor the caller chooses the advertise flag; the two-argument constructor
     * keeps its default of true. Both start with select mode off.
     */
    public ProductGridAdapter(Context context, ArrayList<ProAdvertiseInfo> productionList, boolean isHasAdv) {
        mProductionList = productionList;
        mContext = context;
        this.isSelectMode = false;
        this.isHasAdv = isHasAdv;
    }

    /**
     * 设置选择模式
     *
     * @param selectMode 是否为选择模式
     */
    public void setSelectMode(boolean selectMode) {
        // Only stores the flag; the adapter does not redraw in response.
        isSelectMode = selectMode;
    }

    /**
     * 状态标志 false，浏览状态 ；true 选择状态
     */
    public boolean isSelectMode() {
        return isSelectMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.pro_item_grid_pro_old, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductGridAdapter.ViewHolder viewHolder, int i) {

        final ProductGridAdapter.ViewHolder holder = viewHolder;

        //创建数据对象
        ProAdvertiseInfo info = mProductionList.get(i);

        //初始化UI
        ProItem.initData(mContext, holder, info);

        // The listener is read at bind time, so setItemListener must run before items bind, or be
        // followed by a notify, for taps to be reported.
        if (null != mItemListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //处理逻辑
                    int position = holder.getAdapterPosition();
                    mItemListener.onClick(position, mProductionList.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mProductionList.size();
    }

    /**
     * Exposes the binding's views to ProItem through the provider interface. Getters that return
     * null mark views this old grid layout does not contain.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements ProItem.IGetProItemView {
        public ProItemGridProOldBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind attaches the generated binding to the view that was already inflated in
            // onCreateViewHolder.
            binding = ProItemGridProOldBinding.bind(itemView);

        }

        @Override
        public View getIvSupportSample() {
            return null;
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
        public View getIvVideo() {
            return null;
        }

        @Override
        public View getVLive() {
            return null;
        }

        @Override
        public View getIvImgFav() {
            return null;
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
        public View getVAdv() {
            return binding.advTv;
        }

        @Override
        public TextView getTvCompanyName() {
            return null;
        }

        @Override
        public TextView getTvNum() {
            return null;
        }

        @Override
        public TextView getTvSku() {
            return null;
        }

        @Override
        public View getVImgGoodFlag() {
            return binding.imgGoodFlag;
        }
    }

    /**
     * set item click listener
     */
    public void setItemListener(IOnItemListener<ProAdvertiseInfo> itemListener) {
        // Affects only items bound after this call, because the click listener is attached in
        // onBindViewHolder.
        mItemListener = itemListener;
    }

}
