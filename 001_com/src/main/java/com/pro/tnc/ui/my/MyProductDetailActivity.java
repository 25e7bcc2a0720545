/*
 * Shows the seller's own view of one product: a pager of an optional video and the product images,
 * audit and listing status, prices in one of three layouts, a parameter list and an HTML
 * description loaded in a WebView. initData reads the product id from the intent extras and
 * registers for events. initUI binds the views, sets up and loads the WebView, then calls
 * getProDetail, whose success callback stores productInfo and runs initViewData and then initList
 * to fill the screen. The toolbar menu button opens a popup whose visible actions depend on the
 * audit and listing status strings, and each action calls a manager and posts a StrEvent on
 * success. A RefreshEvent triggers a fresh fetch, and the video view follows the activity's
 * resume, stop and destroy calls.
 */
package com.pro.tnc.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cn.elvilix.module.base.widget.EXOPlayVideoView;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.model.base.VideoInfo;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.ui.widget.AlignTextView;
import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.ui.widget.photoview.ImagePagerActivity;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.img.ImageInfo;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.add.ProNumPriceInfo;
import com.midarel.model.product.my.MyProDetailInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.add.AddProductFragment;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own click listener for the toolbar back and menu buttons. Fields are filled
 * in initData, then initUI, then the detail callback, so most view fields are null until initUI
 * has run.
 */
public class MyProductDetailActivity extends BaseTitleActivity implements View.OnClickListener {

    private ImageView back;
    private ImageView share;
    private TextView tbTitle;
    /**
     * Created anew on every menu tap in showPopWindow; each action handler dismisses it right
     * after starting its request.
     */
    private PopupWindow popupWindow;

    private ViewPager productPager;
    private MyAdapter adapter;
    private LinearLayout llStatus;
    private TextView productUpStatusTv;
    private TextView productCheckStatusTv;
    private TextView refuseReasonTv;
    private TextView productSpotTv;
    private TextView productNameTv;
    private TextView productCategoryTv;
    private ListViewForScrollView propListView;
    private TextView proPrice;
    private LinearLayout priceLinear;
    private TextView proUnit;
    /**
     * Row of dot indicators, one per image, rebuilt by initList on every refresh.
     */
    private LinearLayout pointLinear;
    /**
     * Its width is set to the widest parameter key in MyProParamsAdapter.getView, so the price
     * label lines up with the parameter keys.
     */
    private AlignTextView alignPrice;
    private TextView proPriceSignTv;
    private WebView webView;
    private RelativeLayout priceRelative;

    /**
     * Null until the first successful detail fetch. The menu button stays unclickable until then,
     * so showPopWindow can read it without a null check.
     */
    private MyProDetailInfo productInfo;
    private ProductManager productManager;

    /**
     * Pages in pager order: the video view first when there is a video, then one page per image,
     * or a single placeholder page.
     */
    private List<View> viewList;
    /**
     * Replaced by productInfo.getImages() in initViewData; the empty list made in initData only
     * covers the time before the first fetch.
     */
    private ArrayList<ImageInfo> images;
    /**
     * Kept parallel to images: pointList.get(i) is the dot for images.get(i), which onPageSelected
     * relies on.
     */
    private List<ImageView> pointList;

    private String productId;
    /**
     * Defaults to true when the extra is absent and is passed on unchanged to the edit screen.
     */
    private boolean isFromMobile;
    private EXOPlayVideoView videoView;
    /**
     * Set by the second listener of getMyProductDetail; it counts as a video only when its video
     * id is not blank.
     */
    private VideoInfo videoInfo;
    /**
     * Holds the last tier's price for tiered pricing, or the single price otherwise; it is only
     * written in this class.
     */
    private String finalPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this call has to come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.pro_activity_detail_my_pro;
    }

    @Override
    public void initData() {
        // The activity must be started with an extras bundle; without one, getExtras() returns
        // null and this line throws NullPointerException.
        productId = this.getIntent().getExtras().getString("id");
        isFromMobile = this.getIntent().getExtras().getBoolean("isFromMobile",true);

        images = new ArrayList<ImageInfo>();
        viewList = new ArrayList<View>();
        pointList = new ArrayList<ImageView>();
        productManager = ProductManager.getInstance();

        // Needed for onEventMainThread to receive RefreshEvent; onDestroy undoes it.
        EventBusUtil.register(this);
    }

    @Override
    public void initUI() {
        productUpStatusTv = (TextView) findViewById(R.id.up_status_tv);
        productCheckStatusTv = (TextView) findViewById(R.id.check_status_tv);
        llStatus = (LinearLayout) findViewById(R.id.ll_status);
        refuseReasonTv = (TextView) findViewById(R.id.refuse_reason);
        productSpotTv = (TextView) findViewById(R.id.spot_tv);
        productNameTv = (TextView) findViewById(R.id.pro_name_tv);
        productCategoryTv = (TextView) findViewById(R.id.pro_cate_tv);
        propListView = (ListViewForScrollView) findViewById(R.id.property_list);
        proPrice = (TextView) findViewById(R.id.pro_price);
        proPriceSignTv = (TextView) findViewById(R.id.price_sign);
        proUnit = (TextView) findViewById(R.id.price_unit);
        priceLinear = (LinearLayout) findViewById(R.id.price_linear);
        priceRelative = (RelativeLayout) findViewById(R.id.price_relative);
        alignPrice = (AlignTextView) findViewById(R.id.price);

        productPager = (ViewPager) findViewById(R.id.viewpager);
        adapter = new MyAdapter();
        // The adapter is attached while viewList is still empty, so the pager shows nothing until
        // initList calls notifyDataSetChanged.
        productPager.setAdapter(adapter);
        productPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Example with a video and three images: viewList holds four pages, and selecting
            // position 2 stops playback, shows the dots and lights pointList.get(1), because only
            // i = 1 satisfies i + 1 == 2.
            @Override
            public void onPageSelected(int position) {
                // with a video the first page is the video, so image indicators are shifted by one
                if (videoInfo != null && CommonUtils.isNotBlank(videoInfo.getVideoId())) {
                    // Page 0 is the video, so the dots are hidden and playback restarts only if
                    // the video view reports isResumePlay.
                    if (position == 0) {
                        pointLinear.setVisibility(View.GONE);

                        if (videoView != null && videoView.isResumePlay) {
                            videoView.startPlay();
                        }
                    } else {
                        pointLinear.setVisibility(View.VISIBLE);

                        if (videoView != null && videoView.isResumePlay) {
                            videoView.stopPlay();
                        }

                        for (int i = 0; i < images.size(); i++) {
                            if (position == (i + 1)) {
                                pointList.get(i).setImageResource(R.drawable.base_shape_oval_bg_feb23c);
                            } else {
                                pointList.get(i).setImageResource(R.drawable.base_shape_oval_bg_ffffff);
                            }
                        }
                    }
                } else {
                    // Without a video, page index and image index are the same, so position 2
                    // lights pointList.get(2).
                    for (int i = 0; i < images.size(); i++) {
                        if (position == i) {
                            pointList.get(i).setImageResource(R.drawable.base_shape_oval_bg_feb23c);
                        } else {
                            pointList.get(i).setImageResource(R.drawable.base_shape_oval_bg_ffffff);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Looked up after the listener is attached; this works because the listener only reads it
        // when a page is selected, which happens after initUI returns.
        pointLinear = (LinearLayout) findViewById(R.id.start_point_linear);

        webView = (WebView) findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        // Appends " tncApp/" and the value from NetConstManager to the WebView's default user
        // agent, so every request this WebView makes carries it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " tncApp/" + NetConstManager.getNetConst().getAppRs());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置默认加载的可视范围是大视图
        webSettings.setUseWideViewPort(true);
        // 设置加载进来的页面自适应手机屏幕
        webSettings.setLoadWithOverviewMode(true);
        // A scale of 0 leaves the initial zoom to the WebView, which, with the wide viewport and
        // overview mode set above, fits the page to the screen width.
        webView.setInitialScale(0);

        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        // 启用或禁止WebView访问文件数据
        webSettings.setAllowFileAccess(true);
        // 设置是否支持缩放
        webSettings.setBuiltInZoomControls(true);

        webSettings.setSupportZoom(false);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setTextSize( WebSettings.TextSize.NORMAL);

        // 设置WebViewClient类
        webView.setWebViewClient(new WebViewClient());

        // 设置WebChromeClient类
        webView.setWebChromeClient(new WebChromeClient() {
        });

        // The description page address embeds the product id and the SSO sign cached in
        // CacheDataManager as a query parameter.
        String httpsurl = "https://m.shop.example/products/desc-"+productId+".html?ssoSign=" + CacheDataManager.getInstance().getSsoSign();
        // Runs after the settings above, so its setAllowFileAccess(false) replaces the earlier
        // true. It comes before loadUrl so the page loads with the final settings.
        addSecureJS(webView);
        webView.loadUrl(httpsurl);

        // The fetch starts last, after every view is bound, because its callbacks write into those
        // views.
        getProDetail();
    }

    /**
     * Turns file access off and removes three named JavaScript interfaces from the WebView. A null
     * WebView is ignored, and any exception is printed so screen setup still finishes.
     */
    private void addSecureJS(WebView webview) {
        if (null == webview) {
            return;
        }
        try {
            webview.getSettings().setAllowFileAccess(false);
            webview.removeJavascriptInterface("searchBoxJavaBridge_");
            webview.removeJavascriptInterface("accessibility");
            webview.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        back = toolbar.findViewById(R.id.back_btn);
        back.setOnClickListener(this);
        share = (ImageView) toolbar.findViewById(R.id.menu_btn);
        tbTitle = (TextView) toolbar.findViewById(R.id.tb_title);
        share.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this must come after it; the detail
        // callback turns clicking back on once productInfo exists.
        share.setClickable(false);
    }


    /**
     * Passes two listeners: one for the product detail and one for its video. initList uses
     * whatever videoInfo holds when the detail callback runs. It is also called again for every
     * RefreshEvent.
     */
    private void getProDetail() {
        productManager.getMyProductDetail(context, productId, new ServerResponseListener<MyProDetailInfo>() {
            @Override
            public void onError() {
                // A network error closes the screen, since there is nothing to show.
                finish();
            }

            @Override
            public void onSuccess(MyProDetailInfo response) {
                // A null response leaves the screen as it is and the menu button unclickable.
                if (response != null) {
                    productInfo = response;
                    share.setClickable(true);
                    initViewData();
                }
            }

            // A failed request closes the screen. onError does the same for a network error, after the
            // subscriber's own toast.
            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast("产品详情获取失败");
                finish();
            }
        }, new ServerResponseListener<VideoInfo>() {
            // Only stores the video. Errors are ignored, so videoInfo keeps its previous value:
            // null on the first load, or the last video after a refresh.
            @Override
            public void onSuccess(VideoInfo response) {
                videoInfo = response;
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    private void initViewData() {
        if (productInfo != null) {
            if (CommonUtils.isNotBlank(productInfo.getProductStatusStr())) {
                // Example: a status of 已上架 is shown as " (已上架)", with a leading space and
                // brackets.
                productUpStatusTv.setText(" (" + productInfo.getProductStatusStr() + ")");
            } else {
                productUpStatusTv.setText("");
            }

            // Requires a non-null audit status string. Text under review is grey and every other
            // status is red. The needs-changes check below runs afterwards and overrides the red
            // with a darker one, so the two checks must stay in this order.
            if (productInfo.getProductAuditStatusStr().equals("审核中")) {
                productCheckStatusTv.setTextColor(Color.parseColor("#333333"));
            } else {
                productCheckStatusTv.setTextColor(Color.parseColor("#ff4747"));
            }

            // For needs-changes, the listing status is hidden, the refusal reason is shown and the
            // status row and the spot tag are tinted. Other statuses only hide the reason.
            if (productInfo.getProductAuditStatusStr().equals("需要修改")) {
                productUpStatusTv.setVisibility(View.GONE);
                refuseReasonTv.setVisibility(View.VISIBLE);
                // The reason is parsed as HTML, so markup in it is shown as styled text.
                refuseReasonTv.setText(Html.fromHtml(productInfo.getCheckFailReason()));
                llStatus.setBackgroundColor(Color.parseColor("#FFF2E4"));
                refuseReasonTv.setBackgroundColor(Color.parseColor("#FFF2E4"));
                productCheckStatusTv.setTextColor(Color.parseColor("#CF0000"));

                productSpotTv.setTextColor(Color.parseColor("#0066CC"));
                productSpotTv.setBackground(context.getDrawable(R.drawable.pro_shape_bg_fff2e4_bd_theme_view_bd_cn_2));
            } else {
                refuseReasonTv.setVisibility(View.GONE);
            }
            productCheckStatusTv.setText(productInfo.getProductAuditStatusStr());

            // Requires a non-null value. An empty string hides the tag, and any other value shows
            // it.
            if (productInfo.getProductStatusQuo().isEmpty()) {
                productSpotTv.setVisibility(View.GONE);
            } else {
                productSpotTv.setVisibility(View.VISIBLE);
            }
            productSpotTv.setText(productInfo.getProductStatusQuo());

            if (productInfo.getTitle() != null && !productInfo.getTitle().isEmpty()) {
                productNameTv.setText("产品名称: " + productInfo.getTitle());
            } else {
                productNameTv.setText("");
            }


            productCategoryTv.setText("产品分类: " + productInfo.getCategory());

            // Price type "1" builds one row per quantity tier, "2" builds one row per SKU, and any
            // other value uses the single-price block. Requires a non-null price type.
            if (productInfo.getPriceType().equals("1")) {
                if (productInfo.getNumPrices() != null) {
                    priceRelative.setVisibility(View.GONE);
                    priceLinear.setVisibility(View.VISIBLE);


                    // Old rows are cleared first so that a refetch after RefreshEvent does not
                    // append duplicates.
                    priceLinear.removeAllViews();
                    for (ProNumPriceInfo proNumPrice : productInfo.getNumPrices()) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_num_price_my_pro, null);

                        TextView proNum = (TextView) view.findViewById(R.id.pro_num_tv);
                        TextView proPrice = (TextView) view.findViewById(R.id.pro_price_tv);
                        TextView priceUnit = (TextView) view.findViewById(R.id.pro_unit_tv);


                        // Example: number "10", unit 件 and price "5.5" give " ≥10件", "¥5.5" and
                        // "元/件".
                        proNum.setText(" \u2265" + proNumPrice.getNumber() + productInfo.getUnit());
                        proPrice.setText("\u00a5" + proNumPrice.getPrice());

                        // Overwritten on every pass, so after the loop it holds the last tier's
                        // price.
                        finalPrice = proNumPrice.getPrice();

                        priceUnit.setText("\u5143/" + productInfo.getUnit());
                        priceLinear.addView(view);
                    }
                } else {
                    priceRelative.setVisibility(View.GONE);
                    priceLinear.setVisibility(View.GONE);
                }
            } else if (productInfo.getPriceType().equals("2")) {
                if (productInfo.getSkus() != null) {
                    priceRelative.setVisibility(View.GONE);
                    priceLinear.setVisibility(View.VISIBLE);


                    priceLinear.removeAllViews();
                    for (MyProDetailInfo.SkuInfo sku : productInfo.getSkus()) {
                        View view = LayoutInflater.from(context).inflate(R.layout.item_num_price_my_pro, null);

                        TextView proNum = (TextView) view.findViewById(R.id.pro_num_tv);
                        TextView proPrice = (TextView) view.findViewById(R.id.pro_price_tv);
                        TextView priceUnit = (TextView) view.findViewById(R.id.pro_unit_tv);

                        // Joins the SKU's property values with "|" and drops blank ones after the
                        // first kept value. Example: ["红", "", "L"] gives "红|L". An empty first
                        // value is replaced by the next value, so ["", "红"] gives "红".
                        String prop = "";
                        for (String f : sku.getProp()) {
                            if (prop.isEmpty()) {
                                prop = f;
                            } else {
                                if (CommonUtils.isNotBlank(f)) {
                                    prop = prop + "|" + f;
                                }
                            }
                        }

                        proNum.setText(prop);
                        proPrice.setText("\u00a5" + sku.getSkuPrice());
                        priceUnit.setText("\u5143/" + productInfo.getUnit());
                        priceLinear.addView(view);
                    }
                } else {
                    priceRelative.setVisibility(View.GONE);
                    priceLinear.setVisibility(View.GONE);
                }
            } else {
                // Single price: a blank price or 面议 is shown as 面议, with the ¥ sign hidden and no
                // unit. Example: "12" with unit 件 shows the sign, "12" and "元/件".
                priceRelative.setVisibility(View.VISIBLE);
                priceLinear.setVisibility(View.GONE);

                proPrice.setText(productInfo.getPrice());
                finalPrice = productInfo.getPrice();

                if (!CommonUtils.isBlank(productInfo.getPrice()) && !productInfo.getPrice().equals("面议")) {
                    proPriceSignTv.setVisibility(View.VISIBLE);
                    proUnit.setText("元/" + productInfo.getUnit());
                    proPrice.setText(productInfo.getPrice());
                } else {
                    proUnit.setText("");
                    proPriceSignTv.setVisibility(View.GONE);
                    proPrice.setText("面议");
                }
            }


            // A null parameter list keeps whatever adapter was set before. The new adapter inserts
            // the name and category rows into the list it is given.
            if (productInfo.getParams() != null) {
                MyProParamsAdapter adapter = new MyProParamsAdapter(productInfo.getParams());
                propListView.setAdapter(adapter);
            }

            // Must not be null, since initList calls isEmpty and size on it.
            images = productInfo.getImages();
            TranslucentScrollView scrollView = (TranslucentScrollView) findViewById(R.id.scroll_view);
            ImageView backBtn = (ImageView) findViewById(R.id.back_btn);
            ImageView menuBtn = (ImageView) findViewById(R.id.menu_btn);
            TextView tbTitle = (TextView) findViewById(R.id.tb_title);
            String title = productInfo.getTitle();

            // The listener recolours the toolbar, its buttons and the title as the content
            // scrolls. It is set again on every refresh with the current title.
            scrollView.setOnScrollChangedListener(new TranslucentScrollView.DiscolorationScrollChangedListener(context, toolbar, backBtn, menuBtn, tbTitle, title,true));

            // Runs last because it reads the images list set just above.
            initList();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.menu_btn) {
            showPopWindow(v);
        }
    }


    /**
     * Rebuilds all pages and dots. With a video and two images there are three pages, and the dots
     * stay hidden until a page other than the video is selected. With no video and no images, one
     * placeholder page is added so the pager is never empty. With one image the dots are hidden,
     * and with several they are shown with the first one lit.
     */
    private void initList() {
        // Clearing first, together with POSITION_NONE in MyAdapter, makes notifyDataSetChanged
        // replace every page instead of appending to the old ones.
        viewList.clear();
        pointList.clear();
        pointLinear.removeAllViews();
        if (videoInfo != null && CommonUtils.isNotBlank(videoInfo.getVideoId())) {
            addVideoView();
            pointLinear.setVisibility(View.GONE);
            if (!images.isEmpty()) {
                addImgItems();
            }
        } else if (images.size() == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView img_start = (ImageView) view.findViewById(R.id.img_start);

            ImageLoaderHelper.displayImage(context, "", img_start, R.drawable.base_ic_load_img_pro);
            viewList.add(view);

            pointLinear.setVisibility(View.GONE);
        } else {
            if (images.size() == 1) {
                pointLinear.setVisibility(View.GONE);
            } else {
                pointLinear.setVisibility(View.VISIBLE);
            }

            addImgItems();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the full list of original-image addresses first, so every page's click listener can
     * open the full-screen viewer on the whole set, starting at its own index. Each pass adds one
     * page, one dot to pointList and the same dot to pointLinear.
     */
    private void addImgItems() {
        ArrayList<String> viewPicUrls = new ArrayList<String>();
        for (int i = 0; i < images.size(); i++) {
            viewPicUrls.add(images.get(i).getOrigin());
        }
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 12));
            // The left margin is converted from 12 dp, but the top margin of 10 is passed as raw
            // pixels.
            params.setMargins(CommonUtils.dip2px(context, 12), 10, 0, 0);
            imageView.setLayoutParams(params);
            // The first dot starts lit because the pager opens on its first image page.
            if (i == 0) {
                imageView.setImageResource(R.drawable.base_shape_oval_bg_feb23c);
            } else {
                imageView.setImageResource(R.drawable.base_shape_oval_bg_ffffff);
            }

            View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView img_start = (ImageView) view.findViewById(R.id.img_start);

            img_start.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // The anonymous listener needs an effectively final copy of the loop index.
            final int callBackI = i;
            img_start.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    intent.putExtra("image_urls", viewPicUrls);
                    intent.putExtra("image_index", callBackI);
                    context.startActivity(intent);
                }
            });

            ImageLoaderHelper.displayImage(context, images.get(i).getOrigin(), img_start, R.drawable.base_ic_load_img_pro);

            viewList.add(view);
            pointList.add(imageView);
            pointLinear.addView(imageView);
        }
    }

    /**
     * Requires productInfo, which is why the menu button stays unclickable until it arrives.
     * Approved and listed shows buttons 2 to 5, approved and unlisted shows 1 and 3 to 5, and
     * under review or needs-changes shows only 4 and 5. Any other combination keeps the layout's
     * own visibility. The buttons put online, take offline, republish, edit and delete, in that
     * order.
     */
    private void showPopWindow(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_detail_my_pro, null);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        String productAuditStatusStr = productInfo.getProductAuditStatusStr();
        String productStatusStr = productInfo.getProductStatusStr();

        TextView btn_01 = (TextView) contentView.findViewById(R.id.btn_01);
        TextView btn_02 = (TextView) contentView.findViewById(R.id.btn_02);
        TextView btn_03 = (TextView) contentView.findViewById(R.id.btn_03);
        TextView btn_04 = (TextView) contentView.findViewById(R.id.btn_04);
        TextView btn_05 = (TextView) contentView.findViewById(R.id.btn_05);
        if (productAuditStatusStr.equals("审核通过") && productStatusStr.equals("已上架")) {
            btn_01.setVisibility(View.GONE);
            btn_02.setVisibility(View.VISIBLE);
            btn_03.setVisibility(View.VISIBLE);
            btn_04.setVisibility(View.VISIBLE);
            btn_05.setVisibility(View.VISIBLE);
        }

        if (productAuditStatusStr.equals("审核通过") && productStatusStr.equals("未上架")) {
            btn_01.setVisibility(View.VISIBLE);
            btn_02.setVisibility(View.GONE);
            btn_03.setVisibility(View.VISIBLE);
            btn_04.setVisibility(View.VISIBLE);
            btn_05.setVisibility(View.VISIBLE);

        }

        if (productAuditStatusStr.equals("审核中") || productAuditStatusStr.equals("需要修改")) {
            btn_01.setVisibility(View.GONE);
            btn_02.setVisibility(View.GONE);
            btn_03.setVisibility(View.GONE);
            btn_04.setVisibility(View.VISIBLE);
            btn_05.setVisibility(View.VISIBLE);
        }

        btn_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductManager.getInstance().onlineProduct(context, productInfo.getMemberId(), productId, new ServerResponseListener<Boolean>() {

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        // Sets the local status code to "1" and redraws the status label from
                        // productInfo, without fetching the detail again.
                        productInfo.setProductStatus("1");
                        productUpStatusTv.setText(" (" + productInfo.getProductStatusStr() + ")");
                        EventBus.getDefault().post(new StrEvent("Product Success"));
                        ToastUtil.showToast("产品上架成功~");
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showToast("产品上架失败!");

                    }
                });
                // Dismissed as soon as the request starts, not when it finishes; the callbacks
                // still update the screen afterwards.
                popupWindow.dismiss();
            }
        });

        btn_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductManager.getInstance().offlineProduct(context, productInfo.getMemberId(), productId, new ServerResponseListener<Boolean>() {

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        // Sets the local status code to "2" and redraws the label, as the
                        // put-online path does with "1".
                        productInfo.setProductStatus("2");
                        productUpStatusTv.setText(" (" + productInfo.getProductStatusStr() + ")");

                        EventBus.getDefault().post(new StrEvent("Product Success"));

                        ToastUtil.showToast("产品下架成功~");
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showToast("产品下架失败!");
                    }
                });
                popupWindow.dismiss();
            }
        });

        btn_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trade status is checked before republishing. If the product supports trading
                // and the status is anything other than "5", a dialog offering a route to the
                // trade account screen is shown instead.
                CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                    @Override
                    public void response(String tradeStatus) {
                        if (productInfo.isProSupportTrade() && !"5".equals(tradeStatus)) {
                            new ActionSheetDialog(context).builder().setTitle("您尚未开通交易，只能发布不可交易产品~").addSheetItem("开通交易", new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // 跳转至开通交易页面
                                    ARouterHelper.build("/activity_trade/account_fund").navigation();
                                }
                            }).show();
                        } else {
                            ProductManager.getInstance().repubProduct(context, productInfo.getMemberId(), productId, new ServerResponseListener<Boolean>() {
                                @Override
                                public void onError() {
                                }

                                @Override
                                public void onSuccess(Boolean response) {
                                    EventBus.getDefault().post(new StrEvent("Product Success"));
                                    ToastUtil.showToast("产品重发成功~");
                                }

                                @Override
                                public void onFailed(String code, String msg) {
                                    // A failure message that contains either of the two phrases is
                                    // shown as a republish success; any other message is shown as
                                    // it is.
                                    if (CommonUtils.isNotBlank(msg) && (msg.contains("只能重发") || msg.contains("只能上架"))) {
                                        ToastUtil.showToast(context,"产品重发成功~");
                                    } else {
                                        ToastUtil.showToast(context,msg);
                                    }
                                }
                            });
                        }
                    }
                });

                popupWindow.dismiss();
            }
        });

        btn_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same trade-status check as republish before opening the editor.
                CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
                    @Override
                    public void response(String tradeStatus) {
                        if (productInfo.isProSupportTrade() && !"5".equals(tradeStatus)) {
                            new ActionSheetDialog(context).builder().setTitle("您尚未开通交易，只能发布不可交易产品~").addSheetItem("开通交易", new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // 跳转至开通交易页面
                                    ARouterHelper.build("/activity_trade/account_fund").navigation();
                                }
                            }).show();
                        } else {
                            // Opens the add-product route with this product id and the
                            // isFromMobile flag received at start.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromMobile",isFromMobile);
                            bundle.putString("productId",productId);
                            ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                        }
                    }
                });

                popupWindow.dismiss();
            }
        });

        btn_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductManager.getInstance().deleteProduct(context, productId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSuccess(Boolean response) {
                        // The event is posted before finish, so the listener receives it while
                        // this screen closes.
                        EventBus.getDefault().post(new StrEvent("Product Success"));
                        finish();
                        ToastUtil.showToast("产品删除成功~");
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        ToastUtil.showToast("产品删除失败！");
                    }
                });
                popupWindow.dismiss();
            }
        });

        // A background drawable is set so that touches outside the popup close it; the transparent
        // oval keeps it invisible.
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getDrawable());
        popupWindow.setOutsideTouchable(true);
        // The popup is shifted left by the anchor's width minus 16 dp, and its vertical offset is
        // 46 dp minus the same width. Example: a 120 px wide anchor at density 3 gives x = -72 and
        // y = 18.
        popupWindow.showAsDropDown(view, -view.getWidth() + CommonUtils.dip2px(context, 16), -view.getWidth() + CommonUtils.dip2px(context, 46));
    }

    private Drawable getDrawable() {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(getResources().getColor(android.R.color.transparent));
        return drawable;
    }

    /**
     * Puts the name row and then the category row at index 0 of the list it is given, skipping
     * blank values, so the rows read name, category, then the other parameters. The list is
     * changed in place. textWidth becomes a key's width at size 13 plus 7 dp whenever that key is
     * wider than the current value. Example: keys of 40, 45 and 50 px with 14 px of padding give
     * 54.
     */
    public class MyProParamsAdapter extends BaseAdapter {
        private ArrayList<ProParamInfo> list;
        private float textWidth = 0;

        public MyProParamsAdapter(ArrayList<ProParamInfo> list) {
            this.list = list;

            ProParamInfo categoryInfo = new ProParamInfo();
            categoryInfo.setKey("产品分类");
            categoryInfo.setValue(productInfo.getCategory());
            ProParamInfo proNameInfo = new ProParamInfo();
            proNameInfo.setKey("产品名称");
            proNameInfo.setValue(productInfo.getTitle());

            if (!CommonUtils.isBlank(categoryInfo.getValue())) {
                list.add(0, categoryInfo);
            }

            if (!CommonUtils.isBlank(proNameInfo.getValue())) {
                list.add(0, proNameInfo);
            }

            for (ProParamInfo proParamInfo : list) {
                if (CommonUtils.getTextWidth(context, proParamInfo.getKey(), 13) > textWidth) {
                    textWidth = CommonUtils.getTextWidth(context, proParamInfo.getKey(), 13) + CommonUtils.dip2px(context, 7);
                }
            }
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the list passes one, and inflates a new row only when it is
            // null.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_property_my_pro, null);
            }
            AlignTextView propKey = (AlignTextView) convertView.findViewById(R.id.prop_key);
            // Every row's key and the price label get the same width, so their text edges line up.
            propKey.setWidth(new Float(textWidth).intValue());
            alignPrice.setWidth(new Float(textWidth).intValue());
            TextView propValue = (TextView) convertView.findViewById(R.id.prop_value);
            // Uses setAlingText, as named, and adds a full-width colon after the key.
            propKey.setAlingText(list.get(position).getKey() + "：");
            propValue.setText(list.get(position).getValue());

            return convertView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initData; the video view is then
        // released if one was made.
        EventBusUtil.unregister(this);

        if (videoView != null) {
            videoView.onDestroy();
        }
    }

    @Subscribe
    public void onEventMainThread(AddProductFragment.RefreshEvent refreshEvent) {
        getProDetail();
    }

    /**
     * Serves the views already built in viewList instead of inflating pages itself.
     */
    public class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Views are only detached here and kept in viewList, so the same instance can be added
            // again later.
            container.removeView((View) object);
        }

        /**
         * Returns POSITION_NONE, so notifyDataSetChanged rebuilds every page from the current
         * viewList.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the stored View instance itself. A View can have only one parent, so this
            // relies on destroyItem having detached it first.
            container.addView(viewList.get(position));

            return viewList.get(position);
        }

    }

    /**
     * On a refresh the previous player is released before it is replaced. Because initList clears
     * viewList first, the video always becomes page 0.
     */
    private void addVideoView() {
        if (videoView != null) {
            videoView.onDestroy();
        }
        videoView = new EXOPlayVideoView(context, videoInfo);
        viewList.add(videoView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only while the pager is on page 0, the video page; on any other page it
        // is stopped.
        if (videoView != null && videoView.isResumePlay) {
            videoView.onResume();

            if (productPager.getCurrentItem() == 0 && videoView.isResumePlay) {
                videoView.startPlay();
            } else {
                videoView.stopPlay();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passes onStop to the video view whenever one exists, whether or not it was playing.
        if (videoView != null) {
            videoView.onStop();
        }
    }
}
