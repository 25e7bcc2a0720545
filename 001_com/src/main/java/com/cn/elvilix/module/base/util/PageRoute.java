/*
 * Collects the route identifiers used to choose which page to open, as string constants that
 * callers compare or pass around by value. The string is what identifies a route, so a constant
 * can be renamed freely, but changing its value changes which route matches. Every entry is a
 * compile-time constant, so classes that use one get the value inlined when compiled and must be
 * recompiled to see a changed value.
 */
package com.cn.elvilix.module.base.util;

/**
 * Fields declared in an interface are implicitly public, static and final, so the bare String
 * entries below are constants exactly like the ones written with those modifiers further down.
 */
public interface PageRoute {


    // 页面路由

    String HTML = "html";
    String DOWNLOAD = "download";
    String MARKET_INTRO = "market_intro";    // 市场介绍
    String MARKET_DETAIL = "market_detail";    // 市场详情
    String PRODUCT_SEARCH = "product_search";    // 产品搜索
    String SPOT_MARKET = "spot_market";    // 现货市场
    String PURCHASE_MARKET = "purchase_market";    // 求购市场
    String INGREDIENTS_MARKET = "ingredients_market";
    String TEXTILE_INFORMATION = "textile_information";    // 纺织信息
    String COMPANY_SEARCH = "company_search";    // 企业搜索
    /**
     * The value is longer than the name suggests ("purchase_market_subscription"), so match on the
     * constant rather than on a string built from its name.
     */
    String PURCHASE_SUBSCRIBE = "purchase_market_subscription";    // 求购市场订阅
    String AI_SERVICE = "ai_service";    // 电子秘书

    String OPEN_SHOP = "open_shop";    // 开通店铺
    String PATTERN_DESIGN = "pattern_design";    // 花型库
    String PATTERN_DESIGN_DETAIL = "pattern_design_detail";    // 花型详情
    String PRODUCT_DETAIL = "product_detail";    // 产品详情
    String COMPANY_DETAIL = "company_detail";    // 公司详情
    String ACTIVE_LIST = "active_list";    // 活动列表
    /**
     * Name and value differ: the constant is ACTIVITY_DETAIL but the string is "active_detail",
     * sharing the "active_" prefix of ACTIVE_LIST.
     */
    String ACTIVITY_DETAIL = "active_detail";    // 活动详情
    String LIFE = "life";
    String SHOP_OPEN = "shop_open";
    String SHOP_OPEN_TRADING = "shop_open_trading";
    /**
     * Shares its label with AI_SERVICE but holds a different string, so the two are separate
     * routes and a handler for one does not catch the other.
     */
    String SERVER_ON_LINE = "server_on_line";	//电子秘书

    String MARKET_SERVER_CENTER = "market_server_center";	//市场服务中心
    String GLOBAL = "globaltextiles";
    String PROCESS = "process";
    String COMPANY_PRODUCT_LIST = "company_product_list";//企业产品列表
    /**
     * The SCORE_ constants map to values beginning with "points_" or to unrelated words such as
     * "system_page", so the name prefix cannot be used to rebuild these strings.
     */
    String SCORE_SHOP = "points_market";    //积分商城
    String SCORE_DETAIL = "points_details";    //明细
    String SCORE_TASK = "points_task_center";  //任务中心
    String SCORE_TASK_FOLLOW_WX = "follow_wx_account"; //关注微信
    String SCORE_TASK_SYS_SET = "system_page";  //系统设置

    /**
     * The only mixed-case value here; route strings are matched as written, so the case must be
     * kept exactly.
     */
    String CLOULD_EXHIBITION = "CloudExihibition";
    String ADDRESS_SELECT = "address_select";

    String INVOICE = "invoice";
    String INVOICE_DETAIL = "invoice_detail";

    String MAIN = "main";
    String SHOP_QUALIFICATION = "shop_qualification";
    String SHOP_VIP_DETAIL = "shop_vip_detail";
    String SHOP_RENEW = "shop_renew";
    String PRODUCT_PUBLISH = "product_publish";
    String QFC_MARKET = "qfc_market";
    String CHAT = "chat";
    String LIVE = "live";  //直播
    String LIVE_ROOM = "live_room";  //直播间
    String LIVE_CLOUD_DETAIL = "live_cloud_detail";  //云展直播
    String PAI_ZU = "pai_zu";  //拍组
    String PUSH_EVENT = "push_event";  //消息列表
    String PURCHASE_PUBLISH = "purchase_publish";  //发布求购
    String PURCHASE_ORDER_DETAIL = "purchase_order_detail";  //求购订单详情

    // 报价相关
    String MY_PURCHASE_CHECK_QUOTE = "my_purchase_check_quote";
    String MY_PURCHASE_QUOTE_LIST = "my_purchase_quote_list";
    String MY_QUOTE_DETAIL = "my_quote_detail";
    String MY_QUOTE_LIST = "my_quote_list";

    //时装定制RouteId
    String FF_HOT_LIST = "fashion_hot_product";
    String FF_AUTH_STATUS = "fashion_auth_status";
    String FF_PRO_DETAIL = "fashion_product_detail";
    String FF_HOME = "fashion_home";
    String FF_SPLASH = "fashion_splash";

    public static final String FL_LEAVE_MSG_PUR = "fl_leave_msg_pur";
    public static final String FL_LEAVE_MSG_BRO = "fl_leave_msg_bro";
    /**
     * 采购订单详情页
     */
    public static final String FL_PURCHASE_ORDER_DETAIL = "fl_purchase_order_detail";
    /**
     * 采购订单报价详情页
     */
    public static final String FL_PURCHASE_ORDER_QUOTE_DETAIL = "fl_purchase_order_quote_detail";
    /**
     * 抢单列表
     */
    public static final String FL_SNATCH_ORDER_LIST = "fl_snatch_order_list";
    /**
     * 采购大厅详情页
     */
    public static final String FL_PURCHASE_DETAIL = "fl_purchase_detail";
    /**
     * 品牌信息完善页
     */
    public static final String FL_BRO_INFO_COMPLETE = "fl_bro_info_complete";
    /**
     * 发布采购页
     */
    public static final String FL_PUBLISH_PURCHASE = "fl_publish_purchase";
    /**
     * The name says SEND but the value is "fl_purchase_index", while BRO pairs with
     * "fl_bro_index".
     */
    public static final String FL_SEND_MAIN_INDEX = "fl_purchase_index";
    public static final String FL_BRO_MAIN_INDEX = "fl_bro_index";
    /**
     * 优惠券列表
     */
    public static final String FL_COUPON_LIST = "fl_coupon_list";
    /**
     * 基金列表
     */
    public static final String FL_FUND_LIST = "fl_fund_list";

    /**
     * 打开fl_html
     */
    public static final String FL_HTML = "fl_html";
    public static final String FITTING = "fitting";
    /**
     * The value is "monthly_product", not derived from the PER_MONTH_PRO name; the search route
     * below uses the same "monthly_" prefix.
     */
    public static final String PER_MONTH_PRO_HOME = "monthly_product";

    public static final String PER_MONTH_PRO_SEARCH = "monthly_search";
}
