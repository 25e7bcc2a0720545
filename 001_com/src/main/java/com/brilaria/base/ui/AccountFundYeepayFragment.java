/*
 * Shows the account balance and point figures by making two trade-manager requests each time the
 * fragment resumes, and again whenever a RefreshAccountEvent arrives on the event bus. initData
 * must run before the first resume, because it sets the manager that getData uses and registers
 * for events; onDestroy unregisters. A shared-preferences flag under "is_fund_hide_yee" decides
 * whether the balance is masked as "****". The eye icon's selected state mirrors that flag:
 * selected means the real balance is shown.
 */
package com.brilaria.base.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.midarel.eventbus.events.order.RefreshAccountEvent;
import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.model.trade.AccountPointInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.FragmentAccountFundsBinding;
import com.brilaria.base.ui.financial.FinancialDetailsActivity;

import org.greenrobot.eventbus.Subscribe;

public class AccountFundYeepayFragment extends SimpleTitleBindFragment implements View.OnClickListener{

    private FragmentAccountFundsBinding binding;
    private AccountBalanceInfo info;

    private TradeManager manager;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "账户资金");
    }

    @Override
    public void bindUI(ViewDataBinding v) {
        binding = (FragmentAccountFundsBinding) v;
        binding.financialDetails.setOnClickListener(this);

        // The stored mask is applied here, before any response arrives, so a hidden balance starts
        // out masked. When the flag is false, nothing is set here and onSuccess writes the real
        // value later.
        if (SharedPrefsUtil.getValue(context, "is_fund_hide_yee", false)) {
            binding.tvBalance.setText("****");
            binding.imgEye.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.equals(binding.financialDetails)) {
            CommonUtils.jumpTo(context, FinancialDetailsActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // getData runs on every resume, so returning from another screen reloads both the balance
        // and the points.
        getData();
    }

    private void getData() {
        manager.getBalance(context, new ServerResponseListener<AccountBalanceInfo>() {
            @Override
            public void onError() {
            }

            @Override
            public void onSuccess(AccountBalanceInfo accountBalanceInfo) {
                // info is kept in a field because the eye listener reads info.getBalance() later,
                // when unmasking.
                info = accountBalanceInfo;
                binding.setInfo(info);

                if(!SharedPrefsUtil.getValue(context, "is_fund_hide_yee", false)){
                    binding.tvBalance.setText(info.getBalance());
                    binding.imgEye.setSelected(true);
                }

                // Until a balance response arrives, this code sets no click listener on the eye.
                // Each tap flips both the text and the stored flag. For example, when the balance
                // is shown and the icon selected, a tap writes "****", stores true and leaves the
                // icon unselected.
                binding.imgEye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.imgEye.isSelected()) {
                            binding.tvBalance.setText("****");
                            SharedPrefsUtil.putValue(context, "is_fund_hide_yee", true);
                        } else {
                            binding.tvBalance.setText(info.getBalance());
                            SharedPrefsUtil.putValue(context, "is_fund_hide_yee", false);
                        }
                        binding.imgEye.setSelected(!binding.imgEye.isSelected());
                    }
                });
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        }, true);

        TradeManager.getInstance().getAccountPointInfo(context, new ServerResponseListener<AccountPointInfo>() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess(AccountPointInfo response) {
                // A null point response leaves the previous point texts unchanged.
                if(response==null){
                    return;
                }
                binding.freePointTv.setText(response.getFreePoint());
                binding.balancePointTv.setText(response.getiBalance());
            }

            @Override
            public void onFailed(String code, String msg) {
                // Only the point request tells the user about a failure. The balance request
                // ignores both failure and error.
                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            }
        },false);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_account_funds;
    }

    @Override
    public void initData() {
        manager = TradeManager.getInstance();
        // Registration is paired with the unregister in onDestroy, so any RefreshAccountEvent
        // posted between create and destroy triggers getData, even while the fragment is paused.
        EventBusUtil.register(this);
    }

    public static Fragment newInstance() {
        Fragment fragment = new AccountFundYeepayFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEvent(RefreshAccountEvent event) {
        // A null event is ignored and triggers no reload.
        if (event != null) {
            getData();
        }
    }

    @Override
    public String getTrackerName() {
        return "账户资金页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
