// Stand-in for NetEase NIM UIKit: the chat of one session: its message list and input bar; sends through the SDK and shows what the SDK reports.
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.ResourceIds;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageFragment extends TFragment implements ModuleProxy {

    private static final int LOAD_MESSAGE_COUNT = 20;

    protected View rootView;
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SessionCustomization customization;
    protected IMMessage anchor;
    protected Container container;
    protected InputPanel inputPanel;

    private RecyclerView messageListView;
    private MsgAdapter adapter;
    private final List<IMMessage> items = new ArrayList<>();
    private boolean loadingOlder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This stub builds an empty vertical layout in code; the UIKit fragment inflates a layout
        // resource that already holds the list and input bar.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // fills its container, so that the list takes the height above the input bar
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView = layout;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        parseIntent();
    }

    private void parseIntent() {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        sessionId = arguments.getString("account");
        sessionType = (SessionTypeEnum) arguments.getSerializable("type");
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        anchor = (IMMessage) arguments.getSerializable("anchor");
        customization = (SessionCustomization) arguments.getSerializable("customization");

        container = new Container(getActivity(), sessionId, sessionType, this);
        initMessageList();
        initInputPanel(container);
        registerObservers(true);
        loadMessages();
    }

    protected void initInputPanel(Container container) {
        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
    }

    /** Actions of the input panel's "+" page: those of the session customization. */
    protected List<BaseAction> getActionList() {
        // Only the customization's actions are used here; the UIKit fragment puts its own image,
        // video and location actions ahead of them.
        List<BaseAction> actions = new ArrayList<>();
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    // ---- message list ----

    private void initMessageList() {
        // A plain RecyclerView with MsgAdapter serves as the list here; the UIKit fragment keeps
        // its list in a message list panel.
        View found = rootView.findViewById(ResourceIds.id(rootView.getContext(), "messageListView"));
        if (found instanceof RecyclerView) {
            messageListView = (RecyclerView) found;
        } else {
            messageListView = new RecyclerView(rootView.getContext());
            addList(messageListView);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(rootView.getContext());
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        adapter = new MsgAdapter(messageListView, items);
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    shouldCollapseInputPanel();
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadOlderMessages();
                }
            }
        });
    }

    private void addList(View list) {
        if (rootView instanceof LinearLayout) {
            ((LinearLayout) rootView).addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        } else if (rootView instanceof RelativeLayout || rootView instanceof FrameLayout) {
            ((ViewGroup) rootView).addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(list);
        }
    }

    private void loadMessages() {
        IMMessage from = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (code != CODE_SUCCESS || result == null) {
                            return;
                        }
                        items.clear();
                        items.addAll(result);
                        adapter.setFetchMoreEnable(result.size() >= LOAD_MESSAGE_COUNT);
                        adapter.notifyDataSetChanged();
                        parseRemoteExtra(result);
                        scrollToBottom();
                    }
                });
    }

    private void loadOlderMessages() {
        if (loadingOlder || items.isEmpty() || !adapter.isFetchMoreEnable()) {
            return;
        }
        loadingOlder = true;
        NIMClient.getService(MsgService.class).queryMessageListEx(items.get(0), QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        loadingOlder = false;
                        if (code == CODE_SUCCESS) {
                            adapter.fetchMoreComplete(result);
                        }
                    }
                });
    }

    private void scrollToBottom() {
        if (messageListView != null && adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId);
    }

    private void onMessagesArrived(List<IMMessage> messages) {
        List<IMMessage> added = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && adapter.indexOf(message.getUuid()) < 0) {
                items.add(message);
                added.add(message);
            }
        }
        if (added.isEmpty()) {
            return;
        }
        adapter.notifyDataSetChanged();
        parseRemoteExtra(added);
        scrollToBottom();
    }

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages != null && isAdded()) {
                onMessagesArrived(messages);
            }
        }
    };

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (message == null || !isAdded() || !isMyMessage(message)) {
                return;
            }
            int index = adapter.indexOf(message.getUuid());
            if (index >= 0) {
                if (items.get(index) != message) {
                    items.get(index).setStatus(message.getStatus());
                }
                adapter.notifyItemChanged(index);
            }
        }
    };

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMsgStatus(messageStatusObserver, register);
    }

    // ---- sending ----

    @Override
    public boolean sendMessage(IMMessage message) {
        if (!isAllowSendMessage(message)) {
            return false;
        }
        filterSensitiveMessage(message);
        appendRemoteExtra(message);
        appendPushConfig(message);
        if (adapter.indexOf(message.getUuid()) < 0) {
            items.add(message);
            adapter.notifyDataSetChanged();
            scrollToBottom();
        }
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        removeDraft();
        return true;
    }

    /** Whether the message may be sent now. */
    protected boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    /** Changes the message's text before sending (the app masks words here). */
    protected void filterSensitiveMessage(IMMessage message) {
    }

    /** Sets the message's remote extension before sending. */
    protected void appendRemoteExtra(IMMessage message) {
    }

    /** Sets push text and payload from the app's CustomPushContentProvider. */
    protected void appendPushConfig(IMMessage message) {
        CustomPushContentProvider provider = NimUIKitImpl.getCustomPushContentProvider();
        if (provider == null) {
            return;
        }
        String content = provider.getPushContent(message);
        Map<String, Object> payload = provider.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    /** Reads the remote extensions of messages that were loaded or arrived. */
    protected void parseRemoteExtra(List<IMMessage> messages) {
    }

    /** Drops the session's draft once a message went out. */
    protected void removeDraft() {
    }

    // ---- ModuleProxy ----

    @Override
    public void onInputPanelExpand() {
        scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse(false);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        // Always true in this stub; the UIKit fragment returns false while the input panel is
        // recording audio.
        return true;
    }

    public boolean onBackPressed() {
        return inputPanel != null && inputPanel.collapse(true);
    }

    // ---- lifecycle ----

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(null, SessionTypeEnum.None);
        if (inputPanel != null) {
            inputPanel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
    }
}
