/*
 * Shows one refund request to the seller and lets them accept or refuse it. bindUI loads the
 * refund detail using the "rejectedId" argument, stores it in mRefundDetail, binds it to the
 * layout and sizes and fills up to four images. The two buttons call commitParams with "2" or "1",
 * and commitParams does nothing until the detail has arrived. Once it has, commitParams sends the
 * order id and code to the trade service. On success it posts a ConfirmRefundEvent, marks the
 * local detail with progress "3" and adds a RefundDetailFragment built from it into the audit
 * activity's container.
 */
package com.brilaria.base.ui.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.midarel.eventbus.events.order.ConfirmRefundEvent;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindRefundAuditSellerBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Expects its arguments bundle to carry a "rejectedId" string. getArguments() is read without a
 * null check, so it must be created through newInstance with a non-null bundle.
 */
public class RefundAuditFragment extends SimpleTitleBindFragment {

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "退款/退货详情");
    }

    /**
     * Set at the start of bindUI and used by initImg, so it is only valid once bindUI has run.
     */
    private TradeFragmentBindRefundAuditSellerBinding binding;

    public static RefundAuditFragment newInstance(Bundle bundle){
        RefundAuditFragment refundAuditFragment = new RefundAuditFragment();
        refundAuditFragment.setArguments(bundle);
        return refundAuditFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_refund_audit_seller;
    }

    @Override
    public void initData() {
    }

    /**
     * Null until the detail request succeeds with a non-null result. commitParams checks it, so
     * button taps before then are ignored; after a confirmed decision it is changed and handed to
     * the detail fragment.
     */
    private RefundDetailInfo mRefundDetail;

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {

        binding = (TradeFragmentBindRefundAuditSellerBinding)viewDataBinding;

        // The request is asynchronous, so the buttons below are wired before any detail exists. A
        // null result is dropped silently and leaves mRefundDetail unset, while a server failure
        // only shows the server's message.
        TradeManager.getInstance().getRefundDetail(context, getArguments().getString("rejectedId"), new ServerResponseListener<RefundDetailInfo>() {
            @Override
            public void onSuccess(RefundDetailInfo result) {
                if(result != null) {
                    mRefundDetail = result;
                    binding.setRefundDetail(mRefundDetail);
                    initImg();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                ToastUtil.showToast(errorMessage);
            }

            @Override
            public void onError() {

            }
        });

        binding.btAgree.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Code "2" is the accept path, which commitParams turns into
                // ConfirmRefundEvent(true).
                commitParams("2");
            }
        });
        binding.btDisagress.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Any code other than "2", including this "1", posts ConfirmRefundEvent(false)
                // after success.
                commitParams("1");
            }
        });
    }

    private void commitParams(final String stateCode){
        if (mRefundDetail == null) {
            return;
        }
        // The response passes through HttpResultFunc before reaching onNext. The call runs on an
        // IO thread and delivers on the main thread, so the event post, fragment transaction and
        // toast all happen on the UI thread.
        TradeManager.getInstance().getTradeService().confirmRefund(mRefundDetail.getOrderId(), stateCode)
                .map(new HttpResultFunc<>()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber
                        (new BaseProgressSubscriber.SubscriberOnNextListener<String>(){
                            @Override
                            public void onNext(String result) {
                                if(stateCode.equals("2"))
                                    EventBus.getDefault().post(new ConfirmRefundEvent(true));
                                else
                                    EventBus.getDefault().post(new ConfirmRefundEvent(false));
                                // Progress is set to "3" only on this local copy, so the detail
                                // screen shows the decision without fetching again.
                                mRefundDetail.setRefundProgress("3");
                                Bundle bundle = new Bundle();
                                // The key must match the one RefundDetailFragment.initData reads.
                                bundle.putSerializable("refundDetailInfo",mRefundDetail);
                                RefundDetailFragment mRefundDetailFragment = RefundDetailFragment.newInstance(bundle);
                                // The detail fragment goes into the same container that
                                // RefundSellerAuditActivity placed this fragment in.
                                FragmentMangerHelper.addFragment(
                                        fm,
                                        R.id.refund_seller_audit_container,
                                        mRefundDetailFragment,
                                        "mRefundDetailFragment");
                            }

                        }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
                            @Override
                            public void onError(Throwable e) {
                                // Errors only show a toast, so no event is posted and
                                // mRefundDetail keeps its old progress.
                                Toast.makeText(context,"操作失败",Toast.LENGTH_SHORT).show();
                            }
                        }, context, false));
    }

    private void initImg() {
        // Each thumbnail is a square sized so that four images plus five 12dp gaps fill the screen
        // width. For a 1080 px screen at 3x density the gap is 36 px, widthSpare is 1080 - 180 =
        // 900 and each side is 900 / 4 = 225 px. The four left margins take 144 px and the fifth
        // gap is left on the right, and integer division may leave a few spare pixels.
        int margin = CommonUtils.dip2px(CommonUtils.getApplicationContext(), 12);
        int widthSpare = CommonUtils.SCREEN_WIDTH - margin * 5;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthSpare / 4, widthSpare / 4);
        // One params object is shared by all four image views, so a change to it applies to every
        // slot.
        params.setMargins(margin, 0, 0, 0);
        binding.img1.setLayoutParams(params);
        binding.img1.setAdjustViewBounds(true);
        binding.img1.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.img2.setLayoutParams(params);
        binding.img2.setAdjustViewBounds(true);
        binding.img2.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.img3.setLayoutParams(params);
        binding.img3.setAdjustViewBounds(true);
        binding.img3.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.img4.setLayoutParams(params);
        binding.img4.setAdjustViewBounds(true);
        binding.img4.setScaleType(ImageView.ScaleType.CENTER_CROP);

        ArrayList<String> imgs = mRefundDetail.getImgs();
        // Only counts zero to four are handled, and each case shows exactly that many slots in
        // order and hides the rest. A list longer than four falls to default, which changes no
        // visibility and loads no image.
        switch (imgs.size()) {
            case 0:
                binding.img1.setVisibility(View.GONE);
                binding.img2.setVisibility(View.GONE);
                binding.img3.setVisibility(View.GONE);
                binding.img4.setVisibility(View.GONE);
                break;
            case 1:
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.GONE);
                binding.img3.setVisibility(View.GONE);
                binding.img4.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(imgs.get(0), binding.img1);
                break;
            case 2:
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.VISIBLE);
                binding.img3.setVisibility(View.GONE);
                binding.img4.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(imgs.get(0), binding.img1);
                ImageLoaderHelper.displayImageFromURL(imgs.get(1), binding.img2);
                break;
            case 3:
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.VISIBLE);
                binding.img3.setVisibility(View.VISIBLE);
                binding.img4.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(imgs.get(0), binding.img1);
                ImageLoaderHelper.displayImageFromURL(imgs.get(1), binding.img2);
                ImageLoaderHelper.displayImageFromURL(imgs.get(2), binding.img3);
                break;
            case 4:
                binding.img1.setVisibility(View.VISIBLE);
                binding.img2.setVisibility(View.VISIBLE);
                binding.img3.setVisibility(View.VISIBLE);
                binding.img4.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURL(imgs.get(0), binding.img1);
                ImageLoaderHelper.displayImageFromURL(imgs.get(1), binding.img2);
                ImageLoaderHelper.displayImageFromURL(imgs.get(2), binding.img3);
                ImageLoaderHelper.displayImageFromURL(imgs.get(3), binding.img4);
                break;
            default:
        }
    }
}
