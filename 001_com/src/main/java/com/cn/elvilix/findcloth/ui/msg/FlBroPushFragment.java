/*
 * Builds a screen with a notification row and an embedded recent-contacts list. initData registers
 * the fragment on EventBus and onDestroy unregisters it. initUI sizes a status-bar spacer, opens
 * FlBroMsgListActivity when the row is tapped, starts an IM chat when a contact is tapped, and
 * then fills the row. initSystemPushUI reads the first message text from FindClothManager and an
 * unread count from MessageManager. Both event handlers call it again, so the row is redrawn
 * whenever a matching count refresh is posted.
 */
package com.cn.elvilix.findcloth.ui.msg;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlFragmentMsgPushBroBinding;
import com.cn.elvilix.findcloth.im.kit.FlIMChatUtil;
import com.cn.elvilix.findcloth.ui.im.recent.FlRecentContactsFragment;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.util.common.StringUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 小哥通知消息列表界面
 */
public class FlBroPushFragment extends SimpleTitleViewBindingFragment<FlFragmentMsgPushBroBinding> {

    private FlRecentContactsFragment fragment;
    private static final String NO_MSG = "暂无消息";

    @Override
    public void initData() {
        EventBusUtil.register(this);
    }

    @Override
    public void initUI() {
        // The spacer view is given exactly the status bar's height, truncated to whole pixels by
        // the int cast, so content below it starts under the status bar.
        double statusBarHeight1 =  StatusBarUtil.getStatusBarHeight(context);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int)statusBarHeight1);
        binding.vStatus.setLayoutParams(layoutParams);

        binding.rlFlMsg.setOnClickListener(view -> {
            CommonUtils.jumpTo(context, FlBroMsgListActivity.class);
        });

        // The contacts list must already be declared in this fragment's layout under
        // fl_recent_main; if it is missing, the lookup yields null and the next line throws.
        fragment = (FlRecentContactsFragment)getChildFragmentManager().findFragmentById(R.id.fl_recent_main);
        fragment.setListener(new FlRecentContactsFragment.OnContactItemClickListener() {
            @Override
            public void onClick(String userId) {
                FlIMChatUtil.startChat(context, userId);
            }
        });

        initSystemPushUI();
    }

    @Override
    protected void changeTopStyle() {

    }

    @Override
    public void initTitle() {
        binding.myToolbar.setBgTransparent(true);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
    }

    private void initSystemPushUI() {
        // Blank content falls back to the fixed NO_MSG text instead of rendering an empty row.
        if (StringUtil.isBlank(FindClothManager.getInstance().getFirstFlBroMsgContent())) {
            binding.tvMsgContent.setText(NO_MSG);
        }else {
            // The stored content is parsed as HTML, so markup in it shows as styled text rather
            // than raw tags.
            binding.tvMsgContent.setText(Html.fromHtml(FindClothManager.getInstance().getFirstFlBroMsgContent()));
        }
        MessageManager messageManager = MessageManager.getInstance();
        // Only the fl message type under the "findOrder_bro" key is counted, so unread messages of
        // other kinds do not light the badge.
        int unReadMsgCount = messageManager.getMsgCount(MessageManager.NewMsgType.fl,
                "findOrder_bro");
        // The badge only toggles visibility and its text is not set here. A count of 0 hides it,
        // and a count of 3 shows it.
        if (unReadMsgCount >0) {
            binding.tvMsgNum.setVisibility(View.VISIBLE);
        }else {
            binding.tvMsgNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initData, so the bus stops delivering
        // events to this fragment once it is destroyed.
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(MessageManager.NewMsgCountRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Refreshes for other message types are ignored, and only the fl type redraws the row.
        if (event.type.equals(MessageManager.NewMsgType.fl)) {
            initSystemPushUI();
        }
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        if (event == null) {
            return;
        }
        // An IM unread-count refresh also redraws the notification row, which re-reads both the
        // first message text and the fl count.
        if (event.msgType.equals(MessageManagerV2.NewMsgType.im)) {
            initSystemPushUI();
        }
    }

}
