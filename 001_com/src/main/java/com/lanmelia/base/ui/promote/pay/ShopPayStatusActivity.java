/*
 * Polls the server for the result of one payment and shows success or failure. initData reads
 * payFlowCode from the intent, and initUI starts a Timer that first runs after 2 s and then every
 * 5 s. Each tick increments count and, through MyApplication.runUi, calls getShopPayStatus.
 * Success posts PaySucEvent, shows the pay number and time, and stops the timer. Otherwise, once
 * count reaches 3, a failure screen is shown and the timer is stopped. cancelTimer also runs in
 * onDestroy, so polling ends when the page closes.
 */
package com.lanmelia.base.ui.promote.pay;

import android.view.View;

import com.midarel.comp.R;
import com.midarel.comp.databinding.CompActivityShopPayStatusBinding;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.model.company.pay.PayStatusInfo;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付状态页
 */
public class ShopPayStatusActivity extends SimpleTitleViewBindingActivity<CompActivityShopPayStatusBinding> {

    /**
     * Read with an empty default, and sent unchanged on every status query.
     */
    private String payFlowCode;
    /**
     * Non-null only while polling; cancelTimer sets it back to null.
     */
    private Timer timer;
    /**
     * Counts ticks, not responses, so it is checked against 3 when each response arrives.
     */
    private int count = 0;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "支付状态");
    }

    @Override
    public void initData() {
        // getExtras() is used directly here, so the page is opened with a bundle (ShopPayActivity
        // passes one).
        payFlowCode = getIntent().getExtras().getString("payFlowCode", "");
    }

    private void getPayStatus() {
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Incremented on the timer thread before the request is posted, so the third
                // request already sees count 3 when its response comes back.
                count++;
                MyApplication.runUi(new Runnable() {
                    @Override
                    public void run() {
                        ShopPayManager.getInstance().getShopPayStatus(context, payFlowCode, new ServerResponseListener<PayStatusInfo>() {
                            @Override
                            public void onSuccess(PayStatusInfo data) {
                                if (data != null) {
                                    // A non-null result with a false flag counts as not yet paid.
                                    // A null result does nothing, and the next tick queries again.
                                    if (data.isPayFlag()) {
                                        //支付成功
                                        EventBus.getDefault().post(new PaySucEvent());
                                        binding.imgState.setImageResource(R.drawable.comp_ic_pay_success);
                                        binding.tvState.setText("支付成功");
                                        binding.tvNo.setVisibility(View.VISIBLE);
                                        // If the success time is blank, the label ends at "充值时间："
                                        // with nothing after it.
                                        String msg = "充值编号："+data.getPayFlowCode()+"\n充值时间：";
                                        if(CommonUtils.isNotBlank(data.getPaySuccessTime())){
                                            // The time string is parsed as a long before
                                            // formatting.
                                            msg = msg + CommonUtils.formatDate(Long.parseLong(data.getPaySuccessTime()),"yyyy-MM-dd HH:mm:ss");
                                        }
                                        binding.tvNo.setText(msg);
                                        binding.btnOk.setVisibility(View.VISIBLE);
                                        binding.btnOk.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });
                                        cancelTimer();
                                    } else {
                                        //查询三次仍未成功，显示支付失败
                                        if (count >= 3) {
                                            binding.imgState.setImageResource(R.drawable.comp_ic_pay_failed);
                                            binding.tvState.setText("很遗憾\n系统繁忙，支付失败");
                                            binding.tvNo.setVisibility(View.GONE);
                                            binding.btnOk.setVisibility(View.VISIBLE);
                                            binding.btnOk.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                }
                                            });
                                            cancelTimer();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailed(String code, String message) {
                                if (count >= 3) {
                                    binding.imgState.setImageResource(R.drawable.comp_ic_pay_failed);
                                    binding.tvState.setText("很遗憾\n系统繁忙，支付失败");
                                    binding.tvNo.setVisibility(View.GONE);
                                    binding.btnOk.setVisibility(View.VISIBLE);
                                    binding.btnOk.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    });
                                    cancelTimer();
                                }
                                ToastUtil.showToast(message);

                            }

                            @Override
                            public void onError() {
                                if (count >= 3) {
                                    binding.imgState.setImageResource(R.drawable.comp_ic_pay_failed);
                                    binding.tvState.setText("很遗憾\n网络异常，支付失败");
                                    binding.tvNo.setVisibility(View.GONE);
                                    binding.btnOk.setVisibility(View.VISIBLE);
                                    binding.btnOk.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    });
                                    cancelTimer();
                                }
                            }
                        });
                    }
                });

            }
        };
        // 2000 ms is the delay before the first query and 5000 ms the period between queries.
        timer.schedule(task, 2000, 5000);
    }

    @Override
    public void initUI() {
        getPayStatus();
    }

    /**
     * 支付成功事件
     */
    public static class PaySucEvent {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the page is gone, so no more queries or view updates are
        // started after destroy.
        cancelTimer();
    }


    /**
     * The null check lets success, failure and onDestroy all call this without cancelling twice.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
