/*
 * Fills a RecyclerView with purchase listings, and shows a single prompt row in place of any entry
 * whose type marks it as the empty placeholder. getItemViewType reads each NewPurchaseInfo's type,
 * and onCreateViewHolder inflates the matching layout into a DataHolder or an EmptyHolder.
 * onBindViewHolder then fills that holder from the same list position. Tapping a data row opens a
 * detail screen through ARouter, while the empty row's button posts a GotoSubscribeEvent on the
 * default EventBus. The list is shared with the caller by reference, so changes to it appear only
 * after the usual RecyclerView notify calls.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.base.widget.PurchaseOrderTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.event.GotoSubscribeEvent;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NewPurSubscribeAdapter extends RecyclerView.Adapter {


    private Context mContext;

    public OnItemClickListener mOnItemClickListener;

    //数据列表
    private ArrayList<NewPurchaseInfo> mList;

    private String cateCodes;

    /**
     * An item type of 1 selects the empty-prompt layout, and every other type value falls back to
     * the data layout, which is numbered 0.
     */
    private static int VIEW_TYPE_EMPTY = 1;
    private static int VIEW_TYPE_DATA = 0;

    /**
     * Stores the caller's list reference rather than a copy, so getItemCount and binding always
     * read whatever that list currently holds.
     */
    public NewPurSubscribeAdapter(Context context, ArrayList<NewPurchaseInfo> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setCateCodes(String cateCodes) {
        this.cateCodes = cateCodes;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the item's own type. For example, an item with type 1 gets the empty row, while
        // items with type 0, 2 or any other number all get VIEW_TYPE_DATA.
        int type = mList.get(position).getType();
        if(type == VIEW_TYPE_EMPTY){
            return VIEW_TYPE_EMPTY;
        }else{
            return VIEW_TYPE_DATA;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The two layouts match the two view types from getItemViewType, so an EmptyHolder is
        // created only for positions whose item type is 1.
        if(viewType == VIEW_TYPE_EMPTY){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pur_no_subscribe, parent, false);
            return new EmptyHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_purchase_search, parent, false);
            return new DataHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof DataHolder){
            final DataHolder helper = (DataHolder) holder;
            final NewPurchaseInfo item = mList.get(position);
            // The listener is set again on each bind because holders are recycled. It captures
            // this position's item, so a reused row never opens the detail of the item it showed
            // before.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Purchase items open the purchase detail route keyed by tradeInfoId. All
                    // other items open the support detail route keyed by findOrderId, with
                    // isPurchase set to true. Both routes pass the same item id.
                    if(item.isPurchase()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("tradeInfoId", item.getId());
                        ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("findOrderId", item.getId());
                        bundle.putBoolean("isPurchase", true);
                        ARouterHelper.build("/findcloth/purchase_order_detail_for_support").with(bundle).navigation();
                    }
                }
            });

            helper.tvItemPurchasePubDay.setText(item.getPublicTimeString());
            if (StringUtil.isNotBlank(item.getAddress())) {
                helper.tvItemPurchaseAddress.setVisibility(View.VISIBLE);
                helper.tvItemPurchaseAddress.setText(item.getAddress());
            } else {
                helper.tvItemPurchaseAddress.setVisibility(View.GONE);
            }

            //是否是速递求购
            if (item.isFind() && "1".equals(item.getExpressFlag())) {
                // The express icon needs both a find item and an express flag of exactly the
                // string "1". A flag of "0", any other text or null hides it, and putting the
                // constant first means a null flag does not throw.
                helper.ivExpress.setVisibility(View.VISIBLE);
            } else {
                helper.ivExpress.setVisibility(View.GONE);
            }

            // Find items show their address in the separate tvFindAddress label and value pair,
            // and non-find items show it in tvItemPurchaseAddress. Each branch hides the other
            // kind's views so a recycled row keeps no stale address.
            if (item.isFind()) {
                helper.tvItemPurchaseAddress.setVisibility(View.GONE);
                // An address made only of spaces still counts as present here, because
                // TextUtils.isEmpty checks only for null or zero length.
                if (!TextUtils.isEmpty(item.getAddress())) {
                    helper.tvFindAddress.setVisibility(View.VISIBLE);
                    helper.tvFindAddressValue.setVisibility(View.VISIBLE);
                    helper.tvFindAddressValue.setText(item.getAddress());
                } else {
                    helper.tvFindAddress.setVisibility(View.GONE);
                    helper.tvFindAddressValue.setVisibility(View.GONE);
                }
            } else {
                helper.tvFindAddress.setVisibility(View.GONE);
                helper.tvFindAddressValue.setVisibility(View.GONE);
                if (StringUtil.isNotBlank(item.getAddress())) {
                    helper.tvItemPurchaseAddress.setVisibility(View.VISIBLE);
                    helper.tvItemPurchaseAddress.setText(item.getAddress());
                } else {
                    helper.tvItemPurchaseAddress.setVisibility(View.GONE);
                }
            }

            // Only an exact empty-string amount shows the fixed 不限 text. Any other value,
            // including a string of spaces, is shown as given, and both amount views are made
            // visible in either branch.
            if (!"".equals(item.getAmount())) {
                helper.tvItemPurchaseNum.setVisibility(View.VISIBLE);
                helper.tvItemPurchaseState.setVisibility(View.VISIBLE);
                helper.tvItemPurchaseNum.setText(item.getAmount());
            } else {
                helper.tvItemPurchaseNum.setVisibility(View.VISIBLE);
                helper.tvItemPurchaseState.setVisibility(View.VISIBLE);
                helper.tvItemPurchaseNum.setText("不限");
            }

            // The title view gets its own click handler, which replays a click on the whole row.
            // This way, tapping the title follows the same routing as tapping anywhere else on the
            // row.
            helper.tvItemPurchaseName.init(item.getInfo(), true, item.isStarBuyer(), false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helper.itemView.performClick();
                }
            });
            // A missing image, a missing origin URL, or an origin ending in tnc_nopic.png all load
            // an empty URL with the base_ic_load_img_pur drawable. The checks short-circuit left
            // to right, so getOrigin is never called on a null image.
            if (item.getImg() == null || item.getImg().getOrigin() == null || item.getImg().getOrigin().endsWith("tnc_nopic.png")) {
                ImageLoaderHelper.displayImage(mContext, "", helper.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
            } else {
                ImageLoaderHelper.displayImage(mContext, item.getImg().getOrigin(), helper.imgItemPurchaseLogo, R.drawable.base_ic_load_img_pur);
            }

            helper.transImg.setVisibility(View.GONE);
            helper.foundTv.setVisibility(View.GONE);
            helper.tvItemPurchaseAddress.setVisibility(View.GONE);
            // A findStatus of exactly 1 shows the finish icon, and 0 or any other value hides it.
            if(item.getFindStatus() == 1) {
                helper.finishIv.setVisibility(View.VISIBLE);
            }else {
                helper.finishIv.setVisibility(View.GONE);
            }
            helper.ivVideo.setVisibility(item.hasVideo()?View.VISIBLE:View.GONE);

        }else if(holder instanceof EmptyHolder){
            EmptyHolder helper = (EmptyHolder) holder;

            // The empty row only posts a GotoSubscribeEvent. Whichever EventBus subscriber is
            // registered decides what happens next, so this adapter needs no reference to it.
            helper.subTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new GotoSubscribeEvent());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the item_list_purchase_search child views once per inflated row, so that each bind
     * avoids repeated findViewById calls.
     */
    public class DataHolder extends RecyclerView.ViewHolder{

        private TextView tvItemPurchasePubDay;
        private TextView tvItemPurchaseAddress;
        private TextView tvItemPurchaseNum;

        private TextView tvItemPurchaseState;
        private PurchaseOrderTextView tvItemPurchaseName;
        private ShapeableImageView imgItemPurchaseLogo;

        private View transImg;

        private TextView foundTv;
        private TextView tvFindAddress;//发布地址，只有发现有
        private TextView tvFindAddressValue;//发布地址，只有发现有
        private ImageView finishIv;
        private ImageView ivVideo;

        private ImageView ivExpress;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            tvItemPurchasePubDay = itemView.findViewById(R.id.tv_item_purchase_pub_day);
            tvItemPurchaseAddress = itemView.findViewById(R.id.tv_item_purchase_address);
            tvItemPurchaseNum = itemView.findViewById(R.id.tv_item_purchase_num);

            tvItemPurchaseState = itemView.findViewById(R.id.tv_item_purchase_state);
            tvItemPurchaseName = itemView.findViewById(R.id.tv_item_purchase_name);
            tvFindAddress = itemView.findViewById(R.id.tv_find_address);
            tvFindAddressValue = itemView.findViewById(R.id.tv_find_address_value);
            foundTv = itemView.findViewById(R.id.found_tv);
            imgItemPurchaseLogo = itemView.findViewById(R.id.img_item_purchase_logo);

            transImg = itemView.findViewById(R.id.trans_img);
            finishIv = itemView.findViewById(R.id.iv_done);
            ivVideo = itemView.findViewById(R.id.iv_video);
            ivExpress = itemView.findViewById(R.id.iv_express);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder{
        private TextView subTv;


        public EmptyHolder(@NonNull View itemView) {
            super(itemView);

            subTv = itemView.findViewById(R.id.tv_go_sub);
        }
    }

    /**
     * Callback shape that carries the clicked view and its adapter position; it is stored through
     * setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
