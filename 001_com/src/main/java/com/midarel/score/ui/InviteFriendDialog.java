/*
 * Builds a member-invite dialog that draws the given QR content into two image files, shows both
 * images with the inviter's user name, and offers copy, save and share actions. The constructor
 * fixes both file paths under the app's internal files folder and makes sure that folder exists.
 * builder() must run before show() or dismiss(), because it creates the Dialog they use. Saving
 * and sharing both request image permissions first, then turn the ll_download_pic view into a
 * bitmap. Saving writes that bitmap to the app's external pictures folder and passes it to the
 * album helper, while sharing hands it to ShareHelper.
 */
package com.midarel.score.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.SaveUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.score.R;
import com.midarel.util.permission.RxPermissionUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/****
 * 成员邀请弹窗
 */
public class InviteFriendDialog {
    /**
     * The click handlers cast this context to FragmentActivity for permission requests and to
     * Activity for sharing, so it has to be an activity of that kind.
     */
    private Context mContext;
    /**
     * Root of the inflated layout, kept so the click handlers can find the area to turn into a
     * bitmap.
     */
    private RelativeLayout ll;
    /**
     * The text encoded into both QR images, and also the text copied to the clipboard.
     */
    private String qrCodeUrl;
    /**
     * Both file names are fixed, so each call to builder() overwrites the images written by the
     * previous one.
     */
    private String filePath;
    private String qrPath;
    private ShareHelper shareHelper;
    private Dialog dialog;

    public InviteFriendDialog(Context context, String qrCodeUrl) {
        this.mContext = context;
        this.qrCodeUrl = qrCodeUrl;
        filePath = mContext.getFilesDir() + "/image/" + "scoreInvite.jpg";
        qrPath = mContext.getFilesDir() + "/image/" + "scoreQr.jpg";
        File file = new File(filePath);
        // Both paths share one parent folder, so this mkdirs creates it and the second check on
        // qrPath finds it already there.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        File file1 = new File(qrPath);
        if (!file1.getParentFile().exists()) {
            file1.getParentFile().mkdirs();
        }
    }

    public InviteFriendDialog builder() {
        // The layout is inflated without a parent, and its root is cast to RelativeLayout, so the
        // layout's root must be one.
        View view = LayoutInflater.from(mContext).inflate(R.layout.score_dialog_invite_friend, null);
        ll = (RelativeLayout) view;
        dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        dialog.setContentView(ll);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView ivQrCode = (ImageView) view.findViewById(R.id.iv_qrcode);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        // The logged-in user's name appears on the visible card and again on tvApplyName below.
        tvName.setText("邀请人：" + LoginManager.getInstance().getUser().getUserName());
        TextView tvCopy = (TextView) view.findViewById(R.id.tv_copy);
        TextView tvShare = (TextView) view.findViewById(R.id.tv_share);
        LinearLayout llDownload = (LinearLayout) view.findViewById(R.id.ll_download);
        ImageView ivQr = (ImageView) view.findViewById(R.id.iv_qr);
        TextView tvApplyName = (TextView) view.findViewById(R.id.tv_apply_name);
        tvApplyName.setText("邀请人：" + LoginManager.getInstance().getUser().getUserName());
        // The same content is drawn twice at 400 by 400: once to filePath for ivQrCode and once to
        // qrPath for ivQr. If either fails, it shows its own toast and leaves that image empty.
        if (QRCodeUtil.createQRImage(qrCodeUrl, 400, 400, null, filePath)) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    // Memory and disk caching are both skipped because the path stays the same
                    // while the file contents change between builds, so a cached copy could show
                    // an old code.
                    RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(mContext).load(filePath).apply(options).into(ivQrCode);
                }
            });
        } else {
            Toast.makeText(mContext, "二维码加载失败", Toast.LENGTH_SHORT).show();
        }
        if (QRCodeUtil.createQRImage(qrCodeUrl, 400, 400, null, qrPath)) {
            MyApplication.runUi(new Runnable() {
                @Override
                public void run() {
                    RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(mContext).load(qrPath).apply(options).into(ivQr);
                }
            });
        } else {
            Toast.makeText(mContext, "二维码生成失败", Toast.LENGTH_SHORT).show();
        }
        ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                dialog.dismiss();

            }
        });

        // The raw QR content is copied as plain text, which lets the user paste the invite without
        // scanning.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", qrCodeUrl);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showToast("复制成功，快去粘贴吧~");
            }
        });
        llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissionUtil.requestPermission((FragmentActivity) mContext, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // Only the ll_download_pic area is captured, not the whole dialog, so the
                        // close button and action row stay out of the saved image.
                        Bitmap bitmap = CommonUtils.viewConversionBitmap(ll.findViewById(R.id.ll_download_pic));
                        // The millisecond timestamp in the name gives each save its own file
                        // instead of overwriting the last one.
                        if (saveImageToGallery(bitmap, "score_qr_" + System.currentTimeMillis())) {
                            ToastUtil.showToast("图片保存成功");
                        } else {
                            ToastUtil.showToast("图片保存失败");
                        }
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("图片分享失败,请给予权限");
                    }
                }, CommonUtils.getImagePermissions());

            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissionUtil.requestPermission((FragmentActivity) mContext, new RxPermissionUtil.PermissionListener() {
                    @Override
                    public void onGrant() {
                        // Sharing captures the same area as saving but never writes it to a file
                        // here; the bitmap goes straight to ShareHelper.
                        Bitmap bitmap = CommonUtils.viewConversionBitmap(ll.findViewById(R.id.ll_download_pic));
                        picShare(bitmap);
                    }

                    @Override
                    public void onDeny() {
                        ToastUtil.showToast("图片分享失败,请给予权限");
                    }
                }, CommonUtils.getImagePermissions());

            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 图片分享
     *
     * @param bitmap
     */
    private void picShare(Bitmap bitmap) {
        // Each share creates a new ShareHelper, which replaces the one kept in the field.
        shareHelper = new ShareHelper((Activity) mContext, bitmap);
        shareHelper.showShareDialog();
    }

    /**
     * 保存图片至相册
     *
     * @param bmp
     */
    public boolean saveImageToGallery(Bitmap bmp, String name) {
        // 首先保存图片

        String savePath = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + NetConst.PATH_PHOTO_SAVE_PATH;
        File appDir = new File(savePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream. If opening or writing fails, the method returns
        // false before the album step runs.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // 再保存到系统相册
        SaveUtils.saveBitmapToAlbum(mContext, bmp);
        // true means only that the local JPEG was written.
        return true;
    }

}
