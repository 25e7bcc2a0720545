/*
 * Binds the market tab's multi-type list. The constructor maps each TabTncMarketItem type code to
 * a layout. convert switches on the view type and checks the payload class before casting it.
 * Market rows resolve a drawable by name from the market index, and advertisement rows display an
 * image and open its link on click. Company rows go through convertComp, which fills a generated
 * binding with the logo, tags, live badge, follow button, booth text, up to three product
 * thumbnails and an advertisement marker. The follow button calls CompanyManager and changes the
 * model and icon only on success, so the row stays correct without a rebind.
 */
package com.midarel.tnc.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainItemRvTabTncMarketCompBinding;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.market.MarketInfo;
import com.midarel.model.product.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public class TabTncMarketRvAdapter extends BaseMultiItemQuickAdapter<TabTncMarketItem, BaseViewHolder> {

    /**
     * The %s is filled with info.getCount(); for example, a count of 12 gives "共12件产品".
     */
    private static String PRODUCT_COUNT_TEXT = "共%s件产品";

    /**
     * Each addItemType pairs a type code with its layout, and the library inflates that layout for
     * items reporting the code.
     */
    public TabTncMarketRvAdapter(List<TabTncMarketItem> data) {
        super(data);
        addItemType(TabTncMarketItem.TAB_MARKET_ADV, R.layout.main_item_rv_tab_tnc_market_adv);
        addItemType(TabTncMarketItem.TAB_MS_MARKET, R.layout.main_item_rv_tab_tnc_ms_market);
        addItemType(TabTncMarketItem.TAB_MARKET_INFO, R.layout.main_item_rv_tab_tnc_market_info);
        addItemType(TabTncMarketItem.TAB_MARKET_COMP_TITLE, R.layout.main_item_rv_tab_tnc_market_comp_title);
        addItemType(TabTncMarketItem.TAB_MARKET_COMP, R.layout.main_item_rv_tab_tnc_market_comp);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabTncMarketItem item) {
        // The holder's view type is the item's type code. The COMP_TITLE and MS_MARKET codes have
        // no case here, so their layouts show exactly as inflated.
        int itemType = helper.getItemViewType();
        switch (itemType) {
            case TabTncMarketItem.TAB_MARKET_COMP:
                if (item.getInfo() == null) {
                    return;
                }
                // A payload of any other class leaves the row unbound.
                if (item.getInfo() instanceof CompanyInfo) {
                    convertComp(helper, (CompanyInfo) item.getInfo());
                    break;
                }
                break;
            case TabTncMarketItem.TAB_MARKET_INFO:
                if (item.getInfo() == null) {
                    return;
                }
                if (item.getInfo() instanceof MarketInfo) {
                    // The drawable is looked up by name; for example, index 3 gives "market_3".
                    // getIdentifier returns 0 when no drawable has that name.
                    int src = MyApplication.app().getResources().getIdentifier("market_" + ((MarketInfo) item.getInfo()).getIndex(), "drawable", MyApplication.app().getPackageName());
                    helper.setText(R.id.market_name, ((MarketInfo) item.getInfo()).getName())
                            .setImageResource(R.id.market_image, src);
                }
                break;
            case TabTncMarketItem.TAB_MARKET_ADV:
                if (item.getInfo() == null) {
                    return;
                }
                if (item.getInfo() instanceof AdvertiseInfo) {
                    final AdvertiseInfo info = (AdvertiseInfo) item.getInfo();
                    AdvertiseUtil.displayAdvertise(info, (ImageView) helper.getView(R.id.img_adv));
                    // The listener is set again on every bind, replacing the one a recycled view
                    // held, so a click always uses the current info.
                    helper.setOnClickListener(R.id.img_adv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The analytics event is sent before the share info is set and the
                            // link is opened.
                            UMTracker.sendEvent(mContext, "physical_market_join_click", "screen_name", "实体市场频道页");
                            info.setAdvertiseShareInfo(new ShareInfo(info.getAdvertiseTitle(), "分享一个活动给您"));
                            AdvertiseUtil.jumpToAdvertiseLink(mContext, info);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Expects the holder's itemView to come from the company-row layout, because the generated
     * binding is bound straight onto it.
     */
    private void convertComp(BaseViewHolder helper, final CompanyInfo info) {
        if (helper == null || info == null) {
            return;
        }
        final MainItemRvTabTncMarketCompBinding binding = MainItemRvTabTncMarketCompBinding
                .bind(helper.itemView);
        String title;
        // The shop title is preferred, and the plain title is used when the shop title is blank.
        if (CommonUtils.isBlank(info.getShopTitle())) {
            title = info.getTitle();
        } else {
            title = info.getShopTitle();
        }
        // A final copy, so the follow listener sends the same title that is shown.
        final String realTitle = title;
        binding.iComp.tvCompName.setText(title);

        ImageLoaderHelper.displayImage(mContext,
                info.getLogo(),
                binding.iComp.imgLogo,
                R.drawable.base_ic_load_img_comp,
                R.drawable.default_img, false);

        CompanyInfo.CompFlag flagMap = info.getFlagMap();
        // Without a flag map the three tag views are not touched on this bind.
        if (flagMap != null) {

            binding.iComp.tagCert.initData(1, flagMap);
            binding.iComp.tagQual.initData(3, flagMap);
            binding.iComp.tagShopYear.initData(2, flagMap);

        }
        // Both live-badge views follow the same isLive flag.
        binding.iComp.vGif.setVisibility(info.isLive() ? View.VISIBLE : View.GONE);
        binding.iComp.vGifBg.setVisibility(info.isLive() ? View.VISIBLE : View.GONE);
        binding.iComp.imgFav.setImageResource(info.isFollow() ? R.drawable.comp_ic_fav_on_btn : R.drawable.comp_ic_fav_off_btn);
        binding.iComp.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow state is read at click time, not bind time, so after a successful
                // toggle the next click takes the other branch.
                if (info.isFollow()) {
                    UMTracker.sendEvent(mContext, "cancel_favorites", "screen_name", "实体市场频道页");
                    CompanyManager.getInstance().disFavCompany(mContext,
                            info.getId(),
                            new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean b) {
                                    ToastUtil.showToast(mContext, "取消关注成功~");
                                    // The model is updated with the new state as the string "0"
                                    // only after the server confirms.
                                    info.setFollow("0");
                                    binding.iComp.imgFav.setImageResource(R.drawable.comp_ic_fav_off_btn);
                                }

                                @Override
                                public void onFailed(String errCode, String msg) {
                                    ToastUtil.showToast(mContext, "取消关注失败！");
                                }

                                // An error gives no toast, and neither the icon nor the model
                                // changes.
                                @Override
                                public void onError() {
                                }
                            });
                } else {
                    UMTracker.sendEvent(mContext, "add_to_favorites", "screen_name", "实体市场频道页");
                    // Following sends the logged-in user's account id together with the displayed
                    // title.
                    CompanyManager.getInstance().favCompany(mContext,
                            LoginManager.getInstance().getUser().getAccountId(),
                            info.getId(),
                            realTitle,
                            new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean b) {
                                    ToastUtil.showToast(mContext, "关注成功~");
                                    info.setFollow("1");
                                    binding.iComp.imgFav.setImageResource(R.drawable.comp_ic_fav_on_btn);
                                }

                                @Override
                                public void onFailed(String errCode, String msg) {
                                    ToastUtil.showToast(mContext, "关注失败！");
                                }

                                @Override
                                public void onError() {
                                }
                            });
                }
            }
        });


        String boothText = info.getAddress();
        // The market booth number, when present, replaces the address.
        if (CommonUtils.isNotBlank(info.getBoothNoWithMarket())) {
            boothText = info.getBoothNoWithMarket();
        }
        binding.addressTv.setText(boothText);

        // 添加产品数据
        binding.productCount.setVisibility(View.VISIBLE);
        // The product count is shown and the feedback view hidden on every bind.
        binding.tvFeedback.setVisibility(View.GONE);
        binding.productCount.setText(String.format(PRODUCT_COUNT_TEXT, info.getCount()));
        ArrayList<ProductInfo> products = info.getList();
        // A null or empty product list hides the whole thumbnail strip.
        if (products != null && !products.isEmpty()) {
            binding.llPro.setVisibility(View.VISIBLE);

            // With a non-empty list the first thumbnail is always shown; a product without an
            // image passes an empty URL to the loader.
            binding.imgPro1.setVisibility(View.VISIBLE);
            if (products.get(0).getImg() != null) {
                ImageLoaderHelper.displayImage(mContext, products.get(0).getImg().getBig(), binding.imgPro1);
            } else {
                ImageLoaderHelper.displayImage(mContext, "", binding.imgPro1);
            }
            // The visibility of thumbnails two and three follows the list size; for example, two
            // products show imgPro2 and hide imgPro3.
            binding.imgPro2.setVisibility(products.size() > 1 ? View.VISIBLE : View.GONE);
            if (products.size() > 1) {
                if (products.get(1).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, products.get(1).getImg().getBig(), binding.imgPro2);
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", binding.imgPro2);
                }
            }
            binding.imgPro3.setVisibility(products.size() > 2 ? View.VISIBLE : View.GONE);
            if (products.size() > 2) {
                if (products.get(2).getImg() != null) {
                    ImageLoaderHelper.displayImage(mContext, products.get(2).getImg().getBig(), binding.imgPro3);
                } else {
                    ImageLoaderHelper.displayImage(mContext, "", binding.imgPro3);
                }
            }
        }else {
            binding.llPro.setVisibility(View.GONE);
        }

        // 添加广告
        binding.rlAdv.setVisibility("1".equals(info.getIsAdv()) ? View.VISIBLE : View.GONE);
    }
}
