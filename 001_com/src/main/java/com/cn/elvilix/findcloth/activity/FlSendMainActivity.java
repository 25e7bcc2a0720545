package com.cn.elvilix.findcloth.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivityMainSendBinding;
import com.cn.elvilix.findcloth.event.ChangeToMainTabEvent;
import com.cn.elvilix.findcloth.fragment.FindClothOrderListFragment;
import com.cn.elvilix.findcloth.ui.msg.FlSendPushFragment;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.model.push.PushUnReadInfo;
import com.midarel.model.push.UnReadNumInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 找布发单端首页 (route "/findcloth/send_main_index"): the buyer's side of find-cloth, with four tabs
 * — home (FlSendMainFragment), orders (FindClothOrderListFragment, which reads the "index" extra
 * for its own tab), messages (FlSendPushFragment) and mine (FlSendMineFragment) — and the
 * find-cloth button that starts a new order. The extra "position" (a string such as "3", or an
 * int) picks the tab; ChangeToMainTabEvent goes back to the home tab.
 */
public class FlSendMainActivity extends BaseViewBindingActivity<FlActivityMainSendBinding> {
    public final static int TYPE_MAIN = 0;
    public final static int TYPE_ORDER = 1;
    public final static int TYPE_MSG = 2;
    public final static int TYPE_MINE = 3;

    private static final String MSG_TYPE = "findOrder_buyer";

    private final int COUNT = 4;
    private final Class[] CLAZZ = {FlSendMainFragment.class, FindClothOrderListFragment.class,
            FlSendPushFragment.class, FlSendMineFragment.class};
    private final Fragment[] fragments = new Fragment[COUNT];
    private final View[] bottomBtns = new View[COUNT];
    private final TextView[] bottomTexts = new TextView[COUNT];

    private FragmentManager fragmentManager;
    private int currentTabPosition = TYPE_MAIN;

    @Override
    public void initData() {
        currentTabPosition = readPosition(getIntent(), TYPE_MAIN);
        EventBusUtil.register(this);
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块发单端首页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initBaseUI() {
        StatusBarUtil.setStatusBarTransparency(this);
        bottomBtns[TYPE_MAIN] = binding.rlTabMain;
        bottomBtns[TYPE_ORDER] = binding.rlTabOrder;
        bottomBtns[TYPE_MSG] = binding.rlTabMsg;
        bottomBtns[TYPE_MINE] = binding.rlTabMine;
        bottomTexts[TYPE_MAIN] = binding.tvFlMain;
        bottomTexts[TYPE_ORDER] = binding.tvFlOrder;
        bottomTexts[TYPE_MSG] = binding.tvFlMsg;
        bottomTexts[TYPE_MINE] = binding.tvFlMine;
        for (int i = 0; i < COUNT; i++) {
            final int tabIndex = i;
            bottomBtns[i].setOnClickListener(v -> setTabSelection(tabIndex));
        }
        // 发布找布: a new find-cloth order starts at step one.
        binding.tvFindCloth.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterHelper.build("/findcloth/step_one").navigation();
            }
        });
        fragmentManager = getSupportFragmentManager();
        // The first selection has no previous tab to hide.
        for (int i = 0; i < COUNT; i++) {
            markTab(i, i == currentTabPosition);
        }
        changeFragment(currentTabPosition);
        getMsgUnreadNum();
    }

    /**
     * Shows tab i; its icon and text take the selected look.
     */
    public void setTabSelection(int i) {
        if (i < 0 || i >= COUNT) {
            return;
        }
        if (i != currentTabPosition) {
            markTab(currentTabPosition, false);
            markTab(i, true);
        }
        changeFragment(i);
        currentTabPosition = i;
        StatusBarUtil.setStatusBarTransparency(this);
    }

    private void markTab(int i, boolean selected) {
        // Selecting the tab's layout selects its icon too (its drawable is a selector).
        bottomBtns[i].setSelected(selected);
        bottomTexts[i].setTextColor(selected ? Color.parseColor("#2687FF") : Color.parseColor("#999999"));
    }

    private void changeFragment(int i) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragments[currentTabPosition] != null && currentTabPosition != i) {
            transaction.hide(fragments[currentTabPosition]);
        }
        if (fragments[i] == null) {
            try {
                fragments[i] = (Fragment) CLAZZ[i].newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
                return;
            }
            transaction.add(R.id.fl_tab_content, fragments[i]);
        } else {
            transaction.show(fragments[i]);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * "position" arrives as a string from links ("3") or as an int; anything else keeps def.
     */
    private int readPosition(Intent intent, int def) {
        if (intent == null || intent.getExtras() == null) {
            return def;
        }
        Object position = intent.getExtras().get("position");
        int result = def;
        if (position instanceof Integer) {
            result = (Integer) position;
        } else if (position instanceof String && StringUtil.isNotBlank((String) position)) {
            try {
                result = Integer.parseInt(((String) position).trim());
            } catch (NumberFormatException e) {
                result = def;
            }
        }
        return result >= 0 && result < COUNT ? result : def;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getExtras() != null && intent.getExtras().containsKey("position")) {
            setTabSelection(readPosition(intent, currentTabPosition));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe
    public void onEventMainThread(ChangeToMainTabEvent event) {
        setTabSelection(TYPE_MAIN);
    }

    @Subscribe
    public void onEventMainThread(MessageManager.NewMsgCountRefreshEvent event) {
        if (event.type.equals(MessageManager.NewMsgType.fl)) {
            runOnUiThread(this::refreshNewMsgCount);
        }
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (event.msgType.equals(MessageManagerV2.NewMsgType.im)) {
            runOnUiThread(this::refreshNewMsgCount);
        }
    }

    /**
     * The message tab's dot counts the buyer's find-cloth messages and unread chats.
     */
    private void refreshNewMsgCount() {
        if (MessageManager.getInstance().getMsgCount(MessageManager.NewMsgType.fl, MSG_TYPE)
                + NimIMChatUtil.getUnreadCount() > 0) {
            binding.bottomBarDot.setVisibility(View.VISIBLE);
        } else {
            binding.bottomBarDot.setVisibility(View.GONE);
        }
    }

    private void getMsgUnreadNum() {
        FindClothManager.getInstance().getUnReadNum(context, MSG_TYPE, "", new ServerResponseListener<UnReadNumInfo<PushUnReadInfo>>() {
            @Override
            public void onSuccess(UnReadNumInfo<PushUnReadInfo> unReadNumInfo) {
                ArrayList<PushUnReadInfo> viewList = unReadNumInfo.getViewList();
                if (viewList != null && !viewList.isEmpty()) {
                    // The message tab shows the newest message under its system entry.
                    FindClothManager.getInstance().setFirstFlSendMsgContent(viewList.get(0).getContent());
                }
                int msgCount = 0;
                if (StringUtil.isNotBlank(unReadNumInfo.getCount())) {
                    msgCount = Integer.parseInt(unReadNumInfo.getCount());
                }
                MessageManager.getInstance().setMsgCount(MessageManager.NewMsgType.fl, msgCount, MSG_TYPE);
                refreshNewMsgCount();
            }

            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragments[currentTabPosition] != null) {
            fragments[currentTabPosition].onActivityResult(requestCode, resultCode, data);
        }
    }
}
