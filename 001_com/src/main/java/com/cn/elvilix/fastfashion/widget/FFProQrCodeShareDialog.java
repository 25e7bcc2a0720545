/*
 * Builds a dialog that shows a title and a QR code generated from a URL. Tapping its share view
 * captures the dialog content as a bitmap and, when isSave is set, writes it to external app
 * pictures storage and the media store. The constructor fixes one QR image path in internal
 * storage and creates its folder. builder must then run before show or dismiss, because it creates
 * the dialog, writes the QR file and loads it into the image view.
 */
package com.cn.elvilix.fastfashion.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cn.elvilix.fastfashion.R;
import com.cn.elvilix.fastfashion.databinding.FfDialogProShareBinding;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FFProQrCodeShareDialog {

    /**
     * Stays null until builder runs, so show and dismiss throw NullPointerException if called
     * first.
     */
    protected Dialog dialog;
    protected ShareHelper shareHelper;
    protected Context mContext;
    /**
     * The same fixed path is used by every instance, so each builder call overwrites the previous
     * QR image.
     */
    protected String filePath;
    protected String title;
    protected String qrCodeUrl;
    protected boolean isSave;

    public FFProQrCodeShareDialog(Context context, String title, String qrCodeUrl) {
       this(context, title, qrCodeUrl, false);
    }

    public FFProQrCodeShareDialog(Context context, String title, String qrCodeUrl, boolean isSave) {
        mContext = context;
        filePath = mContext.getFilesDir()+"/image/fastFashion/"+"QRCode.jpg";
        this.title = title;
        this.qrCodeUrl = qrCodeUrl;
        File f = new File(filePath);
        // Creates the folder up front so the QR writer in builder has a directory to write into;
        // mkdirs failures are not checked.
        if (!f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        this.isSave = isSave;
    }

    public FFProQrCodeShareDialog builder() {
        FfDialogProShareBinding binding = FfDialogProShareBinding.inflate(LayoutInflater.from(mContext));
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        binding.tvContent.setText(title);
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the context given to the constructor to be a FragmentActivity;
                // any other context fails with ClassCastException on the first tap.
                RxPermissionUtil.requestPermission((FragmentActivity) mContext, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // Captures the rlDialog container, meaning the title and QR code, not the
                        // whole dialog window.
                        Bitmap bitmap = CommonUtils.viewConversionBitmap(binding.rlDialog);
                        // Nothing further happens after the grant unless isSave was set through
                        // the four-argument constructor.
                        if(isSave){
                            if (saveImageToGallery(bitmap, "ff_pro_qr_" + System.currentTimeMillis())) {
                               ToastUtil.showToast("图片保存成功");
                            } else {
                                ToastUtil.showToast("图片保存失败");
                            }
                        }
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("图片分享失败,请给予权限");
                    }
                }, CommonUtils.getImagePermissions());


            }
        });
        // getDimension returns pixels as a float, and the cast truncates any fraction; width and
        // height come from the same resource, so the code is square.
        final int QR_WIDTH = (int) mContext.getResources().getDimension(R.dimen.qb_px_54);
        final int QR_HEIGHT = (int) mContext.getResources().getDimension(R.dimen.qb_px_54);
        if (QRCodeUtil.createQRImage2(qrCodeUrl, QR_WIDTH, QR_HEIGHT, null, filePath, Color.WHITE)) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    // Both caches are skipped because the file at filePath is overwritten on every
                    // build; a cached copy would show an earlier QR code.
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(mContext).load(filePath).apply(options).into(binding.imgQrCode);
                }
            });
        } else {
            Toast.makeText(mContext, "二维码加载失败", Toast.LENGTH_SHORT).show();
        }
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * 保存图片到本地
     *
     * @param bitmap
     *            要保存的图片
     */
    public boolean saveImageToGallery(Bitmap bitmap, String fileName) {
        // Files go under the app-specific external pictures directory, followed by the
        // NetConst.PATH_PHOTO_SAVE_PATH suffix.
        String bannerdir = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + NetConst.PATH_PHOTO_SAVE_PATH;
        File appDir = new File(bannerdir);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fName = fileName + ".jpg";
        // For example, "ff_pro_qr_123" becomes ff_pro_qr_123.jpg in that folder; an existing file
        // with the same name is overwritten.
        File file = new File(appDir, fName);
        // JPEG at quality 100; only an exception from opening or writing the stream makes the
        // method return false.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 通过io流的方式来压缩保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Inserts a second copy of the bitmap into the shared media store; the return value of
        // insertImage is not checked and does not affect the result.
        MediaStore.Images.Media.insertImage(MyApplication.app().getContentResolver(), bitmap, fName, null);
        // 保存图片后发送广播通知更新数据库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast points at the file written above, so gallery apps can index it.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        MyApplication.app().sendBroadcast(intent);
        return true;
    }

    public Bitmap createViewBitmap(View v) {
        // The view must already be laid out: a width or height of zero makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
