/*
 * Builds a full-width popup of quick-entry shortcuts (messages, home, search, cart, footprints,
 * favourites, online service, feedback) and shows an unread-message badge. The constructor
 * inflates the layout and wires every shortcut. Each shortcut writes its label into one shared
 * analytics map, sends a "quick_entrance_click" event, routes to its screen or starts the service
 * call, then dismisses the popup. Callers create the object, then call showAtLocation to display
 * it, and may call updateMsgNum again to refresh the badge while it is open.
 */
package com.lanmelia.base.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.util.CallUtil;
import com.midarel.comp.R;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.HashMap;

public class CompQuickEntryDialog {


    /**
     * The single popup instance; every click handler and updateMsgNum look views up through it.
     */
    private SimplePopupWindow agreementWindow;
    /**
     * Kept so showAtLocation can hide the soft keyboard, which needs it to be an Activity.
     */
    private Context context;

    /**
     * Builds and wires the whole popup up front, so a new instance is needed for each fresh set of
     * listeners; ends by filling the unread badge.
     */
    public CompQuickEntryDialog(Context context) {

        // One map is captured by all eight click handlers. userId is added only when a user is
        // logged in, so the tracked JSON may lack that key.
        HashMap<String,String> map = new HashMap<>();
        if (LoginManager.getInstance().getUser()!=null){
            map.put("userId", LoginManager.getInstance().getUser().getAccountId());
        }
        // The timestamp is taken once, at construction, so every click event sent from this
        // instance carries the same "date" value.
        map.put("date", String.valueOf(System.currentTimeMillis()));
        map.put("screen_name", "企业详情页");
        this.context = context;
        // The height comes from the qb_px_276 dimension resource, converted to pixels and
        // truncated to int; the width fills the parent.
        agreementWindow = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.qb_px_276), R.layout.comp_dialog_quick).builder();
        agreementWindow.setStatusBarCover();
        // The status-bar spacer view is sized to the real status bar height so popup content
        // starts below it, since setStatusBarCover lets the popup draw over that area.
        RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                StatusBarUtil.getStatusBarHeight(context));
        agreementWindow.findViewById(R.id.v_menu_status).setLayoutParams(relParams);
        agreementWindow.findViewById(R.id.img_close).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_msg).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each handler overwrites "quick_entrance_name" in the shared map before
                // serializing it, so the event always carries the label of the entry just tapped.
                map.put("quick_entrance_name", "消息");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_main/push").navigation();
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_home).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                map.put("quick_entrance_name", "首页");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_main/main").navigation();
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_search).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                map.put("quick_entrance_name", "搜索");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                Bundle bundle = new Bundle();
                // The search screen receives firstFragment = 3 in its bundle.
                bundle.putInt("firstFragment", 3);
                // When the app type is exactly "TNC" the common search-result route is used; any
                // other value, including null, takes the main module's route.
                if ("TNC".equals(NetConstManager.getNetConst().getAppType()))
                    ARouterHelper.build("/activity_main_common/search_result").with(bundle).navigation();
                else
                    ARouterHelper.build("/activity_main/search_result").with(bundle).navigation();
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_cart).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                map.put("quick_entrance_name", "购物车");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_trade/cart_list").navigation();
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_trace).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                map.put("quick_entrance_name", "足迹");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_product/my_pro_track").navigation();
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_fav).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                map.put("quick_entrance_name", "我的收藏");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_main/my_fav_pro_pur").navigation();
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_service).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                map.put("quick_entrance_name", "在线客服");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                // This entry starts the customer-service call through CallUtil instead of routing,
                // then closes the popup like the others.
                CallUtil.callServer(context);
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_opinion).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                map.put("quick_entrance_name", "意见反馈");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                ARouterHelper.build("/activity_main/opinion").navigation();
                agreementWindow.dismiss();
            }
        });
        // Fills the badge immediately, so it is correct the first time the popup is shown.
        updateMsgNum();
    }

    /**
     * Precondition: the constructor's context must be an Activity, or the cast throws
     * ClassCastException before anything is shown.
     */
    public void showAtLocation(View parent, int gravity) {
        KeyboardUtils.hideSoftInput((Activity) context);
        agreementWindow.showAtLocation(parent, gravity);
    }

    /**
     * Reads the total unread count from MessageManagerV2 and turns it into badge text, for example
     * 7 gives "7" and 150 gives "99+".
     */
    public void updateMsgNum() {
        int allUnReadNum = MessageManagerV2.getInstance().getAllUnReadNum();
        String numDetailStr;
        // Capped so the badge never shows more than two digits plus a plus sign.
        if (allUnReadNum > 99) {
            numDetailStr = "99+";
        } else {
            numDetailStr = String.valueOf(allUnReadNum);
        }
        TextView textView = (TextView) agreementWindow.findViewById(com.midarel.module.base.R.id.tv_num_dot);
        // A count of 0 produces "0", which hides the badge entirely instead of showing zero.
        if (StringUtil.isBlank(numDetailStr) || "0".equals(numDetailStr)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(numDetailStr);
        }
    }

}
