/*
 * Hosts the one-to-one chat in a custom layout with a white toolbar and a centred title. It passes
 * the launch extras to NimMessageFragment, adding the session type. After creation it loads the
 * peer's user info asynchronously and reads two fields from its JSON extension. compId sets
 * whether the company shortcut is shown and where it leads. isWhitelist, together with a value
 * from the app config, decides whether a warning banner appears. A separate button opens a chat
 * with the account stored in the app config, unless this chat is already with that account.
 */
package com.midarel.nim.chat.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.nim.R;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.nimbase.util.NimP2PChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

public class NimP2PChatActivity extends P2PMessageActivity {

    /**
     * Both fields start empty and are overwritten only when the peer's extension parses into a
     * JSON object.
     */
    private String compId = "";
    private String isWhitelist = "";
    private LinearLayout warnLL;
    private TextView warnTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Light status bar mode is set before super.onCreate. The view lookups come after it, so
        // the layout from getContentViewId is expected to be in place by then.
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);

        warnLL = findViewById(R.id.ll_warn);
        warnTv = findViewById(R.id.tv_warn);
        // sessionId holds the peer's account here, so user info is requested for the other party
        // of the chat.
        getUserExtensionCompId(sessionId);
    }

    @Override
    protected void onDestroy() {
        // The shared static toast flag is reset when this screen closes, before the base class
        // tears down.
        NimP2PChatUtil.isIMToast = false;
        super.onDestroy();
    }

    @Override
    protected MessageFragment fragment() {
        // All launch extras, including the info parcelable and customization that
        // NimMessageFragment reads, reach the fragment unchanged apart from the added "type"
        // entry.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_activity_msg_qfc;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        options.navigateId = R.drawable.vector_ic_toolbar_back_black;
        options.logoId = 0;
        setToolBar(R.id.my_toolbar, options);
        // The built-in title is hidden, and setTitle below writes into the centred toolbar text
        // view instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getToolBar().setBackgroundColor(Color.parseColor("#ffffff"));
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        TextView textView = getToolBar().findViewById(R.id.toolbar_mid_tv);
        textView.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public void setTitle(CharSequence title) {
        TextView textView = getToolBar().findViewById(R.id.toolbar_mid_tv);
        textView.setText(title);
    }

    public void getUserExtensionCompId(String userId) {
        Log.e("getUserExtensionCompId", "getUserExtensionCompId == " + sessionId);
        NimUIKit.getUserInfoProvider().getUserInfoAsync(userId, new SimpleCallback<UserInfo>() {
            @Override
            public void onResult(boolean success, UserInfo result, int code) {
                Log.e("getUserExtensionCompId", "getUserExtensionCompId result == " + success);
                // Everything below runs only when the result is a NimUserInfo. Any other result
                // leaves both toolbar buttons and the banner as they were.
                if (result instanceof NimUserInfo) {
                    String ext = ((NimUserInfo) result).getExtension();
                    Log.e("getUserExtensionCompId", "getUserExtensionCompId NimUserInfo == " + ext);
                    // For example, the extension {"compId":"42","isWhitelist":"1"} shows the
                    // company icon, which opens company 42, and keeps the warning banner hidden.
                    if (!StringUtil.isBlank(ext)) {
                        JSONObject object = JSON.parseObject(ext);
                        if (object != null) {
                            compId = object.getString("compId");
                            isWhitelist = object.getString("isWhitelist");
                        }
                    }
                    if (StringUtil.isNotBlank(compId)) {
                        getToolBar().findViewById(R.id.img_go_comp).setVisibility(View.VISIBLE);
                    } else {
                        getToolBar().findViewById(R.id.img_go_comp).setVisibility(View.GONE);
                    }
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
                            NimIMChatUtil.startChat(NimP2PChatActivity.this, AppConfigManager.getInstance().getAccid());
                        }
                    });
                    Intent intent = getIntent();
                    if (intent != null) {
                        String account = intent.getStringExtra("account");
                        // The service button is hidden when the chat was opened for the same
                        // account that the button would open.
                        if (!TextUtils.isEmpty(account) && AppConfigManager.getInstance().getAccid().equals(account)) {
                            getToolBar().findViewById(R.id.img_go_service).setVisibility(View.GONE);
                        }
                    }
                    if (AppConfigManager.getInstance().getAppImTopCfgInfo() != null) {
                        String cfgValue = AppConfigManager.getInstance().getAppImTopCfgInfo().getCfgValue();
                        // The banner shows the configured text only when that text is non-empty
                        // and the peer's isWhitelist is anything other than "1", including
                        // missing.
                        if (!TextUtils.isEmpty(cfgValue) && !"1".equals(isWhitelist)) {
                            warnLL.setVisibility(View.VISIBLE);
                            warnTv.setText(cfgValue);
                        }
                    }
                }
            }
        });
    }
}
