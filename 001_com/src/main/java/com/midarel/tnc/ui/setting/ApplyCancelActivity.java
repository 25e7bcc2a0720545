/*
 * Screen for applying to cancel an account by uploading a signed proof image. initData takes the
 * optional CancelDetailInfo from the intent extras and gets the system DownloadManager. initUI
 * reads both of them to pick the template document and to set the banner, the image preview and
 * the submit state. A picture chosen from the gallery arrives through onActivityResult, and a
 * photo taken with the camera arrives through activityResultLauncher. Both are previewed and
 * passed to uploadImg, which stores the server's image code in uploadImgUrl. Submit sends that
 * code and, on success, posts ApplyCancelSuccessEvent and finishes.
 */
package com.midarel.tnc.ui.setting;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.cn.elvilix.databinding.ActivityApplyCancelBinding;
import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.lib.net.http.upload.JackUploadTask;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingWhiteActivity;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.cancel.ApplyCancelManager;
import com.midarel.model.cancel.CancelDetailInfo;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.uilib.view.widget.StandardActionSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 注销申请
 */
public class ApplyCancelActivity extends SimpleTitleViewBindingWhiteActivity<ActivityApplyCancelBinding> {

    /**
     * Request code for the gallery picker; onActivityResult acts only on results carrying it.
     */
    public static final int REQUEST_CODE_DCIM = 8010;
    /**
     * Kept as a field because the upload callback reads getSuccessPic from this same task.
     */
    private JackUploadTask uploadTask;
    private String imgPath;
    /**
     * Server-side image code that submit sends; it is prefilled from an existing proof in initUI
     * and replaced only by a non-empty successful upload.
     */
    private String uploadImgUrl;
    private DownloadManager downloadManager;
    /**
     * The default template download values; initUI swaps all three together when the company
     * nature is "2".
     */
    private String url = "https://img.app.example/static/files/商铺关闭及会员账号注销申请书(非个人版).docx";
    private String title = "非个人版注销申请";
    private String downloadFileName = "非个人版注销申请书.docx";
    /**
     * Stays null when the activity is started without extras, and initUI then skips every
     * info-dependent step.
     */
    private CancelDetailInfo info;


    @Override
    public void initTitle() {
        setMiddleView("注销申请");
    }

    @Override
    public void initUI() {
            // Switches the download values and both labels to the other template only for company
            // nature "2"; any other value keeps the defaults and leaves the labels unchanged.
            if (info != null && "2".equals(info.getCompanyNature())) {
                url = "https://img.app.example/static/files/商铺关闭及会员账号注销申请书(个人版).docx";
                title = "个人版注销申请";
                downloadFileName = "个人版注销申请书.docx";
                binding.tvTitle.setText(title);
                binding.tvDoc.setText(downloadFileName);
            }

            if (info!=null){
                // A non-empty audit remark is shown in the banner whatever the status is, so in
                // that case submit stays visible even for status "0".
                if (!TextUtils.isEmpty(info.getAccountCancelAuditRemark())){
                    binding.tvText.setText(info.getAccountCancelAuditRemark());
                    binding.rlTop.setVisibility(View.VISIBLE);
                }else {
                    // With no remark and status "0", the page becomes read-only: the banner is
                    // shown, submit is hidden and image picking is disabled.
                    if ("0".equals(info.getAccountCancelAuditStatus())){
                        binding.rlTop.setVisibility(View.VISIBLE);
                        binding.submit.setVisibility(View.GONE);
                        binding.rlAdd.setEnabled(false);
                    }
                }
                // Status "2" relabels the tip and the submit button for a resubmission,
                // independent of the branches above.
                if ("2".equals(info.getAccountCancelAuditStatus())){
                    binding.tvWxtip.setText("驳回理由：");
                    binding.tvWxtip.setTextColor(Color.parseColor("#ff0000"));
                    binding.submit.setText("重新提交");
                }
                if (info.getAccountCancelProofImageView()!=null && !TextUtils.isEmpty(info.getAccountCancelProofImageView().getImageCode())){
                    // The existing image code is kept even when no origin is available, so submit
                    // can go through without a new picture; the preview is drawn only when origin
                    // is present.
                    uploadImgUrl = info.getAccountCancelProofImageView().getImageCode();
                    if (info.getAccountCancelProofImageView().getOrigin()!=null){
                        binding.ivAdd.setVisibility(View.GONE);
                        ImageLoaderHelper.displayImage(context,info.getAccountCancelProofImageView().getOrigin(),binding.ivPic);
                    }
                }
            }
        binding.ivClose.setOnClickListener(v->binding.rlTop.setVisibility(View.GONE));
        binding.tvDoc.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View v) {
                // The request reads url, title and downloadFileName when tapped, so it uses
                // whatever initUI selected; the 1000 ms guard limits repeated enqueues, and the
                // file lands in the public Downloads directory.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setTitle(title)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName);
                downloadManager.enqueue(request);
            }
        });

        binding.rlAdd.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                new StandardActionSheet(context)
                        .builder()
                        .addSheetItem("相册", which -> {
                            // Gallery path: at most one image, with the result delivered to
                            // onActivityResult under REQUEST_CODE_DCIM.
                            ChooseImageHelper.displayImageWithoutCapture(context, 1, REQUEST_CODE_DCIM);
                        })
                        .addSheetItem("拍照", which -> {
                            Intent intent = new Intent(context, CameraPreviewActivity.class);
                            Bundle bundle = new Bundle();
                            // Camera path: limited to one photo, with the result returned through
                            // activityResultLauncher instead of onActivityResult.
                            bundle.putInt("max_count", 1);
                            bundle.putBoolean("change", true);
                            intent.putExtras(bundle);
                            activityResultLauncher.launch(intent);
                        })
                        .build()
                        .show();
            }
        });

        binding.submit.setOnClickListener(new OnMultiClickListener(500) {
            @Override
            public void onMultiClick(View v) {
                // Submitting is blocked until some image code exists, either prefilled from info
                // or set by a successful upload.
                if (TextUtils.isEmpty(uploadImgUrl)){
                    ToastUtil.showToast("请上传图片");
                    return;
                }
                ApplyCancelManager.getInstance().accountCancel(context, uploadImgUrl, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        ToastUtil.showToast("提交成功");
                        EventBus.getDefault().post(new ApplyCancelSuccessEvent());
                        finish();
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {

                    }
                });
            }
        });

    }

    private void uploadImg() {
        UploadPic uploadPic = new UploadPic(imgPath, "certificate");
        // The callback takes only the first successful entry; if the upload fails or returns an
        // empty list, uploadImgUrl keeps its previous value.
        uploadTask = new JackUploadTask(context, -1, new DataResponseListener<Boolean>() {
            @Override
            public void response(Boolean aBoolean) {
                if (aBoolean) {
                    CopyOnWriteArrayList<String> successPic = uploadTask.getSuccessPic();
                    if (successPic != null && !successPic.isEmpty()) {
                        uploadImgUrl = successPic.get(0);
                    }
                }
            }
        }, "图片上传中...", true, false);
        List<UploadFile> list = new ArrayList<>();
        list.add(uploadPic);
        // The task receives a single-element array that holds only the picked picture.
        uploadTask.execute(list.toArray(new UploadFile[list.size()]));
    }


    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (RESULT_OK == result.getResultCode()) {
                try {
                    // A missing result intent or missing extras throws inside the try and is only
                    // printed, leaving the state unchanged.
                    Bundle bundle = result.getData().getExtras();
                    ArrayList<String> filePathList = bundle.getStringArrayList("imgPath");
                    if (CommonUtils.isListEmpty(filePathList)) {
                        return;
                    }
                    imgPath = filePathList.get(0);
                    if (!TextUtils.isEmpty(imgPath)) {
                        binding.ivAdd.setVisibility(View.GONE);
                        ImageLoaderHelper.displayImage(context, imgPath,binding.ivPic);
                        uploadImg();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks return early, so the current image and uploadImgUrl stay as
        // they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (REQUEST_CODE_DCIM == requestCode) {
            ArrayList<String> filePathList = ChooseImageHelper.onActivityResultV2(context, data, requestCode, 1, 1, true);
            if (CommonUtils.isListEmpty(filePathList)) {
                return;
            }
            // Only the first path is used, matching the single-image limit passed to the picker.
            imgPath = filePathList.get(0);
            if (!TextUtils.isEmpty(imgPath)) {
                binding.ivAdd.setVisibility(View.GONE);
                ImageLoaderHelper.displayImage(context, imgPath,binding.ivPic);
                uploadImg();
            }
        }
    }

    @Override
    public void initData() {
        // Must run before the download button is tapped, since the tap handler calls enqueue on
        // this manager.
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            info = (CancelDetailInfo) bundle.getSerializable("info");
        }
    }

    @Override
    public String getTrackerName() {
        // Screen name reported when isTracker returns true.
        return "注销申请页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
