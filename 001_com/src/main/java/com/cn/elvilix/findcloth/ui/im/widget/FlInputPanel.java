/*
 * Extends the chat input bar with a quick-reply button, a permission check before switching to
 * voice input, and a per-account text draft. Construction shows or hides the quick-reply icon,
 * starts an asynchronous fetch of preset questions, then restores any saved draft for the account.
 * The quick-reply click handler is attached only after that fetch succeeds, and the dialog it
 * opens inserts or sends the picked text through the base panel's methods. Every text change is
 * stored as the account's draft, and destroying the panel posts an InputDraftEvent.
 */
package com.cn.elvilix.findcloth.ui.im.widget;

import android.Manifest;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.cn.elvilix.findcloth.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.QuestionInfo;
import com.midarel.nimbase.ui.input.BaseInputPanel;
import com.midarel.nimbase.ui.input.InputDraftEvent;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入面板，底部栏显示
 */
public class FlInputPanel extends BaseInputPanel {
    private ImageView quickReplyImg;
    /**
     * Filled by the question fetch and handed to each quick-reply dialog; it starts empty and only
     * grows.
     */
    private ArrayList<QuestionInfo> list = new ArrayList<>();

    private String account;

    public FlInputPanel(Container container, View view, List<BaseAction> actions, boolean isShowImg, String account) {
        super(container, view, actions);
        quickReplyImg =  view.findViewById(R.id.img_quick_reply);
        if (isShowImg) {
            quickReplyImg.setVisibility(View.VISIBLE);
        } else {
            quickReplyImg.setVisibility(View.GONE);
        }
        getQuestionList();

        // account is set before initDraft because the draft lookup is keyed by it; the earlier
        // fetch callback does not read it.
        this.account = account;

        initDraft();
    }

    @Override
    protected void initInputBarListener() {
        super.initInputBarListener();

        // Replaces the base handler on the audio switch, so the voice layout opens only after the
        // permission request is granted.
        switchToAudioButtonInInputBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions;
                // From Android 13 (API 33) only the microphone permission is requested; older
                // versions also ask for external storage write access.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                    // Android 13 及以上不再申请存储权限
                    permissions = new String[]{
                            Manifest.permission.RECORD_AUDIO};
                }else{
                    permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO};
                }
                // The view's context is cast to FragmentActivity, so the panel must live inside
                // one; a denial shows a toast and leaves the text layout in place.
                RxPermissionUtil.requestPermission(
                        (FragmentActivity) view.getContext(),
                        new RxPermissionUtil.PermissionListener() {
                            @Override
                            public void onGrant() {
                                switchToAudioLayout();
                            }

                            @Override
                            public void onDeny() {
                                Toast.makeText(view.getContext(), "录音权限被禁止，语音功能无法使用~", Toast.LENGTH_SHORT).show();
                            }
                        }, permissions
                );
            }
        });
    }

    private void getQuestionList() {
        FindClothManager.getInstance().getQuestionList(view.getContext(), new ServerResponseListener<ArrayList<QuestionInfo>>() {
            @Override
            public void onSuccess(ArrayList<QuestionInfo> result) {
                // A null result adds nothing but still wires the button, so the dialog then opens
                // with whatever the list already holds.
                if (result!=null) {
                    list.addAll(result);
                }
                // The click handler is attached only on success; after onFailed or onError the
                // quick-reply icon has no handler.
                initQuickReplyView(view);
            }

            @Override
            public void onFailed(String errCode, String errDesc) {

            }

            @Override
            public void onError() {

            }
        });
    }

    private void initQuickReplyView(View view) {
        quickReplyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new dialog from the shared list, so rows reflect the list at
                // the moment of the tap.
                new FlQuickReplyDialog(container.activity, list).builder()
                        .setListener(new FlQuickReplyDialog.OnSendListener() {
                    @Override
                    public void onInput(String message) {
                        // Inserts the whole reply as new text; a 5-character reply passes start 0
                        // and count 5.
                        onTextAdd(message, 0, message.length());
                    }

                    @Override
                    public void onSend(String message) {
                        // The send icon skips the edit box and hands the text straight to the base
                        // send handler.
                        onTextMessageSendButtonPressed(message);
                    }
                }).show();
            }
        });
    }

    private void initDraft() {
        // A blank or whitespace-only draft leaves the edit box as it is.
        if (StringUtil.isNotBlank(NimIMChatUtil.getRecentDraft(account))) {
            messageEditText.setText(NimIMChatUtil.getRecentDraft(account));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new InputDraftEvent(false));
    }

    @Override
    protected void textChangeCallback(String editable) {
        super.textChangeCallback(editable);
        Log.e("editable", "textChangeCallback -- " + editable);
        // Every edit is stored, including an empty string after clearing, so the saved draft
        // follows the box contents.
        NimIMChatUtil.addRecentDraft(account, editable);
    }
}
