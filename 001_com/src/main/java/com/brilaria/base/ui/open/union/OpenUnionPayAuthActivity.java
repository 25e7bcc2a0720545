/*
 * Drives the amount verification screen. It loads account info, shows the bank details and only
 * then attaches the button listeners. The account status and the stored request time decide,
 * through initTimerUI or initRejectTimerUI, whether a countdown runs and which of the amount field
 * and the verify, send-request and modify buttons are visible. Sending a verification request
 * starts a countdown from the tap time. Submitting an amount calls verifyUnionPay and opens
 * OpenUnionPaySignAndStatusActivity on success. One CountDownTimer lives in a field; each
 * startTimer replaces it and onDestroy cancels it.
 */
package com.brilaria.base.ui.open.union;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.union.UnionAccountInfo;
import com.midarel.order.databinding.TradeActivityOpenUnionCompAuthBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

/**
 * Description: 到账金额认证
 */
public class OpenUnionPayAuthActivity extends SimpleTitleViewBindingActivity<TradeActivityOpenUnionCompAuthBinding> {
    /**
     * Set only from a non-null getInfo result.
     */
    private UnionAccountInfo unionAccountInfo;
    /**
     * At most one countdown runs: startTimer cancels the previous one, and stopTimer also clears
     * the field.
     */
    private CountDownTimer timer;

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        // Click listeners are attached inside getInfo's success path, so the buttons have no
        // handlers until account info arrives.
        getInfo();
    }

    private void initClickListener() {
        binding.btnAuth.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                goUnionAuth();
            }
        });
        binding.tvReSendReq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.btnSendAuthReq.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The tap time is passed in, so the countdown is measured from the click, not from
                // when the server answers.
                goAuthMoneyAndStartTimer(System.currentTimeMillis());
            }
        });
        binding.btnModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterHelper.build("/activity_trade/open_transaction").navigation();
                // finish removes this screen after the route is opened, so back does not return to
                // it.
                finish();
            }
        });
    }

    /**
     * 获取账户信息
     */
    private void getInfo() {
        OpenUnionPayManager.getInstance().getUnionAccountInfo(context, new ServerResponseListener<UnionAccountInfo>() {
            @Override
            public void onSuccess(UnionAccountInfo result) {
                // A null result returns before initClickListener, leaving the buttons without
                // handlers.
                if (result == null) return;
                unionAccountInfo = result;
                binding.tvBankAccount.setText("开户行信息： " + unionAccountInfo.getBankName() + "\n银行账号： " + unionAccountInfo.getBankAcctNo());
                initClickListener();
                if ("7".equals(unionAccountInfo.getAccountStatus())) {//正在认证中
                    //具体怎么显示需要参照请求认证时的时间 和 这个时间配置时间的大小  确定消失 还是出现
                    if (StringUtil.isBlank(unionAccountInfo.getRequestVerifyTime())) return;
                    // The request time is read as epoch milliseconds and compared with
                    // System.currentTimeMillis(); 4 * 60 * 60 * 1000 = 14,400,000 ms. For a
                    // request made 1 h ago, the countdown starts with 3 h left.
                    initTimerUI(Long.parseLong(unionAccountInfo.getRequestVerifyTime()) + 4 * 60 * 60 * 1000);
                }
                if ("2".equals(unionAccountInfo.getAccountStatus())) {//到账金额认证驳回
                    //认证驳回 计算之前的计时器
                    if (StringUtil.isBlank(unionAccountInfo.getRequestVerifyTime())) return;
                    // Same 4-hour window, but initRejectTimerUI hides the amount field and verify
                    // button while it counts down.
                    initRejectTimerUI(Long.parseLong(unionAccountInfo.getRequestVerifyTime()) + 4 * 60 * 60 * 1000);
                }

            }

            @Override
            public void onFailed(String code, String desc) {
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 发送认证
     *
     * @param curTime 请求时间
     */
    private void goAuthMoneyAndStartTimer(final long curTime) {
        OpenUnionPayManager.getInstance().sendVerifyRequest(context, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // A false result shows nothing and starts no timer.
                if (result) { //认证发起
                    initTimerUI(curTime + 4 * 60 * 60 * 1000);//发送认证成功 根据请求时间开始计时
                    Toast.makeText(context, "认证请求发送成功～", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String code, String desc) {
                Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
                // After a failure the countdown is only 20 * 1000 = 20,000 ms from the tap.
                initTimerUI(curTime + 20 * 1000);//发送认证失败处理 根据请求时间开始计时
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * If the window has already passed, the timer, verify button and amount field are hidden and
     * modify and send-request are shown. Otherwise every action is hidden during the countdown,
     * and onFinish switches to that same final state.
     */
    private void initRejectTimerUI(long finishTime) {
        if (System.currentTimeMillis() >= finishTime) {
            binding.tvTimer.setVisibility(View.GONE);
            binding.btnAuth.setVisibility(View.GONE);
            binding.rlAmount.setVisibility(View.GONE);
            binding.btnModify.setVisibility(View.VISIBLE);
            binding.btnSendAuthReq.setVisibility(View.VISIBLE);
        } else {
            startTimer(finishTime, new TimerFinishListener() {
                @Override
                public void onFinish() {
                    binding.tvTimer.setVisibility(View.GONE);
                    binding.btnAuth.setVisibility(View.GONE);
                    binding.rlAmount.setVisibility(View.GONE);
                    binding.btnModify.setVisibility(View.VISIBLE);
                    binding.btnSendAuthReq.setVisibility(View.VISIBLE);

                }
            });
            binding.tvTimer.setVisibility(View.VISIBLE);
            binding.btnModify.setVisibility(View.GONE);
            binding.rlAmount.setVisibility(View.GONE);
            binding.btnAuth.setVisibility(View.GONE);
            binding.btnSendAuthReq.setVisibility(View.GONE);
        }
    }

    /**
     * 认证界面展示设置
     *
     * @param finishTime
     */
    private void initTimerUI(long finishTime) {
        if (System.currentTimeMillis() >= finishTime) {
            binding.tvTimer.setVisibility(View.GONE);
            binding.tvReSendReq.setVisibility(View.GONE);
            binding.btnModify.setVisibility(View.VISIBLE);
        } else {
            startTimer(finishTime, new TimerFinishListener() {
                @Override
                public void onFinish() {
                    binding.tvTimer.setVisibility(View.GONE);
                    binding.tvReSendReq.setVisibility(View.GONE);
                    binding.btnModify.setVisibility(View.VISIBLE);

                }
            });
            binding.tvTimer.setVisibility(View.VISIBLE);
            binding.tvReSendReq.setVisibility(View.GONE);
            binding.btnModify.setVisibility(View.GONE);
        }
        binding.rlAmount.setVisibility(View.VISIBLE);
        binding.btnSendAuthReq.setVisibility(View.GONE);
        binding.btnAuth.setVisibility(View.VISIBLE);
    }

    /**
     * 去验证认证金额
     */
    private void goUnionAuth() {
        String amount = binding.etAmount.getText().toString();
        // Only blankness is checked; the amount goes to verifyUnionPay as the raw entered string.
        if (StringUtil.isBlank(amount)) {
            Toast.makeText(context, "请输入打款金额～", Toast.LENGTH_SHORT).show();
            return;
        }
        OpenUnionPayManager.getInstance().verifyUnionPay(context, amount, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                Toast.makeText(context, "对公认证成功～", Toast.LENGTH_SHORT).show();
                // This activity is not finished here, so it stays below the opened screen.
                CommonUtils.jumpTo(context, OpenUnionPaySignAndStatusActivity.class);
            }

            @Override
            public void onFailed(String code, String desc) {
                Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }


    @Override
    public void initTitle() {

    }

    @Override
    protected void onDestroy() {
        // The timer is stopped before super.onDestroy so no further tick or finish callback
        // touches the binding.
        stopTimer();
        super.onDestroy();
    }
    // ------------------------------------以下代码是关于计时器的处理---------------------------------

    /**
     * 计时器结束的回调接口
     */
    public interface TimerFinishListener {
        /**
         * Lets both timer UI methods supply the layout change to apply when the countdown ends.
         */
        void onFinish();
    }

    private void startTimer(long finishTime, final TimerFinishListener finishListener) {
        stopTimer();
        // Both callers start a timer only when the current time is before finishTime, so totalTime
        // is positive at that check; ticks come every 1000 ms.
        long totalTime = finishTime - System.currentTimeMillis();
        timer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // hour holds whole days, and the display adds days * 24 to the remaining hours.
                // For example, 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, shown as 25:01:01.
                long hour = (millisUntilFinished / (1000 * 60 * 60 * 24)); // 剩多少天
                long hour1 = (millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)); // 剩多少小时
                long minute = (millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)); // 剩多少分钟
                long second = (millisUntilFinished % (1000 * 60) / (1000)); // 剩多少秒
                binding.tvTimer.setText("剩余：" + addZero(hour * 24 + hour1) + ":" +
                        addZero(minute) + ":" + addZero(second));
            }

            @Override
            public void onFinish() {
                // Guards against a null listener.
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
    }

    /**
     * Safe to call repeatedly, since clearing the field makes later calls no-ops.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private String addZero(long num) {
        // Pads single digits only: 5 gives "05", 12 gives "12", and 125 keeps all three digits.
        return num < 10 ? "0" + num : num + "";
    }
}
