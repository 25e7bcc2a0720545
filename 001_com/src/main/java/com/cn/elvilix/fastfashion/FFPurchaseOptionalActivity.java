/*
 * Collects a purchaser's optional verification material and saves it through FastFashionManager:
 * three photos (work environment, business card, work badge) and a business license image with
 * company name, legal representative and registration number. initData reads the cached purchaser
 * info and the launch status, and initUI either locks the form when status is "1" or wires the
 * pickers, uploads and submission. The three photos upload as soon as they are picked, and their
 * returned server paths are kept in envPath, mpPath and workPath. The license is only previewed
 * and OCR-read when picked, and is uploaded, if needed, when the user taps next. Tapping next
 * validates the license fields, then goCertify posts everything, sets the cached check status to
 * "0", posts an event and closes the page.
 */
package com.cn.elvilix.fastfashion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cn.elvilix.fastfashion.databinding.FfActivityPurchaseOptionalBinding;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.company.UserIdInfo;
import com.midarel.model.fastfashion.FFPurchaserInfo;
import com.midarel.model.ocrauth.AuthCompForm;
import com.midarel.model.ocrauth.ESignCompOcrInfo;
import com.midarel.util.common.StringUtil;
import com.umeng.pagesdk.PageManger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the inherited binding and context, and the initData, initUI and initBaseTitle hooks; initUI
 * reads status and mFfPurchaserInfo, so initData has to have run before it.
 */
public class FFPurchaseOptionalActivity extends BaseTitleViewBindingActivity<FfActivityPurchaseOptionalBinding> {

    /**
     * Shared cached purchaser info from FastFashionManager; when it is null, initView shows
     * nothing and every slot starts empty.
     */
    FFPurchaserInfo mFfPurchaserInfo;//流程所需数据
    /**
     * Request codes passed to the image chooser and matched again in onActivityResult to tell
     * which slot the picked image belongs to.
     */
    private final static int REQUEST_CODE_ENV = 1000;//环境照
    private final static int REQUEST_CODE_MP = 1001;//名片
    private final static int REQUEST_CODE_WORK = 1002;//工作牌照
    private final static int REQUEST_CODE_ZZ = 1003;//营业执照
    /**
     * Pictures handed to the upload tasks; the delete buttons null the photo ones, and a license
     * picture that carries an image code lets uploadLicense skip a fresh upload.
     */
    private UploadPic mLicensePic, mWorkPic, mMpPic, mEnvPic;
    private JackUploadTask mLicenseTask, mWorkTask, mMpTask, mEnvTask;
    /**
     * "1" from the launch extras makes the page view-only; any other value, including the default
     * "-1", keeps it editable.
     */
    private String status = "-1";// 状态
    /**
     * Server-side license image: the URL from saved info or cert detail, or the path returned by
     * uploadLicense; this is what goCertify submits.
     */
    private String businessImage;// 证件图片
    /**
     * Stays "" until the token request succeeds, and recognizeBusinessLicense sends whatever value
     * it holds at that moment.
     */
    private String eSignOcrToken = "";// ocr签章 Token
    /**
     * Request body for the save call; because it is a field, keys put by an earlier submission
     * remain when a later one skips an empty field.
     */
    private Map<String, String> map = new HashMap<>();
    /**
     * Server paths of the three photos, "" when a slot is empty; businessPath is the local path of
     * a freshly picked license and starts null.
     */
    private String envPath = "", mpPath = "", workPath = "", businessPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls wrap the lifecycle so page timings include the base class work.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        // Android accepts window features only before content is set, so this and the transparent
        // status bar setup run ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
    }

    @Override
    public void initUI() {
        initView();
        // Read-only mode hides next and the delete icons and disables the pickers and text fields,
        // but initView above has still filled in the saved values.
        if ("1".equals(status)) {//提交过，不能再提交，只能看
            binding.tvNext.setVisibility(View.GONE);
            binding.ivEnvir.setClickable(false);
            binding.icEnvDelete.setVisibility(View.GONE);
            binding.ivId.setClickable(false);
            binding.icIdDelete.setVisibility(View.GONE);
            binding.ivWork.setClickable(false);
            binding.icWorkDelete.setVisibility(View.GONE);
            binding.ivBusinessImg.setClickable(false);
            binding.etCompName.setEnabled(false);
            binding.etFr.setEnabled(false);
            binding.etNum.setEnabled(false);
        } else {
            //ocr 签章token
            OcrAuthManager.getInstance().getOCRAuthToken(context, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String data) {
                    eSignOcrToken = data;
                }

                @Override
                public void onFailed(String errorCode, String errorMsg) {

                }

                @Override
                public void onError() {

                }
            });
            // Each slot opens the chooser with its own request code, and the result arrives in
            // onActivityResult.
            binding.ivEnvir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChooseImageHelper.displayImage(context, REQUEST_CODE_ENV);
                }
            });
            binding.ivId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChooseImageHelper.displayImage(context, REQUEST_CODE_MP);
                }
            });
            binding.ivWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChooseImageHelper.displayImage(context, REQUEST_CODE_WORK);
                }
            });
            binding.ivBusinessImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChooseImageHelper.displayImage(context, REQUEST_CODE_ZZ);
                }
            });

            // Picks a path by the license's state: a newly picked local file, an image already on
            // the server, or none.
            binding.tvNext.setOnClickListener(v -> {
                // Blocks submission only when every slot is empty; a single photo is enough, e.g.
                // just an environment photo reaches goCertify through the last branch.
                if (TextUtils.isEmpty(envPath) && TextUtils.isEmpty(mpPath) && TextUtils.isEmpty(workPath) && TextUtils.isEmpty(businessPath) && TextUtils.isEmpty(businessImage)) {
                    ToastUtil.showToast("请上传图片");
                    return;
                }
                String name = binding.etCompName.getText().toString().trim();
                String fr = binding.etFr.getText().toString().trim();
                String num = binding.etNum.getText().toString().trim();
                // A local license counts only while businessImage is still empty; validation must
                // return true before the upload starts, and a false result does nothing.
                if (!TextUtils.isEmpty(businessPath) && TextUtils.isEmpty(businessImage)) {//本地图片上传
                    CompanyManager.getInstance().businessValid(context, fr, name, num, new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isValid) {
                            if (isValid) {
                                uploadLicense();
                            }
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            ToastUtil.showToast(errorMsg);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else if (!TextUtils.isEmpty(businessImage)) {//网络图片
                    // The license is already on the server, so the fields are validated and then
                    // submitted without an upload.
                    CompanyManager.getInstance().businessValid(context, fr, name, num, new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isValid) {
                            if (isValid) {
                                goCertify();
                            }
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                            ToastUtil.showToast(errorMsg);
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    // No license at all, so the fields are not validated and only the photos and
                    // any typed text are saved.
                    goCertify();
                }
            });

            // Clearing a slot resets both its server path and its picture and restores the
            // placeholder; the license has no delete button.
            binding.icEnvDelete.setOnClickListener(v -> {
                envPath = "";
                mEnvPic = null;
                binding.icEnvDelete.setVisibility(View.GONE);
                binding.ivEnvir.setImageResource(R.drawable.ff_ic_envir);
            });
            binding.icIdDelete.setOnClickListener(v -> {
                mpPath = "";
                mMpPic = null;
                binding.icIdDelete.setVisibility(View.GONE);
                binding.ivId.setImageResource(R.drawable.ff_ic_id);
            });
            binding.icWorkDelete.setOnClickListener(v -> {
                workPath = "";
                mWorkPic = null;
                binding.icWorkDelete.setVisibility(View.GONE);
                binding.ivWork.setImageResource(R.drawable.ff_ic_work);
            });
        }
    }

    /**
     * 给图片追加参数
     *
     * @param url
     * @return
     */
    private String appendImgSsoSign(String url) {
        // Returns "" for blank input and the URL untouched when nobody is logged in, since there
        // is no sign to add.
        if (CommonUtils.isBlank(url)) {
            return "";
        }
        if (!LoginManager.getInstance().isLogin()) {
            return url;
        }
        // Drops an old sign and everything after it, e.g. "img?a=1&ssoSign=old&b=2" becomes
        // "img?a=1" before the current sign is appended.
        if (url.contains("&ssoSign=")) {
            url = url.split("&ssoSign=")[0];
        }
        String postFix = "";
        // Appends only to URLs that already have a query; "img.jpg" stays as it is, and a URL
        // whose first parameter is ssoSign= is left unchanged.
        if (url.contains("?") && !url.contains("ssoSign=")) {
            postFix = "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
        }
        return url + postFix;
    }

    /**
     * 展示已有数据
     */
    private void initView() {
        // Slots are matched to images by position, not by code: three items fill environment, card
        // and work, two fill environment and card, one fills environment without the code check,
        // and any other count shows no photos.
        if (mFfPurchaserInfo == null) return;
        if (mFfPurchaserInfo.getImageList() != null) {
            if (mFfPurchaserInfo.getImageList().size() == 3) {
                if (checkCode(mFfPurchaserInfo.getImageList().get(0).getImageCode())) {//环境照
                    envPath = mFfPurchaserInfo.getImageList().get(0).getOrigin();
                    ImageLoaderHelper.displayImage(context, envPath, binding.ivEnvir);
                    binding.icEnvDelete.setVisibility(View.VISIBLE);
                }
                if (checkCode(mFfPurchaserInfo.getImageList().get(1).getImageCode())) {//名片
                    mpPath = mFfPurchaserInfo.getImageList().get(1).getOrigin();
                    ImageLoaderHelper.displayImage(context, mpPath, binding.ivId);
                    binding.icIdDelete.setVisibility(View.VISIBLE);
                }
                if (checkCode(mFfPurchaserInfo.getImageList().get(2).getImageCode())) {//工作牌照
                    workPath = mFfPurchaserInfo.getImageList().get(2).getOrigin();
                    ImageLoaderHelper.displayImage(context, workPath, binding.ivWork);
                    binding.icWorkDelete.setVisibility(View.VISIBLE);
                }
            } else if (mFfPurchaserInfo.getImageList().size() == 2) {
                if (checkCode(mFfPurchaserInfo.getImageList().get(0).getImageCode())) {//环境照
                    envPath = mFfPurchaserInfo.getImageList().get(0).getOrigin();
                    ImageLoaderHelper.displayImage(context, envPath, binding.ivEnvir);
                    binding.icEnvDelete.setVisibility(View.VISIBLE);
                }
                if (checkCode(mFfPurchaserInfo.getImageList().get(1).getImageCode())) {//名片
                    mpPath = mFfPurchaserInfo.getImageList().get(1).getOrigin();
                    ImageLoaderHelper.displayImage(context, mpPath, binding.ivId);
                    binding.icIdDelete.setVisibility(View.VISIBLE);
                }
            } else if (mFfPurchaserInfo.getImageList().size() == 1) {
                envPath = mFfPurchaserInfo.getImageList().get(0).getOrigin();
                ImageLoaderHelper.displayImage(context, envPath, binding.ivEnvir);
                binding.icEnvDelete.setVisibility(View.VISIBLE);
            }
        }
        // Without a saved license image, the shop's certificate detail fills the license section;
        // its image is shown with the login sign appended and stored in mLicensePic together with
        // its image number.
        if (TextUtils.isEmpty(mFfPurchaserInfo.getBusinessImage())) {
                CompanyManager.getInstance().getMyShopCertDetail(context, "1", new ServerResponseListener<UserIdInfo>() {
                    @Override
                    public void onSuccess(UserIdInfo data) {
                        if (data != null) {
                            if (data.getBusinessImage() != null) {
                                businessImage = data.getBusinessImage().getOriginalImageUrl();
                                mLicensePic = new UploadPic(data.getBusinessImage().getOriginalImageUrl(), "certificate", data.getBusinessImage().getImageNum());
                                ImageLoaderHelper.displayImage(context, appendImgSsoSign(businessImage), binding.ivBusinessImg);
                            }
                            binding.etCompName.setText(data.getCompName());
                            binding.etNum.setText(data.getRegistrationNo());
                            binding.etFr.setText(data.getRepresentative());
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
        } else {
            // Saved values are shown as they are, without appendImgSsoSign, and mLicensePic is not
            // set here.
            businessImage = mFfPurchaserInfo.getBusinessImage();
            ImageLoaderHelper.displayImage(context, businessImage, binding.ivBusinessImg);
            binding.etCompName.setText(mFfPurchaserInfo.getBusinessComp());
            binding.etNum.setText(mFfPurchaserInfo.getRegistrationNo());
            binding.etFr.setText(mFfPurchaserInfo.getLegalPerson());
        }
    }

    /**
     * 判断数据状态
     *
     * @param status
     * @return
     */
    private boolean checkCode(String status) {
        // Treats null, "" and the literal text "null" as absent, so only a real code shows the
        // photo.
        if (TextUtils.isEmpty(status)) return false;
        return !status.isEmpty() && !"null".equals(status);
    }

    /**
     * title背景色
     */
    @Override
    public void initBaseTitle() {
        // Gives the placeholder view the status bar's height so page content starts below the
        // transparent status bar set up in onCreate.
        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(context));
        binding.vStatus.setLayoutParams(statusBarParams);
    }

    /**
     * 上传执照图片
     */
    private void uploadLicense() {
        // A license picture that carries an image code is submitted by that code without
        // uploading; otherwise the picked file is uploaded first.
        if (mLicensePic != null && !TextUtils.isEmpty(mLicensePic.getImgCode())) {//无变化
            businessImage = mLicensePic.getImgCode();
            goCertify();
        } else {
            // The callback moves on to goCertify only when it reports true; if no path came back,
            // businessImage stays empty, because this path is only reached while it is empty.
            mLicenseTask = new JackUploadTask(context, -1, visible -> {
                if (visible) {
                    if (!mLicenseTask.getSuccessPic().isEmpty()) {
                        businessImage = mLicenseTask.getSuccessPic().get(0);
                    }
                    goCertify();
                }
            }, "正在上传营业执照...", false, false);
            mLicenseTask.execute(mLicensePic);
        }
    }

    /*  提交*/
    private void goCertify() {
        // The text fields are read fresh at submit time, so edits made after the OCR fill are
        // kept; empty fields are not put in the map.
        String name = binding.etCompName.getText().toString().trim();// 公司名称
        if (!TextUtils.isEmpty(name)) {
              map.put("businessComp", name);
        }
        if (!TextUtils.isEmpty(businessImage)) {
              map.put("businessImage", businessImage); // 营业执照图片
        }
        String fr = binding.etFr.getText().toString().trim();//法人
        if (!TextUtils.isEmpty(fr)) {
            map.put("legalPerson", fr);
        }
        String num = binding.etNum.getText().toString().trim();//营业执照信用代码
        if (!TextUtils.isEmpty(num)) {
            map.put("registrationNo", num);
        }
        // Always sent, with empty slots left blank, e.g. only environment and work photos give
        // "e.jpg,,w.jpg" and no photos give ",,".
        map.put("images", envPath + "," + mpPath + "," + workPath);
        // Only success has an effect: it sets the cached check status to "0", notifies listeners
        // through EventBus and closes; failures and errors leave the page open with no message.
        FastFashionManager.getInstance().savePurchaserExtendInfo(context, map, new ServerResponseListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                FastFashionManager.getInstance().getPurchaserInfo().setCheckStatus("0");
                EventBus.getDefault().post(new FFPurchaserInfo.FFOptionalEvent());
                finish();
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
    public void initData() {
        // Takes the shared purchaser info and the optional "status" extra; with no extras, status
        // keeps "-1".
        mFfPurchaserInfo = FastFashionManager.getInstance().getPurchaserInfo();
        Bundle b = getIntent().getExtras();
        if (null != b) {
            status = b.getString("status", "-1");
        }
    }

    /**
     * 选图后展示并上传图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A null or empty result shows nothing, and only the first returned path is used.
            List<String> sourcePath = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (sourcePath != null && !sourcePath.isEmpty()) {
                String photoPath = sourcePath.get(0);
                // The license is only previewed and recorded locally here; its upload waits for
                // the next button, while OCR runs right away to fill the text fields.
                if (requestCode == REQUEST_CODE_ZZ) {
                    ImageLoaderHelper.displayImage(context, photoPath, binding.ivBusinessImg);
                    mLicensePic = new UploadPic(photoPath, "certificate");
                    businessPath = photoPath;
                    recognizeBusinessLicense(photoPath);
                } else if (requestCode == REQUEST_CODE_ENV) {
                    ImageLoaderHelper.displayImage(context, photoPath, binding.ivEnvir);
                    binding.icEnvDelete.setVisibility(View.VISIBLE);
                    mEnvPic = new UploadPic(photoPath, "buy");
                    // Photo uploads start immediately; a slot's path changes only when the
                    // callback reports true and at least one path came back, so a failed upload
                    // keeps the previous path while the preview already shows the new image.
                    mEnvTask = new JackUploadTask(context, -1, visible -> {
                        if (visible) {
                            if (!mEnvTask.getSuccessPic().isEmpty()) {
                                envPath = mEnvTask.getSuccessPic().get(0);
                            }
                        }
                    }, "正在上传工作环境照...", false, false);
                    mEnvTask.execute(mEnvPic);
                } else if (requestCode == REQUEST_CODE_MP) {
                    ImageLoaderHelper.displayImage(context, photoPath, binding.ivId);
                    binding.icIdDelete.setVisibility(View.VISIBLE);
                    mMpPic = new UploadPic(photoPath, "buy");
                    mMpTask = new JackUploadTask(context, -1, visible -> {
                        if (visible) {
                            if (!mMpTask.getSuccessPic().isEmpty()) {
                                mpPath = mMpTask.getSuccessPic().get(0);
                            }
                        }
                    }, "正在上传名片照片...", false, false);
                    mMpTask.execute(mMpPic);
                } else if (requestCode == REQUEST_CODE_WORK) {
                    ImageLoaderHelper.displayImage(context, photoPath, binding.ivWork);
                    binding.icWorkDelete.setVisibility(View.VISIBLE);
                    mWorkPic = new UploadPic(photoPath, "buy");
                    mWorkTask = new JackUploadTask(context, -1, visible -> {
                        if (visible) {
                            if (!mWorkTask.getSuccessPic().isEmpty()) {
                                workPath = mWorkTask.getSuccessPic().get(0);
                            }
                        }
                    }, "正在上传工作牌照...", false, false);
                    mWorkTask.execute(mWorkPic);
                }
            }
        }
    }


    /*****************************************ESign签章********************************************/
    //识别营业执照
    private void recognizeBusinessLicense(String imagePath) {
        // Blank paths are skipped; otherwise the image is sent as Base64 together with the current
        // OCR token.
        if (StringUtil.isBlank(imagePath)) {
            return;
        }
        AuthCompForm compForm = new AuthCompForm();
        compForm.setImg(ImageLoaderHelper.imageToBase64(context, imagePath));
        OcrAuthManager.getInstance().goOCRCompAuth(context, compForm, eSignOcrToken,
                new ServerResponseListener<ESignCompOcrInfo>() {
                    @Override
                    public void onSuccess(ESignCompOcrInfo esignCompOcrInfo) {
                        if (esignCompOcrInfo != null) {
                            // Recognized values overwrite whatever the user had typed in the three
                            // fields.
                            binding.etCompName.setText(esignCompOcrInfo.getName());
                            binding.etNum.setText(esignCompOcrInfo.getCertNo());
                            binding.etFr.setText(esignCompOcrInfo.getLegalRepName());
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        // Two error codes get fixed messages, one about a missing license and one
                        // about failed recognition; any other code shows the server's message.
                        if ("30500101".equals(errorCode)) {
                            Toast.makeText(context, "营业执照未上传～", Toast.LENGTH_SHORT).show();
                        } else if ("30503127".equals(errorCode)) {
                            Toast.makeText(context, "OCR识别失败～", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
    }


    @Override
    public String getTrackerName() {
        return "采购商认证页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    protected void onPause() {
        PageManger.onTracePageBegin(this, "onPause", true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause", true);
    }

    @Override
    protected void onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        // Unlike the other lifecycle traces, the resume launch trace is reported after
        // super.onResume and with false.
        PageManger.onTracePageBegin(this, "onResume", true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume", true);
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    @Override
    protected void onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true);
        PageManger.onTracePageBegin(this, "onStart", true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart", true);
    }

    @Override
    protected void onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }
}
