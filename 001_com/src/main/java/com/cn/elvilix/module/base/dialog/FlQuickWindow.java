/*
 * Shortcut menu that opens the home or message screens directly and hands favorites and
 * customer-service taps to a subclass through onFavBtnClick and onServerBtnClick. The constructor
 * builds a SimplePopupWindow from fl_quick_window, sizes a status-bar spacer, labels the service
 * entry by page type and wires all four buttons. Each button sends the same quick_entrance_click
 * tracking event using one shared map, then dismisses the popup. showAtLocation hides the soft
 * keyboard first, and updateMsgNum shows or hides the unread badge.
 */
package com.cn.elvilix.module.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.module.base.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.HashMap;

/****
 * @Desc:快捷方式窗口
 *
 * 返回首页 收藏 消息
 */
public abstract class FlQuickWindow {


    private final SimplePopupWindow agreementWindow;
    private final Context context;

    /***
     * @param type 0 采购详情页，1 小哥找布订单详情页
     */
    public FlQuickWindow(Context context, int type) {
        // Tracking fields shared by all four click handlers. userId is added only when a user is
        // logged in, and date is taken once here, so every later click reports the time the window
        // was built, not the time of the click.
        HashMap<String, String> map = new HashMap<>();
        if (LoginManager.getInstance().getUser() != null) {
            map.put("userId", LoginManager.getInstance().getUser().getAccountId());
        }
        map.put("date", String.valueOf(System.currentTimeMillis()));
        // Any type other than 0 or 1 leaves screen_name out of the map.
        if (type == 0) {
            map.put("screen_name", "采购详情页");
        } else if (type == 1) {
            map.put("screen_name", "小哥找布订单详情页");
        }
        this.context = context;
        agreementWindow = new SimplePopupWindow(
                context,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) context.getResources().getDimension(R.dimen.qb_px_176),
                R.layout.fl_quick_window
        ).builder();
        agreementWindow.setStatusBarCover();

        // The spacer is given exactly the status bar's height from StatusBarUtil, so the menu
        // items sit below the status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context)
        );
        agreementWindow.findViewById(R.id.v_menu_status).setLayoutParams(params);
        agreementWindow.findViewById(R.id.img_close).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                agreementWindow.dismiss();
            }
        });
        // Type 0 gets 在线客服, and every other type, including unknown ones, gets 找布客服.
        if (type == 0) {
            ((TextView) agreementWindow.findViewById(R.id.tv_server)).setText("在线客服");
        } else {
            ((TextView) agreementWindow.findViewById(R.id.tv_server)).setText("找布客服");
        }
        agreementWindow.findViewById(R.id.img_pop_menu_msg).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterHelper.build("/activity_main/push").navigation();
                // Each handler overwrites quick_entrance_name in the shared map before serializing
                // it, so each event carries only the entry just tapped.
                map.put("quick_entrance_name", "消息");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                agreementWindow.dismiss();
            }
        });
        agreementWindow.findViewById(R.id.img_pop_menu_home).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ARouterHelper.build("/activity_main/main").navigation();
                map.put("quick_entrance_name", "首页");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                agreementWindow.dismiss();
            }
        });
        agreementWindow.findViewById(R.id.img_pop_menu_fav).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onFavBtnClick();
                map.put("quick_entrance_name", "采购收藏");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_service).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                onServerBtnClick();
                map.put("quick_entrance_name", "在线客服");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                agreementWindow.dismiss();
            }
        });
    }


    /**
     * context must be an Activity, because it is cast here to hide the keyboard before the popup
     * is shown.
     */
    public void showAtLocation(View parent, int gravity) {
        KeyboardUtils.hideSoftInput((Activity) context);
        agreementWindow.showAtLocation(parent, gravity);
    }

    /**
     * 更新消息数, 为空清空消息数
     *
     * @param msgNumStr
     */
    public void updateMsgNum(String msgNumStr) {
        // A blank string or "0" hides the badge, and any other string is shown as is; for example,
        // "12" displays 12.
        TextView msgNumTv = (TextView) agreementWindow.findViewById(R.id.tv_num_dot);
        if (StringUtil.isBlank(msgNumStr) || "0".equals(msgNumStr)) {
            msgNumTv.setVisibility(View.GONE);
        } else {
            msgNumTv.setVisibility(View.VISIBLE);
            msgNumTv.setText(msgNumStr);
        }
    }

    public abstract void onFavBtnClick();

    public abstract void onServerBtnClick();
}
