/*
 * Renders the account ("mine") tab and routes taps on its entries to other screens, with separate
 * buyer and seller panels. initBaseUI fits the layout under the status bar, fills the profile
 * header from the cached PersonalInfo, and starts async requests for the purchaser badge and
 * wallet state. onResume, when a user is logged in, redraws the panel for the current user type
 * and reloads the company view, which wires the click listeners. The fields logo, companyLogo and
 * memberType are filled by those steps and read later by initUserTypeUI and onClick. initData
 * registers for the EventBus handlers at the bottom, and onDestroy unregisters them.
 */
package com.midarel.tnc.ui.main;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainFragmentBindTabMineBinding;
import com.cn.elvilix.fastfashion.FFPurchaserCertificationCheckActivity;
import com.cn.elvilix.findcloth.activity.FLBroServiceIntroActivity;
import com.cn.elvilix.findcloth.activity.bro.FlBroPersonalActivity;
import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.cn.elvilix.module.base.util.CallUtil;
import com.cn.elvilix.module.base.util.CommonDialogUtil;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.cn.elvilix.module.base.webview.TncWebViewActivity;
import com.lanmelia.base.ui.decoration.CompDecorationUseActivity;
import com.lanmelia.base.ui.promote.CompPromoteActivity;
import com.lanmelia.base.ui.qr.QRCodeActivity;
import com.midarel.activity.ui.ActivityListActivity;
import com.midarel.appcommon.ui.search.activity.MyQuoteListActivity;
import com.midarel.eventbus.event.ChangeUserTypeEvent;
import com.midarel.eventbus.event.pur.RefreshPurchaseEvent;
import com.midarel.fitting.ui.Fitting2DWebActivity;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.CommonServerResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AppInputDialog;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.ShopCountView;
import com.midarel.model.fastfashion.FFPurchaserInfo;
import com.midarel.model.findcloth.FlBroInfo;
import com.midarel.model.login.PersonalInfo;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.pro.ui.ProductMainImageActivity;
import com.midarel.pro.ui.add.ProductPostActivity;
import com.midarel.pro.ui.my.MyProAndPatternListActivity;
import com.midarel.pro.ui.my.MyProTrackActivity;
import com.midarel.pur.ui.my.MyPurchaseListActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.sample.SampleManagerActivity;
import com.midarel.score.manager.ScoreManager;
import com.midarel.score.model.ScoreCollectInfo;
import com.midarel.score.ui.TaskCenterActivity;
import com.midarel.tnc.service.MineRefreshEvent;
import com.midarel.tnc.ui.main.dialog.MineChooseRoleDialog;
import com.midarel.tnc.ui.my.MyFavProAndPurActivity;
import com.midarel.tnc.ui.my.OpinionActivity;
import com.midarel.tnc.ui.setting.AboutUsActivity;
import com.midarel.tnc.ui.setting.SettingActivity;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialogV3;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.brilaria.base.ui.AccountFundActivity;
import com.brilaria.base.ui.address.AddressActivity;
import com.brilaria.base.ui.cart.CartActivity;
import com.brilaria.base.ui.my.MyTradeListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Most tappable views share this fragment as their click listener, so onClick dispatches on view
 * id. binding and context are not declared here and come from BaseViewBindingFragment.
 */
public class TabMineFragment extends BaseViewBindingFragment<MainFragmentBindTabMineBinding> implements View.OnClickListener {

    /**
     * Company logo URL stored by the company-detail callback in initCompView. initUserTypeUI
     * reuses it when the seller panel is drawn, so nothing is fetched again on a role switch.
     */
    private String companyLogo;
    /**
     * Personal avatar URL from PersonalInfo, set in getMember and refreshed by the
     * MineRefreshEvent handler. initUserTypeUI shows it in the circular image only in buyer mode
     * (user type 1) and only when it is non-empty.
     */
    private String logo;

    /**
     * Stays "0" until getMember reads a PersonalInfo. Its only reader is the settings entry in
     * onClick, which forwards it as an extra. initCompView reads the member type from PersonalInfo
     * directly, not from this field.
     */
    private String memberType = "0";

    /**
     * Opens the task centre. It is also called directly by scoreLlAttendanceListener once today's
     * sign-in is done, so both rows lead to the same place.
     */
    private OnMultiClickListener scoreTaskListener= new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            CommonUtils.jumpTo(context, TaskCenterActivity.class);
        }
    };

    /**
     * Attached to the whole attendance rows by initSign. It chooses between the task centre and a
     * real sign-in request from the cached sign-in state at the moment of the tap, so it needs no
     * reattaching after the state changes.
     */
    private OnMultiClickListener scoreLlAttendanceListener  = new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            //进入赚积分界面
            if (LoginManager.getInstance().getUserInitInfo().isTodaySignIn()) {
                // Already signed in today, so the row only navigates and no second collect request
                // is sent.
                scoreTaskListener.onMultiClick(v);
            } else {
                // This refers to a field declared below. That is legal because the anonymous class
                // reads it only at click time, after the field initialiser has run.
                scoreAttendanceListener.onMultiClick(v);
            }
        }
    };

    /**
     * Sends the sign-in score request for the rule code ScoreManager supplies. On success the
     * cached init info is marked signed and the labels are redrawn. onError is silent, and
     * onFailed shows the server message without changing any label.
     */
    private OnMultiClickListener scoreAttendanceListener= new OnMultiClickListener() {
        @Override
        public void onMultiClick(View v) {
            ScoreManager.getInstance().collectScore(context, ScoreManager.getInstance().getSignRuleCode(), new ServerResponseListener<ScoreCollectInfo>() {
                @Override
                public void onSuccess(ScoreCollectInfo result) {
                    // The flag is written on the cached init info before initSign runs, so the
                    // redraw in the next line reads the updated state rather than the stale one.
                    LoginManager.getInstance().getUserInitInfo().setSignFlag("1");
                    initSign();
                }

                @Override
                public void onError() {}

                @Override
                public void onFailed(String errorCode, String msg) {
                    ToastUtil.showToast(msg);
                }
            });
        }
    };

    /**
     * Runs once per view setup and fills the screen from cached data before the network results
     * arrive. The status bar height is added to the content's top padding and to the title bar's
     * height so neither sits under the status bar. For example, a 24 px status bar and 10 px
     * existing padding give 34 px.
     */
    @Override
    public void initBaseUI() {
        //添加距离状态栏高度
        int top = StatusBarUtil.getStatusBarHeight(context);
        binding.ll.setPadding(binding.ll.getPaddingLeft(),binding.ll.getPaddingTop() + top,binding.ll.getPaddingRight(),binding.ll.getPaddingBottom());
        RelativeLayout.LayoutParams rlLP = (RelativeLayout.LayoutParams) binding.rlBar.getLayoutParams();
        // The bar grows by the same amount as the padding so the title content keeps its size
        // below the added inset.
        rlLP.height+=top;
        binding.rlBar.setLayoutParams(rlLP);
        binding.rlBar.setPadding(binding.rlBar.getPaddingLeft(),binding.rlBar.getPaddingTop(),binding.rlBar.getPaddingRight(),binding.rlBar.getPaddingBottom());

        // Both "new" markers read a stored flag whose default is true, so they show until the user
        // opens the matching entry. onClick then stores false and hides the marker.
        if (SharedPrefsUtil.getValue(context, "comp_decoration_new",true)) {
            binding.ivZxNew.setVisibility(View.VISIBLE);
        }

        if (SharedPrefsUtil.getValue(context, "mainVideoNew",true)) {
            binding.ivMainNew.setVisibility(View.VISIBLE);
        }
        // getMember and initBroInfo read cached data synchronously. getOpenStatus only starts a
        // request whose callback updates the wallet markers later.
        getMember();
        getOpenStatus();
        initBroInfo();
    }

    /**
     * Returns before touching any view when no PersonalInfo is cached. In that case memberType
     * stays "0", logo stays null and the purchaser badge request is not started.
     */
    private void getMember() {
        PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();
        if (personalInfo == null) {
            return;
        }
        // Same hint choice as the RefreshPurchaseEvent handler, so the text agrees whichever path
        // updated it last.
        if (personalInfo.isHasTrade()) {
            binding.tvOrderHint.setText("管理我的采购单，点击进入采购单列表页");
        } else {
            binding.tvOrderHint.setText("发布一条采购信息吧");
        }
        memberType = personalInfo.getMemberType();
        // An empty nickname is written out explicitly so a name from an earlier call does not
        // linger on the label.
        if (TextUtils.isEmpty(personalInfo.getNickName())) {
            binding.tvNickName.setText("");
        } else {
            binding.tvNickName.setText(personalInfo.getNickName());
        }
        // The account name label is only overwritten when there is a value; otherwise it keeps
        // whatever text it already had.
        if (!TextUtils.isEmpty(personalInfo.getUserName())) {
            binding.tvUserName.setText("账号名称：" + personalInfo.getUserName());
        }

        // Resets the badge and sends a fresh certification request each time the profile header is
        // filled.
        initPurchaseAuthV2();
        logo = personalInfo.getLogo();
        // A sub-account shows its real name and position separated by three spaces. Otherwise the
        // contact name is shown, with the job appended the same way when present. When the contact
        // name is empty, tvAccount is left untouched.
        if (personalInfo.isSubAccount()) {//子账号
            binding.tvAccount.setText(personalInfo.getSubRealName() + "   " + personalInfo.getSubUserPosition());
        } else if (!TextUtils.isEmpty(personalInfo.getContacts())) {
            if (TextUtils.isEmpty(personalInfo.getJob())) {
                binding.tvAccount.setText(personalInfo.getContacts());
            } else {
                binding.tvAccount.setText(personalInfo.getContacts() + "   " + personalInfo.getJob());
            }
        }
        // Loaded into the circular image whatever the user type. initUserTypeUI loads it again and
        // makes it visible only for buyers.
        ImageLoaderHelper.displayImage(context, logo, binding.imgCompLogoCircle, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);

    }

    /**
     * Resets the badge to the "none" image at the 59 px-dimension width before the request, so a
     * slow or failed request leaves the neutral state. Any click listener set by an earlier call
     * stays in place until a success replaces it.
     */
    private void initPurchaseAuthV2() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivPurchaseAuth.getLayoutParams();
        layoutParams.width = UIUtil.getPxSize(context,R.dimen.qb_px_59);
        binding.ivPurchaseAuth.setLayoutParams(layoutParams);
        binding.ivPurchaseAuth.setImageResource(R.drawable.base_ic_purchase_auth_none);
        FastFashionManager.getInstance().getAuthDetail(context, new ServerResponseListener<FFPurchaserInfo>() {
            @Override
            public void onSuccess(FFPurchaserInfo data) {
                // A new listener is built for each response and captures that response. A tap
                // shows an info dialog when certification passed with check status "1", opens the
                // check screen when it passed with any other status, and otherwise starts
                // certification.
                binding.ivPurchaseAuth.setOnClickListener(new OnMultiClickListener(100) {
                    @Override
                    public void onMultiClick(View v) {
                        if (data.isCertPass()){
                            if ("1".equals(data.getCheckStatus())){
                                new AlertDialogV3(context,1)
                                        .builder()
                                        .setTitle("星级采购商")
                                        .setH5Msg("<p>获得星级采购商标签的用户，将获得优布联平台的<b>免费找布匹配服务</b>。</p>" +
                                                "平台将尽快为采购商发布的采购信息进行供应商信息的匹配和推荐。同时，将有专门客服为您的采购订单服务，力争每一条采购单都得到合适的匹配。")
                                        .setPositiveButton("确定",view -> {})
                                        .setNegativeButton(null)
                                        .show();
                            }else{
                                CommonUtils.jumpTo(context,FFPurchaserCertificationCheckActivity.class);
                            }
                        }else{
                            FastFashionManager.getInstance().gotoCert();
                        }
                    }
                });
                // The image follows a narrower rule than the click. Passed with status "1" shows
                // the pass image, and a checking state shrinks the badge to the 41 width with the
                // check image. Passed with another status keeps the "none" image set above while
                // its tap opens the check screen.
                if(data.isCertPass() && "1".equals(data.getCheckStatus())){
                    binding.ivPurchaseAuth.setImageResource(R.drawable.base_ic_purchase_auth_pass);
                }else if (data.isChecking()){
                    layoutParams.width = UIUtil.getPxSize(context,R.dimen.qb_px_41);
                    binding.ivPurchaseAuth.setLayoutParams(layoutParams);
                    binding.ivPurchaseAuth.setImageResource(R.drawable.base_ic_purchase_auth_check);
                }
            }

            // Both error callbacks leave the badge in the reset state from the top of the method.
            @Override
            public void onError() {
            }

            @Override
            public void onFailed(String errorCode, String msg) {

            }
        });
    }

    /**
     * Variant driven by the certification flags in PersonalInfo rather than a request. Pass sets
     * the image but no listener. None or reject routes a tap to the check screen for rejects and
     * to certification otherwise. Check uses the 41 width and always routes to the check screen.
     * With no flag set, nothing changes.
     */
    private void initPurchaseAuth(PersonalInfo personalInfo) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.ivPurchaseAuth.getLayoutParams();
        if (personalInfo.isPurchaserCertIsPass()) {
            layoutParams.width = UIUtil.getPxSize(context,R.dimen.qb_px_59);
            binding.ivPurchaseAuth.setLayoutParams(layoutParams);
            binding.ivPurchaseAuth.setImageResource(R.drawable.base_ic_purchase_auth_pass);
        } else if (personalInfo.isPurchaserCertIsNone() || personalInfo.isPurchaserCertIsReject()) {
            layoutParams.width = UIUtil.getPxSize(context,R.dimen.qb_px_59);
            binding.ivPurchaseAuth.setLayoutParams(layoutParams);
            binding.ivPurchaseAuth.setImageResource(R.drawable.base_ic_purchase_auth_none);
            binding.ivPurchaseAuth.setOnClickListener(view ->{
                if (personalInfo.isPurchaserCertIsReject()){
                    ARouterHelper.build("/fast_fashion/purchaser_cert_check").navigation();
                }else{
                    ARouterHelper.build("/fast_fashion/purchaser_cert").navigation();
                }
            });

        } else if (personalInfo.isPurchaserCertIsCheck()) {
            layoutParams.width = UIUtil.getPxSize(context,R.dimen.qb_px_41);
            binding.ivPurchaseAuth.setLayoutParams(layoutParams);
            binding.ivPurchaseAuth.setImageResource(R.drawable.base_ic_purchase_auth_check);
            binding.ivPurchaseAuth.setOnClickListener(view ->{
                ARouterHelper.build("/fast_fashion/purchaser_cert_check").navigation();
            });
        }
    }

    /**
     * Requests the account balance only to learn whether trading is fully open. If it is, the
     * wallet hint goes INVISIBLE, keeping its space, and both "not open" markers go GONE. No code
     * here shows them again, so they stay hidden for this view's lifetime.
     */
    private void getOpenStatus() {
        TradeManager.getInstance().getBalance(context, new ServerResponseListener<AccountBalanceInfo>() {
            @Override
            public void onSuccess(AccountBalanceInfo result) {
                // A null result is treated like a closed account: the markers keep their layout
                // visibility.
                if (result == null) {
                    return;
                }
                if (result.isFinalTradeOpen()) {
                    binding.tvWalletHint.setVisibility(View.INVISIBLE);
                    binding.ivWalletNo.setVisibility(View.GONE);
                    binding.ivSellerNo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {}

            @Override
            public void onFailed(String errorCode, String msg) {}
        }, false);
    }



    @Override
    public void initData() {
        EventBusUtil.register(this);
    }

    /**
     * Does nothing until a user exists. initCompView can lead to initClickListener, which
     * dereferences getUser() without a check. The redraw runs on every resume so role, shop and
     * logo changes made on other screens show when the tab returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LoginManager.getInstance().getUser()==null) return;
        initUserTypeUI(LoginManager.getInstance().getUserType());
        initCompView();

    }

    /**
     * 判断是否有邀请码
     * */
    private void check() {
        // Any failure or error also opens the input dialog, so the user is asked for a code
        // whenever the server's answer is unknown, not only when it confirms there is none.
        LoginManager.getInstance().getPersonalInfoForInviteCode(context, new ServerResponseListener<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo result) {
                if (TextUtils.isEmpty(result.getInviteCode())) {
                    showAppInviteDialog();
                } else {
                    ToastUtil.showToast("您已成功提交邀请码，邀请码为" + result.getInviteCode());
                }

            }

            @Override
            public void onError() {
                showAppInviteDialog();
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                showAppInviteDialog();
            }
        });
    }

    /**
     * Validates the typed code on the server. The success toast echoes the locally typed code, not
     * a value from the response. Server failures show their message, onError is silent, and
     * onInput returns true without waiting for the result.
     */
    private void showAppInviteDialog() {
        new AppInputDialog(context).builder().setTitle("请填写邀请码")
                .setHint("请输入邀请码")
                .setOnInputListener("提交", new AppInputDialog.OnInputListener() {
                    @Override
                    public boolean onInput(final String inviteCode) {
                        RegisterManager.getInstance().getInvitationValid(context, inviteCode, new ServerResponseListener<String>() {
                            @Override
                            public void onSuccess(String result) {
                                ToastUtil.showToast("您已成功提交邀请码，邀请码为" + inviteCode);
                            }

                            @Override
                            public void onError() {}

                            @Override
                            public void onFailed(String errorCode, String msg) {
                                ToastUtil.showToast(msg);
                            }
                        });
                        return true;
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A new Bundle is created for every tap and only the branches that need extras fill it. Ids
     * with no case fall to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // The company page opens only when the shop is open and the company id is non-blank.
            // Otherwise the tap has no effect.
            case R.id.img_comp_logo: {
                String compId = LoginManager.getInstance().getPersonalInfo().getCompId();
                if (LoginManager.getInstance().isShopOpen() && !CommonUtils.isBlank(compId)) {
                    bundle.putString("id", compId);
                    ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
                }
            }
            break;
            case R.id.img_qr_code:
                // All four extras come from the cached company info. The share URL places the
                // company id twice. For id "123" the format gives ".../company/d123/?data=123".
                bundle.putString("id", CompanyManager.getInstance().getMyCompanyInfo().getId());
                bundle.putString("title", CompanyManager.getInstance().getMyCompanyInfo().getTitle());
                bundle.putString("logo", CompanyManager.getInstance().getMyCompanyInfo().getLogo());
                bundle.putString("url", String.format("https://m.textile-market.example/company/d%s/?data=%s", CompanyManager.getInstance().getMyCompanyInfo().getId(), CompanyManager.getInstance().getMyCompanyInfo().getId()));
                CommonUtils.jumpTo(getActivity(), QRCodeActivity.class, bundle);
                break;
            //面料采购
            case R.id.ll_purchase_collect:
                CommonUtils.jumpTo(context, SellerPurchaseFavActivity.class);
                break;
            case R.id.ll_comp_manage:
                GotoOpenCompanyUtil.openCompanyWithRequest(context);
                break;
            // Both help entries open the same help page. The isTracker and trackerName extras are
            // handed to the web view screen with it.
            case R.id.ll_help:
            case R.id.ll_help_buyer:
                bundle.putString("url", "https://m.textile-market.example/app/help");
                bundle.putString("title", "帮助中心");
                bundle.putBoolean("isTracker", true);
                bundle.putString("trackerName", "帮助中心页");
                CommonUtils.jumpTo(context, TncWebViewActivity.class, bundle);
                break;
            // Logged-out users are sent to the login route instead of the followed-companies list.
            // My favourites and My quotes use the same gate.
            case R.id.ll_my_focus: {
                if (LoginManager.getInstance().isLogin()) {
                    ARouterHelper.build("/activity_company_open/fav").navigation();
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
            }
            break;
            case R.id.ll_fund_seller:
            case R.id.ll_buyer_wallet:
                CommonUtils.jumpTo(context, AccountFundActivity.class);
                break;
            case R.id.ll_setting:
                bundle.putString("memberType", memberType);
                CommonUtils.jumpTo(context, SettingActivity.class, bundle);
                break;
            // The order list tab index comes from position: 0 waiting payment, 1 waiting delivery,
            // 2 waiting receipt, 3 refund, 4 all. searchType passes the current user type, 1 for
            // buyer and 2 for seller, as initUserTypeUI uses them.
            case R.id.ll_wait_pay_order:
            case R.id.ll_wait_pay_order_vip:
                bundle.putInt("position", 0);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case R.id.ll_wait_rev_order:
            case R.id.ll_wait_rev_order_vip:
                bundle.putInt("position", 2);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case R.id.ll_wait_deliver_order:
            case R.id.ll_wait_deliver_order_vip:
                bundle.putInt("position", 1);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case R.id.ll_refund_order:
            case R.id.ll_refund_order_vip:
                bundle.putInt("position", 3);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case R.id.ll_all_order:
                bundle.putInt("position", 4);
                bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                break;
            case R.id.ll_my_fav:
                if (LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(getActivity(), MyFavProAndPurActivity.class);
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
                break;
            case R.id.ll_my_car:
                CommonUtils.jumpTo(context, CartActivity.class);
                break;
            case R.id.ll_my_address_buyer:
                bundle.putString("isFrom", AddressActivity.IS_FROM_MAIN);
                CommonUtils.jumpTo(context, AddressActivity.class, bundle);
                break;
            case R.id.ll_my_opinion:
            case R.id.ll_my_opinion_buyer:
                CommonUtils.jumpTo(context, OpinionActivity.class);
                break;
            case R.id.ll_about_us:
            case R.id.ll_about_us_buyer:
                CommonUtils.jumpTo(context, AboutUsActivity.class);
                break;
            case R.id.ll_my_track:
                CommonUtils.jumpTo(context, MyProTrackActivity.class, bundle);
                break;
            // Logged-in users with an existing trade go to their purchase list. Without one, image
            // and video permissions are requested before the publish-purchase route opens, and a
            // denial does nothing. A logged-in user with no cached PersonalInfo gets no response,
            // and logged-out users go to login.
            case R.id.ll_buyer_order: {
                if (LoginManager.getInstance().isLogin()) {
                    if (LoginManager.getInstance().getPersonalInfo() != null) {
                        if (LoginManager.getInstance().getPersonalInfo().isHasTrade()) {
                            CommonUtils.jumpTo(context, MyPurchaseListActivity.class);
                        } else {
                            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                                        @Override
                                        public void onGrant() {
                                            ARouterHelper.build("/activity_workSpace/pub_purchase").navigation();
                                        }

                                        @Override
                                        public void onDeny() {}
                                    }, CommonUtils.getImageVideoPermissions());
                        }
                    }
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }

            }
            break;
            // The buyer and seller fitting entries share one tracking event and open the fitting
            // page with an empty bundle.
            case R.id.ll_2d_seller:
            case R.id.ll_2d_buyer:
                UMTracker.sendEvent(context, "member_center_channel_click",
                        "channel_name",
                        "面料试衣");
                CommonUtils.jumpTo(context, Fitting2DWebActivity.class, new Bundle());
                break;
            case R.id.ll_send_pro:
                sendPro();
                break;
            // Shop-only entries share one gate: with no open shop they show the open-shop action
            // sheet instead of navigating.
            case R.id.ll_pro_manage:
                if (LoginManager.getInstance().isShopOpen()) {
                    CommonUtils.jumpTo(context, MyProAndPatternListActivity.class);
                } else {
                    noOpenShopDialog();
                }
                break;
            case R.id.ll_my_activity:
                if (LoginManager.getInstance().isShopOpen()) {
                    UMTracker.sendEvent(context, "member_center_channel_click",
                            "channel_name",
                            "活动报名");
                    CommonUtils.jumpTo(context, ActivityListActivity.class);
                } else {
                    noOpenShopDialog();
                }
                break;
            // Same list as "all orders" (position 4), but only reachable once a shop is open.
            case R.id.ll_order_manage:
                if (LoginManager.getInstance().isShopOpen()) {
                    bundle.putInt("position", 4);
                    bundle.putInt("searchType", LoginManager.getInstance().getUserType());
                    CommonUtils.jumpTo(context, MyTradeListActivity.class, bundle);
                } else {
                    noOpenShopDialog();
                }
                break;
            case R.id.ll_sample_manage:
                if (LoginManager.getInstance().isShopOpen()) {
                    CommonUtils.jumpTo(context, SampleManagerActivity.class);
                } else {
                    noOpenShopDialog();
                }
                break;
            case R.id.ll_my_subscribe: {
                ARouterHelper.build("/activity_purchase/purchase_subscribe").navigation();
            }
            break;
            case R.id.ll_my_quote: {
                if (LoginManager.getInstance().isLogin()) {
                    CommonUtils.jumpTo(context, MyQuoteListActivity.class);
                } else {
                    ARouterHelper.build("/activity_login/login").navigation();
                }
            }
            break;
            // The stored flag is cleared and the marker hidden before navigating, so the next
            // initBaseUI does not show the "new" marker again. The decoration entry below does the
            // same with its own key.
            case R.id.rl_my_main: {
                if (LoginManager.getInstance().isShopOpen()) {
                    SharedPrefsUtil.putValue(context, "mainVideoNew", false);
                    binding.ivMainNew.setVisibility(View.GONE);
                    CommonUtils.jumpTo(context, ProductMainImageActivity.class);
                } else {
                    noOpenShopDialog();
                }
            }
            break;
            case R.id.ll_comp_promote:
                CommonUtils.jumpTo(context, CompPromoteActivity.class);
                break;
            case R.id.ll_comp_decoration:
                if (LoginManager.getInstance().isShopOpen()) {
                    SharedPrefsUtil.putValue(context, "comp_decoration_new", false);
                    binding.ivZxNew.setVisibility(View.GONE);
                    CommonUtils.jumpTo(context, CompDecorationUseActivity.class);
                } else {
                    noOpenShopDialog();
                }
                break;
            case R.id.rl_aff_seller:
            case R.id.rl_aff_buyer:
                CallUtil.callServer(context);
                break;
            // Expand and collapse pairs: the "down" icon hides itself and shows its panel, and the
            // "up" icon restores both. Only the down icon is toggled directly, so the up icon
            // presumably sits inside the panel it collapses.
            case R.id.iv_seller_down:
                binding.ivSellerDown.setVisibility(View.GONE);
                binding.rlSellerDown.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_seller_up:
                binding.ivSellerDown.setVisibility(View.VISIBLE);
                binding.rlSellerDown.setVisibility(View.GONE);
                break;
            case R.id.iv_service_down:
                binding.ivServiceDown.setVisibility(View.GONE);
                binding.rlServiceBuyerDown.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_service_up:
                binding.ivServiceDown.setVisibility(View.VISIBLE);
                binding.rlServiceBuyerDown.setVisibility(View.GONE);
                break;
            case R.id.ll_go_vip:
                bundle.putString("url", "https://m.textile-market.example/app/native/setsIntro");
                ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
                break;
            // Each role option acts only when it changes the role: buy switches 2 to 1, sell
            // switches 1 to 2. Choosing the current role does nothing. After a switch,
            // ChangeUserTypeEvent is posted for other subscribers before this tab redraws itself.
            case R.id.ll_switch:
                new MineChooseRoleDialog(context,LoginManager.getInstance().getUserType())
                        .builder()
                        .setBuy(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                if (LoginManager.getInstance().getUserType() == 2) {
                                    LoginManager.getInstance().setUserType(1);
                                    EventBus.getDefault().post(new ChangeUserTypeEvent());
                                    initUserTypeUI(LoginManager.getInstance().getUserType());
                                }
                            }
                        })
                        .setSeller(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View view) {
                                if (LoginManager.getInstance().getUserType() == 1) {
                                    LoginManager.getInstance().setUserType(2);
                                    EventBus.getDefault().post(new ChangeUserTypeEvent());
                                    initUserTypeUI(LoginManager.getInstance().getUserType());
                                }
                            }
                        }).show();
                break;
            // With an open bro account, authentication decides between the backend and
            // registration. Otherwise the choice falls back to the label text that initBroInfo or
            // the save-success handler last wrote: the "小哥入驻" label opens the intro screen, and
            // any other label opens the backend.
            case R.id.ll_xgzb_buyer:
                FlBroInfo broInfo = FindClothManager.getInstance().getBroPersonalInfo();
                if (broInfo != null && broInfo.isOpen()) {
                    if (broInfo != null && broInfo.isAuth()) {//认证完成
                        UMTracker.sendEvent(context, "member_center_channel_click",
                                "channel_name",
                                "小哥后台");
                        ARouterHelper.build("/findcloth/bro_main").navigation();
                    } else {
                        UMTracker.sendEvent(context, "member_center_channel_click",
                                "channel_name",
                                "小哥入驻");
                        ARouterHelper.build("/findcloth/bro_register").navigation();
                    }
                } else {
                    if ("小哥入驻".equals(binding.tvXgzb.getText().toString())) {
                        UMTracker.sendEvent(context, "member_center_channel_click",
                                "channel_name",
                                "小哥入驻");
                        CommonUtils.jumpTo(context, FLBroServiceIntroActivity.class);
                    } else {
                        UMTracker.sendEvent(context, "member_center_channel_click",
                                "channel_name",
                                "小哥后台");
                        ARouterHelper.build("/findcloth/bro_main").navigation();
                    }
                }
                break;
            default:
                break;
        }
    }

    private void sendPro() {
        ProductPostActivity.startAddProActivity(context, true);
    }

    /**
     * Offers two actions when a shop-only entry is tapped without an open shop: start opening a
     * shop, or read the permissions page. The share title and description are built from the app
     * name at runtime. For example, the title is the app name followed by "App不同账号权限说明".
     */
    private void noOpenShopDialog() {
        new StandardActionSheet(context)
                .builder().setTitle("友情提示:开通商铺后才可进行此操作")
                .addSheetItem("开通商铺", new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        GotoOpenCompanyUtil.openCompany();
                    }
                })
                .addSheetItem("查看权限", new StandardActionSheet.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "http://img.media-static.example/static/prj/mobile/useguide/html/authority.html");
                        bundle.putString("title", "权限说明");
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.setShareTitle(PackageInfoUtil.getAppName(context) + "App不同账号权限说明");
                        shareInfo.setShareDesc("老板再也不用担心我不会用" + PackageInfoUtil.getAppName(context) + "App了！");
                        bundle.putParcelable("shareInfo", shareInfo);
                        CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                    }
                })
                .build().show();
    }

    /**
     * Logs the channel click before opening the exhibition web route with its fixed URL. Both
     * exhibition entries set up in initClickListener call this.
     */
    private void yzLogin() {
        UMTracker.sendEvent(context, "member_center_channel_click",
                "channel_name",
                "孔雀云展");

        Bundle bundle = new Bundle();
        bundle.putString("url", "https://cloud.expo-partner.example/m/");
        ARouterHelper.build("/exhibition/web").with(bundle).navigation();

    }

    /**
     * Called from initCompView on every resume: directly when no shop is open, and from the
     * company detail callback otherwise. setOnClickListener replaces rather than adds, so repeated
     * calls do not stack handlers. With an open shop, this runs only after a successful, non-null
     * company response.
     */
    private void initClickListener() {
        binding.rlMyMain.setOnClickListener(this);
        binding.imgCompLogo.setOnClickListener(this);
        binding.llWaitDeliverOrderVip.setOnClickListener(this);
        binding.llRefundOrderVip.setOnClickListener(this);
        binding.llWaitPayOrderVip.setOnClickListener(this);
        binding.llWaitRevOrderVip.setOnClickListener(this);

        binding.llGoVip.setOnClickListener(this);
        binding.llSendPro.setOnClickListener(this);
        binding.llProManage.setOnClickListener(this);
        binding.llSampleManage.setOnClickListener(this);
        binding.llOrderManage.setOnClickListener(this);
        binding.llMyActivity.setOnClickListener(this);
        binding.llCompManage.setOnClickListener(this);

        binding.llMyQuote.setOnClickListener(this);
        binding.llMySubscribe.setOnClickListener(this);
        binding.llFundSeller.setOnClickListener(this);
        binding.llCompDecoration.setOnClickListener(this);
        binding.llCompPromote.setOnClickListener(this);
        binding.llPurchaseCollect.setOnClickListener(this);

        binding.ivSellerDown.setOnClickListener(this);
        binding.ivSellerUp.setOnClickListener(this);
        binding.ivServiceDown.setOnClickListener(this);
        binding.ivServiceUp.setOnClickListener(this);

        //buyer
        binding.llBuyerOrder.setOnClickListener(this);
        binding.llBuyerWallet.setOnClickListener(this);
        binding.llXgzbBuyer.setOnClickListener(this);
        // isSub "0" marks the main account, which gets every personal entry. In the sub-account
        // branch, favourites and focus get the denial toast listener, and track and cart receive
        // no listener from this method.
        if ("0".equals(LoginManager.getInstance().getUser().getIsSub())) {
            //主账号
            binding.llSwitch.setOnClickListener(this);
            binding.llSetting.setOnClickListener(this);
            binding.imgQrCode.setOnClickListener(this);
            binding.llWaitPayOrder.setOnClickListener(this);
            binding.llWaitRevOrder.setOnClickListener(this);
            binding.llWaitDeliverOrder.setOnClickListener(this);
            binding.llRefundOrder.setOnClickListener(this);
            binding.llAllOrder.setOnClickListener(this);
            binding.llMyFav.setOnClickListener(this);
            binding.llMyFocus.setOnClickListener(this);
            binding.llMyTrack.setOnClickListener(this);
            binding.llMyCar.setOnClickListener(this);
            binding.llMyAddressBuyer.setOnClickListener(this);
        } else {
            //子账号
            binding.llSwitch.setOnClickListener(this);
            binding.llSetting.setOnClickListener(this);
            binding.imgQrCode.setOnClickListener(this);
            binding.llWaitPayOrder.setOnClickListener(this);
            binding.llWaitRevOrder.setOnClickListener(this);
            binding.llWaitDeliverOrder.setOnClickListener(this);
            binding.llRefundOrder.setOnClickListener(this);
            binding.llAllOrder.setOnClickListener(this);
            binding.llMyFav.setOnClickListener(listener);
            binding.llMyFocus.setOnClickListener(listener);
            binding.llMyAddressBuyer.setOnClickListener(this);
        }
        binding.llHelp.setOnClickListener(this);
        binding.llMyOpinion.setOnClickListener(this);
        binding.llAboutUs.setOnClickListener(this);

        binding.ll2dBuyer.setOnClickListener(this);
        binding.ll2dSeller.setOnClickListener(this);
        binding.llHelpBuyer.setOnClickListener(this);
        binding.llMyOpinionBuyer.setOnClickListener(this);
        binding.llAboutUsBuyer.setOnClickListener(this);

        binding.rlAffBuyer.setOnClickListener(this);
        binding.rlAffSeller.setOnClickListener(this);

        // These entries use their own OnMultiClickListener instead of the shared onClick switch.
        binding.llYz.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                yzLogin();
            }
        });

        binding.llYzBuyer.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                yzLogin();
            }
        });

        binding.ivFreeOpenShop.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://m.textile-market.example/app/native/setsFree");
            ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
        });
        // The edited nickname is trimmed before validation. An invalid name stops here after
        // checkNick has shown its toast, so saveNick only receives accepted names.
        binding.ivNameEdit.setOnClickListener(view -> {
            CommonDialogUtil.createCommomEditDialog(context, "修改昵称", "请输入昵称", "", (dialogView, result) -> {

                String nickName = result.trim();

                if (!checkNick(nickName)) {
                    return;
                }

                saveNick(nickName);
            }).show();
        });

        // Task rows always open the task centre. The attendance rows are wired separately by
        // initSign because their action depends on the sign-in state.
        binding.llBuyerScreTask.setOnClickListener(scoreTaskListener);
        binding.llSellerScreTask.setOnClickListener(scoreTaskListener);

        initSign();
    }

    /**
     * Returns true when the weighted length is out of range. Chars whose code is above 128 count 2
     * and the rest count 1. The loop stops as soon as the running total passes 20. A total below 4
     * also fails. Examples: "ab" = 2 fails, "abcd" = 4 passes, ten Han chars = 20 passes, and
     * eleven reach 22 and fail on the last char.
     */
    private boolean calculateLength(String citeParam) {
        int len = 0;
        for (int i = 0; i < citeParam.length(); i++) {
            int tmp = (int) citeParam.charAt(i);
            // characters above 0x80 count as two
            if (tmp > 128) {
                len += 2;
            } else {
                len += 1;
            }
            // Returning early avoids scanning the rest of a long string once it is already too
            // long.
            if (len > 20) {
                return true;
            }
        }
        if (len < 4) {
            return true;
        }
        return false;
    }

    /**
     * Checks run in order, and the first failure decides. A null name fails with no toast, and an
     * empty name gets its own message. Length and character-set failures show the same message.
     * The pattern admits only Han ideographs, ASCII letters and digits, so "ab cd" passes the
     * length check but fails the pattern because of the space.
     */
    private boolean checkNick(String nick) {

        if ((null == nick)) {
            return false;
        } else if (nick.isEmpty()) {
            Toast.makeText(context, "昵称不能为空~", Toast.LENGTH_SHORT).show();
            return false;
        } else if (calculateLength(nick)) {
            Toast.makeText(context, "昵称需4-20个字符，支持中文、英文、中英文或数字相结合", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!nick.matches("^[\\p{IsHan}a-zA-Z0-9]+$")) {
            Toast.makeText(context, "昵称需4-20个字符，支持中文、英文、中英文或数字相结合", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rewires the attendance rows on each call, then sets both role labels from the cached sign-in
     * state. When not signed, the labels themselves also trigger a direct sign-in and are enabled.
     * When signed, they are disabled, and listeners from an earlier unsigned call remain attached.
     */
    private void initSign() {
        binding.llBuyerScoreAttendance.setOnClickListener(scoreLlAttendanceListener);
        binding.llSellerScoreAttendance.setOnClickListener(scoreLlAttendanceListener);
        if (LoginManager.getInstance().getUserInitInfo().isTodaySignIn()) {
            binding.tvBuyerScoreAttendance.setText("已签到");
            binding.tvSellerScoreAttendance.setText("已签到");
            binding.tvBuyerScoreAttendance.setEnabled(false);
            binding.tvSellerScoreAttendance.setEnabled(false);
        } else {
            binding.tvBuyerScoreAttendance.setText("签到");
            binding.tvSellerScoreAttendance.setText("签到");
            binding.tvBuyerScoreAttendance.setOnClickListener(scoreAttendanceListener);
            binding.tvSellerScoreAttendance.setOnClickListener(scoreAttendanceListener);
            binding.tvBuyerScoreAttendance.setEnabled(true);
            binding.tvSellerScoreAttendance.setEnabled(true);
        }
    }

    /**
     * On success the server message is shown, the label updated and the cached PersonalInfo
     * changed, so a later getMember shows the new name without a reload. Error handling is left to
     * CommonServerResponse.
     */
    private void saveNick(final String result) {
        LoginManager.getInstance().saveNick(context, result, new CommonServerResponse<String>() {
            @Override
            public void onSuccess(String message) {
                ToastUtil.showToast(message);
                binding.tvNickName.setText(result);
                LoginManager.getInstance().getPersonalInfo().setNickName(result);
            }
        });
    }

    /**
     * With an open shop and a non-blank company id, the company detail is fetched and the header,
     * VIP rows, promotion image and weekly stats are filled from it. An open shop with a blank id
     * skips the request entirely, so no listeners are wired on that resume. Without a shop, the
     * logo and stats are reset and listeners are wired at once.
     */
    private void initCompView() {
        if (LoginManager.getInstance().isShopOpen()) {
            if (!CommonUtils.isBlank(LoginManager.getInstance().getPersonalInfo().getCompId())) {
                CompanyManager.getInstance().getMyCompDetail(context, LoginManager.getInstance().getPersonalInfo().getCompId(), new ServerResponseListener<CompanyInfo>() {
                    @Override
                    public void onSuccess(CompanyInfo result) {
                        if (null != result) {
                            // With no shop title, the company title is shown and the
                            // free-open-shop banner appears. A shop title hides the banner.
                            if (TextUtils.isEmpty(result.getShopTitle())) {
                                binding.tvShop.setText(result.getTitle());
                                binding.ivFreeOpenShop.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvShop.setText(result.getShopTitle());
                                binding.ivFreeOpenShop.setVisibility(View.GONE);
                            }
                            companyLogo = result.getLogo();
                            ImageLoaderHelper.displayImage(context, companyLogo, binding.imgCompLogo, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);

                            initClickListener();
                            // Member type "1", read from the cached PersonalInfo, shows the VIP
                            // order row and hides the upgrade and promotion entries. Other types
                            // only hide the VIP order row.
                            if ("1".equals(LoginManager.getInstance().getPersonalInfo().getMemberType())) {
                                binding.llOrderVip.setVisibility(View.VISIBLE);
                                binding.ivGoVipBg.setVisibility(View.GONE);
                                binding.llGoVip.setVisibility(View.GONE);
                                binding.llCompPromote.setVisibility(View.GONE);
                            } else {
                                binding.llOrderVip.setVisibility(View.GONE);
                            }

                            if (TextUtils.isEmpty(result.getProsetImage())) {
                                binding.ivProset.setVisibility(View.GONE);
                            } else {
                                binding.ivProset.setVisibility(View.VISIBLE);
                                // The image is shown before loading and hidden again if Glide
                                // reports a failure. Both listener methods return false, so Glide
                                // still performs its normal target update.
                                Glide.with(context)
                                        .load(result.getProsetImage())
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                binding.ivProset.setVisibility(View.GONE);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                return false;
                                            }
                                        })
                                        .into(binding.ivProset);
                            }
                            // The returns below end only this callback. The stats panel is hidden
                            // when the count view is null or all four values are empty. A single
                            // empty value leaves its text view's previous content. The turnover
                            // figure is passed through PriceUtil.priceRemoveInvalidZero before
                            // display.
                            ShopCountView shopCountView = result.getShopCountView();
                            if (null == shopCountView) {
                                binding.rlShop.setVisibility(View.GONE);
                                return;
                            }
                            if (TextUtils.isEmpty(shopCountView.getLastWeekTraffic()) && TextUtils.isEmpty(shopCountView.getLastWeekVisitor()) && TextUtils.isEmpty(shopCountView.getLastWeekOrder()) && TextUtils.isEmpty(shopCountView.getMoneyCount())) {
                                binding.rlShop.setVisibility(View.GONE);
                                return;
                            }

                            if (!TextUtils.isEmpty(shopCountView.getLastWeekTraffic())) {
                                binding.tvTotalLl.setText(shopCountView.getLastWeekTraffic());
                            }
                            if (!TextUtils.isEmpty(shopCountView.getLastWeekVisitor())) {
                                binding.tvTotalFk.setText(shopCountView.getLastWeekVisitor());
                            }
                            if (!TextUtils.isEmpty(shopCountView.getLastWeekOrder())) {
                                binding.tvTotalOrder.setText(shopCountView.getLastWeekOrder());
                            }
                            if (!TextUtils.isEmpty(shopCountView.getMoneyCount())) {
                                binding.tvTotalCj.setText(PriceUtil.priceRemoveInvalidZero(shopCountView.getMoneyCount()));
                            }
                        }
                    }

                    @Override
                    public void onError() {}

                    @Override
                    public void onFailed(String errorCode, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
            }
        } else {
            // Without a shop, ImageLoaderHelper is given an empty URL for the company logo and the
            // stats panel is hidden. The listeners are wired here because no request callback will
            // do it.
            ImageLoaderHelper.displayImageFromURL("", binding.imgCompLogo);
            initClickListener();
            binding.rlShop.setVisibility(View.GONE);
        }
    }

    /**
     * User type 1 draws the buyer panel and 2 the seller panel, and other values change nothing.
     * Each branch swaps background, panels, score row, QR visibility and the scroll listener that
     * tints the title bar, red for buyers and blue for sellers. The logo images reload only when a
     * URL was already cached.
     */
    private void initUserTypeUI(int userType) {
        if (userType == 1) {
            if (!TextUtils.isEmpty(logo)) {
                binding.imgCompLogoCircle.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImage(context, logo, binding.imgCompLogoCircle, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
            }

            binding.ivBg.setImageResource(R.drawable.main_buyer_bg);
            binding.llBuyerAll.setVisibility(View.VISIBLE);
            binding.llSellerAll.setVisibility(View.GONE);
            initScoreUI(true);

            initQrCode(false);
            binding.sv.setOnScrollChangedListener(new TranslucentScrollView.TabCompListener(context, binding.rlBar, binding.tvTitle, Color.parseColor("#FA2E1F")));
        } else if (userType == 2) {
            if (!TextUtils.isEmpty(companyLogo)) {
                ImageLoaderHelper.displayImage(context, companyLogo, binding.imgCompLogo, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
            }
            binding.ivBg.setImageResource(R.drawable.main_seller_bg);
            binding.llBuyerAll.setVisibility(View.GONE);
            binding.llSellerAll.setVisibility(View.VISIBLE);
            initQrCode(true);
            initScoreUI(false);
            binding.sv.setOnScrollChangedListener(new TranslucentScrollView.TabCompListener(context, binding.rlBar, binding.tvTitle, Color.parseColor("#1B31FD")));
        }
    }

    /**
     * When scores are disabled for the account, both score rows are hidden. Otherwise only the row
     * for the active role is shown.
     */
    private void initScoreUI(boolean isBuyer) {
        if (!LoginManager.getInstance().getUserInitInfo().isScoreOpen()) {  //没有积分权限
            binding.llBuyerScore.setVisibility(View.GONE);
            binding.llSellerScore.setVisibility(View.GONE);
        } else {
            binding.llBuyerScore.setVisibility(isBuyer ? View.VISIBLE : View.GONE);
            binding.llSellerScore.setVisibility(!isBuyer ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The QR entry is shown only in seller mode with an open shop. A buyer with a shop still has
     * it hidden.
     */
    private void initQrCode(boolean isSeller) {
        if (LoginManager.getInstance().isShopOpen()) {
            binding.imgQrCode.setVisibility(isSeller ? View.VISIBLE : View.GONE);
        } else {
            binding.imgQrCode.setVisibility(View.GONE);
        }
    }

    /**
     * Label and icon choice: no info or open-but-unauthenticated shows "小哥入驻". Open and
     * authenticated shows "小哥后台". Not open shows "小哥后台" only when a bro id exists. onClick reads
     * this label back when the account is not open, so the label here also decides that
     * navigation.
     */
    private void initBroInfo() {
        FlBroInfo broInfo = FindClothManager.getInstance().getBroPersonalInfo();
        if (broInfo == null) {
            binding.tvXgzb.setText("小哥入驻");
            binding.imgXgzb.setImageResource(R.drawable.main_ic_tab_mine_xgrz);
        } else {
            if (broInfo.isOpen()) {
                if (broInfo.isAuth()) {
                    binding.tvXgzb.setText("小哥后台");
                    binding.imgXgzb.setImageResource(R.drawable.main_ic_tab_mine_xggl);
                } else {
                    binding.tvXgzb.setText("小哥入驻");
                    binding.imgXgzb.setImageResource(R.drawable.main_ic_tab_mine_xgrz);
                }
            } else {
                if (StringUtil.isBlank(broInfo.getBroId())) {
                    binding.tvXgzb.setText("小哥入驻");
                    binding.imgXgzb.setImageResource(R.drawable.main_ic_tab_mine_xgrz);
                } else {
                    binding.tvXgzb.setText("小哥后台");
                    binding.imgXgzb.setImageResource(R.drawable.main_ic_tab_mine_xggl);
                }

            }
        }
    }

    /**
     * Unregisters the subscriber registered in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * With no threadMode given, EventBus 3 delivers on the posting thread; the method name does
     * not choose the thread. Only non-empty values are applied. The logo field is updated as well,
     * so a later buyer redraw uses the new avatar.
     */
    @Subscribe
    public void onEventMainThread(MineRefreshEvent event) {
        PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();
        if (personalInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(personalInfo.getNickName())) {
            binding.tvNickName.setVisibility(View.VISIBLE);
            binding.tvNickName.setText(personalInfo.getNickName());
        }
        if (!TextUtils.isEmpty(personalInfo.getLogo())) {
            binding.imgCompLogoCircle.setVisibility(View.VISIBLE);
            logo = personalInfo.getLogo();
            ImageLoaderHelper.displayImage(context, logo, binding.imgCompLogoCircle, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);
        }
    }

    /**
     * Re-runs the whole badge reset and request, so the badge reflects the certification change
     * this event announces.
     */
    @Subscribe
    public void onEventMainThread(FFPurchaserInfo.FFOptionalEvent event) {
        initPurchaseAuthV2();
    }
    /**
     * An open account is redrawn from the cached info. Otherwise the label is forced to "小哥后台", so
     * the onClick fallback sends the next tap to the backend.
     */
    @Subscribe
    public void onEventMainThread(FlBroPersonalActivity.FlSaveBroInfoSucEvent event) {
        if (FindClothManager.getInstance().getBroPersonalInfo() != null && FindClothManager.getInstance().getBroPersonalInfo().isOpen()) {//已开户
            initBroInfo();
        } else {//未开户
            binding.tvXgzb.setText("小哥后台");
            binding.imgXgzb.setImageResource(R.drawable.main_ic_tab_mine_xggl);
        }
    }

    /**
     * Redraws the bro entry once FindClothManager reports that it has fetched the info.
     */
    @Subscribe
    public void onEventMainThread(FindClothManager.BroInfoGetEvent event) {
        initBroInfo();
    }

    /**
     * Redraws the attendance labels when the task centre reports a sign-in, so both screens agree
     * without a reload.
     */
    @Subscribe
    public void onEventMainThread(TaskCenterActivity.ScoreSignEvent event) {
        initSign();
    }

    /**
     * Only updates the purchase hint, using the same rule as getMember.
     */
    @Subscribe
    public void onEventMainThread(RefreshPurchaseEvent event) {
        PersonalInfo personalInfo = LoginManager.getInstance().getPersonalInfo();
        if (personalInfo == null) {
            return;
        }
        if (personalInfo.isHasTrade()) {
            binding.tvOrderHint.setText("管理我的采购单，点击进入采购单列表页");
        } else {
            binding.tvOrderHint.setText("发布一条采购信息吧");
        }
    }

    /**
     * Used by initClickListener for sub-accounts on favourites and focus: the tap only shows a
     * no-permission toast. It is a field initialised at construction, so it exists before
     * initClickListener reads it even though it is declared last.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Toast.makeText(context, "您没有权限访问该功能~", Toast.LENGTH_SHORT).show();
        }
    };
}
