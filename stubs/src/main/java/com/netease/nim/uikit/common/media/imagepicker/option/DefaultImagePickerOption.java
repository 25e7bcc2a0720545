// Stand-in for NetEase NIM UIKit: the default image picker settings.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption {

    /** A fresh option with the defaults (images, multiple, up to 9). */
    public static ImagePickerOption getInstance() {
        return new ImagePickerOption();
    }
}
