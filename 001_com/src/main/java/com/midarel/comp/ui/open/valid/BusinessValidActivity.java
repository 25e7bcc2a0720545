/*
 * Runs the business-license verification screen: it loads any existing certificate record to
 * prefill the company name, registration number, representative and license image, and lets the
 * user pick a new license photo that is sent to OCR to refill those fields. Submitting first
 * checks the entered text with the server, then reuses or uploads the license image, and finally
 * submits everything, closing the screen and posting a RefreshValidEvent on success. The OCR token
 * fetched on start gates image picking, and the paths kept in the fields decide whether a
 * resubmission is allowed.
 */
package com.midarel.comp.ui.open.valid;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.ocrauth.OcrAuthManager;
import com.midarel.model.company.UpIdCardInfo;
import com.midarel.model.company.UserIdInfo;
import com.midarel.model.ocrauth.AuthCompForm;
import com.midarel.model.ocrauth.ESignCompOcrInfo;
import com.midarel.util.common.StringUtil;
import com.midarel.work.space.databinding.WsCompActivityBusinessValidBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessValidActivity extends SimpleTitleViewBindingActivity<WsCompActivityBusinessValidBinding> {


    /**
     * Used both to launch the image chooser and to match its result in onActivityResult, so the
     * two must stay equal.
     */
    private static final int REQUEST_CODE_GENERAL_BASIC = 103;

    /**
     * Read from the launching intent in initData, defaulting to "0" when the extras lack the key;
     * it stays null if there are no extras at all.
     */
    private String compNature;

    private String codeStr;

    private String nameStr;

    private String frStr;


    private String businessImage;


    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Holds the server image URL loaded in initView; if businessPath still equals it, the user has
     * not picked a new image and submission is refused.
     */
    private String getPath = "";
    /**
     * The image currently shown, either the server URL or a local file path from the chooser;
     * empty means no license has been chosen.
     */
    private String businessPath;
    /**
     * Carries the server image code when prefilled, or only a local path after a new pick, which
     * decides whether uploadLicense uploads.
     */
    private UploadPic licensePic;

    private JackUploadTask licenseTask;
    /**
     * Passed to the OCR request; it stays empty until the token request succeeds.
     */
    private String eSignOcrToken = "";

    @Override
    public void initTitle() {
        changeTopStyle();

    }

    @Override
    public void initUI() {

        // Image picking is only wired after this token arrives, so OCR never runs without a token
        // unless the request fails silently.
        getAuthToken();


        CompanyManager.getInstance()
                .getMyShopCertDetail(context, compNature, new ServerResponseListener<UserIdInfo>() {
                    @Override
                    public void onSuccess(UserIdInfo obj) {

                        if (obj != null) {
                            initView(obj);
                        }
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        ToastUtil.showToast(message);
                    }

                    @Override
                    public void onError() {

                    }
                });
        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                nameStr = binding.etCompName.getText().toString().trim();
                codeStr = binding.etNum.getText().toString().trim();
                frStr = binding.etFr.getText().toString().trim();


                // All three trimmed fields must be non-empty; whitespace-only input counts as
                // empty.
                if (!TextUtils.isEmpty(nameStr) && !TextUtils.isEmpty(codeStr) && !TextUtils.isEmpty(frStr)) {
                    if (TextUtils.isEmpty(businessPath)) {
                        Toast.makeText(context, "请选择营业执照图片", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // When a server image was prefilled and not replaced, both paths match (for
                    // example both hold the same URL), so the user must choose a fresh picture.
                    if (!TextUtils.isEmpty(getPath) && getPath.equals(businessPath)) {
                        Toast.makeText(context, "请重新上传营业执照", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    CompanyManager.getInstance()
                            .businessValid(context, frStr, nameStr, codeStr, new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean obj) {
                                    // Only a true result continues to the upload; false does
                                    // nothing visible.
                                    if (obj) {
                                        uploadLicense();
                                    }
                                }

                                @Override
                                public void onFailed(String code, String message) {
                                    ToastUtil.showToast(message);
                                }

                                @Override
                                public void onError() {

                                }
                            });
                } else {
                    Toast.makeText(context, "信息不能为空", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Fills the form from the stored record; the image fields are only set when a business image
     * exists, otherwise both paths stay at their defaults.
     */
    private void initView(UserIdInfo obj) {
        if (obj.getBusinessImage() != null) {
            businessPath = obj.getBusinessImage().getBigImageUrl();
            licensePic = new UploadPic(obj.getBusinessImage().getBigImageUrl(), "certificate",
                    obj.getBusinessImage().getImageNum());

            // The stored URL is shown with the current sign appended, while businessPath and
            // getPath keep the unsigned URL so they still compare equal.
            ImageLoaderHelper.skipImage(context,
                    appendImgSsoSign(businessPath),
                    binding.ivBusinessImg);

            getPath = obj.getBusinessImage().getBigImageUrl();
        }


        if (CommonUtils.isNotBlank(obj.getBusinessRejectReason())) {
            binding.tvRefuseReason.setVisibility(View.VISIBLE);
            binding.tvRefuseReason.setText("驳回理由：" + obj.getBusinessRejectReason());
        } else {
            binding.tvRefuseReason.setVisibility(View.GONE);
        }


        binding.etCompName.setText(obj.getCompName());

        binding.etNum.setText(obj.getRegistrationNo());

        binding.etFr.setText(obj.getRepresentative());
    }


    /**
     * Skips the upload when the picture already carries an image code, otherwise uploads it and
     * uses the first returned code before submitting.
     */
    private void uploadLicense() {

        if (licensePic != null && StringUtil.isNotBlank(licensePic.getImgCode())) {//不重新上传
            businessImage = licensePic.getImgCode();
            goCertify();
        } else {
            licenseTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean isSuccess) {
                    if (isSuccess) {

                        // If the upload succeeds but returns no codes, businessImage keeps its
                        // earlier value and the submission still proceeds.
                        if (!licenseTask.getSuccessPic().isEmpty()) {
                            businessImage = licenseTask.getSuccessPic().get(0);
                        }
                        goCertify();
                    }
                }
            }, "正在上传营业执照...", true, false);
            licenseTask.execute(licensePic);
        }
    }

    private void goCertify() {
        CompanyManager.getInstance()
                .upBusiness(context, businessImage, LoginManager.getInstance().getMyCompId(), nameStr, compNature,
                        frStr, codeStr, new ServerResponseListener<UpIdCardInfo>() {
                            @Override
                            public void onSuccess(UpIdCardInfo obj) {
                                //认证成功
                                ToastUtil.showToast("认证成功");
                                // The event is posted after finish is requested; finish does not
                                // stop this method, so listeners still receive the event.
                                finish();

                                EventBus.getDefault().post(new RefreshValidEvent());
                            }

                            @Override
                            public void onFailed(String code, String message) {
                                ToastUtil.showToast(message);
                            }

                            @Override
                            public void onError() {

                            }
                        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GENERAL_BASIC && resultCode == Activity.RESULT_OK) {
            // Only the first selected image is used; a cancelled or empty selection leaves the
            // current image and fields untouched.
            List<String> select = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (select != null && !select.isEmpty()) {
                final String filePath = select.get(0);

                ImageLoaderHelper.skipImage(context, filePath, binding.ivBusinessImg);
                // The new picture has no image code, so the next submission always uploads it.
                licensePic = new UploadPic(filePath, "certificate");

                businessPath = filePath;

                // OCR results overwrite whatever the user has typed in the three fields.
                recognizeBusinessLicense(filePath);
            }
        }
    }

	private void getAuthToken() {


		OcrAuthManager.getInstance().getOCRAuthToken(context, new ServerResponseListener<String>() {
			@Override
			public void onSuccess(String model) {


				eSignOcrToken = model;

				binding.ivBusinessImg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {

						ChooseImageHelper.displayImage(context, REQUEST_CODE_GENERAL_BASIC);

					}
				});

			}


			@Override
			public void onError() {

			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {

			}
		});
	}

	/**
	 * Sends the image as Base64 with the stored token and fills the form from the recognized name,
	 * certificate number and legal representative.
	 */
	private void recognizeBusinessLicense(String filePath) {

		if (StringUtil.isBlank(filePath)) {
			return;
		}

		AuthCompForm form = new AuthCompForm();

		form.setImg(ImageLoaderHelper.imageToBase64(context, filePath));

		OcrAuthManager.getInstance().goOCRCompAuth(context, form, eSignOcrToken, new ServerResponseListener<ESignCompOcrInfo>() {
			@Override
			public void onSuccess(ESignCompOcrInfo eSignCompOcrInfo) {
				if (eSignCompOcrInfo != null) {

					binding.etCompName.setText(eSignCompOcrInfo.getName());
					binding.etNum.setText(eSignCompOcrInfo.getCertNo());
					binding.etFr.setText(eSignCompOcrInfo.getLegalRepName());

				}


			}

			@Override
			public void onError() {
			}

			@Override
			public void onFailed(String errorCode, String errorMsg) {

				// Two specific error codes get fixed messages; any other failure shows the
				// server's message.
				if ("30500101".equals(errorCode)) {
					Toast.makeText(context, "营业执照未上传～", Toast.LENGTH_SHORT).show();
				} else if ("30503127".equals(errorCode)) {
					Toast.makeText(context, "OCR识别失败～", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

    @Override
    public void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            compNature = bundle.getString("compNature", "0");
        }

        // From Android 13 on, only the camera permission is listed, since storage write permission
        // no longer applies there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA};
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {

        return "营业执照认证页";
    }


    /**
     * Returns "" for blank URLs and the URL unchanged when logged out; otherwise it cuts off any
     * existing "&ssoSign=" part and appends the current sign, e.g. "a?x=1&ssoSign=old" becomes
     * "a?x=1&ssoSign=new".
     */
    private String appendImgSsoSign(String imgUrl) {

        if(CommonUtils.isBlank(imgUrl)){
            return "";
        }

        if (!LoginManager.getInstance().isLogin()) {
            return imgUrl;
        } else {
            if (imgUrl.contains("&ssoSign=")) {
                // Everything after the first "&ssoSign=" is dropped, including any parameters that
                // followed it.
                String[] split = imgUrl.split("&ssoSign=");
                imgUrl = split[0];
            }
            // A URL without "?" gets no sign, and one whose first parameter is "ssoSign=" keeps
            // its existing value.
            if(imgUrl.contains("?") && !imgUrl.contains("ssoSign=")){
                imgUrl += "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
            }
        }

        return imgUrl;
    }
}
