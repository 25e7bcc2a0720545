/*
 * Shows a mixed feed of product adverts and recommended posts as a grid or a list, on top of
 * BaseQuickAdapter. getItemViewType packs the show type (1 or 2) and the item kind (10 for a
 * product, 20 for a recommendation) into one number, so each mode gets its own view types and
 * holders. onCreateDefViewHolder reads the kind from the tens digit, inflates the list or grid
 * layout for the current mode and wraps it in VH or RecommonVH. convert passes the holder to
 * ProItem or RecommonItem, which fill the views through the holder's getter interface.
 * changeShowType only flips the mode, so the caller must refresh the list for it to take effect.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.module.ProItem;
import com.cn.elvilix.module.RecommonItem;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.main.MainRecommonInfo;
import com.midarel.module.base.databinding.ItemNewGridProBinding;
import com.midarel.module.base.databinding.ItemNewListProBinding;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ItemNewGridRecommonBinding;
import com.midarel.pro.databinding.ItemNewListRecommonBinding;

import java.util.List;

public class ProductNewGridAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private Context mContext;
    public static final int SHOW_TYPE_LIST =1;
    public static final int SHOW_TYPE_GRID =2;
    /**
     * Kinds are multiples of ten so that adding a show type keeps both parts readable: 12 is a
     * grid product and 21 a list recommendation.
     */
    public static final int ITEM_TYPE_PRO =10;
    public static final int ITEM_TYPE_RECOMMON  =20;
    /**
     * Each holder copies this value when it is created, so existing holders keep the layout they
     * were built for.
     */
    private int currentShowType = SHOW_TYPE_GRID ;
    public ProductNewGridAdapter(Context context, List<Object> data) {
        // The layout given to super is only a starting value; onCreateDefViewHolder overwrites
        // mLayoutResId before each inflate.
        super(R.layout.item_new_grid_pro, data);
        mContext = context;

    }
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Integer division drops the show type: 21 and 22 give 2, a recommendation, while 11 and
        // 12 give 1. Every result other than 2 takes the product branch.
        int tmpType = viewType/10;
        Log.d("testt","viewType/ 10 = "+tmpType);
        BaseViewHolder vh;

        if (tmpType==2){
            // The layout is chosen from currentShowType, not from the units digit of viewType. The
            // two agree unless the mode is flipped between getItemViewType and this call.
            mLayoutResId =currentShowType==SHOW_TYPE_LIST? R.layout.item_new_list_recommon:R.layout.item_new_grid_recommon ;
            vh=  new RecommonVH(
                    LayoutInflater.from(mContext).inflate(mLayoutResId,null),currentShowType);
        }else {
            mLayoutResId =currentShowType==SHOW_TYPE_LIST? R.layout.item_new_list_pro:R.layout.item_new_grid_pro ;

         vh=  new VH(LayoutInflater.from(mContext).inflate(mLayoutResId,null),currentShowType);
        }

        return vh;
    }


    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The switch is on the holder class, not the item. Both were chosen by the same instanceof
        // test in getItemViewType, so a RecommonVH always receives a MainRecommonInfo.
        if (holder instanceof RecommonVH){
            ((RecommonVH)holder).init((MainRecommonInfo)item);
        }else {
            // Every non-recommendation item is cast to ProAdvertiseInfo, so any other item type
            // throws ClassCastException here.
            ProItem.initData(mContext, (VH) holder, (ProAdvertiseInfo) item);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is not a MainRecommonInfo is given a product view type.
        Object o = getData().get(position);
        if (o instanceof MainRecommonInfo){
            return currentShowType+ITEM_TYPE_RECOMMON;
        }
        return currentShowType+ITEM_TYPE_PRO;
    }

    /**
     * Toggles between grid and list without notifying. Rows are rebuilt with the new view types
     * only after the caller refreshes the adapter, e.g. with notifyDataSetChanged.
     */
    public void changeShowType(){


            if (currentShowType == SHOW_TYPE_GRID) {
                currentShowType = SHOW_TYPE_LIST;
            } else {
                currentShowType = SHOW_TYPE_GRID;
            }

    }

    public int getCurrentShowType(){
        return currentShowType;
    }


    /**
     * Gives ProItem access to a product row's views through IGetProItemView. The constructor sets
     * exactly one of the two bindings, based on the show type, and each getter reads from that
     * binding.
     */
    static class VH extends BaseViewHolder implements ProItem.IGetProItemView {
        private int currentShowType;
        private ItemNewGridProBinding gridProBinding;
        private ItemNewListProBinding listProBinding;
        public VH(View itemView, int type) {
            super(itemView);
            currentShowType = type;
            // Any type other than SHOW_TYPE_GRID binds the list layout, so the getters' else
            // branches use listProBinding.
            if (currentShowType == SHOW_TYPE_GRID) {
                gridProBinding = ItemNewGridProBinding.bind(itemView);
            } else {
                listProBinding = ItemNewListProBinding.bind(itemView);
            }

        }

        @Override
        public View getVAdv() {
            if (currentShowType == SHOW_TYPE_GRID) {
              return   gridProBinding.ivAdv;
            } else {
              return   listProBinding.ivAdv;
            }

        }

        @Override
        public View getIvImgPri() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.imgPri;
            } else {
                return  listProBinding.imgPri;
            }
        }

        /**
         * Returns null in both modes, so ProItem always receives no favourite view from this
         * holder.
         */
        @Override
        public View getIvImgFav() {

            return null;
        }

        @Override
        public ImageView getIvImg() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.img;
            } else {
                return  listProBinding.img;
            }
        }

        @Override
        public TextView getTvName() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.name;
            } else {
                return  listProBinding.name;
            }
        }

        @Override
        public TextView getTvPrice() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.price;
            } else {
                return  listProBinding.price;
            }
        }

        @Override
        public TextView getTvCompanyName() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.tvCompanyName;
            } else {
                return  listProBinding.tvCompanyName;
            }
        }

        @Override
        public View getVLive() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.llLive;
            } else {
                return  listProBinding.llLive;
            }
        }

        @Override
        public TextView getTvSku() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.tvSku;
            } else {
                return  listProBinding.tvSku;
            }
        }

        @Override
        public TextView getTvNum() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.tvNum;
            } else {
                return  listProBinding.tvNum;
            }
        }

        @Override
        public View getIvSupportSample() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.ivSupportSample;
            } else {
                return  listProBinding.ivSupportSample;
            }
        }

        @Override
        public View getVImgGoodFlag() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.imgGoodFlag;
            } else {
                return  listProBinding.imgGoodFlag;
            }
        }

        @Override
        public View getIvVideo() {
            if (currentShowType == SHOW_TYPE_GRID) {
                return  gridProBinding.ivVideo;
            } else {
                return  listProBinding.ivVideo;
            }
        }
    }

    /**
     * Gives RecommonItem access to a recommendation row's views through IGetRecommonItemView. As
     * in VH, only the binding for the construction-time show type is set, and every getter goes
     * through isGrid.
     */
    static class RecommonVH extends BaseViewHolder
            implements RecommonItem.IGetRecommonItemView {
        private int currentShowType;
        private ItemNewGridRecommonBinding gridProBinding;
        private ItemNewListRecommonBinding listProBinding;
        public RecommonVH(View itemView, int type) {
            super(itemView);
            currentShowType = type;
            if (currentShowType == SHOW_TYPE_GRID) {
                gridProBinding = ItemNewGridRecommonBinding.bind(itemView);
            } else {
                listProBinding = ItemNewListRecommonBinding.bind(itemView);
            }

        }
        void init(MainRecommonInfo recommonInfo){
            // Passes the holder itself as the source of views, with a fixed string as the last
            // argument, and uses the item view's context instead of the adapter's.
            RecommonItem.initData(itemView.getContext(),this,recommonInfo,"BWDT_TNCAPP_PRODUCTSEARCH_INFO");
        }

        /**
         * Compared against the type stored at construction, not the adapter's current mode.
         */
        private boolean isGrid(){
            return currentShowType==SHOW_TYPE_GRID;
        }

        @Override
        public ImageView getIv() {
            return isGrid()?gridProBinding.iv:listProBinding.iv;
        }

        @Override
        public TextView getTvTitle() {
            return isGrid()?gridProBinding.tvTitle:listProBinding.tvTitle;
        }

        @Override
        public View getRoot() {
            return isGrid()?gridProBinding.getRoot():listProBinding.getRoot();
        }

        @Override
        public TextView getTvTime() {
            return isGrid()?gridProBinding.tvTime:listProBinding.tvTime;
        }

        @Override
        public TextView getTvExposure() {
            return isGrid()?gridProBinding.tvExposure:listProBinding.tvExposure;
        }

        @Override
        public TextView getTvPraise() {
            return isGrid()?gridProBinding.tvPraise:listProBinding.tvPraise;
        }

        @Override
        public ImageView getIvPraise() {
            return isGrid()?gridProBinding.ivPraise:listProBinding.ivPraise;
        }

        @Override
        public TextView getTvKeys() {
            return isGrid()?gridProBinding.tvKeys:listProBinding.tvKeys;
        }

        @Override
        public ImageView getIvProFlag() {
            return isGrid()?gridProBinding.ivProFlag:listProBinding.ivProFlag;
        }
    }
}
