/*
 * Turns route names from web links or push payloads into native screens, and replays a link that
 * was saved before login. initBaseRouteMap registers one listener per route name with
 * HtmlToNativeRuleUtil. When a parsed link matches a name, its listener receives the Context, the
 * Uri and a boolean. The listener calls a private helper that copies chosen query parameters into
 * a Bundle, under the key names each screen expects. Many helpers end in startActivity, which
 * either resolves the ARouter path to its activity class and launches it directly, or navigates
 * through the router with the Bundle attached. The parseUrl overloads feed a Bundle to
 * HtmlToNativeRuleUtil, and onLoginSuccessStartActivity consumes a Uri string cached in shared
 * preferences.
 */
package com.cn.elvilix.module.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSON;
import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.LogUtil;
import com.midarel.lib.utils.NotificationSetUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.market.MarketInfo;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.MarketUtil;
import com.midarel.util.common.StringUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

public class BaseActivityIntentUtil {
    /**
     * Log tag for the debug lines written when a required query parameter is missing or a market
     * id has no cached entry.
     */
    private static final String TAG = "ActivityIntentUtil";

    /**
     * 初始化各个页面路由监听器
     */
    public static void initBaseRouteMap() {
        //商品详情
        HtmlToNativeRuleUtil.addPageRouteListener("product_detail", new CommonPageRouteListener() {

            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // The boolean passed in by the parser is forwarded unchanged as the helper's
                // isFormPush flag. In startActivity, true launches the resolved activity class
                // directly and false goes through ARouter navigation with the Bundle.
                startProductDetail(context, direct, uri);
            }


        });

        HtmlToNativeRuleUtil.addPageRouteListener("push_event", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean isFromPush) {
                // Here the flag changes behaviour inside startPushEvent itself. True opens the
                // main screen carrying the whole Uri. False posts an AppPushEvent on the default
                // EventBus instead of opening a screen.
                startPushEvent(context, isFromPush, uri);
            }
        });

        //公司详情
        HtmlToNativeRuleUtil.addPageRouteListener("company_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startCompanyDetail(context, direct, uri);
            }


        });

        HtmlToNativeRuleUtil.addPageRouteListener("purchase_order_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startPurchaseOrderDetail(context, direct, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("active_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startActiveList(context, direct, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("chat", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startChat(context, direct, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("download", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startDownload(context, direct, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("product_search", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startProductSearch(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("purchase_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startPurchaseMarket(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("spot_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startSpotMarket(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("process", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // startProcess takes no Uri, so any query parameters on a process link are
                // dropped.
                startProcess(context, direct);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("main", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startMain(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("life", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startLife(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("market_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startMarketDetail(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("market_intro", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startMarketIntro(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("market_server_center", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startMarketServerCenter(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("pai_zu", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startPaiZu(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fitting", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startfitting(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("live", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startLive(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("company_search", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startCompanySearch(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("live_cloud_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startLiveCloudDetail(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("pattern_design", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startPatternDesign(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("pattern_design_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startPatternDesignDetail(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("CloudExihibition", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startClouldExhibition(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("shop_qualification", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // This route and open_shop both hand off to GotoOpenCompanyUtil.openCompany.
                // Neither passes on the context, the Uri or the flag.
                GotoOpenCompanyUtil.openCompany();
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("shop_open", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startShopOpen(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("shop_open_trading", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startOpenTrading(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("purchase_market_subscription", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startPurchaseSubscribe(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("purchase_publish", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startPurchasePublish(context, direct, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("shop_renew", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startShopRenew(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("shop_vip_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startShopVipDetail(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("active_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startActivityDetail(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("ingredients_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startIngredientMarket(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("textile_information", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startTextileInformation(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("globaltextiles", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startGlobal(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("qfc_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startQfcMarket(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("html", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startHtml(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_html", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFlHtml(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_purchase_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFlPurchaseDetail(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_fund_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFundList(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_purchase_index", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFlSendMainPage(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_bro_index", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFlBroMainPage(context, direct, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("fl_bro_info_complete", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFlBroInfoCompletePage(context, direct, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("fl_snatch_order_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startSnatchOrderList(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_publish_purchase", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFlPublishPurchase(context, direct, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("fl_coupon_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFlCouponList(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_leave_msg_bro", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // The two leave-message routes share one helper and differ only in the isBro
                // value. It is true here and false for fl_leave_msg_pur, and the target screen
                // receives it as a boolean extra.
                startFlLeaveMsg(context, true, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_leave_msg_pur", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFlLeaveMsg(context, false, direct, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("fl_purchase_order_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // A literal false is passed instead of direct, so this order detail screen always
                // opens through router navigation with the Bundle attached.
                startFlPurchaseOrderDetail(context, false, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fl_purchase_order_quote_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // As with the route above, false is fixed here, so the quote variant of the order
                // detail also always goes through the router.
                startFlPurchaseOrderQuoteDetail(context, false, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("fashion_auth_status", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFfCert(context, false, uri);
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("fashion_home", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // Both fashion_home and fashion_splash reach startFfHome with a literal false.
                // When the main screen is chosen, it therefore opens through the router.
                startFfHome(context, false, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fashion_splash", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                startFfHome(context, false, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fashion_product_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // The false given here is not read, because goFFProDetail calls startActivity with
                // true. The product detail is therefore launched by its resolved class.
                goFFProDetail(context, false, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("fashion_hot_product", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // Same as the product detail route: goFFHotList ignores its flag and launches the
                // hot list by resolved class.
                goFFHotList(context, false, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("invoice", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                goInvoice(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("invoice_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                goInvoiceDetail(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("monthly_product", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // A fixed route with an empty Bundle; no query parameter of the link is read.
                startActivity(context, direct, "/monthly_pro/home", new Bundle());
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("monthly_search", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                searchMonthlyPro(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("company_product_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                goCompanyProductList(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("open_shop", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                GotoOpenCompanyUtil.openCompany();
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("points_task_center", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                goScoreTask(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("points_details", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                goScoreDetail(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("points_market", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // Only the Uri is passed, so the score shop never takes the direct-launch path.
                goScoreShop(uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("ai_service", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                goAIService(context, direct, uri);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("system_page", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // Opens the system notification settings through NotificationSetUtil, then sets
                // its static scoreToSys flag to true for whichever code reads it next. The Uri and
                // the flag are ignored.
                NotificationSetUtil.gotoSet(context);
                NotificationSetUtil.scoreToSys = true;
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("follow_wx_account", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                Bundle bundle = new Bundle();
                // A fixed scene number is sent in the Bundle and navigation always goes through
                // the router; the Uri is not read.
                bundle.putInt("scene", 2347);
                ARouterHelper.build("/activity_login/wx_notice")
                        .with(bundle)
                        .navigation();
            }
        });

        HtmlToNativeRuleUtil.addPageRouteListener("my_quote_detail", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                goQuoteDetailActivity(context, uri, direct);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("my_purchase_quote_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                goPurchaseQuoteListActivity(context, uri, direct);
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("my_purchase_check_quote", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                Bundle mBundle = new Bundle();
                // The null check lets the quote list open with an empty Bundle when no Uri is
                // given. Otherwise purchaseId is stored under the key id.
                if (uri != null) {
                    mBundle.putString("id", uri.getQueryParameter("purchaseId"));
                }
                ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(mBundle).navigation();
            }
        });
        HtmlToNativeRuleUtil.addPageRouteListener("my_quote_list", new CommonPageRouteListener() {
            @Override
            public void onRouteSuccess(Context context, Uri uri, boolean direct) {
                // The parse sits inside the try, so a non-numeric tab makes Integer.parseInt throw
                // a NumberFormatException that is caught and printed. Navigation is then skipped
                // as well, because it follows the parse in the same block. For example, tab=1
                // opens the list with pos 1. This reaches the same route as
                // my_purchase_check_quote, but with an int pos instead of an id.
                try {
                    Bundle mBundle = new Bundle();
                    if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("tab"))) {
                        mBundle.putInt("pos", Integer.parseInt(uri.getQueryParameter("tab")));
                    }
                    ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(mBundle).navigation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static void goPurchaseQuoteListActivity(Context mContext, Uri uri, boolean isFormPush) {
        // findCloth is copied into currentPosition and tab into subPosition, both as strings, so
        // absent parameters are stored as null values. With a null Uri the purchase list opens
        // with an empty Bundle.
        Bundle bundle = new Bundle();
        if (uri != null) {
            bundle.putString("currentPosition", uri.getQueryParameter("findCloth"));
            bundle.putString("subPosition", uri.getQueryParameter("tab"));
        }
        startActivity(mContext, isFormPush, "/activity_workSpace/my_purchase_list", bundle);
    }

    private static void goQuoteDetailActivity(Context mContext, Uri uri, boolean isFormPush) {
        // quoteId and quoteSource keep their names. A null Uri still opens the detail screen, with
        // no extras.
        Bundle bundle = new Bundle();
        if (uri != null) {
            bundle.putString("quoteId", uri.getQueryParameter("quoteId"));
            bundle.putString("quoteSource", uri.getQueryParameter("quoteSource"));
        }
        startActivity(mContext, isFormPush, "/activity_purchase/my_quote_detail", bundle);
    }

    private static void goScoreTask(Context mContext, boolean isFormPush, Uri uri) {
        // A null Bundle is passed. In the direct branch, startActivity hands that null straight to
        // CommonUtils.jumpToActivities; in the router branch, with(bundle) is skipped.
        startActivity(mContext, isFormPush, "/score/task_center", null);
    }

    private static void goScoreDetail(Context mContext, boolean isFormPush, Uri uri) {
        // uri must be non-null, because getQueryParameter is called without a check. url is copied
        // only when present, so the detail screen may get an empty Bundle.
        Bundle bundle = new Bundle();
        if ((uri.getQueryParameter("url")) != null) {
            bundle.putString("url", uri.getQueryParameter("url"));
        }
        startActivity(mContext, isFormPush, "/score/collect_detail", bundle);
    }

    private static void goScoreShop(Uri uri) {
        // Takes no context or flag. The score shop page always opens through router navigation to
        // the shared web view route, with the optional url.
        Bundle bundle = new Bundle();
        if ((uri.getQueryParameter("url")) != null) {
            bundle.putString("url", uri.getQueryParameter("url"));
        }
        ARouterHelper.build("/base_web_view/qfc_web_view")
                .with(bundle)
                .navigation();
    }

    private static void goAIService(Context mContext, boolean isFormPush, Uri uri) {
        // uri must be non-null. The optional url is forwarded, and the flag picks the launch mode
        // as usual.
        Bundle bundle = new Bundle();
        if ((uri.getQueryParameter("url")) != null) {
            bundle.putString("url", uri.getQueryParameter("url"));
        }
        startActivity(mContext, isFormPush, "/activity_main/ai_webview", bundle);
    }

    private static void goCompanyProductList(Context mContext, boolean isFormPush, Uri uri) {
        // The link's company_id is stored under the key id; when it is absent, the series product
        // list opens with an empty Bundle.
        Bundle bundle = new Bundle();
        if ((uri.getQueryParameter("company_id")) != null) {
            bundle.putString("id", uri.getQueryParameter("company_id"));
        }
        startActivity(mContext, isFormPush, "/activity_company/SeriesProList", bundle);
    }

    private static void searchMonthlyPro(Context mContext, boolean isFormPush, Uri uri) {
        // keyword and category keep their names and are each copied only when present. A link with
        // neither opens the search screen with no extras.
        Bundle bundle = new Bundle();
        if ((uri.getQueryParameter("keyword")) != null) {
            bundle.putString("keyword", uri.getQueryParameter("keyword"));
        }
        if ((uri.getQueryParameter("category")) != null) {
            bundle.putString("category", uri.getQueryParameter("category"));
        }
        startActivity(mContext, isFormPush, "/monthly_pro/search", bundle);
    }

    private static void goInvoiceDetail(Context mContext, boolean direct, Uri uri) {
        Bundle bundle = new Bundle();
        // invoice_issue_id is renamed to invoiceIssueId and is optional.
        if ((uri.getQueryParameter("invoice_issue_id")) != null) {
            bundle.putString("invoiceIssueId", uri.getQueryParameter("invoice_issue_id"));
        }
        startActivity(mContext, direct, "/invoice/invoice_detail", bundle);
    }

    private static void goInvoice(Context mContext, boolean direct, Uri uri) {
        // Three snake_case parameters are renamed to camelCase keys: order_id to refIds,
        // invoice_busicode to invoiceBusiCode and invoice_price to invoicePrice. Each is optional
        // and stays a string. For example, order_id=12&invoice_price=9.90 yields refIds "12" and
        // invoicePrice "9.90" with no invoiceBusiCode.
        Bundle bundle = new Bundle();
        if ((uri.getQueryParameter("order_id")) != null) {
            bundle.putString("refIds", uri.getQueryParameter("order_id"));
        }
        if ((uri.getQueryParameter("invoice_busicode")) != null) {
            bundle.putString("invoiceBusiCode", uri.getQueryParameter("invoice_busicode"));
        }
        if ((uri.getQueryParameter("invoice_price")) != null) {
            bundle.putString("invoicePrice", uri.getQueryParameter("invoice_price"));
        }
        startActivity(mContext, direct, "/invoice/invoice", bundle);

    }

    private static void goFFHotList(Context mContext, boolean isFormPush, Uri uri) {
        // The isFormPush argument is not read; true is passed, so the route is resolved to its
        // class and started directly with an empty Bundle.
        startActivity(mContext, true, "/fast_fashion/hot_pro_list", new Bundle());
    }

    private static void goFFProDetail(Context mContext, boolean isFormPush, Uri uri) {
        // product_id is stored as id. As with the hot list, the launch always uses direct class
        // resolution.
        Bundle bundle = new Bundle();
        if ((uri.getQueryParameter("product_id")) != null) {
            bundle.putString("id", uri.getQueryParameter("product_id"));
        }
        startActivity(mContext, true, "/fast_fashion/pro_detail", bundle);
    }

    private static void startFfHome(Context mContext, boolean isFormPush, Uri uri) {
        // A persisted ff_guide_has_show flag gates the first visit. While it is false, the flag is
        // written true first and the guide screen opens, without the position parameter. The flag
        // is written before navigating, so the guide appears only once even if the user leaves it
        // at once. Example: the first call shows the guide, and a later call with position=2 opens
        // the main screen with position "2".
        boolean flag = SharedPrefsUtil.getValue(mContext, "ff_guide_has_show", false);
        if (flag) {
            Bundle bundle = new Bundle();
            if (StringUtil.isNotBlank(uri.getQueryParameter("position"))) {
                bundle.putString("position", uri.getQueryParameter("position"));
            }
            startActivity(mContext, isFormPush, "/fast_fashion/main", bundle);
        } else {
            SharedPrefsUtil.putValue(mContext, "ff_guide_has_show", true);
            ARouterHelper.build("/fast_fashion/guide")
                    .navigation();
        }
    }

    private static void startFfCert(Context mContext, boolean isFormPush, Uri uri) {
    }

    private static void startFlCouponList(Context mContext, boolean isFormPush, Uri uri) {
        // position is optional and forwarded as a string; uri must be non-null.
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(uri.getQueryParameter("position"))) {
            bundle.putString("position", uri.getQueryParameter("position"));
        }
        startActivity(mContext, isFormPush, "/coupon/bro_coupon_list", bundle);
    }

    private static void startGlobal(Context mContext, boolean isFormPush, Uri uri) {
        // Nothing comes from the Uri. The title, page address, tracker name and isTracker true are
        // constants, and the page always opens through router navigation to the product web view.
        Bundle bundle = new Bundle();
        bundle.putString("title", "国际站");
        bundle.putString("url", "https://m.intl-site.example");
        bundle.putString("trackerName", "国际站APP页");
        bundle.putBoolean("isTracker", true);
        ARouterHelper.build("/activity_main/pro_webView")
                .with(bundle)
                .navigation();
    }

    private static void startQfcMarket(Context mContext, boolean isFormPush, Uri uri) {
        // The channel-click analytics event is sent first, then the market channel opens through
        // the router. The flag and the Uri are not used.
        UMTracker.sendEvent(mContext, "hp_channel_click", "channel_name", "市场频道");
        ARouterHelper.build("/activity_main/qfc_market")
                .navigation();
    }

    private static void startTextileInformation(Context mContext, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        // Falls back to a fixed portal address when url is missing or empty, so the info tab
        // always receives a non-empty url.
        String linkUrl = uri.getQueryParameter("url");
        bundle.putString("url", TextUtils.isEmpty(linkUrl) ? "https://m.portal.example/info/" : linkUrl);
        startActivity(mContext, isFormPush, "/base_web_view/tab_info", bundle);
    }

    private static void startIngredientMarket(Context mContext, boolean isFormPush, Uri uri) {
        // Opens the generic product market filtered by a fixed category code and title; nothing is
        // read from the link.
        Bundle bundle = new Bundle();
        bundle.putString("cateCode", "008");
        bundle.putString("title", "辅料");
        ARouterHelper.build("/activity_product/solr_market")
                .with(bundle)
                .navigation();
    }


    private static void startActivityDetail(Context mContext, boolean isFormPush, Uri uri) {
        // activity_id is required: an empty or missing value logs and returns without opening
        // anything. Otherwise it is passed as id.
        String activityId = uri.getQueryParameter("activity_id");
        if (TextUtils.isEmpty(activityId)) {
            LogUtil.d(TAG, "url not contains activity_id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", activityId);
        startActivity(mContext, isFormPush, "/activity_product/activity_detail", bundle);
    }

    private static void startShopRenew(Context mContext, boolean isFormPush, Uri uri) {
        // Opens the shop membership screen with no extras; the link's parameters are ignored.
        startActivity(mContext, isFormPush, "/activity_company/shop_vip", null);
    }

    private static void startShopVipDetail(Context mContext, boolean isFormPush, Uri uri) {
        // url and title are forwarded even when missing, so the target can receive null values.
        // Navigation always goes through the router.
        String url = uri.getQueryParameter("url");
        String title = uri.getQueryParameter("title");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        ARouterHelper.build("/activity_company/shop_vip_detail")
                .with(bundle)
                .navigation();
    }

    private static void startProductPublish(Context mContext, boolean isFormPush, Uri uri) {
        ARouterHelper.build("/activity_product/add")
                .navigation();
    }

    private static void startPurchaseSubscribe(Context mContext, boolean isFormPush, Uri uri) {
        // Always navigates through the router with no extras, whatever the flag.
        ARouterHelper.build("/activity_purchase/purchase_subscribe")
                .navigation();
    }

    private static void startPurchasePublish(Context mContext, boolean isFormPush, Uri uri) {
        // The purchase publish screen opens with no extras; the flag and the Uri are unused.
        ARouterHelper.build("/activity_workSpace/pub_purchase")
                .navigation();
    }

    private static void startShopOpen(Context mContext, boolean isFormPush, Uri uri) {
        // Opens the same shop_vip route as startShopRenew, but always through the router.
        ARouterHelper.build("/activity_company/shop_vip")
                .navigation();
    }

    private static void startOpenTrading(final Context mContext, boolean isFormPush, Uri uri) {
        // The context is cast to RxAppCompatActivity before the request is made, so callers must
        // pass such an activity, or a ClassCastException is thrown at once. The next screen is
        // chosen only inside the listener callbacks, and the trailing false is passed through to
        // TradeManager.
        TradeManager.getInstance().getAccountInfo((RxAppCompatActivity) mContext, new ServerResponseListener<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo info) {
                // A null payload, onFailed and onError all end in gotoAuthState. Together with the
                // final else below, every callback path opens some screen.
                if (info == null) {
                    gotoAuthState();
                    return;
                }

                // 按银联账户状态跳转到授权或签约页面
                boolean isAuthState = ("-1".equals(info.getUnionpayAccountStatus())
                        || ("0".equals(info.getUnionpayAccountStatus())));
                // Status is compared as a string. -1, 0 and 1 go to the auth-state page. 2 depends
                // on the registration type: 0 opens open_union_auth, 1 opens open_union_sign, and
                // any other type falls to the final else. 7 opens open_union_auth, while 3, 4, 5
                // and 6 open open_union_sign. Anything else, including null, goes to
                // gotoAuthState. Example: status "2" with type "1" fails the first three tests and
                // opens the sign page.
                if (isAuthState
                        || "1".equals(info.getUnionpayAccountStatus())) {
                    gotoAuthState();

                } else if ("2".equals(info.getUnionpayAccountStatus()) && "0".equals(info.getUnionpayRegMerType())) {
                    ARouterHelper.build("/activity_trade/open_union_auth")
                            .navigation();
                } else if ("7".equals(info.getUnionpayAccountStatus())) {
                    ARouterHelper.build("/activity_trade/open_union_auth")
                            .navigation();
                } else if ("2".equals(info.getUnionpayAccountStatus()) && "1".equals(info.getUnionpayRegMerType())) {
                    ARouterHelper.build("/activity_trade/open_union_sign")
                            .navigation();
                } else if ("3".equals(info.getUnionpayAccountStatus())) {
                    ARouterHelper.build("/activity_trade/open_union_sign")
                            .navigation();
                } else if ("4".equals(info.getUnionpayAccountStatus())
                        || "5".equals(info.getUnionpayAccountStatus())) {
                    ARouterHelper.build("/activity_trade/open_union_sign")
                            .navigation();
                } else if ("6".equals(info.getUnionpayAccountStatus())) {
                    ARouterHelper.build("/activity_trade/open_union_sign")
                            .navigation();
                } else {
                    gotoAuthState();
                }

            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                gotoAuthState();
            }

            @Override
            public void onError() {
                gotoAuthState();
            }
        }, false);
    }


    private static void gotoAuthState() {
        // Opens the workspace auth-state screen for the trade authorisation with a fixed page
        // address. It needs no context and always goes through the router.
        Bundle bundle = new Bundle();
        bundle.putString("authName", "trade");
        bundle.putString("url", "https://img.textile-city.example/static/html_m/front/service/app/payment-clause.html");
        ARouterHelper.build("/activity_workSpace/auth_state")
                .with(bundle)
                .navigation();
    }


    /**
     * 通过Url跳转页面
     */
    public static void parseUrl(final Context context, final Bundle mBundle) {
        // Defaults isFromPush to false, so links parsed through this overload take the non-push
        // path in every listener.
        parseUrl(context, mBundle, false);
    }

    /**
     * 通过Url跳转页面，是否是从推送进来的
     */
    public static void parseUrl(final Context context, final Bundle mBundle, final boolean isFromPush) {
        // A null Bundle or null Context returns silently, so nothing is parsed or opened.
        if (null != mBundle && null != context) {
            HtmlToNativeRuleUtil.parseUri(context, mBundle, isFromPush);
        }
    }

    public static void parseUrl(final Context context, final Bundle mBundle, final boolean isFromPush, final HtmlToNativeRuleUtil.PageRouteListener listener) {
        if (null != mBundle && null != context) {
            // Same guards as the overload above; the extra listener is handed to
            // HtmlToNativeRuleUtil.parseUri with the Bundle and the flag.
            HtmlToNativeRuleUtil.parseUri(context, mBundle, isFromPush, listener);
        }
    }

    /**
     * isFormPush 为 true 时直接按目标类启动页面，否则通过路由跳转
     */
    public static void startActivity(Context activityMainCommon, boolean isFormPush, String routerPath, Bundle bundle) {
        Postcard postcard = ARouterHelper.build(routerPath);
        // In the direct branch, LogisticsCenter.completion fills in the Postcard's route metadata
        // so getDestination returns the registered activity class. Its name is loaded again with
        // Class.forName and started through CommonUtils.jumpToActivities with the Bundle as given,
        // even null. A ClassNotFoundException is printed and nothing opens.
        if (isFormPush) {
            LogisticsCenter.completion(postcard);
            try {
                CommonUtils.jumpToActivities(activityMainCommon, Class.forName(postcard.getDestination().getName()), bundle);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // In the router branch a null Bundle is skipped, so Postcard.with is only called with
            // real extras before navigation.
            if (bundle != null) {
                postcard.with(bundle);
            }
            postcard.navigation();
        }
    }

    /**
     * 跳转网页版云展会
     */
    private static void startClouldExhibition(Context mContext, boolean isFormPush, Uri uri) {
        String url = uri.getQueryParameter("url");
        // A blank url falls back to the fixed expo web page, so the web screen always gets an
        // address.
        if (StringUtil.isBlank(url)) {
            url = "https://cloud-expo.example/m/";
        }
        String exhibitionRoute = uri.getQueryParameter("exhibitionRoute");
        // Only when exhibitionRoute is exhibitionDetail is exhibitionId written, to
        // application-scoped shared preferences and before the page opens. That way later readers
        // of that key see it. A missing exhibitionId is written as null.
        if (!TextUtils.isEmpty(exhibitionRoute) && "exhibitionDetail".equals(exhibitionRoute)) {
            SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", uri.getQueryParameter("exhibitionId"));
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        startActivity(mContext, isFormPush, "/exhibition/web", bundle);
    }

    /**
     * 跳转商品详情页
     */
    private static void startProductDetail(Context mContext, boolean isFormPush, Uri uri) {
        String productId = uri.getQueryParameter("product_id");
        // product_id is required; without it the method logs and returns without navigating.
        if (TextUtils.isEmpty(productId)) {
            LogUtil.d(TAG, "url not contains company_id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", productId);
        startActivity(mContext, isFormPush, "/activity_product/detail", bundle);
    }

    /**
     * 跳转公司详情页
     */
    private static void startCompanyDetail(Context mContext, boolean isFormPush, Uri uri) {
        String companyId = uri.getQueryParameter("company_id");
        // company_id is required and is stored under id; an empty value logs and stops.
        if (TextUtils.isEmpty(companyId)) {
            LogUtil.d(TAG, "url not contains company_id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", companyId);
        startActivity(mContext, isFormPush, "/activity_company/detail", bundle);
    }

    /**
     * 跳转订单详情
     */
    private static void startPurchaseOrderDetail(Context mContext, boolean isFormPush, Uri uri) {
        String orderId = uri.getQueryParameter("order_id");
        // order_id is required and is stored under tradeInfoId for the purchase detail screen.
        if (TextUtils.isEmpty(orderId)) {
            LogUtil.d(TAG, "url not contains order_id");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("tradeInfoId", orderId);
        startActivity(mContext, isFormPush, "/activity_purchase/purchase_detail", bundle);

    }

    private static void startFlHtml(Context mContext, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        bundle.putString("url", uri.getQueryParameter("url"));
        String routeTable;
        // The url text picks the route: worker links go to the worker web screen unless they
        // contain /worker/detail. Examples: a url containing /worker/list goes to
        // /findcloth/web_bro, one containing /worker/detail goes to /findcloth/web, and a null url
        // goes to /findcloth/web with a null url extra.
        if (bundle.getString("url") != null && bundle.getString("url").contains("worker") && !bundle.getString("url").contains("/worker/detail")) {
            routeTable = "/findcloth/web_bro";
        } else {
            routeTable = "/findcloth/web";
        }
        startActivity(mContext, isFormPush, routeTable, bundle);
    }

    private static void startFlPurchaseDetail(Context mContext, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        // findOrderId keeps its name and is forwarded even when absent.
        bundle.putString("findOrderId", uri.getQueryParameter("findOrderId"));
        startActivity(mContext, isFormPush, "/findcloth/purchase_order_detail", bundle);
    }

    private static void startFundList(Context mContext, boolean isFormPush, Uri uri) {
        // The fund list opens with an empty Bundle; the Uri is not read.
        startActivity(mContext, isFormPush, "/findcloth/fundlist", new Bundle());
    }

    private static void startFlSendMainPage(Context mContext, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        String position = uri.getQueryParameter("position");
        // position stays a string, but index is parsed with Integer.parseInt. index must therefore
        // be numeric: text such as abc throws a NumberFormatException that nothing here catches.
        // index=2 gives the int extra 2.
        if (StringUtil.isNotBlank(position)) {
            bundle.putString("position", position);
        }
        String index = uri.getQueryParameter("index");
        if (StringUtil.isNotBlank(index)) {
            bundle.putInt("index", Integer.parseInt(index));
        }
        startActivity(mContext, isFormPush, "/findcloth/send_main_index", bundle);
    }

    private static void startFlBroMainPage(Context mContext, boolean isFormPush, Uri uri) {
        // The cached personal info from FindClothManager decides the target. Open and auth goes to
        // bro_main with an optional position. Open but not auth goes to bro_register with a null
        // Bundle. Not open, or no info, but with a non-blank broId goes to bro_main. Everything
        // else goes to bro_service_intro, so a null info object always reaches the intro page.
        if (FindClothManager.getInstance().getBroPersonalInfo() != null && FindClothManager.getInstance().getBroPersonalInfo().isOpen()) {
            if (FindClothManager.getInstance().getBroPersonalInfo().isAuth()) {
                Bundle bundle = new Bundle();
                String position = uri.getQueryParameter("position");
                if (StringUtil.isNotBlank(position)) {
                    // Integer.valueOf needs a numeric position; non-numeric text throws a
                    // NumberFormatException. position=1 becomes the int extra 1.
                    bundle.putInt("position", Integer.valueOf(position));
                }
                startActivity(mContext, isFormPush, "/findcloth/bro_main", bundle);
            } else {
                startActivity(mContext, isFormPush, "/findcloth/bro_register", null);
            }
        } else {
            if (FindClothManager.getInstance().getBroPersonalInfo() != null && StringUtil.isNotBlank(FindClothManager.getInstance().getBroPersonalInfo().getBroId())) {
                Bundle bundle = new Bundle();
                String position = uri.getQueryParameter("position");
                if (StringUtil.isNotBlank(position)) {
                    bundle.putInt("position", Integer.valueOf(position));
                }
                startActivity(mContext, isFormPush, "/findcloth/bro_main", bundle);
            } else {
                startActivity(mContext, isFormPush, "/findcloth/bro_service_intro", null);
            }
        }
    }

    private static void startFlBroInfoCompletePage(Context mContext, boolean isFormPush, Uri uri) {
        // Same decision tree as startFlBroMainPage, except that every target, including register
        // and intro, receives the optional broId string instead of a position.
        if (FindClothManager.getInstance().getBroPersonalInfo() != null && FindClothManager.getInstance().getBroPersonalInfo().isOpen()) {
            Bundle bundle = new Bundle();
            if (StringUtil.isNotBlank(uri.getQueryParameter("broId"))) {
                bundle.putString("broId", uri.getQueryParameter("broId"));
            }

            // The repeated null check cannot fail inside this branch, so only isAuth decides
            // between bro_main and bro_register.
            if (FindClothManager.getInstance().getBroPersonalInfo() != null && FindClothManager.getInstance().getBroPersonalInfo().isAuth()) {
                startActivity(mContext, isFormPush, "/findcloth/bro_main", bundle);
            } else {
                startActivity(mContext, isFormPush, "/findcloth/bro_register", bundle);
            }
        } else {
            Bundle bundle = new Bundle();
            if (StringUtil.isNotBlank(uri.getQueryParameter("broId"))) {
                bundle.putString("broId", uri.getQueryParameter("broId"));
            }

            if (FindClothManager.getInstance().getBroPersonalInfo() != null && StringUtil.isNotBlank(FindClothManager.getInstance().getBroPersonalInfo().getBroId())) {
                startActivity(mContext, isFormPush, "/findcloth/bro_main", bundle);
            } else {
                startActivity(mContext, isFormPush, "/findcloth/bro_service_intro", bundle);
            }
        }
    }

    private static void startSnatchOrderList(Context mContext, boolean isFormPush, Uri uri) {
        // The snatch order list takes no parameters from the link.
        startActivity(mContext, isFormPush, "/findcloth/snatch_order", new Bundle());
    }

    private static void startFlPublishPurchase(Context mContext, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        // Each of tradeInfoId, broId, couponCode and couponAreaCode keeps its name and is copied
        // only when non-blank, so the first step screen may open with any subset of them.
        if (StringUtil.isNotBlank(uri.getQueryParameter("tradeInfoId"))) {
            bundle.putString("tradeInfoId", uri.getQueryParameter("tradeInfoId"));
        }
        if (StringUtil.isNotBlank(uri.getQueryParameter("broId"))) {
            bundle.putString("broId",uri.getQueryParameter("broId"));
        }
        if (StringUtil.isNotBlank(uri.getQueryParameter("couponCode"))) {
            bundle.putString("couponCode", uri.getQueryParameter("couponCode"));
        }
        if (StringUtil.isNotBlank(uri.getQueryParameter("couponAreaCode"))) {
            bundle.putString("couponAreaCode", uri.getQueryParameter("couponAreaCode"));
        }

        startActivity(mContext, isFormPush, "/findcloth/step_one", bundle);
    }

    private static void startFlPurchaseOrderDetail(Context mContext, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        // isPurchase is always true here, and findOrderId is forwarded even when missing.
        bundle.putBoolean("isPurchase", true);
        bundle.putString("findOrderId", uri.getQueryParameter("findOrderId"));
        startActivity(mContext, isFormPush, "/findcloth/purchase_order_detail_for_support", bundle);
    }

    private static void startFlPurchaseOrderQuoteDetail(Context mContext, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        // Same extras as startFlPurchaseOrderDetail, but the quote variant of the support detail
        // screen is opened.
        bundle.putBoolean("isPurchase", true);
        bundle.putString("findOrderId", uri.getQueryParameter("findOrderId"));
        startActivity(mContext, isFormPush, "/findcloth/purchase_order_detail_for_support_quote", bundle);
    }

    private static void startFlLeaveMsg(Context mContext, boolean isBro, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        // orderId is optional; isBro comes from which of the two leave-message route names
        // matched.
        if (StringUtil.isNotBlank(uri.getQueryParameter("orderId"))) {
            bundle.putString("orderId", uri.getQueryParameter("orderId"));
        }
        bundle.putBoolean("isBro", isBro);
        startActivity(mContext, isFormPush, "/findcloth/leave_msg", bundle);
    }

    /**
     * 跳转html5页面
     */
    private static void startHtml(Context mContext, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        String url = uri.getQueryParameter("url");
        // Links whose url contains the study path are handled first. They always go through the
        // router to the education web view with a fixed title, and share=1 there sets hasShare.
        // The return keeps them out of the generic branch below.
        if (!TextUtils.isEmpty(url) && url.contains("m.portal.example/study")) {
            if ("1".equals(uri.getQueryParameter("share"))) {
                bundle.putBoolean("hasShare", true);
            }
            bundle.putString("title", "行业大讲堂");
            bundle.putString("url", url);
            ARouterHelper.build("/activity_main/edu_webView")
                    .with(bundle)
                    .navigation();
            return;
        }
        bundle.putString("url", url);
        bundle.putString("title", uri.getQueryParameter("title"));
        String router;
        // For other links, share=1 picks the advert web view and any other value, including none,
        // picks the product web view. url and title are forwarded even if null. Example:
        // url=x&share=1 opens /activity_main/adv_webView with url "x".
        if ("1".equals(uri.getQueryParameter("share"))) {
            router = "/activity_main/adv_webView";
        } else {
            router = "/activity_main/pro_webView";
        }
        startActivity(mContext, isFormPush, router, bundle);
    }

    private static void startPatternDesignDetail(Context mContext, boolean isFormPush, Uri uri) {
        String productId = uri.getQueryParameter("product_id");
        // A design-recommendation analytics event is sent, then the regular product detail route
        // is reused. product_id goes in as id unchecked, so a missing parameter is passed as null.
        UMTracker.sendEvent(mContext, "design_recommended_click", "recommend_position", "花样画稿市场页全部花型");
        Bundle mBundle = new Bundle();
        mBundle.putString("id", productId);
        startActivity(mContext, isFormPush, "/activity_product/detail", mBundle);
    }

    private static void startPatternDesign(Context mContext, boolean isFormPush, Uri uri) {
        // The pattern design market opens with a null Bundle.
        startActivity(mContext, isFormPush, "/activity_pattern/hyhg", null);
    }

    private static void startLiveCloudDetail(Context mContext, boolean isFormPush, Uri uri) {
        // live_url and live_name become url and title, with type fixed to "1". Neither is checked
        // for presence.
        String liveName = uri.getQueryParameter("live_name");
        String liveUrl = uri.getQueryParameter("live_url");
        Bundle bundle = new Bundle();
        bundle.putString("url", liveUrl);
        bundle.putString("title", liveName);
        bundle.putString("type", "1");
        startActivity(mContext, isFormPush, "/activity_live/play_video", bundle);
    }

    private static void startCompanySearch(Context mContext, boolean isFormPush, Uri uri) {
        String keyword = uri.getQueryParameter("keyword");
        String mCustomParam = uri.getQueryParameter("custom_param");
        Bundle mBundle = new Bundle();
        if (!TextUtils.isEmpty(keyword)) {
            mBundle.putString("keyword", keyword);
        }
        if (!TextUtils.isEmpty(mCustomParam)) {
            mBundle.putString("customParam", mCustomParam);
        }
        // The app type from NetConstManager picks the screen. For TNC, the common search result
        // opens at position 3; otherwise the main search result opens with firstFragment 2.
        // keyword and custom_param are copied only when non-empty.
        if("TNC".equals(NetConstManager.getNetConst().getAppType())){
            mBundle.putInt("position",3);
            startActivity(mContext,isFormPush,"/activity_main_common/main_search_result",mBundle);
        }else{
            mBundle.putInt("firstFragment", 2);
            startActivity(mContext, isFormPush, "/activity_main/search_result", mBundle);
        }

    }

    private static void startLive(Context mContext, boolean isFormPush, Uri uri) {
        startActivity(mContext, isFormPush, "/activity_live/live", null);
    }

    private static void startProductSearch(final Context mContext, boolean isFormPush, final Uri uri) {
        Bundle mBundle = new Bundle();
        // Each parameter is copied only when non-empty. Seven of the eleven are renamed: cate_id
        // to cateCode, product_status_quo to productStatusQuo, support_sample to proSupportSample,
        // activity_ids to proActivityIds, price_upper to proPriceUpper, price_lower to
        // proPriceLower and custom_param to customParam. Values stay strings. Example:
        // cate_id=12&price_lower=5 yields cateCode "12" and proPriceLower "5".
        String mCateId = uri.getQueryParameter("cate_id");
        if (!TextUtils.isEmpty(mCateId)) {
            mBundle.putString("cateCode", mCateId);
        }
        String keyword = uri.getQueryParameter("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            mBundle.putString("keyword", keyword);
        }
        String pvids = uri.getQueryParameter("pvids");
        if (!TextUtils.isEmpty(pvids)) {
            mBundle.putString("pvids", pvids);
        }
        String productStatusQuo = uri.getQueryParameter("product_status_quo");
        if (!TextUtils.isEmpty(productStatusQuo)) {
            mBundle.putString("productStatusQuo", productStatusQuo);
        }
        String supportSample = uri.getQueryParameter("support_sample");
        if (!TextUtils.isEmpty(supportSample)) {
            mBundle.putString("proSupportSample", supportSample);
        }
        String activityIds = uri.getQueryParameter("activity_ids");
        if (!TextUtils.isEmpty(activityIds)) {
            mBundle.putString("proActivityIds", activityIds);
        }
        String priceUpper = uri.getQueryParameter("price_upper");
        if (!TextUtils.isEmpty(priceUpper)) {
            mBundle.putString("proPriceUpper", priceUpper);
        }
        String priceLower = uri.getQueryParameter("price_lower");
        if (!TextUtils.isEmpty(priceLower)) {
            mBundle.putString("proPriceLower", priceLower);
        }
        String province = uri.getQueryParameter("province");
        if (!TextUtils.isEmpty(province)) {
            mBundle.putString("province", province);
        }
        String city = uri.getQueryParameter("city");
        if (!TextUtils.isEmpty(city)) {
            mBundle.putString("city", city);
        }
        String mCustomParam = uri.getQueryParameter("custom_param");
        if (!TextUtils.isEmpty(mCustomParam)) {
            mBundle.putString("customParam", mCustomParam);
        }

        // Same app-type split as company search, with the product tab chosen instead: position 0
        // for TNC, firstFragment 1 otherwise.
        if("TNC".equals(NetConstManager.getNetConst().getAppType())){
            mBundle.putInt("position",0);
            startActivity(mContext,isFormPush,"/activity_main_common/main_search_result",mBundle);
        }else{
            mBundle.putInt("firstFragment", 1);
            startActivity(mContext, isFormPush, "/activity_main/search_result", mBundle);
        }

    }

    private static void startfitting(Context mContext, boolean isFormPush, Uri uri) {
        // The fitting page opens with a null Bundle; the link's parameters are ignored.
        startActivity(mContext, isFormPush, "/activity_other/fitting2d_web", null);

    }

    private static void startPaiZu(Context mContext, boolean isFormPush, Uri uri) {
        // need_auth must be present, otherwise nothing opens. Boolean.valueOf is true only for the
        // text true, ignoring case, so need_auth=TRUE gives needAuth true while need_auth=1 gives
        // false.
        String need_auth = uri.getQueryParameter("need_auth");
        if (TextUtils.isEmpty(need_auth)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("needAuth", Boolean.valueOf(need_auth));
        startActivity(mContext, isFormPush, "/pai/paiList", bundle);

    }

    private static void startMarketServerCenter(Context mContext, boolean isFormPush, Uri uri) {
        // market_id is required and is passed as marketId; an empty value returns without logging.
        String marketId = uri.getQueryParameter("market_id");
        if (TextUtils.isEmpty(marketId)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("marketId", marketId);
        startActivity(mContext, isFormPush, "/activity_ms_market/market_index", bundle);
    }

    private static void startMarketIntro(Context mContext, boolean isFormPush, Uri uri) {
        // market_id must be present and must have an entry in MarketUtil's market map; otherwise
        // the method returns without navigating. The screen gets the market's code and name, plus
        // a map resource name only when MarketUtil yields a non-empty one.
        String marketId = uri.getQueryParameter("market_id");
        if (TextUtils.isEmpty(marketId)) {
            return;
        }
        MarketInfo marketInfo = MarketUtil.getMarketInfoMap().get(marketId);
        if (marketInfo == null) {
            LogUtil.d(TAG, "market is null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("marketCode", marketInfo.getCode());
        bundle.putString("marketName", marketInfo.getName());
        String mapResName = MarketUtil.getMarketMapResName(marketInfo);
        if (!TextUtils.isEmpty(mapResName)) {
            bundle.putString("mapResName", mapResName);
        }
        startActivity(mContext, isFormPush, "/activity_physical_market/market_detail", bundle);

    }

    private static void startLife(Context mContext, boolean isFormPush, Uri uri) {
        // The life page opens with a null Bundle.
        startActivity(mContext, isFormPush, "/life/life", null);
    }

    private static void startMarketDetail(Context mContext, boolean isFormPush, Uri uri) {
        // Uses the same id lookup as startMarketIntro. The whole MarketInfo is then serialised to
        // a JSON string with fastjson and passed as the single market extra.
        String marketId = uri.getQueryParameter("market_id");
        if (TextUtils.isEmpty(marketId)) {
            return;
        }
        MarketInfo marketInfo = MarketUtil.getMarketInfoMap().get(marketId);
        if (marketInfo == null) {
            LogUtil.d(TAG, "market is null");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("market", JSON.toJSONString(marketInfo));
        startActivity(mContext, isFormPush, "/activity_company_open/qfc_market", bundle);

    }

    private static void startMain(Context mContext, boolean isFormPush, Uri uri) {
        // tab defaults to 0. When present it goes through Integer.valueOf, so non-numeric text
        // throws a NumberFormatException. tab=3 opens the main screen with position 3.
        String mTab = uri.getQueryParameter("tab");
        int position = 0;
        if (!TextUtils.isEmpty(mTab)) {
            position = Integer.valueOf(mTab);
        }
        Bundle mBundle = new Bundle();
        mBundle.putInt("position", position);
        startActivity(mContext, isFormPush, "/activity_main/main", mBundle);
    }

    private static void startProcess(Context mContext, boolean isFormPush) {
        // The process page opens with a null Bundle.
        startActivity(mContext, isFormPush, "/activity_main/find_process", null);
    }

    /**
     * 现货市场
     */
    private static void startSpotMarket(Context mContext, boolean isFormPush, Uri uri) {
        Bundle bundle = new Bundle();
        // A recommendation event is reported through CountManager before navigating. The product
        // market then opens with marketType 1, cateCode XH and a fixed title; the Uri is not read.
        CountManager.getInstance().sendRecEvent(mContext, "//www.textile-city.example/recommend/app_mlxh/2086|7");

        bundle.putInt("marketType", 1); // 表示现货市场
        bundle.putString("cateCode", "XH");
        bundle.putString("title", "现货市场");
        startActivity(mContext, isFormPush, "/activity_product/pro_market", bundle);
    }

    private static void startPurchaseMarket(Context mContext, boolean isFormPush, Uri uri) {
        // tab is parsed like in startMain, defaults to 0 and is stored as index; hasNew is always
        // false.
        String tab = uri.getQueryParameter("tab");
        int index = 0;
        if (!TextUtils.isEmpty(tab)) {
            index = Integer.valueOf(tab);
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasNew", false);
        bundle.putInt("index", index);
        startActivity(mContext, isFormPush, "/activity_main_common/purchase_sub", bundle);
    }

    private static void startDownload(Context mContext, boolean isFormPush, Uri uri) {
        // download_url is required. The link is handed to the system with ACTION_VIEW on the given
        // context, bypassing ARouter and ignoring the flag.
        String download_url = uri.getQueryParameter("download_url");
        if (TextUtils.isEmpty(download_url)) {
            LogUtil.d(TAG, "url not contains download_url");
            return;
        }
        Intent mIntent = new Intent();
        mIntent.setAction("android.intent.action.VIEW");
        mIntent.setData(Uri.parse(download_url));
        mContext.startActivity(mIntent);
    }

    private static void startChat(Context mContext, boolean isFormPush, Uri uri) {
        // user_id is required. The chat opens through NimIMChatUtil rather than ARouter, and the
        // flag is unused.
        String user_id = uri.getQueryParameter("user_id");
        if (TextUtils.isEmpty(user_id)) {
            LogUtil.d(TAG, "url not contains user_id");
            return;
        }
        NimIMChatUtil.startChat(mContext, user_id);
    }

    private static void startActiveList(Context mContext, boolean isFormPush, Uri uri) {
        // The activity list opens with a null Bundle.
        startActivity(mContext, isFormPush, "/active/activity_list", null);
    }


    /**
     * 登录成功后跳转：有缓存的uri则按路径分发，否则跳转到指定页面
     */
    public static void onLoginSuccessStartActivity(Context context, String className, Bundle bundle) {
        // The cached link is read and then cleared before anything else, so it is replayed at most
        // once. An unrecognised path still consumes it.
        String uriString = SharedPrefsUtil.getValue(context, "uriString", "");
        SharedPrefsUtil.putValue(context, "uriString", "");
        if (TextUtils.isEmpty(uriString)) {
            // With no cached link, className is used as an ARouter path, and the optional Bundle
            // is attached before navigating.
            Postcard postcard = ARouterHelper.build(className);
            if (bundle != null) {
                postcard.with(bundle);
            }
            postcard.navigation();
        } else {
            Uri uri = Uri.parse(uriString);
            // Dispatch uses only the Uri path; any path other than the four cases does nothing.
            // Example: a cached value whose path is /product with id=7 opens the product detail
            // directly with id "7".
            switch (uri.getPath()) {
                case "/company":
                    toCompanyDetail(context, uri);
                    break;
                case "/CloudExihibition":
                    //云展会
                    toCloudExihibition(context, uri);
                    break;
                case "/homepage":
                    //首页
                    ARouterHelper.build("/activity_main/main")
                            .navigation();
                    break;
                case "/product":
                    toProductDetail(context, uri);
                    break;
            }
        }
    }

    private static void toCompanyDetail(Context context, Uri uri) {
        Bundle bundle = new Bundle();
        // Navigates only when id is non-blank, and always by direct class launch.
        if (CommonUtils.isNotBlank(uri.getQueryParameter("id"))) {
            bundle.putString("id", uri.getQueryParameter("id"));
            startActivity(context, true, "/activity_company/detail", bundle);
        }
    }

    private static void toProductDetail(Context context, Uri uri) {
        Bundle bundle = new Bundle();
        // Same rule as toCompanyDetail: id must be non-blank, and the product detail is launched
        // by its resolved class.
        if (CommonUtils.isNotBlank(uri.getQueryParameter("id"))) {
            bundle.putString("id", uri.getQueryParameter("id"));
            startActivity(context, true, "/activity_product/detail", bundle);
        }
    }

    private static void toCloudExihibition(Context context, Uri uri) {
        // Unlike startClouldExhibition there is no fallback url, so a missing url is passed as
        // null. exhibitionRoute is forwarded too, and when it equals exhibitionDetail,
        // exhibitionId is first saved to application-scoped preferences.
        Bundle bundle = new Bundle();
        String exhibitionRoute = uri.getQueryParameter("exhibitionRoute");
        bundle.putString("exhibitionRoute", exhibitionRoute);
        if (!TextUtils.isEmpty(exhibitionRoute) && "exhibitionDetail".equals(exhibitionRoute)) {
            SharedPrefsUtil.putValue(MyApplication.app(), "exhibitionId", uri.getQueryParameter("exhibitionId"));
        }
        bundle.putString("url", uri.getQueryParameter("url"));
        startActivity(context, true, "/exhibition/web", bundle);
    }

    /**
     * Event object that startPushEvent posts on the default EventBus; type carries the link's
     * eventType parameter, which may be null.
     */
    public static class AppPushEvent {
        private String type;

        public AppPushEvent(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    private static void startPushEvent(Context mContext, boolean isFormPush, Uri uri) {
        // From a push, the main screen opens through router navigation with the full Uri string in
        // the url extra. Otherwise no screen opens, and only eventType travels to subscribers,
        // inside an AppPushEvent.
        if (isFormPush) {
            Bundle mBundle = new Bundle();
            mBundle.putString("url", uri.toString());
            startActivity(mContext, false, "/activity_main/main", mBundle);
        } else {
            EventBus.getDefault().post(new AppPushEvent(uri.getQueryParameter("eventType")));
        }
    }
}
