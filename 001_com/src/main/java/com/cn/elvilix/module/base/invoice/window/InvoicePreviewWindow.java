/*
 * Full-screen popup that previews an invoice image with pinch-zoom. Each constructor fixes the
 * source: an in-memory bitmap, or a path or URL loaded through ImageLoaderHelper. initUI picks the
 * source by that type and then attaches zoom handling to the image view.
 */
package com.cn.elvilix.module.base.invoice.window;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cn.elvilix.module.base.window.BasePopupWindow;
import com.midarel.lib.ui.widget.photoview.PhotoViewAttacher;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.module.base.databinding.WindowInvoicePreviewBinding;

public class InvoicePreviewWindow extends BasePopupWindow {
    private Bitmap bitmap;
    private String imgPath;
    /**
     * Set only by the constructors to one of the two type constants. It decides whether initUI
     * reads bitmap or imgPath.
     */
    private int type;
    private PhotoViewAttacher mAttacher;

    private interface InvoicePreviewWindowType {
        int TYPE_BITMAP = 0x01;
        int TYPE_URL = 0x02;
    }

    public InvoicePreviewWindow(@NonNull Activity activity, Bitmap bitmap) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.bitmap = bitmap;
        this.type = InvoicePreviewWindowType.TYPE_BITMAP;
    }

    public InvoicePreviewWindow(@NonNull Activity activity, String imgPath) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.imgPath = imgPath;
        this.type = InvoicePreviewWindowType.TYPE_URL;
    }

    @Override
    protected View initUI() {
        final WindowInvoicePreviewBinding binding = WindowInvoicePreviewBinding.inflate(LayoutInflater.from(activity));
        switch (type) {
            case InvoicePreviewWindowType.TYPE_BITMAP: {
                // A null bitmap leaves the image view empty instead of failing.
                if (bitmap != null) {
                    binding.iv.setImageBitmap(bitmap);
                }
            }
            break;
            case InvoicePreviewWindowType.TYPE_URL: {
                // The image loader is given the path as passed, so a null imgPath goes straight to
                // it.
                ImageLoaderHelper.displayImage(activity, imgPath, binding.iv);
            }
            break;
        }

        binding.ivClose.setOnClickListener(view -> dismiss());

        // Kept in a field so the attacher stays referenced while the window is open.
        mAttacher = new PhotoViewAttacher(binding.iv);
        return binding.getRoot();
    }
}
