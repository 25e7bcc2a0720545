/*
 * Shows one product's detail page, with pictures or video on top, then price and service marks,
 * sample offer, coupons, the seller's card, a web description page and two grids of recommended
 * products. initBaseUI wires the views and starts two independent loads: getProductDetail fills
 * the product, company, coupon, video and IM-account fields and then draws each section from them,
 * while getRecommendList fills the two grids. Every action in the bottom bar or a menu goes
 * through onClick and reads those same fields, so actions that need productInfo do nothing until
 * the detail has loaded. The video view is created only when the product has a video, and it is
 * moved between the main area and a floating window as the page scrolls. The host's lifecycle
 * calls are passed on to that video view.
 */
package com.midarel.pro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.module.base.widget.EXOPlayVideoView;
import com.midarel.eventbus.event.pro.FavProductEvent;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.product.ProductDetailListener;
import com.midarel.manager.product.ProductManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.manager.trade.CartManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.model.im.NimProInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.pro.R;
import com.midarel.pro.databinding.ProFragmentDetailBinding;
import com.midarel.pro.ui.adapter.ProRecRVAdapter;
import com.midarel.pro.ui.dialog.GetCouponDialog;
import com.midarel.pro.ui.dialog.GoodProDescDialog;
import com.midarel.pro.ui.dialog.PlaceOrderDialog;
import com.midarel.pro.ui.dialog.PlaceOrderVirtualDialog;
import com.midarel.pro.ui.dialog.ProPopMenuDialog;
import com.midarel.pro.ui.dialog.PropertyListDialog;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.subject.pro.ProDetailRecSubject;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 产品详情: loads one product (argument "id") with its company, coupons and video, and shows its
 * pictures, price, parameters, sample offer, company card, the description page and two lists of
 * recommended products. The bottom bar chats with the seller, opens the shop, favourites the
 * product, adds it to the cart or orders it at once.
 */
public class ProductDetailFragment extends BaseViewBindingFragment<ProFragmentDetailBinding> implements View.OnClickListener {

    /**
     * Read from the "id" argument in initData and sent with every product request, the description
     * URL and the share URL; stays empty when the argument is missing.
     */
    private String productId = "";
    /**
     * Null until the detail request succeeds with a product; the click handlers check it so taps
     * before loading are ignored.
     */
    private ProductOrderInfo productInfo;
    private CompanyInfo companyInfo;
    /**
     * Replaced as a whole, never edited in place, when the detail arrives; never null, so
     * showCoupon and the coupon click can call isEmpty directly.
     */
    private ArrayList<CouponInfo> couponList = new ArrayList<>();
    private VideoInfo videoInfo;
    /** The seller's IM account, empty when the company has none. */
    private String accid = "";

    /**
     * One inflated view per picture URL, rebuilt by initPages; ImagePagerAdapter serves pages
     * straight from this list.
     */
    private final List<View> pageList = new ArrayList<>();
    /**
     * The indicator dots, kept index for index with pageList so selectPoint can highlight the dot
     * for the current page.
     */
    private final List<ImageView> pointList = new ArrayList<>();
    private ImagePagerAdapter pagerAdapter;
    private EXOPlayVideoView videoView;
    /** True while the video plays in the small floating window instead of over the pictures. */
    private boolean isVideoFloat = false;

    /**
     * Backing lists handed to the adapters in initData, so they are final and refilled in place by
     * fillList instead of being reassigned.
     */
    private final ArrayList<ProductInfo> likeList = new ArrayList<>();
    private final ArrayList<ProductInfo> seeList = new ArrayList<>();
    private ProRecRVAdapter likeAdapter;
    private ProRecRVAdapter seeAdapter;

    private ShareHelper shareHelper;
    /**
     * Created on the first "more" tap and reused afterwards, so it keeps the productInfo it was
     * built with.
     */
    private ProPopMenuDialog popMenuDialog;

    /**
     * A null Bundle is replaced by an empty one, so the fragment always has arguments and
     * productId falls back to "".
     */
    public static Fragment newInstance(Bundle args) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    /**
     * Runs before initBaseUI, because the adapters made here are attached to the grids there.
     */
    @Override
    public void initData() {
        if (getArguments() != null) {
            productId = getArguments().getString("id", "");
        }
        likeAdapter = new ProRecRVAdapter(context, likeList);
        seeAdapter = new ProRecRVAdapter(context, seeList);
    }

    /**
     * Ends by starting both network loads; the bottom bar stays hidden until showProduct makes it
     * visible.
     */
    @Override
    public void initBaseUI() {
        pagerAdapter = new ImagePagerAdapter();
        binding.vp.setAdapter(pagerAdapter);
        // Only the dots and the "n/total" counter follow the page; the pages themselves come from
        // pageList.
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });

        // Both grids have two columns and nested scrolling turned off, so they scroll together
        // with the outer scroll view and not on their own.
        binding.rvLike.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvLike.setNestedScrollingEnabled(false);
        binding.rvLike.setAdapter(likeAdapter);
        binding.rvSee.setLayoutManager(new GridLayoutManager(context, 2));
        binding.rvSee.setNestedScrollingEnabled(false);
        binding.rvSee.setAdapter(seeAdapter);

        // When the pictures scroll out of sight while the video plays, the video floats.
        binding.scrollView.setOnScrollChangedListener((who, l, t, oldl, oldt) -> {
            // Nothing happens without a video, or while the video is docked and not playing. A
            // video that is already floating is still handled, so it docks again when the user
            // scrolls back up, even when paused.
            if (videoView == null || !videoView.isPlaying() && !isVideoFloat) {
                return;
            }
            // The video floats once the scroll offset passes the height of the picture area. For
            // example, with a 900 px picture area, t = 1000 floats it and t = 400 docks it again;
            // setVideoFloat ignores repeated calls with the same state.
            setVideoFloat(t > binding.rlImage.getHeight());
        });

        initWebView();

        View[] clickViews = {binding.imgBack, binding.imgMenuBack, binding.imgShare, binding.imgMenuShare,
                binding.imgMore, binding.imgMenuMore, binding.imgMenuCart, binding.llMsg, binding.llComp,
                binding.rlCompDetail, binding.rlAllPro, binding.llFav, binding.llAddCart, binding.llBuyNow,
                binding.rlCoupon, binding.rlProperty, binding.rlNayang, binding.rlGoods, binding.tvVideo,
                binding.tvImage, binding.imgMainVideoClose, binding.imgFloatVideoClose, binding.tvContinueToDetail,
                binding.rlSearch};
        for (View view : clickViews) {
            view.setOnClickListener(this);
        }
        // The 3D entry is always hidden on this page; the bottom bar waits for a loaded product.
        binding.fitting3dEnter.setVisibility(View.GONE);
        binding.llBottomBar.setVisibility(View.GONE);

        getProductDetail();
        getRecommendList();
    }

    private void initWebView() {
        WebSettings settings = binding.webview.getSettings();
        // Appends an app marker with the value from the net constants to the default user agent,
        // so requests from the description page carry it.
        settings.setUserAgentString(settings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // JavaScript is on for the description page, file access is off, and the plain
        // WebViewClient keeps link navigation inside this WebView.
        settings.setAllowFileAccess(false);
        binding.webview.setWebViewClient(new WebViewClient());
    }

    /**
     * On success it stores every field first and only then checks the product, so companyInfo,
     * couponList, videoInfo and accid are set even when no product came back. The draw order
     * matters: showProduct shows the bottom bar, showCompany needs accid for the chat button, and
     * initPages needs productInfo and videoInfo.
     */
    private void getProductDetail() {
        ProductManager.getInstance().getProductDetail(context, productId, new ProductDetailListener() {
            @Override
            public void onSuccess(ProductOrderInfo orderInfo, CompanyInfo company, ArrayList<CouponInfo> coupons, VideoInfo video, String defaultAccid) {
                productInfo = orderInfo;
                companyInfo = company;
                couponList = coupons == null ? new ArrayList<>() : coupons;
                videoInfo = video;
                accid = defaultAccid == null ? "" : defaultAccid;
                // A missing product only shows a toast; the page stays empty and the bottom bar
                // stays hidden.
                if (productInfo == null) {
                    ToastUtil.showToast("产品不存在或已下架");
                    return;
                }
                showProduct();
                showCompany();
                showCoupon();
                initPages();
                // The description page is built from the product id and the cached SSO sign, so it
                // loads only after a successful detail request.
                binding.webview.loadUrl("https://m.shop.example/products/desc-" + productId + ".html?ssoSign="
                        + CacheDataManager.getInstance().getSsoSign());
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "产品加载失败" : msg);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Any failure or error clears both grids and hides their titles, the same as an empty answer.
     */
    private void getRecommendList() {
        ProductManager.getInstance().getProDetailRecList(context, productId, new ServerResponseListener<ProDetailRecSubject>() {
            @Override
            public void onSuccess(ProDetailRecSubject subject) {
                // The "see" grid takes the seller's own recommendations and the "like" grid takes
                // the other list; a null subject empties both.
                fillList(subject == null ? null : subject.getRecMyGoodFabricList(), seeList, seeAdapter, binding.rlSeeTitle, binding.rvSee);
                fillList(subject == null ? null : subject.getRecOtherGoodFabricList(), likeList, likeAdapter, binding.rlLikeTitle, binding.rvLike);
            }

            @Override
            public void onFailed(String code, String msg) {
                fillList(null, seeList, seeAdapter, binding.rlSeeTitle, binding.rvSee);
                fillList(null, likeList, likeAdapter, binding.rlLikeTitle, binding.rvLike);
            }

            @Override
            public void onError() {
                onFailed("", "");
            }
        });
    }

    /**
     * Copies into the adapter's own backing list rather than swapping lists, because the adapter
     * keeps the list it was built with. The title and grid are hidden together whenever the result
     * is empty, including when source is null.
     */
    private void fillList(ArrayList<ProductInfo> source, ArrayList<ProductInfo> target, ProRecRVAdapter adapter, View title, View list) {
        target.clear();
        if (source != null) {
            target.addAll(source);
        }
        adapter.notifyDataSetChanged();
        title.setVisibility(target.isEmpty() ? View.GONE : View.VISIBLE);
        list.setVisibility(target.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Name, price, counts, service marks, sample offer and the bottom bar of the product.
     */
    private void showProduct() {
        binding.tvProName.setText(productInfo.getTitle());
        // A blank price or the literal 面议 shows 面议 with no currency sign and no unit. Otherwise,
        // for example price "12.5" with unit "米", the page shows 12.5 and "/米".
        if (CommonUtils.isBlank(productInfo.getPrice()) || "面议".equals(productInfo.getPrice())) {
            binding.tvPriceSign.setVisibility(View.GONE);
            binding.tvProPrice.setText("面议");
            binding.tvPriceUnit.setText("");
        } else {
            binding.tvPriceSign.setVisibility(View.VISIBLE);
            binding.tvProPrice.setText(productInfo.getPrice());
            binding.tvPriceUnit.setText(CommonUtils.isBlank(productInfo.getUnit()) ? "" : "/" + productInfo.getUnit());
        }
        // The browse count, minimum order and delivery fields each become empty text when blank
        // instead of showing a bare suffix.
        binding.tvUv.setText(CommonUtils.isBlank(productInfo.getUv()) ? "" : productInfo.getUv() + "人浏览");
        binding.tvMode.setText(CommonUtils.isBlank(productInfo.getMinAmount()) ? "" : productInfo.getMinAmount() + "起批");
        binding.tvXhFlag.setVisibility("现货".equals(productInfo.getProductStatusQuo()) ? View.VISIBLE : View.GONE);
        binding.tvDeliveryAddress.setText(productInfo.getProductAddress());
        binding.tvDeliveryType.setText(productInfo.getFreightType());

        // Service flags count as set only for the exact string "1"; the row holding them appears
        // only when at least one of the three is set.
        boolean rapid = "1".equals(productInfo.getRapidDelivery());
        boolean quality = "1".equals(productInfo.getQualityGuarantee());
        boolean freeReturn = "1".equals(productInfo.getFreeReturn());
        binding.tvRapidDelivery.setVisibility(rapid ? View.VISIBLE : View.GONE);
        binding.tvQualityGuarantee.setVisibility(quality ? View.VISIBLE : View.GONE);
        binding.tvFreeReturn.setVisibility(freeReturn ? View.VISIBLE : View.GONE);
        binding.llSpotService.setVisibility(rapid || quality || freeReturn ? View.VISIBLE : View.GONE);

        binding.rlGoods.setVisibility(productInfo.isGoodFabric() ? View.VISIBLE : View.GONE);
        binding.ivGood.setVisibility(productInfo.isGoodFabric() ? View.VISIBLE : View.GONE);
        // The parameter row is hidden when the product has no parameters, which also keeps the
        // PropertyListDialog from opening with an empty list.
        binding.rlProperty.setVisibility(productInfo.getParams() == null || productInfo.getParams().isEmpty() ? View.GONE : View.VISIBLE);

        // 拿样: the cheapest sample price with its unit.
        if (productInfo.isSupportSample()) {
            binding.rlNayang.setVisibility(View.VISIBLE);
            // For example, sample price "8" with unit "米" gives "¥8/米"; a blank price gives empty
            // text even when a unit exists, and a blank unit drops the "/" part.
            binding.tvNyPrice.setText(CommonUtils.isBlank(productInfo.getSamplePriceMin()) ? "" : "¥" + productInfo.getSamplePriceMin()
                    + (CommonUtils.isBlank(productInfo.getSamplePriceMinUnit()) ? "" : "/" + productInfo.getSamplePriceMinUnit()));
            binding.tvNySum.setText(CommonUtils.isBlank(productInfo.getSampleStockAmount()) ? "" : "库存" + productInfo.getSampleStockAmount());
        } else {
            binding.rlNayang.setVisibility(View.GONE);
        }

        // Products that are not for sale keep chat and favourites but lose cart and order.
        binding.llBottomBar.setVisibility(View.VISIBLE);
        boolean notForSale = productInfo.isNotSupportSell();
        binding.llDisable.setVisibility(notForSale ? View.VISIBLE : View.GONE);
        // Virtual products can be bought at once but never added to the cart, because the cart
        // flow expects a sku result from the normal order sheet.
        binding.llAddCart.setVisibility(notForSale || productInfo.isVirtualPro() ? View.GONE : View.VISIBLE);
        binding.llBuyNow.setVisibility(notForSale ? View.GONE : View.VISIBLE);
        showFav();
    }

    private void showFav() {
        // Also safe before loading: a null product shows the "not favourited" state.
        boolean fav = productInfo != null && productInfo.isFav();
        binding.imgFav.setSelected(fav);
        binding.tvFav.setText(fav ? "已收藏" : "收藏");
    }

    /**
     * The seller's card: logo, name, badges, main products, address and number of products.
     */
    private void showCompany() {
        // Without a company both the card and the chat button are hidden, even if an IM account
        // came back.
        if (companyInfo == null) {
            binding.rlCompDetail.setVisibility(View.GONE);
            binding.llMsg.setVisibility(View.GONE);
            return;
        }
        binding.rlCompDetail.setVisibility(View.VISIBLE);
        ImageLoaderHelper.displayImage(context, companyInfo.getLogo(), binding.imgComp, R.drawable.base_ic_load_img_comp);
        // The shop title wins over the company title, and the booth number with its market wins
        // over the plain address.
        binding.tvCompName.setText(CommonUtils.isBlank(companyInfo.getShopTitle()) ? companyInfo.getTitle() : companyInfo.getShopTitle());
        binding.ivGoodShop.setVisibility(companyInfo.isGoodComp() ? View.VISIBLE : View.GONE);
        binding.tvZy.setText(CommonUtils.isBlank(companyInfo.getMainProduct()) ? "" : "主营：" + companyInfo.getMainProduct());
        binding.tvAddress.setText(CommonUtils.isNotBlank(companyInfo.getBoothNoWithMarket()) ? companyInfo.getBoothNoWithMarket() : companyInfo.getAddress());
        binding.tvNumPro.setText(CommonUtils.isBlank(companyInfo.getProductCount()) ? "" : companyInfo.getProductCount());
        // Each badge row (certification, trust grade, years open) is hidden on its own when its
        // value is blank, and all three are hidden when there is no flag map.
        CompanyInfo.CompFlag flag = companyInfo.getFlagMap();
        String cert = flag == null ? null : certificationName(flag.getCertification());
        String trust = flag == null ? null : flag.getTrustGrade();
        String year = flag == null ? null : flag.getOpenYear();
        binding.llCert.setVisibility(CommonUtils.isBlank(cert) ? View.GONE : View.VISIBLE);
        binding.tvCert.setText(cert);
        binding.llTrustGrade.setVisibility(CommonUtils.isBlank(trust) ? View.GONE : View.VISIBLE);
        binding.tvTrustGrade.setText(CommonUtils.isBlank(trust) ? "" : trust + "级");
        binding.llYear.setVisibility(CommonUtils.isBlank(year) ? View.GONE : View.VISIBLE);
        binding.tvYear.setText(CommonUtils.isBlank(year) ? "" : year + "年");
        // Chat needs a seller IM account; the click handler checks accid again before starting a
        // chat.
        binding.llMsg.setVisibility(CommonUtils.isBlank(accid) ? View.GONE : View.VISIBLE);
    }

    /** The certification code as shown on the card: 1 company, 2 person, 3 individual business. */
    private static String certificationName(String code) {
        if ("1".equals(code)) {
            return "企业认证";
        } else if ("2".equals(code)) {
            return "个人认证";
        } else if ("3".equals(code)) {
            return "个体工商户";
        }
        return null;
    }

    private void showCoupon() {
        // For example, with 5 coupons the row shows labels for the first 3, and tapping the row
        // opens the full list in GetCouponDialog.
        if (couponList.isEmpty()) {
            binding.rlCoupon.setVisibility(View.GONE);
            return;
        }
        binding.rlCoupon.setVisibility(View.VISIBLE);
        // Old labels are removed first so a second call does not add more.
        binding.llCouponItem.removeAllViews();
        // The first coupons are shown as small labels; the sheet lists them all.
        for (int i = 0; i < couponList.size() && i < 3; i++) {
            android.widget.TextView label = new android.widget.TextView(context);
            label.setText(couponList.get(i).getCouponName());
            label.setTextSize(11);
            label.setPadding(CommonUtils.dip2px(context, 4), 0, CommonUtils.dip2px(context, 4), 0);
            binding.llCouponItem.addView(label);
        }
    }

    /**
     * Builds the picture pages and their dots; with a video, the video is shown over the pictures
     * first and the 视频/图片 switch appears.
     */
    private void initPages() {
        // All three collections are cleared first so a rebuild starts from zero pages and zero
        // dots.
        pageList.clear();
        pointList.clear();
        binding.llPoint.removeAllViews();
        // Picture sources, tried in order: every image's original URL, then the single main image,
        // then one empty URL. This way there is always at least one page and the counter never
        // reads "1/0".
        ArrayList<ImageInfo> images = productInfo.getImages() == null ? new ArrayList<>() : productInfo.getImages();
        final ArrayList<String> urls = new ArrayList<>();
        for (ImageInfo image : images) {
            urls.add(image.getOrigin());
        }
        if (urls.isEmpty() && productInfo.getImg() != null) {
            urls.add(productInfo.getImg().getOrigin());
        }
        if (urls.isEmpty()) {
            urls.add("");
        }
        for (int i = 0; i < urls.size(); i++) {
            View page = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, binding.vp, false);
            ImageView image = page.findViewById(R.id.img_start);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoaderHelper.displayImage(context, urls.get(i), image, R.drawable.base_ic_load_img_pro);
            // Each page opens the full-screen viewer on the whole URL list, starting at its own
            // index.
            final int index = i;
            image.setOnClickListener(v -> {
                Intent intent = new Intent(context, ImagePagerActivity.class);
                intent.putExtra("image_urls", urls);
                intent.putExtra("image_index", index);
                context.startActivity(intent);
            });
            pageList.add(page);

            ImageView point = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dip2px(context, 6), CommonUtils.dip2px(context, 6));
            params.setMargins(CommonUtils.dip2px(context, 3), 0, CommonUtils.dip2px(context, 3), 0);
            point.setLayoutParams(params);
            pointList.add(point);
            binding.llPoint.addView(point);
        }
        // Dots show only with two or more pages; the "n/total" counter is updated either way by
        // selectPoint.
        binding.llPoint.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        // ImagePagerAdapter answers POSITION_NONE, so this call makes the pager drop its old page
        // views and read pageList again.
        pagerAdapter.notifyDataSetChanged();
        selectPoint(0);

        // A video counts only when it has a non-blank video id; with one, the page opens on the
        // video, playing, and the 视频/图片 switch is shown.
        boolean hasVideo = videoInfo != null && CommonUtils.isNotBlank(videoInfo.getVideoId());
        binding.llVideoImage.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        if (hasVideo) {
            videoView = new EXOPlayVideoView(context, videoInfo);
            binding.rlMainVideo.addView(videoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Brings the close button in front of the newly added video view so it can still be
            // tapped.
            binding.imgMainVideoClose.bringToFront();
            showVideo(true);
        } else {
            binding.rlMainVideo.setVisibility(View.GONE);
        }
    }

    private void selectPoint(int position) {
        for (int i = 0; i < pointList.size(); i++) {
            // Highlights the dot at position and resets all the others; for example, position 1 of
            // 3 pages lights the second dot and the counter reads "2/3".
            pointList.get(i).setImageResource(i == position ? R.drawable.base_shape_oval_bg_feb23c : R.drawable.base_shape_oval_bg_ffffff);
        }
        binding.tvMainVideoNum.setText((position + 1) + "/" + pointList.size());
    }

    /**
     * Shows the video over the pictures (and plays it) or the pictures (and pauses the video).
     */
    private void showVideo(boolean show) {
        if (videoView == null) {
            return;
        }
        // Docks the video first, so the main area hides or shows the actual player and no floating
        // window is left behind.
        setVideoFloat(false);
        binding.rlMainVideo.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.tvVideo.setSelected(show);
        binding.tvImage.setSelected(!show);
        // The dot under the selected tab uses INVISIBLE rather than GONE, so the tab layout keeps
        // its size when the selection changes.
        binding.vDotVideo.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        binding.vDotImage.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        if (show) {
            videoView.startPlay();
        } else {
            videoView.stopPlay();
        }
    }

    /**
     * Moves the playing video between its place over the pictures and the floating window.
     */
    private void setVideoFloat(boolean isFloat) {
        // Repeated calls with the current state return early, so the scroll listener can call this
        // on every scroll event without moving the view each time.
        if (videoView == null || isVideoFloat == isFloat) {
            return;
        }
        isVideoFloat = isFloat;
        ((ViewGroup) videoView.getParent()).removeView(videoView);
        ViewGroup host = isFloat ? binding.rlFloatVideoDisplay : binding.rlMainVideo;
        // Added at index 0, below the host's other children, so close buttons in the same host
        // stay drawn above the video.
        host.addView(videoView, 0, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.rlFloatVideo.setVisibility(isFloat ? View.VISIBLE : View.GONE);
        videoView.setVideoViewFloat(isFloat);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgBack || v == binding.imgMenuBack) {
            context.onBackPressed();
        } else if (v == binding.imgShare || v == binding.imgMenuShare) {
            share();
        } else if (v == binding.imgMore || v == binding.imgMenuMore) {
            // The menu needs a loaded product; it is built once and shown at the top of the main
            // layout.
            if (productInfo != null) {
                if (popMenuDialog == null) {
                    popMenuDialog = new ProPopMenuDialog(context, productInfo);
                }
                popMenuDialog.showAtLocation(binding.clMain, Gravity.TOP);
            }
        } else if (v == binding.imgMenuCart) {
            if (checkLogin()) {
                ARouterHelper.build("/activity_trade/cart_list").navigation();
            }
        } else if (v == binding.rlSearch) {
            // The same search page as the quick menu's 搜索 entry.
            Bundle bundle = new Bundle();
            // Opens the search page with its third tab, on a route chosen by the app type from the
            // net constants.
            bundle.putInt("firstFragment", 3);
            ARouterHelper.build("TNC".equals(NetConstManager.getNetConst().getAppType())
                    ? "/activity_main_common/search_result" : "/activity_main/search_result").with(bundle).navigation();
        } else if (v == binding.llMsg) {
            // Requires login and a seller account. The chat also gets the product's id, name,
            // price, unit and picture (the first image, else the main image, else empty); before
            // loading it gets an empty product object.
            if (checkLogin() && CommonUtils.isNotBlank(accid)) {
                NimProInfo pro = new NimProInfo(); // the product the chat's bar shows and 发送 sends
                if (productInfo != null) {
                    pro.setProductId(productId);
                    pro.setProductName(productInfo.getTitle());
                    pro.setPrice(productInfo.getPrice());
                    pro.setUnit(productInfo.getUnit());
                    ArrayList<ImageInfo> images = productInfo.getImages();
                    pro.setImgUrl(images != null && !images.isEmpty() ? images.get(0).getOrigin() : productInfo.getImg() != null ? productInfo.getImg().getOrigin() : "");
                }
                NimIMChatUtil.startChat(context, pro, accid);
            }
        } else if (v == binding.llComp || v == binding.rlCompDetail || v == binding.rlAllPro) {
            openCompany();
        } else if (v == binding.llFav) {
            favOrDisFav();
        } else if (v == binding.llAddCart) {
            // Add to cart and buy now open the normal order sheet; the sample row opens the same
            // sheet in sample mode and always goes the order route.
            placeOrder(PlaceOrderDialog.IS_FROM_CART, false);
        } else if (v == binding.llBuyNow) {
            placeOrder(PlaceOrderDialog.IS_FROM_ORDER, false);
        } else if (v == binding.rlNayang) {
            placeOrder(PlaceOrderDialog.IS_FROM_ORDER, true);
        } else if (v == binding.rlCoupon) {
            if (!couponList.isEmpty()) {
                new GetCouponDialog(context, couponList).builder().show();
            }
        } else if (v == binding.rlProperty) {
            if (productInfo != null && productInfo.getParams() != null) {
                new PropertyListDialog(context, productInfo.getParams()).builder().show();
            }
        } else if (v == binding.rlGoods) {
            new GoodProDescDialog(context).builder().show();
        } else if (v == binding.tvVideo) {
            showVideo(true);
        } else if (v == binding.tvImage || v == binding.imgMainVideoClose) {
            showVideo(false);
        } else if (v == binding.imgFloatVideoClose) {
            closeFloatVideo();
        } else if (v == binding.tvContinueToDetail) {
            // Scrolls so the top of the description section reaches the top of the scroll view.
            binding.scrollView.smoothScrollTo(0, binding.llProDetail.getTop());
        }
    }

    /**
     * Opens the login page when not logged in and returns false, so each caller simply stops; the
     * user has to repeat the action after logging in.
     */
    private boolean checkLogin() {
        if (LoginManager.getInstance().isLogin()) {
            return true;
        }
        ARouterHelper.build("/activity_login/login").navigation();
        return false;
    }

    private void openCompany() {
        // Uses the company's own id first, and the product's company id when no company came back;
        // with neither, the tap does nothing.
        String compId = companyInfo != null ? companyInfo.getId() : productInfo == null ? null : productInfo.getCompanyId();
        if (CommonUtils.isBlank(compId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", compId);
        ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
    }

    /**
     * Chooses unfavourite or favourite from the product's current state. On success it stores the
     * new state with setCollection ("0" or "1"), redraws the button, and posts a FavProductEvent
     * with the new state and the product. On failure it only shows a toast and leaves the button
     * as it was.
     */
    private void favOrDisFav() {
        if (productInfo == null || !checkLogin()) {
            return;
        }
        // Safe to read here only because checkLogin has just confirmed a login.
        final String memberId = LoginManager.getInstance().getUser().getAccountId();
        if (productInfo.isFav()) {
            ProductManager.getInstance().disFavProduct(context, memberId, productId, new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    productInfo.setCollection("0");
                    showFav();
                    EventBus.getDefault().post(new FavProductEvent(false, productInfo));
                    ToastUtil.showToast("取消收藏成功~");
                }

                @Override
                public void onFailed(String code, String msg) {
                    ToastUtil.showToast("取消收藏失败~");
                }

                @Override
                public void onError() {
                }
            }, true);
        } else {
            ProductManager.getInstance().favProduct(context, memberId, productId, productInfo.getCateCode(), new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    productInfo.setCollection("1");
                    showFav();
                    EventBus.getDefault().post(new FavProductEvent(true, productInfo));
                    ToastUtil.showToast("收藏成功~");
                }

                @Override
                public void onFailed(String code, String msg) {
                    ToastUtil.showToast("收藏失败~");
                }

                @Override
                public void onError() {
                }
            }, true);
        }
    }

    /**
     * Opens the order sheet. Its result "productId_skuId_amount_orderType" either goes into the
     * cart or straight to the order confirmation.
     */
    private void placeOrder(final String isFrom, boolean isSample) {
        if (productInfo == null || !checkLogin()) {
            return;
        }
        if (productInfo.isVirtualPro()) {
            final PlaceOrderVirtualDialog dialog = new PlaceOrderVirtualDialog(context, isFrom, productInfo).builder();
            // The dialog is dismissed before the result is handled, so a following navigation
            // starts from a closed sheet.
            dialog.setCallBackListener(result -> {
                dialog.dismiss();
                onOrderChosen(isFrom, result, true);
            });
            dialog.show();
            return;
        }
        final PlaceOrderDialog dialog = new PlaceOrderDialog(context, isFrom, productInfo, isSample).builder();
        dialog.setCallBackListener(result -> {
            dialog.dismiss();
            onOrderChosen(isFrom, result, false);
        });
        dialog.show();
    }

    /**
     * A cart result is split on "_" with limit -1, so empty fields are kept and the field count
     * stays right; fewer than four fields means nothing is added. For example, "p1_s1_2_default"
     * calls the three-field addCartItem, while any other fourth field is passed on as the order
     * type.
     */
    private void onOrderChosen(String isFrom, String result, boolean isVirtual) {
        if (PlaceOrderDialog.IS_FROM_CART.equals(isFrom)) {
            String[] parts = result.split("_", -1);
            if (parts.length < 4) {
                return;
            }
            ServerResponseListener<Boolean> listener = new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean ok) {
                    ToastUtil.showToast("已加入购物车~");
                }

                @Override
                public void onFailed(String code, String msg) {
                    ToastUtil.showToast(TextUtils.isEmpty(msg) ? "加入购物车失败" : msg);
                }

                @Override
                public void onError() {
                }
            };
            // Samples go into the cart with their sample type; normal orders without one.
            if ("default".equals(parts[3])) {
                CartManager.getInstance().addCartItem(context, parts[0], parts[1], parts[2], listener);
            } else {
                CartManager.getInstance().addCartItem(context, parts[0], parts[1], parts[2], parts[3], listener);
            }
        } else {
            // Every non-cart path (buy now, sample, virtual) sends the whole result string as
            // "skus" to order confirmation, with a flag marking virtual products.
            Bundle bundle = new Bundle();
            bundle.putString("skus", result);
            bundle.putBoolean("isVirtualPro", isVirtual);
            ARouterHelper.build("/activity_trade/confirm_order").with(bundle).navigation();
        }
    }

    /**
     * The share URL is built from the product id and the app's share and app values. Share texts
     * from the server win; when the request fails, onFailed calls onSuccess(null), which falls
     * back to the product title, empty content and the main image. onError does not share.
     */
    private void share() {
        if (productInfo == null) {
            return;
        }
        AppShareManager.getInstance().getAppShareInfo(context, "product_desc", productId, new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo shareInfo) {
                String url = "https://m.trade.example/products/detail-" + productId + ".html?f="
                        + NetConstManager.getNetConst().getShareRs() + "&fc=" + NetConstManager.getNetConst().getAppRs();
                String title = shareInfo == null ? productInfo.getTitle() : shareInfo.getShareTitle();
                String content = shareInfo == null ? "" : shareInfo.getShareContent();
                String logo = shareInfo != null ? shareInfo.getShareLogo()
                        : productInfo.getImg() == null ? "" : productInfo.getImg().getOrigin();
                // Kept in a field so onActivityResult knows a share dialog has been opened.
                shareHelper = new ShareHelper(context, title, content, logo, url, "产品详情页");
                shareHelper.showShareDialog();
            }

            @Override
            public void onFailed(String code, String msg) {
                onSuccess(null);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Docks the video and then switches to the pictures, which also stops playback.
     */
    private void closeFloatVideo() {
        setVideoFloat(false);
        showVideo(false);
    }

    /**
     * Back first closes the floating video; true means the press was used here.
     */
    public boolean onBackPressed() {
        // Returns false when nothing is floating, so the caller goes on with its normal back
        // handling.
        if (isVideoFloat) {
            closeFloatVideo();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The call to the share SDK runs only after a share dialog has been opened from this page.
        super.onActivityResult(requestCode, resultCode, data);
        // Share results (WeChat, QQ, ...) come back through the activity to the share SDK.
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call is passed to the video view only when one was created, so products
        // without a video skip it.
        if (videoView != null) {
            videoView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (videoView != null) {
            videoView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.onDestroy();
        }
    }

    /**
     * Turns on page tracking for this screen and names it with the same label used for sharing.
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "产品详情页";
    }

    /**
     * Serves the ready-made views in pageList instead of building views itself, so the pages
     * always match the last initPages run.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pageList.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Treating every page as gone makes notifyDataSetChanged rebuild all pages from
            // pageList; without it the pager could keep showing views from an earlier build.
            return POSITION_NONE;
        }
    }
}
