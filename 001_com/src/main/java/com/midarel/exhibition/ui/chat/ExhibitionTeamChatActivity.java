/*
 * Shows an exhibition team chat on top of the NIM UIKit team message activity. The launch helpers
 * pack the team id, customization, back target, exhibition id and optional anchor message into the
 * intent. fragment() forwards those same extras as arguments to ExhibitionTeamMessageFragment.
 * While the screen is in front it holds the kit-wide session listener, so tapping an avatar opens
 * a business card popup. A banner shows the IM login state: it is read once from NimIMChatUtil at
 * creation, then updated from EventBus events until the activity is destroyed.
 */
package com.midarel.exhibition.ui.chat;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.midarel.exhibition.R;
import com.midarel.exhibition.manager.ExhibitionInfoManager;
import com.midarel.exhibition.model.ExhibitionCompInfo;
import com.midarel.exhibition.ui.widget.ExhibitionCompInfoWindow;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.util.common.StringUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

public class ExhibitionTeamChatActivity extends TeamMessageActivity {

    /**
     * Starts the screen on the caller's task with the extras that fragment() later hands to the
     * message fragment; anchor is added only when non-null.
     */
    public static void start(Context context, String tid, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor, String exhibitionId) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        intent.putExtra("exhibitionId", exhibitionId);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, ExhibitionTeamChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same extras as start, but any activities above an existing instance are cleared. The parent
     * chain declared for this activity in the manifest is also placed beneath it, so Back leads to
     * that parent.
     */
    public static void startTrack(Context context, String tid, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor, String exhibitionId) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        intent.putExtra("exhibitionId", exhibitionId);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, ExhibitionTeamChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(ExhibitionTeamChatActivity.class);
        stackBuilder.addNextIntent(intent);
        stackBuilder.startActivities();
    }

    private TextView tvNimStatus;

    private SessionEventListener sessionListener;

    /**
     * Left empty, so nothing is taken from the team passed in here.
     */
    @Override
    protected void parseExtendInfo(Team team) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);

        tvNimStatus = (TextView) findView(R.id.tv_nim_status);
        // The stored status is applied before registering for events, so the banner is correct
        // even when no change event arrives afterwards.
        checkCurrentStatus();
        EventBusUtil.register(this);

        // This listener is global in NimUIKit, so it replaces any other screen's listener. It is
        // set again in onResume and cleared in onPause.
        NimUIKit.setSessionListener(sessionListener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(final Context context, IMMessage message) {
                // Looks up the sender's company card by account id. A card with a non-blank id
                // opens as a popup centred over the message container; a null card or a blank id
                // shows the no-card toast. Failures and errors show nothing.
                String accid = message.getFromAccount();
                ExhibitionInfoManager.getInstance().getCompInfoByAccid(context, accid, new ServerResponseListener<ExhibitionCompInfo>() {
                    @Override
                    public void onSuccess(ExhibitionCompInfo object) {
                        if (object != null && StringUtil.isNotBlank(object.getId())) {
                            ExhibitionCompInfoWindow contactDetailWindow = new ExhibitionCompInfoWindow(context, object);
                            contactDetailWindow.showAtLocation(findViewById(com.netease.nim.uikit.R.id.message_fragment_container), Gravity.CENTER);
                        } else {
                            // 没有商务名片
                            Toast.makeText(context, getString(R.string.no_bussiness_card), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(String code, String errorMsg) {

                    }

                    @Override
                    public void onError() {

                    }
                }, true);
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.exhibition_activity_team_message;
    }

    @Override
    protected void initToolBar() {
        // Back uses the black arrow drawable and the background is set to white in code; hiding
        // the built-in title is what setTitle relies on.
        ToolBarOptions options = new NimToolBarOptions();
        options.navigateId = R.drawable.exhibition_ic_back_black;
        options.logoId = 0;
        setToolBar(R.id.toolbar, options);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getToolBar().setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /** The toolbar's own title is off: the team's name (and count) shows in its middle, a long name cut before the count. */
    @Override
    public void setTitle(CharSequence title) {
        TextView mid = getToolBar().findViewById(R.id.toolbar_mid_tv);
        // count is the text from the last '(' to the end. Example: "Sales Team(12)" gives count
        // "(12)" and name "Sales Team", and only the name is ellipsized, into the max width minus
        // the pixel width of "(12)". With no '(' the index is -1, clamped to 0. The whole title
        // then becomes count and name is empty, so the title is shown unshortened.
        String count = title.toString().substring(Math.max(0, title.toString().lastIndexOf('(')));
        CharSequence name = title.subSequence(0, title.length() - count.length());
        mid.setText(android.text.TextUtils.ellipsize(name, mid.getPaint(), mid.getMaxWidth() - mid.getPaint().measureText(count), android.text.TextUtils.TruncateAt.END) + count);
    }

    @Override
    protected MessageFragment fragment() {

        // The launch intent's extras, including customization and exhibitionId, become the
        // fragment's arguments. A launch without extras gets an empty bundle so that type can
        // still be set.
        Bundle arguments = getIntent().getExtras();

        if (arguments == null) {
            arguments = new Bundle();
        }

        arguments.putSerializable("type", SessionTypeEnum.Team);
        // Kept in the inherited fragment field as well as returned.
        fragment = new ExhibitionTeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        NimUIKit.setSessionListener(sessionListener);
        // Analytics tracking starts here and ends in onPause under the same page name; the two
        // names must match for the page to be paired.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("云展群聊页"); // 统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the global listener keeps later taps from reaching this activity while it is
        // not in front.
        NimUIKit.setSessionListener(null);
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("云展群聊页");
    }

    private void checkCurrentStatus() {
        // loginStatusCode is a static field on NimIMChatUtil; while it is null the banner keeps
        // its layout default.
        StatusCode statusCode = NimIMChatUtil.loginStatusCode;
        if (statusCode != null) {
            initNimStatus(statusCode);
        }
    }

    private void initNimStatus(StatusCode code) {
        // Each code is checked separately. LOGINED hides the banner, the listed progress and
        // failure codes show it with a message, and any other code leaves it as it was.
        if (code == StatusCode.LOGINED) {
            tvNimStatus.setVisibility(View.GONE);
        }
        if (code == StatusCode.CONNECTING) {
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText(getString(R.string.nim_status_connecting));
        }
        if (code == StatusCode.LOGINING || code == StatusCode.SYNCING) {
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText(getString(R.string.nim_status_loginning));
        }
        if (code == StatusCode.INVALID) {
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText("Login failed");
        }
        if (code == StatusCode.UNLOGIN || code == StatusCode.NET_BROKEN) {
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText(getString(R.string.nim_status_login_error));
        }
        if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT) {
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText(getString(R.string.nim_status_kickout));
        }
        if (code == StatusCode.FORBIDDEN || code == StatusCode.VER_ERROR || code == StatusCode.PWD_ERROR) {
            tvNimStatus.setVisibility(View.VISIBLE);
            tvNimStatus.setText("密码错误或帐户被禁止");
        }
    }

    @Subscribe
    public void onEventMainThread(NimIMChatUtil.NimLoginStatusChangeEvent loginStatusChangeEvent) {
        StatusCode statusCode = loginStatusChangeEvent.loginStatusCode;
        initNimStatus(statusCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate; without it the bus would keep a
        // reference to the destroyed activity.
        EventBusUtil.unregister(this);
    }
}
