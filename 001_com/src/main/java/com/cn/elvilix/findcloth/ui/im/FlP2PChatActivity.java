/*
 * Shows a one-to-one chat screen built on the UI kit's P2P message activity, with a login-status
 * banner, a top warning strip and two toolbar buttons. The static start methods put the contact
 * account, customization and optional anchor message into the intent, and fragment() later passes
 * those extras on to the message fragment. onCreate binds the views, shows the cached login
 * status, registers on the event bus for status changes, then fetches the peer's user info
 * asynchronously. The peer's extension JSON fills compId, isWhitelist and isBroBusy, which decide
 * the company button, the busy text in the banner and whether the warning strip appears. Lifecycle
 * overrides wrap the super calls with page-tracing and analytics calls.
 */
package com.cn.elvilix.findcloth.ui.im;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.R;
import com.efs.sdk.launch.LaunchManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.pagesdk.PageManger;

import org.greenrobot.eventbus.Subscribe;

public class FlP2PChatActivity extends P2PMessageActivity {

    /**
     * Static, so shared by every instance; within this class it is only ever reset to false, in
     * onDestroy.
     */
    public static boolean isIMToast;

    /**
     * Empty until the async user-info lookup returns; the company button reads it at click time,
     * so it always uses the latest value.
     */
    private String compId = "";

    /**
     * Bound in onCreate and written only by initNimStatus.
     */
    TextView tvNimStatus;


    private LinearLayout warnLL;
    private TextView warnTv;
    /**
     * The value "1" stops the top warning strip from being shown.
     */
    private String isWhitelist = "";
    /**
     * True only when the peer's extension has broStatus "1"; it changes only what the LOGINED case
     * of initNimStatus shows.
     */
    private boolean isBroBusy = false;

    /**
     * The keys "account", "customization" and "anchor" reach the message fragment unchanged
     * through fragment(); the anchor is left out when null.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, FlP2PChatActivity.class);
        // CLEAR_TOP removes activities above an existing instance of this activity in the task
        // instead of stacking a second chat on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as the first start method, but also stores the given Parcelable under the key
     * "com/elvilix/module/info".
     */
    public static void start(Context context, String contactId, android.os.Parcelable info, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.putExtra("com/elvilix/module/info", info);
        intent.setClass(context, FlP2PChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds the back stack from the manifest-declared parent chain of this activity and launches
     * it together with the chat intent, so Back leads to the parent screens.
     */
    public static void startTaskStack(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, FlP2PChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(FlP2PChatActivity.class);
        stackBuilder.addNextIntent(intent);
        stackBuilder.startActivities();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing and status-bar setup run before super.onCreate so they cover the whole creation.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
        // These lookups need the layout from getContentViewId to be in place, so they come after
        // super.onCreate.
        tvNimStatus = findView(R.id.tv_nim_status);
        warnLL = findViewById(R.id.ll_warn);
        warnTv = findViewById(R.id.tv_warn);
        // At this point isBroBusy is still false, so a logged-in state hides the banner; the call
        // is repeated once the extension arrives.
        checkCurrentStatus();
        EventBusUtil.register(this);
        // sessionId is the peer account held by the base activity.
        getUserExtensionCompId(sessionId);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected int getContentViewId() {
        // The layout must provide tv_nim_status, ll_warn, tv_warn, my_toolbar and
        // message_fragment_container, and the toolbar must hold toolbar_mid_tv, img_go_comp and
        // img_go_service.
        return R.layout.fl_activity_nim_p2p_msg;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        options.navigateId = R.drawable.vector_ic_toolbar_back_black;
        options.logoId = 0;
        setToolBar(R.id.my_toolbar, options);
        // The built-in title is hidden because titles go to the centred toolbar_mid_tv through the
        // setTitle override.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getToolBar().setBackgroundColor(Color.parseColor("#ffffff"));
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        TextView toolbarTv = getToolBar().findViewById(R.id.toolbar_mid_tv);
        toolbarTv.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Any setTitle call, including one from the base class, writes into the custom centred
        // TextView instead of the action bar.
        TextView toolbarTv = getToolBar().findViewById(R.id.toolbar_mid_tv);
        toolbarTv.setText(title);
    }

    public void getUserExtensionCompId(final String accid) {
        NimUIKit.getUserInfoProvider().getUserInfoAsync(accid, new SimpleCallback<UserInfo>() {
            @Override
            public void onResult(boolean success, UserInfo userInfo, int code) {
                // Everything below runs only when the provider hands back a NimUserInfo; any other
                // result leaves the toolbar buttons and warning strip untouched.
                if (userInfo instanceof NimUserInfo) {
                    String extension = ((NimUserInfo) userInfo).getExtension();
                    Log.e("extension","nim inof"+extension);
                    if (!StringUtil.isBlank(extension)) {
                        // The extension is a JSON object string, for example
                        // {"compId":"12","isWhitelist":"1","broStatus":"1"}, which gives a visible
                        // company button, the busy text once logged in and no warning strip.
                        JSONObject jsonObject = JSON.parseObject(extension);
                        if(jsonObject != null){
                            compId = jsonObject.getString("compId");
                            isWhitelist = jsonObject.getString("isWhitelist");
                            String broStatus = jsonObject.getString("broStatus");
                            // Comparing with "1".equals keeps a missing broStatus, returned as
                            // null, from throwing and makes it count as not busy.
                            isBroBusy = "1".equals(broStatus);
                            // The status is re-evaluated so the busy text shows up when the
                            // session is already logged in.
                            checkCurrentStatus();
                        }
                    }
                    if (StringUtil.isNotBlank(compId)) {
                        getToolBar().findViewById(R.id.img_go_comp).setVisibility(View.VISIBLE);
                    } else {
                        getToolBar().findViewById(R.id.img_go_comp).setVisibility(View.GONE);
                    }
                    // The listener is attached even when the button is hidden; it opens the
                    // company detail route with compId under the key "id".
                    getToolBar().findViewById(R.id.img_go_comp).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", compId);
                            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                        }
                    });
                    getToolBar().findViewById(R.id.img_go_service).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a chat with the account returned by AppConfigManager.getAccid.
                            NimIMChatUtil.startChat(FlP2PChatActivity.this, AppConfigManager.getInstance().getAccid());
                        }
                    });

                    Intent intent = getIntent();
                    if(intent != null){
                        String account = intent.getStringExtra("account");
                        if(!TextUtils.isEmpty(account)){
                            // When this chat is already with that same account, the service button
                            // is hidden so it cannot reopen the current conversation.
                            if(AppConfigManager.getInstance().getAccid().equals(account)){
                                getToolBar().findViewById(R.id.img_go_service).setVisibility(View.GONE);
                            }
                        }
                    }

                    if(AppConfigManager.getInstance().getAppImTopCfgInfo() != null){
                        String cfgValue = AppConfigManager.getInstance().getAppImTopCfgInfo().getCfgValue();
                        // The strip is shown only for a non-empty config text and a peer whose
                        // isWhitelist is not "1"; nothing here hides it again later.
                        if(!TextUtils.isEmpty(cfgValue) && !"1".equals(isWhitelist)){
                            warnLL.setVisibility(View.VISIBLE);
                            warnTv.setText(cfgValue);
                        }
                    }
                }
            }
        });
    }


    @Override
    protected MessageFragment fragment() {
        // All intent extras, including account, customization and anchor, become the fragment
        // arguments, and the session type is added as P2P.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        FlMessageFragment fragment = new FlMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected void onDestroy() {
        // The static flag is cleared before the base teardown; unregistering from the event bus
        // comes after it.
        isIMToast = false;
        super.onDestroy();
        EventBusUtil.unregister(this);

    }

    @org.greenrobot.eventbus.Subscribe()
    public void onEventMainThread(NimIMChatUtil.NimLoginStatusChangeEvent statusChangeEvent) {
        initNimStatus(statusChangeEvent.loginStatusCode);
    }


    private void checkCurrentStatus() {
        // A null cached status means none has been recorded yet, and the banner keeps its layout
        // default.
        if (NimIMChatUtil.loginStatusCode != null) {
            initNimStatus(NimIMChatUtil.loginStatusCode);
        }
    }

    /**
     * The checks are independent ifs over disjoint statuses. Statuses not listed leave the banner
     * as it was, and only LOGINED with a peer that is not busy hides it.
     */
    private void initNimStatus(StatusCode status) {
        if (status == StatusCode.LOGINED) {//登录成功
            if(isBroBusy){
                tvNimStatus.setVisibility(View.VISIBLE);
                tvNimStatus.setText("当前小哥繁忙，如有服务延迟请谅解");
            } else {
                tvNimStatus.setVisibility(View.GONE);
            }
        }

        if (status == StatusCode.CONNECTING) {//连接中
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText(getString(R.string.nim_status_connecting));
        }

        if (status == StatusCode.LOGINING || status == StatusCode.SYNCING) {//登录同步数据中
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText(getString(R.string.nim_status_loginning));
        }

        if (status == StatusCode.INVALID) {//登录失败
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText("Login failed");
        }

        if (status == StatusCode.UNLOGIN || status == StatusCode.NET_BROKEN) {//无网络
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText(getString(R.string.nim_status_login_error));
        }

        if (status == StatusCode.KICKOUT || status == StatusCode.KICK_BY_OTHER_CLIENT) {//被踢
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText(getString(R.string.nim_status_kickout));
        }

        if (status == StatusCode.FORBIDDEN || status == StatusCode.VER_ERROR || status == StatusCode.PWD_ERROR) {//帐号密码错误/被禁
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText("密码错误或帐户被禁止");
        }

    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        MobclickAgent.onResume(this);
        // The page name passed to onPageStart must match the one given to onPageEnd in onPause so
        // the analytics can pair them.
        MobclickAgent.onPageStart("云展IM聊天页");
        LaunchManager.onTracePage(this, "page_onResume", false);
        PageManger.onTracePageEnd(this, "onResume", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("云展IM聊天页");
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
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
