package com.cn.elvilix.findcloth.ui.msg;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlFragmentMsgPushSendBinding;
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

public class FlSendPushFragment extends SimpleTitleViewBindingFragment<FlFragmentMsgPushSendBinding> {
    private FlRecentContactsFragment fragment;
    private static final String NO_MSG = "暂无消息";

    @Override
    protected void changeTopStyle() {

    }

    @Override
    public void initTitle() {
        binding.myToolbar.setBgTransparent(true);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        setNavigationIcon(com.midarel.lib.R.drawable.vector_ic_toolbar_back_black);
        //辅助工具类，用于获取status bar的高度
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
    }


    @Override
    public void initUI() {
        binding.rlFlMsg.setOnClickListener(v -> CommonUtils.jumpTo(context, FlSendMsgListActivity.class));
        fragment = (FlRecentContactsFragment) getChildFragmentManager().findFragmentById(R.id.fl_recent_main);
        fragment.setListener(userId -> {
            FlIMChatUtil.startChat(context, userId);
        });
        initSystemPushUI();
    }


    @Override
    public void initData() {
        EventBusUtil.register(this);
    }

    private void initSystemPushUI() {
        if (StringUtil.isBlank(FindClothManager.getInstance().getFirstFlSendMsgContent())) {
            binding.tvMsgContent.setText(NO_MSG);
        } else {
            binding.tvMsgContent.setText(Html.fromHtml(FindClothManager.getInstance().getFirstFlSendMsgContent()));
        }
        if (MessageManager.getInstance().getMsgCount(MessageManager.NewMsgType.fl, "findOrder_buyer") > 0) {
            binding.tvMsgNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvMsgNum.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }


    @Subscribe
    public void onEventMainThread(MessageManager.NewMsgCountRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (event.type.equals(MessageManager.NewMsgType.fl)) {//消息类型是找布模块
            initSystemPushUI();
        }
    }


    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (event.msgType.equals(MessageManagerV2.NewMsgType.im)) {//消息类型是IM消息
            initSystemPushUI();
        }
    }
}
