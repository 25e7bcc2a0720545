/*
 * Shows a full-screen share card for an information item: its big image, title, publish time split
 * into year/month, day and clock time, and a QR code for the share URL built with the app logo
 * bitmap. getBitmap snapshots the card area binding.ll into the shared bitmap field. The save
 * button writes that snapshot to the gallery after an image-permission request, while the three
 * share buttons pass it to ShareHelper.umSharePic and close the window. The dismiss listener
 * resets the field to null, so the snapshot is taken at most once per showing.
 */
package com.cn.elvilix.module.base.info;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.cn.elvilix.module.base.window.BasePopupWindow;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.image.ImageUtil;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.ShareHelper;
import com.midarel.model.information.InfomationDetail;
import com.midarel.module.base.R;
import com.midarel.module.base.databinding.WindowInfoShareV2Binding;
import com.midarel.uilib.util.UIUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

public class InfoSharePopupWindowV2 extends BasePopupWindow {

    private InfoSharePopupWindow.OnInfoSharePopupWindowMoreListener listener;
    private InfomationDetail info;
    private String shareUrl;
    /**
     * Snapshot of the card view. It is filled lazily by getBitmap and cleared on dismiss, so save
     * and share within one showing use the same image.
     */
    private Bitmap bitmap;

    public InfoSharePopupWindowV2(Activity activity, InfomationDetail info, String shareUrl, InfoSharePopupWindow.OnInfoSharePopupWindowMoreListener listener) {
        // Both dimensions are MATCH_PARENT, so the popup covers the whole screen.
        super(activity, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        this.listener = listener;
        this.info = info;
        this.shareUrl = shareUrl;
    }

    @Override
    protected View initUI() {
        WindowInfoShareV2Binding binding = WindowInfoShareV2Binding.inflate(LayoutInflater.from(activity));
        // With no img object the image load is skipped and the ImageView keeps whatever the layout
        // gives it.
        if (info.getImg() != null) {
            ImageLoaderHelper.displayImageFromURL(info.getImg().getBig(), binding.iv);
        }
        binding.tvTitle.setText(info.getContentTitle());
        // The cast requires the logo resource to be a bitmap drawable; any other drawable type
        // throws ClassCastException here.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) activity.getResources().getDrawable(NetConstManager.getNetConst().getLogoId(), activity.getTheme());
        //生成二维码
        Bitmap qrBitmap = QRCodeUtil.createQRImage(shareUrl,
                UIUtil.getPxSize(activity, R.dimen.qb_px_75),
                UIUtil.getPxSize(activity, R.dimen.qb_px_75),
                bitmapDrawable.getBitmap());
        // The QR code encodes shareUrl as a square qb_px_75 pixels on each side, with the logo
        // bitmap passed to QRCodeUtil.
        binding.ivQrcode.setImageBitmap(qrBitmap);

        // The same publishTime is formatted three times, so the year/month, day and HH:mm views
        // always show one instant.
        binding.tvYear.setText(TimeUtil.getDateTimeString(info.getPublishTime(), "yyyy/MM"));
        binding.tvDay.setText(TimeUtil.getDateTimeString(info.getPublishTime(), "dd"));
        binding.tvTime.setText(TimeUtil.getDateTimeString(info.getPublishTime(), "HH:mm"));

        binding.llShareSave.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                // RxPermissions is given a FragmentActivity, so this cast requires the host
                // activity to be one.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
                rxPermissions.request(CommonUtils.getImagePermissions()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The card is captured only after permission is granted. If a snapshot
                            // already exists for this showing, it is reused.
                            getBitmap(binding.ll);
                            // The millisecond suffix gives each save a distinct name, so repeated
                            // saves do not reuse one file name.
                            boolean fag = ImageUtil.saveImageToGallery(bitmap, "Info_share" + System.currentTimeMillis());
                            if (fag) {
                                ToastUtil.showToast("图片已保存到本地相册");
                            } else {
                                ToastUtil.showToast("图片保存失败");
                            }
                        } else {
                            ToastUtil.showToast("请授权文件权限");
                        }
                    }
                });
            }
        });
        binding.llShareWechat.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                // Each share button captures the card before sharing and then dismisses, and
                // dismissing clears the snapshot.
                getBitmap(binding.ll);
                ShareHelper.umSharePic(SHARE_MEDIA.WEIXIN, activity, bitmap);
                dismiss();
            }
        });
        binding.llShareWechatMoments.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                getBitmap(binding.ll);
                ShareHelper.umSharePic(SHARE_MEDIA.WEIXIN_CIRCLE, activity, bitmap);
                dismiss();
            }
        });
        binding.llShareSina.setOnClickListener(new OnMultiClickListener(100) {
            @Override
            public void onMultiClick(View v) {
                getBitmap(binding.ll);
                ShareHelper.umSharePic(SHARE_MEDIA.SINA, activity, bitmap);
                dismiss();
            }
        });
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the field makes the next showing capture a fresh snapshot instead of
                // reusing the old card image.
                bitmap = null;
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /**
     * Captures the view only when no snapshot exists. A later save or share in the same showing
     * gets the identical bitmap.
     */
    private void getBitmap(View view) {
        if (bitmap == null) {
            bitmap = ImageUtil.createViewBitmap(view);
        }
    }
}
