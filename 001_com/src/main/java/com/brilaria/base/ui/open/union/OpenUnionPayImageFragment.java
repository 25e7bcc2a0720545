/*
 * Collects a merchant's certificate photos for a payment-account application, then hands the
 * account info on to OpenUnionPayInfoFragment. getInfo loads the account info and copies its saved
 * pictures into unionImageSaveForm. It then shows those pictures and only after that attaches the
 * click handlers. Each picked or captured photo is compressed and checked for size, then goes
 * through a chain of two uploads: a base64 upload by uploadImg2Union, then a multipart upload by
 * uploadImg2MyTnc, which returns an image code. That code replaces the form's entry for the
 * picture's code. saveImage2MyTNC checks that every picture needed for the chosen merchant type is
 * present, then saves the form, either on its own after replacing an already saved picture or from
 * Next.
 */
package com.brilaria.base.ui.open.union;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.form.trade.union.UnionImageSaveForm;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.net.http.HttpUploadUtil;
import com.midarel.lib.net.http.upload.model.FormFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.FragmentMangerHelper;
import com.midarel.lib.utils.MediaFileUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.OpenUnionPayManager;
import com.midarel.model.trade.union.UnionAccountInfo;
import com.midarel.model.trade.union.UnionImageInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentOpenUnionTransactionStepOneBinding;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.midarel.util.common.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * 上传证照
 */
public class OpenUnionPayImageFragment extends SimpleTitleViewBindingFragment<TradeFragmentOpenUnionTransactionStepOneBinding>
        implements View.OnClickListener {
    /**
     * 身份证正面
     */
    private static final int REQUEST_CODE_ID_CARD_FRONT = 2001;
    /**
     * 身份证反面
     */
    private static final int REQUEST_CODE_ID_CARD_BACK = 2002;
    /**
     * 身份证手持
     */
    private static final int REQUEST_CODE_ID_CARD_HOLD = 2003;
    /**
     * 银行卡正面
     */
    private static final int REQUEST_CODE_BANK = 2004;
    /**
     * 营业执照
     */
    private static final int REQUEST_CODE_CERT = 2005;
    /**
     * 门头照
     */
    private static final int REQUEST_CODE_SHOP_FACADE = 2006;
    /**
     * 室内照
     */
    private static final int REQUEST_CODE_SHOP_INSIDE = 2007;
    /**
     * 开户许可证
     */
    private static final int REQUEST_CODE_LICENSE = 2008;

    /**
     * Null until getInfo's success callback stores it. It is read by canModifyPic, by needReUpload
     * and by the save callback, and is passed as a parcelable to the next fragment.
     */
    private UnionAccountInfo unionAccountInfo;
    /**
     * The working copy that checkImgUpload validates and saveUnionImg sends. removeUnionImageInfo
     * runs before each add, which keeps at most one entry per picture code.
     */
    private UnionImageSaveForm unionImageSaveForm;
    /**
     * This turns true after any picture upload succeeds or a merchant type is chosen, and false
     * after a successful save. It decides whether Next saves or just moves on.
     */
    private boolean isImgChange;

    /**
     * The upload and save callbacks flip the flag later; it starts false so a Next with nothing
     * new skips the save.
     */
    public OpenUnionPayImageFragment() {
        isImgChange = false;
    }

    /**
     * Gives the form an empty list and type "0", so changeRegTypeUI and checkImgUpload have values
     * before any server data; getInfo overwrites both on success.
     */
    @Override
    public void initData() {
        unionImageSaveForm = new UnionImageSaveForm();
        unionImageSaveForm.setPicList(new ArrayList<>());
        unionImageSaveForm.setRegMerType("0");
    }

    /**
     * This class sets no listener on the rows or on Next until getInfo's success callback calls
     * initClickListener, so nothing here reacts to taps before the account info has loaded.
     */
    @Override
    public void initUI() {
        getInfo();
    }

    /**
     * Needs unionAccountInfo to be set, which is why only getInfo's success callback calls it;
     * canModifyPic decides between a read-only screen and an editable one.
     */
    private void initClickListener() {
        // Read-only mode disables the type row and all eight picture rows, and leaves the add
        // buttons without listeners.
        if (!unionAccountInfo.canModifyPic()) {
            binding.rlCertType.setEnabled(false);
            binding.rlBank.setEnabled(false);
            binding.rlIdHold.setEnabled(false);
            binding.rlIdFront.setEnabled(false);
            binding.rlIdBack.setEnabled(false);
            binding.rlLicense.setEnabled(false);
            binding.rlCert.setEnabled(false);
            binding.rlFacade.setEnabled(false);
            binding.rlInside.setEnabled(false);
            // In read-only mode Next skips validation and saving and just opens the info step with
            // the loaded account info.
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("unionAccountInfo", unionAccountInfo);
                    OpenUnionPayInfoFragment openUnionPayInfoFragment = OpenUnionPayInfoFragment.newInstance(bundle);
                    FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, openUnionPayInfoFragment);
                }
            });
        } else {
            // Choosing a type sets isImgChange, so Next saves a new type even without a picture
            // upload.
            binding.rlCertType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offers the two merchant types; each choice writes the form's type and
                    // refreshes which rows are shown.
                    new StandardActionSheet(context).builder()
                            .addSheetItem("企业商户", new StandardActionSheet.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Type "0" is the type that shows the license row and hides
                                    // the bank and hold rows, per changeRegTypeUI.
                                    unionImageSaveForm.setRegMerType("0");
                                    isImgChange = true;
                                    changeRegTypeUI();
                                }
                            })
                            .addSheetItem("个体工商户", new StandardActionSheet.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Type "1" shows the bank and hold rows and hides the license
                                    // row.
                                    unionImageSaveForm.setRegMerType("1");
                                    isImgChange = true;
                                    changeRegTypeUI();
                                }
                            })
                            .build()
                            .show();
                }
            });
            // Each add button passes its own request code, and that code is how onActivityResult
            // knows which picture slot the result fills.
            binding.llAddIdFront.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseImage(REQUEST_CODE_ID_CARD_FRONT);
                }
            });
            binding.llAddIdBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseImage(REQUEST_CODE_ID_CARD_BACK);
                }
            });
            binding.llAddIdHold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseImage(REQUEST_CODE_ID_CARD_HOLD);
                }
            });
            binding.llAddBank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseImage(REQUEST_CODE_BANK);
                }
            });
            binding.llAddCert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseImage(REQUEST_CODE_CERT);
                }
            });
            binding.llAddLicense.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseImage(REQUEST_CODE_LICENSE);
                }
            });
            binding.llAddFacade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseImage(REQUEST_CODE_SHOP_FACADE);
                }
            });
            binding.llAddInside.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chooseImage(REQUEST_CODE_SHOP_INSIDE);
                }
            });
            // Next here runs full validation and, if anything changed, saves and then jumps,
            // because needJump is true.
            binding.btnNext.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    saveImage2MyTNC(true);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Both choices return to onActivityResult with the same requestCode; the album path and the
     * camera path are both asked for a single image (count 1, max_count 1).
     */
    private void chooseImage(int requestCode) {
        new StandardActionSheet(context).builder()
                .addSheetItem("相册", index -> ChooseImageHelper.displayImageWithoutCapture(context, 1, requestCode))
                .addSheetItem("拍照", index -> {
                    // 拍照后压缩，然后上传
                    Intent intent = new Intent(context, CameraPreviewActivity.class);
                    // The bundle with max_count 1 is attached to the intent as extras and is also
                    // passed as the options argument of startActivityForResult.
                    Bundle bundle = new Bundle();
                    bundle.putInt("max_count", 1);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, requestCode, bundle);
                })
                .build()
                .show();
    }

    /**
     * Only onSuccess does any work; onError and onFailed leave the screen as it was, with no
     * listeners attached.
     */
    private void getInfo() {
        OpenUnionPayManager.getInstance().getUnionAccountInfo(context, new ServerResponseListener<UnionAccountInfo>() {
            @Override
            public void onSuccess(UnionAccountInfo unionAccountInfo) {
                // A null result returns before unionAccountInfo is set, so the screen stays
                // without listeners and canModifyPic is never read.
                if (unionAccountInfo == null) {
                    return;
                }
                OpenUnionPayImageFragment.this.unionAccountInfo = unionAccountInfo;
                // Clearing first makes the form hold exactly the server's saved pictures, dropping
                // anything from initData.
                unionImageSaveForm.getPicList().clear();
                unionImageSaveForm.getPicList().addAll(unionAccountInfo.getPicList());
                // A blank saved type falls back to "0": a server value of "" or null becomes "0",
                // while "1" is kept as it is.
                unionImageSaveForm.setRegMerType(StringUtil.isBlank(unionAccountInfo.getRegMerType()) ? "0" : unionAccountInfo.getRegMerType());

                // Runs before the picture loop so that the license, bank and hold rows already
                // match the saved type.
                changeRegTypeUI();
                //显示照片
                for (UnionImageInfo temp : unionImageSaveForm.getPicList()) {
                    // Each saved entry is tested against all eight codes, and a match shows the
                    // big image in the view paired with that code. If two entries share a code,
                    // the later one is the image that ends up displayed.
                    if ("0001".equals(temp.getPicCode())) {
                        binding.imgIdFront.setVisibility(View.VISIBLE);
                        // The big image url goes through appendImgSsoSign, so a logged-in user's
                        // current sign is on it; the default banner drawable is passed for both
                        // placeholder arguments.
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(temp.getBig()), binding.imgIdFront, R.drawable.default_banner_img, R.drawable.default_banner_img);
                    }
                    if ("0002".equals(temp.getPicCode())) {
                        binding.imgCert.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(temp.getBig()), binding.imgCert, R.drawable.default_banner_img, R.drawable.default_banner_img);
                    }
                    if ("0011".equals(temp.getPicCode())) {
                        binding.imgIdBack.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(temp.getBig()), binding.imgIdBack, R.drawable.default_banner_img, R.drawable.default_banner_img);
                    }
                    if ("0006".equals(temp.getPicCode())) {
                        binding.imgLicense.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(temp.getBig()), binding.imgLicense, R.drawable.default_banner_img, R.drawable.default_banner_img);
                    }
                    if ("0007".equals(temp.getPicCode())) {
                        binding.imgIdHold.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(temp.getBig()), binding.imgIdHold, R.drawable.default_banner_img, R.drawable.default_banner_img);
                    }
                    if ("0005".equals(temp.getPicCode())) {
                        binding.imgFacade.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(temp.getBig()), binding.imgFacade, R.drawable.default_banner_img, R.drawable.default_banner_img);
                    }
                    if ("0015".equals(temp.getPicCode())) {
                        binding.imgInside.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(temp.getBig()), binding.imgInside, R.drawable.default_banner_img, R.drawable.default_banner_img);
                    }
                    if ("0025".equals(temp.getPicCode())) {
                        binding.imgBank.setVisibility(View.VISIBLE);
                        ImageLoaderHelper.displayImage(context, appendImgSsoSign(temp.getBig()), binding.imgBank, R.drawable.default_banner_img, R.drawable.default_banner_img);
                    }
                }
                // Listeners are attached last, once the form and unionAccountInfo are filled,
                // because initClickListener reads canModifyPic.
                initClickListener();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }


    /**
     * 根据商户类型修改UI
     */
    private void changeRegTypeUI() {
        // Only "0" and "1" change anything; any other type leaves the label and the row visibility
        // as they were.
        if ("0".equals(unionImageSaveForm.getRegMerType())) {
            //企业商户
            binding.tvCertType.setText("企业商户");
            binding.rlLicense.setVisibility(View.VISIBLE);
            binding.rlBank.setVisibility(View.GONE);
            binding.rlIdHold.setVisibility(View.GONE);
        }
        // This is a separate if, not an else, but the two tests cannot both be true for one value.
        if ("1".equals(unionImageSaveForm.getRegMerType())){
            //个体工商户
            binding.tvCertType.setText("个体工商户");
            binding.rlLicense.setVisibility(View.GONE);
            binding.rlBank.setVisibility(View.VISIBLE);
            binding.rlIdHold.setVisibility(View.VISIBLE);
        }
    }

    /**
     * First step of the two-step upload. Its success, failure and error all end at listener, and
     * only the second step can deliver an image code.
     */
    private void uploadImg2Union(String picCode, String imgBase64, String path, ServerResponseListener<String> listener) {
        // The base64 data string built by imageToBase64 is sent with the picture code; the file
        // path is kept for the second step.
        OpenUnionPayManager.getInstance().uploadPic2Union(context, imgBase64, picCode, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean pUnionAbUserInfo) {
                // The second upload starts only when the first step returns true. A false result
                // is reported to listener as a failure, and no picture changes.
                if (pUnionAbUserInfo) {
                    // Passes the original path, not the compressed one; uploadImg2MyTnc compresses
                    // it again itself.
                    uploadImg2MyTnc(picCode, path, listener);
                } else {
                    listener.onFailed("", "");
                }
            }

            @Override
            public void onError() {
                // Both error paths are forwarded unchanged, so the caller's toasts cover this step
                // too.
                listener.onError();
            }

            @Override
            public void onFailed(String pStatus_code, String pStatus_reason) {
                listener.onFailed(pStatus_code, pStatus_reason);
            }
        });
    }

    /**
     * Multipart upload of the picture. On a response code of "0" it hands the returned image code
     * to listener.onSuccess, and that code becomes the entry stored in the form.
     */
    private void uploadImg2MyTnc(String picCode, String path, ServerResponseListener<String> listener) {
        // The description passed here is sent as the "picDesc" parameter below, and the picture is
        // marked private.
        UploadPic uploadPic = new UploadPic(path, "certificate");
        uploadPic.setPrivate(true);
        //工具类压缩图片
        String file = uploadPic.uri.replace("file://", "");
        // This compressed copy is the file that gets sent; the original path is used only for its
        // name.
        File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(file));
        // The album id is set before the parameter map is read, so the map is built with an album
        // id of -1.
        uploadPic.setAlbumId(-1);

        Map<String, String> paramMaps = uploadPic.getUploadParamMap();
        paramMaps.put("picDesc", uploadPic.desc);
        // The platform code comes from the app's network constants and is added to the picture's
        // own upload parameters.
        paramMaps.put("platCode", NetConstManager.getNetConst().getAppRsBase());

        // The name without its folder, so "/sdcard/DCIM/a.jpg" gives "a.jpg".
        String fileName = file.substring(file.lastIndexOf("/") + 1);
        // The compressed file goes in the "Filedata" form field, named after the original file.
        FormFile formFile = new FormFile(fileName, compressedFile, "Filedata", null);
        ArrayList<FormFile> files = new ArrayList<>();
        files.add(formFile);

        HttpUploadUtil.uploadImg(context, paramMaps, files, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String pJsonData) {
                if (StringUtil.isBlank(pJsonData)) {
                    return;
                }
                // The body is parsed as HttpUploadUtil.UploadResponse, and code "0" means success.
                HttpUploadUtil.UploadResponse uploadResponse = JSON.parseObject(pJsonData, HttpUploadUtil.UploadResponse.class);
                if ("0".equals(uploadResponse.getCode())) {
                    listener.onSuccess(uploadResponse.getImageCode());
                } else {
                    // A non-zero code only shows the server message. listener is not called, so
                    // the form, the preview and isImgChange stay as they were.
                    Toast.makeText(context, uploadResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {
                listener.onError();
            }

            @Override
            public void onFailed(String pStatus_code, String pStatus_reason) {
                // Transport failures and server failures are passed to listener, so the caller
                // shows its retry toasts.
                listener.onFailed(pStatus_code, pStatus_reason);
            }
        });

    }

    /**
     * @param needJump 是否需要跳转下一步
     */
    private void saveImage2MyTNC(boolean needJump) {
        //检查上传的图片
        if (!checkImgUpload("0001")) {
            // Checks run in a fixed order and stop at the first missing picture, showing one toast
            // for it. With type "0" and only the front ID present, the toast asks for the back
            // side.
            Toast.makeText(context, "请上传身份证正面！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!checkImgUpload("0011")) {
            Toast.makeText(context, "请上传身份证反面！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The hold photo is required only for type "1"; with type "0" a missing hold photo passes
        // this check.
        if (!checkImgUpload("0007") && "1".equals(unionImageSaveForm.getRegMerType())) {
            Toast.makeText(context, "请上传手持身份证照！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!checkImgUpload("0002")) {
            Toast.makeText(context, "请上传营业执照！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bank card photo is required only for type "1", matching the rows that
        // changeRegTypeUI shows.
        if (!checkImgUpload("0025") && "1".equals(unionImageSaveForm.getRegMerType())) {
            Toast.makeText(context, "请上传银行卡正面照！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The license is required only for type "0". So type "0" needs six pictures and type "1"
        // needs seven, and the front ID, back ID, certificate, facade and inside photos are always
        // required.
        if (!checkImgUpload("0006") && "0".equals(unionImageSaveForm.getRegMerType())) {
            Toast.makeText(context, "请上传开户许可证！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!checkImgUpload("0005")) {
            Toast.makeText(context, "请上传门头照片！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!checkImgUpload("0015")) {
            Toast.makeText(context, "请上传室内照片！", Toast.LENGTH_SHORT).show();
            return;
        }
        //图片未修改则直接进入下一步
        if (!isImgChange) {
            // Nothing was uploaded or chosen since the load or since the last successful save. The save
            // request is skipped and the account info goes on as it is.
            Bundle bundle = new Bundle();
            // The loaded account info is passed on unchanged, because nothing here was saved.
            bundle.putParcelable("unionAccountInfo", unionAccountInfo);
            OpenUnionPayInfoFragment openUnionPayInfoFragment = OpenUnionPayInfoFragment.newInstance(bundle);
            FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, openUnionPayInfoFragment);
            return;
        }
        // Sends the whole form: every picture entry plus the merchant type, not just the picture
        // that changed.
        OpenUnionPayManager.getInstance().saveUnionImg(context, unionImageSaveForm, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                // A false result ends here with no toast and no jump, and isImgChange stays true,
                // so the next Next tries the save again.
                if (aBoolean) {
                    isImgChange = false;
                    // Keeps the info handed to the next step in line with what was just saved.
                    unionAccountInfo.setRegMerType(unionImageSaveForm.getRegMerType());
                    // A status of "0" becomes "1" and the modify flag is set; any other status is
                    // left as it is.
                    if ("0".equals(unionAccountInfo.getAccountStatus())) {
                        unionAccountInfo.setAccountStatus("1");
                        unionAccountInfo.setInfoModifyFlag(true);
                    }

                    // Auto-saves after a replaced picture pass false, so the user stays on this
                    // page; Next passes true.
                    if (needJump) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("unionAccountInfo", unionAccountInfo);
                        OpenUnionPayInfoFragment openUnionPayInfoFragment = OpenUnionPayInfoFragment.newInstance(bundle);
                        FragmentMangerHelper.replaceFragmentNoAnimation(fm, R.id.main, openUnionPayInfoFragment);
                    }
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String pStatus_code, String pStatus_reason) {
                // Shows the server's reason; onError above shows nothing.
                Toast.makeText(context, pStatus_reason, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true when at least one entry in the form has the given picture code.
     */
    private boolean checkImgUpload(String code) {
        // A null or empty list counts as nothing uploaded, so any required code fails.
        if (unionImageSaveForm.getPicList() == null || unionImageSaveForm.getPicList().isEmpty()) {
            return false;
        }

        for (UnionImageInfo temp : unionImageSaveForm.getPicList()) {
            if (code.equals(temp.getPicCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each branch needs both its own request code and RESULT_OK, so a cancelled pick or photo is
     * ignored. Every branch follows the same steps: read the path, compress, check the size,
     * encode, upload, then record the image code under that slot's picture code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Front ID branch; it records under "0001", the code that getInfo shows in imgIdFront.
        if (requestCode == REQUEST_CODE_ID_CARD_FRONT && resultCode == Activity.RESULT_OK) { //身份证正面
            // Only the first returned path is used, and an empty or null list ends the call
            // quietly.
            ArrayList<String> imgPathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPathList == null || imgPathList.isEmpty()) {
                return;
            }
            // This compressed copy is what gets base64-encoded for the first upload.
            File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(imgPathList.get(0)));
            if (compressedFile == null) {
                Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            // The limit is 2 * 1024 * 1024 = 2,097,152 bytes, so a compressed file of 2,500,000
            // bytes is rejected, while one of 2,000,000 bytes goes on.
            if (compressedFile.length() > 2 * 1024 * 1024) {
                Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            //图片base64编码
            String imgBase64 = imageToBase64(compressedFile.getPath());
            // The original path goes in as well, because the second upload and the local preview
            // both use it.
            uploadImg2Union("0001", imgBase64, imgPathList.get(0), new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String imageCode) {
                    // Set before the save below, so that a saveImage2MyTNC(false) call goes ahead
                    // with the save rather than taking the no-change path.
                    isImgChange = true;
                    binding.imgIdFront.setVisibility(View.VISIBLE);
                    // The preview is drawn from the local file right away, not from a server url.
                    ImageLoaderHelper.displayImageFromFile(imgPathList.get(0), binding.imgIdFront);

                    removeUnionImageInfo("0001"); //删除老图片信息，保持每一类型值保留一个
                    //更新老数据
                    final UnionImageInfo image = new UnionImageInfo();
                    // The code returned by the second upload is the value that identifies this
                    // picture in the saved form.
                    image.setImageCode(imageCode);
                    image.setPicCode("0001");
                    unionImageSaveForm.getPicList().add(image);

                    // needReUpload is true only when the server's loaded list already has "0001".
                    // A first-time picture just waits for Next, while a replaced one saves at once
                    // without jumping, provided that every other required picture is present.
                    if (needReUpload("0001")) {
                        //如果之前已保存过该类型图片，那么自动保存新的图片
                        saveImage2MyTNC(false);
                    }
                }

                @Override
                public void onError() {
                    // Shown for errors from either upload step.
                    Toast.makeText(context, "网络错误～", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String pStatus_code, String pStatus_reason) {
                    // Shown for failures from either upload step, including a false result from
                    // the first step.
                    Toast.makeText(context, "图片上传失败，请重试～", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Back ID branch, recorded under "0011"; it works like the front ID branch.
        if (requestCode == REQUEST_CODE_ID_CARD_BACK && resultCode == Activity.RESULT_OK) { //身份证反面
            ArrayList<String> imgPathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPathList == null || imgPathList.isEmpty()) {
                return;
            }
            File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(imgPathList.get(0)));
            if (compressedFile == null) {
                Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (compressedFile.length() > 2 * 1024 * 1024) {
                Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            //图片base64编码
            String imgBase64 = imageToBase64(compressedFile.getPath());
            // Sends the back ID with code "0011", the code the Next check asks for as the back
            // side.
            uploadImg2Union("0011", imgBase64, imgPathList.get(0), new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String imageCode) {
                    isImgChange = true;
                    binding.imgIdBack.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromFile(imgPathList.get(0), binding.imgIdBack);

                    //删除老图片信息，保持每一类型值保留一个
                    removeUnionImageInfo("0011");
                    //更新老数据
                    final UnionImageInfo image = new UnionImageInfo();
                    image.setImageCode(imageCode);
                    image.setPicCode("0011");
                    unionImageSaveForm.getPicList().add(image);

                    if (needReUpload("0011")) {
                        //如果之前已保存过该类型图片，那么自动保存新的图片
                        saveImage2MyTNC(false);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(context, "网络错误～", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String pStatus_code, String pStatus_reason) {
                    Toast.makeText(context, "图片上传失败，请重试～", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Hold photo branch, recorded under "0007". Its row is only visible for type "1", which is
        // also the only type whose validation requires it.
        if (requestCode == REQUEST_CODE_ID_CARD_HOLD && resultCode == Activity.RESULT_OK) { //身份证手持
            ArrayList<String> imgPathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPathList == null || imgPathList.isEmpty()) {
                return;
            }
            File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(imgPathList.get(0)));
            if (compressedFile == null) {
                Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (compressedFile.length() > 2 * 1024 * 1024) {
                Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            //图片base64编码
            String imgBase64 = imageToBase64(compressedFile.getPath());
            // Once a replaced hold photo is recorded under "0007", it is auto-saved with type "0"
            // as well, because needReUpload looks only at saved codes.
            uploadImg2Union("0007", imgBase64, imgPathList.get(0), new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String imageCode) {
                    isImgChange = true;
                    binding.imgIdHold.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromFile(imgPathList.get(0), binding.imgIdHold);

                    //删除老图片信息，保持每一类型值保留一个
                    removeUnionImageInfo("0007");

                    //更新老数据
                    final UnionImageInfo image = new UnionImageInfo();
                    image.setImageCode(imageCode);
                    image.setPicCode("0007");
                    unionImageSaveForm.getPicList().add(image);

                    if (needReUpload("0007")) {
                        //如果之前已保存过该类型图片，那么自动保存新的图片
                        saveImage2MyTNC(false);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(context, "网络错误～", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String pStatus_code, String pStatus_reason) {
                    Toast.makeText(context, "图片上传失败，请重试～", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Bank card branch, recorded under "0025"; only type "1" requires it.
        if (requestCode == REQUEST_CODE_BANK && resultCode == Activity.RESULT_OK) { //银行卡
            ArrayList<String> imgPathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPathList == null || imgPathList.isEmpty()) {
                return;
            }
            File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(imgPathList.get(0)));
            if (compressedFile == null) {
                Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (compressedFile.length() > 2 * 1024 * 1024) {
                Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            //图片base64编码
            String imgBase64 = imageToBase64(compressedFile.getPath());
            uploadImg2Union("0025", imgBase64, imgPathList.get(0), new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String imageCode) {
                    isImgChange = true;
                    binding.imgBank.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromFile(imgPathList.get(0), binding.imgBank);

                    //删除老图片信息，保持每一类型值保留一个
                    removeUnionImageInfo("0025");
                    //更新老数据
                    final UnionImageInfo image = new UnionImageInfo();
                    image.setImageCode(imageCode);
                    image.setPicCode("0025");
                    unionImageSaveForm.getPicList().add(image);
                    if (needReUpload("0025")) {
                        //如果之前已保存过该类型图片，那么自动保存新的图片
                        saveImage2MyTNC(false);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(context, "网络错误～", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String pStatus_code, String pStatus_reason) {
                    Toast.makeText(context, "图片上传失败，请重试～", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Certificate branch, recorded under "0002", which every merchant type requires.
        if (requestCode == REQUEST_CODE_CERT && resultCode == Activity.RESULT_OK) { //营业执照
            ArrayList<String> imgPathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPathList == null || imgPathList.isEmpty()) {
                return;
            }
            File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(imgPathList.get(0)));
            if (compressedFile == null) {
                Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (compressedFile.length() > 2 * 1024 * 1024) {
                Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            //图片base64编码
            String imgBase64 = imageToBase64(compressedFile.getPath());
            uploadImg2Union("0002", imgBase64, imgPathList.get(0), new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String imageCode) {
                    isImgChange = true;
                    binding.imgCert.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromFile(imgPathList.get(0), binding.imgCert);

                    //删除老图片信息，保持每一类型值保留一个
                    removeUnionImageInfo("0002");

                    //更新老数据
                    final UnionImageInfo image = new UnionImageInfo();
                    image.setImageCode(imageCode);
                    image.setPicCode("0002");

                    unionImageSaveForm.getPicList().add(image);
                    if (needReUpload("0002")) {
                        //如果之前已保存过该类型图片，那么自动保存新的图片
                        saveImage2MyTNC(false);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(context, "网络错误～", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String pStatus_code, String pStatus_reason) {
                    Toast.makeText(context, "图片上传失败，请重试～", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // License branch, recorded under "0006"; only type "0" requires it and shows its row.
        if (requestCode == REQUEST_CODE_LICENSE && resultCode == Activity.RESULT_OK) { //开户许可证
            ArrayList<String> imgPathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPathList == null || imgPathList.isEmpty()) {
                return;
            }
            File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(imgPathList.get(0)));
            if (compressedFile == null) {
                Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (compressedFile.length() > 2 * 1024 * 1024) {
                Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            //图片base64编码
            String imgBase64 = imageToBase64(compressedFile.getPath());
            uploadImg2Union("0006", imgBase64, imgPathList.get(0), new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String imageCode) {
                    isImgChange = true;
                    binding.imgLicense.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromFile(imgPathList.get(0), binding.imgLicense);

                    //删除老图片信息，保持每一类型值保留一个
                    removeUnionImageInfo("0006");

                    //更新老数据
                    final UnionImageInfo image = new UnionImageInfo();
                    image.setImageCode(imageCode);
                    image.setPicCode("0006");

                    unionImageSaveForm.getPicList().add(image);

                    if (needReUpload("0006")) {
                        //如果之前已保存过该类型图片，那么自动保存新的图片
                        saveImage2MyTNC(false);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(context, "网络错误～", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String pStatus_code, String pStatus_reason) {
                    Toast.makeText(context, "图片上传失败，请重试～", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Facade branch, recorded under "0005", which every merchant type requires.
        if (requestCode == REQUEST_CODE_SHOP_FACADE && resultCode == Activity.RESULT_OK) { //门头照
            ArrayList<String> imgPathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPathList == null || imgPathList.isEmpty()) {
                return;
            }
            File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(imgPathList.get(0)));
            if (compressedFile == null) {
                Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (compressedFile.length() > 2 * 1024 * 1024) {
                Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            //图片base64编码
            String imgBase64 = imageToBase64(compressedFile.getPath());
            uploadImg2Union("0005", imgBase64, imgPathList.get(0), new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String imageCode) {
                    isImgChange = true;
                    binding.imgFacade.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromFile(imgPathList.get(0), binding.imgFacade);

                    //删除老图片信息，保持每一类型值保留一个
                    removeUnionImageInfo("0005");

                    //更新老数据
                    final UnionImageInfo image = new UnionImageInfo();
                    image.setImageCode(imageCode);
                    image.setPicCode("0005");
                    unionImageSaveForm.getPicList().add(image);
                    if (needReUpload("0005")) {
                        //如果之前已保存过该类型图片，那么自动保存新的图片
                        saveImage2MyTNC(false);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(context, "网络错误～", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String pStatus_code, String pStatus_reason) {
                    Toast.makeText(context, "图片上传失败，请重试～", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Inside photo branch, recorded under "0015", which every merchant type requires.
        if (requestCode == REQUEST_CODE_SHOP_INSIDE && resultCode == Activity.RESULT_OK) { //室内照
            ArrayList<String> imgPathList = ChooseImageHelper.onActivityResult(context, data, requestCode);
            if (imgPathList == null || imgPathList.isEmpty()) {
                return;
            }
            File compressedFile = ImageCompressHelper.getCompressedFile(context, new File(imgPathList.get(0)));
            if (compressedFile == null) {
                Toast.makeText(context, "图片压缩出错，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            if (compressedFile.length() > 2 * 1024 * 1024) {
                Toast.makeText(context, "图片过大，请重新选择～", Toast.LENGTH_SHORT).show();
                return;
            }
            //图片base64编码
            String imgBase64 = imageToBase64(compressedFile.getPath());
            uploadImg2Union("0015", imgBase64, imgPathList.get(0), new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String imageCode) {
                    isImgChange = true;
                    binding.imgInside.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.displayImageFromFile(imgPathList.get(0), binding.imgInside);

                    //删除老图片信息，保持每一类型值保留一个
                    removeUnionImageInfo("0015");

                    //更新老数据
                    final UnionImageInfo image = new UnionImageInfo();
                    image.setImageCode(imageCode);
                    image.setPicCode("0015");
                    unionImageSaveForm.getPicList().add(image);

                    if (needReUpload("0015")) {
                        //如果之前已保存过该类型图片，那么自动保存新的图片
                        saveImage2MyTNC(false);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(context, "网络错误～", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(String pStatus_code, String pStatus_reason) {
                    Toast.makeText(context, "图片上传失败，请重试～", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Builds a data string of the form "data:" + mime type + ";base64," + encoded bytes, with the
     * mime type looked up from the path. It returns null for an empty path or when reading or the
     * lookup throws, and the stream is closed in every case.
     */
    public String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            String mimeType = MediaFileUtil.getFileType(path).mimeType;
            result = "data:" + mimeType + ";base64," + Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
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
     * The page name reported to tracking; isTracker returning true turns reporting on.
     */
    @Override
    public String getTrackerName() {
        return "资金账户上传证件页";
    }

    @Override
    public void initTitle() {

    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * Stores the bundle as the fragment's arguments before any lifecycle callback runs.
     */
    public static OpenUnionPayImageFragment newInstance(Bundle bundle) {
        OpenUnionPayImageFragment openUnionPayImageFragment = new OpenUnionPayImageFragment();
        openUnionPayImageFragment.setArguments(bundle);
        return openUnionPayImageFragment;
    }


    /**************************************************
     *  附加图片需要的sso
     **************************************************/
    private String appendImgSsoSign(String imgUrl) {
        // A blank url gives "", so the image loader gets an empty string rather than null.
        if (CommonUtils.isBlank(imgUrl)) return "";
        // When no one is logged in, the url is returned unchanged, since there is no user sign to
        // attach.
        if (!LoginManager.getInstance().isLogin()) return imgUrl;

        // Cuts off everything from "&ssoSign=" on: "p.jpg?w=1&ssoSign=old" becomes "p.jpg?w=1".
        // Any parameters after the sign are cut off along with it.
        if (imgUrl.contains("&ssoSign="))
            imgUrl = imgUrl.split("&ssoSign=")[0]; //裁剪掉sso 部分

        // The sign is appended only when the url already has a "?" and no "ssoSign=" left.
        // "p.jpg?w=1" gets "&ssoSign=" plus the current sign, while "p.jpg" and
        // "p.jpg?ssoSign=old" come back unchanged.
        boolean isShowPic = !(imgUrl.contains("ssoSign=")) && imgUrl.contains("?");
        if (isShowPic) {//带参方式拼接
            imgUrl += "&ssoSign=" + LoginManager.getInstance().getUser().getSsoSign();
        }

        return imgUrl;
    }

    /**************************************************
     *  判断该类型的图片之前是否已保存过
     **************************************************/
    private boolean needReUpload(String pPicCode) {
        // Looks only at the pictures loaded from the server, not at the form, so a code that has
        // only been uploaded in this visit returns false.
        if (unionAccountInfo == null || unionAccountInfo.getPicList() == null) {
            return false;
        }
        for (UnionImageInfo picItem : unionAccountInfo.getPicList()) {
            if (pPicCode.equals(picItem.getPicCode())) {
                return true;
            }
        }
        return false;
    }

    /**************************************************
     *  删除类型为 pPicCode的图片信息，保证只有一条记录
     **************************************************/
    private void removeUnionImageInfo(String pPicCode) {
        // Removes only the first entry with the code and stops. Because this runs before every
        // add, each code keeps a single entry.
        if (unionImageSaveForm == null || unionImageSaveForm.getPicList() == null) {
            return;
        }
        Iterator<UnionImageInfo> iterator = unionImageSaveForm.getPicList().iterator();
        while (iterator.hasNext()) {
            UnionImageInfo item = iterator.next();
            if (pPicCode.equals(item.getPicCode())) {
                iterator.remove();
                return;
            }
        }
    }
}
