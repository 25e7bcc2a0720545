/*
 * Extends the base chat input panel with saved drafts, a permission check on the audio button and
 * quick-reply templates. The account constructor restores any saved draft for that account into
 * the edit text, then requests the quick-reply list. If the server returns none, five default
 * templates are submitted and, on success, added locally. Each text change stores the text as the
 * account's draft, and destruction posts an InputDraftEvent. The other constructor skips drafts
 * and templates.
 */
package com.midarel.nim.chat.ui;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.msg.reply.IMReplyManager;
import com.midarel.model.im.ReplyModuleInfo;
import com.midarel.nimbase.R;
import com.midarel.nimbase.ui.input.BaseInputPanel;
import com.midarel.nimbase.ui.input.InputDraftEvent;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NimInputPanel extends BaseInputPanel {

    /**
     * Holds the quick-reply templates, filled either from the server list or from the five
     * defaults; the shown code only appends to it and never clears it.
     */
    private ArrayList<ReplyModuleInfo> list = new ArrayList<>();

    /**
     * Key used to read and store the draft; only the account constructor sets it.
     */
    private String account;

    private ImageView quickReplyImg;

    /**
     * This only hides the quick-reply image. It runs in the first constructor and again after
     * templates load.
     */
    private void initQuickReplyView(View view) {
        view.findViewById(R.id.img_quick_reply).setVisibility(View.GONE);
    }

    public NimInputPanel(Container container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        super(container, view, actions, isTextAudioSwitchShow);

        initQuickReplyView(view);
    }

    public NimInputPanel(Container container, View view, List<BaseAction> actions, String account) {
        super(container, view, actions);

        this.account = account;
        // The draft is restored here, before the template request starts.
        initDraft();
        getList();
    }

    @Override
    protected void initInputBarListener() {
        super.initInputBarListener();

        // This is set after the base listeners, so it replaces any click listener the base put on
        // this button. Switching to audio now waits for the permission result.
        switchToAudioButtonInInputBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取录音权限
                String[] reqPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
                // From API 33 only RECORD_AUDIO is requested; on older versions storage write
                // permission is requested as well.
                if (Build.VERSION.SDK_INT >= 33) {
                    reqPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
                }
                // The view's context is cast to FragmentActivity, so the panel must be hosted in
                // one. A grant switches to the audio layout; a denial only shows a toast.
                RxPermissionUtil.requestPermission((FragmentActivity) v.getContext(), new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        switchToAudioLayout();
                    }

                    @Override
                    public void onDeny() {
                        Toast.makeText(v.getContext(), "录音权限被禁止，语音功能无法使用~", Toast.LENGTH_SHORT).show();
                    }
                }, reqPermissions);

            }
        });
    }

    private void getList() {
        IMReplyManager.getInstance().getIMQuickReplyModuleList(container.activity, new ServerResponseListener<ArrayList<ReplyModuleInfo>>() {
            @Override
            public void onSuccess(ArrayList<ReplyModuleInfo> data) {

                // A null or empty list counts as no templates and triggers the defaults. onError
                // and onFailed do nothing, so after a failure the list stays empty and no defaults
                // are created.
                if (null != data && !data.isEmpty()) {
                    list.addAll(data);
                    initQuickReplyView(view);
                } else {
                    //没有快捷回复模板时，初始化默认模板
                    initModule();
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

    private void initModule() {
        ArrayList<String> contentList = new ArrayList<>();
        contentList.add("你好~欢迎光临本店，你想采购我家哪款面料？我可以帮你介绍一下哦！");
        contentList.add("你好~欢迎光临本店，你需要采购哪种规格的面料，我看下我家有没有。");
        contentList.add("你意向的面料我们有现货，具体需要多少量？");
        contentList.add("你所要求的面料规格我家暂时没有现货，订单预估要等几天，你看能否接受？");
        contentList.add("你方不方便留个地址，我这边寄色卡给你看看哈~~");
        // The defaults are sent to the server first. Local entries are built only on success, and
        // the returned id list is not used.
        IMReplyManager.getInstance().initIMQuickReplayModule(container.activity, contentList, new ServerResponseListener<ArrayList<Integer>>() {
            @Override
            public void onSuccess(ArrayList<Integer> idList) {
                ReplyModuleInfo replay5 = new ReplyModuleInfo();
                replay5.setMessageContent("你好~欢迎光临本店，你想采购我家哪款面料？我可以帮你介绍一下哦！");

                ReplyModuleInfo replay4 = new ReplyModuleInfo();
                replay4.setMessageContent("你好~欢迎光临本店，你需要采购哪种规格的面料，我看下我家有没有。");

                ReplyModuleInfo replay3 = new ReplyModuleInfo();
                replay3.setMessageContent("你意向的面料我们有现货，具体需要多少量？");

                ReplyModuleInfo replay2 = new ReplyModuleInfo();
                replay2.setMessageContent("你所要求的面料规格我家暂时没有现货，订单预估要等几天，你看能否接受？");

                ReplyModuleInfo replay1 = new ReplyModuleInfo();
                replay1.setMessageContent("你方不方便留个地址，我这边寄色卡给你看看哈~~");

                // Entries are added in reverse of contentList order, so the local list ends with
                // the sentence the server received first.
                list.add(replay1);
                list.add(replay2);
                list.add(replay3);
                list.add(replay4);
                list.add(replay5);

                initQuickReplyView(view);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });

    }

    private void initDraft() {
        // Only a non-blank draft is written into the edit text; otherwise the field is left as it
        // is.
        if (StringUtil.isNotBlank(NimIMChatUtil.getRecentDraft(account))) {
            messageEditText.setText(NimIMChatUtil.getRecentDraft(account));
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Posted after the base teardown, carrying false.
        EventBus.getDefault().post(new InputDraftEvent(false));
    }

    @Override
    protected void textChangeCallback(String editable) {
        super.textChangeCallback(editable);
        Log.e("editable", "textChangeCallback -- " + editable);
        // Every change goes to addRecentDraft for this account, including the empty string left
        // after the text is cleared.
        NimIMChatUtil.addRecentDraft(account, editable);
    }
}
