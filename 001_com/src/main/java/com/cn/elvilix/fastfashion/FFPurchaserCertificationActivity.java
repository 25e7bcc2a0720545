/*
 * Runs the purchaser certification form: the user picks a purchaser identity and enters company
 * name, phone and address, then the app submits it and moves on to a check page, a pay page or a
 * name-and-ID popup that leads to face authentication. initData loads the identity options from
 * app config and fetches the current auth detail; only when that succeeds does initDataUI build
 * the identity chips and wire the next button. On submit, doSave posts the form, and the returned
 * scene plus the purchaser's face-auth and pay flags pick the next step. The face path runs
 * goCert, opens the auth page through activityResultLauncher and, on RESULT_OK, goes to pay or
 * check according to the stored isPay flag. The page closes itself when a FFCheckEvent arrives on
 * the EventBus.
 */
package com.cn.elvilix.fastfashion;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.cn.elvilix.fastfashion.databinding.FfActivityPurchaserCertificationBinding;
import com.cn.elvilix.fastfashion.databinding.FfWindowInputNameIdnumberBinding;
import com.cn.elvilix.module.base.ocrauth.OcrAuthResultHtmlActivity;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.common.MultiClickOneSecListener;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.base.PurchaseAuthIdentity;
import com.midarel.model.company.FaceInfo;
import com.midarel.model.fastfashion.FFPurchaserInfo;
import com.midarel.model.ocrauth.OcrDetailInfo;
import com.midarel.uilib.util.UIUtil;
import com.umeng.pagesdk.PageManger;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FFPurchaserCertificationActivity extends BaseTitleViewBindingActivity<FfActivityPurchaserCertificationBinding> {

    /**
     * Identity id taken from the selected chip's tag; empty means nothing chosen, which
     * checkPurchaserInfo rejects. It may be preset in initSelectIdentity from the server's saved
     * identity.
     */
    private String iDentity = "";

    /**
     * Reused on every submit; doSave overwrites the same keys each time, so a retry sends the
     * latest field values.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Chips in the order they were added to binding.tl; changeIdentity relies on these indexes.
     */
    private List<TextView> identityViews = new ArrayList<>();
    /**
     * Set by showInputWindow and read in the launcher callback to choose the page shown after face
     * authentication.
     */
    private boolean isPay;
    private MediaStoreCompat mMediaStoreCompat;

    //认证相关
    PopupWindow popupWindow;
    /**
     * Assigned in initData, before any popup can call goCert.
     */
    OcrAuthManager ocrAuthManager;
    /**
     * Name and ID number are captured from the popup on click and used by goCert for both the save
     * request and the face auth call.
     */
    private String name;
    private String idCard;
    // 跳转页面
    private ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Log.d("testt", "result.getResultCode() = " + result.getResultCode());
            // Only RESULT_OK is handled; any other result leaves the popup open so the user can
            // try again.
            if (Activity.RESULT_OK == result.getResultCode()) {
                // Dismissing fires the popup's dismiss listener, which puts the window dim back to
                // 1.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Refreshes purchaser info and marks the returned object's auth flow as
                // successful; failures are ignored, and the result does not replace the
                // purchaserInfo field.
                fastFashionManager.getPurchaserInfo(context, new ServerResponseListener<FFPurchaserInfo>() {
                    @Override
                    public void onSuccess(FFPurchaserInfo ffPurchaserInfo) {
                        if (ffPurchaserInfo != null) {
                            ffPurchaserInfo.setAuthFlowStatusSuccess();
                        }
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }

                    @Override
                    public void onError() {

                    }
                });
                // 实名认证成功
                EventBus.getDefault().post(new FFCertificationSuccessEvent());

                // isPay is true only for scene 4 (face auth and payment both required), so that
                // goes to the pay page; scene 2 goes to the check page.
                if (isPay){
                    CommonUtils.jumpTo(context, FFPurchaserCertificationPayActivity.class);
                } else {
                    CommonUtils.jumpTo(context, FFPurchaserCertificationCheckActivity.class);
                }
            }
        }
    });

    /**
     * Set only in the getAuthDetail success callback; initDataUI, doSave and initSelectIdentity
     * read it, so none of them run before it arrives.
     */
    private FFPurchaserInfo purchaserInfo;
    /**
     * Stays null when the config value is empty, in which case no identity chips are built.
     */
    private List<PurchaseAuthIdentity> purchaseAuthIdentities;
    FastFashionManager fastFashionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // Window features have to be requested before content is added, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        // Registered so FFCheckEvent can close this page; it is unregistered in onDestroy.
        EventBusUtil.register(this);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initBaseTitle() {
        // The status bar is made transparent in onCreate, so this spacer takes its height to keep
        // content below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(params);
    }

    @Override
    public void initData() {
        // 采购商身份
        AppConfigInfo configInfo = AppConfigManager.getInstance().getAppConfigInfo(AppConfigManager.AppConfigType.APP_PURCHASE_AUTH_IDENTITY.getCode());
        if (!TextUtils.isEmpty(configInfo.getCfgValue())) {
            // The config value is a JSON array that is parsed into the list of selectable
            // identities.
            purchaseAuthIdentities = JSONObject.parseObject(configInfo.getCfgValue(), new TypeReference<List<PurchaseAuthIdentity>>() {
            });
        }
        fastFashionManager = FastFashionManager.getInstance();
        ocrAuthManager = OcrAuthManager.getInstance();
        // If this request fails, initDataUI never runs and the next button is left without a
        // listener.
        fastFashionManager.getAuthDetail(this, new ServerResponseListener<FFPurchaserInfo>() {
            @Override
            public void onSuccess(FFPurchaserInfo purchaserInfo) {
                FFPurchaserCertificationActivity.this.purchaserInfo = purchaserInfo;
                initDataUI();
            }

            @Override
            public void onFailed(String code, String msg) {
            }

            @Override
            public void onError() {
            }
        });
    }

    private void initDataUI() {
        initSelectIdentity();
        // Clicks less than 1000 ms apart are dropped, on top of disabling the button during a
        // save.
        binding.tvNext.setOnClickListener(new MultiClickOneSecListener(1000) {
            @Override
            public void onMultiClick(View v) {
                savePurchaserInfo();
            }
        });
        if (mMediaStoreCompat == null) {
            mMediaStoreCompat = new MediaStoreCompat(context);
        }
        String authScene = purchaserInfo.getAuthScene();
        // The button label follows the scene; for example, scene "2" shows "下一步 实名认证". Any other
        // value keeps the layout's text.
        switch (authScene){
            case "1":
                binding.tvNext.setText("提交");
                break;
            case "2":
                binding.tvNext.setText("下一步 实名认证");
                break;
            case "3":
                binding.tvNext.setText("下一步");
                break;
            case "4":
                binding.tvNext.setText("下一步");
                break;
        }
    }


    /**
     * Checks run in order and stop at the first failure with a toast. The phone format is checked
     * only once all fields are non-empty, on the trimmed text.
     */
    private boolean checkPurchaserInfo() {
        if (TextUtils.isEmpty(iDentity)) {
            ToastUtil.showToast("请选择采购商身份");
            return false;
        }
        if (TextUtils.isEmpty(binding.etCompName.getText())) {
            ToastUtil.showToast("请输入公司名称");
            return false;
        }
        if (TextUtils.isEmpty(binding.etPhoneNumber.getText())) {
            ToastUtil.showToast("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(binding.etAddress.getText())) {
            ToastUtil.showToast("请输入地址");
            return false;
        }

        if (!CommonUtils.checkPhoneNumber(binding.etPhoneNumber.getText().toString().trim())) {
            ToastUtil.showToast("手机号码格式不正确");
            return false;
        }

        return true;
    }


    private void savePurchaserInfo() {
        if (!checkPurchaserInfo()) {
            return;
        }
        // Disabled until the save responds; each of the three callbacks enables it again, so a
        // double tap can't send two saves.
        binding.tvNext.setEnabled(false);
        doSave();
    }

    private void doSave() {
        map.put("identity", iDentity);
        map.put("address", binding.etAddress.getText().toString());
        map.put("compName", binding.etCompName.getText().toString());
        map.put("mobile", binding.etPhoneNumber.getText().toString());
        // Same mode string that goCert later passes to goFaceAuth.
        map.put("faceauthMode", "ZHIMACREDIT");
        fastFashionManager.savePurchaserInfo(context, map, new ServerResponseListener<Object>() {

            @Override
            public void onSuccess(Object o) {
                binding.tvNext.setEnabled(true);
                String authScene = purchaserInfo.getAuthScene();
                // Routing: scene 1 or any unknown value goes to check. Scene 2 goes to check if
                // face auth is done, otherwise to the popup. Scene 3 goes to check if paid,
                // otherwise to pay. Scene 4 needs face auth, then payment, then check. Example:
                // scene "4" with isFaceAuth false opens showInputWindow(true); after a RESULT_OK
                // the launcher sees isPay true and opens the pay page.
                switch (authScene) {
                    case "1":
                    default:
                        goToCheck();
                        break;
                    case "2":
                        if (purchaserInfo.isFaceAuth()) {
                            goToCheck();
                        } else {
                            showInputWindow(false);
                        }
                        break;
                    case "3":
                        if (purchaserInfo.isPay()) {
                            goToCheck();
                        } else {
                            goToPay();
                        }

                        break;
                    case "4":
                        if (purchaserInfo.isFaceAuth()) {
                            if (purchaserInfo.isPay()) {
                                goToCheck();
                            } else {
                                goToPay();
                            }
                        } else {
                            showInputWindow(true);
                        }
                        break;
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                binding.tvNext.setEnabled(true);
            }

            @Override
            public void onError() {
                binding.tvNext.setEnabled(true);
            }
        });
    }

    /**
     * A new popup is built on each call, and the popupWindow field always points to the latest
     * one, which is the one the launcher callback dismisses.
     */
    private void showInputWindow(boolean isPay) {
        this.isPay = isPay;
        FfWindowInputNameIdnumberBinding winBinding = FfWindowInputNameIdnumberBinding.inflate(LayoutInflater.from(context));
        // Both fields must be non-empty before goCert runs; clicks within 200 ms are dropped.
        winBinding.tvNext.setOnClickListener(new OnMultiClickListener(200) {

            @Override
            public void onMultiClick(View v) {
                name = winBinding.etName.getText().toString();
                idCard = winBinding.etIdCard.getText().toString();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
                    ToastUtil.showToast("请输入姓名和身份证");
                    return;
                }
                goCert();
            }
        });
        popupWindow = new PopupWindow(winBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtil.getPxSize(context, R.dimen.qb_px_302));
        // Focusable so the EditTexts can take the keyboard; outside touches don't dismiss it, so
        // the user can only leave through a successful result.
        popupWindow.setFocusable(true);
        //点击其他地方不消失
        popupWindow.setOutsideTouchable(false);
        // Resizes for the soft keyboard so the input fields stay visible.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置显示弹窗
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(() -> setWindowBg(1f));
        // Dims the activity to 0.3 while the popup is shown; the dismiss listener above restores
        // it to 1.
        setWindowBg(0.3f);
    }

    private void goCert() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("personalCertificateType", "0");//认证方式类型
        map.put("idName", name);//真实姓名
        map.put("idNo", idCard);//身份证号码
        // 先保存认证信息，再人脸认证
        ocrAuthManager.savePersonOCRAuthV2(this, map, new ServerResponseListener<OcrDetailInfo>() {

            @Override
            public void onSuccess(OcrDetailInfo body) {
                // Without an auth id there is nothing to build the bizCode from, so the flow stops
                // with a toast.
                if (TextUtils.isEmpty(body.getAuthId())) {
                    ToastUtil.showToast("实名认证异常");
                } else {
                    // For example, an auth id of "123" gives the bizCode "realName_123".
                    String bizCode = "realName_" + body.getAuthId();
                    String returnUrl = OcrAuthResultHtmlActivity.ESIGN_ALI_REAL_BACK;
                    OcrAuthManager.getInstance().goFaceAuth(context, returnUrl, bizCode, "ZHIMACREDIT", idCard, name, new ServerResponseListener<FaceInfo>() {
                        @Override
                        public void onFailed(String code, String msg) {
                            ToastUtil.showToast(msg);
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onSuccess(FaceInfo faceInfo) {
                            if (faceInfo != null) {
                                // With no URL, the server's message is shown instead of opening
                                // the auth page.
                                if (TextUtils.isEmpty(faceInfo.getAuthUrl())) {
                                    ToastUtil.showToast(faceInfo.getMsg());
                                } else {
                                    Intent intent = new Intent(context, OcrAuthResultHtmlActivity.class);
                                    intent.putExtra("url", faceInfo.getAuthUrl());
                                    // Launched through the launcher so the result comes back to
                                    // the callback at the top of the class.
                                    activityResultLauncher.launch(intent);
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        }, true);
    }

    /**
     * Opens the check page while this page stays open until a FFCheckEvent finishes it.
     */
    private void goToCheck() {
        CommonUtils.jumpTo(this, FFPurchaserCertificationCheckActivity.class, new Bundle());
    }

    private void goToPay() {
        CommonUtils.jumpTo(this, FFPurchaserCertificationPayActivity.class, new Bundle());
    }


    @Override
    public void initUI() {

    }

    private void initSelectIdentity() {
        // This early return also skips prefilling company, phone and address when there are no
        // identity options.
        if (purchaseAuthIdentities == null || purchaseAuthIdentities.size() == 0) return;
        for (PurchaseAuthIdentity purchaseAuthIdentity : purchaseAuthIdentities) {
            TextView textView = new TextView(context);
            textView.setHeight(UIUtil.getPxSize(context, R.dimen.qb_px_35));
            textView.setWidth(UIUtil.getPxSize(context, R.dimen.qb_px_79));
            textView.setText(purchaseAuthIdentity.getN());
            // The tag holds the identity id that is submitted, and the visible text is its label.
            textView.setTag(purchaseAuthIdentity.getI());
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.ff_bg_identity);
            textView.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_13));
            // The selected/unselected text color list is applied only on API 23 and above; older
            // devices keep the default color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextColor(context.getColorStateList(R.color.ff_select_00000_999999));
            }
            textView.setOnClickListener(new MultiClickOneSecListener(100) {
                @Override
                public void onMultiClick(View v) {
                    // Stores the id, selects this chip, then clears every other chip through its
                    // index in identityViews.
                    iDentity = String.valueOf(textView.getTag());
                    textView.setSelected(true);
                    changeIdentity(identityViews.indexOf(textView));
                }
            });
            // Preselects the chip that matches the identity already saved on the server, so an
            // unchanged form can be resubmitted.
            if (String.valueOf(textView.getTag()).equals(purchaserInfo.getIdentity())) {
                textView.setSelected(true);
                iDentity = String.valueOf(textView.getTag());
            }
            identityViews.add(textView);
            binding.tl.addView(textView);
        }
        if (!TextUtils.isEmpty(purchaserInfo.getCompName())) {
            binding.etCompName.setText(purchaserInfo.getCompName());
        }
        if (!TextUtils.isEmpty(purchaserInfo.getMobile())) {
            binding.etPhoneNumber.setText(purchaserInfo.getMobile());
        }
        if (!TextUtils.isEmpty(purchaserInfo.getAddress())) {
            binding.etAddress.setText(purchaserInfo.getAddress());
        }
    }

    /**
     * Clears the selection on every chip except the one at position, which keeps the chips
     * single-choice.
     */
    private void changeIdentity(int position) {
        int size = identityViews.size();
        for (int i = 0; i < size; i++) {
            if (i != position && identityViews.get(i).isSelected()) {
                identityViews.get(i).setSelected(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }



    /**
     * Sent from the check page; finishing here takes this form off the back stack.
     */
    @Subscribe
    public void onEventMainThread(FFPurchaserCertificationCheckActivity.FFCheckEvent event) {
        finish();
    }

    /**
     * Lets the base class track this page under the name returned by getTrackerName.
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "采购商认证页";
    }

    /**
     * Marker event with no fields, posted after face authentication succeeds.
     */
    public static class FFCertificationSuccessEvent {
    }

    @Override
    protected void onPause() {
        // Page trace calls wrap the super call so the lifecycle step is timed.
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }


    @Override
    protected void onRestart() {
        // Launch trace mark for a return to this page.
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }


    @Override
    protected void onResume() {
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        // The false flag here differs from the true used at the other launch trace points.
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        // Start of visibility is traced by both SDKs around the super call.
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        // Launch trace mark before the page stops.
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
