/*
 * Builds the fast-fashion home screen from one index request: a carousel banner with indicator
 * bars sized to share a fixed width, a horizontal row of trend images that tilt around the Y axis
 * while the user drags and spring back on release, up to four fixed right-side product tiles, an
 * auto-playing left hot list, and a help button that opens a chat with the service account. On the
 * first launch, tracked by the stored "firstEnter" preference, the first trend image is also
 * loaded into a large overlay that fades, shrinks and slides onto that trend tile, and the flag is
 * then written false. Tapping any product opens the detail screen with its id. The request's error
 * and failure callbacks do nothing, so the content views stay unfilled in those cases.
 */
package com.cn.elvilix.fastfashion;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cn.elvilix.fastfashion.adapter.FFBannerAdapter;
import com.cn.elvilix.fastfashion.adapter.FFMainHotAdapter;
import com.cn.elvilix.fastfashion.databinding.FfFragmentMainBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.fastfashion.HighFabricManager;
import com.midarel.model.highfabric.HighFabricHotProInfo;
import com.midarel.model.highfabric.HighFabricMainData;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.util.UIUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FFMainFragment extends BaseViewBindingFragment<FfFragmentMainBinding> {
    FFMainHotAdapter hotAdapter;

    /**
     * Last tilt angle set by imageRotate, kept so rotateY can start the spring-back from the angle
     * the drag left the images at.
     */
    private float currentDegree;
    // 是否是第一次进入
    private boolean firstEnter;
    /**
     * Trend image views in the order initView adds them; both rotation methods act on every entry.
     * Nothing here clears the list, so each initView call appends to it.
     */
    private List<ImageView> imageViews = new ArrayList<>();

    @Override
    public void initBaseUI() {
        // Gives the spacer view the status bar's height so the content starts below the status
        // bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);

        // Read once per initBaseUI; getFirstPurInfo later writes the preference but does not
        // update this field.
        firstEnter = SharedPrefsUtil.getValue(context, "firstEnter", true);
        // Asynchronous; initView runs only on success, after the service accid has been stored in
        // the manager.
        HighFabricManager.getInstance().getHighFabricIndex(context, new ServerResponseListener<HighFabricMainData>() {
            @Override
            public void onSuccess(HighFabricMainData highFabricMainData) {
                HighFabricManager.getInstance().setHighFabricAccid(highFabricMainData.getServiceAccid());
                initView(highFabricMainData);
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String errCode, String msg) {
            }
        });
        //滑动时旋转趋势图，抬起时复原
        binding.hvTrend.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Offset from the down x recorded by hvTrend, so it measures the whole drag
                    // and not the last step; it is negative for a leftward drag.
                    float xDown = event.getX() - binding.hvTrend.getxDown();
                    //根据每次移动的位移，旋转图片动画
                    imageRotate(xDown);
                    break;
                case MotionEvent.ACTION_UP:
                    rotateY();
                    break;
            }
            // Returning false leaves the event unconsumed, so hvTrend still receives it.
            return false;
        });
        // The top icon and the right panel both open the same hot products screen.
        binding.ivTopAll.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                CommonUtils.jumpTo(context, FFHotProductsActivity.class);
            }
        });
        binding.llRight.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View view) {
                CommonUtils.jumpTo(context, FFHotProductsActivity.class);
            }
        });
        binding.icBack.setOnClickListener(view -> context.finish());
    }

    //根据每次移动的位移，旋转图片动画
    private void imageRotate(float moveLength) {

        // The angle is derived from the total drag, not added to the previous angle: 300 px gives
        // 3 degrees, and -150 px gives -1.5 degrees.
        currentDegree = moveLength / 100;

        for (ImageView imageView : imageViews) {
            //设在图片的旋转支点为图片的中心
            imageView.setPivotX(imageView.getWidth() / 2);
            imageView.setPivotY(imageView.getHeight() / 2);
            imageView.setRotationY(currentDegree);
        }

    }

    //旋转复原到0度的动画效果
    private void rotateY() {
        for (ImageView imageView : imageViews) {
            // Animates each image from currentDegree back to 0; the repeated 0 keyframe holds the
            // end value.
            @SuppressLint("ObjectAnimatorBinding") ObjectAnimator objectAnimator =
                    ObjectAnimator.ofFloat(imageView, "rotationY", currentDegree, 0, 0);
            objectAnimator.setDuration(800);
            //插补器
            objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            objectAnimator.start();
        }
    }

    @Override
    public void initData() {
    }

    //初始化
    private void initView(HighFabricMainData highFabricMainData) {
        // An empty banner list is counted as 1 to avoid dividing by zero. The 335 dp bar is split
        // evenly, so 4 banners give 83.75 dp each.
        int count = highFabricMainData.getCarouselBanners().size();
        if (count == 0) {
            count = 1;
        }
        float part = 335 / (float) count;
        BigDecimal bigDecimal = new BigDecimal(part);
        // Rounds up to two decimals: with 3 banners, 111.666… becomes 111.67, so the bars together
        // cover at least 335 dp.
        part = bigDecimal.setScale(2, BigDecimal.ROUND_UP).floatValue();

        // The selected bar is opaque white and the unselected bar is half-transparent white (alpha
        // 0x80); both are 3 dp high and have the same width.
        GradientDrawable selectDrawable = new GradientDrawable();
        selectDrawable.setShape(GradientDrawable.RECTANGLE);
        selectDrawable.setColor(Color.parseColor("#ffffff"));
        selectDrawable.setSize(CommonUtils.dip2px(context, part), CommonUtils.dip2px(context, 3));

        LayerDrawable selectedDrawable = new LayerDrawable(new Drawable[]{selectDrawable});

        GradientDrawable unSelectDrawable = new GradientDrawable();
        unSelectDrawable.setShape(GradientDrawable.RECTANGLE);
        unSelectDrawable.setColor(Color.parseColor("#80ffffff"));
        unSelectDrawable.setSize(CommonUtils.dip2px(context, part), CommonUtils.dip2px(context, 3));
        LayerDrawable unSelectedDrawable = new LayerDrawable(new Drawable[]{unSelectDrawable});

        FFBannerAdapter bannerAdapter = new FFBannerAdapter(context, highFabricMainData.getCarouselBanners());
        binding.bl.setAdapter(bannerAdapter);
        binding.bl.setmSelectedDrawable(selectedDrawable);
        binding.bl.setmUnselectedDrawable(unSelectedDrawable);
        // Zero margin places the bars edge to edge, which keeps their total width at the computed
        // size.
        binding.bl.setIndicatorMargin(0);
        binding.bl.setAutoPlaying(true);
        ArrayList<HighFabricHotProInfo> trendProList = highFabricMainData.getTrendProList();
        // Each trend product gets one inflated tile with its image, a click to its detail page and
        // a 10-px-dimen right margin.
        for (int i = 0; i < trendProList.size(); i++) {
            HighFabricHotProInfo info = trendProList.get(i);
            // Inflated without attaching, so the tile can be added below with its own
            // LayoutParams.
            LinearLayout trendView = (LinearLayout) LayoutInflater.from(context).
                    inflate(R.layout.ff_item_scroll_trend, binding.llTrend, false);
            ImageView ivTrend = trendView.findViewById(R.id.image);

            ImageLoaderHelper.displayImage(context, info.getImg(), ivTrend);
            trendView.setOnClickListener(new OnMultiClickListener(100) {
                @Override
                public void onMultiClick(View v) {
                    gotoDetail(info.getId());
                }
            });

            LinearLayout.LayoutParams viewLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            viewLp.rightMargin = UIUtil.getPxSize(context, R.dimen.qb_px_10);
            imageViews.add(ivTrend);
            binding.llTrend.addView(trendView, viewLp);
            // Only the first tile is the landing spot for the first-launch animation.
            if (i == 0) {
                showBigImageToSmall(info.getImg(), ivTrend);
            }
        }
        ArrayList<HighFabricHotProInfo> rightList = highFabricMainData.getHotProRightList();
        // The tiles are filled by index. When there are fewer than four entries, the remaining
        // tiles get no image and no click listener.
        if (rightList != null) {
            if (rightList.size() > 0) {
                ImageLoaderHelper.displayImage(context, rightList.get(0).getImg(), binding.img1);
                binding.img1.setOnClickListener(v -> gotoDetail(rightList.get(0).getId()));
            }
            if (rightList.size() > 1) {
                ImageLoaderHelper.displayImage(context, rightList.get(1).getImg(), binding.img2);
                binding.img2.setOnClickListener(v -> gotoDetail(rightList.get(1).getId()));
            }
            if (rightList.size() > 2) {
                ImageLoaderHelper.displayImage(context, rightList.get(2).getImg(), binding.img3);
                binding.img3.setOnClickListener(v -> gotoDetail(rightList.get(2).getId()));
            }
            if (rightList.size() > 3) {
                ImageLoaderHelper.displayImage(context, rightList.get(3).getImg(), binding.img4);
                binding.img4.setOnClickListener(v -> gotoDetail(rightList.get(3).getId()));
            }

        }

        // The left hot list goes into a second banner view that auto-plays without an indicator.
        hotAdapter = new FFMainHotAdapter(context, highFabricMainData.getHotProLeftList());

        binding.blAdv1.setAdapter(hotAdapter);
        binding.blAdv1.setShowIndicator(false);
        binding.blAdv1.setAutoPlaying(true);

        //置顶
        binding.ivHelp.bringToFront();
        // The tracker event is sent on every tap. Chat opens only when the index returned a
        // non-empty service accid.
        binding.ivHelp.setOnClickListener(v -> {
            UMTracker.sendEvent(context, "customer_service_phone_click", "screen_name", "快时尚频道首页");
            if (TextUtils.isEmpty(highFabricMainData.getServiceAccid()))
                return;
            NimIMChatUtil.startChat(context, highFabricMainData.getServiceAccid());
        });
    }

    /**
     * Passes the product id to the detail screen under the key "id".
     */
    private void gotoDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        CommonUtils.jumpTo(context, FFProDetailActivity.class, bundle);
    }


    //首次进入时，大图渐隐缩小并移动到第一张趋势图的位置
    private void showBigImageToSmall(String imgUrl, ImageView smallImageView) {
        // On a later launch the overlay is simply hidden, and no image is loaded into it.
        if (firstEnter) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.default_img)
                    .placeholder(R.drawable.load_default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Both listener methods return false, so Glide still handles the target itself. A
            // failed load also clears the first-launch flag, so the intro is not tried again.
            Glide.with(context).load(imgUrl).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    getFirstPurInfo();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The overlay is shown first. The animation is built 200 ms later, so both
                    // screen positions are read at that time.
                    binding.ivBig.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
                        AnimationSet smallAnimSet = new AnimationSet(false);
                        // Halves the size around an absolute pivot of (1, 1) px, which is just
                        // inside the top-left corner, so the top-left corner stays almost fixed
                        // while the translation moves it.
                        ScaleAnimation smallScaleAnim = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.ABSOLUTE, 1f, Animation.ABSOLUTE, 1f);
                        //大图平移到小图在屏幕上的位置
                        int[] smallImageCoord = new int[2];
                        smallImageView.getLocationOnScreen(smallImageCoord);

                        int[] bigImageCoord = new int[2];
                        binding.ivBig.getLocationOnScreen(bigImageCoord);

                        // Moves the overlay's top-left corner onto the tile's top-left corner. For
                        // example, a tile at (40, 900) and an overlay at (0, 300) give a shift of
                        // (40, 600).
                        TranslateAnimation toSmallTransAnim = new TranslateAnimation(0, smallImageCoord[0] - bigImageCoord[0],
                                0, smallImageCoord[1] - bigImageCoord[1]);
                        smallAnimSet.addAnimation(alphaAnim);
                        smallAnimSet.addAnimation(smallScaleAnim);
                        smallAnimSet.addAnimation(toSmallTransAnim);
                        // All three parts share the 1000 ms duration and the easing. With both
                        // fill flags false, no transform remains after the animation.
                        smallAnimSet.setDuration(1000);
                        smallAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
                        smallAnimSet.setFillAfter(false);
                        smallAnimSet.setFillBefore(false);
                        smallAnimSet.cancel();
                        smallAnimSet.reset();
                        binding.ivBig.startAnimation(smallAnimSet);
                        // The overlay is hidden straight away so it stays gone once the animation
                        // ends. A ViewGroup still draws a child while that child's animation is
                        // running.
                        binding.ivBig.setVisibility(View.GONE);
                        // The listener is attached after startAnimation but before the next frame
                        // actually starts the animation, so onAnimationEnd still fires.
                        smallAnimSet.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The intro has finished, so the first-launch flag is cleared.
                                getFirstPurInfo();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }, 200);
                    return false;
                }
            }).into(binding.ivBig);
        } else {
            binding.ivBig.setVisibility(View.GONE);
        }
    }

    /**
     * Writes false only when the stored value is still true. Calling it again has no further
     * effect.
     */
    private void getFirstPurInfo() {
        boolean first = SharedPrefsUtil.getValue(context, "firstEnter", true);
        if (first) {
            SharedPrefsUtil.putValue(context, "firstEnter", false);
        }
    }
}
