/*
 * Runs identity verification for either a person, using an ID card or a passport, or a company,
 * using the legal representative's ID card plus a business license, and then hands off to face
 * verification. Camera results come back through onActivityResult, which stores the local photo
 * path, clears any stored image code for that photo and runs server OCR to prefill both save forms
 * and the visible fields. Submitting starts a callback chain: the ID front is uploaded, then the
 * back, and then either the person form is saved or the license is uploaded and the company form
 * is saved. A step skips its upload when a stored image code already exists, and for the back and
 * the license also when no local photo exists. The chosen type lives only in the tvCertType label
 * text and in personalCertificateType, and several steps read them back. Results leave as EventBus
 * posts, and BaseEvent types 3 and 4 move on to the status screen.
 */
package com.cn.elvilix.module.base.ocrauth;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cn.elvilix.module.base.BaseEvent;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.company.FaceInfo;
import com.midarel.model.ocrauth.AuthCompForm;
import com.midarel.model.ocrauth.AuthPersonForm;
import com.midarel.model.ocrauth.ESignCompOcrInfo;
import com.midarel.model.ocrauth.ESignOcrInfo;
import com.midarel.model.ocrauth.OCRCompSaveForm;
import com.midarel.model.ocrauth.OCRPersonSaveForm;
import com.midarel.model.ocrauth.OcrDetailInfo;
import com.midarel.module.base.databinding.MsActivityBindPersonValidBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.umeng.pagesdk.PageManger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the state shared by the camera, OCR, upload and save callbacks: local photo paths, the OCR
 * token and two save forms whose ID fields are kept in step so that either save carries them.
 */
public class OcrAuthValidActivity extends SimpleTitleViewBindingActivity<MsActivityBindPersonValidBinding> {

    /**
     * Local path of the ID front photo. recIDCard returns early while this is blank, and submit
     * needs either this path or a stored front image code.
     */
    private String infoImg;
    /**
     * Local path of the ID back photo. It is optional: OCR sends it only when present, and the
     * back upload is skipped when it is blank.
     */
    private String emblemImg;
    /**
     * Set only when getAuthToken succeeds and passed to both OCR requests. If the token request
     * fails, it keeps its current value, which is null on a fresh screen, while the listeners are
     * still attached.
     */
    private String token;
    /**
     * Local path of the business license photo. recCertCard needs it, and uploadCertImg4Save
     * uploads it only when no license image code is stored.
     */
    private String certImg;
    /**
     * Local path of the passport image from the chooser. No OCR runs on it; it is only uploaded on
     * submit.
     */
    private String passportImg;
    /**
     * Chosen in the face dialog just before goFaceAuth is called, which then sends it.
     * "ZHIMACREDIT" is the value until a choice is made.
     */
    private String faceAuthType = "ZHIMACREDIT";
    /**
     * Taken from the extras and passed on to the re-auth screen. It is also posted with BaseEvent
     * 8 and sent to the status screen for event type 3.
     */
    private String businessUrl = "";
    private String businessName = "";
    /**
     * Stays at -1 when the extra is missing, and is forwarded unchanged to the re-auth and status
     * screens.
     */
    private int signupActivityStatus = -1;

    /**
     * The two ID sides share this request code; onActivityResult tells them apart by the
     * contentType extra in the result.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private static final int REQUEST_CODE_GENERAL_BASIC = 103;
    private static final int REQUEST_CODE_PASSPORT = 104;

    /**
     * Reused for every upload step. Each success callback reads getSuccessPic from this field
     * before calling the next step, which replaces the field with a new task.
     */
    private JackUploadTask idCardsTask;
    /**
     * The person and company forms both receive the ID name, number and images, so whichever form
     * is saved has them. goFaceAuth reads only the person form.
     */
    private OCRPersonSaveForm personSaveForm;
    private OCRCompSaveForm compSaveForm;
    /**
     * Comes from the "ocrInfo" extra or from getAuthDetail. The re-auth button and
     * changeEnableState read its status.
     */
    private OcrDetailInfo ocrDetailInfo;
    /**
     * When true, initUI returns before loading any stored detail, so every field and image code
     * starts empty and each photo must be captured again.
     */
    private boolean isReAuth = false;
    private String authBusinessType = "";

    /**
     * initData replaces this with a camera-only array on Android 13 and above. Every photo button
     * requests the current array on each tap.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "身份认证");
    }

    /**
     * Runs before initUI. The forms must exist here because every listener and callback writes to
     * them.
     */
    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; the two onEventMainThread subscribers depend on
        // this registration.
        EventBusUtil.register(this);
        personSaveForm = new OCRPersonSaveForm();
        compSaveForm = new OCRCompSaveForm();

        // Without extras, all defaults stay: not re-auth, no detail (so initUI fetches it), empty
        // business values and status -1.
        if (getIntent() != null && getIntent().getExtras() != null) {
            authBusinessType = getIntent().getExtras().getString("authBusinessType", "");
            isReAuth = getIntent().getBooleanExtra("isReAuth", false);
            // A null parcel here makes initUI fetch the detail from the server instead.
            ocrDetailInfo = getIntent().getExtras().getParcelable("ocrInfo");
            businessUrl = getIntent().getExtras().getString("businessUrl", "");
            businessName = getIntent().getExtras().getString("businessName", "");
            signupActivityStatus = getIntent().getExtras().getInt("activitySignUpStatus", -1);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13及以上版本只申请相机权限
            permissions = new String[]{Manifest.permission.CAMERA};
        }
    }

    /**
     * Called only from the token callbacks in getAuthToken, on success, failure or error alike.
     * Until then the photo views and both buttons have no click handlers.
     */
    private void initClickListener() {
        binding.ivPerson.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Permission is requested on every tap. The camera screen gets a fixed output file
                // and a contentType, and onActivityResult reads that contentType back from the
                // result to know which side was captured.
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        Intent intent = new Intent(context, CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                AuthFileUtil.getSaveFrontFile(getApplication()).getAbsolutePath());
                        intent.putExtra("contentType",
                                "IDCardFront");
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                    }
                }, permissions);
            }
        });

        // Same flow as the front, but with the back-side file and the "IDCardBack" content type
        // under the shared camera request code.
        binding.ivGuohui.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        Intent intent = new Intent(context, CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                AuthFileUtil.getSaveBackFile(getApplication()).getAbsolutePath());
                        intent.putExtra("contentType",
                                "IDCardBack");
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                    }
                }, permissions);

            }
        });

        // The license uses the "general" content type and its own request code. onActivityResult
        // only checks that some contentType came back.
        binding.imgCert.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        Intent intent = new Intent(context, CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                AuthFileUtil.getSaveBusinessFile(getApplication()).getAbsolutePath());
                        intent.putExtra("contentType",
                                "general");
                        startActivityForResult(intent, REQUEST_CODE_GENERAL_BASIC);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                    }
                }, permissions);

            }
        });

        // The auth type is read from the label text, so the placeholder "请选择" means nothing has
        // been chosen yet.
        binding.nextBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if ("请选择".equals(binding.tvCertType.getText().toString())) {
                    Toast.makeText(context, "请选择认证类型～", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The passport path needs both the person label and personalCertificateType "1". A
                // company submit always goes through the ID card chain, even if a "1" is left over
                // from an earlier passport choice.
                boolean isPerson = "个人".equals(binding.tvCertType.getText().toString());
                if (isPerson && "1".equals(personSaveForm.getPersonalCertificateType())) {
                    //护照
                    uploadPassportImg4Save();
                } else {
                    uploadIdImg4Save(isPerson);
                }
            }
        });
        // Re-auth does nothing without loaded detail. When re-auth is not yet allowed, it only
        // tells the user the earliest date.
        binding.btnReAuth.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (ocrDetailInfo == null) {
                    return;
                }
                if (!ocrDetailInfo.canReAuth()) {
                    //未到可认证时间
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    // getRecertifyDate is parsed as epoch milliseconds and shown in a
                    // year-month-day format for the toast.
                    String date = sdf.format(new Date(Long.parseLong(ocrDetailInfo.getRecertifyDate())));
                    Toast.makeText(context, date + "才能重新进行认证", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Re-auth reopens this same screen with isReAuth set and closes the current one.
                // The business extras and authBusinessType are carried over; ocrInfo is not.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReAuth", true);
                bundle.putString("businessUrl", businessUrl);
                bundle.putString("businessName", businessName);
                bundle.putInt("activitySignUpStatus", signupActivityStatus);
                if (StringUtil.isNotBlank(authBusinessType)) {
                    bundle.putString("authBusinessType", authBusinessType);
                }
                ARouterHelper.build("/ocrauth/ocrauth_valid").with(bundle).navigation();
                finish();
            }
        });
    }

    /**
     * All three layout methods set the visibility of the same groups of rows, so the most recent
     * call decides the layout. This one shows only the passport rows and keeps the paper-type row
     * visible.
     */
    private void changeTypeToPassPort() {
        binding.rlPaperType.setVisibility(View.VISIBLE);
        binding.tvPaperType.setText("护照");
        binding.rlImgPassport.setVisibility(View.VISIBLE);
        binding.rlPassportName.setVisibility(View.VISIBLE);
        binding.rlNation.setVisibility(View.VISIBLE);
        binding.rlPassportCardNo.setVisibility(View.VISIBLE);
        binding.rlPassportTime.setVisibility(View.VISIBLE);
        binding.rlPassportExpireTime.setVisibility(View.VISIBLE);

        binding.rlPersonImg.setVisibility(View.GONE);
        binding.rlPersonName.setVisibility(View.GONE);
        binding.rlPersonNo.setVisibility(View.GONE);
        binding.rlPersonEffectTime.setVisibility(View.GONE);
        binding.rlPersonExpireTime.setVisibility(View.GONE);
        binding.rlPersonAddress.setVisibility(View.GONE);

        binding.rlCompCert.setVisibility(View.GONE);
        binding.rlCompName.setVisibility(View.GONE);
        binding.rlCompCardNo.setVisibility(View.GONE);
        binding.rlCompEffectTime.setVisibility(View.GONE);
        binding.rlCompExpireTime.setVisibility(View.GONE);
        binding.vSplit.setVisibility(View.GONE);
    }

    /**
     * Shows the ID card rows with personal titles and hints. It also resets titles that
     * changeTypeToComp may have switched to the legal representative wording.
     */
    private void changeTypeToPerson() {
        binding.rlPaperType.setVisibility(View.VISIBLE);
        binding.tvPaperType.setText("身份证");
        binding.rlImgPassport.setVisibility(View.GONE);
        binding.rlPassportName.setVisibility(View.GONE);
        binding.rlNation.setVisibility(View.GONE);
        binding.rlPassportCardNo.setVisibility(View.GONE);
        binding.rlPassportTime.setVisibility(View.GONE);
        binding.rlPassportExpireTime.setVisibility(View.GONE);

        binding.rlPersonImg.setVisibility(View.VISIBLE);
        binding.rlPersonName.setVisibility(View.VISIBLE);
        binding.rlPersonNo.setVisibility(View.VISIBLE);
        binding.rlPersonEffectTime.setVisibility(View.VISIBLE);
        binding.rlPersonExpireTime.setVisibility(View.VISIBLE);
        binding.rlPersonAddress.setVisibility(View.VISIBLE);
        binding.tvTitleIdCard.setText("身份证上传");
        binding.tvTitlePersonName.setText("姓名");
        binding.tvTitlePersonId.setText("身份证号");
        binding.etPersonName.setHint("请输入姓名");
        binding.etPersonId.setHint("请输入身份证号码");

        binding.rlCompCert.setVisibility(View.GONE);
        binding.rlCompName.setVisibility(View.GONE);
        binding.rlCompCardNo.setVisibility(View.GONE);
        binding.rlCompEffectTime.setVisibility(View.GONE);
        binding.rlCompExpireTime.setVisibility(View.GONE);
        binding.vSplit.setVisibility(View.GONE);
    }

    /**
     * A company reuses the ID rows, relabelled for the legal representative, and adds the license
     * rows. The paper-type row is hidden, so a company cannot switch to passport.
     */
    private void changeTypeToComp() {
        binding.rlPaperType.setVisibility(View.GONE);
        binding.rlImgPassport.setVisibility(View.GONE);
        binding.rlPassportName.setVisibility(View.GONE);
        binding.rlNation.setVisibility(View.GONE);
        binding.rlPassportCardNo.setVisibility(View.GONE);
        binding.rlPassportTime.setVisibility(View.GONE);
        binding.rlPassportExpireTime.setVisibility(View.GONE);

        binding.rlPersonImg.setVisibility(View.VISIBLE);
        binding.rlPersonName.setVisibility(View.VISIBLE);
        binding.rlPersonNo.setVisibility(View.VISIBLE);
        binding.rlPersonEffectTime.setVisibility(View.VISIBLE);
        binding.rlPersonExpireTime.setVisibility(View.VISIBLE);
        binding.rlPersonAddress.setVisibility(View.VISIBLE);
        binding.tvTitleIdCard.setText("法人身份证上传");
        binding.tvTitlePersonName.setText("法人姓名");
        binding.tvTitlePersonId.setText("法人身份证号");
        binding.etPersonName.setHint("请输入法人姓名");
        binding.etPersonId.setHint("请输入法人身份证号码");

        binding.rlCompCert.setVisibility(View.VISIBLE);
        binding.rlCompName.setVisibility(View.VISIBLE);
        binding.rlCompCardNo.setVisibility(View.VISIBLE);
        binding.rlCompEffectTime.setVisibility(View.VISIBLE);
        binding.rlCompExpireTime.setVisibility(View.VISIBLE);
        binding.vSplit.setVisibility(View.VISIBLE);
    }

    /**
     * Each of the three branches acts only on RESULT_OK; cancelled captures leave the paths and
     * image codes unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        String path = data.getStringExtra(
                                "outputFilePath");
                        ImageLoaderHelper.displayImage(context, path, binding.ivPerson);
                        // Clearing the stored front code makes submit upload this new photo,
                        // because uploadIdImg4Save uploads only while the code is blank.
                        infoImg = path;
                        personSaveForm.setIdCardFrontImageCode("");
                        // OCR reruns after either side is captured. If the back is captured first,
                        // recIDCard returns early, and the later front capture sends both sides.
                        recIDCard();
                    } else if ("IDCardBack".equals(contentType)) {
                        String path = data.getStringExtra(
                                "outputFilePath");
                        ImageLoaderHelper.displayImage(context, path, binding.ivGuohui);
                        emblemImg = path;
                        personSaveForm.setIdCardBackImageCode("");
                        recIDCard();
                    }
                }

            }
        }
        if (requestCode == REQUEST_CODE_PASSPORT && resultCode == Activity.RESULT_OK) {
            // The chooser was opened with a count of 1, so only the first returned path is used.
            // An empty or null list changes nothing.
            ArrayList<String> imgs = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgs != null && !imgs.isEmpty()) {
                ImageLoaderHelper.displayImageFromFile(imgs.get(0), binding.imgPassport);
                passportImg = imgs.get(0);
                // Clearing the passport code makes uploadPassportImg4Save upload this new image
                // instead of saving with the old code.
                personSaveForm.setPassportImageCode("");
            }

        }
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            // 营业执照
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    String path = data.getStringExtra(
                            "outputFilePath");
                    ImageLoaderHelper.displayImage(context, path, binding.imgCert);
                    certImg = path;
                    // Clearing the license code forces a new upload on submit, and then OCR
                    // refills the company fields from this photo.
                    compSaveForm.setBusinessLicenseImageCode("");
                    recCertCard();
                }

            }
        }
    }

    /**
     * Every outcome of the token request attaches the click listeners, so the screen stays usable
     * even without a token.
     */
    private void getAuthToken() {
        OcrAuthManager.getInstance().getOCRAuthToken(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String data) {
                token = data;
                // The OCR calls below send this token, so listeners are attached here rather than
                // in initUI. This guarantees the token request has answered before any capture can
                // trigger recognition.
                initClickListener();
            }

            @Override
            public void onFailed(String code, String msg) {
                // Only the server message is shown. token keeps its current value, which is null
                // on a fresh screen.
                ToastUtil.showToast(msg);
                initClickListener();
            }

            @Override
            public void onError() {
                initClickListener();
            }
        });
    }

    /**
     * Needs the front photo; the back is added when present. Each image is compressed and
     * Base64-encoded before it is sent with the token.
     */
    private void recIDCard() {
        AuthPersonForm personForm = new AuthPersonForm();

        if (CommonUtils.isNotBlank(infoImg)) {
            personForm.setInfoImg(this.imageToBase64(infoImg));
        } else {
            return;
        }
        if (CommonUtils.isNotBlank(emblemImg)) {
            personForm.setEmblemImg(this.imageToBase64(emblemImg));
        }

        // On success, the name, ID number, issuing authority and validity dates are copied into
        // both forms and the visible fields. Edits made afterwards still win, because submit reads
        // the fields again.
        OcrAuthManager.getInstance().goOCRAuth(context, personForm, token, new ServerResponseListener<ESignOcrInfo>() {
            @Override
            public void onSuccess(ESignOcrInfo data) {
                if (data != null) {
                    binding.etPersonName.setText(data.getName());
                    personSaveForm.setIdName(data.getName());
                    compSaveForm.setIdName(data.getName());
                    binding.etPersonId.setText(data.getIdNo());
                    personSaveForm.setIdNo(data.getIdNo());
                    compSaveForm.setIdNo(data.getIdNo());
                    binding.etAddress.setText(data.getIssuedBy());
                    personSaveForm.setIdPsb(data.getIssuedBy());
                    compSaveForm.setIdPsb(data.getIssuedBy());
                    // The single validity string is split into start and end by
                    // getTimeForPersonValidDate; each call returns "" when its part is missing.
                    personSaveForm.setIdEffectiveDate(getTimeForPersonValidDate(data.getValidityPeriod(), "start"));
                    personSaveForm.setIdExpirationDate(getTimeForPersonValidDate(data.getValidityPeriod(), "end"));
                    compSaveForm.setIdEffectiveDate(getTimeForPersonValidDate(data.getValidityPeriod(), "start"));
                    compSaveForm.setIdExpirationDate(getTimeForPersonValidDate(data.getValidityPeriod(), "end"));
                    // The whole OCR reply is stored as a JSON string in both forms next to the
                    // parsed fields.
                    personSaveForm.setIdOcrResultJson(JSON.toJSONString(data));
                    compSaveForm.setIdOcrResultJson(JSON.toJSONString(data));

                    // The date fields show the converted values from the form, not the raw OCR
                    // text.
                    binding.etEffectTime.setText(personSaveForm.getIdEffectiveDate());
                    binding.etExpireTime.setText(personSaveForm.getIdExpirationDate());
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Two specific server codes get fixed messages; any other code shows the server's
                // own message.
                if ("30500100".equals(code)) {
                    Toast.makeText(context, "身份证信息面未上传～", Toast.LENGTH_SHORT).show();
                } else if ("30503127".equals(code)) {
                    Toast.makeText(context, "OCR识别失败～", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Same pattern as recIDCard, for the license: it returns early without a photo and prefills
     * the company name, credit code and validity dates.
     */
    private void recCertCard() {
        AuthCompForm compForm = new AuthCompForm();

        if (CommonUtils.isNotBlank(certImg)) {
            compForm.setImg(this.imageToBase64(certImg));
        } else {
            return;
        }
        OcrAuthManager.getInstance().goOCRCompAuth(context, compForm, token, new ServerResponseListener<ESignCompOcrInfo>() {
            @Override
            public void onSuccess(ESignCompOcrInfo data) {
                if (data != null) {
                    binding.etCompName.setText(data.getName());
                    compSaveForm.setBusinessLicenseName(data.getName());
                    binding.etCompCardNo.setText(data.getCertNo());
                    compSaveForm.setBusinessLicenseNo(data.getCertNo());
                    // The license validity term is split on "至" by getTimeForCompValidDate into
                    // start and end dates.
                    compSaveForm.setBusinessLicenseEffectiveDate(getTimeForCompValidDate(data.getValidTerm(), "start"));
                    compSaveForm.setBusinessLicenseExpirationDate(getTimeForCompValidDate(data.getValidTerm(), "end"));

                    compSaveForm.setLicenseOcrResultJson(JSON.toJSONString(data));

                    binding.etCompEffectTime.setText(compSaveForm.getBusinessLicenseEffectiveDate());
                    binding.etCompExpireTime.setText(compSaveForm.getBusinessLicenseExpirationDate());
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                // Only the code for a missing license and the shared OCR failure code get fixed
                // messages; anything else shows the server message.
                if ("30500101".equals(code)) {
                    Toast.makeText(context, "营业执照未上传～", Toast.LENGTH_SHORT).show();
                } else if ("30503127".equals(code)) {
                    Toast.makeText(context, "OCR识别失败～", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * An empty path gives null. A failure while reading also gives null, which then goes into the
     * OCR form as the image.
     */
    public String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        // The compressed copy of the file is encoded, not the original photo.
        String imagePath = ImageCompressHelper.getCompressedFile(context, new File(path)).getPath();
        // Base64.DEFAULT output contains line breaks, and that wrapped text is what the OCR
        // request carries.
        try {
            is = new FileInputStream(imagePath);
            //创建与流大小相同的数组
            data = new byte[is.available()];
            //读入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            // Read errors are only printed; result stays null.
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    /**
     * Validates the visible fields, copies them into the forms, and then starts the upload chain
     * with the ID front. A validation failure shows a toast and stops before any upload.
     */
    private void uploadIdImg4Save(boolean isPerson) {
        // A new local photo or a previously uploaded front code is enough. The back image is never
        // required.
        if (CommonUtils.isBlank(infoImg) && CommonUtils.isBlank(personSaveForm.getIdCardFrontImageCode())) {
            Toast.makeText(context, "身份证信息面未上传～", Toast.LENGTH_SHORT).show();
            return;
        }
        // Values are read from the fields, so manual edits override whatever OCR wrote into the
        // forms.
        String etPersonName = binding.etPersonName.getText().toString();
        String etPersonId = binding.etPersonId.getText().toString();
        String etAddress = binding.etAddress.getText().toString();
        String effectTime = binding.etEffectTime.getText().toString();
        String expireTime = binding.etExpireTime.getText().toString();

        // For a person only the name and ID number are checked; the address and dates are copied
        // even when blank.
        if (isPerson) {
            // 个人
            if (CommonUtils.isBlank(etPersonName)) {
                Toast.makeText(context, "请输入身份证姓名～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtils.isBlank(etPersonId)) {
                Toast.makeText(context, "请输入身份证号码～", Toast.LENGTH_SHORT).show();
                return;
            }
            personSaveForm.setIdName(etPersonName);
            personSaveForm.setIdNo(etPersonId);
            personSaveForm.setIdPsb(etAddress);
            personSaveForm.setIdEffectiveDate(effectTime);
            personSaveForm.setIdExpirationDate(expireTime);
        } else {
            // For a company the license photo or its stored code is checked first, then six text
            // fields in order, each with its own toast.
            if (CommonUtils.isBlank(certImg) && CommonUtils.isBlank(compSaveForm.getBusinessLicenseImageCode())) {
                Toast.makeText(context, "营业执照未上传～", Toast.LENGTH_SHORT).show();
                return;
            }
            String compName = binding.etCompName.getText().toString();
            String compCard = binding.etCompCardNo.getText().toString();
            String compEffectTime = binding.etCompEffectTime.getText().toString();
            String compExpireTime = binding.etCompExpireTime.getText().toString();

            // 企业
            if (CommonUtils.isBlank(etPersonName)) {
                Toast.makeText(context, "请输入身份证姓名～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtils.isBlank(etPersonId)) {
                Toast.makeText(context, "请输入身份证号码～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtils.isBlank(compName)) {
                Toast.makeText(context, "请输入公司名称～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtils.isBlank(compCard)) {
                Toast.makeText(context, "请输入统一社会信用代码～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtils.isBlank(compEffectTime)) {
                Toast.makeText(context, "请输入营业执照生效日期～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (CommonUtils.isBlank(compExpireTime)) {
                Toast.makeText(context, "请输入营业执照失效日期～", Toast.LENGTH_SHORT).show();
                return;
            }

            //企业
            compSaveForm.setIdName(etPersonName);
            compSaveForm.setIdNo(etPersonId);
            // The person form also gets the name and number because goFaceAuth reads them from
            // that form even after a company save.
            personSaveForm.setIdName(etPersonName);
            personSaveForm.setIdNo(etPersonId);
            compSaveForm.setIdPsb(etAddress);
            compSaveForm.setIdEffectiveDate(effectTime);
            compSaveForm.setIdExpirationDate(expireTime);

            //营业执照
            compSaveForm.setBusinessLicenseName(compName);
            compSaveForm.setBusinessLicenseNo(compCard);
            compSaveForm.setBusinessLicenseEffectiveDate(compEffectTime);
            compSaveForm.setBusinessLicenseExpirationDate(compExpireTime);

        }
        //身份证正面
        if (CommonUtils.isBlank(this.personSaveForm.getIdCardFrontImageCode())) {
            idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean success) {
                    // On a false result the chain stops here and no save request is made.
                    if (success) {
                        List<String> dataList = idCardsTask.getSuccessPic();
                        personSaveForm.setIdCardFrontImageCode(dataList.get(0));
                        compSaveForm.setIdCardFrontImageCode(dataList.get(0));
                        uploadIdBackImg4Save(isPerson);
                    }
                }
            }, "正在上传身份证...", true, false);

            List<UploadFile> uploadPics = new ArrayList<UploadFile>();
            // Each upload task sends a single image, marked private and tagged "certificate".
            UploadPic uploadPic = new UploadPic(infoImg, "certificate");
            uploadPic.setPrivate(true);
            uploadPics.add(uploadPic);
            idCardsTask.execute(uploadPics.toArray(new UploadFile[uploadPics.size()]));
        } else {
            uploadIdBackImg4Save(isPerson);
        }
    }

    /**
     * Uploads the back only when no back code is stored and a local back photo exists; otherwise
     * it moves straight to the next step without a back image.
     */
    private void uploadIdBackImg4Save(boolean isPerson) {
        //身份证反面
        if (CommonUtils.isBlank(this.personSaveForm.getIdCardBackImageCode()) && CommonUtils.isNotBlank(emblemImg)) {
            idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean success) {
                    if (success) {
                        List<String> dataList = idCardsTask.getSuccessPic();
                        personSaveForm.setIdCardBackImageCode(dataList.get(0));
                        compSaveForm.setIdCardBackImageCode(dataList.get(0));
                        // After an upload, the isPerson argument picks the next step: the person
                        // save, or the license upload for a company.
                        if (isPerson) {
                            savePersonalOCRAuth();
                        } else {
                            uploadCertImg4Save();
                        }
                    }
                }
            }, "正在上传身份证...", true, false);

            List<UploadFile> uploadPics = new ArrayList<UploadFile>();
            UploadPic uploadPic = new UploadPic(emblemImg, "certificate");
            uploadPic.setPrivate(true);
            uploadPics.add(uploadPic);
            idCardsTask.execute(uploadPics.toArray(new UploadFile[uploadPics.size()]));
        } else {
            // This branch works out the type from the label text rather than from the isPerson
            // argument.
            boolean isPersonCert = "个人".equals(binding.tvCertType.getText().toString());
            if (isPersonCert) {
                savePersonalOCRAuth();
            } else {
                uploadCertImg4Save();
            }
        }
    }

    /**
     * Uploads the license only when no license code is stored and a local license photo exists,
     * then saves the company form. Submit has already checked that one of the two is present.
     */
    private void uploadCertImg4Save() {
        //企业
        if (CommonUtils.isBlank(compSaveForm.getBusinessLicenseImageCode()) && CommonUtils.isNotBlank(certImg)) {
            idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean success) {
                    if (success) {
                        List<String> dataList = idCardsTask.getSuccessPic();
                        compSaveForm.setBusinessLicenseImageCode(dataList.get(0));
                        saveCompOCRAuth();
                    }
                }
            }, "正在上传营业执照...", true, false);
            List<UploadFile> uploadPics = new ArrayList<UploadFile>();
            UploadPic uploadPic = new UploadPic(certImg, "certificate");
            uploadPic.setPrivate(true);
            uploadPics.add(uploadPic);
            idCardsTask.execute(uploadPics.toArray(new UploadFile[uploadPics.size()]));
        } else {
            saveCompOCRAuth();
        }
    }

    /**
     * The passport counterpart of uploadIdImg4Save: it checks the image, name, nationality and
     * passport number, copies the optional dates, and then uploads or saves.
     */
    private void uploadPassportImg4Save() {
        if (CommonUtils.isBlank(personSaveForm.getPassportImageCode()) && CommonUtils.isBlank(passportImg)) {
            Toast.makeText(context, "护照图片未上传～", Toast.LENGTH_SHORT).show();
            return;
        }
        String etPersonName = binding.etPassportName.getText().toString();
        String etPersonId = binding.etPassportCardNo.getText().toString();
        String effectTime = binding.etPassportTime.getText().toString();
        String expireTime = binding.etPassportExpireTime.getText().toString();
        if (CommonUtils.isBlank(etPersonName)) {
            Toast.makeText(context, "请输入护照姓名～", Toast.LENGTH_SHORT).show();
            return;
        }
        // The region id comes from a CountrySelectEvent or from the stored detail; typing cannot
        // fill it.
        if (CommonUtils.isBlank(personSaveForm.getPassportRegionId())) {
            Toast.makeText(context, "请选择护照国籍～", Toast.LENGTH_SHORT).show();
            return;
        }
        if (CommonUtils.isBlank(etPersonId)) {
            Toast.makeText(context, "请输入护照号码～", Toast.LENGTH_SHORT).show();
            return;
        }
        personSaveForm.setPassportName(etPersonName);
        personSaveForm.setPassportNo(etPersonId);
        personSaveForm.setPassportEffectiveDate(effectTime);
        personSaveForm.setPassportExpirationDate(expireTime);

        // A stored passport code skips the upload. onActivityResult clears that code whenever a
        // new image is chosen, so a fresh image is always uploaded.
        if (CommonUtils.isNotBlank(personSaveForm.getPassportImageCode())) {
            savePersonalOCRAuth();
            return;
        }
        idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean success) {
                if (success) {
                    List<String> dataList = idCardsTask.getSuccessPic();
                    personSaveForm.setPassportImageCode(dataList.get(0));
                    savePersonalOCRAuth();
                }
            }
        }, "正在上传护照...", true, false);

        List<UploadFile> uploadPics = new ArrayList<UploadFile>();
        UploadPic uploadPic = new UploadPic(passportImg, "certificate");
        uploadPic.setPrivate(true);
        uploadPics.add(uploadPic);
        idCardsTask.execute(uploadPics.toArray(new UploadFile[uploadPics.size()]));
    }

    /**
     * A successful save posts a SaveAuthSucEvent and records the returned authId in both forms. A
     * passport then finishes here, while an ID card goes on to face verification.
     */
    private void savePersonalOCRAuth() {
        OcrAuthManager.getInstance().savePersonOCRAuth(context, personSaveForm, new ServerResponseListener<OcrDetailInfo>() {
            @Override
            public void onSuccess(OcrDetailInfo data) {
                if (data != null) {
                    // The name in the event depends on the paper type: the passport name for "1",
                    // otherwise the ID name.
                    if ("1".equals(personSaveForm.getPersonalCertificateType())) {
                        //护照
                        EventBus.getDefault().post(new SaveAuthSucEvent(data.getAuthId(), data.getPassportName()));
                        // This extra BaseEvent 6 is posted only for passports. onEventMainThread
                        // here does not handle type 6.
                        EventBus.getDefault().post(new BaseEvent(6));
                    } else {
                        //个人
                        EventBus.getDefault().post(new SaveAuthSucEvent(data.getAuthId(), data.getIdName()));
                    }

                    // Both forms keep the authId, so any later save of either form carries it.
                    personSaveForm.setAuthId(data.getAuthId());
                    compSaveForm.setAuthId(data.getAuthId());
                    // Passports skip face verification: BaseEvent 8 is posted with result true and
                    // the business URL, and the screen closes.
                    if ("1".equals(personSaveForm.getPersonalCertificateType())) {
                        Toast.makeText(context, "认证信息已上传～", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new BaseEvent(8).putBoolean("result", true).putString("url", businessUrl));
                        finish();
                    } else {
                        // Each dialog choice sets faceAuthType and a redirect constant before
                        // goFaceAuth. The scene is "realName_" plus the authId, so authId "A1"
                        // gives "realName_A1".
                        new FaceValidTypeDialog(context, true).builder()
                                .chooseZfb(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        faceAuthType = "ZHIMACREDIT";
                                        String redirectUrl = OcrAuthResultHtmlActivity.ESIGN_ALI_REAL_BACK;
                                        goFaceAuth("realName_" + data.getAuthId(), redirectUrl);
                                    }
                                })
                                .chooseWebank(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        faceAuthType = "TENCENT";
                                        String redirectUrl = OcrAuthResultHtmlActivity.ESIGN_TECENT_REAL_BACK;
                                        goFaceAuth("realName_" + data.getAuthId(), redirectUrl);
                                    }
                                })
                                .show();
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Mirrors savePersonalOCRAuth without a passport branch: a successful company save always goes
     * on to the face dialog.
     */
    private void saveCompOCRAuth() {
        OcrAuthManager.getInstance().saveCompOCRAuth(context, compSaveForm, new ServerResponseListener<OcrDetailInfo>() {
            @Override
            public void onSuccess(OcrDetailInfo data) {
                if (data != null) {
                    //企业
                    EventBus.getDefault().post(new SaveAuthSucEvent(data.getAuthId(), data.getIdName()));

                    personSaveForm.setAuthId(data.getAuthId());
                    compSaveForm.setAuthId(data.getAuthId());
                    new FaceValidTypeDialog(context, true).builder()
                            .chooseZfb(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    faceAuthType = "ZHIMACREDIT";
                                    String redirectUrl = OcrAuthResultHtmlActivity.ESIGN_ALI_REAL_BACK;
                                    goFaceAuth("realName_" + data.getAuthId(), redirectUrl);
                                }
                            })
                            .chooseWebank(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    faceAuthType = "TENCENT";
                                    String redirectUrl = OcrAuthResultHtmlActivity.ESIGN_TECENT_REAL_BACK;
                                    goFaceAuth("realName_" + data.getAuthId(), redirectUrl);
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError() {

            }
        });
    }


    /**
     * Fills the forms and fields from a stored record, then makes everything read-only if the
     * record says to skip auth. Callers pass the object held in ocrDetailInfo, which
     * changeEnableState reads as well.
     */
    private void initAuthDetail(OcrDetailInfo data) {
        if (data == null) {
            return;
        }
        personSaveForm.setAuthId(data.getAuthId());
        compSaveForm.setAuthId(data.getAuthId());

        // Defaults to the ID card type; only a person passport record overrides it with the
        // record's own type.
        personSaveForm.setPersonalCertificateType("0");
        // Auth type "0" selects a person and "1" a company. Any other value leaves the label and
        // the layout as they were.
        if ("0".equals(data.getAuthType())) {
            //个人
            binding.tvCertType.setText("个人");
            if (data.isPassport()) {
                changeTypeToPassPort();
                personSaveForm.setPersonalCertificateType(data.getPersonalCertificateType());
            } else {
                changeTypeToPerson();
            }
        }
        if ("1".equals(data.getAuthType())) {
            //企业
            binding.tvCertType.setText("企业");
            changeTypeToComp();
        }

        // The ID block is loaded only when an ID number exists, and it fills both forms in the
        // same way that OCR does.
        if (CommonUtils.isNotBlank(data.getIdNo())) {
            personSaveForm.setIdNo(data.getIdNo());
            binding.etPersonId.setText(data.getIdNo());
            personSaveForm.setIdName(data.getIdName());
            binding.etPersonName.setText(data.getIdName());
            personSaveForm.setIdEffectiveDate(data.getIdEffectiveDate());
            personSaveForm.setIdExpirationDate(data.getIdExpirationDate());
            binding.etEffectTime.setText(data.getIdEffectiveDate());
            binding.etExpireTime.setText(data.getIdExpirationDate());
            personSaveForm.setIdPsb(data.getIdPsb());
            binding.etAddress.setText(data.getIdPsb());
            compSaveForm.setIdNo(data.getIdNo());
            compSaveForm.setIdName(data.getIdName());
            compSaveForm.setIdPsb(data.getIdPsb());
            compSaveForm.setIdEffectiveDate(data.getIdEffectiveDate());
            compSaveForm.setIdExpirationDate(data.getIdExpirationDate());

            // Copying the stored image codes makes submit skip re-uploading those photos. The
            // display URL gets the login sign appended by appendImgSsoSign.
            if (data.getIdCardFrontImageView() != null && CommonUtils.isNotBlank(data.getIdCardFrontImageView().getImageCode())) {
                String path = appendImgSsoSign(data.getIdCardFrontImageView().getBig());
                personSaveForm.setIdCardFrontImageCode(data.getIdCardFrontImageView().getImageCode());
                compSaveForm.setIdCardFrontImageCode(data.getIdCardFrontImageView().getImageCode());
                ImageLoaderHelper.displayImage(context, path, binding.ivPerson);
            }
            if (data.getIdCardBackImageView() != null && CommonUtils.isNotBlank(data.getIdCardBackImageView().getImageCode())) {
                String path = appendImgSsoSign(data.getIdCardBackImageView().getBig());
                personSaveForm.setIdCardBackImageCode(data.getIdCardBackImageView().getImageCode());
                compSaveForm.setIdCardBackImageCode(data.getIdCardBackImageView().getImageCode());
                ImageLoaderHelper.displayImage(context, path, binding.ivGuohui);
            }
        }

        // The passport block is loaded only when a passport number exists, including the
        // nationality that uploadPassportImg4Save requires.
        if (CommonUtils.isNotBlank(data.getPassportNo())) {
            personSaveForm.setPassportName(data.getPassportName());
            binding.etPassportName.setText(data.getPassportName());
            personSaveForm.setPassportRegionId(data.getPassportRegionId());
            personSaveForm.setPassportRegionName(data.getPassportRegionName());
            binding.tvNationType.setText(data.getPassportRegionName());
            personSaveForm.setPassportNo(data.getPassportNo());
            binding.etPassportCardNo.setText(data.getPassportNo());
            personSaveForm.setPassportEffectiveDate(data.getPassportEffectiveDate());
            binding.etPassportTime.setText(data.getPassportEffectiveDate());
            personSaveForm.setPassportExpirationDate(data.getPassportExpirationDate());
            binding.etPassportExpireTime.setText(data.getPassportExpirationDate());

            if (data.getPassportImageView() != null && CommonUtils.isNotBlank(data.getPassportImageView().getImageCode())) {
                personSaveForm.setPassportImageCode(data.getPassportImageView().getImageCode());
                String path = appendImgSsoSign(data.getPassportImageView().getBig());
                ImageLoaderHelper.displayImage(context, path, binding.imgPassport);
            }
        }

        if (CommonUtils.isNotBlank(data.getBusinessLicenseNo())) {
            compSaveForm.setBusinessLicenseNo(data.getBusinessLicenseNo());
            binding.etCompCardNo.setText(data.getBusinessLicenseNo());
            compSaveForm.setBusinessLicenseName(data.getBusinessLicenseName());
            binding.etCompName.setText(data.getBusinessLicenseName());
            // The license code is copied whenever the image view exists, without the blank-code
            // check used for the ID and passport images.
            if (data.getBusinessLicenseImageView() != null) {
                String path = appendImgSsoSign(data.getBusinessLicenseImageView().getBig());
                compSaveForm.setBusinessLicenseImageCode(data.getBusinessLicenseImageView().getImageCode());
                ImageLoaderHelper.displayImage(context, path, binding.imgCert);
            }
            compSaveForm.setBusinessLicenseEffectiveDate(data.getBusinessLicenseEffectiveDate());
            compSaveForm.setBusinessLicenseExpirationDate(data.getBusinessLicenseExpirationDate());
            binding.etCompEffectTime.setText(data.getBusinessLicenseEffectiveDate());
            binding.etCompExpireTime.setText(data.getBusinessLicenseExpirationDate());
        }

        // Records flagged isSkipAuth are shown read-only; all other records stay editable.
        changeEnableState(!data.isSkipAuth());
    }

    /**
     * Toggles every input and both type selectors together. The button row is made visible first,
     * so the branches below only pick which button, if any, shows.
     */
    private void changeEnableState(boolean isEnable) {
        binding.rlPaperType.setEnabled(isEnable);
        binding.imgPassport.setEnabled(isEnable);
        binding.etPassportName.setEnabled(isEnable);
        binding.etPassportExpireTime.setEnabled(isEnable);
        binding.etPassportTime.setEnabled(isEnable);
        binding.etPassportCardNo.setEnabled(isEnable);
        binding.rlNation.setEnabled(isEnable);
        binding.etPersonId.setEnabled(isEnable);
        binding.etPersonName.setEnabled(isEnable);
        binding.etEffectTime.setEnabled(isEnable);
        binding.etExpireTime.setEnabled(isEnable);
        binding.etAddress.setEnabled(isEnable);
        binding.etCompName.setEnabled(isEnable);
        binding.etCompCardNo.setEnabled(isEnable);
        binding.etCompExpireTime.setEnabled(isEnable);
        binding.etCompEffectTime.setEnabled(isEnable);
        binding.ivGuohui.setEnabled(isEnable);
        binding.ivPerson.setEnabled(isEnable);
        binding.imgCert.setEnabled(isEnable);
        binding.rlCertType.setEnabled(isEnable);
        binding.rlBtn.setVisibility(View.VISIBLE);
        if (isEnable) {
            binding.nextBtn.setVisibility(View.VISIBLE);
            binding.btnReAuth.setVisibility(View.GONE);
        } else {
            // Read-only records hide the submit button. A passport record whose flow status is
            // "INIT" or "ING" hides the whole button row; any other read-only record offers
            // re-auth.
            binding.nextBtn.setVisibility(View.GONE);

            if (ocrDetailInfo.isPassport() && ("INIT".equals(ocrDetailInfo.getFlowStatus()) || "ING".equals(ocrDetailInfo.getFlowStatus()))) {
                binding.rlBtn.setVisibility(View.GONE);
                binding.btnReAuth.setVisibility(View.GONE);
            } else {
                binding.btnReAuth.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Face verification uses the ID number and name from the person form. These are set by OCR, by
     * the stored detail, or on submit of either a person or a company.
     * An empty authUrl means the server declined to start, and its message is shown
     * instead.
     */
    private void goFaceAuth(String scene, String redirectUrl) {
        // The ID number and name come from the person form; the scene and redirect come from the
        // dialog choice in the save callbacks.
        OcrAuthManager.getInstance().goFaceAuth(context, redirectUrl, scene, faceAuthType, personSaveForm.getIdNo(), personSaveForm.getIdName(), new ServerResponseListener<FaceInfo>() {
            @Override
            public void onSuccess(FaceInfo data) {
                if (data != null) {
                    if (TextUtils.isEmpty(data.getAuthUrl())) {
                        ToastUtil.showToast(data.getMsg());
                    } else {
                        // The returned auth URL opens in the result web screen. This screen stays
                        // open underneath it.
                        Intent intent = new Intent(context, OcrAuthResultHtmlActivity.class);
                        intent.putExtra("url", data.getAuthUrl());
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Splits on "-" and reformats each part from "yyyy.MM.dd" to "yyyy-MM-dd". For example,
     * "2015.03.01-2035.03.01" gives "2015-03-01" for start and "2035-03-01" for end. A part that
     * fails to parse is returned unchanged, and a missing end part or any other type gives "".
     */
    private String getTimeForPersonValidDate(String time, String type) {
        if (time == null) {
            return "";
        }
        // A string without "-" yields a single element, so start returns it converted and end
        // falls through to "".
        String[] arr = time.split("-");
        SimpleDateFormat SDF1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy.MM.dd");
        if ("start".equals(type) && arr.length > 0) {
            try {
                return SDF1.format(SDF2.parse(arr[0]));
            } catch (ParseException e) {
                return arr[0];
            }
        } else if ("end".equals(type) && arr.length > 1) {
            try {
                return SDF1.format(SDF2.parse(arr[1]));
            } catch (ParseException e) {
                return arr[1];
            }
        }
        return "";
    }

    /**
     * Splits on "至" and reformats from "yyyy年MM月dd日" to "yyyy-MM-dd". For example,
     * "2020年01月01日至2040年01月01日" gives "2020-01-01" and "2040-01-01". Unparseable parts come back
     * as they were, and a null input gives "".
     */
    private String getTimeForCompValidDate(String time, String type) {
        if (time == null) {
            return "";
        }
        String[] arr = time.split("至");
        SimpleDateFormat SDF1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat SDF2 = new SimpleDateFormat("yyyy年MM月dd日");
        if ("start".equals(type) && arr.length > 0) {
            try {
                return SDF1.format(SDF2.parse(arr[0]));
            } catch (ParseException e) {
                return arr[0];
            }
        } else if ("end".equals(type) && arr.length > 1) {
            try {
                return SDF1.format(SDF2.parse(arr[1]));
            } catch (ParseException e) {
                return arr[1];
            }
        }
        return "";
    }

    /**
     * Fetches the stored record when none was passed in. Failure and error leave the layout and
     * fields as they were.
     */
    private void getAuthDetail() {
        OcrAuthManager.getInstance().getOCRAuthDetail(context, true, new ServerResponseListener<OcrDetailInfo>() {
            @Override
            public void onSuccess(OcrDetailInfo data) {
                // Stored before initAuthDetail runs, because changeEnableState reads this field.
                ocrDetailInfo = data;
                initAuthDetail(data);
            }

            @Override
            public void onFailed(String code, String msg) {

            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Adds the login sign to image URLs that already have a query string and no ssoSign parameter.
     * For example, "a.jpg?x=1" becomes "a.jpg?x=1&ssoSign=S". A URL without "?" is returned
     * unchanged, a blank URL becomes "", and nothing is added while logged out.
     */
    private String appendImgSsoSign(String url) {
        if (CommonUtils.isBlank(url)) {
            return "";
        }
        if (!LoginManager.getInstance().isLogin()) {
            return url;
        }
        if (url.contains("?") && !url.contains("ssoSign=")) {
            url = url + "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
        }

        return url;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so no events reach this finished screen.
        EventBusUtil.unregister(this);
    }

    /**
     * Event types 3 and 4 both open the status screen and close this one; type 4 leaves out
     * businessUrl. Every other type is ignored.
     */
    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        if (event.getEventType() == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("businessName", businessName);
            bundle.putString("businessUrl", businessUrl);
            bundle.putInt("activitySignUpStatus", signupActivityStatus);
            if (StringUtil.isNotBlank(authBusinessType)) {
                bundle.putString("authBusinessType", authBusinessType);
            }
            ARouterHelper.build("/ocrauth/ocrauth_status").with(bundle).navigation();
            finish();
        } else if (event.getEventType() == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("businessName", businessName);
            bundle.putInt("activitySignUpStatus", signupActivityStatus);
            if (StringUtil.isNotBlank(authBusinessType)) {
                bundle.putString("authBusinessType", authBusinessType);
            }
            ARouterHelper.build("/ocrauth/ocrauth_status").with(bundle).navigation();
            finish();
        }
    }

    /**
     * Receives the nationality picked on the country list and stores the region id that the
     * passport submit checks.
     */
    @Subscribe
    public void onEventMainThread(CountryListActivity.CountrySelectEvent event) {
        if (event != null && event.countryInfo != null) {
            personSaveForm.setPassportRegionId(event.countryInfo.getRegionId());
            personSaveForm.setPassportRegionName(event.countryInfo.getRegionName());
            binding.tvNationType.setText(event.countryInfo.getRegionName());
        }
    }

    @Override
    public void initUI() {
        // The hint is HTML, so the part about the company seal is rendered in the given colour.
        String text = "(请上传清晰可辩的营业执照副本<font color =\"#ff6a13\">并加盖公章</font>照片)";
        binding.tvTitleHintCert.setText(Html.fromHtml(text));

        // Picking a type sets the label text that the submit, paper-type and back-upload logic
        // read back later.
        binding.rlCertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new com.midarel.lib.ui.widget.ActionSheetDialog(context)
                        .builder()
                        .addSheetItem("个人", new com.midarel.lib.ui.widget.ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Switching to person resets the paper type to ID card, matching
                                // the ID card layout that is shown.
                                personSaveForm.setPersonalCertificateType("0");
                                binding.tvCertType.setText("个人");
                                changeTypeToPerson();
                            }
                        })
                        .addSheetItem("企业", new com.midarel.lib.ui.widget.ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Picking company leaves personalCertificateType unchanged. The
                                // passport check in nextBtn also requires the person label, so
                                // that leftover value is not used.
                                binding.tvCertType.setText("企业");
                                changeTypeToComp();

                            }
                        }).show();
            }
        });

        // The paper type can only change after an auth type is chosen. The two choices set
        // personalCertificateType to "0" or "1" and switch the layout to match.
        binding.rlPaperType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("请选择".equals(binding.tvCertType.getText().toString())) {
                    Toast.makeText(context, "请选择认证类型～", Toast.LENGTH_SHORT).show();
                    return;
                }
                new com.midarel.lib.ui.widget.ActionSheetDialog(context)
                        .builder()
                        .addSheetItem("身份证", new com.midarel.lib.ui.widget.ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                personSaveForm.setPersonalCertificateType("0");
                                changeTypeToPerson();
                            }
                        })
                        .addSheetItem("护照", new com.midarel.lib.ui.widget.ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                personSaveForm.setPersonalCertificateType("1");
                                changeTypeToPassPort();
                            }
                        }).show();

            }
        });

        // The passport image comes from the image chooser limited to one picture. Its result uses
        // REQUEST_CODE_PASSPORT and triggers no OCR.
        binding.imgPassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        ChooseImageHelper.displayImage(context, 1, REQUEST_CODE_PASSPORT);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                    }
                }, permissions);

            }
        });

        // The current region id is passed so the list can show the existing selection. The pick
        // comes back as a CountrySelectEvent.
        binding.rlNation.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("regionId", personSaveForm.getPassportRegionId());
                CommonUtils.jumpTo(context, CountryListActivity.class, bundle);
            }

        });


        // The click handlers on the photo views, the next button and the re-auth button are wired
        // only after this token request answers. Until then those views ignore taps.
        getAuthToken();

        if (isReAuth) {
            return;
        }
        // Detail passed in the intent is shown directly; otherwise it is fetched.
        if (ocrDetailInfo != null) {
            initAuthDetail(ocrDetailInfo);
        } else {
            getAuthDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These lifecycle overrides only surround each super call with page trace begin and end
        // calls and launch trace markers.
        LaunchManager.onTracePage(this, "page_onCreate", true);
        PageManger.onTracePageBegin(this, "onCreate", true);
        super.onCreate(savedInstanceState);
        PageManger.onTracePageEnd(this, "onCreate", true);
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

    /**
     * Posted after a successful person or company save, carrying the new authId and the name
     * matching the paper type.
     */
    public static class SaveAuthSucEvent {
        public String authId;
        public String name;

        /**
         * The no-argument constructor leaves both fields null.
         */
        public SaveAuthSucEvent() {
        }

        public SaveAuthSucEvent(String authId, String name) {
            this.authId = authId;
            this.name = name;
        }
    }
}
