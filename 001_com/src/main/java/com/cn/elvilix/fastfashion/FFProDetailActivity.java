/*
 * Shows a product's detail screen for the id passed in the launching intent. initData reads the id
 * and creates the two image lists, and initBaseUI builds the banner and the full-screen pager over
 * them, then starts two independent async requests: product detail and favourite state. A
 * successful detail load stores proInfo and fills in the title, the banner, the full-screen pages
 * and the property rows, then sizes a spacer view under the properties. The favourite icon's
 * selected flag mirrors the server state, and its click handler is installed only after the state
 * request succeeds.
 */
package com.cn.elvilix.fastfashion;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.cn.elvilix.fastfashion.adapter.FFProImagePagerAdapter;
import com.cn.elvilix.fastfashion.databinding.FfActivityProDetailBinding;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.appbar.AppBarLayout;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppFFProBarLayoutBehavior;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.fastfashion.HighFabricManager;
import com.midarel.manager.http.service.model.ProductDetailModel;
import com.midarel.model.highfabric.HighFabricCollectEvent;
import com.midarel.model.product.ProParamInfo;
import com.midarel.model.product.ProductOrderInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 *     商品详情
 * </p>
 */
public class FFProDetailActivity extends BaseViewBindingActivity<FfActivityProDetailBinding> {

    private FFProImagePagerAdapter bannerAdapter;
    /**
     * Stays empty if the intent carries no extras, and is still sent as the id in every request.
     */
    private String proId = "";
    /**
     * Set only by a successful detail request, so anything run before that (such as a favourite
     * tap) must handle null.
     */
    private  ProductOrderInfo proInfo;
    private ArrayList<ImageInfo> imageList;
    private AppFFProBarLayoutBehavior behavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call in begin/end tracing marks, so the traced
        // span covers the work done by super.
        LaunchManager.onTracePage(this,"page_onCreate",true);
        PageManger.onTracePageBegin(this,"onCreate",true);
        // A window feature must be requested before any content view is set, so this and the
        // status-bar setup run before super.onCreate.
        super.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate",true);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getStringExtra returns null when the extras lack an "id" key, so proId can be null
            // here as well as empty.
            proId = getIntent().getStringExtra("id");
        }
        imageList = new ArrayList<>();
        // Both lists must exist before initBaseUI, which hands imageList to the banner adapter and
        // whose pager adapter reads viewList2's size.
        viewList2 = new ArrayList<>();
    }


    @Override
    public void initBaseUI() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context)
        );
        // Sizes the placeholder view to the status bar height, so content under the transparent
        // status bar starts below it.
        binding.vStatus.setLayoutParams(params);

        // The adapter is created over the still-empty imageList; initImgPager later fills that
        // same list and then attaches the adapter.
        bannerAdapter = new FFProImagePagerAdapter(context, imageList);
        // Opens the full-screen overlay at the tapped index; the indexes match because viewList2
        // is built in the same order as imageList, from proInfo.getImages().
        bannerAdapter.setItemClickListener(position -> {
            binding.rlBig.setVisibility(View.VISIBLE);
            binding.vp2.setCurrentItem(position);
        });
        adapter2 = new MyAdapter2();

        binding.vp2.setAdapter(adapter2);

        // The detail and favourite-state requests run without any order between them, so either
        // callback may arrive first.
        getInfo();
        getProFavState();

        binding.imgBack.setOnClickListener(view -> finish());


        behavior = (AppFFProBarLayoutBehavior) ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();

        // verticalOffset is 0 when the bar is expanded and negative as it collapses; halving it
        // moves the banner up at half speed, e.g. -200 gives setY(-100), and integer division
        // truncates -5 to -2.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //图片一半向上
                binding.bl.setY(verticalOffset / 2);
            }
        });
    }

    /**
     * 获取商品详情
     */
    private void getInfo() {
        // A success with a null model or product does nothing, so the screen keeps its empty
        // layout without collapsing the property area.
        HighFabricManager.getInstance().getHighFabricProductDetail(context, proId, new ServerResponseListener<ProductDetailModel>() {
            @Override
            public void onSuccess(ProductDetailModel model) {
                if (model != null && model.getProduct() != null) {
                    proInfo = model.getProduct();
                    initViewData();
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
                propErrorShow();
            }

            @Override
            public void onError() {
                propErrorShow();
            }
        });
    }

    /**
     * Collapses the spacer to zero height and hides the property title and list, so the error
     * state shows no empty property section.
     */
    private void propErrorShow() {
        ViewGroup.LayoutParams linearParams = binding.view.getLayoutParams();
        linearParams.height = 0;
        binding.view.setLayoutParams(linearParams);
        binding.tvProp.setVisibility(View.GONE);
        binding.llProperty.setVisibility(View.GONE);

    }

    private void initViewData() {
        //商品为空，页面不执行
        if (proInfo == null) {
            return;
        }

        binding.tvProName.setText(proInfo.getTitle());

        //点击监听
        initClickListener();
        //轮播图
        initImgPager();
        //商品属性详情
        initProProperty();

        // A view holds a single click listener, so this second call replaces the listeners set
        // above with equivalent ones.
        initClickListener();
    }

    /**
     * 滚动图
     */
    private void initImgPager() {
        // The banner adapter is attached only after the images are in imageList, so its first
        // layout already sees them.
        if (proInfo.getImages() != null) {
            imageList.addAll(proInfo.getImages());
            binding.bl.setAdapter(bannerAdapter, true);
            binding.bl.setAutoPlaying(true); // 设置是否自动滚动[轮播]
            //设置指示器marign,有默认值
            binding.bl.setIndicatorMargin(0);

            GradientDrawable shape_front = new GradientDrawable();
            shape_front.setShape(GradientDrawable.RECTANGLE);
            // The selected indicator is a solid white 30x5 dp bar; the unselected one below is
            // black at half opacity, the #80 alpha byte being 128 of 255.
            shape_front.setColor(Color.parseColor("#ffffff"));
            shape_front.setSize(CommonUtils.dip2px(context, 30), CommonUtils.dip2px(context, 5));
            LayerDrawable layer_front = new LayerDrawable(new Drawable[]{shape_front});
            // 另一种灰色
            GradientDrawable shape_back = new GradientDrawable();
            shape_back.setShape(GradientDrawable.RECTANGLE);
            shape_back.setColor(Color.parseColor("#80000000"));
            shape_back.setSize(CommonUtils.dip2px(context, 30), CommonUtils.dip2px(context, 5));

            LayerDrawable layer_back = new LayerDrawable(new Drawable[]{shape_back});
            binding.bl.setmSelectedDrawable(layer_front);
            binding.bl.setmUnselectedDrawable(layer_back);

            // Builds the full-screen pages from the same image list, so banner positions map one
            // to one to overlay pages.
            initBigImg();
        }

        // The header image uses the first image's big URL; with no images the loader receives an
        // empty path instead.
        if (proInfo.getImages() == null || proInfo.getImages().isEmpty()) {
            ImageLoaderHelper.displayImage(
                    context,
                    "",
                    binding.imgAnim
            );
        } else {
            ImageLoaderHelper.displayImage(
                    context,
                    proInfo.getImages().get(0).getBig(),

                    binding.imgAnim
            );
        }
    }

    /**
     * Builds one pre-inflated page per image, loading the origin-size URL with center crop;
     * tapping any page hides the overlay again.
     */
    private void initBigImg() {
        // Clearing first keeps a rebuild from appending a second copy of every page.
        viewList2.clear();
        for (int i = 0; i < proInfo.getImages().size(); i++) {


            View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
            ImageView imageView = view.findViewById(R.id.img_start);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoaderHelper.displayImage(
                    context,
                    proInfo.getImages().get(i).getOrigin(),

                    imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlBig.setVisibility(View.GONE);
                }
            });
            viewList2.add(view);
        }
        // Tells vp2 that getCount changed so it can create pages for the new list.
        adapter2.notifyDataSetChanged();
    }

    /**
     * 商品属性详情
     */
    private void initProProperty() {
        if (proInfo == null) {
            return;
        }
        // Falls back to a fresh list when the product has no params, so the item-number row below
        // is always the first row shown.
        ArrayList<ProParamInfo> params = proInfo.getParams() == null ? new ArrayList<ProParamInfo>() : proInfo.getParams();
        //添加货号
        params.add(
                0,
                StringUtil.isNotBlank(proInfo.getProductCustomNumber()) ? new ProParamInfo(proInfo.getProductCustomNumber(), "货号") : new ProParamInfo("暂未添加货号", "货号")
        );
        // Removing old rows first lets a repeated call redraw the list instead of appending to it.
        binding.llProperty.removeAllViews();

        for (int i = 0, count = params.size(); i < count; i++) {
            // Inflating with the parent but attach=false gives the row LinearLayout params from
            // llProperty, and addView then attaches it once.
            View infoView = LayoutInflater.from(context).inflate(R.layout.ff_item_pro_property, binding.llProperty, false);
            ((TextView) infoView.findViewById(R.id.tv_param)).setText(params.get(i).getValue());
            ((TextView) infoView.findViewById(R.id.tv_param_title)).setText(params.get(i).getKey());
            binding.llProperty.addView(infoView);
        }
        // When already on the UI thread runOnUiThread runs setHeight at once; the post inside it
        // defers the measurement until after layout, when ll includes the new rows.
        runOnUiThread(this::setHeight);
    }

    /**
     * 设置商品属性区域的高度，使屏幕内显示商品属性固定高度<br>
     * 屏幕内显示范围计算公式：=状态栏高度 + 页面可显示高度 - 顶部图片高度<br>
     * 页面可显示高度：页面高度-系统导航栏-系统状态栏<br>
     * 商品参数区域=属性内容高度-屏幕内显示范围高度<br>
     */
    private void setHeight() {
        // For example, a status bar of 80, a decor height of 2000 and an image dimen of 1500 give
        // showHeight 580; an ll height of 900 makes the spacer 320, while 500 gives -80, clamped
        // to 0.
        binding.view.post(() -> {
            ViewGroup.LayoutParams linearParams = binding.view.getLayoutParams();
            int showHeight = StatusBarUtil.getStatusBarHeight(context)
                    + CommonUtils.getDecorViewHeight(context)
                    - UIUtil.getPxSize(context, R.dimen.qb_px_566); //屏幕可显示商品属性高度
            int height = binding.ll.getHeight() - showHeight; //商品参数区域高度，为负数时应禁止吸附
            linearParams.height = height < 0 ? 0 : height;
            binding.view.setLayoutParams(linearParams);
        });
    }

    private void initClickListener() {
        // The service icon logs a tracking event before opening chat; the chat text below opens
        // the same chat without logging.
        binding.imgService.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                UMTracker.sendEvent(context, "customer_service_phone_click", "screen_name", "快时尚产品详情页");
                chat();
            }
        });

        binding.tvChat.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                chat();
            }
        });

    }

    private void chat() {
        String accid = HighFabricManager.getInstance().getHighFabricAccid();
        // TextUtils.isEmpty also covers null, so with no account id the tap does nothing and shows
        // no message.
        if (TextUtils.isEmpty(accid)) {
            return;
        }
        NimIMChatUtil.startChat(context, accid);
    }


    /**
     * 获取当前商品是否收藏
     */
    private void getProFavState() {
        // The favourite click handler is installed only when this request succeeds, so on failure
        // or error tapping the icon does nothing.
        HighFabricManager.getInstance().isHighFabricProFav(context, proId, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean isFav) {
                binding.imgFav.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Ignores taps until the detail request has filled proInfo.
                        if (proInfo == null) {
                            return;
                        }
                        // The selected flag changes only in the later async success callbacks, so
                        // exactly one branch runs per tap: an unselected icon calls favPro and
                        // leaves the flag false, so the second check fails; a selected icon skips
                        // favPro and calls cancelFavPro.
                        if (!binding.imgFav.isSelected()) {
                            favPro();
                        }
                        if (binding.imgFav.isSelected()) {
                            cancelFavPro();
                        }
                    }
                });
                binding.imgFav.setImageResource(isFav ? R.drawable.ff_ic_fav_on : R.drawable.ff_ic_fav_off);
                binding.imgFav.setSelected(isFav);
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 收藏商品
     */
    private void favPro() {
        // Updates the icon and selected flag only on success; a failure shows the server message
        // and leaves the icon as it was, and onError changes nothing.
        HighFabricManager.getInstance().favHighFabricPro(context, proId, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showToast("收藏成功");
                UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "快时尚产品详情页");
                binding.imgFav.setImageResource(R.drawable.ff_ic_fav_on);
                binding.imgFav.setSelected(true);
                // Posts a collect event on the default bus so any subscriber can refresh its
                // favourites data.
                EventBus.getDefault().post(new HighFabricCollectEvent());
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 取消收藏
     */
    private void cancelFavPro() {
        // Mirrors favPro: only a success switches the icon back to off and clears the selected
        // flag.
        HighFabricManager.getInstance().disFavHighFabricPro(context, proId, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.showToast("取消收藏成功");
                UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "快时尚产品详情页");
                binding.imgFav.setImageResource(R.drawable.ff_ic_fav_off);
                binding.imgFav.setSelected(false);
                //更新收藏界面发送消息
                EventBus.getDefault().post(new HighFabricCollectEvent());
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                Toast.makeText(context, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public boolean isTracker() {
        // Returns true, together with the fixed screen label below, to the base activity, which
        // declares both methods.
        return true;
    }

    @Override
    public String getTrackerName() {
        return "快时尚产品详情页";
    }

    private MyAdapter2 adapter2;

    List<View> viewList2;

    /**
     * Serves the pre-inflated views from viewList2 rather than building pages on demand, so each
     * page's view exists before the pager asks for it.
     */
    public class MyAdapter2 extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList2.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough here.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view from the pager; it stays in viewList2 and is re-added when
            // the page is instantiated again.
            container.removeView(viewList2.get(position));
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps PagerAdapter's default, POSITION_UNCHANGED, so existing pages are not
            // recreated when notifyDataSetChanged is called.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A view can have only one parent, so this relies on destroyItem having removed the
            // view before the same position is instantiated again.
            container.addView(viewList2.get(position));
            return viewList2.get(position);
        }
    }

    @Override
    protected void onPause() {
        // Same begin/end tracing around super as in onCreate, here for the pause step.
        PageManger.onTracePageBegin(this,"onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause",true);
    }

    @Override
    protected void onRestart() {
        // onRestart and onStop add only a single trace mark before calling super, without a
        // matching end mark.
        LaunchManager.onTracePage(this,"page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume",true);
        // The resume trace mark comes after super and passes false, unlike the other marks in
        // these overrides, which pass true.
        LaunchManager.onTracePage(this,"page_onResume",false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart",true);
        PageManger.onTracePageBegin(this,"onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart",true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop",true);
        super.onStop();
    }
}
