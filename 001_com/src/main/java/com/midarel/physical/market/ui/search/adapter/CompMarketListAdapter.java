/*
 * Binds a list of CompMarketInfo to rows that show a logo, shop title, booth address, three tag
 * views, up to three square product thumbnails and a follow button. getView builds a ViewHolder
 * once per inflated row and stores it as the row's tag. It then rebinds every field and listener
 * for the current position. Follow taps call CompanyManager to follow or unfollow; on success they
 * update the company's follow flag, post a FavCompanyEvent and send a tracking event. As the
 * list's item-click listener, onItemClick opens the company detail route with the id of the
 * company at position minus one.
 */
package com.midarel.physical.market.ui.search.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.elvilix.module.base.widget.CompTagView;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.physical.market.R;
import com.midarel.physical.market.ui.feedback.CompFeedbackActivity;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CompMarketListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    /**
     * Held by reference, not copied, so getCount and getView always read the caller's current list
     * contents.
     */
    private final ArrayList<CompMarketInfo> mCompanyList;
    private final Context mContext;
    /**
     * Side length in pixels of each product thumbnail: screen width less dip2px(46), split three
     * ways. For example, on a 1080px screen where dip2px gives 138, the result is (1080 - 138) / 3
     * = 314.
     */
    private final int width;
    private final int height;

    public CompMarketListAdapter(Context context, ArrayList<CompMarketInfo> companyList) {
        this.mContext = context;
        mCompanyList = companyList;
        width = (CommonUtils.SCREEN_WIDTH - CommonUtils.dip2px(context, 46)) / 3;
        // Height equals width, so every thumbnail slot is square.
        height = width;
    }

    @Override
    public int getCount() {
        return mCompanyList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the list hands over no recycled row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_list_comp, null);
        }
        Object tag = convertView.getTag();
        final CompMarketInfo company = mCompanyList.get(position);

        ViewHolder holder = null;
        // A recycled row already carries its holder as tag, so the lookups and the three thumbnail
        // layouts below are built once per row, not on every bind.
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.company_logo);
            holder.name = (TextView) convertView.findViewById(R.id.company_name);
            holder.proLinear = (LinearLayout) convertView.findViewById(R.id.pro_imgs);
            holder.favTv = (TextView) convertView.findViewById(R.id.fav_tv);
            holder.addressTv = (TextView) convertView.findViewById(R.id.tv_address);
            holder.feedbackTv = (TextView) convertView.findViewById(R.id.tv_feedback);

            holder.tagCertView = convertView.findViewById(R.id.tag_cert);
            holder.tagShopYearView = convertView.findViewById(R.id.tag_shop_year);
            holder.tagQualYearView = convertView.findViewById(R.id.tag_qual);

            //初始化商品视图图片宽高
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            // This one params object is shared by all three thumbnails: a width-by-height square
            // with a 10dp gap to the right of each.
            layoutParams.setMargins(0, 0, CommonUtils.dip2px(mContext, 10), 0);

            holder.product1 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_comp_image, null);
            holder.product1.setLayoutParams(layoutParams);

            holder.product2 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_comp_image, null);
            holder.product2.setLayoutParams(layoutParams);

            holder.product3 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.physical_market_item_comp_image, null);
            holder.product3.setLayoutParams(layoutParams);

            // The three slots are added to the container only once, here. Later binds only toggle
            // their visibility and set their images; they never add or remove views.
            holder.proLinear.addView(holder.product1);
            holder.proLinear.addView(holder.product2);
            holder.proLinear.addView(holder.product3);
            // Storing the holder makes the next bind of this row skip this whole setup block.
            convertView.setTag(holder);
        }

        // Slots are reused across companies, so every branch sets the visibility of all three.
        // Otherwise a thumbnail from a company bound earlier could stay visible.
        if (company.getList() == null || company.getList().isEmpty()) {
            holder.product1.setVisibility(View.GONE);
            holder.product2.setVisibility(View.GONE);
            holder.product3.setVisibility(View.GONE);
        } else {
            ArrayList<ProductInfo> list = company.getList();
            int size = list.size();
            ImageView bg1 = holder.product1.findViewById(R.id.pro_img);
            ImageView bg2 = holder.product2.findViewById(R.id.pro_img);
            ImageView bg3 = holder.product3.findViewById(R.id.pro_img);

            // Shows one slot per product, up to three. For example, size 2 shows slots 1 and 2 and
            // hides slot 3, while any size of 3 or more shows all three with the images of the
            // first three products.
            switch (size) {
                case 0:
                    holder.product1.setVisibility(View.GONE);
                    holder.product2.setVisibility(View.GONE);
                    holder.product3.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.product1.setVisibility(View.VISIBLE);
                    // A product with no image still goes through displayImage, with an empty URL
                    // and the product placeholder drawable, so each visible slot is rebound on
                    // every pass.
                    if (list.get(0).getImg() != null) {
                        ImageLoaderHelper.displayImage(mContext, list.get(0).getImg().getOrigin(), bg1, R.drawable.base_ic_load_img_pro);
                    } else {
                        ImageLoaderHelper.displayImage(mContext, "", bg1, R.drawable.base_ic_load_img_pro);
                    }
                    holder.product2.setVisibility(View.GONE);
                    holder.product3.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.product1.setVisibility(View.VISIBLE);
                    holder.product2.setVisibility(View.VISIBLE);
                    if (list.get(0).getImg() != null) {
                        ImageLoaderHelper.displayImage(mContext, list.get(0).getImg().getOrigin(), bg1, R.drawable.base_ic_load_img_pro);
                    } else {
                        ImageLoaderHelper.displayImage(mContext, "", bg1, R.drawable.base_ic_load_img_pro);
                    }
                    if (list.get(1).getImg() != null) {
                        ImageLoaderHelper.displayImage(mContext, list.get(1).getImg().getOrigin(), bg2, R.drawable.base_ic_load_img_pro);
                    } else {
                        ImageLoaderHelper.displayImage(mContext, "", bg2, R.drawable.base_ic_load_img_pro);
                    }
                    holder.product3.setVisibility(View.GONE);
                    break;
                default:
                    holder.product1.setVisibility(View.VISIBLE);
                    holder.product2.setVisibility(View.VISIBLE);
                    holder.product3.setVisibility(View.VISIBLE);
                    if (list.get(0).getImg() != null) {
                        ImageLoaderHelper.displayImage(mContext, list.get(0).getImg().getOrigin(), bg1, R.drawable.base_ic_load_img_pro);
                    } else {
                        ImageLoaderHelper.displayImage(mContext, "", bg1, R.drawable.base_ic_load_img_pro);
                    }
                    if (list.get(1).getImg() != null) {
                        ImageLoaderHelper.displayImage(mContext, list.get(1).getImg().getOrigin(), bg2, R.drawable.base_ic_load_img_pro);
                    } else {
                        ImageLoaderHelper.displayImage(mContext, "", bg2, R.drawable.base_ic_load_img_pro);
                    }

                    if (list.get(2).getImg() != null) {
                        ImageLoaderHelper.displayImage(mContext, list.get(2).getImg().getOrigin(), bg3, R.drawable.base_ic_load_img_pro);
                    } else {
                        ImageLoaderHelper.displayImage(mContext, "", bg3, R.drawable.base_ic_load_img_pro);
                    }
                    break;
            }
        }

        // The logo follows the same rule, using the company placeholder drawable when the logo is
        // null.
        if (company.getLogo() != null) {
            ImageLoaderHelper.displayImage(mContext, company.getLogo(), holder.logo, R.drawable.base_ic_load_img_comp);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.logo, R.drawable.base_ic_load_img_comp);
        }

        //标签填充
        holder.tagCertView.initData(1,company.getFlagMap());
        // All three tag views get the same flag map and differ only in the first argument: 1, 2 or
        // 3.
        holder.tagShopYearView.initData(2,company.getFlagMap());
        holder.tagQualYearView.initData(3,company.getFlagMap());

        // Only the string "1" counts as followed; null or any other value shows the unfollowed
        // text. The selected state set here is what the click handler below reads to choose
        // between unfollow and follow.
        if ("1".equals(company.getFollow())) {
            holder.favTv.setSelected(true);
            holder.favTv.setText("已关注");
        } else {
            holder.favTv.setSelected(false);
            holder.favTv.setText("+ 关注");
        }
        // Listeners are set again on every bind so each callback captures the company at this
        // position, not the one from the row's earlier use.
        holder.favTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.isSelected()) {
                    CompanyManager.getInstance().disFavCompany(mContext, company.getId(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            // The callback changes only the model; the button's selected state and
                            // text are refreshed when getView next binds this row.
                            company.setFollow("0");
                            // Posted after setFollow, so the event carries the updated follow
                            // flag.
                            EventBus.getDefault().post(new FavCompanyEvent(false, company));
                            ToastUtil.showToast("取消关注成功~");
                            UMTracker.sendEvent(mContext, "cancel_favorites", "screen_name", company.getMarketShopInfoView().getMarketName() + "店铺列表页");
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast("取消关注失败~");
                        }

                        @Override
                        public void onError() { }
                    });
                } else {
                    // The account id is read from LoginManager's current user at tap time, not at
                    // bind time.
                    CompanyManager.getInstance().favCompany(mContext, LoginManager.getInstance().getUser().getAccountId(),
                            company.getId(), company.getTitle(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            company.setFollow("1");
                            EventBus.getDefault().post(new FavCompanyEvent(true, company));
                            ToastUtil.showToast("关注成功~");
                            UMTracker.sendEvent(mContext, "add_to_favorites", "screen_name", company.getMarketShopInfoView().getMarketName() + "店铺列表页");
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast("关注失败！");
                        }

                        @Override
                        public void onError() { }
                    });
                }
            }
        });
        holder.name.setText(company.getShopTitle());
        holder.addressTv.setText(company.getBoothNoWithMarket());
        // Opens CompFeedbackActivity with the shop code, market name, floor and shop title. All
        // four are read at tap time from the company captured at bind.
        holder.feedbackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("shopCode", company.getMarketShopInfoView().getShopCode());
                bundle.putString("marketName", company.getMarketShopInfoView().getMarketName());
                bundle.putString("floor", company.getMarketShopInfoView().getShopFloor());
                bundle.putString("compName", company.getShopTitle());
                CommonUtils.jumpTo(mContext, CompFeedbackActivity.class, bundle);
            }
        });
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Reads the company at position - 1, so list position 1 maps to index 0 of mCompanyList.
        bundle.putString("id", mCompanyList.get(position - 1).getId());
        ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
    }

    /**
     * Caches a row's view lookups and its three inflated thumbnail layouts; it lives as the row's
     * tag.
     */
    static class ViewHolder {
        ImageView logo;
        TextView name;
        TextView feedbackTv;
        CompTagView tagCertView;
        CompTagView tagShopYearView;
        CompTagView tagQualYearView;
        LinearLayout proLinear;
        TextView favTv;
        TextView addressTv;
        RelativeLayout product1;
        RelativeLayout product2;
        RelativeLayout product3;
    }
}
