/*
 * Lists recent NIM conversations for an exhibition and lets a promoter invite contacts into a new
 * discussion team. initData reads the exhibition id and loads personal info, invalidating the
 * options menu when it arrives so the add-member item can appear once the promoter flag reads "1".
 * initUI hands the id to the ExhibitionRecentContactsFragment and installs a callback that opens
 * P2P or team chats after resolving each contact's exhibition id. The add-member item fetches a
 * VIP account list for the contact picker, and onActivityResult turns the picker's selection into
 * a new team. A login-status banner follows NimIMChatUtil's code and events, and a MsgReadEvent is
 * posted on destroy.
 */
package com.midarel.exhibition.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.exhibition.R;
import com.midarel.exhibition.databinding.ExhibitionActivityRecentContactBinding;
import com.midarel.exhibition.kit.ExhibitionIMChatUtil;
import com.midarel.exhibition.manager.ExhibitionInfoManager;
import com.midarel.exhibition.model.ExhibitionNimInfo;
import com.midarel.exhibition.nim.util.TeamCreateHelper;
import com.midarel.exhibition.retrofit.subject.ExhibitionListSubject;
import com.midarel.exhibition.ui.contact.ExhibitionContactSelectActivity;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExhibitionRecentContactsActivity extends SimpleTitleViewBindingActivity<ExhibitionActivityRecentContactBinding> {

    private OnContactItemClickListener listener;
    private ExhibitionRecentContactsFragment fragment;

    /**
     * Request code passed to the contact picker when inviting members.
     */
    public static final int GO_ADD_MEMBER = 19;
    /**
     * Passed to the picker as its selection cap.
     */
    private static final int MAX_INVITE_NUM = 80;
    private String exhibitionId;


    /**
     * Carries no data; subscribers react to the event type alone.
     */
    public class MsgReadEvent {

    }

    public void setListener(OnContactItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so here exhibitionId can be
            // null, unlike the P2P chat screen's empty default.
            exhibitionId = getIntent().getStringExtra("exhibitionId");
        }
        // the exhibition API's token and whether the user is a promoter (who starts teams and adds members)
        ExhibitionInfoManager.getInstance().loadPersonalInfo(this, CacheDataManager.getInstance().getSsoSign(), this::invalidateOptionsMenu);

        // Registered after the personal-info load starts; the login-status events it receives are
        // handled below.
        EventBusUtil.register(this);
    }

    @Override
    public void initUI() {
        // Looked up from the layout container; it receives whatever exhibitionId holds at this
        // moment.
        fragment = (ExhibitionRecentContactsFragment) getSupportFragmentManager().findFragmentById(R.id.fl_recent_main);
        fragment.exhibitionId = exhibitionId;
        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {
            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(final RecentContact recent) {
                switch (recent.getSessionType()) {
                    case P2P:
                        SessionCustomization p2pCustomization = new SessionCustomization();
                        p2pCustomization.withSticker = true;
                        ExhibitionRecentContactsFragment.getExhibitionIdByRecentContact(recent, new DataResponseListener<String>() {
                            @Override
                            public void response(String data) {
                                ExhibitionIMChatUtil.startChat(context, recent.getContactId(), data);

                            }
                        });
                        break;
                    case Team:
                        ExhibitionRecentContactsFragment.getExhibitionIdByRecentContact(recent, new DataResponseListener<String>() {
                            @Override
                            public void response(String data) {
                                ExhibitionIMChatUtil.startTeamSession(context, recent.getContactId(), null, data);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<String>(1);
                uuids.add(msgId);
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    IMMessage msg = msgs.get(0);
                    Map<String, Object> content = msg.getRemoteExtension();
                    if (content != null && !content.isEmpty()) {
                        return (String) content.get("content");
                    }
                }

                return null;
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                return null;
            }
        });
        // Shows the status already recorded before any event arrives.
        checkCurrentStatus();


    }

    @Override
    public void initTitle() {
        toolbar.setBackgroundColor(Color.parseColor("#ffffff"));
        ((TncToolBar) toolbar).setIvNavigationIcon(R.drawable.exhibition_ic_back_black);
    }


    @Override
    protected void onDestroy() {
        // Posted each time this activity is destroyed, before it unregisters.
        EventBus.getDefault().post(new MsgReadEvent());
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Runs again after invalidateOptionsMenu in initData, so the promoter check uses freshly
        // loaded info. Returning true after inflating skips the parent's menu.
        if ("1".equals(ExhibitionInfoManager.getInstance().getIsPromoter())) {
            getMenuInflater().inflate(R.menu.nim_menu_add_member, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_member) {

            // Collects the yx_accid of every entry in the VIP list and passes those ids to the
            // picker together with the invite options. Errors and failures are ignored, so the
            // picker simply does not open.
            ExhibitionInfoManager.getInstance().getLiveVipList(this, new ServerResponseListener<ExhibitionListSubject<ExhibitionNimInfo>>() {
                @Override
                public void onSuccess(ExhibitionListSubject<ExhibitionNimInfo> data) {
                    ArrayList<String> ids = new ArrayList<>();
                    for (ExhibitionNimInfo exhibition : data.getList()
                    ) {
                        ids.add(exhibition.getYx_accid());
                    }
                    ExhibitionContactSelectActivity.startActivityForResult(context, getContactSelectOption(NimUIKit.getAccount()), GO_ADD_MEMBER, ids);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed(String code, String desc) {

                }
            });


        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Sets teamId to the given account (the current user's, as called here), selection type 2 and
     * a visible counter capped at MAX_INVITE_NUM. The title and cap-reached tip come from the UI
     * kit's string resources.
     */
    private ExhibitionContactSelectActivity.ExhibitionOption getContactSelectOption(String id) {
        ExhibitionContactSelectActivity.ExhibitionOption option = new ExhibitionContactSelectActivity.ExhibitionOption();
        option.teamId = id;
        option.selectType = 2;
        option.maxSelectNum = MAX_INVITE_NUM;
        option.maxSelectNumVisible = true;
        option.title = NimUIKit.getContext().getString(com.netease.nim.uikit.R.string.invite_member);
        option.maxSelectedTip = NimUIKit.getContext().getString(com.netease.nim.uikit.R.string.reach_capacity);
        return option;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks create nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ArrayList<String> selected = data.getStringArrayListExtra("RESULT_DATA");
        // Adds the p2pId account only when it is non-blank and not already selected, so it is
        // never added twice. For example, [a, b] with p2pId c becomes [a, b, c], while p2pId a
        // leaves [a, b] unchanged.
        if (StringUtil.isNotBlank(data.getStringExtra("p2pId")) && !selected.contains(data.getStringExtra("p2pId"))) {
            selected.add(data.getStringExtra("p2pId"));
        }
        //创建讨论组
        TeamCreateHelper.createNormalTeam(context, selected, data.getStringExtra("teamName"), null);

    }


    /**
     * Callback type stored by setListener, taking the account id of the clicked contact.
     */
    public interface OnContactItemClickListener {
        void onClick(String accid);
    }

    @Subscribe
    public void onEventMainThread(NimIMChatUtil.NimLoginStatusChangeEvent event) {
        initNimStatus(event.loginStatusCode);
    }


    private void checkCurrentStatus() {
        // Null until some status has been recorded; the banner then keeps its layout default.
        if (NimIMChatUtil.loginStatusCode != null) {
            initNimStatus(NimIMChatUtil.loginStatusCode);
        }
    }

    /**
     * The status sets in the branches do not overlap; LOGINED hides the banner, and unlisted codes
     * leave it unchanged.
     */
    private void initNimStatus(StatusCode code) {

        if (code == StatusCode.LOGINED) {
            binding.tvNimStatus.setVisibility(View.GONE);
        }
        if (code == StatusCode.CONNECTING) {
            binding.tvNimStatus.setVisibility(View.VISIBLE);
            binding.tvNimStatus.setText(getString(R.string.nim_status_connecting));
        }

        if (code == StatusCode.LOGINING || code == StatusCode.SYNCING) {
            binding.tvNimStatus.setVisibility(View.VISIBLE);
            binding.tvNimStatus.setText(getString(R.string.nim_status_loginning));
        }

        if (code == StatusCode.INVALID) {
            binding.tvNimStatus.setVisibility(View.VISIBLE);
            binding.tvNimStatus.setText("Login failed");
        }

        if (code == StatusCode.UNLOGIN || code == StatusCode.NET_BROKEN) {
            binding.tvNimStatus.setVisibility(View.VISIBLE);
            binding.tvNimStatus.setText(getString(R.string.nim_status_login_error));

        }

        if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT) {
            binding.tvNimStatus.setVisibility(View.VISIBLE);
            binding.tvNimStatus.setText(getString(R.string.nim_status_kickout));
        }

        if (code == StatusCode.FORBIDDEN || code == StatusCode.VER_ERROR || code == StatusCode.PWD_ERROR) {
            binding.tvNimStatus.setVisibility(View.VISIBLE);
            binding.tvNimStatus.setText("密码错误或帐户被禁止");
        }


    }

    @Override
    public String getTrackerName() {
        // Fixed page name returned for tracking; isTracker below returns true.
        return "云展我的消息列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
