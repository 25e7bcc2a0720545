/*
 * Shows one supplier's quote for a fabric-finding order: initData reads the quote id from the
 * intent extras, initUI asks FindClothManager for the detail, and the callback fills the views.
 * The returned image list drives two views at once: a row of thumbnails inside llImgs, and one
 * pre-inflated zoomable page per non-null image, kept in viewList2 and shown by the ViewPager vp2
 * through MyAdapter2. Tapping a thumbnail opens the full-screen overlay rlMainVideo on that page;
 * the close button, a tap on the page image or the PhotoViewAttacher callback close it again. Each
 * lifecycle override brackets its super call with PageManger and LaunchManager trace calls.
 */
package com.cn.elvilix.findcloth.activity;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivityQuoteDetailBinding;
import com.efs.sdk.launch.LaunchManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.CommonServerResponse;
import com.midarel.lib.ui.widget.photoview.PhotoViewAttacher;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlQuoteDetail;
import com.midarel.model.img.ImageInfo;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;
import java.util.List;

public class FlQuoteDetailActivity extends SimpleTitleViewBindingActivity<FlActivityQuoteDetailBinding> {
    /**
     * Quote id read from the extra "intentSupplierId"; it is the only key sent to
     * getFlQuoteDetail.
     */
    private String intentSupplierId;
    /**
     * Pages for vp2, one per non-null image, in image order. It is cleared and refilled on each
     * init call, and the adapter and the counter text both read its size.
     */
    private List<View> viewList2;

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "供应商抢单报价详情页";
    }

    @Override
    public void initData() {
        viewList2 = new ArrayList<>();
        // Either the intent or its extras can be missing, so both are checked; the id then stays
        // null and the branch below shows a toast and calls finish().
        if (getIntent() != null && getIntent().getExtras() != null) {
            intentSupplierId = getIntent().getExtras().getString("intentSupplierId");
        }
        if (intentSupplierId == null) {
            ToastUtil.showToast("报价id为空");
            finish();
        }
    }

    @Override
    public void initUI() {
        // OnMultiClickListener(500) takes the interval in milliseconds, used to ignore repeated
        // taps.
        binding.imgMainVideoClose.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                videoMainExitAnimator();
            }
        });
        // The detail is loaded once, when the UI is built; only onSuccess with non-null data
        // changes the views.
        getQuoteDetail();
    }

    private void getQuoteDetail() {
        FindClothManager.getInstance().getFlQuoteDetail(context, intentSupplierId, new CommonServerResponse<FlQuoteDetail>() {
            @Override
            public void onSuccess(FlQuoteDetail data) {
                if (data != null) {
                    init(data);
                }
            }
        });
    }

    private void init(FlQuoteDetail data) {
        FlQuoteDetail.FindDetailViewBean findDetailViewBean = data.getFindDetailView();
        if (findDetailViewBean != null) {
            ImageLoaderHelper.displayImageFromURL(findDetailViewBean.getImg().getOrigin(), binding.iv);
            // Taps on the title are forwarded to rl, so they open the same order detail screen as
            // the rest of the card.
            binding.tvTitle.init(findDetailViewBean.getTradeContent(), true, findDetailViewBean.isStarBuyer(), false, new OnMultiClickListener(300) {
                @Override
                public void onMultiClick(View v) {
                    binding.rl.performClick();
                }
            });
            // Amount and unit are joined as text with no separator.
            binding.tvNum.setText(findDetailViewBean.getBuyAmount() + findDetailViewBean.getBuyUnit());
            // "1".equals(...) keeps a null status from throwing and treats it as not done; the
            // express flag below is handled the same way.
            binding.ivDone.setVisibility("1".equals(findDetailViewBean.getFindStatus()) ? View.VISIBLE : View.GONE);
            if ("1".equals(findDetailViewBean.getExpressFlag())) {
                binding.ivExpress.setVisibility(View.VISIBLE);
            } else {
                binding.ivExpress.setVisibility(View.GONE);
            }
        }
        if (data.getImages() != null && data.getImages().size() > 0) {
            binding.llImgs.setVisibility(View.VISIBLE);
            viewList2.clear();
            // Thumbnails sit only at the even child indices of llImgs (0, 2, 4, …), so image i
            // uses child i*2. That child is made visible even when the image entry is null, but it
            // gets no picture, click handler or page then.
            for (int i = 0; i < data.getImages().size(); i++) {
                binding.llImgs.getChildAt(i * 2).setVisibility(View.VISIBLE);
                ImageInfo imageInfo = data.getImages().get(i);
                if (imageInfo != null) {
                    ImageLoaderHelper.displayImageFromURL(imageInfo.getOrigin(), (ShapeableImageView) binding.llImgs.getChildAt(i * 2));
                    // The listener needs an effectively final copy of the page index. This is the
                    // index in viewList2, where this image's page is added below.
                    int finalI = viewList2.size();
                    binding.llImgs.getChildAt(i * 2).setOnClickListener(new OnMultiClickListener(500) {
                        @Override
                        public void onMultiClick(View v) {
                            videoMainAnimator(finalI);
                        }
                    });
                    // The page is inflated with a null parent, so it is not attached until
                    // instantiateItem adds it to vp2.
                    View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
                    ImageView img_start = view.findViewById(R.id.img_start);
                    img_start.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // The attacher's click callback goes through the close button, so it runs the
                    // same exit animation as that button.
                    PhotoViewAttacher attacher = new PhotoViewAttacher(img_start, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.imgMainVideoClose.performClick();
                        }
                    });
                    ImageLoaderHelper.displayImage(context, imageInfo.getOrigin(), new DrawableImageViewTarget(img_start) {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            // The attacher is updated only after Glide has set the drawable, so it
                            // works with the loaded image and not the empty view.
                            attacher.update();
                        }
                    });
                    img_start.setOnClickListener(v -> videoMainExitAnimator());

                    viewList2.add(view);
                }
            }
            // A new adapter is built for each call. Its pages are the ones just added to
            // viewList2.
            MyAdapter2 vp2Adapter = new MyAdapter2();
            binding.vp2.addOnPageChangeListener(pageChangeListener);
            binding.vp2.setAdapter(vp2Adapter);
            vp2Adapter.notifyDataSetChanged();
        } else {
            binding.llImgs.setVisibility(View.GONE);
        }
        binding.tvCompanyName.setText(data.getCompName());
        binding.tvRemark.setText(data.getRemark());
        binding.tvQuoteNameValue.setText(data.getSupplierName());
        binding.tvQuoteCompNameValue.setText(data.getCompName());
        binding.tvQuoteCompAddrValue.setText(data.getCompAddress());
        binding.tvQuotePhoneValue.setText(data.getSupplierMobile());
        // parseLong throws on a null or non-numeric quote time; the exception is caught and the
        // time view keeps its previous text.
        try {
            binding.tvQuoteTimeValue.setText(TimeUtil.getDateStringV6(Long.parseLong(data.getQuoteTime())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail view is read again at click time. When it is null the tap does
                // nothing, and no order id is passed on.
                if (data.getFindDetailView() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("findOrderId", data.getFindDetailView().getFindOrderId());
                bundle.putBoolean("isPurchase", true);
                CommonUtils.jumpTo(context, FlPurchaseOrderDetailForSupportQuoteActivity.class, bundle);
            }
        });
    }

    /**
     * Serves the pre-built views in viewList2 as pages. No page is created here, and each page
     * object is the view itself, which is why isViewFromObject compares by identity.
     */
    public class MyAdapter2 extends PagerAdapter {


        @Override
        public int getCount() {
            return viewList2.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * Only detaches the page from the pager; the view stays in viewList2 so instantiateItem
         * can add it again.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(viewList2.get(position));//删除页卡
        }

        /**
         * The inherited default is POSITION_UNCHANGED, so notifyDataSetChanged keeps pages that
         * are already shown instead of rebuilding them.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }


        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            //这个方法用来实例化页卡
            container.addView(viewList2.get(position));//添加页卡
            return viewList2.get(position);
        }
    }

    /**
     * Duration in milliseconds of the overlay fade and the thumbnail slide when opening, and of
     * the fade when closing.
     */
    public final int animTime = 200;

    /**
     * Opens the overlay on page i, then fades it in while the thumbnail row slides 500 px down.
     */
    private void videoMainAnimator(int i) {
        // ViewPager does not call onPageSelected when the current item does not change, and it
        // starts at page 0. So for the first image the counter is set by hand, for example "1/3"
        // with three pages; for other pages the jump fires the listener.
        if (i == 0) {
            binding.vp2.setCurrentItem(0, false);
            pageChangeListener.onPageSelected(0);
        } else {
            binding.vp2.setCurrentItem(i, false);
        }

        // The status bar turns black to match the full-screen viewer and goes back to white in
        // videoMainExitAnimator.
        getWindow().setStatusBarColor(0xFF000000);
        binding.rlMainVideo.setVisibility(View.VISIBLE);
        ObjectAnimator rlGoneAnima = ObjectAnimator.ofFloat(binding.rlMainVideo, "alpha", 0F, 1F).setDuration(animTime);
        rlGoneAnima.start();

        ObjectAnimator tvExitAnim = ObjectAnimator.ofFloat(binding.llImgs, "translationY", 0, 500).setDuration(animTime);
        tvExitAnim.start();

    }

    private void videoMainExitAnimator() {
        // Closes the overlay. The thumbnail row slides back from 500 px to 0 in 50 ms, quicker
        // than the 200 ms used when opening.
        getWindow().setStatusBarColor(0xFFFFFFFF);
        binding.rlMainVideo.setVisibility(View.GONE);
        ObjectAnimator rlGoneAnima = ObjectAnimator.ofFloat(binding.rlMainVideo, "alpha", 1F, 0F).setDuration(animTime);
        rlGoneAnima.start();

        ObjectAnimator tvExitAnim = ObjectAnimator.ofFloat(binding.llImgs, "translationY", 500, 0).setDuration(50);
        tvExitAnim.start();
    }

    /**
     * Only page selection is used, to show a 1-based counter over the page total: position 2 of 5
     * pages shows "3/5".
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            binding.tvMainVideoNum.setText(1 + position + "/" + viewList2.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void initTitle() {

    }

    /**
     * Each lifecycle override calls PageManger's begin and end trace methods around super, so the
     * marks enclose the base activity's own work. LaunchManager trace calls are placed before
     * super, or after it in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
