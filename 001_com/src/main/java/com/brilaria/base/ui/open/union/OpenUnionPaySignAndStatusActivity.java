/*
 * Shows how far the user's trade account opening has progressed, using account info fetched
 * asynchronously from OpenUnionPayManager. getInfo runs from initUI, again on every onResume, and
 * when the refresh button is pressed. Each non-null success response is stored in unionAccountInfo
 * and picks which panels, texts and buttons are visible. Only after that are the click listeners
 * attached, and they read the stored info. Error and failure callbacks do nothing, so the screen
 * keeps whatever it showed before.
 */
package com.brilaria.base.ui.open.union;

import android.os.Bundle;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.union.UnionAccountInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityOpenUnionSignLinkBinding;
import com.midarel.route.arouter.ARouterHelper;

public class OpenUnionPaySignAndStatusActivity extends SimpleTitleViewBindingActivity<TradeActivityOpenUnionSignLinkBinding> {

    /**
     * Written only by a non-null success response, and that happens before initClickListener runs,
     * so the tvLink listener always has an instance to read from.
     */
    private UnionAccountInfo unionAccountInfo;

    @Override
    public void initTitle() {
        // do nothing
    }

    @Override
    public void initData() {
        // do nothing
    }

    @Override
    public void initUI() {
        getInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the query again each time the screen returns to the foreground, so the panels
        // update after the user comes back from the sign page opened by tvLink.
        getInfo();
    }

    /**
     * Runs after every successful response. setOnClickListener replaces a view's previous
     * listener, so repeated calls do not stack handlers.
     */
    private void initClickListener() {
        binding.tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The web screen receives the stored sign URL under the key "url".
                bundle.putString("url", unionAccountInfo.getSignUrl());
                CommonUtils.jumpTo(context, UnionSignWebViewActivity.class,bundle);
            }
        });

        binding.btnLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button only runs the status query again and redraws from the new
                // response.
                getInfo();
            }
        });

        binding.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back to the trade-opening form and closes this screen, so pressing back
                // does not return to a stale status.
                ARouterHelper.build("/activity_trade/open_transaction").navigation();
                finish();
            }
        });

        binding.btnUploadPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offered in the success panel: it opens product adding and closes this screen.
                ARouterHelper.build("/activity_product/add").navigation();
                finish();
            }
        });

        binding.btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterHelper.build("/activity_trade/open_transaction").navigation();
                finish();
            }
        });
    }

    /**
     * The request is asynchronous, and the UI is touched only in onSuccess. Until a non-null
     * response arrives, unionAccountInfo stays null and no button has a listener.
     */
    private void getInfo() {
        OpenUnionPayManager.getInstance().getUnionAccountInfo(context, new ServerResponseListener<UnionAccountInfo>() {
            @Override
            public void onError() {
                return;
            }

            @Override
            public void onFailed(String messageId, String errDesc) {
                return;
            }

            @Override
            public void onSuccess(UnionAccountInfo info) {
                // A null result leaves unionAccountInfo, the views and the listeners exactly as
                // they were.
                if (info == null) {
                    return;
                }
                unionAccountInfo = info;
                // 待签约：显示签约链接
                if ("3".equals(info.getAccountStatus()) || ("2".equals(info.getAccountStatus()) && "1".equals(info.getRegMerType()))) {
                    binding.rlSign.setVisibility(View.VISIBLE);
                    binding.btnLink.setVisibility(View.VISIBLE);
                    binding.tvLink.setText(info.getSignUrl());

                    binding.rlStatus.setVisibility(View.GONE);
                    binding.rlSuc.setVisibility(View.GONE);
                    binding.btnModify.setVisibility(View.GONE);
                }
                // 开通中
                if ("4".equals(info.getAccountStatus())) {
                    binding.rlSign.setVisibility(View.GONE);
                    binding.btnLink.setVisibility(View.GONE);
                    binding.rlStatus.setVisibility(View.VISIBLE);
                    binding.imgStatus.setImageResource(R.drawable.base_ic_status_wait);
                    binding.tvStatus.setText("交易开通中，请耐心等待");
                    binding.tvDesc.setText("您的交易账户正在开通中，需要1~3个工作日，请耐心等待。");

                    binding.rlSuc.setVisibility(View.GONE);
                    binding.btnModify.setVisibility(View.GONE);
                    binding.myToolbar.setTitle("开通交易");
                }
                // 开通成功
                if ("5".equals(info.getAccountStatus())) {
                    binding.rlSign.setVisibility(View.GONE);
                    binding.btnLink.setVisibility(View.GONE);
                    binding.rlStatus.setVisibility(View.VISIBLE);
                    binding.imgStatus.setImageResource(R.drawable.base_ic_status_suc);
                    binding.tvStatus.setText("恭喜您，您已成功开通平台收付款功能，\n快去上架可交易产品吧！");
                    // The account type line shows the first label only for RegMerType "0". Any
                    // other value, such as "1", shows the second label.
                    binding.tvDesc.setText("开通信息如下：\n" +
                            "账号类型： " + ("0".equals(info.getRegMerType()) ?"公司账户\n":"个体工商户\n") +
                            "开户行：" + info.getBankName() +
                            "\n银行账号：" + info.getBankAcctNo() );

                    binding.rlSuc.setVisibility(View.VISIBLE);
                    binding.btnModify.setVisibility(View.GONE);

                    binding.myToolbar.setTitle("开通交易");
                }
                // 开通失败
                if ("6".equals(info.getAccountStatus())) {
                    binding.rlSign.setVisibility(View.GONE);
                    binding.btnLink.setVisibility(View.GONE);
                    binding.rlStatus.setVisibility(View.VISIBLE);
                    binding.imgStatus.setImageResource(R.drawable.base_ic_status_fail);
                    binding.tvStatus.setText("很抱歉，您的审核未通过，\n原因如下");
                    binding.tvDesc.setText(info.getFailReason() +"\n请修改后再次上传");

                    binding.rlSuc.setVisibility(View.GONE);
                    // The modify button is made visible only in the failure branch, so correcting
                    // and resubmitting is offered only after a rejection.
                    binding.btnModify.setVisibility(View.VISIBLE);
                    binding.myToolbar.setTitle("开通交易");
                }
                initClickListener();
            }
        });

    }
}
