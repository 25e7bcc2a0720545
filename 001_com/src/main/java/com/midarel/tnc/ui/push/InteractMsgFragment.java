/*
 * Extends the recent-contacts fragment with an exhibition-message row, an empty view and a
 * clear-unread button. initUI finds those views in rootView after the parent's setup, registers
 * for EventBus, and calls flushExhibitionView to set the row's visibility and unread badge from
 * ExhibitionIMChatUtil and MessageManagerV2. The empty view appears when neither exhibition nor
 * regular recent records exist. Later, an UnReadMsgCountRefreshEvent restores the list on the UI
 * thread once records appear, and refreshes the exhibition row for the exhibition or all message
 * types.
 */
package com.midarel.tnc.ui.push;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.elvilix.R;
import com.midarel.base.application.BaseApplication;
import com.midarel.exhibition.kit.ExhibitionIMChatUtil;
import com.midarel.exhibition.ui.chat.ExhibitionRecentContactsActivity;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.common.MsgLoadView;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.nim.ui.NimRecentContactsFragment;
import com.midarel.nimbase.util.NimIMChatUtil;

import org.greenrobot.eventbus.Subscribe;

public class InteractMsgFragment extends NimRecentContactsFragment {

    private MsgLoadView loadView;
    private RelativeLayout rlExhibitionMsg;
    private TextView tvExhibitionMsgNum;
    private TextView tvExhibitionContent;

    @Override
    public void initUI() {
        // The parent's setup runs first, and the view lookups below then read from rootView.
        super.initUI();
        EventBusUtil.register(this);
        loadView = new MsgLoadView(rootView.findViewById(R.id.fl_recent_main));
        rlExhibitionMsg = rootView.findViewById(R.id.rl_exhibition_msg);
        tvExhibitionMsgNum = rootView.findViewById(R.id.tv_exhibition_msg_num);
        tvExhibitionContent = rootView.findViewById(R.id.tv_exhibition_content);
        rlExhibitionMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //展会消息
                CommonUtils.jumpTo(context, ExhibitionRecentContactsActivity.class);
            }
        });
        flushExhibitionView();
        // Only the case with no records of either kind does anything, and it shows the empty view.
        if (ExhibitionIMChatUtil.hasExhibitionRecentRecord()
                || NimIMChatUtil.hasRecentRecord()) {
        } else {
            loadView.showEmpty();
        }
        rootView.findViewById(R.id.rl_clear).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The toast appears right after this call, and no result is checked.
                NimIMChatUtil.clearAllUnreadNum();
                Toast.makeText(BaseApplication.app(), "操作成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void flushExhibitionView() {
        // Visibility is decided twice. Recent records show the row, and unread exhibition messages
        // below force it visible even without records.
        if (ExhibitionIMChatUtil.hasExhibitionRecentRecord()) {
            rlExhibitionMsg.setVisibility(View.VISIBLE);
        } else {
            rlExhibitionMsg.setVisibility(View.GONE);
        }
        if (MessageManagerV2.getInstance().hasUnReadMsg(MessageManagerV2.NewMsgType.exhibition)) {
            rlExhibitionMsg.setVisibility(View.VISIBLE);
            tvExhibitionMsgNum.setVisibility(View.VISIBLE);
            int unReadCount = MessageManagerV2.getInstance().getUnReadNum(MessageManagerV2.NewMsgType.exhibition);
            // Counts above 99 are capped, so 150 shows "99+" and 99 shows "99".
            String num = unReadCount > 99 ? "99+" : String.valueOf(unReadCount);
            tvExhibitionMsgNum.setText(num);
            tvExhibitionContent.setText("您有新的消息～");
        } else {
            // Without unread messages the badge is hidden and reset to "0", while the content line
            // keeps whatever text it had.
            tvExhibitionMsgNum.setVisibility(View.GONE);
            tvExhibitionMsgNum.setText("0");
        }
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        // The work is posted through MyApplication.runUi instead of touching the views directly in
        // the handler.
        MyApplication.runUi(new Runnable() {
            @Override
            public void run() {
                // This only restores the list; it never switches back to the empty view when
                // records disappear.
                if (ExhibitionIMChatUtil.hasExhibitionRecentRecord()
                        || NimIMChatUtil.hasRecentRecord()) {
                    loadView.restore();
                }
                if (MessageManagerV2.NewMsgType.exhibition.equals(event.msgType)
                        || MessageManagerV2.NewMsgType.all.equals(event.msgType)) {
                    flushExhibitionView();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister call pairs with the registration in initUI.
        EventBusUtil.unregister(this);
    }

    public static InteractMsgFragment newInstance() {
        return new InteractMsgFragment();
    }

}
