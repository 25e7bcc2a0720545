/*
 * Shows the settings screen for one peer-to-peer conversation, built from a RecentContact that
 * arrives in the launching intent. initData must store that contact before initUI runs, because
 * every handler and lookup in initUI reads its contact id. initUI wires up clearing the history, a
 * mute switch and a pin switch, and reports clear, mute and pin changes to the recent-contacts
 * list through EventBus events rather than changing that list directly. Two asynchronous lookups
 * then run: one reads a company id from the peer's user-info extension to show or hide the shop
 * links, and the other fetches the avatar and name for the header.
 */
package com.midarel.nim.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.nim.R;
import com.midarel.nim.databinding.NimActivityP2pSettingBinding;
import com.midarel.nim.ui.QfcRecentContactsFragment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NimSettingActivity extends SimpleTitleViewBindingActivity<NimActivityP2pSettingBinding> {

    /**
     * Conversation being configured; initData fills it, and every handler below reads its contact
     * id.
     */
    private RecentContact recentContact;
    /**
     * Company id read from the "compId" key of the peer's user-info extension JSON; it stays unset
     * until that async callback runs, and the shop click handlers read it at click time, so they
     * send whatever value it holds when tapped.
     */
    private String compId; 
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "聊天详情");
    }

    @Override
    public void initUI() {
        binding.llClear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A confirmation dialog guards the clear; the negative button gets a null
                // listener, so cancelling only closes the dialog.
                new AlertDialog(context).builder()
                        .setMsg("确认清空消息吗?")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears the server-side history of this P2P conversation, then
                                // posts a clear event with the same contact id so the
                                // recent-contacts list can react.
                                NIMClient.getService(MsgService.class).clearServerHistory(recentContact.getContactId(), SessionTypeEnum.P2P);
                                EventBus.getDefault().post(new QfcRecentContactsFragment.RecentContactsClearEvent(recentContact.getContactId()));
                                Toast.makeText(context, "清空成功", Toast.LENGTH_SHORT).show();
                            }
                        }).setNegativeButton("取消", null).show();
            }
        });


        // The switch means mute, so it shows the inverse of the SDK's notify flag: a notify flag
        // of true leaves the switch off.
        boolean needMessageNotify = NIMClient.getService(FriendService.class).isNeedMessageNotify(recentContact.getContactId());
        // The initial state is set before the listener is attached, so showing it does not call
        // setMessageNotify.
        binding.swNotify.setChecked(!needMessageNotify);
        binding.swNotify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value is inverted again on write, e.g. turning the switch on calls
                // setMessageNotify(id, false); a refresh event is then posted for the
                // recent-contacts list.
                NIMClient.getService(FriendService.class).setMessageNotify(NimSettingActivity.this.recentContact.getContactId(), !isChecked);
                EventBus.getDefault().post(new QfcRecentContactsFragment.RecentContactsRefreshEvent(false));
            }
        });


        // The pinned state comes from the contact's sticky tag and, as with the mute switch, is
        // set before the listener so that only user toggles post events.
        binding.swSticky.setChecked(CommonUtil.isStickyTagSet(recentContact));
        binding.swSticky.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Pinning is only announced here, with the new state and the contact id; this screen
            // changes no tag itself.
            EventBus.getDefault().post(new QfcRecentContactsFragment.RecentContactsStickyEvent(isChecked, recentContact.getContactId()));
        });

        // The shop row and the forward arrow do the same thing: each opens the company detail
        // route with compId under "id".
        binding.rlGoShop.setOnClickListener(new OnMultiClickListener() {
                                                  @Override
                                                  public void onMultiClick(View v) {
                                                      Bundle bundle = new Bundle();
                                                      bundle.putString("id", compId);
                                                      ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                                                  }
                                              });
         binding.imgForward.setOnClickListener(new OnMultiClickListener() {
                                                  @Override
                                                  public void onMultiClick(View v) {
                                                      Bundle bundle = new Bundle();
                                                      bundle.putString("id", compId);
                                                      ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                                                  }
                                              });

        // Reads the peer's user info; only a NimUserInfo result is handled, so any other result
        // leaves both shop views as the layout defines them.
        NimUIKit.getUserInfoProvider().getUserInfoAsync(recentContact.getContactId(), new SimpleCallback<UserInfo>() {
                    @Override
                    public void onResult(boolean success, UserInfo userInfo, int code) {
                        if (userInfo instanceof NimUserInfo) {

                            String extension = ((NimUserInfo) userInfo).getExtension();
                            if(!StringUtil.isBlank(extension)){
                                // The extension is parsed only when it is non-blank, and a parse
                                // that returns null leaves compId unchanged.
                                JSONObject extensionJSON = JSON.parseObject(extension);
                                if(extensionJSON!=null){
                                    compId = extensionJSON.getString("compId");
                                }
                            }
                            // Both shop entry points are hidden when no company id was found and
                            // shown otherwise.
                            if(StringUtil.isBlank(compId)){
                                binding.rlGoShop.setVisibility(View.GONE);
                                binding.imgForward.setVisibility(View.GONE);
                            }else{
                                binding.rlGoShop.setVisibility(View.VISIBLE);
                                binding.imgForward.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

        // The header avatar and name are fetched last, separately from the lookup above.
        fetchChatUserInfo();
    }

    @Override
    public void initData() {
        // Expects extras holding a Serializable RecentContact under "recentContact"; initUI
        // depends on this value.
        Bundle bundle = getIntent().getExtras();
        recentContact = (RecentContact) bundle.getSerializable("recentContact");
    }



    //获取聊天对象的头像和名称

    public void fetchChatUserInfo() {

        // The fetch call takes a list, so the single contact id is wrapped in one.
        List<String> accounts = new ArrayList<>();
        accounts.add(recentContact.getContactId());
        NIMClient.getService(UserService.class).fetchUserInfo(accounts)
                .setCallback(new RequestCallback<List<NimUserInfo>>() {
                    @Override
                    public void onSuccess(final List<NimUserInfo> userInfos) {
                        // Results are applied on the UI thread and dropped if the activity is
                        // finishing or destroyed by then, so the views of a closing screen are not
                        // updated.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing() || isDestroyed()) {
                                    return;
                                }
                                if (userInfos != null && !userInfos.isEmpty()) {
                                    // Only the first entry is used, and the default avatar
                                    // drawable is passed for both image fallbacks.
                                    ImageLoaderHelper.displayImage(context, userInfos.get(0).getAvatar(), binding.imgUser, R.drawable.nim_avatar_default, R.drawable.nim_avatar_default);
                                    binding.tvName.setText(userInfos.get(0).getName());
                                }
                            }
                        });

                    }

                    // Failures and exceptions are ignored, leaving the header as the layout
                    // defines it.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }
}
