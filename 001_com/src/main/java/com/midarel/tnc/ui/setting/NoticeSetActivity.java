/*
 * Shows and edits the app's notification settings. It checks whether the system allows
 * notifications and shows the result in a header row. It keeps two switches, chat alerts and score
 * pushes, in step with the NIM SDK notification toggle, the local "nim_notification" preference
 * and server push on/off calls. The system state is stored only as the text of tvOpenHint, which
 * noticeIsClose reads back. haveGo marks a trip to system settings so onResume checks again.
 * backToSet comes from the intent extras in initData, so initUI sees it only if initData has
 * already run.
 */
package com.midarel.tnc.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.cn.elvilix.databinding.FragmentSetNoticeBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.midarel.eventbus.event.NoticeOpenEvent;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.NotificationSetUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.third.ui.WxPushSettingActivity;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.push.data.PushOpenStatus;
import com.midarel.nim.ui.reply.AutoReplySettingActivity;
import com.midarel.nim.ui.reply.QuickReplyListActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * @类名 NoticeSetActivity
 */
public class NoticeSetActivity extends SimpleTitleViewBindingActivity<FragmentSetNoticeBinding> {

    /**
     * Set when the user leaves for the system notification settings; onResume checks it and clears
     * it.
     */
    private boolean haveGo = false;
    /**
     * When true, leaving the page opens SettingActivity, and initUI turns every push off instead
     * of loading the score flag.
     */
    private boolean backToSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The "deadPage" marker from onSaveInstanceState appears only when this page is being
        // recreated from saved state; saveDeadPage runs before super.onCreate.
        if(savedInstanceState != null) {
            String deadPage = savedInstanceState.getString("deadPage");
            if ("NoticeSetActivity".equals(deadPage)) {
                SharedPrefsUtil.saveDeadPage(this);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("deadPage", "NoticeSetActivity");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The extra jump happens after super.onBackPressed and before finish, so SettingActivity
        // is opened on top of whatever lies beneath.
        if (backToSet) {
            CommonUtils.jumpTo(context, SettingActivity.class);
        }
        finish();
    }

    @Override
  public void initUI() {

      // In the backToSet case the server score flag is never fetched, so swScore keeps its layout
      // default.
      if (backToSet) {
          closeNotice();
      } else {
          MessageManagerV2.getInstance().pushStatus(context, new ServerResponseListener<PushOpenStatus>() {
              @Override
              public void onSuccess(PushOpenStatus pushOpenStatus) {
                  // The switch is on only if the server flag equals 1 and the hint does not read
                  // "去开启". The hint is read when the response arrives, so the result depends on
                  // whether the system check has already updated it.
                  binding.swScore.setChecked(!noticeIsClose() && 1 == pushOpenStatus.getSysScorePushFlag());
              }

              @Override
              public void onError() {

              }

              @Override
              public void onFailed(String code, String message) {

              }
          });
      }

    //返回键
    binding.myToolbar.getTtbIvNavigation().setOnClickListener(v -> {
        if (backToSet) {
            CommonUtils.jumpTo(context, SettingActivity.class);
        }
        finish();
    });

    // The stored value defaults to true and is shown before the system check; onDisable then
    // forces it to false.
    binding.swActive.setChecked(SharedPrefsUtil.getValue(context,"nim_notification",true));
    NotificationSetUtil.OpenNotificationSetting(context, new NotificationSetUtil.OnNextListener() {
      @Override
      public void onEnable() {
        binding.tvOpen.setText("接收示例平台消息通知");
        binding.tvOpenHint.setText("已开启");
        binding.viewEmptyTop.setVisibility(View.VISIBLE);
        binding.tvOpenText.setVisibility(View.GONE);
        binding.viewEmptyBtm.setVisibility(View.VISIBLE);
        binding.tvOpenHint.setTextColor(Color.parseColor("#333333"));
      }

      @Override
      public void onDisable() {
        binding.tvOpen.setText("示例平台通知已关闭");
        binding.tvOpenHint.setText("去开启");
        binding.viewEmptyTop.setVisibility(View.GONE);
        binding.tvOpenText.setVisibility(View.VISIBLE);
        binding.viewEmptyBtm.setVisibility(View.GONE);
        binding.tvOpenHint.setTextColor(Color.parseColor("#999999"));
        // The page turns off all pushes on the server each time it opens while system
        // notifications are off.
        closeNotice();
        binding.swActive.setChecked(false);
        binding.swScore.setChecked(false);
      }
    });

    //设置按钮
    binding.rlOpen.setOnClickListener(v->{
      NotificationSetUtil.gotoSet(context);
      haveGo = true;
    });
    //跳转快捷回复
    binding.rlQuick.setOnClickListener(v->{
      CommonUtils.jumpTo(context, QuickReplyListActivity.class);
    });
    //跳转自动回复
    binding.rlAuto.setOnClickListener(v->{
      CommonUtils.jumpTo(context, AutoReplySettingActivity.class);
    });

    //跳转微信推送
    binding.rlWx.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putInt("scene", 2348);
      CommonUtils.jumpTo(context, WxPushSettingActivity.class, bundle);
    });

      //打开关闭聊天相关提醒
      binding.swActive.setOnCheckedChangeListener((view, isChecked) -> {
          // isPressed is false for programmatic setChecked calls, such as the reverts here and in
          // onDisable, so only real taps reach the NIM toggle and the server.
          if (!view.isPressed()) return;
          // When system notifications are off, the tap is undone and nothing is saved or sent.
          if (noticeIsClose()) {
              binding.swActive.setChecked(false);
              ToastUtil.showMoreTextToast(context, "你已在系统中关闭示例平台的通知，点击「去开启」前往打开「允许通知」");
          } else {
              // A chat tap with system notifications allowed updates three places in turn: the NIM
              // SDK toggle, the stored preference and the server "chat" push flag.
              NIMClient.toggleNotification(isChecked);
              SharedPrefsUtil.putValue(context,"nim_notification",isChecked);
              if (isChecked) {
                  pushOn("chat");
              } else {
                  pushOff("chat");
              }
          }
      });

      //打开关闭评分推送
      binding.swScore.setOnCheckedChangeListener((view, isChecked) -> {
          if (!view.isPressed()) return;
          if (noticeIsClose()) {
              binding.swScore.setChecked(false);
              ToastUtil.showMoreTextToast(context, "你已在系统中关闭示例平台的通知，点击「去开启」前往打开「允许通知」");
          } else {
              if(isChecked) {
                  pushOn("score");
              } else {
                  pushOff("score");
              }
          }
      });
  }

    /**
     * 判断通知是否关闭
     * @return
     */
    private boolean noticeIsClose() {
        // This depends on the exact label set in onDisable, so changing that text in one place and
        // not the other breaks every switch check.
        return "去开启".equals(binding.tvOpenHint.getText().toString().trim());
    }

    /**
     * Turns off the server "all" push, the stored chat preference and the NIM SDK notifications,
     * but does not change the switches.
     */
    private void closeNotice() {
        pushOff("all");
        SharedPrefsUtil.putValue(context,"nim_notification",false);
        NIMClient.toggleNotification(false);
    }

    /**
     * The result is ignored, so a failed server call leaves the switch showing the new state.
     */
    private void pushOff(String digestType) {
        MessageManagerV2.getInstance().pushOff(context, digestType, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    /**
     * Like pushOff, this ignores every outcome.
     */
    private void pushOn(String digestType) {
        MessageManagerV2.getInstance().pushOn(context, digestType, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }

    @Override
  public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing extras or a missing key leave backToSet false.
            backToSet = extras.getBoolean("backToSet", false);
        }

    }

    @Override
    public void initTitle() {
        changeTopStyleGery();
    }

    @Override
    public void onResume() {
        // The re-check runs only after a trip started from rlOpen. Both branches clear haveGo, so
        // later resumes do nothing.
        if (haveGo) {
            NotificationSetUtil.OpenNotificationSetting(context, new NotificationSetUtil.OnNextListener() {
                @Override
                public void onEnable() {
                    binding.tvOpen.setText("接收示例平台消息通知");
                    binding.tvOpenHint.setText("已开启");
                    binding.viewEmptyTop.setVisibility(View.VISIBLE);
                    binding.tvOpenText.setVisibility(View.GONE);
                    binding.viewEmptyBtm.setVisibility(View.VISIBLE);
                    binding.tvOpenHint.setTextColor(Color.parseColor("#333333"));
                    haveGo = false;

                    // Only on a return with notifications now enabled does the page post
                    // NoticeOpenEvent and turn on the "sys" push. The two switches are not turned
                    // back on.
                    EventBus.getDefault().post(new NoticeOpenEvent());

                    pushOn("sys");
                }

                @Override
                public void onDisable() {
                    binding.tvOpen.setText("示例平台通知已关闭");
                    binding.tvOpenHint.setText("去开启");
                    binding.viewEmptyTop.setVisibility(View.GONE);
                    binding.tvOpenText.setVisibility(View.VISIBLE);
                    binding.viewEmptyBtm.setVisibility(View.GONE);
                    binding.tvOpenHint.setTextColor(Color.parseColor("#999999"));
                    closeNotice();
                    binding.swActive.setChecked(false);
                    binding.swScore.setChecked(false);
                    haveGo = false;
                }
            });
        }
        super.onResume();
    }
}
