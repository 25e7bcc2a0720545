/*
 * Collects a person's identity card data for certification. It preloads any previously submitted
 * card details, captures the card's front and back through a camera screen and reads them with an
 * OCR service, and takes an optional hand-held photo from the image chooser. Pressing next checks
 * the form, verifies the name and number on the server, uploads any images that lack a server
 * code, and then submits the card record. In face mode a verification web page opens next; in
 * hand-held mode a refresh event is posted and the screen closes. The front and back image taps
 * only work once the OCR token has been fetched.
 */
package com.midarel.comp.ui.open.valid;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.cn.elvilix.module.base.BaseEvent;
import com.cn.elvilix.module.base.ocrauth.FaceValidTypeDialog;
import com.cn.elvilix.module.base.ocrauth.OcrAuthResultHtmlActivity;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.ActionSheetDialog;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.company.FaceInfo;
import com.midarel.model.company.UpIdCardInfo;
import com.midarel.model.company.UserIdInfo;
import com.midarel.model.ocrauth.AuthPersonForm;
import com.midarel.model.ocrauth.ESignOcrInfo;
import com.midarel.util.common.PackageInfoUtil;
import com.midarel.util.common.StringUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.MsCompActivityPersonValidStepOneBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @classDescription: 身份验证
 */
public class PersonValidStepOneActivity extends SimpleTitleViewBindingActivity<MsCompActivityPersonValidStepOneBinding> implements View.OnClickListener {


    /**
     * Comma-joined server codes of the uploaded images, in the order front, back, hold.
     * uploadIdCards builds it, and every submit reply clears it so a retry does not append to an
     * old list.
     */
    private String idCardImage = "";

    /**
     * 是否开启企业认证
     */
    private boolean openValid = false;

    /**
     * 去认证企业性质
     */
    private String compNature;
    /**
     * Verification mode. "1" means face recognition and hides the hand-held section; "2" means
     * hand-held photo and makes that photo required. isFaceValid reads only this value.
     */
    private String certType = "1";

    /**
     * Shared by both card sides; onActivityResult tells front from back by the returned
     * contentType extra, not by this code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Result code for the hand-held photo picked through ChooseImageHelper.
     */
    private static final int REQUEST_CODE_HOLD = 103;

    /**
     * 身份证正面
     */
    private UploadPic facePic;

    /**
     * 身份证反面
     */
    private UploadPic backPic;

    /**
     * 手持照片
     */
    private UploadPic holdPic;

    /**
     * The next button checks that the front and back paths are non-empty. They hold either a
     * server URL from preloading or a local file path after OCR, and are set to null when OCR
     * fails for that side.
     */
    private String frontPath;
    private String backPath;
    private String holdPath;
    /**
     * Refilled from the form in personValid and upId, and sent again with the ID number to
     * faceValid in goFace.
     */
    private String nameStr;

    /**
     * 人脸识别类型：ZHIMACREDIT 或 TENCENT
     */
    private String type;
    private String idCardStr;
    private String endDataStr;
    private String startDateStr;
    /**
     * Issuing authority, read from the address field in upId.
     */
    private String signStr;
    /**
     * Kept in a field so its own response callback can read the task's list of successful upload
     * codes.
     */
    private JackUploadTask idCardsTask;

    @Override
    public void initTitle() {
        changeTopStyle();
    }

    @Override
    public void initUI() {
        // Registering here and unregistering in onDestroy keeps onEventMainThread receiving events
        // for the whole life of the screen.
        EventBusUtil.register(this);
        // Loads the saved certification detail for the nature taken from the intent extras.
        CompanyManager.getInstance().getMyShopCertDetail(context, compNature, new ServerResponseListener<UserIdInfo>() {
            @Override
            public void onSuccess(UserIdInfo data) {
                if (data != null) {
                    initView(data);
                }
                // The hold, next and type listeners are attached only after a successful reply,
                // even an empty one, so a failed load leaves those controls inactive.
                initClickListener();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                ToastUtil.showToast(errorInfo);
            }
        });
        // Runs alongside the detail request; the front and back image taps get their listener only
        // when this token arrives.
        getAuthToken();
    }

    private void initClickListener() {
        binding.ivHold.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        // The sheet switches between the two modes by showing or hiding the hand-held section and
        // setting certType; it does not clear a hold photo that was already chosen.
        binding.rlCertType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheetDialog dialog = new ActionSheetDialog(context).builder().addSheetItem("人脸识别",
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                binding.tvTitleHold.setVisibility(View.GONE);
                                binding.llHold.setVisibility(View.GONE);
                                binding.tvCertType.setText("人脸识别");
                                certType = "1";
                            }
                        }).addSheetItem("手持证件照", new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        binding.tvTitleHold.setVisibility(View.VISIBLE);
                        binding.llHold.setVisibility(View.VISIBLE);
                        binding.tvCertType.setText("手持证件照");
                        certType = "2";
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Maps the saved image list by position: index 0 is the front, index 1 the back, and a third
     * entry means the earlier submission used a hand-held photo, so that mode is restored.
     * Pictures built here carry the server image number as their third argument, and uploadIdCards
     * skips any picture whose getImgCode is non-null. Front and back are shown through
     * appendImgSsoSign, the hold photo through its plain URL.
     */
    private void initView(UserIdInfo data) {
        if (data.getIDImages() != null) {
            if (data.getIDImages().size() > 0) {
                frontPath = data.getIDImages().get(0).getBigImageUrl();
                facePic = new UploadPic(data.getIDImages().get(0).getBigImageUrl(),
                        "certificate", data.getIDImages().get(0).getImageNum());
                facePic.setPrivate(true);
                ImageLoaderHelper.skipImage(context, appendImgSsoSign(frontPath), binding.ivPerson);
            }
            if (data.getIDImages().size() > 1) {
                backPath = data.getIDImages().get(1).getBigImageUrl();
                backPic = new UploadPic(data.getIDImages().get(1).getBigImageUrl(),
                        "certificate", data.getIDImages().get(1).getImageNum());
                backPic.setPrivate(true);
                ImageLoaderHelper.skipImage(context, appendImgSsoSign(backPath), binding.ivGuohui);
            }
            if (data.getIDImages().size() > 2) {
                binding.tvTitleHold.setVisibility(View.VISIBLE);
                binding.llHold.setVisibility(View.VISIBLE);
                certType = "2";
                binding.tvCertType.setText("手持证件照");
                holdPath = data.getIDImages().get(2).getBigImageUrl();
                holdPic = new UploadPic(data.getIDImages().get(2).getBigImageUrl(),
                        "certificate", data.getIDImages().get(2).getImageNum());
                ImageLoaderHelper.skipImage(context, holdPath, binding.ivHold);
            } else {
                binding.tvTitleHold.setVisibility(View.GONE);
                binding.llHold.setVisibility(View.GONE);
                binding.tvCertType.setText("人脸识别");
                certType = "1";
            }
        }
        // The rejection reason is shown only when the server returned a non-blank one.
        if (CommonUtils.isNotBlank(data.getIdRejectReason())) {
            binding.tvRefuseReason.setVisibility(View.VISIBLE);
            binding.tvRefuseReason.setText("驳回理由：" + data.getIdRejectReason());
        } else {
            binding.tvRefuseReason.setVisibility(View.GONE);
        }
        binding.etName.setText(data.getRealName());
        binding.etId.setText(data.getID());
        binding.etAddress.setText(data.getVisaAuthorities());
        binding.etDayStart.setText(data.getStartTime());
        binding.etDayEnd.setText(data.getEndTime());
    }

    @Override
    public void initData() {
        // Without extras, openValid stays false and compNature stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            openValid = bundle.getBoolean("openValid", false);
            compNature = bundle.getString("compNature", "0");
        }
        // On API 33 and above only the camera permission is requested; below that, the field's
        // default list also asks for external storage write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{ Manifest.permission.CAMERA
            };
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Event type 1 ends this step. When opened as part of company certification the screen moves
     * on to the business step with nature "2"; otherwise it closes.
     */
    @Subscribe
    public void onEventMainThread(BaseEvent event) {
        if (event.getEventType() == 1) {
            if (openValid) {
                Bundle bundle = new Bundle();
                bundle.putString("compNature", "2");
                CommonUtils.jumpTo(context, BusinessValidActivity.class, bundle);
            } else {
                finish();
            }
        }
    }

    @Override
    public String getTrackerName() {
        return "身份认证页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Front and back open the camera only after the permission request is granted; the hold
        // photo goes straight to the chooser.
        int i = v.getId();
        if (i == R.id.iv_person) {
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    Intent intent = new Intent(PersonValidStepOneActivity.this, CameraActivity.class);
                    // The camera writes to a fixed front file, and onActivityResult reads that
                    // same path again, so both places must use the same FileUtil method.
                    intent.putExtra("outputFilePath", FileUtil.getSaveFrontFile(getApplication()).getAbsolutePath());
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }

                @Override
                public void onDeny() {
                    ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                }
            }, permissions);

        } else if (i == R.id.iv_guohui) {
            RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    Intent intent = new Intent(PersonValidStepOneActivity.this, CameraActivity.class);
                    intent.putExtra("outputFilePath", FileUtil.getSaveBackFile(getApplication()).getAbsolutePath());
                    intent.putExtra("contentType", "IDCardBack");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }

                @Override
                public void onDeny() {
                    ToastUtil.showToast("请允许" + PackageInfoUtil.getAppName(context) + "获取相机和存储权限");
                }
            }, permissions);

        } else if (i == R.id.iv_hold) {
            // The chosen image comes back in onActivityResult under REQUEST_CODE_HOLD.
            ChooseImageHelper.displayImage(context, REQUEST_CODE_HOLD);

        } else if (i == R.id.btn_next) {
            // Checks run in form order and stop at the first failure, each with its own toast. The
            // hand-held photo is required only in mode "2".
            if (TextUtils.isEmpty(frontPath) || TextUtils.isEmpty(backPath)) {
                ToastUtil.showToast("请上传清晰可识别的身份证照片");
                return;
            }
            if (!isFaceValid() && TextUtils.isEmpty(holdPath)) {
                ToastUtil.showToast("请上传清晰可识别的手持证件照");
                return;
            }
            String name = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("姓名不能为空");
                return;
            }
            String id = binding.etId.getText().toString().trim();
            if (TextUtils.isEmpty(id)) {
                ToastUtil.showToast("身份证号不能为空");
                return;
            }
            String address = binding.etAddress.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtil.showToast("签证机关不能为空");
                return;
            }
            String dayStart = binding.etDayStart.getText().toString().trim();
            if (TextUtils.isEmpty(dayStart)) {
                ToastUtil.showToast("签发日期不能为空");
                return;
            }
            String dayEnd = binding.etDayEnd.getText().toString().trim();
            if (TextUtils.isEmpty(dayEnd)) {
                ToastUtil.showToast("失效日期不能为空");
                return;
            }
            personValid();
        }
    }

    /**
     * Asks the server whether the name and ID number match, and only a true reply continues; a
     * false reply does nothing. In face mode the user first picks a provider, stored in type for
     * goFace, and the upload starts from the dialog button.
     */
    private void personValid() {
        nameStr = binding.etName.getText().toString().trim();
        idCardStr = binding.etId.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr) || TextUtils.isEmpty(idCardStr)) {
            ToastUtil.showToast("信息不能为空");
            return;
        }

        CompanyManager.getInstance().personValid(context, idCardStr, nameStr, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    if (isFaceValid()) {
                        FaceValidTypeDialog dialog = new FaceValidTypeDialog(context).builder().chooseZfb(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type = "ZHIMACREDIT";
                                uploadIdCards();
                            }
                        }).chooseWebank(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                type = "TENCENT";
                                uploadIdCards();
                            }
                        });
                        dialog.show();
                    } else {
                        uploadIdCards();
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                // Every failure is shown as one fixed message instead of the server text.
                ToastUtil.showToast("身份证信息错误,请核验");
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Uploads only pictures whose getImgCode is null, so images preloaded from the server or coded
     * on an earlier attempt are not sent again. The hold picture is included only in mode "2".
     */
    private void uploadIdCards() {
        String title = "正在上传身份证...";
        if (!isFaceValid()) {
            title = "正在上传身份证与手持照...";
        }
        idCardsTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean data) {
                // Codes known before this upload are inserted at fixed positions 0, 1 and 2 of the
                // task's success list so the final order is front, back, hold. For example, a
                // preloaded front coded A and a newly uploaded back coded B give [A, B] and
                // idCardImage "A,B".
                if (data) {
                    if (facePic.getImgCode() != null) {
                        idCardsTask.getSuccessPic().add(0, facePic.getImgCode());
                    }
                    if (backPic.getImgCode() != null) {
                        idCardsTask.getSuccessPic().add(1, backPic.getImgCode());
                    }
                    if (!isFaceValid()) {
                        if (holdPic != null && holdPic.getImgCode() != null) {
                            idCardsTask.getSuccessPic().add(2, holdPic.getImgCode());
                        }
                    }
                    // Joins the codes with commas and leaves no trailing comma after the last one.
                    for (int j = 0; j < idCardsTask.getSuccessPic().size(); j++) {
                        if (j == idCardsTask.getSuccessPic().size() - 1) {
                            idCardImage = idCardImage + idCardsTask.getSuccessPic().get(j);
                        } else {
                            idCardImage = idCardImage + idCardsTask.getSuccessPic().get(j) + ",";
                        }
                    }
                    // 身份证正反面
                    upId();
                }
            }
        }, title, true, false);
        ArrayList<UploadFile> uploadBankLst = new ArrayList<>();

        if (facePic.getImgCode() == null) {
            uploadBankLst.add(facePic);
        }
        if (backPic.getImgCode() == null) {
            uploadBankLst.add(backPic);
        }
        if (!isFaceValid()) {
            if (holdPic != null && holdPic.getImgCode() == null) {
                uploadBankLst.add(holdPic);
            }
        }
        // The array is executed even when it is empty because every picture already has a code.
        UploadFile[] uploadBankArray = uploadBankLst
                .toArray(new UploadFile[0]);
        idCardsTask.execute(uploadBankArray);
    }


    /**
     * Submits the joined image codes together with the form values and the current company id. In
     * face mode the returned certificate id starts face verification; otherwise a
     * RefreshValidEvent asks listeners to reload the certification status.
     */
    private void upId() {
        nameStr = binding.etName.getText().toString().trim();
        idCardStr = binding.etId.getText().toString().trim();
        // 签证机关
        signStr = binding.etAddress.getText().toString().trim();
        startDateStr = binding.etDayStart.getText().toString().trim();
        endDataStr = binding.etDayEnd.getText().toString().trim();
        CompanyManager.getInstance().upIdCard(context, idCardStr, idCardImage,
                LoginManager.getInstance().getMyCompId(), endDataStr, nameStr, startDateStr, signStr,
                new ServerResponseListener<UpIdCardInfo>() {
                    @Override
                    public void onSuccess(UpIdCardInfo data) {
                        // Cleared in every outcome because uploadIdCards appends to the existing
                        // string.
                        idCardImage = "";
                        if (isFaceValid()) {
                            goFace(data.getResultCertId());
                        } else {
                            // 通知刷新认证状态
                            EventBus.getDefault().post(new RefreshValidEvent());
                            finish();
                        }
                    }

                    @Override
                    public void onError() {
                        idCardImage = "";
                    }

                    @Override
                    public void onFailed(String errorCode, String errorInfo) {
                        idCardImage = "";
                    }
                });
    }

    /**
     * The redirect URL depends on the installed package name. When the screen was opened from
     * company certification, compNature is added to the redirect path.
     */
    private void goFace(String certId) {
        String redirectUrl = openValid ? "mqfc://m.shop-one.example/face/continue/" + compNature : "mqfc://m.shop-one.example/face";
        if (context.getPackageName().equals("com.cn.elvilix")) {
            redirectUrl = openValid ? "mtnc://m.shop-two.example/face/continue/" + compNature : "mtnc://m.shop-two.example/face";
        }
        CompanyManager.getInstance().faceValid(context, redirectUrl, certId, type, idCardStr, nameStr, new ServerResponseListener<FaceInfo>() {
            @Override
            public void onSuccess(FaceInfo data) {
                // A reply without an original URL carries only a message, which is shown instead
                // of opening the page.
                if (data != null) {
                    if (TextUtils.isEmpty(data.getOriginalUrl())) {
                        ToastUtil.showToast(data.getMsg());
                    } else {
                        Intent intent = new Intent(PersonValidStepOneActivity.this, OcrAuthResultHtmlActivity.class);
                        intent.putExtra("url", data.getOriginalUrl());
                        startActivity(intent);
                    }
                } else {
                    Log.e("AAAA", "================data null");
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                ToastUtil.showToast(errorInfo);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            if (data != null) {
                // 根据类型的不同，分别识别身份证的正反面
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        // The file path is rebuilt from FileUtil rather than read from the intent,
                        // so it matches the path given to the camera.
                        recIDCard(FileUtil.getSaveFrontFile(getApplicationContext()).getAbsolutePath(), "IDCardFront");
                    } else if ("IDCardBack".equals(contentType)) {
                        recIDCard(FileUtil.getSaveBackFile(getApplicationContext()).getAbsolutePath(), "IDCardBack");
                    }
                }
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_HOLD) {
            List<String> list = ChooseImageHelper.onActivityResult(context, data, requestCode);
            // When the chooser returns no paths, the current hold photo is kept.
            if (list == null || list.isEmpty()) {
                return;
            }
            // The new picture has no server code, so uploadIdCards will upload it; holdPath keeps
            // the bare path for display and for the next button's check.
            holdPic = new UploadPic("file://" + list.get(0), "certificate");
            holdPath = list.get(0);
            ImageLoaderHelper.displayImage(context, holdPath, binding.ivHold);
        }
    }

    /**
     * Sends the captured side as Base64, the front as the info image and the back as the emblem
     * image, along with the OCR token. On success the recognised fields fill the form and that
     * side's picture and path are replaced. On failure that side shows an error drawable and its
     * path is cleared, so next refuses until the side is captured again.
     */
    private void recIDCard(final String filePath, final String type) {
        if (StringUtil.isBlank(filePath)) {
            return;
        }
        AuthPersonForm authPersonForm = new AuthPersonForm();
        if ("IDCardFront".equals(type)) {
            authPersonForm.setInfoImg(ImageLoaderHelper.imageToBase64(context, filePath));
        }
        if ("IDCardBack".equals(type)) {
            authPersonForm.setEmblemImg(ImageLoaderHelper.imageToBase64(context, filePath));
        }

        OcrAuthManager.getInstance().goOCRAuth(context, authPersonForm, eSignOcrToken, new ServerResponseListener<ESignOcrInfo>() {
            @Override
            public void onSuccess(ESignOcrInfo info) {
                // A null result leaves the form and pictures unchanged.
                if (info == null) return;
                if ("IDCardFront".equals(type)) {
                    binding.etName.setText(info.getName());
                    binding.etId.setText(info.getIdNo());
                    ImageLoaderHelper.skipImage(context, filePath, binding.ivPerson);
                    facePic = new UploadPic(filePath, "certificate");
                    facePic.setPrivate(true);
                    frontPath = filePath;
                }
                if ("IDCardBack".equals(type)) {
                    binding.etAddress.setText(info.getIssuedBy());
                    binding.etDayStart.setText(getTimeForPersonValidDate(info.getValidityPeriod(), "start"));
                    binding.etDayEnd.setText(getTimeForPersonValidDate(info.getValidityPeriod(), "end"));
                    ImageLoaderHelper.skipImage(context, filePath, binding.ivGuohui);
                    backPic = new UploadPic(filePath, "certificate");
                    backPic.setPrivate(true);
                    backPath = filePath;
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String errorInfo) {
                // Two specific codes get fixed messages; any other code shows the server text.
                if ("30500100".equals(code)) {
                    Toast.makeText(context, "身份证信息面未上传～", Toast.LENGTH_SHORT).show();
                } else if ("30503127".equals(code)) {
                    Toast.makeText(context, "身份证识别失败～", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, errorInfo, Toast.LENGTH_SHORT).show();
                }
                if ("IDCardBack".equals(type)) {
                    binding.ivGuohui.setImageDrawable(context.getResources().getDrawable(R.drawable.id_guohui_error));
                    backPath = null;
                } else {
                    binding.ivPerson.setImageDrawable(context.getResources().getDrawable(R.drawable.id_person_error));
                    frontPath = null;
                }
            }
        });
    }


    /**
     * Stores the token that recIDCard needs and enables the card-side taps only after it arrives;
     * on error or failure those images stay unclickable.
     */
    private void getAuthToken() {
        OcrAuthManager.getInstance().getOCRAuthToken(context, new ServerResponseListener<String>() {

            @Override
            public void onSuccess(String result) {
                eSignOcrToken = result;
                binding.ivPerson.setOnClickListener(PersonValidStepOneActivity.this);
                binding.ivGuohui.setOnClickListener(PersonValidStepOneActivity.this);
            }

            @Override
            public void onError() {
                ToastUtil.showToast("身份证识别服务初始化失败，请稍后重试");
            }

            @Override
            public void onFailed(String errorCode, String errorInfo) {
                ToastUtil.showToast(errorInfo);
            }
        });
    }

    /**
     * Splits the OCR validity period on "-" and reformats one half from dots to dashes. For
     * "2015.01.01-2035.01.01", start gives "2015-01-01" and end gives "2035-01-01". A half that
     * does not parse is returned unchanged; a missing half, a null period or an unknown type gives
     * "".
     */
    private String getTimeForPersonValidDate(String period, String type) {
        if (period == null) {
            return "";
        }
        String[] dates = period.split("-");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sim = new SimpleDateFormat("yyyy.MM.dd");
        if ("start".equals(type) && dates.length > 0) {
            try {
                return simpleDateFormat.format(sim.parse(dates[0]));
            } catch (ParseException e) {
                return dates[0];
            }
        } else if ("end".equals(type) && dates.length > 1) {
            try {
                return simpleDateFormat.format(sim.parse(dates[1]));
            } catch (ParseException e) {
                return dates[1];
            }
        }
        return "";
    }

    /**
     * Empty until getAuthToken succeeds.
     */
    private String eSignOcrToken = "";
    /**
     * initData replaces this with the camera permission alone on API 33 and above.
     */
    private String[] permissions = { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * True for mode "1", the default, which preloading also sets when there is no third image.
     */
    private boolean isFaceValid() {
        return "1".equals(certType);
    }

    /**
     * Adds the user's sso sign to a URL that already has a query string, first cutting off any
     * earlier "&ssoSign=" suffix. For "img?a=1&ssoSign=old" the result is "img?a=1&ssoSign="
     * followed by the current sign. A URL with no "?" or with "?ssoSign=" is returned unchanged,
     * as is any URL when no one is logged in; blank input gives "".
     */
    private String appendImgSsoSign(String imageUrl) {
        if (CommonUtils.isBlank(imageUrl)) return "";
        if (!LoginManager.getInstance().isLogin()) return imageUrl;
        if (imageUrl.contains("&ssoSign=")) {
            imageUrl = imageUrl.split("&ssoSign=")[0];
        }
        if (imageUrl.contains("?") && !imageUrl.contains("ssoSign=")) {
            imageUrl = imageUrl + "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
        }
        return imageUrl;
    }

}
