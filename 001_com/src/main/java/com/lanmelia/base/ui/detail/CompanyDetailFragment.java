/*
 * Shows one company's shop page and keeps it in sync with follow, share and video events. initData
 * reads the "id" argument and logs a footprint event. initBaseUI then needs that id to request the
 * company index, and it registers this fragment on EventBus until onDestroyView. When
 * serverResponseListener gets a company, initViewData stacks a main child fragment and a hidden
 * info fragment in R.id.content and fills the header, and only then does initClickListener wire
 * the buttons. Tab clicks switch between the two children by hide/show, and follow clicks call
 * CompanyManager and broadcast FavCompanyEvent, which this fragment also receives.
 */
package com.lanmelia.base.ui.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.util.CompUtil;
import com.lanmelia.base.ui.dialog.CompQuickEntryDialog;
import com.lanmelia.base.ui.qr.QrCodeShareDialog;
import com.midarel.comp.R;
import com.midarel.comp.databinding.CompFragmentDetailNewBinding;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.CompShareEvent;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.share.AppShareManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.share.AppShareInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CompanyDetailFragment extends BaseViewBindingFragment<CompFragmentDetailNewBinding> implements View.OnClickListener {

    private ShareHelper shareHelper;
    private CompanyProductFragment productFragment;
    /**
     * Null until the company index request succeeds; the click listeners that read it are attached
     * only after it is set.
     */
    private CompanyInfo companyInfo;
    /**
     * companyId comes from the "id" argument and is "" when the argument is absent; companyPhone
     * is filled from getCallNum in initViewData.
     */
    private String companyId, companyPhone;
    private FragmentManager fragmentManager;
    private CompanyDetailInfoFragment companyDetailInfoFragment;
    /**
     * The fragment's own arguments; initViewData adds "companyId" to this same instance and hands
     * it to the info and product fragments.
     */
    private Bundle bundle;
    /**
     * True when the company has template CSS; the tab handlers use it to pick compMainFragment or
     * productFragment as the child to hide or show.
     */
    private boolean isWebView = false;
    private String indexUrl = "";
    private CompMainFragment compMainFragment;
    /**
     * 0 while the main child is showing, 1 after switching to the info tab.
     */
    private int currentPosition = 0;

    /**
     * A CompShareEvent opens the QR share dialog, using the loaded company and its image value.
     */
    @Subscribe
    public void onEventMainThread(CompShareEvent compShareEvent) {
        QrCodeShareDialog qrCodeShareDialog = new QrCodeShareDialog(context, companyInfo, companyInfo.getCompXxiangImg(), true);
        qrCodeShareDialog.builder().show();
    }

    @Override
    public void initBaseUI() {
        // Sizes the status spacer to the real status bar height so the top bar starts below the
        // system bar.
        RelativeLayout.LayoutParams mTopBarLayoutParams = (RelativeLayout.LayoutParams) binding.vStatus.getLayoutParams();
        mTopBarLayoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        binding.vStatus.setLayoutParams(mTopBarLayoutParams);

        // Asynchronous; the page is filled only when serverResponseListener.onSuccess gets a
        // non-null company.
        CompanyManager.getInstance().getCompanyIndex(context, companyId, serverResponseListener);
        // Paired with the unregister in onDestroyView, so the @Subscribe handlers below only run
        // while the view exists.
        EventBusUtil.register(this);
        // The open-VIP banner appears only when the viewed company is the user's own and that user
        // is not yet a VIP shop; the blank check keeps an empty id from matching.
        if (StringUtil.isNotBlank(companyId) && companyId.equals(LoginManager.getInstance().getMyCompId()) && !LoginManager.getInstance().isVipShop()) {
            binding.rlOpenVip.setVisibility(View.VISIBLE);
            binding.tvOpenVipShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.shop.example/app/native/setsIntro");
                    ARouterHelper.build("/activity_main/pro_webView").with(bundle).navigation();
                }
            });
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Override
    public void initData() {
        bundle = getArguments();
        // A missing "id" key gives "", which later builds URLs and requests with an empty id.
        companyId = bundle.getString("id", "");
        indexUrl = "https://m.shop.example/company/d" + companyId;
        // Builds the footprint payload of companyId, the userId (only when a user is present), the
        // current time in milliseconds and type "2". fastjson then serialises it into one string
        // parameter.
        Map<String, String> map = new HashMap<>();
        map.put("companyId", companyId);
        if (LoginManager.getInstance().getUser() != null)
            map.put("userId", LoginManager.getInstance().getUser().getAccountId());
        map.put("date", String.valueOf(System.currentTimeMillis()));


        map.put("type", "2");

        UMTracker.sendEvent(context, "offer_foot_print", "print_info", JSONObject.toJSONString(map));
    }

    /**
     * The back button is always wired, but for a logged-out user the method returns early and the
     * search, tab, contact, follow, more and share views get no listeners.
     */
    private void initClickListener() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
        if (!LoginManager.getInstance().isLogin()) {
            return;
        }
        // Returning true consumes every touch, so the search field never takes focus; only
        // ACTION_DOWN logs the click and opens the product search for this company.
        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    //友盟点击搜索框事件
                    Map<String, String> params = new HashMap<>();
                    params.put("object", "产品");
                    params.put("screen_name", "首页");
                    UMTracker.sendEvent(context, "search_box_click", params);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", companyId);
                    CommonUtils.jumpTo(getActivity(), CompProSearchActivity.class, bundle);
                }
                return true;
            }
        });
        binding.llContact.setOnClickListener(this);
        binding.llMain.setOnClickListener(this);
        binding.llSeries.setOnClickListener(this);
        binding.rlFav.setOnClickListener(this);
        binding.llInfo.setOnClickListener(this);
        // The quick-entry popup is anchored to the tapped view at the top.
        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CompQuickEntryDialog quickEntryDialog = new CompQuickEntryDialog(context);
                quickEntryDialog.showAtLocation(v, Gravity.TOP);
            }
        });

        binding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share tap is counted both in CountManager and in UMTracker before the share
                // info is requested.
                CountManager.getInstance().sendClickEvent(context, companyId, "shop", "share");
                UMTracker.sendEvent(context, "social_share", "screen_name", "企业详情页");//分享事件
                showShareDialog();
            }
        });
    }

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new CompanyDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViewData() {
        // One transaction adds both children to the same container. The info child starts hidden,
        // so the tab handlers later only toggle hide/show and never add again.
        fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // companyId must be in the shared bundle before the info and product fragments are created
        // from it.
        bundle.putString("companyId", companyId);
        companyDetailInfoFragment = CompanyDetailInfoFragment.newInstance(bundle);
        if (companyInfo != null) {
            // Template CSS present means template mode: the header is hidden and CompMainFragment
            // gets a fresh bundle carrying the serialised company.
            if (CommonUtils.isNotBlank(companyInfo.getAppTemplateCss())) {//如果模板模式存在 优先展示模板 否则 默认模式
                showTop(false);
                isWebView = true;
                if (compMainFragment == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyId", companyId);
                    bundle.putSerializable("companyInfo", companyInfo);
                    compMainFragment = CompMainFragment.newInstance(bundle);
                }
                transaction.add(R.id.content, compMainFragment, "main").show(compMainFragment).add(R.id.content, companyDetailInfoFragment, "com/elvilix/module/info").hide(companyDetailInfoFragment);
            } else {
                showTop(true);
                isWebView = false;
                if (productFragment == null) {
                    // Default mode: the header stays visible and the product list reuses the
                    // shared arguments bundle.
                    productFragment = (CompanyProductFragment) CompanyProductFragment.newInstance(bundle);
                }
                transaction.add(R.id.content, productFragment, "main").show(productFragment).add(R.id.content, companyDetailInfoFragment, "com/elvilix/module/info").hide(companyDetailInfoFragment);
            }
            transaction.commit();
            if (companyInfo.isGoodComp()) {
                binding.ivGoodShop.setVisibility(View.VISIBLE);//优选好店显示
            }
            // The visitor count is rounded to a whole number with "%.0f". For example, 1234.6
            // becomes "1235" and is shown, while 56 becomes "56" and, being under 100, hides the
            // label. A parse failure also hides it, but the text is still set in both cases.
            if (!TextUtils.isEmpty(String.valueOf(companyInfo.getUv())) ) {
                String stringFloatFormat = String.format("%.0f", Float.valueOf(companyInfo.getUv()));
                try {
                    if (Integer.parseInt(stringFloatFormat)<100)
                        binding.tvFans.setVisibility(View.GONE);
                } catch (Exception e) {
                    binding.tvFans.setVisibility(View.GONE);
                }
                binding.tvFans.setText("访客数 " + stringFloatFormat);
            } else {
                binding.tvFans.setVisibility(View.GONE);
            }

            binding.tvCompName.setText(companyInfo.getShopTitle());

            binding.llFlag.setVisibility(View.VISIBLE);
            companyPhone = companyInfo.getCallNum();

            binding.tvAddress.setText(companyInfo.getAddress());

            binding.tvMainPro.setText(companyInfo.getMainProduct());

            binding.tvProNum.setText(companyInfo.getProductCount() + "款");
            // A null logo is replaced by "" before loading, so the loader falls back to its
            // placeholder and error drawables.
            String logo = companyInfo.getLogo() == null ? "" : companyInfo.getLogo();
            ImageLoaderHelper.displayImage(context, logo, binding.imgLogo, R.drawable.base_ic_load_img_comp, R.drawable.default_img, false);

            // Certification code "1" shows the enterprise label, "2" personal and "3" individual
            // business; any other value, null included, hides the badge.
            if ("1".equals(companyInfo.getFlagMap().getCertification())) {
                binding.certificationTv.setText("企业");
                binding.certificationLayout.setVisibility(View.VISIBLE);
            } else if ("2".equals(companyInfo.getFlagMap().getCertification())) {
                binding.certificationTv.setText("个人");
                binding.certificationLayout.setVisibility(View.VISIBLE);
            } else if ("3".equals(companyInfo.getFlagMap().getCertification())) {
                binding.certificationTv.setText("个体工商户");
                binding.certificationLayout.setVisibility(View.VISIBLE);
            } else {
                binding.certificationLayout.setVisibility(View.GONE);
            }

            CompUtil.setYearTag(companyInfo.getFlagMap().getOpenYear(), binding.yearLayout, binding.yearTv);
            CompUtil.setTrustGrade(companyInfo.getFlagMap().getTrustGrade(), binding.trustGradeLayout, binding.trustGradeTv);
            // A follow value of "1" means already followed; any other value shows the add-follow
            // icon.
            if ("1".equals(companyInfo.getFollow())) {
                binding.rlFav.setImageResource(R.drawable.comp_ic_detail_favor);
            } else {
                binding.rlFav.setImageResource(R.drawable.comp_ic_detail_favor_add);
            }

        }
    }

    /**
     * Dispatches the shared listener by view id across series, contact, follow, info tab and main
     * tab.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_series) {
            Bundle bundle = new Bundle();
            bundle.putString("id", companyId);
            CommonUtils.jumpTo(context, CompSeriesActivity.class, bundle);

        } else if (viewId == R.id.ll_contact) {
            //友盟统计-IM
            UMTracker.sendEvent(context, "IM", "screen_name", "企业详情页");//IM事件
            CountManager.getInstance().sendClickEvent(context, companyId, "shop", "im");
            // Opens the IM chat using the chat account id nested in the loaded company.
            NimIMChatUtil.startChat(context, companyInfo.getIm().getAccid());

        } else if (viewId == R.id.rl_fav) {
            // Following needs a logged-in user, because the current account id is sent with the
            // follow request.
            if (!LoginManager.getInstance().isLogin()) {
                return;
            }
            String currentUid = LoginManager.getInstance().getUser().getAccountId();
            // Toggles the follow state. Only on server success do the icon and the local follow
            // flag change and a FavCompanyEvent go out; failures just show a toast.
            if ("1".equals(companyInfo.getFollow())) {
                //友盟 取消收藏事件统计
                UMTracker.sendEvent(context, "cancel_favorites", "screen_name", "企业详情页");
                CompanyManager.getInstance().disFavCompany(context, companyId, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast(context, "取消关注成功~");
                        binding.rlFav.setImageResource(R.drawable.comp_ic_detail_favor_add);
                        companyInfo.setFollow("0");
                        EventBus.getDefault().post(new FavCompanyEvent(false, companyInfo));
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast("取消关注失败~");
                    }

                    @Override
                    public void onError() {
                    }
                });
            } else {
                //友盟统计 收藏(关注)企业
                UMTracker.sendEvent(context, "add_to_favorites", "screen_name", "企业详情页");
                CountManager.getInstance().sendClickEvent(context, companyId, "shop", "collect");
                // Following sends the user id, company id and company title; unfollowing sends
                // only the company id.
                CompanyManager.getInstance().favCompany(context, currentUid, companyId, companyInfo.getTitle(), new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        ToastUtil.showToast(context, "关注成功~");
                        binding.rlFav.setImageResource(R.drawable.comp_ic_detail_favor);
                        companyInfo.setFollow("1");
                        EventBus.getDefault().post(new FavCompanyEvent(true, companyInfo));
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast("关注失败！");
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        } else if (viewId == R.id.ll_info) {
            // Switches to the info tab. It shows the header, swaps the logo for the back-to-main
            // button, highlights the info icon and text, then shows the info child over whichever
            // main child isWebView selects.
            showTop(true);
            //切换到更多
            currentPosition = 1;
            binding.imgLogo.setVisibility(View.GONE);
            binding.llMain.setVisibility(View.VISIBLE);
            binding.imgMsg.setImageResource(R.drawable.comp_ic_info_select);
            binding.tvMsg.setTextColor(Color.parseColor("#407AFE"));
            fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (isWebView) {
                transaction.hide(compMainFragment).show(companyDetailInfoFragment);
            } else {
                transaction.hide(productFragment).show(companyDetailInfoFragment);
            }
            transaction.commit();
            // The info tab view is also logged with CountManager under a fixed event code.
            CountManager.getInstance().sendCompanyEvent(context, "006002026", companyId);

        } else if (viewId == R.id.ll_main) {
            // Switches back to the main tab by reversing the info tab's changes. In template mode
            // the header is hidden again so the template fills the page.
            currentPosition = 0;
            binding.llMain.setVisibility(View.GONE);
            binding.imgLogo.setVisibility(View.VISIBLE);
            binding.imgMsg.setImageResource(R.drawable.comp_ic_info);
            binding.tvMsg.setTextColor(Color.parseColor("#333333"));
            fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (isWebView) {
                showTop(false);
                transaction.hide(companyDetailInfoFragment).show(compMainFragment);
            } else {
                showTop(true);
                transaction.hide(companyDetailInfoFragment).show(productFragment);
            }
            transaction.commit();
        }
    }

    /**
     * Shows or hides the company header, the top bar and the status spacer together.
     */
    private void showTop(boolean isShow) {
        binding.companyInfo.setVisibility(isShow ? View.VISIBLE : View.GONE);//企业资料
        binding.rlTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.vStatus.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the result before calling initViewData, which reads the field, and then
     * initClickListener, whose handlers also need it. A null company leaves the page empty, and a
     * failure shows the server message and hides the bottom bar.
     */
    private ServerResponseListener<CompanyInfo> serverResponseListener = new ServerResponseListener<CompanyInfo>() {
        @Override
        public void onSuccess(CompanyInfo companyInfo) {
            if (companyInfo != null) {
                CompanyDetailFragment.this.companyInfo = companyInfo;
                initViewData();
                initClickListener();
            }
        }

        @Override
        public void onFailed(String errorCode, String errorMsg) {
            ToastUtil.showToast(errorMsg);
            binding.bottomLinear.setVisibility(View.GONE);
        }

        @Override
        public void onError() {

        }
    };

    private void showShareDialog() {
        // Fetches share texts for the "shop_desc" type for this company; a null result or a
        // failure shows nothing.
        AppShareManager.getInstance().getAppShareInfo(context, "shop_desc", companyInfo.getId(), new ServerResponseListener<AppShareInfo>() {
            @Override
            public void onSuccess(AppShareInfo shareInfo) {
                if (shareInfo == null) {
                    return;
                }

                String shareUrl = "https://m.shop.example/company/d" + companyInfo.getId() + "/?fc=" + NetConstManager.getNetConst().getAppRs();
                shareHelper = new ShareHelper(context, shareInfo.getShareTitle(),
                        shareInfo.getShareContent(), shareInfo.getShareLogo(),
                        shareUrl, "企业详情页");
                // The flag passed to the share dialog is true only when the company has a
                // non-empty image value.
                if (TextUtils.isEmpty(companyInfo.getCompXxiangImg())){
                    shareHelper.showShareDialog(false);
                } else {
                    shareHelper.showShareDialog(true);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }

            @Override
            public void onError() {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to UMShareAPI only once a ShareHelper exists, that is after
        // the share dialog has been opened at least once.
        if (shareHelper != null) {
            UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 视频全屏
     */
    @Subscribe
    public void onEventMainThread(CompMainFragment.OpenVideoFullScreen open) {
        // The bottom action bar is hidden while a video in the template page is full screen and
        // restored when it leaves.
        if (open.getOpen()) {
            binding.bottomLinear.setVisibility(View.GONE);
        } else {
            binding.bottomLinear.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onEventMainThread(FavCompanyEvent favCompanyEvent) {

        // Keeps the follow icon in line with the follow state posted by any sender, including this
        // fragment's own follow handlers.
        if (favCompanyEvent.isCollect()) {
            binding.rlFav.setImageResource(R.drawable.comp_ic_detail_favor);
        } else {
            binding.rlFav.setImageResource(R.drawable.comp_ic_detail_favor_add);
        }
    }
}
