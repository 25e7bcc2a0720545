package com.lanmelia.base.ui.qr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.utils.SaveUtils;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.model.company.CompanyInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of the company poster dialogs: keeps the company, an optional local poster image and where
 * the QR picture is written, and offers show, dismiss, saving the poster to the album and sharing
 * it as a picture. Subclasses build the dialog in builder().
 */
public abstract class BaseQrCodeShareDialog {

    protected Context mContext;
    protected Dialog dialog;
    protected CompanyInfo compInfo;
    /**
     * A poster image picked on the page; blank means the company's stored poster is shown.
     */
    protected String imgPath;
    /**
     * With isSave, sharing first saves the poster to the album.
     */
    protected boolean isSave;
    /**
     * One fixed file for the generated QR image, overwritten each time.
     */
    protected String filePath;
    protected ShareHelper shareHelper;

    public BaseQrCodeShareDialog(Context context, CompanyInfo info, String imgPath) {
        this(context, info, imgPath, false);
    }

    public BaseQrCodeShareDialog(Context context, CompanyInfo info, String imgPath, boolean isSave) {
        this.mContext = context;
        this.compInfo = info;
        this.imgPath = imgPath;
        this.isSave = isSave;
        filePath = context.getFilesDir() + "/image/QRCode.jpg";
        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
    }

    public abstract BaseQrCodeShareDialog builder();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Opens the share panel for the poster picture.
     */
    protected void picShare(Bitmap bitmap) {
        shareHelper = new ShareHelper((Activity) mContext, bitmap);
        shareHelper.showShareDialog();
    }

    /**
     * Writes the bitmap as fileName.jpg into the app's picture folder and copies it to the album.
     * False when the file could not be written.
     */
    protected boolean saveImageToGallery(Bitmap bitmap, String fileName) {
        File appDir = new File(MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + NetConst.PATH_PHOTO_SAVE_PATH);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        File file = new File(appDir, fileName + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        SaveUtils.saveBitmapToAlbum(mContext, bitmap);
        return true;
    }
}
