// Stand-in for NetEase NIM UIKit: opens a picker for images (the system's document picker here).
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

public class ImagePickerLauncher {

    public static void selectImage(Activity activity, int titleId, ImagePickerOption option, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ImagePickerOption.PickType type = option == null ? ImagePickerOption.PickType.Image : option.getPickType();
        intent.setType(type == ImagePickerOption.PickType.Video ? "video/*" : type == ImagePickerOption.PickType.All ? "*/*" : "image/*");
        // The option's selectMax and showCamera are ignored in this stub, so the system picker
        // sets no count limit, unlike the UIKit's own picker, which stops at selectMax.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, option == null || option.isMultiMode());
        CharSequence title = titleId != 0 ? activity.getString(titleId) : null;
        activity.startActivityForResult(Intent.createChooser(intent, title), requestCode);
    }
}
