/*
 * Builds and shows a centred, screen-wide share sheet for the per-period page. A picture, the
 * category grid and a QR code of the share URL are laid out in one view, and that view rendered to
 * a bitmap is what gets saved or shared. The constructor only stores inputs. builder() inflates
 * the layout, wires the buttons and creates the Dialog, so it must be called before show() or
 * dismiss(). The context is cast to an Activity for sharing and to a FragmentActivity for the
 * permission request, so it must be one.
 */
package com.midarel.tnc.ui.month;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cn.elvilix.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.SaveUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.model.month.TopicCateInfo;
import com.midarel.tnc.ui.month.adapter.MonthShareCateAdapter;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 仿微信弹出来的对话框
 */
public class MonthShareDialog {
    /**
     * Created in builder(); show and dismiss both act on it.
     */
    private Dialog dialog;//用来承载自定义的菜单


    private Context context;
    private TextView cancelTv;//取消按钮的实例
    private ScrollGridView gridView;
    private ImageView qrIv;
    private MonthShareCateAdapter adapter;
    private ShapeableImageView shapeableImageView;
    private LinearLayout downloadLL;
    private LinearLayout wechatLL;
    private LinearLayout circleLL;
    private LinearLayout sinaLL;
    private RelativeLayout rl;

    private String picUrl;
    private ArrayList<TopicCateInfo> cateInfos;

    private String filePath;
    private String shareUrl;

    public MonthShareDialog(Context context, String picUrl, ArrayList<TopicCateInfo> cateInfos, String shareUrl) {
        this.context = context;
        this.picUrl = picUrl;
        this.cateInfos = cateInfos;
        filePath = context.getFilesDir() + "/image/MonthQRCode.jpg";
        File file = new File(filePath);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        this.shareUrl = shareUrl;
    }

    public MonthShareDialog builder() {
        // 载入自定义的布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_month_share, null);

        shapeableImageView = view.findViewById(R.id.image);
        gridView = view.findViewById(R.id.gd);
        qrIv = view.findViewById(R.id.iv_qr);
        downloadLL = view.findViewById(R.id.ll_download);
        wechatLL = view.findViewById(R.id.ll_wx);
        circleLL = view.findViewById(R.id.ll_circle);
        sinaLL = view.findViewById(R.id.ll_sina);
        cancelTv = view.findViewById(R.id.tv_cancel);
        rl = view.findViewById(R.id.rl);


        // 初始化控件的点击事件
        cancelTv.setOnClickListener(v -> dismiss());

        adapter = new MonthShareCateAdapter(cateInfos, context);
        gridView.setAdapter(adapter);

        // QR code of shareUrl, drawn square at qb_px_75 on each side.
        Bitmap qrImage = QRCodeUtil.createQRImage(shareUrl, UIUtil.getPxSize(context, R.dimen.qb_px_75), UIUtil.getPxSize(context, R.dimen.qb_px_75), null);
        qrIv.setImageBitmap(qrImage);
        if (CommonUtils.isNotBlank(picUrl))
            ImageLoaderHelper.displayImage(context, picUrl, shapeableImageView);
        else ImageLoaderHelper.displayImage(context, "", shapeableImageView);

        Tencent.setIsPermissionGranted(true);

        // Each platform button shares the same rendered bitmap; only the target platform differs.
        wechatLL.setOnClickListener(v -> {
            umShare(SHARE_MEDIA.WEIXIN);
        });

        circleLL.setOnClickListener(v -> {
            umShare(SHARE_MEDIA.WEIXIN_CIRCLE);
        });

        sinaLL.setOnClickListener(v -> {
            umShare(SHARE_MEDIA.SINA);
        });

        //保存图片到本地
        downloadLL.setOnClickListener(v -> {
            // Saving waits for the image permissions. On grant, the rl view is rendered and saved
            // as comp_qr_ plus the current milliseconds with a .jpg extension, and the dialog
            // closes whatever the result. On deny, only a toast shows and the dialog stays open.
            RxPermissionUtil.requestPermission(((FragmentActivity) context), new RxPermissionUtil.PermissionListener() {
                @Override
                public void onGrant() {
                    if (saveImageToGallery(CommonUtils.viewConversionBitmap(rl), "comp_qr_" + System.currentTimeMillis())) {
                        ToastUtil.showToast("图片保存成功");
                    } else {
                        ToastUtil.showToast("图片保存失败");
                    }
                    dismiss();
                }

                @Override
                public void onDeny() {
                    ToastUtil.showToast("图片分享失败,请给予权限");
                }
            }, CommonUtils.getImagePermissions());
        });


        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Centred, with its width set to the full screen width.
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = CommonUtils.getScreenWidth();
        dialogWindow.setAttributes(lp);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app's external pictures folder plus
     * PATH_PHOTO_SAVE_PATH, creating the folders first. It then also passes the bitmap to
     * SaveUtils.saveBitmapToAlbum. Returns false when opening or writing the file throws,
     * otherwise true.
     */
    public boolean saveImageToGallery(Bitmap bmp, String displayName) {
        // Save the bitmap to the local storage
        String path = MyApplication.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + NetConst.PATH_PHOTO_SAVE_PATH;
        File filePath = new File(path);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        String fileName = displayName + ".jpg";
        File file = new File(filePath, fileName);
        // try-with-resources closes the stream on both the success and the exception paths.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Reached only after the file was written without an exception.
        SaveUtils.saveBitmapToAlbum(context, bmp);
        return true;
    }

    /**
     * 友盟分享
     */
    private void umShare(SHARE_MEDIA shareMedia) {
        // Rendering rl captures the picture, categories and QR code as they are drawn now. The
        // same bitmap serves as both the image and its thumbnail, scaled when compressed.
        Bitmap bitmap = CommonUtils.viewConversionBitmap(rl);
        UMImage image = new UMImage(context, bitmap);
        UMImage thumb = new UMImage(context, bitmap);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction(((Activity) context)).withMedia(image).setPlatform(shareMedia)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();

        // The sheet closes as soon as the share is started; the listener callbacks are empty, so
        // outcomes are not reported here.
        dismiss();
    }

}
