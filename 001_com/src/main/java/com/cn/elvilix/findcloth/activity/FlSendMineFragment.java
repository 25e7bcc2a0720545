/*
 * Shows the buyer's personal page: initUI attaches a click handler to each menu row, which opens
 * the collection list, address list, coupons, invoice titles, an invoice help web page, invoice
 * order selection or invoice history. initData calls getBuyerDetail, which loads the buyer summary
 * through FindClothManager. On success the result is stored in the data field and initUIDetail
 * fills in the avatar, phone, six order counters and the purchaser certification area. Because
 * initUIDetail reads the field, it must run only after that assignment.
 */
package com.cn.elvilix.findcloth.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.activity.bro.FlMyCollectBroListActivity;
import com.cn.elvilix.findcloth.databinding.FlFragmentSendMineBinding;
import com.cn.elvilix.module.base.invoice.activity.MyInvoiceTitleActivity;
import com.cn.elvilix.module.base.webview.BaseRuleWebViewActivity;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.findcloth.SendOrderHallDetail;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialogV3;
import com.brilaria.base.ui.address.AddressActivity;

public class FlSendMineFragment extends SimpleTitleViewBindingFragment<FlFragmentSendMineBinding> {

    /**
     * Latest buyer summary from the server; assigned only in the success callback of
     * getBuyerDetail and read by initUIDetail.
     */
    private SendOrderHallDetail data;


    @Override
    public void initUI() {
        binding.llCollect.setOnClickListener(v -> {
            CommonUtils.jumpTo(context, FlMyCollectBroListActivity.class);
        });
        binding.llAddrManager.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The address list is reached by an ARouter path rather than a class, with the entry
            // origin passed under the "isFrom" key.
            bundle.putString("isFrom", AddressActivity.IS_FROM_MAIN);
            ARouterHelper.build("/activity_trade/address_list")
                    .with(bundle)
                    .navigation();
        });
        binding.llCoupon.setOnClickListener(v->{
            ARouterHelper.build("/coupon/bro_coupon_list").navigation();
        });


        binding.llInvoiceTitle.setOnClickListener(v -> {
            CommonUtils.jumpTo(context, MyInvoiceTitleActivity.class);
        });


        binding.llInvoiceHelp.setOnClickListener(v->{
            // The generic web view activity takes its page title and address from the "title" and
            // "url" bundle keys.
            Bundle bundle = new Bundle();
            bundle.putString("title", "开票帮助");
            bundle.putString("url", "https://m.textile-portal.example/html/service/index.html?d=3736154");
            CommonUtils.jumpTo(context, BaseRuleWebViewActivity.class,bundle);
        });

        binding.llOpenInvoice.setOnClickListener(v->{
            ARouterHelper.build("/activity_main/invoice_select_order").navigation();
        });

        binding.llInvoiceHistory.setOnClickListener(v->{
            ARouterHelper.build("/invoice/history").navigation();
        });

    }

    @Override
    public void initData() {
        getBuyerDetail();
    }

    /**
     * Overrides the base hook with no action, so this fragment keeps the top style set in
     * initTitle.
     */
    @Override
    protected void changeTopStyle() {

    }

    @Override
    public void initTitle() {

        binding.myToolbar.setToolBarBg(R.color.white);
        setNavigationIcon(com.midarel.lib.R.drawable.vector_ic_toolbar_back_black);
        setTitleViewColor(com.midarel.lib.R.color.text_color_priority);
        setTitleMenuColor(com.midarel.lib.R.color.black);

        // Sizes the spacer view to the device status bar height at full width, so the content
        // below starts under the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
    }

    private void getBuyerDetail() {
        // Called with a null first argument; only the success path updates the page.
        FindClothManager.getInstance().getSendOrderHallDetail(null, new ServerResponseListener<SendOrderHallDetail>() {
            @Override
            public void onSuccess(SendOrderHallDetail data) {
                // The callback parameter shadows the field, so the assignment must be qualified
                // with the outer instance.
                FlSendMineFragment.this.data = data;
                initUIDetail();
            }

            @Override
            public void onFailed(String code, String message) {
                // On failure only the server message is shown; the field and views keep their
                // previous state.
                Toast.makeText(FlSendMineFragment.this.context, message, Toast.LENGTH_SHORT).show();
            }

            // Errors are ignored, leaving the layout's default values on screen.
            @Override
            public void onError() {

            }
        });
    }

    private void initUIDetail() {
        // The logo loads only when a middle-size URL exists; otherwise the layout's default image
        // stays.
        if (data.getLogoImageView() != null && !TextUtils.isEmpty(data.getLogoImageView().getMiddle())) {
            ImageLoaderHelper.displayImageFromURL(data.getLogoImageView().getMiddle(), binding.siv);
        }

        // The phone number is used as the display name and is skipped when empty, keeping the
        // existing text.
        if (!TextUtils.isEmpty(data.getBuyerPhone())) {
            binding.tvName.setText(data.getBuyerPhone());
        }
        // Each count gets a one-character unit suffix, which setTextV1 shrinks; for example 5
        // becomes "5单".
        setTextV1(binding.tvAllSend, data.getOrderAllNum() + "单");
        setTextV1(binding.tvAllDone, data.getOrderCompleteNum() + "单");
        setTextV1(binding.tvFinding, data.getOrderFindingNum() + "单");
        setTextV1(binding.tvUnpay, data.getOrderPayingNum() + "单");
        setTextV1(binding.tvSnathing, data.getOrderReceivingNum() + "单");
        setTextV1(binding.tvCancel, data.getOrderCancelNum() + "单");

        // Certification state comes from LoginManager's personal info, not from the fetched
        // summary, so it reflects whatever that info holds when the summary arrives.
        if (LoginManager.getInstance().getPersonalInfo().isPurchaserCertIsPass()) {
            binding.ivPurchanseAuth.setVisibility(View.VISIBLE);
            binding.llPurchaseAuth.setVisibility(View.GONE);
            // Tapping the badge shows an explanation dialog whose confirm button does nothing and
            // which has no cancel button.
            binding.ivPurchanseAuth.setOnClickListener(v -> {
                new AlertDialogV3(context, 1).builder().setTitle("星级采购商").setH5Msg("<p>获得星级采购商标签的用户，将获得示例网平台的<b>免费找布匹配服务</b>。</p>" +
                        "平台将尽快为采购商发布的采购信息进行供应商信息的匹配和推荐。同时，将有专门客服为您的采购订单服务，力争每一条采购单都得到合适的匹配。").setPositiveButton("确定", v1 -> {

                }).setNegativeButton(null).show();
            });
        } else {
            binding.ivPurchanseAuth.setVisibility(View.GONE);
            binding.llPurchaseAuth.setVisibility(View.VISIBLE);

            // Pending review and rejected both open the check page; a rejected buyer sees the same
            // label as an uncertified one, and only the uncertified case opens the certification
            // form.
            if (LoginManager.getInstance().getPersonalInfo().isPurchaserCertIsCheck()) {
                binding.tvPurchaseAuth.setText("审核中");
                binding.tvPurchaseAuth.setOnClickListener(v -> {
                    ARouterHelper.build("/fast_fashion/purchaser_cert_check").navigation();

                });
            } else if (LoginManager.getInstance().getPersonalInfo().isPurchaserCertIsReject()) {
                binding.tvPurchaseAuth.setText("去认证");
                binding.tvPurchaseAuth.setOnClickListener(v -> {
                    ARouterHelper.build("/fast_fashion/purchaser_cert_check").navigation();

                });
            } else {
                binding.tvPurchaseAuth.setText("去认证");
                binding.tvPurchaseAuth.setOnClickListener(v -> {
                    ARouterHelper.build("/fast_fashion/purchaser_cert").navigation();

                });
            }
        }
    }

    // Shows the number in a large size and the trailing unit character in a small size.
    private void setTextV1(TextView textView, String text) {
        SpannableString ss = new SpannableString(text);
        // For "12单" (length 3), characters 0 to 2 get the qb_px_24 size and character 2 to 3 gets
        // qb_px_15; this relies on the unit being exactly one character.
        ss.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_24)), 0, text.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_15)), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }
}
