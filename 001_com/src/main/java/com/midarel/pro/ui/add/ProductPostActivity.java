/*
 * Hosts AddProductFragment and gates entry into the add-product route. When started with a
 * "msgId", the activity marks that message as read, adds the fragment built from the intent
 * extras, and forwards activity results to it. startAddProActivity runs its checks in order. An
 * expired VIP stops with a renewal dialog, and an unopened shop stops with an action sheet. Then
 * the asynchronous trade-status, product-count and license checks each continue the chain only
 * when their listener reports true. Only when every check passes does it navigate, carrying the
 * isFromMainPage flag.
 */
package com.midarel.pro.ui.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.cn.elvilix.module.base.util.CommonDialogUtil;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.manager.product.ProductManager;
import com.midarel.pro.R;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;

public class ProductPostActivity extends BaseActivity {

    /**
     * Kept so that activity results can be forwarded to it.
     */
    private AddProductFragment addProductFragment;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_fragment_common;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            String msgId = getIntent().getStringExtra("msgId");
            if (StringUtil.isNotBlank(msgId)) {
                // A blank or missing msgId marks nothing as read.
                MessageManagerV2.getInstance().readMsg("12", msgId);
            }
        }
    }

    @Override
    public void initBaseUI() {
        FragmentManager fm = getSupportFragmentManager();
        Intent intent = getIntent();
        Bundle bundle;
        // Intent.getExtras() returns null when the intent carries no extras, and that null is then
        // passed on as the fragment's arguments.
        if (intent != null) {
            bundle = intent.getExtras();
        } else {
            bundle = new Bundle();
        }
        addProductFragment = (AddProductFragment) AddProductFragment.newInstance(bundle);
        FragmentMangerHelper.addFragment(fm, R.id.main, addProductFragment, "AddProductFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (addProductFragment != null) {
            // Results reaching the activity are passed to the fragment's onActivityResult as well.
            addProductFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 跳转到添加商品页面
     */
    public static void startAddProActivity(Context context, boolean isFromMainPage) {

        // The expired-VIP case ends here whichever button is pressed; the renew button only opens
        // the VIP route.
        if (LoginManager.getInstance().getPersonalInfo() != null &&
                LoginManager.getInstance().getPersonalInfo().isVipExpired()) {
            //vip过期了
            new AlertDialog(context, 2).builder().setMsg(
                    "尊敬的客户:\n   您的收费商铺已到期，当前商铺仅支持展示20款产品，如需更多权益，点击下方按钮及时续费!"
                            + "感谢您的支持!").setMsgGravityLeft().setPositiveButton("立即续费", v -> {
                ARouterHelper.build("/activity_company/shop_vip").navigation();
             }).setNegativeButton("取消", v -> {
            }).show();
            return;
        }

        // checkShopOpen shows its own sheet when the shop is closed, so this branch only has to
        // stop.
        if (!checkShopOpen(context)) {
            //没开通
            return;
        }

        // Each check takes a callback, and the next check starts inside it, so the checks run
        // strictly one after another. A false result, or a callback that never fires, ends the
        // chain without navigating.
        checkShopTradeStatus(context, tradeStatusCheck -> {
            if (!tradeStatusCheck) {
                //交易状态不符合
                return;
            }

            checkProNum(context, proNumCheck -> {
                if (!proNumCheck) {
                    return;
                }

                checkShopLicense(context, licenseCheck -> {
                    if (!licenseCheck) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromMainPage", isFromMainPage);
                    ARouterHelper.build("/activity_product/add").with(bundle).navigation();
                });
            });
        });

    }

    /**
     * When the shop is closed, shows a sheet that offers to open a shop or to view a permissions
     * page in the web view. The return value is the shop-open flag read again, and the sheet's
     * buttons do not feed into it.
     */
    private static boolean checkShopOpen(Context context) {
        if (!LoginManager.getInstance().isShopOpen()) {
            //开店
            new StandardActionSheet(context).builder()
                    .setTitle("友情提示:开通商铺后才可进行此操作")
                    .addSheetItem("开通商铺", new StandardActionSheet.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int pos) {
                            GotoOpenCompanyUtil.openCompany();
                        }
                    })
                    .addSheetItem("查看权限", new StandardActionSheet.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int pos) {
                            Bundle eventBundle = new Bundle();
                            eventBundle.putString("url",
                                    "http://img.shop.example/static/useguide/html/authority.html");
                            eventBundle.putString("title", "权限说明");
                            ShareInfo info = new ShareInfo();
                            info.setShareTitle(
                                    PackageInfoUtil.getAppName(context) + "App不同账号权限说明");
                            info.setShareDesc(
                                    "老板再也不用担心我不会用" + PackageInfoUtil.getAppName(context)
                                            + "App了！");
                            eventBundle.putParcelable("shareInfo", info);
                            CommonUtils.jumpTo(context, QfcWebViewActivity.class, eventBundle);
                        }
                    })
                    .build().show();
        }
        return LoginManager.getInstance().isShopOpen();
    }

    /**
     * 检测当前交易资金状态
     */
    public static void checkShopTradeStatus(Context context,
            DataResponseListener<Boolean> listener) {
        //交易账户状态为5表示已开通
        CompanyManager.getInstance().getOpenTradeStatus(context, new DataResponseListener<String>() {
            @Override
            public void response(String tradeStatus) {
                // The listener is called only from the two sheet items: opening trade navigates
                // and reports false, while continuing reports true.
                if ("5".equals(tradeStatus)) {
                    listener.response(true);
                } else {
                    new StandardActionSheet(context).builder()
                            .setTitle("您尚未开通交易，只能发布不可交易产品")
                            .addSheetItem("开通交易",
                                    new StandardActionSheet.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int pos) {
                                            ARouterHelper.build("/activity_trade/account_fund")
                                                    .navigation();
                                            listener.response(false);
                                        }
                                    })
                            .addSheetItem("继续发布", new StandardActionSheet.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    listener.response(true);
                                 }
                             })
                            .build().show();

                }
            }
        });
    }


    /**
     * 检测产品数量
     */
    public static void checkProNum(Context context, DataResponseListener<Boolean> listener) {
        //会员类型为1时，不进行数量的限制
        if ("1".equals(LoginManager.getInstance().getMyMemberType())) {
            // Member type "1" skips the server count entirely.
            listener.response(true);
            return;
        }

        ProductManager.getInstance().getMyProNum(context, new ServerResponseListener<Integer>() {
            @Override
            public void onSuccess(Integer msgs) {
                // Example: 19 existing products passes. A count of 20, or a null count, shows the
                // open-VIP dialog and reports false. The context is cast to Activity here, so
                // callers must pass an Activity.
                if (msgs != null && msgs < 20) {
                    listener.response(true);
                } else {
                    CommonDialogUtil.createOpenVipShopDialog(((Activity) context)).show();
                    listener.response(false);
                }
            }

            @Override
            public void onFailed(String error, String msg) {
                // Both failure paths report false, so the chain stops.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                listener.response(false);
            }

            @Override
            public void onError() {
                listener.response(false);
            }
        });
    }

    public static void checkShopLicense(Context context, DataResponseListener<Boolean> listener) {
        CompanyManager.getInstance().addProCheck(context, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean msgs) {
                // A true result lets the chain continue, while false shows the license dialog and
                // reports false.
                if (msgs) {
                    listener.response(true);
                } else {
                    new AlertDialog(context, 2).builder().setMsg(
                            "尊敬的用户，根据电子商务法相关规定，网上商铺需要亮照经营，请先上传营业执照或个人认证信息。咨询热线："
                                    + "400-000-0000")
                            .setPositiveButton("立即完善", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    GotoOpenCompanyUtil.openCompany();
                                }
                            })
                            .setNegativeButton("取消", null).show();
                    listener.response(false);
                }
            }

            @Override
            public void onFailed(String error, String msg) {
                // The same dialog is shown on failure, but the listener is not called, so the
                // chain ends without a result; onError below likewise does nothing.
                new AlertDialog(context, 2).builder().setMsg(
                        "尊敬的用户，根据电子商务法相关规定，网上商铺需要亮照经营，请先上传营业执照或个人认证信息。咨询热线："
                                + "400-000-0000")
                        .setPositiveButton("立即完善", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GotoOpenCompanyUtil.openCompany();
                            }
                        })
                        .setNegativeButton("取消", null).show();
            }

            @Override
            public void onError() {

            }
        });
    }
}
