/*
 * This is the concrete poster screen. It styles the toolbar and status bar white, and when the
 * company detail arrives it fills the poster views and generates the QR code of the company link.
 * It then wires three buttons: one picks a poster image from the gallery or camera, one shares the
 * link, and one opens QrCodeShareDialog with the current info and any picked image.
 */
package com.lanmelia.base.ui.qr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.cn.elvilix.module.base.camera.CameraPreviewActivity;
import com.midarel.comp.R;
import com.midarel.comp.databinding.CompActivityBindQrCodeBinding;
import com.midarel.lib.util.image.ChooseImageHelper;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.model.company.CompanyInfo;
import com.midarel.uilib.view.widget.StandardActionSheet;

import skin.support.content.res.SkinCompatResources;

public class QRCodeActivity extends BaseQRCodeActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes before
        // super.onCreate. The toolbar styling comes after, because binding is only used once that
        // call has returned.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarUtil.setTransparentAndTextBlack(this);
        StatusBarUtil.setStatusBarTransparency(this);
        super.onCreate(savedInstanceState);
        binding.myToolbar.setToolBarBg(R.color.white);
        binding.myToolbar.setTitleColor(R.color.text_color_priority);
        binding.myToolbar.setIvNavigationIcon(R.drawable.vector_ic_toolbar_back_black);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The white is read through SkinCompatResources, so it follows the active skin.
        context.getWindow().setStatusBarColor(SkinCompatResources.getColor(context, R.color.white));
    }

    @Override
    public void initInfo(CompanyInfo info) {
        // With a null info nothing changes: the field, views and listeners all stay as they were.
        if (info != null) {
            this.info = info;
            // The company id fills both the path and the data parameter; for id 42 that gives
            // ".../company/d42/?data=42".
            loadQRImage(String.format("https://m.company-portal.example/company/d%s/?data=%s", info.getId(), info.getId()));
            // A stored poster image is shown if the company has one. Otherwise imgXx stays hidden
            // until the user picks an image, and the pick handlers in the base class then make it
            // visible.
            if (CommonUtils.isNotBlank(this.info.getCompXxiangImg())) {
                binding.imgXx.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImage(context, this.info.getCompXxiangImg(), binding.imgXx);
            } else {
                binding.imgXx.setVisibility(View.GONE);
            }
            binding.tvCompName.setText(info.getTitle());
            binding.tvAddress.setText(info.getAddress());
            // There is no else branch, so without a main product llPro keeps its layout
            // visibility.
            if (CommonUtils.isNotBlank(info.getMainProduct())) {
                binding.llPro.setVisibility(View.VISIBLE);
                binding.tvMainPro.setText(info.getMainProduct());
            }
            // The same flag map feeds three tag views with the same codes the share dialog uses.
            binding.tagCert.initData(1, info.getFlagMap());
            binding.tagQual.initData(3, info.getFlagMap());
            binding.tagShopYear.initData(2, info.getFlagMap());

            /*选择海报图片：相册或拍照*/
            binding.rlAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new StandardActionSheet(context).builder()
                            .addSheetItem("相册", (which) -> {
                                // The 553 here must match the check in
                                // BaseQRCodeActivity.onActivityResult, or the picked photo is
                                // ignored.
                                ChooseImageHelper.displayImageWithoutCapture(context, 1, 553);
                            }).addSheetItem("拍照", (which) -> {
                                // The camera result comes back through activityResultLauncher,
                                // whose callback in the base class reads the "imgPath" list.
                                Intent intent = new Intent(context, CameraPreviewActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("max_count", 1);
                                bundle.putInt("width", 1);
                                bundle.putInt("height", 1);
                                intent.putExtras(bundle);
                                activityResultLauncher.launch(intent);
                            })
                            .build()
                            .show();
                }
            });
            binding.tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShareDialog();
                }
            });
            binding.tvShareImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sharing the poster needs at least one image: the stored poster or the picked
                    // path. The dialog prefers the picked path when both exist.
                    if (CommonUtils.isBlank(QRCodeActivity.this.info.getCompXxiangImg()) && CommonUtils.isBlank(imgPath)) {
                        Toast.makeText(context, "请上传海报图片~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    new QrCodeShareDialog(context, QRCodeActivity.this.info, imgPath).builder().show();
                }
            });
        }
    }
}
