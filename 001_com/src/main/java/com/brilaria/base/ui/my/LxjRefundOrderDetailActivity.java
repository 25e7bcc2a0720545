/*
 * Shows a seller one refund request, fetched by the "rejectId" intent extra, and lets the seller
 * reject it, agree to it, or confirm receipt of returned goods. initData fetches the detail
 * through TradeManager and passes it to initStep. initStep picks one of three step layouts (quick
 * refund, refund only, or return and refund), fills the product rows, reason, proof thumbnails and
 * seller sections, and wires the action buttons. Each successful action posts a
 * CurtainRefundEvent, reloads through initData and queues message 1 on MyHandler, which finishes
 * the activity two seconds later unless onDestroy removes it first. Tapping a proof thumbnail
 * fades in a full-screen ViewPager built from proofPages; the close button or a tap on a photo
 * fades it out.
 */
package com.brilaria.base.ui.my;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.midarel.eventbus.events.order.CurtainRefundEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.MultiClickOneSecListener;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.CommonServerResponse;
import com.midarel.lib.ui.widget.photoview.PhotoViewAttacher;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.img.ImageInfo;
import com.midarel.model.lxj.LxjRefundOrderDetail;
import com.midarel.order.R;
import com.midarel.order.databinding.ItemLxjRefundProBinding;
import com.midarel.order.databinding.TradeActivityLxjRefundOrderDetailBinding;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TncToolBar2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * binding is not declared here and comes from BaseTitleViewBindingActivity; initUI, initBaseTitle
 * and initData are the hooks of that base class that this screen fills in.
 */
public class LxjRefundOrderDetailActivity extends BaseTitleViewBindingActivity<TradeActivityLxjRefundOrderDetailBinding> {

    /**
     * Replaced on each successful load and read by the button listeners and refundAudit; those
     * listeners are only attached in initStep, after this is set.
     */
    private LxjRefundOrderDetail detail;

    /**
     * Its only handled message, what 1, finishes the activity.
     */
    private MyHandler myHandler;

    /**
     * Read from the intent on every initData call, so a reload after an action fetches the same
     * request again.
     */
    private String rejectId;

    /**
     * Full-screen pages for the proof viewer, one per non-null proof image, in thumbnail order;
     * MyAdapter2 and the page counter both read its size.
     */
    private List<View> proofPages;

    /**
     * Type codes passed to refundAudit: "2" agrees and "1" rejects.
     */
    private final String AGREE_REFUND = "2";

    private final String REJECT_REFUND = "1";

    /**
     * Bound to vp2 in initUI and refreshed with notifyDataSetChanged after initStep rebuilds
     * proofPages.
     */
    MyAdapter2 proofPagerAdapter = new MyAdapter2();

    /**
     * Duration in milliseconds of both fades and of the strip slide when the viewer opens; the
     * slide back on exit uses 50 ms instead.
     */
    public final int animTime = 200;

    /**
     * Only page selection is handled, to write a 1-based counter: position 2 of 5 pages shows 3/5.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            binding.tvMainVideoNum.setText((position + 1) + "/" + proofPages.size());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void initUI() {
        // The pager and its counter listener are wired once here; the pages themselves are added
        // later by initStep.
        binding.vp2.addOnPageChangeListener(pageChangeListener);
        binding.vp2.setAdapter(proofPagerAdapter);

        // Closes the full-screen viewer; taps on a zoomable photo are routed here through
        // performClick.
        binding.imgMainVideoClose.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                videoMainExitAnimator();
            }
        });
    }

    @Override
    public void initBaseTitle() {
        // changeTopStyle is inherited; the toolbar is cast to TncToolBar2 to set the black back
        // icon and the priority text colour.
        changeTopStyle();
        ((TncToolBar2)toolbar).setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
        ((TncToolBar2)toolbar).setTitleColor(R.color.text_color_priority);
    }

    @Override
    public void initData() {
        // The list and the handler are created on the first initData call and kept across the
        // reloads after an audit or receipt.
        if (proofPages == null) {
            proofPages = new ArrayList<>();
        }
        if (myHandler == null) {
            myHandler = new MyHandler(this);
        }
        rejectId = getIntent().getStringExtra("rejectId");
        // Only the success callback is overridden here, so the views keep their earlier content
        // until a response arrives.
        TradeManager.getInstance().getLxjRefundDetail(context, rejectId,new CommonServerResponse<LxjRefundOrderDetail>(){
            @Override
            public void onSuccess(LxjRefundOrderDetail lxjRefundOrderDetail) {
                // Stored before any view reads it, so initStep and the listeners it installs all
                // see the new data.
                detail = lxjRefundOrderDetail;
                binding.tvRefundType.setText(detail.getRejectTypeStr());//退款类型
                binding.tvGoodsStatus.setText(detail.getGoodsStatusStr());//货物状态
                // The amount is shown as text with the yuan suffix appended.
                binding.tvRfundPrice.setText(detail.getRejectedAmount() + "元");
                // Both times are set again in initStep, which also hides the refund-time row when
                // the success time is empty.
                binding.tvRefundRequestTime.setText(TimeUtil.getDateStringV7(detail.getRejectedTime()));
                binding.tvRefundTime.setText(TimeUtil.getDateStringV7(detail.getRejectedSuccessTime()));
                initStep();
            }
        });

    }

    //return_reject卖家拒绝,return_apply待处理,return_wait_buyer_send待发货,return_buyer_send待收货,return_agree同意退货,return_complete退货完成

    /**
     * isQuickRefundFlag 是否是极速退款
     */
    private void initStep(){
        // The status drives the step bar, the result row, the seller-opinion row and the button
        // set; it must be non-null, since it is compared with equals below.
        String rejectedStatus = detail.getRejectedStatus();
        boolean quickRefundFlag = detail.isQuickRefundFlag();

        // The quick-refund flag takes precedence: isOnlyRefund is only consulted when that flag is
        // false.
        if(quickRefundFlag){
            //快速退款
            initStepTopSpeed();
        }else{
            if(detail.isOnlyRefund()){
                //仅退款
                initOnlyRefunSend(rejectedStatus);
            }else{
                //正常退货退款
                initStepSendAndSalesReturn(rejectedStatus);
            }
        }

        binding.tvRefundRequestTime.setText(TimeUtil.getDateStringV7(detail.getRejectedTime()));//时间
        // With no success time, the whole refund-time row is hidden rather than shown with an
        // empty value.
        if(TextUtils.isEmpty(detail.getRejectedSuccessTime())){
            binding.llRefundTime.setVisibility(View.GONE);
        }else{
            binding.tvRefundTime.setText(TimeUtil.getDateStringV7(detail.getRejectedSuccessTime()));//时间
        }
        binding.llGoodsStatus.setVisibility(View.VISIBLE);
        binding.tvGoodsStatus.setText(detail.getGoodsStatusStr());
        // The product block is hidden for refund-only requests but shown again when the
        // quick-refund flag is set, so a quick refund that is also refund-only still lists its
        // products.
        if(detail.isOnlyRefund()){
            //仅退款
            binding.llProAll.setVisibility(View.GONE);
        }
        if(quickRefundFlag){
            binding.llProAll.setVisibility(View.VISIBLE);
        }

        // Product rows are rebuilt on each load, and removeAllViews clears the rows from an
        // earlier load; when the list is empty the block is skipped and llPro is left as it was.
        if(CommonUtils.isListNotEmpty(detail.getRejectedProducts())){
            binding.llPro.removeAllViews();
            for (LxjRefundOrderDetail.RejectedProductsBean bean : detail.getRejectedProducts()) {
                ItemLxjRefundProBinding inflate = ItemLxjRefundProBinding.inflate(getLayoutInflater());
                inflate.tvName.setText(bean.getProductName());
                inflate.tvPrice.setText(bean.getProductPrice());
                // The quantity is shown with an x prefix, e.g. x2.
                inflate.tvCount.setText("x" + bean.getRejectedAmount());
                if(bean.getProductImageView() != null){
                    ImageLoaderHelper.displayImageFromURL(bean.getProductImageView().getOrigin(),inflate.siv);
                }

                // Spec values are joined with "/" and the trailing slash is cut off: Red and L
                // give "Red/L/", then "Red/L". If every entry is null, s stays empty and is shown
                // as is.
                if(CommonUtils.isListNotEmpty(bean.getNormValueList())){
                    String s = "";
                    for (LxjRefundOrderDetail.RejectedProductsBean.NormValueListBean normValueListBean : bean.getNormValueList()) {
                        if(normValueListBean == null){
                            continue;
                        }
                        s = s + normValueListBean.getValue() + "/";
                    }
                    inflate.tvSku.setText(s.isEmpty() ? s : s.substring(0, s.length() - 1));
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.getPxSize(context, R.dimen.qb_px_60));
                binding.llPro.addView(inflate.getRoot(),layoutParams);
            }
        }

        //退款原因
        if(TextUtils.isEmpty(detail.getRejectedReason())){
            binding.llReason.setVisibility(View.GONE);
        }else{
            binding.tvReason.setText(detail.getRejectedReason());
        }
        //  凭证照片
        if(CommonUtils.isListNotEmpty(detail.getRejectedProofImages())){
            proofPages.clear();
            binding.llImg.removeAllViews();
            for (int i = 0; i < detail.getRejectedProofImages().size(); i++) {
                ImageInfo imageInfo = detail.getRejectedProofImages().get(i);
                // Null images are skipped, which is why page indexes come from proofPages.size()
                // rather than from i.
                if(imageInfo == null){
                    continue;
                }
                // The thumbnail is a centre-cropped square sized by the 102 dimen, with corners
                // rounded by the 5 dimen and an end margin from the 10 dimen.
                ShapeableImageView shapeableImageView = new ShapeableImageView(context);
                shapeableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                        .setAllCornerSizes(UIUtil.getPxSize(context, R.dimen.qb_px_5))
                        .build();
                shapeableImageView.setShapeAppearanceModel(shapeAppearanceModel);
                ImageLoaderHelper.displayImageFromURL(imageInfo.getOrigin(),shapeableImageView);
                int pxSize = UIUtil.getPxSize(context, R.dimen.qb_px_102);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pxSize,pxSize);
                layoutParams.setMarginEnd(UIUtil.getPxSize(context, R.dimen.qb_px_10));
                // The index of the page this thumbnail opens, taken before its page is added. The
                // click listener needs an effectively final value.
                int finalI = proofPages.size();
                shapeableImageView.setOnClickListener(new OnMultiClickListener(50) {
                    @Override
                    public void onMultiClick(View v) {
                        videoMainAnimator(finalI);
                    }
                });
                binding.llImg.addView(shapeableImageView,layoutParams);

                // The full-screen page for the same image is inflated without a parent, because
                // the pager adapter attaches it only when the page is shown.
                View inflate = LayoutInflater.from(context).inflate(R.layout.item_viewpager_purchase_image, null);
                ImageView photoView = inflate.findViewById(R.id.img_start);
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The attacher adds zoom to photoView; its click callback closes the viewer by
                // clicking the close button, reusing that button's listener.
                PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(photoView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.imgMainVideoClose.performClick();
                    }
                });
                // The load-started and load-failed overrides only call through.
                ImageLoaderHelper.displayImage(context, imageInfo.getOrigin(), new DrawableImageViewTarget(photoView) {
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
                        // Once the drawable is set, update makes the attacher recompute its state
                        // for the new image size.
                        photoViewAttacher.update();
                    }
                });
                // A plain click on the photo view also closes the viewer directly.
                photoView.setOnClickListener(view -> {
                    videoMainExitAnimator();
                });
                // Added last, after finalI was taken, so the page sits at exactly the index its
                // thumbnail opens.
                proofPages.add(inflate);
            }
            // Makes the pager re-query its pages; getItemPosition decides which existing pages are
            // kept.
            proofPagerAdapter.notifyDataSetChanged();
        }else{
            // With no proof images the whole proof section is hidden.
            binding.rlImg.setVisibility(View.GONE);
        }

        //卖家处理【结果】    拒绝  不同意
        if (rejectedStatus.equals("return_reject")) {
            binding.rlResult.setVisibility(View.VISIBLE);
            binding.tvResult.setText("不同意");
        } else if (!rejectedStatus.equals("return_apply")) {
            binding.rlResult.setVisibility(View.VISIBLE);
            binding.tvResult.setText("同意");
        }else{
            binding.rlResult.setVisibility(View.GONE);
        }


        // Seller opinion: a pending status shows the editable field, while later statuses show the
        // stored refuse reason read-only, or hide the row when there is none. Quick refunds hide
        // both rows and retitle the page.
        if(!quickRefundFlag) {
            //卖家处理【意见】
            if (rejectedStatus.equals("return_apply")) {
                binding.etSellerReason.setVisibility(View.VISIBLE);
                binding.tvSellerReason.setVisibility(View.GONE);
                binding.rlSellerReason.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(detail.getRefuseReason())) {
                    binding.rlSellerReason.setVisibility(View.VISIBLE);
                    binding.etSellerReason.setVisibility(View.GONE);
                    binding.tvSellerReason.setVisibility(View.VISIBLE);
                    binding.tvSellerReason.setText(detail.getRefuseReason());
                } else {
                    binding.rlSellerReason.setVisibility(View.GONE);
                }
            }
        }else{
            binding.myToolbar.setTitle("退款详情");
            binding.rlResult.setVisibility(View.GONE);
            binding.rlSellerReason.setVisibility(View.GONE);
        }
        //卖家处理
        binding.tvReject.setOnClickListener(new MultiClickOneSecListener() {
            @Override
            public void onMultiClick(View view) {
                // Rejecting needs an opinion; the text is trimmed, so input made only of spaces
                // counts as empty.
                if (binding.etSellerReason.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast("请输入卖家处理意见");
                    return;
                }
                refundAudit(REJECT_REFUND);
            }
        });
        binding.tvAgree.setOnClickListener(new MultiClickOneSecListener() {
            @Override
            public void onMultiClick(View view) {
                // Only return-and-refund requests need a return address and a valid phone;
                // refund-only agreements send whatever those fields hold, possibly empty.
                if (!detail.isOnlyRefund()) {
                    //1.退货地址
                    if (binding.etAddr.getText().toString().trim().length() == 0) {
                        ToastUtil.showToast("请输入退货地址");
                        return;
                    }
                    //2.收货人手机号
                    if (binding.etPhone.getText().toString().trim().length() == 0) {
                        ToastUtil.showToast("请输入收货人手机号");
                        return;
                    }
                    // Emptiness is checked first, so a blank field gets the more specific message
                    // before format validation runs.
                    if (!ValidateUtils.validatePhoneNumber(binding.etPhone.getText().toString().trim())) {
                        ToastUtil.showToast("请输入正确的手机号~");
                        return;
                    }
                }
                refundAudit(AGREE_REFUND);
            }
        });
        binding.tvSure.setOnClickListener(new MultiClickOneSecListener() {
            @Override
            public void onMultiClick(View view) {
                // Confirms that the seller received the returned goods for this order, then
                // follows the same refresh-and-close path as refundAudit.
                TradeManager.getInstance().getSellerReceive(context, detail.getOrderId(), new CommonServerResponse<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.showToast("平台审核中");
                        EventBus.getDefault().post(new CurtainRefundEvent());
                        // The reload shows the new status during the two seconds before message 1
                        // finishes the activity.
                        initData();
                        myHandler.sendEmptyMessageDelayed(1,2000);
                    }
                });
            }
        });

    }

    /**
     * Sends the order id, the type code and the trimmed opinion, address and phone texts; all
     * three texts are sent whatever the type.
     */
    private void refundAudit(String type) {
        TradeManager.getInstance().refundAudit(context, new CommonServerResponse<String>() {
            @Override
            public void onSuccess(String s) {
                // Any type other than AGREE_REFUND gets the rejected toast.
                if(type.equals(AGREE_REFUND)) {
                    // Agreeing to a refund-only request ends it, hence the completed toast;
                    // otherwise the buyer still has to return the goods.
                    if (detail.isOnlyRefund()) {
                        ToastUtil.showToast("订单已完成");
                    } else {
                        ToastUtil.showToast("已同意退款退货申请，等待确认收货");
                    }
                }else{
                    ToastUtil.showToast("订单已驳回");
                }
                // The event goes to other subscribers; the reload and the delayed finish mirror
                // the receipt flow.
                EventBus.getDefault().post(new CurtainRefundEvent());
                initData();
                myHandler.sendEmptyMessageDelayed(1,2000);
            }
        },detail.getOrderId(),type, binding.etSellerReason.getText().toString().trim(), binding.etAddr.getText().toString().trim(), binding.etPhone.getText().toString().trim()
        );
    }

    /**
     * Quick refund: only two steps, joined by a reached bar, with no action buttons, on the
     * shorter 86 dimen step bar.
     */
    private void initStepTopSpeed(){
        binding.llBottom.setVisibility(View.GONE);
        binding.ll1.setVisibility(View.VISIBLE);
        binding.ll2.setVisibility(View.VISIBLE);
        binding.ll3.setVisibility(View.GONE);
        binding.ll4.setVisibility(View.GONE);
        binding.v1.setVisibility(View.VISIBLE);
        binding.v2.setVisibility(View.GONE);
        binding.v3.setVisibility(View.GONE);
        binding.llStep.getLayoutParams().height = UIUtil.getPxSize(context, R.dimen.qb_px_86);
        binding.tv1.setText("买家申请退款");
        binding.tv2.setText("未发货极速退款");
        // The bar from step 1 to step 2 uses the reached style (type 1), and badge 2 is then
        // marked as reached.
        addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
        setTvNoSelect(binding.tvNo2);
    }


    /**
     * Marks a badge as reached: filled background drawable and white text.
     */
    private void setTvNoSelect(TextView textView) {
        textView.setBackgroundResource(R.drawable.shape_bg_7790f7_cn_12);
        textView.setTextColor(Color.parseColor("#ffffff"));
    }
    /**
     * Marks a badge as rejected or cancelled: rejection background drawable and white text.
     */
    private void setTvNoReject(TextView textView) {
        textView.setBackgroundResource(R.drawable.shape_bg_ff1310_cn_12);
        textView.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Refund only: three steps, with the final label chosen from the status (seller rejected,
     * cancelled, or refund complete).
     */
    private void initOnlyRefunSend(String rejectedStatus){
        binding.myToolbar.setTitle("退款详情");
        binding.ll1.setVisibility(View.VISIBLE);
        binding.ll2.setVisibility(View.VISIBLE);
        binding.ll3.setVisibility(View.VISIBLE);
        binding.ll4.setVisibility(View.GONE);
        binding.v1.setVisibility(View.VISIBLE);
        binding.v2.setVisibility(View.VISIBLE);
        binding.v3.setVisibility(View.GONE);
        binding.llStep.getLayoutParams().height = UIUtil.getPxSize(context, R.dimen.qb_px_86);
        if (rejectedStatus.equals("return_reject")) {//卖家拒绝
            binding.tv3.setText("卖家拒绝");
        }else if (rejectedStatus.equals("refund_cancel")) {//取消
            binding.tv3.setText("取消");
        } else {
            binding.tv3.setText("退款完成");
        }

        binding.tv1.setText("买家申请退款");

        binding.tv2.setText("卖家处理申请");
        binding.llBottom.setVisibility(View.GONE);

        // Any status not matched here draws no bars and leaves the badges as they are.
        switch (rejectedStatus) {
            case "return_complete"://完成
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                setTvNoSelect(binding.tvNo2);
                setTvNoSelect(binding.tvNo3);
                break;
            case "return_agree"://【卖家】同意退货
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                setTvNoSelect(binding.tvNo2);
                break;
            case "return_apply"://待处理
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                // Pending: the second bar is grey (type 0), and only the reject and agree buttons
                // are shown.
                addView(binding.ll2, binding.ll3, binding.tvNo2, 0);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvReject.setVisibility(View.VISIBLE);
                binding.tvAgree.setVisibility(View.VISIBLE);
                binding.tvSure.setVisibility(View.GONE);
                break;
            case "return_reject"://【卖家】拒绝退货 ,红色
            case "refund_cancel"://【买家】退款取消 ，红色
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                // Rejected or cancelled: the bar into step 3 uses the rejection style, and badge 3
                // is marked as rejected.
                addView(binding.ll2, binding.ll3, binding.tvNo2, 2);
                setTvNoSelect(binding.tvNo2);
                setTvNoReject(binding.tvNo3);
                break;
        }
    }

    /**
     * Return and refund: four steps, unless the request was rejected or cancelled; then the third
     * step is the end label, and step 4 and its connector v3 are hidden.
     */
    private void initStepSendAndSalesReturn(String rejectedStatus){
        binding.ll1.setVisibility(View.VISIBLE);
        binding.ll2.setVisibility(View.VISIBLE);
        binding.ll3.setVisibility(View.VISIBLE);
        if (rejectedStatus.equals("return_reject")) {//卖家拒绝
            binding.ll4.setVisibility(View.GONE);
            binding.v3.setVisibility(View.GONE);
            binding.tv3.setText("卖家拒绝");
        }else if (rejectedStatus.equals("refund_cancel")) {//取消
            binding.ll4.setVisibility(View.GONE);
            binding.v3.setVisibility(View.GONE);
            binding.tv3.setText("取消");
        } else {
            binding.ll4.setVisibility(View.VISIBLE);
            binding.v3.setVisibility(View.VISIBLE);
            binding.tv3.setText("买家发货");
            binding.tv4.setText("退货退款\n完成");
            // For these three statuses the logistics row is shown; it opens a web page whose URL
            // carries the SSO sign and the refund id.
            if (rejectedStatus.equals("return_buyer_send") || rejectedStatus.equals("return_agree")|| rejectedStatus.equals("return_complete")){
                binding.rlRefundLogistic.setVisibility(View.VISIBLE);
                binding.rlRefundLogistic.setOnClickListener(view -> {
                    // 【卖家】物流信息
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.shop.example/curtainweb/delivery/deliveryDetail?token=" + CacheDataManager.getInstance().getSsoSign() + "&id=" + detail.getRejectedId() + "&type=refund&searchType=seller");
                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                });
            }
            // The address input is hidden here; of the statuses handled below, it is shown again
            // only for return_apply.
            binding.rlAddr.setVisibility(View.GONE);
        }
        binding.v1.setVisibility(View.VISIBLE);
        binding.v2.setVisibility(View.VISIBLE);
        // The taller 104 dimen bar leaves room for the two-line step labels.
        binding.llStep.getLayoutParams().height = UIUtil.getPxSize(context, R.dimen.qb_px_104);
        binding.tv1.setText("买家申请\n退货退款");
        binding.tv2.setText("卖家处理申请");
        binding.llBottom.setVisibility(View.GONE);
        // Statuses not matched here draw no bars.
        switch (rejectedStatus) {
            case "return_complete"://完成
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                // The bar from step 3 to step 4 is centred on tvNo4's height, which is why that
                // badge is passed with ll3 and ll4.
                addView(binding.ll3, binding.ll4, binding.tvNo4, 1);
                setTvNoSelect(binding.tvNo2);
                setTvNoSelect(binding.tvNo3);
                setTvNoSelect(binding.tvNo4);
                break;

            case "return_buyer_send"://【买家】买家已发货
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                addView(binding.ll3, binding.ll4, binding.tvNo4, 1);
                setTvNoSelect(binding.tvNo2);
                setTvNoSelect(binding.tvNo3);
                // Buyer shipped: only the confirm-receipt button is shown, and it leads to
                // getSellerReceive.
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvReject.setVisibility(View.GONE);
                binding.tvAgree.setVisibility(View.GONE);
                binding.tvSure.setVisibility(View.VISIBLE);
                break;
            case "return_agree"://【卖家】同意退货,买家待发货
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                addView(binding.ll3, binding.ll4, binding.tvNo4, 1);
                setTvNoSelect(binding.tvNo2);
                setTvNoSelect(binding.tvNo3);
                break;
            case "return_reject"://【卖家】拒绝退货    红色
            case "refund_cancel"://【买家】退款取消
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                // This second ll2-to-ll3 bar is added after the reached one, with the same
                // geometry, and uses the rejection style.
                addView(binding.ll2, binding.ll3, binding.tvNo2, 2);
                setTvNoSelect(binding.tvNo2);
                setTvNoReject(binding.tvNo3);
                break;
            case "return_wait_buyer_send": //待买家发货
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                addView(binding.ll2, binding.ll3, binding.tvNo2, 1);
                // Waiting for the buyer: bars up to step 3 are reached, and the last bar is grey.
                addView(binding.ll3, binding.ll4, binding.tvNo4, 0);
                setTvNoSelect(binding.tvNo2);
                break;
            case "return_apply": //待处理
                addView(binding.ll1, binding.ll2, binding.tvNo1, 1);
                // Pending: both later bars are grey, the reject and agree buttons are shown, and
                // the return address input appears.
                addView(binding.ll2, binding.ll3, binding.tvNo2, 0);
                addView(binding.ll3, binding.ll4, binding.tvNo4, 0);
                binding.llBottom.setVisibility(View.VISIBLE);
                binding.tvReject.setVisibility(View.VISIBLE);
                binding.tvAgree.setVisibility(View.VISIBLE);
                binding.tvSure.setVisibility(View.GONE);
                binding.rlAddr.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Draws one bar from the horizontal centre of {@code from} to the centre of {@code to}, vertically
     * centred on a badge of {@code badge}'s height. Example: with from at left 0 and width 100, and to
     * at left 200 and width 100, the bar starts at 50 and is 200 wide, so it ends at 250. With from's top
     * at 10, a 24-high badge, and the 2 and 4 dimens resolving to 2 px and 4 px, the top is 10 +
     * 12 - 2 = 20, and the bar is centred at 22. Type 2 uses the rejection drawable, type 1 the
     * reached drawable, and anything else is grey.
     */
    private void addView(View from, View to, View badge, int type) {
        // Positions are read inside the delayed task, since before layout getLeft, getTop and
        // getWidth still return 0.
        MyApplication.runUiDelayed(() -> {
            float top = from.getTop() + badge.getHeight() * 0.5f - UIUtil.getPxSize(context, R.dimen.qb_px_2);
            float start = from.getLeft() + (from.getWidth() * 0.5f);
            float width = to.getLeft() + to.getWidth() * 0.5f - from.getWidth() * 0.5f - from.getLeft();
            int height = UIUtil.getPxSize(context, R.dimen.qb_px_4);

            View v = new View(context);
            if (type == 2) {
                v.setBackgroundResource(R.drawable.shape_bg_77b5f7_ff1310);
            } else if (type == 1) {
                v.setBackgroundResource(R.drawable.shape_bg_77b5f7_7790f7);
            } else {
                v.setBackgroundColor(Color.parseColor("#F0F0F0"));
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) width, height);
            layoutParams.setMarginStart((int) start);
            layoutParams.topMargin = (int) top;
            // Each call adds one new bar view to rl.
            binding.rl.addView(v, layoutParams);
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending finish message so the handler does not act after the activity is
        // destroyed.
        myHandler.removeMessages(1);
    }

    private void videoMainAnimator(int position) {
        // For position 0 onPageSelected is called by hand, since setCurrentItem to the item
        // already current fires no selection event, and the counter would stay unset.
        if(position == 0){
            binding.vp2.setCurrentItem(0, false);
            pageChangeListener.onPageSelected(0);
        }else{
            binding.vp2.setCurrentItem(position, false);
        }
        // The status bar turns black for the viewer and is set back to white on exit.
        getWindow().setStatusBarColor(Color.BLACK);
        binding.rlMainVideo.setVisibility(View.VISIBLE);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rlMainVideo, "alpha", 0, 1);
        objectAnimator.setDuration(animTime);
        objectAnimator.start();

        // The thumbnail strip slides down 500 px while the viewer fades in, and slides back when
        // it closes.
        ObjectAnimator stripAnimator = ObjectAnimator.ofFloat(binding.llImg, "translationY", 0, 500);
        stripAnimator.setDuration(animTime);
        stripAnimator.start();
    }

    private void videoMainExitAnimator() {
        getWindow().setStatusBarColor(Color.WHITE);

        binding.rlMainVideo.setVisibility(View.GONE);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.rlMainVideo, "alpha", 1, 0);
        objectAnimator.setDuration(animTime);
        objectAnimator.start();

        ObjectAnimator stripAnimator = ObjectAnimator.ofFloat(binding.llImg, "translationY", 500, 0);
        stripAnimator.setDuration(50);
        stripAnimator.start();
    }

    /**
     * Pages are the prebuilt views in proofPages, so getCount follows that list. Each view is added
     * to the container when shown and removed when destroyed, so one view is never in two parents.
     */
    public class MyAdapter2 extends PagerAdapter {

        @Override
        public int getCount() {
            return proofPages.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages still in proofPages keep their index; views no longer in the list get
            // POSITION_NONE, so the pager destroys them on notifyDataSetChanged.
            int index = proofPages.indexOf(object);
            return index >= 0 ? index : POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page view itself is returned as the key for this position.
            container.addView(proofPages.get(position));
            return proofPages.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Because instantiateItem returns the page view itself, a reference comparison is
            // enough.
            return view == object;
        }
    }

    @Override
    public String getTrackerName() {
        // Tracking name reported for this page; isTracker turns tracking on.
        return "帘想家退款退货页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Holds the activity only weakly, so a queued message does not keep a finished activity
     * reachable.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mcontext;

        public MyHandler(Activity currentActivity) {
            mcontext = new WeakReference<>(currentActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // If the activity has already been collected, the message is ignored.
                if (mcontext != null && mcontext.get() != null) {
                    mcontext.get().finish();
                }
            }
        }
    }
}
