/*
 * Binds each CompAdvertiseInfo to an item_list_comp_qfc row through view binding and handles the
 * row tap and the follow heart. convert fills the name, logo, badge tags, live and good-shop
 * marks, booth or address, product count, up to three product pictures and the advert mark. The
 * heart calls favOrDisFav, which goes through CompanyManager and, on success, updates both the
 * item's follow flag and the heart icon in place, without rebinding the row. The market name
 * passed in is used only to build the tracker's screen name.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.comp.R;
import com.midarel.comp.databinding.ItemListCompQfcBinding;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The shops of one physical market: logo, name, badges, booth, product count, up to three product
 * pictures and the advert mark. A tap opens the shop, the heart follows or unfollows it.
 */
public class CompMarketListAdapter extends BaseQuickAdapter<CompAdvertiseInfo, BaseViewHolder> {

    /**
     * The count is inserted as text through %s, so a count of 12 gives 共12件产品.
     */
    private static final String PRODUCT_COUNT_TEXT = "共%s件产品";

    /**
     * The market's name, used in the tracker's screen name ("<market>店铺列表页").
     */
    private final String marketName;

    /**
     * Shop taps open the company detail route with the shop id under the key "id".
     */
    public CompMarketListAdapter(Context context, String marketName, List<CompAdvertiseInfo> data) {
        super(R.layout.item_list_comp_qfc, data);
        this.mContext = context;
        this.marketName = marketName;
        // The item is looked up through getData() when the tap happens, so the id belongs to
        // whatever row sits at that position at that moment.
        setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", getData().get(position).getId());
            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, final CompAdvertiseInfo info) {
        // No binding is kept on the holder, so each convert binds the recycled itemView again.
        final ItemListCompQfcBinding binding = ItemListCompQfcBinding.bind(helper.itemView);
        // A blank shop title falls back to the general title; the same text is passed on when
        // following, so the followed name matches what is shown.
        final String title = CommonUtils.isBlank(info.getShopTitle()) ? info.getTitle() : info.getShopTitle();
        binding.iComp.tvCompName.setText(title);
        ImageLoaderHelper.displayImage(mContext, info.getLogo(), binding.iComp.imgLogo,
                R.drawable.base_ic_load_img_comp);
        // With a null flag map the three tags are not touched at all.
        if (info.getFlagMap() != null) {
            binding.iComp.tagCert.initData(1, info.getFlagMap());
            binding.iComp.tagShopYear.initData(2, info.getFlagMap());
            binding.iComp.tagQual.initData(3, info.getFlagMap());
        }
        binding.iComp.ivGoodShop.setVisibility(info.isGoodComp() ? View.VISIBLE : View.GONE);
        // The live animation and its background are shown or hidden together.
        binding.iComp.vGif.setVisibility(info.isLive() ? View.VISIBLE : View.GONE);
        binding.iComp.vGifBg.setVisibility(info.isLive() ? View.VISIBLE : View.GONE);
        // The heart icon and its listener are set on every bind, so the listener always holds this
        // row's binding and item.
        binding.iComp.imgFav.setImageResource(info.isFollow() ? R.drawable.comp_ic_fav_on_btn : R.drawable.comp_ic_fav_off_btn);
        binding.iComp.imgFav.setOnClickListener(v -> favOrDisFav(binding, info, title));

        // The booth number with market name is preferred; the plain address is used only when it
        // is blank.
        binding.addressTv.setText(CommonUtils.isNotBlank(info.getBoothNoWithMarket()) ? info.getBoothNoWithMarket() : info.getAddress());
        // Both views are set on every bind because rows are recycled.
        binding.tvFeedback.setVisibility(View.GONE);
        binding.productCount.setVisibility(View.VISIBLE);
        binding.productCount.setText(String.format(PRODUCT_COUNT_TEXT, info.getCount()));

        ArrayList<ProductInfo> products = info.getList();
        if (products == null || products.isEmpty()) {
            binding.llPro.setVisibility(View.GONE);
        } else {
            binding.llPro.setVisibility(View.VISIBLE);
            // Three fixed slots: with 2 products slots 1 and 2 show and slot 3 is hidden; with 5
            // products only the first three are shown.
            ImageView[] images = {binding.imgPro1, binding.imgPro2, binding.imgPro3};
            for (int i = 0; i < images.length; i++) {
                if (i < products.size()) {
                    images[i].setVisibility(View.VISIBLE);
                    ProductInfo product = products.get(i);
                    // A product without an image passes an empty url, so the loader falls back to
                    // the product placeholder drawable.
                    ImageLoaderHelper.displayImage(mContext, product.getImg() == null ? "" : product.getImg().getBig(),
                            images[i], R.drawable.base_ic_load_img_pro);
                } else {
                    images[i].setVisibility(View.GONE);
                }
            }
        }
        // Only the exact string "1" shows the advert mark; null or any other value hides it.
        binding.rlAdv.setVisibility("1".equals(info.getIsAdv()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Follows the shop, or unfollows it when it is followed; the heart changes on success.
     */
    private void favOrDisFav(final ItemListCompQfcBinding binding, final CompAdvertiseInfo info, String title) {
        // Unfollowing needs no login check; only following does.
        if (info.isFollow()) {
            CompanyManager.getInstance().disFavCompany(mContext, info.getId(), new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    // The flag is stored as a string; updating the item means the next bind draws
                    // the right heart and the next tap goes the other way.
                    info.setFollow("0");
                    binding.iComp.imgFav.setImageResource(R.drawable.comp_ic_fav_off_btn);
                    ToastUtil.showToast("取消关注成功~");
                    UMTracker.sendEvent(mContext, "cancel_favorites", "screen_name", marketName + "店铺列表页");
                }

                @Override
                public void onFailed(String code, String message) {
                    ToastUtil.showToast("取消关注失败~");
                }

                // On an error the heart and the follow flag stay unchanged and no message is
                // shown.
                @Override
                public void onError() {
                }
            });
        } else {
            // When the user is not logged in, the tap only opens the login page, so it must be
            // repeated after login.
            if (!LoginManager.getInstance().isLogin()) {
                ARouterHelper.build("/activity_login/login").navigation();
                return;
            }
            // Sends the logged-in account id, the shop id and the title shown on the row.
            CompanyManager.getInstance().favCompany(mContext, LoginManager.getInstance().getUser().getAccountId(),
                    info.getId(), title, new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            info.setFollow("1");
                            binding.iComp.imgFav.setImageResource(R.drawable.comp_ic_fav_on_btn);
                            ToastUtil.showToast("关注成功~");
                            UMTracker.sendEvent(mContext, "add_to_favorites", "screen_name", marketName + "店铺列表页");
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast("关注失败！");
                        }

                        @Override
                        public void onError() {
                        }
                    });
        }
    }
}
