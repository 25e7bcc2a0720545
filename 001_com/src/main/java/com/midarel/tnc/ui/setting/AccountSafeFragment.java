/*
 * A settings screen that wires each row to navigation, dialogs or persisted switches, and keeps
 * two values fetched from the server for later taps. initData reads the optional "memberType"
 * argument, which initUI then uses, and registers the fragment on the event bus; onDestroy
 * unregisters it. initUI starts async loads of the interest words and the account cancel detail
 * into the likewords and info fields. showLove and applyCancel later read those fields, so their
 * behaviour depends on whether those loads have finished. The account-cancel flow refreshes info
 * after the code dialog is confirmed or after an ApplyCancelSuccessEvent arrives.
 */
package com.midarel.tnc.ui.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.FragmentAccountSafeBinding;
import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.data.manager.SettingManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.base.webview.SimpleWebView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DataCleanHelper;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.cancel.ApplyCancelManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.cancel.CancelDetailInfo;
import com.midarel.model.main.LikeWords;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.manager.RecommendManager;
import com.midarel.tnc.ui.main.ChooseInterestCategoryView;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.uilib.view.widget.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountSafeFragment extends SimpleTitleViewBindingFragment<FragmentAccountSafeBinding> implements View.OnClickListener {
    /**
     * Holds the latest AccountSetFragment added from the account row, so onActivityResult can
     * forward results to it. It stays null until that row is tapped.
     */
    AccountSetFragment setFragment;

    /**
     * Assigned in showLove; the success callback of the interest view dismisses whichever popup
     * was shown last.
     */
    private PopupWindow popupWindow;

    /**
     * Stays null until the first successful getLikeWords, and is replaced by a new list on each
     * success.
     */
    private List<String> likewords;

    /**
     * Defaults to "0". Any other value hides the free hint in initUI.
     */
    private String memberType = "0";

    /**
     * The latest cancel detail from the server. While it is null, applyCancel returns without
     * feedback.
     */
    private CancelDetailInfo info;
    @Override
    public void initData() {
        if (getArguments() != null) {
            // A missing key also yields "0", the same as when no arguments are given.
            memberType = getArguments().getString("memberType","0");
        }
        // Paired with unregister in onDestroy. Without this, onEventMainThread would never receive
        // ApplyCancelSuccessEvent.
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void initTitle() {
        changeTopStyleGrey();
    }

    @Override
    public void initUI() {
        // Started early so the word list may be ready before the interest row is tapped. If it is
        // not, showLove uses the constructor without a list.
        getLikeWords();
        if(!"0".equals(memberType)){
            binding.tvFreeHint.setVisibility(View.GONE);
        }
        binding.rlAccountSet.setOnClickListener(this);
        binding.rlShop.setOnClickListener(this);
        binding.rlLove.setOnClickListener(this);
        binding.rlIdentity.setOnClickListener(this);
        binding.rlNotice.setOnClickListener(this);
        binding.cleanCache.setOnClickListener(this);
        binding.rlYs.setOnClickListener(this);
        binding.messageCollect.setOnClickListener(this);
        binding.messageShare.setOnClickListener(this);
        binding.accountDelRl.setOnClickListener(this);
        // A failure here is only logged, and the label keeps whatever text the layout gave it.
        try {
            binding.cacheSize.setText(DataCleanHelper.getTotalCacheSize(context));
        } catch (Exception e) {
            Log.e("AccountSafeFragment", "cacheSize exception");
        }
        binding.logout.setOnClickListener(this);

        // The checked state is set before the listener is attached, so this initial setChecked
        // does not write back to preferences.
        if (SettingManager.getInstance().isPushOpen) {
            binding.swMsg.setChecked(true);
        }else{
            binding.swMsg.setChecked(false);
        }
        binding.swMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change updates both the in-memory SettingManager flag and the stored
                // "push_state", keeping the two in agreement.
                if (isChecked)  {
                    SettingManager.getInstance().setPushOpen(true);
                    SharedPrefsUtil.putValue(context, "push_state", true);
                } else {
                    SettingManager.getInstance().setPushOpen(false);
                    SharedPrefsUtil.putValue(context, "push_state", false);
                }
            }
        });

        // Prefetches cancel info so the account-deletion row can act. A tap before this returns
        // does nothing.
        getCancelDetail();


        // Defaults to true when nothing has been stored yet. This class only persists the value
        // and has no other effect on it.
        boolean setting_rec = SharedPrefsUtil.getValue(context, "setting_rec", true);
        binding.swRec.setChecked(setting_rec);
        binding.swRec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)  {
                    SharedPrefsUtil.putValue(context, "setting_rec", true);
                } else {
                    SharedPrefsUtil.putValue(context, "setting_rec", false);
                }
            }
        });

    }

    private void getLikeWords() {
        // onError and onFailed are empty, so on failure the previous list, or null, is kept.
        RecommendManager.getInstance().getLikeWords(context, new ServerResponseListener<LikeWords>() {

            @Override
            public void onSuccess(LikeWords likeWords) {
                if (likeWords != null) {
                    likewords = new ArrayList<>();
                    likewords.addAll(likeWords.getLikewords());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * The bundle may carry "memberType", which initData reads.
     */
    public static Fragment newInstance(Bundle bundle) {
        AccountSafeFragment fragment = new AccountSafeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Ids without a case fall to default and are ignored.
        switch (v.getId()) {
            case R.id.rl_shop:
                GotoOpenCompanyUtil.openCompanyWithRequest(context);
                break;
            case R.id.rl_love:
                showLove();
                break;
            case R.id.rl_identity:
                goSelectIdentity();
                break;
            case R.id.rl_notice:
                CommonUtils.jumpTo(context, com.midarel.tnc.ui.setting.NoticeSetActivity.class);
                break;
            case R.id.clean_cache:
                new ActionSheetDialog(context)
                        .builder()
                        .addSheetItem("确定", new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // After clearing, the label is set to a fixed zero value instead
                                // of being recomputed from the cache.
                                DataCleanHelper.clearAllCache(context);
                                binding.cacheSize.setText("0.0B");
                            }
                        })
                        .setTitle("确定清空本地缓存数据？")
                        .show();
                break;
            case R.id.rl_ys:
                CommonUtils.jumpTo(context, PrivacySetActivity.class);
                break;
            case R.id.rl_account_set:
                // Creates a new AccountSetFragment on each tap and adds it into the main_setting
                // container. The field keeps only the newest one.
                setFragment = (AccountSetFragment) AccountSetFragment.newInstance();
                FragmentMangerHelper.addFragment(fm, R.id.main_setting, setFragment, AccountSetFragment.class.getName(), "setFragment");
                break;
            case R.id.logout:
                // The tracking event is sent before the request, so it is counted even when logout
                // fails. The failure callbacks are empty, so the user stays on this screen.
                UMTracker.sendEvent(context,"sign_out");
                LoginManager.getInstance().goLogoutV2(context, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // On success, this opens the login route, logs out of the IM session and
                        // finishes the host activity. It then resets the two stored flags and
                        // posts FINISH_MAIN so subscribers elsewhere can close.
                        ARouterHelper.build("/activity_login/login").navigation();
                        NimIMChatUtil.nimLogout();
                        context.finish();
                        SharedPrefsUtil.putValue(context, "temporaryAgree",false);
                        SharedPrefsUtil.putValue(context, "open_notice", false);
                        EventBus.getDefault().post(new StrEvent("FINISH_MAIN"));
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }
                });
                break;
            case R.id.message_collect:
                Bundle bundle = new Bundle();
                bundle.putString("title", "个人信息收集与使用清单");
                bundle.putString("url", "https://static.example//static/html_m/tnc_front/service/app/privacy-app-1.html");
                CommonUtils.jumpTo(context, SimpleWebView.class, bundle);
                break;
            case R.id.message_share:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "个人信息第三方共享清单");
                bundle1.putString("url", "https://static.example//static/html_m/tnc_front/service/app/privacy-app-3.html");
                CommonUtils.jumpTo(context, SimpleWebView.class, bundle1);
                break;
            case R.id.account_del_rl:
                applyCancel();
                break;
            default:
                break;
        }
    }

    /**
     * Picks the flow from info. Audit status "1" only shows a toast. Otherwise a confirm dialog
     * appears. For memberType 0, confirming opens the code dialog. For type 1, it opens
     * ApplyCancelActivity with info serialized. For type 2, it opens the activity when
     * companyIsAuthenticate is 1 and the code dialog otherwise. For any other type, confirming
     * does nothing.
     */
    private void applyCancel() {
        if (info == null) {
            return;
        }
        if ("1".equals(info.getAccountCancelAuditStatus())) {
            ToastUtil.showToast("您的账号注销申请已提交");
        } else {
            if (info.getMemberType() == 0) {
                new AlertDialog(context, 2).builder().setMsg("注销账号后将不能登录，手机号取消绑定，您是否确认注销？").setNegativeButton("取消", v -> {
                }).setPositiveButton("确定", v -> {
                    showValidCodeDialog();
                }).show();
            } else {
                new AlertDialog(context, 2).builder().setMsg("注销账号后将不能登录，已发布的产品和商铺也都会被取消发布，您是否确认注销？").setNegativeButton("取消", v -> {
                }).setPositiveButton("确定", v -> {
                    Bundle b = new Bundle();
                    b.putSerializable("info", info);
                    if (info.getMemberType() == 1) {
                        CommonUtils.jumpTo(context, ApplyCancelActivity.class, b);
                    } else if (info.getMemberType() == 2) {
                        if (info.getCompanyIsAuthenticate() == 1) {
                            CommonUtils.jumpTo(context, ApplyCancelActivity.class, b);
                        } else {
                            showValidCodeDialog();
                        }
                    }
                }).show();
            }
        }
    }

    private void showValidCodeDialog() {
        // The sure callback refetches info, so the next tap on the deletion row sees the updated
        // audit status.
        new ApplyCancelDialog(context).builder().sure(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                getCancelDetail();
            }
        }).show();
    }

    @Subscribe
    public void onEventMainThread(ApplyCancelSuccessEvent event) {
        getCancelDetail();
    }

    /**
     * Only onSuccess assigns info, and a null result also resets it to null. Errors leave the
     * previous value in place.
     */
    private void getCancelDetail() {
        ApplyCancelManager.getInstance().getCancelDetail(context, new ServerResponseListener<CancelDetailInfo>() {
            @Override
            public void onSuccess(CancelDetailInfo cancelDetailInfo) {
                info = cancelDetailInfo;
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "设置页";
    }


    private void goSelectIdentity() {
        CommonUtils.jumpTo(context, SelectIdentityActivity.class);
    }

    private void showLove() {
        ChooseInterestCategoryView chooseInterestCategoryView;
        // An empty or not-yet-loaded list falls back to the constructor without words.
        if (likewords != null && likewords.size() > 0) {
            chooseInterestCategoryView = new ChooseInterestCategoryView(context, likewords);
        } else {
            chooseInterestCategoryView = new ChooseInterestCategoryView(context);

        }
        chooseInterestCategoryView.setFocusable(false);
        chooseInterestCategoryView.setListener(new ChooseInterestCategoryView.OnLikeWordsSetListener() {
            @Override
            public void setSuccess() {
                // Closes the popup, then reloads the words so the next open starts from the saved
                // choice.
                popupWindow.dismiss();
                getLikeWords();
            }

            @Override
            public void setFailure() {

            }
        });
        // A full-screen popup anchored below binding.v. The window layout type is set only on API
        // 23 and above, because setWindowLayoutType exists only from that level.
        popupWindow = new PopupWindow(chooseInterestCategoryView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            popupWindow.setWindowLayoutType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        }
        // Focus is disabled on both the view and the popup, even though the constructor passed
        // true.
        popupWindow.setFocusable(false);
        popupWindow.showAsDropDown(binding.v);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the account-set child only through this forwarding, and only after it has
        // been created.
        if (setFragment != null) {
            setFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
