/*
 * Shows a bottom sheet with a product's tag: company and product names, a QR code, an optional
 * logo and a list of properties, with buttons to print, edit, save as an image or cancel. builder
 * inflates the layout, starts an asynchronous fetch of the tag info for proId and creates the
 * Dialog straight away, so the sheet can be shown before its data arrives. On success,
 * initViewData fills the views and wires every button; on error or failure only cancel is wired.
 * builder must run before show or dismiss, and before getSignBitmap can return a bitmap.
 */
package com.midarel.pro.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.QRCodeUtil;
import com.midarel.lib.utils.SaveUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProTagInfo;
import com.midarel.model.product.ProTagPropInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.MyProListAdapter;
import com.midarel.pro.ui.tag.EditProTagActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ProTagDialog {

    private Context context;
    private String proId;
    private Dialog dialog;
    private MyProListAdapter.PrintListener printListener;
    /**
     * Passed unchanged, together with proId, to EditProTagActivity.
     */
    private boolean isFromMobile;

    public ProTagDialog(Context context, String proId, boolean isFromMobile) {
        this.context = context;
        this.proId = proId;
        this.isFromMobile = isFromMobile;
    }

    /**
     * Renders the rl_qr area of the built dialog into an RGB_565 bitmap, which has no alpha
     * channel, and returns null if builder has not run. The view must already be laid out, because
     * Bitmap.createBitmap rejects a width or height of zero.
     */
    public Bitmap getSignBitmap() {
        if (dialog == null) {
            return null;
        }
        View view = dialog.findViewById(R.id.rl_qr);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public ProTagDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_window_pro_draft, null);
        // The callback captures view, so whichever branch runs acts on the same inflated layout
        // that becomes the dialog's content below.
        ProductManager.getInstance().getProTagInfo(context, proId, new ServerResponseListener<ProTagInfo>() {
            @Override
            public void onSuccess(ProTagInfo proTagInfo) {
                initViewData(view, proTagInfo);
            }

            @Override
            public void onError() {
                // Without tag data, cancel is the only working button; print, edit and save stay
                // unwired.
                view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        // 设置Dialog最小宽度为屏幕宽度
        Window window = dialog.getWindow();
        // Bottom gravity with MATCH_PARENT width and zero offsets pins the sheet to the bottom
        // edge across the full width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        return this;
    }

    public MyProListAdapter.PrintListener getPrintListener() {
        return printListener;
    }

    /**
     * Optional; when it is null, the print button only dismisses the dialog.
     */
    public void setPrintListener(MyProListAdapter.PrintListener printListener) {
        this.printListener = printListener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private void initViewData(View view, ProTagInfo tagInfo) {
        TextView tvCompName = view.findViewById(R.id.tv_comp_name);
        TextView tvProName = view.findViewById(R.id.tv_pro_name);
        ImageView imgLogo = view.findViewById(R.id.img_logo);
        ImageView imgQr = view.findViewById(R.id.img_qr);
        LinearLayout llProps = view.findViewById(R.id.ll_props);
        // A null or empty QR string leaves the image view untouched. Otherwise a square QR bitmap
        // is generated, 305 dp (213.5 + 91.5) per side converted to pixels.
        if (!TextUtils.isEmpty(tagInfo.getQrCode())) {
            Bitmap qrBitmap = QRCodeUtil.createQRImage(tagInfo.getQrCode(), CommonUtils.dip2px(context, 213.5f + 91.5f), CommonUtils.dip2px(context, 213.5f + 91.5f), null);
            imgQr.setImageBitmap(qrBitmap);
        }
        TextView tvEditProQr = view.findViewById(R.id.tv_edit_pro_qr);
        TextView tvPrint = view.findViewById(R.id.tv_print);
        TextView tvSavePic = view.findViewById(R.id.tv_save_pic);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCompName.setText(tagInfo.getCompanyName());
        tvProName.setText(tagInfo.getProductName());
        // Only the exact string "1" shows the logo; null or any other value hides it.
        if ("1".equals(tagInfo.getIsGood())) {
            imgLogo.setVisibility(View.VISIBLE);
        } else {
            imgLogo.setVisibility(View.GONE);
        }
        // Clearing first keeps the rows from doubling if this method runs again on the same view.
        // The props list must be non-null, since the loop dereferences it directly.
        llProps.removeAllViews();
        List<ProTagPropInfo> propInfos = tagInfo.getPropsDefult();
        for (final ProTagPropInfo proTagPropInfo : propInfos) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_pro_draft, llProps, false);
            TextView tvName = itemView.findViewById(R.id.name);
            TextView tvValue = itemView.findViewById(R.id.value);
            // Each row shows the name followed by a colon, then its value, in list order.
            tvName.setText(proTagPropInfo.getName() + ":");
            tvValue.setText(proTagPropInfo.getValue());
            llProps.addView(itemView);
        }
        tvCancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvPrint.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id sent to the listener comes from the fetched tag info, not from
                // proId.
                if (printListener != null) {
                    printListener.onPrint(tagInfo.getProductId());
                }
                dismiss();
            }
        });
        tvEditProQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before navigating, and the editor receives the
                // constructor's proId and isFromMobile.
                dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("proId", proId);
                bundle.putBoolean("isFromMobile", isFromMobile);
                CommonUtils.jumpTo(context, EditProTagActivity.class, bundle);
            }
        });
        tvSavePic.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be a FragmentActivity for RxPermissions. The result is true
                // only when every requested image permission is granted.
                new RxPermissions((FragmentActivity) context)
                        .request(CommonUtils.getImagePermissions())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean result) throws Exception {
                                if(result){
                                    // The capture renders the rl_qr view of this layout in
                                    // ARGB_8888, unlike getSignBitmap. The file name is pro_qr_
                                    // followed by the current time in milliseconds.
                                    boolean save = saveImageToGallery(createViewBitmap(view.findViewById(R.id.rl_qr)), "pro_qr_" + System.currentTimeMillis());
                                    if (save) {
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
    }

    /**
     * Writes bmp as a quality-100 JPEG named name plus .jpg into DCIM/camera under the external
     * storage root, creating the folder if needed, then passes the same bitmap to
     * SaveUtils.saveBitmapToAlbum. Returns false if opening or writing the file throws. Otherwise
     * returns true, without checking the outcome of the album step.
     */
    public boolean saveImageToGallery(Bitmap bmp, String name) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // 其次把文件插入到系统图库
        SaveUtils.saveBitmapToAlbum(context, bmp);
        return true;
    }

    /**
     * Draws v at its current size into an ARGB_8888 bitmap; as with getSignBitmap, v must have a
     * nonzero width and height.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
