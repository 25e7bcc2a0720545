/*
 * This is the base screen for a company QR-code poster. initUI fetches the signed-in user's
 * company detail and passes it to initInfo, which does nothing here and is meant for subclasses to
 * fill the views. loadQRImage encodes a link into a QR image file at filePath and shows it, and
 * showShareDialog builds a share link from info. The user can pick a poster image with the camera
 * launcher or from the gallery (request code 553); either way its path is kept in imgPath and
 * shown in imgXx.
 */
package com.lanmelia.base.ui.qr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midarel.comp.databinding.CompActivityBindQrCodeBinding;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;

/**
 * 企业 二维码页面
 */
public class BaseQRCodeActivity extends SimpleTitleViewBindingActivity<CompActivityBindQrCodeBinding>
        implements View.OnClickListener {

    /**
     * Set once in initData. Every call to loadQRImage writes to this same file and overwrites it.
     */
    protected String filePath;
    /**
     * Subclasses assign this in initInfo. showShareDialog reads it without a null check, so it
     * must be set before sharing.
     */
    protected CompanyInfo info;
    /**
     * Created on the first share. While it is non-null, onActivityResult forwards every result to
     * UMShareAPI.
     */
    private ShareHelper shareHelper;
    /**
     * Local path of the poster image the user picked, from the camera or the gallery. It stays
     * null until a pick succeeds.
     */
    protected String imgPath;

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED.
     */
    ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (Activity.RESULT_OK == result.getResultCode()) {
                        try {
                            // A missing result Intent or missing extras throws here. The catch
                            // below drops that result quietly.
                            Bundle b = result.getData().getExtras();
                            ArrayList<String> list = b.getStringArrayList("imgPath");
                            Log.d("testt", "camera result = " + list);
                            // A null or empty list leaves the current poster image as it is.
                            if (list == null || list.isEmpty()) {
                                return;
                            }
                            binding.imgXx.setVisibility(View.VISIBLE);
                            imgPath = list.get(0);
                            // Only the first image is used. A path like
                            // "/storage/emulated/0/storage/emulated/0/DCIM/a.jpg" has its doubled
                            // prefix collapsed to "/storage/emulated/0/DCIM/a.jpg".
                            if (imgPath.contains("/storage/emulated/0/storage/emulated/0")) {
                                imgPath = imgPath.replace("/storage/emulated/0/storage/emulated/0", "/storage/emulated/0");
                            }
                            ImageLoaderHelper.displayImageFromFile(imgPath, binding.imgXx);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    @Override
    public void initData() {
        // The file name is fixed (filesDir/image/QRCode.jpg), so each generated code replaces the
        // previous one.
        filePath = getFilesDir() + "/image/QRCode.jpg";
        File file = new File(filePath);
        // The parent folder is created up front so createQRImage has a directory to write into.
        // The result of mkdirs is ignored.
        if (!file.getParentFile().exists()) {
            //创建文件夹
            file.getParentFile().mkdirs();
        }
    }


    /**
     * Encodes shareUrl into a 400x400 image at filePath, so initData must already have run. Both
     * outcomes are posted with runOnUiThread, so callers may use any thread.
     */
    protected void loadQRImage(String shareUrl) {
        boolean result = QRCodeUtil.createQRImage(shareUrl, 400, 400,
                null, filePath, 0xFFFDFCEC);

        if (result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both Glide caches are skipped because the path stays the same while its
                    // content changes; with caching, an earlier code could be shown.
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(context)
                            .load(filePath)
                            .apply(options)
                            .into(binding.imgQrCode);
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "二维码加载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "店铺海报");
    }

    protected void showShareDialog() {
        // The link combines the company id with a value from NetConstManager. It needs info to be
        // non-null.
        String shareUrl = "https://m.company-portal.example/company/d" + info.getId() + "/?fc=" + NetConstManager.getNetConst().getAppRs();
        String shareTitle = info.getTitle();
        String shareDesc = "分享个企业给你";
        String shareIcon = info.getLogo();
        if (CommonUtils.isBlank(shareIcon)) {
            shareIcon = "";
        }
        shareHelper = new ShareHelper(context, shareTitle, shareDesc, shareIcon, shareUrl, "企业二维码页");
        shareHelper.showShareDialog();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super must stay first: through it ComponentActivity delivers results to registered
        // launchers such as activityResultLauncher.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // 553 matches the request code QRCodeActivity passes when it opens the gallery.
            if (553 == requestCode) {
                //相册中选择照片
                ArrayList<String> list = ChooseImageHelper.onActivityResult(context, data, requestCode, 1, 1);
                if (list != null && !list.isEmpty()) {
                    binding.imgXx.setVisibility(View.VISIBLE);
                    imgPath = list.get(0);
                    ImageLoaderHelper.displayImageFromFile(imgPath, binding.imgXx);
                }
            }
        }
        // This forwards the result whatever its code or resultCode, but only once a share dialog
        // has been opened.
        if (shareHelper != null) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Loads the detail for the company id held by LoginManager. On success it calls initInfo; on
     * failure it toasts the server message; onError does nothing.
     */
    private void getInfo() {
        CompanyManager.getInstance().getMyCompDetail(context
                , LoginManager.getInstance().getMyCompId()
                , new ServerResponseListener<CompanyInfo>() {
                    @Override
                    public void onSuccess(CompanyInfo companyInfo) {
                        initInfo(companyInfo);
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        ToastUtil.showToast(errMsg);
                    }

                    @Override
                    public void onError() {
                    }
                });
    }

    /**
     * Hook, empty here, that receives the fetched company. Subclasses override it to fill the
     * screen.
     */
    public void initInfo(CompanyInfo info){}

    @Override
    public void initUI() {
        getInfo();
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "店铺海报页";
    }

}
