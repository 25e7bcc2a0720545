/*
 * Shows the WeChat message-push switches, which can be used only after the server reports that the
 * user follows the service account. getInfo fetches the flags, sets the four switches with their
 * listeners detached, enables or disables the views through switchViewState, and then re-attaches
 * listeners that call openPush or closePush with a type string. The verify button gets a unionId,
 * either cached or looked up through WeChatManager, and calls reverseWxNotice: success refreshes
 * the flags, and error "0X317" routes to the wx_notice screen with the current scene. A matching
 * WxSubscribeSucEvent shows WxNoticeWindow and sets hasGoWx, so the next onResume repeats the
 * check with the stored unionId.
 */
package com.midarel.login.third.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.midarel.eventbus.event.WxSubscribeSucEvent;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.thrid.WxNoticeWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.PushActivityBindWechatSettingBinding;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.model.push.WxPushFlagInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class WxPushSettingActivity extends SimpleTitleViewBindingActivity<PushActivityBindWechatSettingBinding> {

    /**
     * Forwarded to the notice route when the check fails with "0X317"; a "scene" extra replaces
     * the default.
     */
    private int scene = 2345;
    /**
     * Set by a successful subscribe event so that onResume re-checks when the user returns; it is
     * cleared only after a successful check.
     */
    private boolean hasGoWx = false;
    /**
     * Cached after the first platform lookup so later taps and onResume can skip the WeChat
     * lookup.
     */
    private String unionId = "";


    /**
     * 标题栏设置
     */
    @Override
    public void initTitle() {
        changeTopStyle();
    }


    /**
     * 接收传输过来的数据，进行初始化
     */
    @Override
    public void initData() {
        // Paired with the unregister in onDestroy, so events are also received while the screen is
        // paused in the background.
        EventBusUtil.register(this);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            scene = bundle.getInt("scene", 2345);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Both conditions must hold. If the verify button was never tapped, unionId stays blank
        // and an event alone triggers no check here.
        if (hasGoWx && CommonUtils.isNotBlank(unionId)) {
            LiveManager.getInstance().reverseWxNotice(context, unionId, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String data) {
                    // Because only success clears the flag, a failed check is retried on every
                    // later resume.
                    hasGoWx = false;
                    getInfo();
                    ToastUtil.showToast("服务号已关注");
                }

                @Override
                public void onFailed(String errorCode, String errorDesc) {

                }

                @Override
                public void onError() {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(WxSubscribeSucEvent event) {
        // Only successful results for scene 2348 or 2345 show the window; all other events are
        // ignored.
        if ((2348 == event.scene || 2345 == event.scene) && event.isSuc) {
            //再次进行反向认证接口，判断是否关注了服务号
            new WxNoticeWindow(context).showAtLocation(findViewById(R.id.ll_main), Gravity.CENTER);
            hasGoWx = true;
        }
    }

    /**
     * 初始化界面，进行相关设置及事件监听
     */
    @Override
    public void initUI() {
        binding.tvGoReverse.setOnClickListener(v -> getUnionIdAndReverse());
        // First load of the flags; the switch listeners are attached only after a non-null result
        // arrives.
        getInfo();
    }

    private void getInfo() {
        LiveManager.getInstance().getWxPushFlagInfo(context, new ServerResponseListener<WxPushFlagInfo>() {
            @Override
            public void onSuccess(WxPushFlagInfo flagInfo) {
                if(flagInfo != null){
                    // Listeners are removed before setChecked so that restoring the server state
                    // does not fire openPush or closePush. initClickListener attaches them again
                    // at the end.
                    binding.swSub.setOnCheckedChangeListener(null);
                    binding.swPur.setOnCheckedChangeListener(null);
                    binding.swFl.setOnCheckedChangeListener(null);
                    binding.swInquiry.setOnCheckedChangeListener(null);
                    // Each switch is turned on only when the account is followed and its own flag
                    // is "1". For example, followed "1" with quote "0" leaves swPur in its current
                    // state.
                    switchViewState("1".equals(flagInfo.getMpQfcFollowedFlag()));
                    if ("1".equals(flagInfo.getMpQfcFollowedFlag()) && "1".equals(flagInfo.getBuyofferPushFlag())) {
                        binding.swSub.setChecked(true);
                    }
                    if ("1".equals(flagInfo.getMpQfcFollowedFlag()) && "1".equals(flagInfo.getQuotePushFlag())) {
                        binding.swPur.setChecked(true);
                    }
                    if ("1".equals(flagInfo.getMpQfcFollowedFlag()) && "1".equals(flagInfo.getBroFindPushFlag())) {
                        binding.swFl.setChecked(true);
                    }
                    if ("1".equals(flagInfo.getMpQfcFollowedFlag()) && "1".equals(flagInfo.getSysInquiryPushFlag())) {
                        binding.swInquiry.setChecked(true);
                    }
                    // With a null result nothing here runs, so the switches keep their previous
                    // state and listeners.
                    initClickListener();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorDesc) {
                // A failed or errored fetch disables every switch and shows the verify button.
                switchViewState(false);
            }

            @Override
            public void onError() {
                switchViewState(false);
            }
        });
    }

    private void initClickListener() {

        //订阅消息通知
        binding.swSub.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //友盟数据统计-----------------------------------------
                UMTracker.sendEvent(context, "message_set_functions_click", "message_set_type", "微信-订阅消息通知");
                // Each switch sends one type string: swSub "buyoffer", swPur "quote", swFl
                // "broFind", swInquiry "inquiry". The first three also send a tracking event
                // before the request.
                if (isChecked) {
                    openPush("buyoffer");
                } else {
                    closePush("buyoffer");
                }
            }
        });

        //采购订单报价信息通知
        binding.swPur.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //友盟数据统计-----------------------------------------
                UMTracker.sendEvent(context, "message_set_functions_click", "message_set_type", "微信-采购订单报价信息通知");
                if (isChecked) {
                    openPush("quote");
                } else {
                    closePush("quote");
                }
            }
        });

        //平台直播
        binding.swFl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //友盟数据统计-----------------------------------------
                UMTracker.sendEvent(context, "message_set_functions_click", "message_set_type", "微信-平台直播通知");
                if (isChecked) {
                    openPush("broFind");
                } else {
                    closePush("broFind");
                }
            }
        });

        //询盘通知开关
        binding.swInquiry.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    openPush("inquiry");
                } else {
                    closePush("inquiry");
                }
            }
        });
    }

    //设置页面View状态
    private void switchViewState(boolean switchTvPur) {
        // True shows the conditions-met hint and the rlReverse row and hides the verify button;
        // false does the opposite. The same value then enables or disables every title, hint and
        // switch.
        if (switchTvPur) {
            binding.tvTitleHint.setText("您已满足微信消息通知条件：");
            binding.rlReverse.setVisibility(View.VISIBLE);
            binding.tvGoReverse.setVisibility(View.GONE);

        } else {
            binding.tvTitleHint.setText("您暂未满足微信消息通知条件：");
            binding.rlReverse.setVisibility(View.GONE);
            binding.tvGoReverse.setVisibility(View.VISIBLE);
        }

        //True可点击，False不可点击
        binding.tvTitlePur.setEnabled(switchTvPur);
        binding.tvHintPur.setEnabled(switchTvPur);
        binding.tvHintSub.setEnabled(switchTvPur);
        binding.tvHintFl.setEnabled(switchTvPur);
        binding.tvHintInquiry.setEnabled(switchTvPur);
        binding.tvTitleFl.setEnabled(switchTvPur);
        binding.tvTitleSub.setEnabled(switchTvPur);
        binding.tvTitleInquiry.setEnabled(switchTvPur);

        binding.swSub.setEnabled(switchTvPur);
        binding.swPur.setEnabled(switchTvPur);
        binding.swFl.setEnabled(switchTvPur);
        binding.swInquiry.setEnabled(switchTvPur);
    }

    //请求开关接口，开启消息推送
    private void openPush(String opetateType){
        // Success shows nothing here, while closePush toasts on success. Failure in either method
        // shows the server text.
        LiveManager.getInstance().openWxPush(context, opetateType, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailed(String errorCode, String errorDesc) {
                Toast.makeText(context, errorDesc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
            }
        });

    }

    //请求开关接口，关闭消息推送
    private void closePush(String opetateType) {
        LiveManager.getInstance().closeWxPush(context, opetateType, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                Toast.makeText(context, "关闭成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(String errorCode, String errorDesc) {
                Toast.makeText(context, errorDesc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {
            }
        });
    }

    //获取微信UnionId
    private void getUnionIdAndReverse() {
        // A cached unionId goes straight to the check without another platform lookup.
        if (CommonUtils.isNotBlank(unionId)) {
            reverse(unionId);
        } else {
            WeChatManager.newInstance().getPlatformInfo(context, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                    if (null != map) {
                        // The "uid" entry of the returned map is stored as the unionId and checked
                        // at once; a null map leaves everything unchanged.
                        unionId = map.get("uid");
                        reverse(unionId);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                }
            });
        }
    }

    /**
     * 微信反向认证接口
     */
    private void reverse(String unionId) {
        LiveManager.getInstance().reverseWxNotice(context, unionId, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                // Refreshing after success lets getInfo enable the switches once the server
                // reports the account as followed.
                getInfo();
            }

            @Override
            public void onFailed(String errorCode, String errorDesc) {
                // Error "0X317" opens the wx_notice route carrying this screen's scene; other
                // codes toast the server description.
                if ("0X317".equals(errorCode)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("scene", scene);
                    ARouterHelper.build("/activity_login/wx_notice").with(bundle).navigation();
                } else {
                    Toast.makeText(context, errorDesc, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    //友盟数据统计
    @Override
    public String getTrackerName() {
        // Page name reported for tracking, used together with isTracker returning true.
        return "微信消息设置页";
    }

    //友盟数据统计
    @Override
    public boolean isTracker() {
        return true;
    }

}
