/*
 * Builds a full-width quick-menu popup for the product detail screen whose icons each log an
 * analytics event and then route elsewhere. The constructor inflates the window and wires every
 * entry at once, so updateMsgNum can change the badge before or after showAtLocation displays it.
 * All entry handlers share one tracking map created in the constructor. Each click overwrites that
 * map's entry-name key, serializes the map to JSON for UMTracker, navigates and dismisses the
 * window.
 */
package com.midarel.pro.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.util.CallUtil;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.my.MyProTrackActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.HashMap;

public class ProPopMenuDialog {

    private Context context;
    private SimplePopupWindow agreementWindow;
    private ProductInfo info;

    public ProPopMenuDialog(Context context, ProductInfo info) {
        // The map lives as long as the dialog and is captured by every click handler below. Keys
        // other than the entry name are fixed here, so date is the dialog's creation time in
        // milliseconds, not the time of the click.
        final HashMap<String, String> map = new HashMap<>();
        // userId is added only when a user is logged in; otherwise every serialized event simply
        // lacks that key.
        if (LoginManager.getInstance().getUser() != null) {
            map.put("userId", LoginManager.getInstance().getUser().getAccountId());
        }
        map.put("date", String.valueOf(System.currentTimeMillis()));
        map.put("screen_name", "产品详情页");
        this.context = context;
        this.info = info;

        // Width fills the parent and height comes from the qb_px_276 dimension. Every listener
        // below looks up its view inside this window, so the window must exist before any of them
        // is set.
        agreementWindow = new SimplePopupWindow(context, ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.qb_px_276), R.layout.pro_dialog_pop_menu).builder();
        agreementWindow.setStatusBarCover();
        // The window is allowed to extend under the status bar, so the v_menu_status placeholder
        // is given exactly the status bar height to keep the menu content below it.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        View statusView = agreementWindow.findViewById(R.id.v_menu_status);
        statusView.setLayoutParams(layoutParams);

        agreementWindow.findViewById(R.id.img_close).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_msg).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Each handler writes its own label under quick_entrance_name just before
                // serializing, replacing the previous click's value, so one event never carries
                // another entry's name.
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
                Bundle bundle = new Bundle();
                // The main route receives position 0 in its bundle.
                bundle.putInt("position", 0);
                ARouterHelper.build("/activity_main/main").with(bundle).navigation();
                agreementWindow.dismiss();
            }
        });

        agreementWindow.findViewById(R.id.img_pop_menu_search).setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                map.put("quick_entrance_name", "搜索");
                UMTracker.sendEvent(context, "quick_entrance_click", "quick_entrance_info", JSONObject.toJSONString(map));
                Bundle bundle = new Bundle();
                // firstFragment is 3 for both search routes chosen below.
                bundle.putInt("firstFragment", 3);
                // Only an app type exactly equal to "TNC" uses the common search-result route. Any
                // other type, including null, uses the main module's route, because equals is
                // called on the literal.
                if ("TNC".equals(NetConstManager.getNetConst().getAppType())) {
                    ARouterHelper.build("/activity_main_common/search_result").with(bundle).navigation();
                } else {
                    ARouterHelper.build("/activity_main/search_result").with(bundle).navigation();
                }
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
                // This entry opens MyProTrackActivity directly through CommonUtils instead of a
                // router path.
                CommonUtils.jumpTo(context, MyProTrackActivity.class);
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
                // This entry hands off to CallUtil.callServer with the dialog's context instead of
                // a route.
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
    }

    public void showAtLocation(View parent, int gravity) {
        // The context must be an Activity, because it is cast here to hide the soft keyboard
        // before the popup appears. Any other Context type throws ClassCastException.
        KeyboardUtils.hideSoftInput((Activity) context);
        agreementWindow.showAtLocation(parent, gravity);
    }

    public void updateMsgNum(String num) {
        TextView tvNum = (TextView) agreementWindow.findViewById(R.id.tv_num_dot);
        // Null, blank or exactly "0" hides the badge. Any other string is shown verbatim: "12"
        // makes the badge visible with the text 12, and "00" is not treated as zero.
        if (StringUtil.isBlank(num) || "0".equals(num)) {
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(num);
        }
    }
}
