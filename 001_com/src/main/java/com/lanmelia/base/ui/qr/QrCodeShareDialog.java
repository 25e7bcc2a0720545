/*
 * This dialog builds a shareable poster card from a CompanyInfo. It gets its context, company,
 * image path, save flag and QR file path from BaseQrCodeShareDialog. builder inflates the layout,
 * fills the company fields, and shows the picked image in place of the stored poster when there is
 * one. It then writes the QR code to filePath and loads it. Once image permissions are granted,
 * the share button snapshots the card as a bitmap, saves it to the gallery if isSave is set, and
 * then shares it.
 */
package com.lanmelia.base.ui.qr;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midarel.comp.R;
import com.midarel.comp.databinding.CompDialogQrCodeShareBinding;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.company.CompanyInfo;
import com.midarel.util.permission.RxPermissionUtil;

public class QrCodeShareDialog extends BaseQrCodeShareDialog {

    /**
     * This three-argument form leaves isSave to the base constructor.
     */
    public QrCodeShareDialog(Context context, CompanyInfo info, String imgPath) {
        super(context, info, imgPath);
    }

    public QrCodeShareDialog(Context context, CompanyInfo info, String imgPath, boolean isSave) {
        super(context, info, imgPath, isSave);
    }

    /**
     * Each call creates a fresh Dialog and binding, so builder must be called before show().
     */
    @Override
    public QrCodeShareDialog builder() {
        CompDialogQrCodeShareBinding binding = CompDialogQrCodeShareBinding.inflate(LayoutInflater.from(mContext));
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A blank main product leaves the layout's default text in tvMainPro.
        if (CommonUtils.isNotBlank(compInfo.getMainProduct())) {
            binding.tvMainPro.setText("主营产品\n" + compInfo.getMainProduct());
        }
        // A non-blank picked local path wins; otherwise the stored poster URL is loaded.
        if (CommonUtils.isNotBlank(imgPath)) {
            ImageLoaderHelper.displayImage(mContext, imgPath, binding.imgXx);
        } else {
            ImageLoaderHelper.displayImage(mContext, compInfo.getCompXxiangImg(), binding.imgXx);
        }
        binding.tvCompName.setText(compInfo.getTitle());
        binding.tvAddress.setText(compInfo.getAddress());
        binding.tagCert.initData(1, compInfo.getFlagMap());
        binding.tagQual.initData(3, compInfo.getFlagMap());
        binding.tagShopYear.initData(2, compInfo.getFlagMap());
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mContext must be a FragmentActivity, or this cast fails when the button is
                // tapped.
                RxPermissionUtil.requestPermission((FragmentActivity) mContext, new RxPermissionUtil.PermissionListener() {
                            @Override
                            public void onGrant() {
                                // The snapshot is taken at the moment of the tap, so it holds
                                // whatever rlDialog shows then, including the QR image only if it
                                // has finished loading.
                                Bitmap bitmap = CommonUtils.viewConversionBitmap(binding.rlDialog);
                                // When saving, the name uses the current time, e.g.
                                // "comp_qr_1700000000000". Sharing happens only after a successful
                                // save; a failed save toasts and does not share.
                                if (isSave) {
                                    if (saveImageToGallery(bitmap, "comp_qr_" + System.currentTimeMillis())) {
                                        ToastUtil.showToast("图片保存成功");
                                        picShare(bitmap);
                                    } else {
                                        ToastUtil.showToast("图片保存失败");
                                    }
                                } else {
                                    picShare(bitmap);
                                }
                            }

                            @Override
                            public void onDeny() {
                                ToastUtil.showToast("图片分享失败,请给予权限");
                            }
                        }
                        , CommonUtils.getImagePermissions());
            }
        });

        // The QR file is generated on the calling thread before builder returns.
        boolean result = QRCodeUtil.createQRImage(String.format("https://m.company-portal.example/company/d%s/?data=%s", compInfo.getId(), compInfo.getId()), 400, 400,
                null, filePath, 0xFFFDFCEC);
        if (result) {
            // Loading is posted through MyApplication.runUi, and both caches are skipped because
            // the same file path can hold a new image.
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(mContext)
                            .load(filePath)
                            .apply(options)
                            .into(binding.imgQrCode);
                }
            });
        } else {
            // Unlike the success path, the failure toast is shown directly on the calling thread.
            Toast.makeText(mContext, "二维码加载失败", Toast.LENGTH_SHORT).show();
        }
        return this;
    }

}
