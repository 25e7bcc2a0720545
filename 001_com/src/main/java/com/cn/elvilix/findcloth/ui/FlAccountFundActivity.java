/*
 * Shows the user's fund balance and earnings and opens a withdrawal window. initUI loads account
 * info through FindClothManager, keeps the result in info, and renders the four amounts from
 * getBroFind with the number larger than the trailing "元". The OK button is wired only after a
 * load that has getBroFind data. It fetches withdrawal-account info and builds a WithdrawWindow
 * from that plus the bank account, fee and balance held in info. The activity registers with the
 * event bus in initData and unregisters in onDestroy, and a RefreshAccountEvent triggers a reload.
 */
package com.cn.elvilix.findcloth.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.elvilix.findcloth.databinding.FlActivityUnionFundInfoBinding;
import com.cn.elvilix.module.base.widget.WithdrawWindow;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.eventbus.events.order.RefreshAccountEvent;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.model.trade.union.withdraw.WithdrawAccountInfo;
import com.midarel.module.base.R;
import com.midarel.uilib.util.UIUtil;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.Subscribe;

public class FlAccountFundActivity extends SimpleTitleViewBindingActivity<FlActivityUnionFundInfoBinding> {

    /**
     * Last non-null account response; null until the first successful load, and getWithdrawInfo
     * returns early while it is null.
     */
    private AccountBalanceInfo info;

    @Override
    public void initTitle() {
    }

    @Override
    public void initData() {
        // Lets onEventMainThread receive RefreshAccountEvent; paired with the unregister in
        // onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    public void initUI() {
        getInfo();
    }

    private void getInfo() {
        FindClothManager.getInstance().getFLAccountFundInfo(context, new ServerResponseListener<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo data) {
                if (data == null) {
                    return;
                }
                // info is stored before the getBroFind check. When getBroFind is null, the texts
                // and button listener therefore keep whatever an earlier load set.
                info = data;
                if (data.getBroFind() == null) {
                    return;
                }
                // Every amount string ends in the single character "元", which setTextV1 and
                // setTextV2 size separately. For example, balance 12.5 gives "12.5 元" (length 6):
                // characters 0–5 get the large size and character 5–6, "元", gets the small one.
                setTextV1(binding.tvNumTotal, data.getBroFind().getBalance() + " 元");
                setTextV2(binding.tvNumMonth, data.getBroFind().getThisMonthAmount() + " 元");
                setTextV2(binding.tvNumCumulative, data.getBroFind().getTotalAmount() + " 元");
                setTextV2(binding.tvNumYesterday, data.getBroFind().getYesterdayAmount() + " 元");
                // Set again on every successful load, replacing the previous listener.
                binding.btnOk.setOnClickListener(new OnMultiClickListener(500) {
                    @Override
                    public void onMultiClick(View v) {
                        getWithdrawInfo();
                    }
                });
            }

            @Override
            public void onFailed(String srcData, String message) {
                // Shows the server message; onError is empty, so on either path the screen keeps
                // its previous values.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Sizes all but the last character with qb_px_25 and the last with qb_px_15. Requires a
     * non-empty s, which the " 元" suffix guarantees for every caller.
     */
    private void setTextV1(TextView textView, String s) {
        SpannableString builder = new SpannableString(s);
        builder.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_25)), 0, s.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_15)), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Same split as setTextV1 with the smaller qb_px_18 and qb_px_12 sizes; used for the three
     * secondary amounts.
     */
    private void setTextV2(TextView textView, String s) {
        SpannableString builder = new SpannableString(s);
        builder.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_18)), 0, s.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_12)), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Depends on info from a prior getInfo. Each successful response creates and shows a new
     * WithdrawWindow, so repeated clicks open repeated windows.
     */
    private void getWithdrawInfo() {
        if (info == null) {
            return;
        }
        OpenUnionPayManager.getInstance().getWithdrawAccountInfo(context, new ServerResponseListener<WithdrawAccountInfo>() {
            @Override
            public void onSuccess(WithdrawAccountInfo data) {
                if (data == null) {
                    return;
                }
                WithdrawWindow window = new WithdrawWindow(context, data, info.getUnionpayBankAcctNo(), info.getUnionpayHandlingFee(), info.getUnionpayBalance());
                window.show();
            }

            @Override
            public void onFailed(String srcData, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RefreshAccountEvent event) {
        // Reloading overwrites info and all four amount texts with fresh server data.
        if (event != null) {
            getInfo();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each lifecycle override brackets its super call with a PageManger begin/end pair named
        // after the phase. Create, start and stop also make a LaunchManager call before super.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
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
        // Unlike the other phases, this LaunchManager call runs after super and passes false.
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
