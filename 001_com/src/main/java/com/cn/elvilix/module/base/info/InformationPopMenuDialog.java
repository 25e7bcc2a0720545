/*
 * Builds a full-width quick-entrance menu popup from layout base_dialog_pop_menu_information and
 * wires every icon in the constructor. Most icons log a quick_entrance_click event with a JSON
 * payload, then navigate to an ARouter path or call customer service, then dismiss. The share icon
 * instead calls the OnShareListener and logs nothing. All tracking handlers write into one map
 * created at construction, so userId, date and screen_name are fixed then and only
 * quick_entrance_name changes per click. Callers show the popup with showAtLocation, close it with
 * dismiss and can refresh the message badge through updateMsgNum once the constructor has run.
 */
package com.cn.elvilix.module.base.info;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.util.CallUtil;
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
import java.util.Map;

/**
 * 资讯页使用的弹出菜单
 */

public class InformationPopMenuDialog {

    /**
     * Holds the Activity passed to the constructor; showAtLocation casts it back to Activity to
     * hide the keyboard.
     */
    private final Context context;
    private final SimplePopupWindow agreementWindow;
    /**
     * May be null; the share icon then only dismisses the menu.
     */
    private OnShareListener shareListener;

    public InformationPopMenuDialog(final Activity context, OnShareListener shareListener) {
        // One map is shared by every tracking handler and serialized with fastjson at each click.
        // For example, tapping the home icon and later the cart icon sends the same date value
        // both times, with quick_entrance_name overwritten from the first to the second name.
        final Map<String, String> map = new HashMap<>();
        // Without a logged-in user the payload simply has no userId key.
        if (LoginManager.getInstance().getUser() != null){
            map.put("userId", LoginManager.getInstance().getUser().getAccountId());
        }
        // The date is taken once here, not per click, so every event from this menu instance
        // carries the construction time.
        map.put("date",String.valueOf(System.currentTimeMillis()));
        map.put("screen_name","资讯详情页");
        this.context = context;
        this.shareListener = shareListener;

            // The popup is full width and qb_px_276 tall, and the builder call must run before any
            // findViewById on it.
            agreementWindow = new SimplePopupWindow(context, ActionBar.LayoutParams.MATCH_PARENT,
                    (int) context.getResources().getDimension(R.dimen.qb_px_276), R.layout.base_dialog_pop_menu_information).builder();

            agreementWindow.setStatusBarCover();
            // The spacer v_menu_status is sized to the status bar height, so with the status bar
            // covered the menu content starts below the bar.
            RelativeLayout.LayoutParams lineup = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
            agreementWindow.findViewById(R.id.v_menu_status).setLayoutParams(lineup);

            agreementWindow.findViewById(R.id.img_close).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    agreementWindow.dismiss();
                }
            });

            agreementWindow.findViewById(R.id.img_pop_menu_msg).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    //友盟统计
                    map.put("quick_entrance_name","消息");
                    UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                    ARouterHelper.build("/activity_main/push").navigation();
                    agreementWindow.dismiss();
                }
            });

            agreementWindow.findViewById(R.id.img_pop_menu_home).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    //友盟统计
                    map.put("quick_entrance_name","首页");
                    UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                    ARouterHelper.build("/activity_main/main").navigation();
                    agreementWindow.dismiss();
                }
            });

            // Sharing is delegated to the caller and sends no tracking event, unlike the other
            // icons.
            agreementWindow.findViewById(R.id.img_pop_menu_share).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    if(InformationPopMenuDialog.this.shareListener != null){
                        InformationPopMenuDialog.this.shareListener.onShare();
                    }
                    agreementWindow.dismiss();
                }
            });

            agreementWindow.findViewById(R.id.img_pop_menu_cart).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    //友盟统计
                    map.put("quick_entrance_name","购物车");
                    UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                    ARouterHelper.build("/activity_trade/cart_list").navigation();
                    agreementWindow.dismiss();
                }
            });

            agreementWindow.findViewById(R.id.img_pop_menu_trace).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    //友盟统计
                    map.put("quick_entrance_name","足迹");
                    UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                    ARouterHelper.build("/activity_product/my_pro_track").navigation();
                    agreementWindow.dismiss();
                }
            });

            agreementWindow.findViewById(R.id.img_pop_menu_fav).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    //友盟统计
                    map.put("quick_entrance_name","我的收藏");
                    UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                    ARouterHelper.build("/activity_main/my_fav_pro_pur").navigation();
                    agreementWindow.dismiss();
                }
            });

            agreementWindow.findViewById(R.id.img_pop_menu_service).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    //友盟统计
                    map.put("quick_entrance_name","在线客服");
                    UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                    // This entry opens customer service through CallUtil instead of an ARouter
                    // path, but still logs first and dismisses after.
                    CallUtil.callServer(context);
                    agreementWindow.dismiss();
                }
            });

            agreementWindow.findViewById(R.id.img_pop_menu_opinion).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    //友盟统计
                    map.put("quick_entrance_name","意见反馈");
                    UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                    ARouterHelper.build("/activity_main/opinion").navigation();
                    agreementWindow.dismiss();
                }
            });


    }

    /**
     * 显示popupWindow
     */
    public void showAtLocation(View parent, int gravity) {
        // The soft keyboard is hidden before showing, so the menu is not drawn alongside an open
        // input method.
        KeyboardUtils.hideSoftInput((Activity) context);
        agreementWindow.showAtLocation(parent, gravity);
    }


    /**
     * 隐藏
     */
    public void dismiss() {
        // agreementWindow is final and always assigned in the constructor, so this check only
        // guards calls that arrive while it is still running.
        if (agreementWindow != null) {
            agreementWindow.dismiss();
        }
    }

    /**
     * 更新消息数量
     */
    public void updateMsgNum(String num) {
        // Blank text or exactly "0" hides the badge; any other value, e.g. "12", is shown
        // verbatim, and no limit is applied to large counts.
        TextView infoNum = (TextView) agreementWindow.findViewById(R.id.tv_num_dot);
        if (StringUtil.isBlank(num) || "0".equals(num)) {
            infoNum.setVisibility(View.GONE);
        } else {
            infoNum.setVisibility(View.VISIBLE);
            infoNum.setText(num);
        }
    }

    /**
     * Implemented by the page hosting the menu to run its own share flow when the share icon is
     * tapped.
     */
    public interface OnShareListener{
        void onShare();
    }
}
