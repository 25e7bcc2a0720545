/*
 * Shows a merchant's fund account. Each time the page resumes, it fetches the account balance and
 * the point totals from TradeManager and keeps the balance object in info. From that object it
 * redraws the tip banner, the three amount fields, the bottom buttons and the click handlers. A
 * shared preference flag, is_fund_hide, decides whether amounts are masked, and the eye icon's
 * selected state is kept in step with it. The UnionPay account status string in info decides which
 * buttons appear and where the modify button leads. A RefreshAccountEvent from EventBus triggers
 * the same reload; registration happens in initData and is undone in onDestroy.
 */
package com.brilaria.base.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cn.elvilix.module.base.widget.WithdrawWindow;
import com.midarel.eventbus.events.order.RefreshAccountEvent;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.model.trade.AccountPointInfo;
import com.midarel.model.trade.union.withdraw.WithdrawAccountInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityUnionAccountFundBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.financial.FinancialDetailsActivity;
import com.brilaria.base.ui.open.union.OpenUnionPayAuthActivity;
import com.brilaria.base.ui.open.union.OpenUnionPaySignAndStatusActivity;
import com.brilaria.base.ui.withdraw.WithdrawRecordListActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click listener only for btnModify; every other view gets an anonymous listener
 * in initClickListener.
 */
public class AccountFundActivity extends SimpleTitleViewBindingActivity<TradeActivityUnionAccountFundBinding> implements View.OnClickListener{

    /**
     * Latest balance response, replaced on each successful load. The handlers set up in
     * initClickListener and initModifyBtn read it, and both methods run only after it has been
     * assigned.
     */
    private AccountBalanceInfo info;

    @Override
    public void initTitle() {
        // Gives the vStatus placeholder full width and the status bar's height, so the content
        // below it starts under the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(layoutParams);
        ((TncToolBar2)toolbar).setToolBarBg(Color.parseColor("#00000000"));
        setNavigationIcon(R.drawable.vector_ic_toolbar_back);
        setTitleViewColor(R.color.white);

    }

    @Override
    public void onClick(View v){
        // initModifyBtn registers this activity only on btnModify, so any other view reaching here
        // is ignored.
        if (v.equals(binding.btnModify)) {
            UMTracker.sendEvent(context, "fund_account_steps", "steps_name", "资金账户开通申请");
            // Statuses -1, 0 and 1 open the signing terms page. Status 2 with merchant type 0, and
            // status 7, open the auth screen. Status 2 with type 1, and statuses 3, 4, 5 and 6,
            // open the sign-and-status screen. Any other value does nothing, e.g. status 2 with
            // type 3.
            boolean isClick = ("-1".equals(info.getUnionpayAccountStatus()) || "0".equals(info.getUnionpayAccountStatus()))
                    || ("1".equals(info.getUnionpayAccountStatus()));
            if (isClick) {
                //签约须知
                Bundle bundle = new Bundle();
                // Passes the trade auth name and the payment clause page URL to the auth_state
                // route through the bundle.
                bundle.putString("authName","trade");
                bundle.putString("url","https://img.example/static/service/payment-clause.html");
                ARouterHelper.build("/activity_workSpace/auth_state")
                        .with(bundle).navigation();
            } else if(("2".equals(info.getUnionpayAccountStatus()) && "0".equals(info.getUnionpayRegMerType())) ){
                CommonUtils.jumpTo(context, OpenUnionPayAuthActivity.class);
            } else if("7".equals(info.getUnionpayAccountStatus())){
                CommonUtils.jumpTo(context, OpenUnionPayAuthActivity.class);
            } else if ("2".equals(info.getUnionpayAccountStatus()) && "1".equals(info.getUnionpayRegMerType())) {
                CommonUtils.jumpTo(context, OpenUnionPaySignAndStatusActivity.class);
            } else if ("3".equals(info.getUnionpayAccountStatus())) {
                CommonUtils.jumpTo(context, OpenUnionPaySignAndStatusActivity.class);
            } else if ("4".equals(info.getUnionpayAccountStatus())||"5".equals(info.getUnionpayAccountStatus())){
                CommonUtils.jumpTo(context, OpenUnionPaySignAndStatusActivity.class);
            } else if ("6".equals(info.getUnionpayAccountStatus())) {
                CommonUtils.jumpTo(context, OpenUnionPaySignAndStatusActivity.class);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so the page reflects status changes made on screens launched
        // from here.
        getData();
    }

    @Override
    public void initData() {
        // Pairs with unregister in onDestroy; onEventMainThread receives RefreshAccountEvent only
        // between the two calls.
        EventBusUtil.register(this);
    }

    @Override
    public void initUI() {
        //判断是否需要隐藏资金信息
        boolean hideFund = SharedPrefsUtil.getValue(context,"is_fund_hide",false);
        // Only tvCash is masked before data arrives; initViewData applies the flag to all three
        // amounts once info is loaded.
        if (hideFund) {
            binding.tvCash.setText("****");
            binding.imgEye.setSelected(false);
        }
    }

    private void initViewData(){
        // The success callback already drops null responses; this guard returns early if the
        // method is ever reached before a load.
        if (info == null) {
            return;
        }
        //判断是否需要隐藏资金信息
        boolean hideFund = SharedPrefsUtil.getValue(context,"is_fund_hide",false);
        // A selected eye means amounts are visible, and the eye's click handler relies on that
        // meaning to decide which way to toggle.
        if (!hideFund) {
            //可提现金额
            binding.tvCash.setText(getCashNumWithUnit(info.getUnionpayBalance()));
            //途中金额
            binding.tvWay.setText(getCashNumWithUnit(info.getUnionpayIntransitAmount()));
            //累计流水
            binding.tvTotalFlow.setText(getCashNumWithUnit(info.getUnionpayTotalAmount()));
            //眼睛
            binding.imgEye.setSelected(true);
        } else {
            //可提现金额
            binding.tvCash.setText("****");
            //途中金额
            binding.tvWay.setText("****");
            //累计流水
            binding.tvTotalFlow.setText("****");
        }
        // Status overrides the hide flag. For -1 and for every status except 5, all three fields
        // become -- and the eye and account info link are hidden. Only status 5 keeps the values
        // or mask set above.
        if ("-1".equals(info.getUnionpayAccountStatus())) {
            //资金隐藏
            binding.imgEye.setVisibility(View.GONE);
            //账户信息
            binding.tvAccountInfo.setVisibility(View.GONE);

            //可提现金额
            binding.tvCash.setTextColor(context.getResources().getColor(R.color.text_color_light_1));
            binding.tvCash.setText("--");
            //途中金额
            binding.tvWay.setTextColor(context.getResources().getColor(R.color.text_color_light_1));
            binding.tvWay.setText("--");
            //累计流水
            binding.tvTotalFlow.setText("--");
        } else if ("5".equals(info.getUnionpayAccountStatus())){
            //资金显示
            binding.imgEye.setVisibility(View.VISIBLE);
            //账户信息
            binding.tvAccountInfo.setVisibility(View.VISIBLE);
        } else {
            //资金隐藏
            binding.imgEye.setVisibility(View.GONE);
            //账户信息
            binding.tvAccountInfo.setVisibility(View.GONE);

            //可提现金额
            binding.tvCash.setTextColor(context.getResources().getColor(R.color.text_color_light_1));
            binding.tvCash.setText("--");
            //途中金额
            binding.tvWay.setTextColor(context.getResources().getColor(R.color.text_color_light_1));
            binding.tvWay.setText("--");
            //累计流水
            binding.tvTotalFlow.setText("--");
        }
    }

    /**
     * Runs after every successful load, replacing the listeners each time; each handler reads the
     * current info when clicked.
     */
    private void initClickListener(){
        //账户信息
        binding.tvAccountInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterHelper.build("/activity_trade/open_transaction").navigation();
            }
        });
        binding.imgEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking while selected masks the amounts and saves true. Otherwise it restores
                // the amounts from info and saves false. The selection then flips, so the next
                // click does the opposite.
                if(binding.imgEye.isSelected()){
                    //可提现金额
                    binding.tvCash.setText("****");
                    //途中金额
                    binding.tvWay.setText("****");
                    //累计流水
                    binding.tvTotalFlow.setText("****");
                    // Persisting the choice makes initUI and initViewData apply it on later loads
                    // and later visits.
                    SharedPrefsUtil.putValue(context,"is_fund_hide", true);
                } else {
                    //可提现金额
                    binding.tvCash.setText(getCashNumWithUnit(info.getUnionpayBalance()));
                    //途中金额
                    binding.tvWay.setText(getCashNumWithUnit(info.getUnionpayIntransitAmount()));
                    //累计流水
                    binding.tvTotalFlow.setText(getCashNumWithUnit(info.getUnionpayTotalAmount()));
                    SharedPrefsUtil.putValue(context, "is_fund_hide", false);
                }
                binding.imgEye.setSelected(!binding.imgEye.isSelected());
            }
        });

        //金融流水
        binding.tvGoFinancialDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, FinancialDetailsActivity.class);
            }
        });
        binding.btnCashList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, WithdrawRecordListActivity.class);
            }
        });
        binding.btnCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a blank balance, then a blank fee, then the balance must
                // strictly exceed the fee. For example, a balance of 10.00 with a fee of 10.00
                // shows the minimum message, while 10.01 fetches withdraw info.
                if (StringUtil.isBlank(info.getUnionpayBalance())) {
                    Toast.makeText(context,"可提现金额异常～",Toast.LENGTH_SHORT).show();
                } else if (StringUtil.isBlank(info.getUnionpayHandlingFee())) {
                    Toast.makeText(context,"手续费异常～",Toast.LENGTH_SHORT).show();
                } else if(Float.parseFloat(info.getUnionpayBalance()) <= Float.parseFloat(info.getUnionpayHandlingFee())) {
                    Toast.makeText(context,"当账户可提现余额大于"+info.getUnionpayHandlingFee()+"元，允许提现",Toast.LENGTH_SHORT).show();
                } else {
                    // This is the only place the withdraw account is fetched; the window opens
                    // from that request's success callback.
                    getWithdrawInfo();
                }
            }
        });
        binding.tvYeepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, AccountFundYeepayActivity.class);
            }
        });
        //提现提示
        binding.imgHintCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"通过线上交易的已确认收货，但还未发起提现的订单金额",Toast.LENGTH_SHORT).show();
            }
        });
        //在途提示
        binding.imgHintWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"通过线上交易的已支付，未确认收货的订单金额",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initModifyBtn(){
        // Status 5 is the only one that offers withdrawal and the withdraw record list. Every
        // other status shows btnModify instead, with a label chosen for -1, for 6, or for the
        // rest.
        if ("5".equals(info.getUnionpayAccountStatus())){
            binding.btnModify.setVisibility(View.GONE);
            binding.btnCash.setVisibility(View.VISIBLE);
            binding.btnCashList.setVisibility(View.VISIBLE);
        } else {
            binding.btnModify.setVisibility(View.VISIBLE);
            binding.btnCash.setVisibility(View.GONE);
            binding.btnCashList.setVisibility(View.GONE);
            if ("-1".equals(info.getUnionpayAccountStatus())) {
                binding.btnModify.setText("开通交易");
                // Each branch registers this activity, and onClick picks the destination from the
                // same status value.
                binding.btnModify.setOnClickListener(this);
            } else if ("6".equals(info.getUnionpayAccountStatus())) {
                binding.btnModify.setText("修改账户资料");
                binding.btnModify.setOnClickListener(this);
            } else {
                binding.btnModify.setText("完善账户资料");
                binding.btnModify.setOnClickListener(this);
            }
        }

    }

    /**
     * 初始化底部积分信息
     */
    private void initBottomPointView(AccountPointInfo info) {
        // The parameter shadows the info field, so only the point response is used here and the
        // balance data is left untouched.
        binding.tvFreePoint.setText(info.getFreePoint());
        binding.tvBalancePoint.setText(info.getiBalance());
    }

    private void initTopTipView() {
        // The branch order decides the banner. An audit status of ok (any case) with a status
        // other than 5 wins over the 6 and -1 messages. For example, ok with status 6 shows the
        // upgrade notice, not the rejection notice.
        if ("ok".equalsIgnoreCase(info.getAuditStatus()) && !"5".equals(info.getUnionpayAccountStatus())) {
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText("因平台支付账户升级，请及时更换账户，完善资料。");
            binding.tvTip.setTextColor(Color.parseColor("#F86E21"));
        } else if("6".equals(info.getUnionpayAccountStatus())){
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText("您好，您的支付账户升级资料被驳回，请修改后再次提交！");
            binding.tvTip.setTextColor(Color.parseColor("#FF1310"));
        }else if("-1".equals(info.getUnionpayAccountStatus())){
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText("您尚未开通交易，请尽快开通交易。");
            binding.tvTip.setTextColor(Color.parseColor("#F86E21"));
        } else {
            // Reached for status 5, or for any status other than 6 and -1 when the audit status is
            // not ok.
            binding.tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so no more events are delivered after destroy.
        EventBusUtil.unregister(this);
    }

    /**
     * 加载数据
     */
    private void getData() {
        // The balance and point requests are independent, and their callbacks may arrive in either
        // order. The last argument is true here and false for points.
        TradeManager.getInstance().getAccountInfo(context, new ServerResponseListener<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo info) {
                if (info == null) {
                    return;
                }
                // Assigned before the init methods run, because each of them reads the field
                // rather than the callback parameter.
                AccountFundActivity.this.info = info;
                initTopTipView();
                initViewData();
                initModifyBtn();
                initClickListener();
                // The Yeepay entry uses the same case-insensitive ok test as the tip banner.
                if ("ok".equalsIgnoreCase(AccountFundActivity.this.info.getAuditStatus())) {
                    binding.tvYeepay.setVisibility(View.VISIBLE);
                } else {
                    binding.tvYeepay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                // A failure only shows a toast with the server message, so the previously drawn
                // values stay on screen.
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        }, true);
        TradeManager.getInstance().getAccountPointInfo(context, new ServerResponseListener<AccountPointInfo>() {
            @Override
            public void onSuccess(AccountPointInfo info) {
                if (info == null) {
                    return;
                }
                // Points are drawn on their own, without waiting for the balance request.
                initBottomPointView(info);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        }, false);
    }

    private void getWithdrawInfo(){
        OpenUnionPayManager.getInstance().getWithdrawAccountInfo(context, new ServerResponseListener<WithdrawAccountInfo>() {
            @Override
            public void onSuccess(WithdrawAccountInfo info) {
                if (info == null) {
                    return;
                }
                // Combines the fetched withdraw account with the bank account number, fee and
                // balance from the last balance load. The qualified this is needed because the
                // parameter shadows the field.
                WithdrawWindow withdrawWindow = new WithdrawWindow(context,info, AccountFundActivity.this.info.getUnionpayBankAcctNo(), AccountFundActivity.this.info.getUnionpayHandlingFee(),AccountFundActivity.this.info.getUnionpayBalance());
                withdrawWindow.show();
            }
            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Subscribe
    public void onEventMainThread(RefreshAccountEvent event){
        // Any non-null event reloads both the balance and the points.
        if (event != null) {
            getData();
        }
    }

    public String getCashNumWithUnit(String cash) {
        // Only prefixes the yen sign and a space, e.g. "12.50" becomes "¥ 12.50"; the value is not
        // parsed or rounded.
        return "¥ " + cash;
    }
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "账户资金页";
    }
}
