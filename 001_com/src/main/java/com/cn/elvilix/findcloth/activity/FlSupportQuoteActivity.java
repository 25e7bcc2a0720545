/*
 * Screen where a supplier submits a quote for one find-cloth order. initData reads the order id
 * from the Intent. initUI fills the contact fields from the logged-in user's profile and wires the
 * image picker and the submit button. Images picked from the album or camera come back through
 * onActivityResult into the picker. Submitting checks the fields, uploads any images that have no
 * code yet, and then sends the quote with every image code. uploadImgCodeList carries those codes
 * from updateImg to doQuote. The submit button stays disabled while a submission is in flight.
 */
package com.cn.elvilix.findcloth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.findcloth.databinding.FlActivitySupportQuoteBinding;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.lib.model.base.ImageInfo;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.CommonServerResponse;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.uilib.view.ImagePickerV2;
import com.midarel.uilib.view.widget.AlertDialogV3;
import com.midarel.uilib.view.widget.StandardActionSheet;
import com.umeng.pagesdk.PageManger;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 供应商报价
 */
public class FlSupportQuoteActivity extends SimpleTitleViewBindingActivity<FlActivitySupportQuoteBinding> {

    /**
     * Caps the picker at 5 images. Each pick asks only for the free slots, so with 2 images
     * already chosen the album or camera may return at most 3 more.
     */
    private final int MAX_IMG_COUNT = 5;
    private String findOrderId;
    /**
     * Image codes sent with the quote. updateImg clears the list and fills it first with codes
     * images already have, then appends codes returned by the upload. Because of the clear, a
     * retried submit does not repeat codes.
     */
    ArrayList<String> uploadImgCodeList = new ArrayList<>();
    private MediaStoreCompat mMediaStoreCompat;

    /**
     * Kept as a field so the completion callback created in updateImg can read the uploaded codes
     * back from it through getSuccessPic.
     */
    private JackUploadTask uploadTask;

    @Override
    public void initData() {
        // The order id is null if the caller did not pass the "findOrderId" extra. It is reused
        // for tracking, for the quote request and for FlQuoteEvent.
        findOrderId = getIntent().getStringExtra("findOrderId");
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initUI() {
        // Prefills from the profile as editable defaults. The submit handler reads the fields
        // again, so any edits are what gets sent.
        binding.etName.setText(LoginManager.getInstance().getPersonalInfo().getContacts());
        binding.etPhone.setText(LoginManager.getInstance().getPersonalInfo().getMobile());
        binding.etCompName.setText(LoginManager.getInstance().getPersonalInfo().getCompanyTitle());
        binding.etCompAddress.setText(LoginManager.getInstance().getPersonalInfo().getAddress());

        binding.ip.setAdapterListener(new ImagePickerV2.ImageAdapter.ImagePickerSelectImgInterface() {
            @Override
            public void selectImg() {
                //选择图片
                if (MAX_IMG_COUNT == binding.ip.getSize()) {
                    return;
                }
                if (mMediaStoreCompat == null) {
                    mMediaStoreCompat = new MediaStoreCompat(context);
                }
                // Both sheet items use request code 8001, so onActivityResult treats album and
                // camera results the same way.
                new StandardActionSheet(context)
                        .builder()
                        .addSheetItem("相册", actionSheetItem -> ChooseImageHelper.displayImageWithoutCapture(context, MAX_IMG_COUNT - binding.ip.getSize(), 8001))
                        .addSheetItem("拍照", actionSheetItem -> {
                            Intent intent = new Intent(context, CameraPreviewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("max_count", MAX_IMG_COUNT - binding.ip.getSize());
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 8001, bundle);
                        })
                        .build()
                        .show();
            }

            @Override
            public void onLoadImg(String imgUrl, ImageView imageView) {
                // URLs starting with "http" are loaded as remote images. Anything else is treated
                // as a local path, such as a freshly picked file.
                if (imgUrl.startsWith("http")) {
                    ImageLoaderHelper.displayImageFromURL(imgUrl, imageView);
                } else {
                    ImageLoaderHelper.displayImage(context, imgUrl, imageView);
                }
            }
        });

        binding.tvUpdate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in this order, and the first failure shows its toast and stops. The
                // user therefore sees one missing field at a time, starting with the images.
                if (binding.ip.getImgList().size() == 0) {
                    ToastUtil.showToast("请选择图片");
                    return;
                }
                if (binding.etRemark.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast("请输入报价信息");
                    return;
                }
                if (binding.etName.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast("请输入联系人");
                    return;
                }
                if (binding.etPhone.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast("请输入电话号码");
                    return;
                }
                if (binding.etCompName.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast("请输入公司名称");
                    return;
                }
                if (binding.etCompAddress.getText().toString().trim().length() == 0) {
                    ToastUtil.showToast("请输入门市地址");
                    return;
                }
                // Disabled only after every check passes, to block repeat submissions. It is
                // re-enabled when the upload fails or the quote request fails or errors. On
                // success the activity finishes instead.
                binding.tvUpdate.setEnabled(false);

                Map<String, String> paramMap = new HashMap<>();
                paramMap.put("steps", "报价提交");
                paramMap.put("object", "小哥找布订单");
                paramMap.put("offer_id", findOrderId);
                paramMap.put("userId", LoginManager.getInstance().getUser().getAccountId());
                // The tracking event is sent before the upload starts, so it is recorded even if
                // the upload or the quote later fails.
                UMTracker.sendEvent(context, "quote_price", "quote_info", JSONObject.toJSONString(paramMap));
                updateImg();
            }


        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only successful results with request code 8001 are handled. Cancelled picks and
            // other request codes fall through without changes.
            if (requestCode == 8001) {    //相册或拍照回来
                ArrayList<String> stringArrayListExtra = ChooseImageHelper.onActivityResult(context, data, requestCode);
                if (CommonUtils.isListEmpty(stringArrayListExtra)) {
                    return;
                }
                List<ImagePickerV2.ImageAdapter.ImagePickerInterface> imgList = new ArrayList<>();
                for (String str : stringArrayListExtra) {
                    // A null path ends the method before addImages runs. Valid paths collected
                    // earlier in the same batch are therefore not added either.
                    if (str == null) {
                        return;
                    }
                    ImageInfo i = new ImageInfo();
                    i.setOrigin(str);
                    imgList.add(i);
                }
                // Adds the whole batch in one call, after the loop has built every ImageInfo.
                binding.ip.addImages(imgList);
            }
        }
    }

    /**
     * 上传图片
     */
    private void updateImg() {
        uploadImgCodeList.clear();

        ArrayList<UploadFile> pics = new ArrayList<>();
        //遍历本地图片
        for (ImagePickerV2.ImageAdapter.ImagePickerInterface item : binding.ip.getImgList()) {
            // Picker items with an empty URL are skipped entirely, so they are neither uploaded
            // nor counted.
            if (TextUtils.isEmpty(item.getImageUrl())) {
                continue;
            }
            // The cast relies on picker items being ImageInfo, which is what onActivityResult
            // adds.
            ImageInfo imageInfo = (ImageInfo) item;
            // An image without a code still needs uploading. One that already has a code is reused
            // as is. For example, 3 images where 1 has a code give 2 uploads plus 1 reused code.
            if (CommonUtils.isBlank(imageInfo.getImageCode()) && CommonUtils.isNotBlank(imageInfo.getImageUrl())) {
                pics.add(new UploadPic(imageInfo.getImageUrl(), "buy"));
            }
            if (CommonUtils.isNotBlank(imageInfo.getImageCode()) && CommonUtils.isNotBlank(imageInfo.getImageUrl())) {
                uploadImgCodeList.add(imageInfo.getImageCode());
            }
        }
        // On success the uploaded codes are appended after the reused ones, then doQuote sends the
        // quote. On failure the button is re-enabled and no quote is sent.
        uploadTask = new JackUploadTask(context, -1, (result) -> {
            if (result) {
                for (String code : uploadTask.getSuccessPic()) {
                    uploadImgCodeList.add(code);
                }
                doQuote();
            } else {
                binding.tvUpdate.setEnabled(true);
            }

        }, "努力上传中...", true, false);
        // The list is converted to the UploadFile[] varargs that execute takes.
        uploadTask.execute(pics.toArray(new UploadFile[0]));
    }

    private void doQuote() {
        // Fields are trimmed again here; the validation in initUI has already made sure they are
        // not empty.
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("findOrderId", findOrderId);
        paramMap.put("supplierName", binding.etName.getText().toString().trim());
        paramMap.put("compName", binding.etCompName.getText().toString().trim());
        paramMap.put("compAddress", binding.etCompAddress.getText().toString().trim());
        paramMap.put("supplierMobile", binding.etPhone.getText().toString().trim());
        paramMap.put("remark", binding.etRemark.getText().toString().trim());
        // The collected codes are joined into a single string field through
        // CommonUtils.convertListToString.
        paramMap.put("supplierImageNum", CommonUtils.convertListToString(uploadImgCodeList));

        // The server reply is not used. Success only triggers the confirmation dialog.
        FindClothManager.getInstance().quote(context, paramMap, new CommonServerResponse<Object>() {
            @Override
            public void onSuccess(Object result) {
                new AlertDialogV3(context, 1).builder().setTitle("提示").setH5Msg("你的报价信息已提交至平台审核，请耐心等待！")
                        .setPositiveButton("确定", v -> {
                            // Both dialog buttons close the screen and post FlQuoteEvent with the
                            // order id, so subscribers can react to the submitted quote whichever
                            // button is pressed.
                            FlSupportQuoteActivity.this.finish();
                            EventBus.getDefault().post(new FlQuoteEvent(findOrderId));
                        }).setNegativeButton(new OnMultiClickListener(100) {
                    @Override
                    public void onMultiClick(View v) {
                        FlSupportQuoteActivity.this.finish();
                        EventBus.getDefault().post(new FlQuoteEvent(findOrderId));
                    }
                }).show();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // Keeps the base failure handling and also unlocks the button so the user can
                // retry.
                super.onFailed(errCode, errMsg);
                binding.tvUpdate.setEnabled(true);
            }

            @Override
            public void onError() {
                // On error the button is unlocked so the user can retry.
                binding.tvUpdate.setEnabled(true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lifecycle overrides wrap the super calls with page-trace begin and end markers, so
        // the traced span covers the framework's own work.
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
     * EventBus message posted once a quote is accepted. It carries the order id the quote was for.
     */
    public static class FlQuoteEvent {
        public String findOrderId;

        /**
         * The constructor is package-private, so only code in this package can create the event,
         * while subscribers anywhere can read findOrderId.
         */
        FlQuoteEvent(String findOrderId) {
            this.findOrderId = findOrderId;
        }
    }
}
