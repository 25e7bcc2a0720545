/*
 * Settings page of the bro order center. On UI setup it fetches FlBroInfo through
 * getBroPersonalInfoCover and keeps it in a field; the message row opens either
 * FlBroCenterSetActivity or the /findcloth/bro_personal route, chosen by the manager's cached
 * personal info. The deposit row opens FlBroGoldActivity with the bond amount once the info has
 * loaded. FlBroInfoRefreshEvent triggers a refetch, and each lifecycle override wraps the super
 * call in launch and page tracing.
 */
package com.cn.elvilix.findcloth.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cn.elvilix.findcloth.activity.bro.FlBroCenterSetActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroGoldActivity;
import com.cn.elvilix.findcloth.databinding.FlActivityBroCenterSettingBinding;
import com.cn.elvilix.findcloth.event.FlBroInfoRefreshEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.Subscribe;

/**
 * 小哥接单中心-设置页
 */
public class FlBroCenterSettingActivity extends SimpleTitleViewBindingActivity<FlActivityBroCenterSettingBinding> {

    /**
     * Null until getData succeeds. The deposit click does nothing while it is null.
     */
    private FlBroInfo info;

    @Override
    public void initUI() {
        getData();
        binding.llMsg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The branch depends on the manager's cached personal info, not on the info field,
                // which may still be null here and is put in the bundle as it is.
                if (FindClothManager.getInstance().getBroPersonalInfo() != null &&
                    FindClothManager.getInstance().getBroPersonalInfo().isOpen()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("broInfo", info);
                    bundle.putString("btn", "提交");
                    CommonUtils.jumpTo(context, FlBroCenterSetActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    // The two destinations read the info under different bundle keys, so a change
                    // to either key must match the page that reads it.
                    bundle.putParcelable("com/elvilix/module/info", info);
                    ARouterHelper.build("/findcloth/bro_personal").with(bundle).navigation();
                }
            }
        });
        binding.llGold.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //小哥保证金
                if (info == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Reached only once info is loaded.
                bundle.putString("sum", info.getBond());
                CommonUtils.jumpTo(context, FlBroGoldActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        // Registration lets FlBroInfoRefreshEvent refetch the info; removed in onDestroy.
        EventBusUtil.register(this);
    }

    @Override
    public void initTitle() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * A success replaces info and shows the paid label when the bond is non-empty; an empty bond
     * leaves the label text unchanged. onError is silent, while onFailed toasts the server
     * message.
     */
    private void getData() {
        FindClothManager.getInstance().getBroPersonalInfoCover(null, new ServerResponseListener<FlBroInfo>() {
            @Override
            public void onSuccess(FlBroInfo result) {
                info = result;
                if (!TextUtils.isEmpty(info.getBond())) {
                    binding.tvGold.setText("已缴纳");
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(FlBroInfoRefreshEvent event) {
        // Refetches so the paid label and the stored info reflect the change.
        getData();
    }

    @Override
    public boolean isTracker() {
        // Opts in to page tracking under the name returned below.
        return true;
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块设置页";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // LaunchManager marks the phase before the super call, and the PageManger begin/end pair
        // brackets it so the time spent in super is recorded.
        LaunchManager.onTracePage(this,"page_onCreate", true);
        PageManger.onTracePageBegin(this,"onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this,"onCreate", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this,"page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this,"onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this,"onResume", true);
        // The resume launch trace is taken after super returns and passes false, unlike the other
        // phases.
        LaunchManager.onTracePage(this,"page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this,"page_onStart", true);
        PageManger.onTracePageBegin(this,"onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this,"onStart", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this,"onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this,"onPause", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this,"page_onStop", true);
        super.onStop();
    }
}
