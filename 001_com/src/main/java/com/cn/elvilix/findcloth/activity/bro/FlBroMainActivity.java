package com.cn.elvilix.findcloth.activity.bro;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlActivityBroMainBinding;
import com.cn.elvilix.findcloth.fragment.bro.FlBroCenterFragment;
import com.cn.elvilix.findcloth.fragment.bro.FlBroOrderFragment;
import com.cn.elvilix.findcloth.fragment.bro.FlBroSnatchOrderFragment;
import com.cn.elvilix.findcloth.ui.msg.FlBroPushFragment;
import com.efs.sdk.launch.LaunchManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.msg.MsgReadNumProvider;
import com.midarel.model.push.PushUnReadInfo;
import com.midarel.model.push.UnReadNumInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 找布模块大厅主界面
 *
 */
public class FlBroMainActivity extends BaseViewBindingActivity<FlActivityBroMainBinding> {
    public final static int TYPE_SNATCH_ORDER = 0;
    public final static int TYPE_ORDER = 1;
    public final static int TYPE_MSG = 2;
    public final static int TYPE_CENTER = 3;

    public static final String KEY_FIRST_ENTER_BRO = "first_enter_bro";// 第一次进入中心

    private FragmentManager fragmentManager;
    private final int COUNT = 4;
    private int currentTabPosition = 0;
    private final int IMAGE_DRAWABLE_ARRAY[] = {R.drawable.fl_select_bro_tab_main,
            R.drawable.fl_select_bro_tab_order, R.drawable.fl_select_bro_tab_msg,
            R.drawable.fl_select_bro_tab_center};
    private final String TEXT_STRING_ARRAY[] = new String[]{"找布大厅", "我的订单", "消息", "小哥中心"};
    private final Class CLAZZZ[] = {FlBroSnatchOrderFragment.class, FlBroOrderFragment.class, FlBroPushFragment.class, FlBroCenterFragment.class};
    private Fragment[] fragments = new Fragment[COUNT];

    private SVGAImageView[] svgaViews = new SVGAImageView[COUNT];
    private TextView[] bottomTextViews = new TextView[COUNT];
    private View[] bottomBtns = new View[COUNT];

    public static class FlBroMainEvent {
        private boolean show;

        public FlBroMainEvent(boolean show) {
            this.show = show;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            currentTabPosition = intent.getExtras().getInt("position", 0);
        }
        EventBusUtil.register(this);
    }

    @Override
    public String getTrackerName() {
        return "小哥找布模块找布大厅页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initBaseUI() {
        StatusBarUtil.setStatusBarTransparency(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        bottomBtns[0] = binding.iBottomBar.bottomBarItem1.bottomBarItem;
        bottomBtns[1] = binding.iBottomBar.bottomBarItem2.bottomBarItem;
        bottomBtns[2] = binding.iBottomBar.bottomBarItem4.bottomBarItem;
        bottomBtns[3] = binding.iBottomBar.bottomBarItem5.bottomBarItem;
        for (int i = 0; i < bottomBtns.length; i++) {
            View view = bottomBtns[i];
            view.setTag(i);
            int tabIndex = i;
            view.setOnClickListener(v -> setTabSelection(tabIndex));
        }
        svgaViews[0] = binding.iBottomBar.bottomBarItem1.bottomBarItemIcon;
        svgaViews[1] = binding.iBottomBar.bottomBarItem2.bottomBarItemIcon;
        svgaViews[2] = binding.iBottomBar.bottomBarItem4.bottomBarItemIcon;
        svgaViews[3] = binding.iBottomBar.bottomBarItem5.bottomBarItemIcon;

        bottomTextViews[0] = binding.iBottomBar.bottomBarItem1.bottomBarItemText;
        bottomTextViews[1] = binding.iBottomBar.bottomBarItem2.bottomBarItemText;
        bottomTextViews[2] = binding.iBottomBar.bottomBarItem4.bottomBarItemText;
        bottomTextViews[3] = binding.iBottomBar.bottomBarItem5.bottomBarItemText;
        for (int i = 0; i < COUNT; i++) {
            bottomTextViews[i].setText(TEXT_STRING_ARRAY[i]);
        }

        for (int i = 0; i < COUNT; i++) {
            svgaViews[i].setImageDrawable(SkinCompatResources.getDrawable(context, IMAGE_DRAWABLE_ARRAY[i]));
        }
        fragmentManager = getSupportFragmentManager();
        bottomBtns[currentTabPosition].setSelected(true);
        setTabSelection(currentTabPosition);
        getMsgUnreadNum();
        getServiceIMMsg();
    }

    /**
     * 第一次进入小哥中心时获取客服IM消息
     */
    private void getServiceIMMsg() {
        boolean broEnter = SharedPrefsUtil.getValue(context, KEY_FIRST_ENTER_BRO, false);
        if (broEnter) {
            return;
        } else {
            FindClothManager.getInstance().getServiceIMMsg(context, "findOrder_bro", new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String s) {
                    //保存标识
                    SharedPrefsUtil.putValue(context, KEY_FIRST_ENTER_BRO, true);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onFailed(String errcode, String errmsg) {

                }
            });
        }
    }

    /**
     * 选中底部tab
     *
     * @param i
     */
    public void setTabSelection(int i) {
        resetBtn(i);
        try {
            changeFragment(i);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        currentTabPosition = i;
        StatusBarUtil.setStatusBarTransparency(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    private void resetBtn(int i) {
        if (currentTabPosition == i) {
            return;
        }
        bottomBtns[currentTabPosition].setSelected(false);
        bottomBtns[i].setSelected(true);
    }

    private void changeFragment(int i) throws InstantiationException, IllegalAccessException {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (fragments[currentTabPosition] != null) {
            fragmentTransaction.hide(fragments[currentTabPosition]);
        }
        if (fragments[i] == null) {
            fragments[i] = (Fragment) CLAZZZ[i].newInstance();
            fragmentTransaction.add(R.id.tabcontent, fragments[i]);
        } else {
            fragmentTransaction.show(fragments[i]);
        }
        fragmentTransaction.commit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle b = intent.getExtras();
        if (b != null) {
            String type = b.getString("position");
            if (StringUtil.isNotBlank(type)) {
                setTabSelection(Integer.parseInt(type));
            }
        }
    }

    @Subscribe
    public void onEventMainThread(FlBroMainEvent event) {
        binding.iBottomBar.getRoot().setVisibility(event.show ? View.VISIBLE : View.GONE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.tabcontent.getLayoutParams();
        layoutParams.bottomMargin = event.show ? UIUtil.getPxSize(this, R.dimen.qb_px_50) : 0;
        binding.tabcontent.setLayoutParams(layoutParams);
    }

    @Subscribe
    public void onEventMainThread(MessageManager.NewMsgCountRefreshEvent event) {
        if (event.type.equals(MessageManager.NewMsgType.fl)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshNewMsgCount();
                }
            });
        }
    }

    @Subscribe
    public void onEventMainThread(MsgReadNumProvider.UnReadMsgCountRefreshEvent event) {
        if (event == null) {
            return;
        }
        if (event.msgType.equals(MessageManagerV2.NewMsgType.im)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshNewMsgCount();
                }
            });
        }
    }

    private void refreshNewMsgCount() {
        // 注意：im的小红点要加上自定义的消息
        if (MessageManager.getInstance().getMsgCount(MessageManager.NewMsgType.fl, "findOrder_bro")
                + NimIMChatUtil.getUnreadCount() > 0) {
            binding.iBottomBar.bottomBarItem4.bottomBarDot.setVisibility(View.VISIBLE);
        } else {
            binding.iBottomBar.bottomBarItem4.bottomBarDot.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        if (View.GONE == binding.iBottomBar.getRoot().getVisibility()) {
            if (fragments[TYPE_ORDER] != null) {
                ((FlBroOrderFragment) fragments[TYPE_ORDER]).onNavigationBack();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentTabPosition == TYPE_ORDER) {
            fragments[TYPE_ORDER].onActivityResult(requestCode, resultCode, data);
        }
    }

    private void getMsgUnreadNum() {
        FindClothManager.getInstance().getUnReadNum(context, "findOrder_bro", "", new ServerResponseListener<UnReadNumInfo<PushUnReadInfo>>() {
            @Override
            public void onSuccess(UnReadNumInfo<PushUnReadInfo> unReadNumInfo) {
                ArrayList<PushUnReadInfo> viewList = unReadNumInfo.getViewList();
                if (viewList != null && !unReadNumInfo.getViewList().isEmpty()) {
                    FindClothManager.getInstance().setFirstFlBroMsgContent(unReadNumInfo.getViewList().get(0).getContent());
                }
                int msgCount = 0;
                if (StringUtil.isNotBlank(unReadNumInfo.getCount())) {
                    msgCount = Integer.parseInt(unReadNumInfo.getCount());
                }
                MessageManager.getInstance().setMsgCount(MessageManager.NewMsgType.fl, msgCount, "findOrder_bro");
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
    protected void onCreate(Bundle bundle) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(bundle);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
