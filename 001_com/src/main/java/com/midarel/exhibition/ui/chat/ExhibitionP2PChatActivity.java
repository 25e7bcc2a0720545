/*
 * Opens a one-to-one chat screen tied to an exhibition, built on the NIM UI kit's P2P message
 * activity. The static start methods put the contact account, session customization, optional
 * anchor message and exhibition id into the intent. onCreate reads the exhibition id back, and
 * fragment() passes those same extras to an ExhibitionMessageFragment. The toolbar card icon and
 * the options menu each look up company info for the session's account through
 * ExhibitionInfoManager; the menu lookup keeps its result in compInfo for the company item's
 * click. A banner text view mirrors the NIM login status: it is set once from NimIMChatUtil's
 * static code at creation, then updated by EventBus status events until destroy.
 */
package com.midarel.exhibition.ui.chat;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.exhibition.R;
import com.midarel.exhibition.manager.ExhibitionInfoManager;
import com.midarel.exhibition.model.ExhibitionCompInfo;
import com.midarel.exhibition.ui.live.WebViewNoTitleActivity;
import com.midarel.exhibition.ui.widget.ExhibitionCompInfoWindow;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.util.common.StringUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 展会 p2p 对话
 */
public class ExhibitionP2PChatActivity extends P2PMessageActivity {
    /**
     * Public static flag shared by every instance and by other classes; within this activity it is
     * only ever cleared, in onDestroy.
     */
    public static boolean isIMToast = false;
    /**
     * Defaults to an empty string, so a launch without the extra gives an empty eId in the company
     * page URL rather than the text "null".
     */
    private String exhibitionId = "";
    /**
     * Set only by the menu lookup, and only when audit state and type are both "1"; while it is
     * null the company menu item does nothing.
     */
    private ExhibitionCompInfo compInfo;

    /**
     * Omits the "anchor" extra when anchor is null. With FLAG_ACTIVITY_CLEAR_TOP, if a chat screen
     * is already in the task, the activities above it are closed instead of another being stacked
     * on top.
     */
    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor, String exhibitionId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }

        intent.putExtra("exhibitionId", exhibitionId);
        intent.setClass(context, ExhibitionP2PChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as start, but TaskStackBuilder first adds the manifest-declared
     * parent activities of this class, so Back leads through them; startActivities launches the
     * whole stack at once.
     */
    public static void startTaskStack(Context context, String contactId, SessionCustomization customization, IMMessage anchor, String exhibitionId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }

        intent.putExtra("exhibitionId", exhibitionId);
        intent.setClass(context, ExhibitionP2PChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addParentStack(ExhibitionP2PChatActivity.class);
        builder.addNextIntent(intent);
        builder.startActivities();
    }

    /**
     * Must be assigned before checkCurrentStatus runs, because initNimStatus writes to it without
     * a null check.
     */
    TextView tvNimStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
        // With no extras, exhibitionId keeps its empty default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            exhibitionId = getIntent().getExtras().getString("exhibitionId", "");
        }
        // Order matters: find the banner, show the status already recorded, then register for
        // later status events.
        tvNimStatus = findView(R.id.tv_nim_status);
        checkCurrentStatus();
        EventBusUtil.register(this);

    }

    @Override
    protected int getContentViewId() {
        // This layout must provide tv_nim_status, toolbar, img_card and
        // message_fragment_container, since this class looks up all of them by id.
        return R.layout.exhibition_activity_nim_p2p_msg;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        options.navigateId = R.drawable.exhibition_ic_back_black;
        options.logoId = 0;
        setToolBar(R.id.toolbar, options);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getToolBar().setBackgroundColor(Color.parseColor("#ffffff"));
        // Each tap fetches company info for sessionId again. A non-blank id logs a tracking event
        // and shows the card popup centred over the message container; info that is null or has a
        // blank id shows a toast. Errors and failures do nothing, so a failed lookup gives no
        // feedback.
        getToolBar().findViewById(R.id.img_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExhibitionInfoManager.getInstance().getCompInfoByAccid(ExhibitionP2PChatActivity.this, sessionId, new ServerResponseListener<ExhibitionCompInfo>() {
                    @Override
                    public void onSuccess(ExhibitionCompInfo exhibitionCompInfo) {
                        if (exhibitionCompInfo != null && StringUtil.isNotBlank(exhibitionCompInfo.getId())) {
                            UMTracker.sendEvent(ExhibitionP2PChatActivity.this, "cloudexpo_IM_details_business_card_click", "offer_id", exhibitionCompInfo.getId());
                            ExhibitionCompInfoWindow infoWindow = new ExhibitionCompInfoWindow(ExhibitionP2PChatActivity.this, exhibitionCompInfo);
                            infoWindow.showAtLocation(findViewById(R.id.message_fragment_container), Gravity.CENTER);

                        } else {
                            Toast.makeText(ExhibitionP2PChatActivity.this, getString(R.string.no_bussiness_card), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String code, String desc) {

                    }
                }, true);
            }
        });
    }

    @Override
    protected MessageFragment fragment() {
        // Reuses the activity's own extras as the fragment arguments, adding the P2P type, so the
        // fragment sees account, customization, anchor and exhibitionId.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        ExhibitionMessageFragment fragment = new ExhibitionMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before super.onDestroy, and the EventBus unregister comes after it.
        isIMToast = false;
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The method returns the parent's result straight away. The lookup answers later; only for
        // a company with audit state "1" and type "1" does it store compInfo, clear the menu and
        // inflate the go-company menu in its place. Any other result leaves the menu as the parent
        // built it.
        ExhibitionInfoManager.getInstance().getCompInfoByAccid(this, sessionId, new ServerResponseListener<ExhibitionCompInfo>() {
            @Override
            public void onSuccess(ExhibitionCompInfo exhibitionCompInfo) {
                if (exhibitionCompInfo != null && "1".equals(exhibitionCompInfo.getAudit_state()) && "1".equals(exhibitionCompInfo.getType())) {
                    compInfo = exhibitionCompInfo;
                    menu.clear();
                    getMenuInflater().inflate(R.menu.toolbar_go_comp, menu);
                }

            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String desc) {

            }
        }, false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The page query carries the company id, backFlag=1 and the exhibition id; for example, id
        // "42" with exhibitionId "7" gives id=42&backFlag=1&eId=7. Blank or missing company info
        // skips the jump, but the item still goes to super.
        if (item.getItemId() == R.id.action_go_comp) {
            if (compInfo != null && StringUtil.isNotBlank(compInfo.getId())) {
                UMTracker.sendEvent(this, "cloudexpo_IM_details_company_click", "offer_id", compInfo.getId());
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://expo.example/m/pages/zhanshang/detail?id=" + compInfo.getId() + "&backFlag=1&eId=" + exhibitionId);
                CommonUtils.jumpTo(this, WebViewNoTitleActivity.class, bundle);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onEventMainThread(NimIMChatUtil.NimLoginStatusChangeEvent event) {
        initNimStatus(event.loginStatusCode);
    }


    private void checkCurrentStatus() {
        // The static code is null until a status has been recorded; the banner then keeps its
        // layout default.
        if (NimIMChatUtil.loginStatusCode != null) {
            initNimStatus(NimIMChatUtil.loginStatusCode);
        }
    }

    /**
     * The status sets in the branches do not overlap, so each code matches at most one branch.
     * LOGINED hides the banner; NET_BROKEN, for example, shows the login-error string. Any code
     * not listed leaves the banner as it was.
     */
    private void initNimStatus(StatusCode code) {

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

    //页面统计
    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed to onPageStart must match the one passed to onPageEnd in onPause so
        // the analytics session pairs up.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("云展IM聊天页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("云展IM聊天页");
    }

}
