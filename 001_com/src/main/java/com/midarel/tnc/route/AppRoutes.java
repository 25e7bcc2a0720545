/*
 * Builds ARouter's route table by hand from a fixed list of path, package and class-name rows, and
 * hands it to ARouter's LogisticsCenter. register walks ROUTES in order and loads each class by
 * name without initialising it. Rows whose class cannot be loaded are recorded in the shared
 * missing list. The rest are grouped by their first path segment into RouteMeta maps. ARouter's
 * own "arouter" group is then added by reflection, before one dynamic group for each app segment.
 * getMissing reads the same list under the same class lock, so it reflects the last register call.
 */
package com.midarel.tnc.route;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's route table: each path of {@link com.midarel.route.arouter.PostMan} and the screen it
 * opens. ARouter finds its tables through the classes its annotation processor generates and a
 * scan of the dex files; this app has neither, so it hands ARouter its table itself, one route
 * group per first path segment, before ARouter.init (which looks up its own interceptor service by
 * route, so ARouter's group "arouter" is handed over here too).
 * <p>
 * Classes are named by string: a screen that is not in the build is left out of the table and
 * logged, and its path finds no route, as with ARouter.
 * <p>
 * Paths of PostMan without a class here, because no class of the app is that screen:
 * /activity_main/guide, /activity_main/push_order, /ocrauth/ocrauth_statement,
 * /activity_search/productssss, /activity_search/comp_pic_search,
 * /activity_search/my_pic_search, /fragment_search/product, /fragment_search/material,
 * /activity_live/* (setting, live, play_video, play_native, share, live_main, live_new_notice),
 * /life/life, /pai/paiList, /activity_product/my_list,
 * /activity_product/add_yb, /activity_ms_market/market_index, /activity_ms_market/market_ms,
 * /activity_company/detail/search, /nim_live/play_back_detail,
 * /nim_common/live_room, /nim_common/capture.
 */
public final class AppRoutes {

    /**
     * Log tag for the warning written when a route's class cannot be loaded.
     */
    private static final String TAG = "AppRoutes";

    /**
     * path, package and name of its class, and "F" for a fragment (else an activity).
     */
    private static final String[][] ROUTES = {
            // Score
            {"/score/collect_detail", "com.midarel.score.ui", "ScoreCollectDetailActivity"},
            {"/score/task_center", "com.midarel.score.ui", "TaskCenterActivity"},
            // MonthlyPro
            {"/monthly_pro/home", "com.midarel.tnc.ui.month", "MonthNewProActivity"},
            {"/monthly_pro/search", "com.midarel.tnc.ui.month", "MonthProSearchActivity"},
            // FastFashion
            {"/fast_fashion/guide", "com.cn.elvilix.fastfashion", "FFGuideActivity"},
            {"/fast_fashion/hot_pro_list", "com.cn.elvilix.fastfashion", "FFHotProductsActivity"},
            {"/fast_fashion/main", "com.cn.elvilix.fastfashion", "FFMainActivity"},
            {"/fast_fashion/pro_detail", "com.cn.elvilix.fastfashion", "FFProDetailActivity"},
            {"/fast_fashion/purchaser_cert", "com.cn.elvilix.fastfashion", "FFPurchaserCertificationActivity"},
            {"/fast_fashion/purchaser_cert_check", "com.cn.elvilix.fastfashion", "FFPurchaserCertificationCheckActivity"},
            // Main
            {"/activity_main/start_page", "com.midarel.tnc.ui.main", "StartPagerActivity"},
            {"/activity_main/main", "com.midarel.tnc.ui.main", "MainActivity"},
            {"/activity_main/push", "com.midarel.tnc.ui.push", "PushActivity"},
            {"/activity_main/seller_purchase_fav", "com.midarel.tnc.ui.main", "SellerPurchaseFavActivity"},
            {"/activity_main/subscribe", "com.dallario.tnc.ui.sub", "SubscribeActivity"},
            {"/activity_main/adv_webView", "com.midarel.tnc.ui.main.web", "QfcAdvWebViewActivity"},
            {"/activity_main/pro_webView", "com.midarel.tnc.ui.main", "ProWebViewActivity"},
            {"/activity_main/market_detail", "com.midarel.physical.market.ui", "MarketDetailActivity"},
            {"/activity_main/qfc_market", "com.midarel.tnc.ui.main", "QfcMarketActivity"},
            {"/activity_main/ai_webview", "com.midarel.tnc.ui.main.web", "AIWebViewActivityV2"},
            {"/activity_main/aff_webview", "com.midarel.tnc.ui.main.web", "AFFWebViewActivity"},
            {"/activity_main/edu_webView", "com.midarel.tnc.ui.main.web", "EduWebViewActivity"},
            {"/activity_main/find_process", "com.midarel.tnc.ui.process", "FindProcessActivity"},
            {"/activity_main/opinion", "com.midarel.tnc.ui.my", "OpinionActivity"},
            {"/activity_main/scan_new", "com.midarel.tnc.ui.scan", "NewScanActivity"},
            {"/activity_main/scan_new_ms", "com.midarel.tnc.ui.scan", "MsNewScanActivity"},
            {"/activity_main/search_result", "com.midarel.appcommon.ui.search.history", "SearchResultActivity"},
            {"/activity_main/my_fav_pro_pur", "com.midarel.tnc.ui.my", "MyFavProAndPurActivity"},
            {"/activity_main/invoice_select_order", "com.midarel.tnc.ui.invoice", "InvoiceSelectOrderActivity"},
            {"/activity_main/complete_psd", "com.midarel.tnc.ui.setting", "CompletePsdActivity"},
            // MainCommon
            {"/activity_main_common/main_search_result", "com.midarel.appcommon.ui.search.result", "MainSearchResultActivity"},
            {"/activity_main_common/purchase_sub", "com.midarel.appcommon.ui.search.activity", "PurchaseSubActivity"},
            {"/activity_main_common/purchase_search", "com.midarel.appcommon.ui.search.activity", "PurchaseSearchActivity"},
            {"/activity_main_common/search_result", "com.midarel.appcommon.ui.search.history", "SearchResultActivity"},
            // Login: "/activity_login/login" (the login to go to when the session is gone) is the
            // app's login entry, the one StartActivity opens for a user who is not logged in.
            {"/activity_login/login", "com.midarel.login.ui.login", "ChooseLoginActivity"},
            {"/activity_login/wx_set", "com.midarel.login.third.ui", "WxPushSettingActivity"},
            {"/activity_login/account_login", "com.midarel.login.ui.login", "AccountLoginActivity"},
            {"/activity_login/mobile_login", "com.midarel.login.ui.login", "MobileLoginActivity"},
            {"/activity_login/get_verify_code", "com.midarel.login.ui.login", "GetVerifyCodeActivity"},
            {"/activity_login/verify_code_login", "com.midarel.login.ui.login", "VerifyCodeLoginActivity"},
            {"/activity_login/choose_login", "com.midarel.login.ui.login", "ChooseLoginActivity"},
            {"/activity_login/bind_mobile", "com.midarel.login.ui", "BindMobileActivity"},
            {"/activity_login/bind_third", "com.midarel.login.third.ui", "BindThirdAccountActivity"},
            {"/activity_login/wx_bind_login_pwd", "com.midarel.login.third.ui", "WxBindLoginPwdActivity"},
            {"/activity_login/find_pwd", "com.midarel.login.ui.login", "FindPwdActivity"},
            {"/activity_login/wx_notice", "com.midarel.login.third.ui", "WxNoticeActivity"},
            {"/activity_login/check_pwd", "com.midarel.login.ui.login", "CheckPwdActivity"},
            {"/activity_login/find_password", "com.midarel.login.ui", "FindPasswordActivity"},
            {"/activity_login/check_device", "com.midarel.login.ui", "CheckDeviceActivity"},
            {"/activity_login/about_web", "com.midarel.login.ui", "AboutWebActivity"},
            // OcrAuth
            {"/ocrauth/ocrauth_status", "com.cn.elvilix.module.base.ocrauth", "OcrAuthStatusActivity"},
            {"/ocrauth/ocrauth_valid", "com.cn.elvilix.module.base.ocrauth", "OcrAuthValidActivity"},
            {"/ocrauth/ocrauth_result", "com.cn.elvilix.module.base.ocrauth", "OcrAuthResultHtmlActivity"},
            // Exhibition
            {"/exhibition/web", "com.midarel.exhibition.ui", "ExhibitionWebViewActivity"},
            // Other
            {"/active/activity_list", "com.midarel.activity.ui", "ActivityListActivity"},
            {"/activity_other/fitting2d_web", "com.midarel.fitting.ui", "Fitting2DWebActivity"},
            // Product
            {"/activity_product/detail", "com.midarel.pro.ui", "ProductDetailActivity"},
            {"/activity_product/my_detail", "com.pro.tnc.ui.my", "MyProductDetailActivity"},
            {"/activity_product/add", "com.midarel.pro.ui.add", "ProductPostActivity"},
            {"/activity_product/pro_market", "com.midarel.activity.ui.market", "ProductMarketActivity"},
            {"/activity_product/solr_market", "com.midarel.pro.ui.solr", "SolrMarketActivity"},
            {"/activity_product/pro_im_list", "com.midarel.pro.ui.im", "SendIMProListActivity"},
            {"/activity_product/add_pro_success", "com.midarel.pro.ui.add", "AddProductSuccessActivity"},
            {"/activity_product/my_pro_track", "com.midarel.pro.ui.my", "MyProTrackActivity"},
            {"/activity_search/product", "com.drarolio", "ProductDraroLioActivity"}, // the picture search (its callers send "imagePath")
            {"/activity_product/activity_detail", "com.midarel.activity.ui.detail", "ActivityDetailActivity"},
            // Purchase
            {"/activity_purchase/purchase_detail", "com.midarel.pur.ui.detail", "PurDetailActivity"},
            {"/activity_purchase/pub_quote", "com.garsanex.tnc.ui", "QuoteActivity"},
            {"/activity_purchase/purchase_subscribe", "com.dallario.tnc.ui.sub", "SubscribeActivity"},
            {"/activity_purchase/my_quote_detail", "com.garsanex.tnc.ui", "MyQuoteDetailActivity"},
            {"/activity_purchase/my_purchase_quote_list", "com.midarel.pur.ui.my", "MyPurQuoteListActivity"},
            {"/activity_purchase/my_purchase_quote_detail", "com.midarel.pur.ui.my", "QuoteDetailActivity"},
            // Trade
            {"/activity_trade/order_list", "com.brilaria.base.ui.my", "MyTradeListActivity"},
            {"/activity_trade/union_pay", "com.brilaria.base.ui.pay", "TradeUnionPayActivity"},
            {"/activity_trade/open_union_sign", "com.brilaria.base.ui.open.union", "OpenUnionPaySignAndStatusActivity"},
            {"/activity_trade/open_union_auth", "com.brilaria.base.ui.open.union", "OpenUnionPayAuthActivity"},
            {"/activity_trade/open_transaction", "com.brilaria.base.ui.open.union", "OpenUnionPayActivity"},
            {"/activity_trade/account_fund", "com.brilaria.base.ui", "AccountFundActivity"},
            {"/activity_trade/cart_list", "com.brilaria.base.ui.cart", "CartActivity"},
            {"/activity_trade/confirm_order", "com.brilaria.base.ui.flow", "ConfirmOrderActivity"},
            {"/activity_trade/address_list", "com.brilaria.base.ui.address", "AddressActivity"},
            {"/activity_trade/address_add", "com.brilaria.base.ui.address", "AddAddressActivity"},
            {"/activity_trade/curtain_detail", "com.brilaria.base.ui.my", "CurtainOrderDetailActivity"},
            // Invoice
            {"/invoice/invoice", "com.cn.elvilix.module.base.invoice.activity", "InvoiceActivity"},
            {"/invoice/invoice_detail", "com.cn.elvilix.module.base.invoice.activity", "InvoiceDetailActivity"},
            {"/invoice/history", "com.cn.elvilix.module.base.invoice.activity", "InvoiceHistoryActivity"},
            // Company
            {"/activity_company/detail", "com.lanmelia.base.ui.detail", "CompanyDetailActivity"},
            {"/activity_company/search/result", "com.midarel.appcommon.ui.search.history", "SearchResultActivity"},
            {"/activity_company/shop_vip", "com.lanmelia.base.ui.promote", "ShopVipActivity"},
            {"/activity_company/shop_vip_detail", "com.lanmelia.base.ui.promote", "ShopWebViewActivity"},
            {"/activity_company/SeriesProList", "com.lanmelia.base.ui.detail", "CompSeriesProListActivity"},
            {"/activity_company_open/qfc_market", "com.lanmelia.ui.market", "MarketInfoActivity"},
            {"/activity_company_open/fav", "com.lanmelia.base.ui.fav", "MyFavCompanyActivity"},
            // PhysicalMarket
            {"/activity_physical_market/market_detail", "com.midarel.physical.market.ui", "MarketDetailActivity"},
            // WorkSpace
            {"/activity_workSpace/open", "com.midarel.comp.ui.open", "OpenCompanyActivity"},
            {"/activity_workSpace/open/progress", "com.midarel.comp.ui.open", "OpenCompanyProgressActivity"},
            {"/activity_workSpace/open/accept", "com.midarel.comp.ui.open", "OpenCompanyAcceptActivity"},
            {"/activity_workSpace/my_purchase_list", "com.midarel.pur.ui.my", "MyPurchaseListActivity"},
            {"/activity_workSpace/my_purchase_detail", "com.midarel.pur.ui.my", "MyPurchaseDetailActivity"},
            {"/activity_workSpace/pub_edit", "com.midarel.pur.ui.pub", "EditPurchaseActivity"},
            {"/activity_workSpace/auth_state", "com.midarel.comp.ui.open.valid", "AuthStatementActivity"},
            {"/activity_workSpace/pub_purchase", "com.midarel.pur.ui.pub", "AddPurchaseActivity"},
            {"/activity_workSpace/pub_success", "com.midarel.pur.ui.pub", "PurPubSucActivity"},
            // Pattern
            {"/activity_pattern/hyhg", "com.midarel.pro.ui.hyhg", "ProHyhgMainActivity"},
            // FindCloth
            {"/findcloth/web", "com.cn.elvilix.findcloth.activity", "FLWebViewActivity"},
            {"/findcloth/bro_main", "com.cn.elvilix.findcloth.activity.bro", "FlBroMainActivity"},
            {"/findcloth/web_bro", "com.cn.elvilix.findcloth.activity", "FlBroWebViewActivity"},
            {"/findcloth/bro_register", "com.cn.elvilix.findcloth.activity.bro.register", "FlRegisterBroActivity"},
            {"/findcloth/bro_service_intro", "com.cn.elvilix.findcloth.activity", "FLBroServiceIntroActivity"},
            {"/findcloth/register_pay", "com.cn.elvilix.findcloth.activity.bro.register", "FlRegisterPayActivity"},
            {"/findcloth/bro_personal", "com.cn.elvilix.findcloth.activity.bro", "FlBroPersonalActivity"},
            {"/findcloth/fundlist", "com.cn.elvilix.findcloth.ui", "FlFundRecordListActivity"},
            {"/findcloth/snatch_order", "com.cn.elvilix.findcloth.activity", "FLSnatchOrderActivity"},
            {"/findcloth/send_main_index", "com.cn.elvilix.findcloth.activity", "FlSendMainActivity"},
            {"/findcloth/fl_quote_detail", "com.cn.elvilix.findcloth.activity", "FlQuoteDetailActivity"},
            {"/findcloth/purchase_order_detail", "com.cn.elvilix.findcloth.activity", "FlPurchaseOrderDetailActivity"},
            {"/findcloth/purchase_order_detail_for_support_quote", "com.cn.elvilix.findcloth.activity", "FlPurchaseOrderDetailForSupportQuoteActivity"},
            {"/findcloth/purchase_order_detail_for_support", "com.cn.elvilix.findcloth.activity", "FlPurchaseOrderDetailForSupportActivity"},
            {"/findcloth/leave_msg", "com.cn.elvilix.findcloth.ui.msg", "FlLeaveMsgActivity"},
            {"/findcloth/step_one", "com.cn.elvilix.findcloth.activity", "FlSendOrderStepOneActivityV2"},
            {"/findcloth/invoice_detail_order_list", "com.cn.elvilix.findcloth.activity", "FlInvoiceDetailOrderListActivity"},
            // Coupon
            {"/coupon/bro_coupon_list", "com.cn.elvilix.module.base.coupon.activity", "MyCouponListActivity"},
            // BaseWebView
            {"/base_web_view/qfc_web_view", "com.cn.elvilix.module.base.webview", "QfcWebViewActivity"},
            {"/base_web_view/camera_preview", "com.cn.elvilix.module.base.camera", "CameraPreviewActivity"},
            {"/base_web_view/tab_info", "com.cn.elvilix.module.base.info", "TabInformationActivity"},
            // NimCommon
            {"/nim_common/nim_pp_chat", "com.midarel.nim.chat.ui", "NimP2PChatActivity"},
            {"/nim_common/quick_reply_list", "com.midarel.nim.ui.reply", "QuickReplyListActivity"},
            // HmBt
            {"/activity_print/printer_setting", "com.midarel.pro.ui.bt", "PrinterSettingActivity"},
    };

    /**
     * ARouter's own routes (its interceptor and autowired services), which its generated class
     * names under the group "arouter".
     */
    private static final String AROUTER_GROUP = "com.alibaba.android.arouter.routes.ARouter$$Group$$arouter";

    /**
     * Holds one "path -> class" entry per row that failed to load. It is filled only by register
     * and never cleared, so a second register call would append the same entries again. Both
     * register and getMissing lock on the class to guard it.
     */
    private static final List<String> missing = new ArrayList<>();

    /**
     * Only static members are used, so no instance is ever made.
     */
    private AppRoutes() {
    }

    /**
     * Hands the table to ARouter. Call once, before ARouter.init.
     */
    public static synchronized void register() {
        // Maps group name to that group's path-to-RouteMeta map. LinkedHashMap keeps groups, and
        // routes within each group, in the order of ROUTES, so groups reach ARouter in table
        // order.
        Map<String, Map<String, RouteMeta>> groups = new LinkedHashMap<>();
        // Rows are read as they stand. Every row in ROUTES has exactly three cells, so the
        // optional fourth "F" cell is absent throughout.
        for (String[] route : ROUTES) {
            String path = route[0];
            // Joins package and simple name, e.g. "com.midarel.tnc.ui.main" and "MainActivity"
            // give "com.midarel.tnc.ui.main.MainActivity".
            String className = route[1] + "." + route[2];
            Class<?> clazz;
            try {
                // Passing false loads the class without running its static initialisers, so the
                // check only tests that the class is present. The class loader that loaded
                // AppRoutes is used.
                clazz = Class.forName(className, false, AppRoutes.class.getClassLoader());
            } catch (ClassNotFoundException | LinkageError e) {
                // LinkageError also covers a class that is found but whose own dependencies fail
                // to resolve, such as NoClassDefFoundError. Such rows are skipped the same way as
                // absent ones.
                missing.add(path + " -> " + className);
                Log.w(TAG, "no class for route " + path + ": " + className);
                // A skipped row adds nothing to any group, so navigating to its path finds no
                // route. The remaining rows are still registered.
                continue;
            }
            // The group is only the first segment, so "/activity_workSpace/open" and
            // "/activity_workSpace/open/progress" both land in "activity_workSpace".
            String group = groupOf(path);
            // Only the exact string "F" in a fourth cell makes a fragment route. A missing cell or
            // any other value gives an activity.
            RouteType type = route.length > 3 && "F".equals(route[3]) ? RouteType.FRAGMENT : RouteType.ACTIVITY;
            // The group's map is created the first time one of its paths is seen. Later rows of
            // the same group reuse it, whatever their position in ROUTES.
            Map<String, RouteMeta> metas = groups.get(group);
            if (metas == null) {
                metas = new LinkedHashMap<>();
                groups.put(group, metas);
            }
            // If two rows share a path, the later put replaces the earlier one. Different paths
            // may name the same class: SearchResultActivity appears under three paths. The params
            // map is null, so no parameter types are registered for the route. The priority and
            // extra are -1 and Integer.MIN_VALUE.
            metas.put(path, RouteMeta.build(type, clazz, path, group, null, -1, Integer.MIN_VALUE));
        }
        // The ARouter group is added first. If its reflection fails, the throw leaves every app
        // group unregistered, not just a part of them.
        try {
            // Instantiates ARouter's generated "arouter" group class through its public
            // no-argument constructor. That class is initialised here, unlike the screens above.
            LogisticsCenter.addRouteGroupDynamic("arouter",
                    (IRouteGroup) Class.forName(AROUTER_GROUP).getConstructor().newInstance());
            // Each map entry becomes one dynamic group, registered under the first segment that
            // groupOf produced for its paths.
            for (final Map.Entry<String, Map<String, RouteMeta>> group : groups.entrySet()) {
                // The anonymous group captures its final entry. Each instance therefore serves
                // only its own group's routes, not those of the last loop pass.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), new IRouteGroup() {
                    @Override
                    public void loadInto(Map<String, RouteMeta> atlas) {
                        // Copies this group's prepared RouteMeta entries into the atlas ARouter
                        // passes in when it loads the group.
                        atlas.putAll(group.getValue());
                    }
                });
            }
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers a missing ARouter group class, a missing
            // constructor, and a failing or inaccessible one. All are rethrown unchecked, so the
            // caller of register sees the failure at start-up.
            throw new IllegalStateException("ARouter could not take the app's routes", e);
        }
    }

    /**
     * Routes of the table whose class is not in this build ("path -> class").
     */
    public static synchronized List<String> getMissing() {
        // Returns a copy made under the lock. A caller can keep or change it without touching
        // missing, or seeing later additions. It is empty before register runs, or when every
        // class loaded.
        return new ArrayList<>(missing);
    }

    /**
     * The group ARouter gives a path: its first segment ("/activity_main/main" is in
     * "activity_main").
     */
    private static String groupOf(String path) {
        // The path must start with '/' and contain a second '/'. For "/activity_main/main" the
        // search from index 1 finds the slash at 14, giving substring(1, 14) = "activity_main". A
        // path with no second slash makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return path.substring(1, path.indexOf('/', 1));
    }
}
