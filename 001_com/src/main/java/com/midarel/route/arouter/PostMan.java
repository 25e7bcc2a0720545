/*
 * Route table for ARouter: each nested interface groups the path strings of one feature, and
 * callers pass them, as in PostMan.Main.MainActivity, to ARouterHelper.build or ARouter. Interface
 * fields are implicitly public static final and these are compile-time string constants. The
 * compiler copies each value into the code that uses it, so every using module must be rebuilt
 * after a change. Each path is /group/name, and ARouter takes the first segment as the group,
 * which need not match the enclosing interface. A path must equal the one declared on its
 * destination exactly.
 */
package com.midarel.route.arouter;

/**
 * 邮递员
 * arouter路由表
 */

public interface PostMan {

    /*积分*/
    interface Score {
        /**
         * Score routes live in the score group; unlike most modules below, the group has no
         * activity_ prefix.
         */
        String ScoreCollectDetailActivity = "/score/collect_detail";
        String TaskCenterActivity = "/score/task_center";
    }

    /*每月新品*/
    interface MonthlyPro {
        /**
         * Both monthly_pro routes share one group, and ARouter registers a group's routes together
         * the first time any of them is requested.
         */
        String MonthNewProActivity = "/monthly_pro/home";
        String MonthProSearchActivity = "/monthly_pro/search";
    }

    /*快时尚*/
    interface FastFashion {
        /**
         * Six fast_fashion routes; the field names abbreviate the feature while the paths spell it
         * out.
         */
        String FFGuideActivity = "/fast_fashion/guide";
        String FFHotProActivity = "/fast_fashion/hot_pro_list";
        String FFMainActivity = "/fast_fashion/main";
        String FFProDetailActivity = "/fast_fashion/pro_detail";
        String FFPurCertActivity = "/fast_fashion/purchaser_cert";
        /**
         * This path extends the certification path above, but the two are separate routes, not a
         * parent and child.
         */
        String FFPurCertCheckActivity = "/fast_fashion/purchaser_cert_check";
    }

    /**
     * 启动引导页
     */
    interface Main {
        /**
         * All Main routes use the activity_main group, from the start and guide pages through the
         * web pages below.
         */
        String StartPageActivity = "/activity_main/start_page";
        String GuideActivity = "/activity_main/guide";
        String MainActivity = "/activity_main/main";
        String PushActivity = "/activity_main/push";
        String SellerPurchaseFavActivity = "/activity_main/seller_purchase_fav";
        String SubscribeActivity = "/activity_main/subscribe";
        //广告页
        String QfcAdvWebViewActivity = "/activity_main/adv_webView";
        //产品web网页
        String ProWebViewActivity = "/activity_main/pro_webView";
        //市场详情网页
        String MarketDetailActivity = "/activity_main/market_detail";
        /*产市场*/
        String QfcMarket = "/activity_main/qfc_market";
        //AI加工webView
        String AIWebViewActivity = "/activity_main/ai_webview";
        //AI完美方案
        String AFFWebViewActivity = "/activity_main/aff_webview";
        //教育培训加工webView
        String EduWebViewActivity = "/activity_main/edu_webView";
        String FindProcessActivity = "/activity_main/find_process";
        //意见反馈
        String OpinionActivity = "/activity_main/opinion";
        //跳转扫描码
        String NewScanActivity = "/activity_main/scan_new";
        /*梦想实验室扫描码*/
        String MsNewScanActivity = "/activity_main/scan_new_ms";
        //推单记录跳转
        String OrderPushActivity = "/activity_main/push_order";

        /**
         * The field name SearchResultActivity recurs in MainCommon and Company with different
         * paths, so a reference must name the enclosing interface to get the intended route.
         */
        String SearchResultActivity = "/activity_main/search_result";

        String MyFavProAndPurActivity = "/activity_main/my_fav_pro_pur";

        /**
         * Invoice order selection sits in activity_main, not in the invoice group that Invoice
         * uses below.
         */
        String InvoiceSelectOrderActivity = "/activity_main/invoice_select_order";
        //补充完善个人信息
        String CompletePsdActivity = "/activity_main/complete_psd";

    }

    /**
     * MainCommon uses its own activity_main_common group, separate from activity_main even though
     * the two prefixes start alike.
     */
    interface MainCommon {
        //全局搜素页
        String MainSearchResultActivity = "/activity_main_common/main_search_result";

        // 采购首页子页面
        String PurchaseSubActivity = "/activity_main_common/purchase_sub";
        //采购搜索页面
        String PurchaseSearchActivity = "/activity_main_common/purchase_search";

        //搜索结果页地址
        String SearchResultActivity = "/activity_main_common/search_result";

    }
    /**
     * 过度页面登录注册
     */
    interface Login {
        //启动登陆页面
        String LoginActivity = "/activity_login/login";
        /**
         * WxPushSettingActivity sits in the activity_login group alongside the login pages.
         */
        String WxPushSettingActivity = "/activity_login/wx_set";
        //账号密码登录页面
        String AccountLoginActivity = "/activity_login/account_login";
        //手机号登录页面
        String MobileLoginActivity = "/activity_login/mobile_login";
        //获取手机验证码
        String GetVerifyCodeActivity = "/activity_login/get_verify_code";
        // 验证码登录
        String VerifyCodeLoginActivity = "/activity_login/verify_code_login";
        // 选择登陆页面
        String ChooseLoginActivity = "/activity_login/choose_login";
        // 微信登陆绑定手机页
        String BindMobileActivity = "/activity_login/bind_mobile";
        // 绑定第三方
        String BindThirdActivity = "/activity_login/bind_third";
        // 微信登陆绑定登录密码页面
        String WxBindLoginPwdActivity = "/activity_login/wx_bind_login_pwd";
        /**
         * FindPwdActivity and FindPasswordActivity below are distinct routes with different paths,
         * each reaching its own destination.
         */
        String FindPwdActivity = "/activity_login/find_pwd";
        String WxNoticeActivity = "/activity_login/wx_notice";
        String CheckPwdActivity = "/activity_login/check_pwd";
        String FindPasswordActivity = "/activity_login/find_password";
        String CheckDeviceActivity = "/activity_login/check_device";
        //我的关于页面
        String AboutWebActivity = "/activity_login/about_web";

    }

    /**
     * ocr认证
     */
    interface OcrAuth {
        //认证
        String OcrAuthStatementActivity = "/ocrauth/ocrauth_statement";
        /**
         * OCR routes use the ocrauth group without the activity_ prefix, and each path repeats
         * ocrauth in its name segment.
         */
        String OcrAuthStatusActivity = "/ocrauth/ocrauth_status";
        //显示用户信息界面，确认信息是否正确
        String OcrAuthValidActivity = "/ocrauth/ocrauth_valid";
        //网页显示ocr认证结果
        String OcrAuthResultHtmlActivity = "/ocrauth/ocrauth_result";
    }

    /**
     * 搜索模块
     */
    interface Search {
        // 搜索
        String ProductSearchActivity = "/activity_search/product";
        // 链接搜索
        String ProductUrlSearchActivity = "/activity_search/productssss";
        // 合成搜索
        String CompDraroLioActivity = "/activity_search/comp_pic_search";
        // 相册
        String MyDraroLioActivity = "/activity_search/my_pic_search";

        // 产品搜索
        String ProductSearchFragment = "/fragment_search/product";
        /**
         * The two fragment routes use the fragment_search group, separate from the activity_search
         * group of the activity routes above, so the two kinds never share a group.
         */
        String MaterialSearchFragment = "/fragment_search/material";
    }

    /*摄影棚直播*/
    interface Live {
        /**
         * All Live routes share the activity_live group; the field names vary but the paths stay
         * short.
         */
        String LiveCaptureSettingActivity = "/activity_live/setting";
        String TextileMediaActivity = "/activity_live/live";
        String PlayVideoActivity = "/activity_live/play_video";
        String PlayNativeVideoActivity = "/activity_live/play_native";
        String LiveShareActivity = "/activity_live/share";
        // 直播列表
        String LiveMainActivity = "/activity_live/live_main";
        //直播预告
        String LiveNoticeNewActivity = "/activity_live/live_new_notice";
    }

    /*虚拟展厅*/
    interface Exhibition {
        /**
         * The only exhibition route, in its own group.
         */
        String ExhibitionWebViewActivity = "/exhibition/web";
    }

    /*其他homeActivity承接的第一层页面*/
    interface Other {
        // 发货活动跳转;
        String ActivityListActivity = "/active/activity_list";
        //直播
        String LiveActivity = "/life/life";
        //发现->分类
        String PaiListActivity = "/pai/paiList";
        /*2D试衣web页*/
        String Fitting2DWebActivity = "/activity_other/fitting2d_web";
    }

    /*产品市场*/
    interface Product {
        /*产品详情*/
        String ProductDetailActivity = "/activity_product/detail";
        /*我的产品详情*/
        String MyProductDetailActivity = "/activity_product/my_detail";
        /*我的产品列表*/
        String MyProductListActivity = "/activity_product/my_list";
        /**
         * Product routes use the activity_product group; AddProductActivity and
         * AddYBProductActivity are separate add routes.
         */
        String AddProductActivity = "/activity_product/add";
        /*一般贸易添加产品*/
        String AddYBProductActivity = "/activity_product/add_yb";
        /*产品市场*/
        String ProductMarketActivity = "/activity_product/pro_market";
        /*搜索市场*/
        String SolrMarketActivity = "/activity_product/solr_market";
        /*可发IM的产品列表*/
        String SendIMProListActivity = "/activity_product/pro_im_list";
        /*添加产品成功页面*/
        String AddProSuccessActivity = "/activity_product/add_pro_success";
        String MyProTrackActivity = "/activity_product/my_pro_track";
        // 活动详情
        String ActivityDetailActivity = "/activity_product/activity_detail";
    }

    /**
     * MsMarket routes use the activity_ms_market group, apart from Main's market routes.
     */
    interface MsMarket {
        String MarketIndexActivity = "/activity_ms_market/market_index";
        String MsWebViewActivity = "/activity_ms_market/market_ms";
    }

    /*求购市场*/
    interface Purchase {
        /**
         * Purchase routes use activity_purchase. SubscribeActivity here has a different path from
         * Main.SubscribeActivity, so the interface name selects which route a caller gets.
         */
        String PurchaseDetailActivity = "/activity_purchase/purchase_detail";
        String QuoteActivity = "/activity_purchase/pub_quote";
        String SubscribeActivity = "/activity_purchase/purchase_subscribe";
        String MyQuoteDetailActivity = "/activity_purchase/my_quote_detail";
        String MyPurQuoteListActivity = "/activity_purchase/my_purchase_quote_list";
        String MyPurchaseQuoteDetailActivity = "/activity_purchase/my_purchase_quote_detail";
    }

    /*订单*/
    interface Trade {
        /**
         * Trade routes share the activity_trade group, from the order list through payment,
         * addresses and order detail.
         */
        String MyTradeListActivity = "/activity_trade/order_list";
        /*跳转支付 银联*/
        String UnionPayActivity = "/activity_trade/union_pay";
        /*newTransaction 外贸开通交易*/
        String OpenTransactionActivity = "/activity_trade/open_transaction";
        /*OpenUnionPay 银联自动开通*/
        String OpenUnionPaySignActivity = "/activity_trade/open_union_sign";
        /**
         * The auth route pairs with the sign route above as two separate paths.
         */
        String OpenUnionPayAuthActivity = "/activity_trade/open_union_auth";
        /*查看和去支付资金账户*/
        String AccountFundActivity = "/activity_trade/account_fund";
        /*跳转我的购物车列表*/
        String CartListActivity = "/activity_trade/cart_list";
        /*跳转进入确认下订单界面*/
        String ConfirmOrderActivity = "/activity_trade/confirm_order";
        /*选择/编辑地址列表*/
        String AddressListActivity = "/activity_trade/address_list";
        /*添加/编辑地址*/
        String AddAddressActivity = "/activity_trade/address_add";
        /**
         * CurtainOrderDetailActivity is a Trade route too, under activity_trade.
         */
        String CurtainOrderDetailActivity = "/activity_trade/curtain_detail";
    }

    /*物流接口*/
    interface Invoice {

        /**
         * Invoice routes use the invoice group, separate from InvoiceSelectOrderActivity in Main.
         */
        String InvoiceActivity = "/invoice/invoice";
        String InvoiceDetailActivity = "/invoice/invoice_detail";

        String InvoiceHistoryActivity = "/invoice/history";

    }

    /*企业标签库*/
    interface Company {
        //点击跳转对应的企业链接
        String CompanyDetailActivity = "/activity_company/detail";
        // 底边栏企业详情
        String CompanyDetailSearchActivity = "/activity_company/detail/search";
        // 独立链接企业搜索
        String SearchResultActivity = "/activity_company/search/result";
        // VIP 选择充值
        String ShopVipActivity = "/activity_company/shop_vip";
        // VIP 选择充值(单个软限)
        String ShopWebViewActivity = "/activity_company/shop_vip_detail";
        // 软限页企业面“同系列商品”item
        String CompSeriesProListActivity = "/activity_company/SeriesProList";
        /**
         * MarketInfoActivity and MyFavCompanyActivity sit in the Company interface but use the
         * activity_company_open group, because the first path segment, not the interface, decides
         * the group. Three-segment paths above, such as /activity_company/detail/search, still
         * belong to activity_company.
         */
        String MarketInfoActivity = "/activity_company_open/qfc_market";
        // 收藏的企业
        String MyFavCompanyActivity = "/activity_company_open/fav";
    }

    /**
     * A single route in the activity_physical_market group.
     */
    interface PhysicalMarket {
        //产品市场
        String PhysicalMarketDetailActivity = "/activity_physical_market/market_detail";
    }

    /**
     * WorkSpace paths use the mixed-case group activity_workSpace and must keep that case, since
     * paths are compared as exact strings.
     */
    interface WorkSpace {
        //开通经营企业
        String OpenCompanyActivity = "/activity_workSpace/open";
        //查看开通企业进度
        String OpenCompanyProgressActivity = "/activity_workSpace/open/progress";
        //查看面料工厂开通
        String OpenCompanyAcceptActivity = "/activity_workSpace/open/accept";
        //我的求购列表
        String MyPurchaseListActivity = "/activity_workSpace/my_purchase_list";
        //我的求购详情
        String MyPurchaseDetailActivity = "/activity_workSpace/my_purchase_detail";
        //pub_edit 求购修改发布
        String PurchaseEditActivity = "/activity_workSpace/pub_edit";
        //服务认证
        String AuthStatementActivity = "/activity_workSpace/auth_state";
        //发布采购
        String PurchasePubActivity = "/activity_workSpace/pub_purchase";
        //发布采购成功
        String PurchasePubSucActivity = "/activity_workSpace/pub_success";
    }

    /*营销活动联动接口*/
    interface Pattern {
        //恒源汇供主页面
        String ProHyhgMainActivity = "/activity_pattern/hyhg";
    }

    /*发货*/
    interface FindCloth {
        /**
         * FindCloth routes share the findcloth group; their paths mix underscores with
         * run-together words such as fundlist.
         */
        String FLWebViewActivity = "/findcloth/web";
        //物流首页
        String FLBroMainActivity = "/findcloth/bro_main";
        /**
         * Its path differs from FLWebViewActivity's only by the web_bro name; both are separate
         * routes.
         */
        String FLBroWebViewActivity = "/findcloth/web_bro";
        //经纪人注册
        String FlRegisterBroActivity = "/findcloth/bro_register";
        //经纪人服务介绍
        String FlBroServiceIntroActivity = "/findcloth/bro_service_intro";
        //经纪人支付
        String FlRegisterPayActivity = "/findcloth/register_pay";
        String FlBroPersonalActivity = "/findcloth/bro_personal";
        //资金列表
        String FlFundRecordListActivity = "/findcloth/fundlist";
        //大单抢单
        String FLSnatchOrderActivity = "/findcloth/snatch_order";
        //发货首页
        String FLSendMainActivity = "/findcloth/send_main_index";

        //发货报价详情页
        String FlQuoteDetailActivity = "/findcloth/fl_quote_detail";
        //采购方点击发货消息跳转该页面(跟报价单详情区分对待)
        String FlPurchaseOrderDetailActivity = "/findcloth/purchase_order_detail";
        //采购者支持发货成交详情(跟报价单详情区分对待)
        String FlPurchaseOrderDetailForSupportQuoteActivity = "/findcloth/purchase_order_detail_for_support_quote";
        //支持发货方成交订单详情
        String FlPurchaseOrderDetailForSupportActivity = "/findcloth/purchase_order_detail_for_support";
        //留言
        String FlLeaveMsgActivity = "/findcloth/leave_msg";

        //发贷费下单简要信息
        String FlSendOrderStepOneActivity = "/findcloth/step_one";

        //发货开票选择订单列表页
        String FlInvoiceDetailOrderListActivity = "/findcloth/invoice_detail_order_list";
    }

    /*领券*/
    interface Coupon {
        /**
         * The only Coupon route, in the coupon group.
         */
        String MyCouponListActivity = "/coupon/bro_coupon_list";
    }

    /*拍照*/
    interface BaseWebView {
        /**
         * BaseWebView routes use the base_web_view group, including a camera preview route that is
         * not a web page.
         */
        String QfcWebViewActivity = "/base_web_view/qfc_web_view";

        //拍照
        String CameraPreviewActivity = "/base_web_view/camera_preview";

        // 直播资讯
        String TabInformationActivity = "/base_web_view/tab_info";
    }

    /*NIM直播*/
    interface NimLive {
        //对应NRTC详情页
        String PlaybackDetailActivity = "/nim_live/play_back_detail";
    }

    /**
     * NIM 模块公用
     */
    interface NimCommon {
        //nim 点对点聊天页面
        String NimP2PChatActivity = "/nim_common/nim_pp_chat";
        //快捷回复
        String QuickReplyListActivity = "/nim_common/quick_reply_list";


        /**
         * LiveRoomActivity lives under nim_common, not under activity_live or nim_live.
         */
        String LiveRoomActivity = "/nim_common/live_room";
        //扫描二维码
        String CaptureActivity = "/nim_common/capture";
    }

    /*佛山打印*/
    interface HmBt {
        /**
         * The printer setting route uses the activity_print group, unrelated to the HmBt interface
         * name.
         */
        String PinterSettingActivity = "/activity_print/printer_setting";
    }


}
