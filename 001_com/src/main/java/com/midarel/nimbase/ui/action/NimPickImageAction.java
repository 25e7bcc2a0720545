/*
 * Lets the user pick images and turns each chosen file into one call to the subclass's onPicked.
 * onClick opens the ChooseImageHelper chooser under the request code makeRequestCode(4).
 * onActivityResult reads the chosen paths back under that same code and starts one SendImageTask
 * per path. Each task prepares its file on a background thread, then runs its callback on the main
 * thread, and that callback reaches onPicked.
 */
package com.midarel.nimbase.ui.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.SendImageHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.midarel.lib.util.image.ChooseImageHelper;

import java.io.File;
import java.util.ArrayList;

public abstract class NimPickImageAction extends BaseAction {

    /**
     * Upper limit on how many images showSelector lets the picker return.
     */
    private static final int PICK_IMAGE_COUNT = 9;


    public static final String MIME_JPEG = "image/jpeg";

    private boolean multiSelect;

    protected NimPickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    @Override
    public void onClick() {
        // 4 为选择图片的请求码
        int requestCode = makeRequestCode(4);

        // The result comes back through onActivityResult, which must check for the same request
        // code built here.
        ChooseImageHelper.displayImage(getActivity(), requestCode);

    }

    private void showSelector(int requestCode, int title, boolean mutiSelect) {
        // 第三方相册
        ImagePickerOption option = DefaultImagePickerOption.getInstance().setShowCamera(true)
                .setPickType(ImagePickerOption.PickType.Image).setMultiMode(mutiSelect).setSelectMax(PICK_IMAGE_COUNT);
        // 打开
        ImagePickerLauncher.selectImage(getActivity(), title, option, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The method continues only on RESULT_OK and when the code is either the raw value 4 or
        // the wrapped makeRequestCode(4), so both forms are accepted.
        if (resultCode != Activity.RESULT_OK
                || (requestCode != 4 && requestCode != makeRequestCode(4))) {
            return;
        }

        ArrayList<String> imageList = ChooseImageHelper.onActivityResult(getActivity(), data,
                makeRequestCode(4));
        // A null or empty list ends the method silently here, so the error toast in
        // onPickImageActivityResult is not reached from this path.
        if (imageList != null && ! imageList.isEmpty()) {
            onPickImageActivityResult(imageList);
        }
    }

    private void onPickImageActivityResult(ArrayList<String> selected) {
        // A null or empty selection shows the picker error toast and sends nothing.
        if (selected == null || selected.isEmpty()) {
            ToastHelper.showToastLong(getActivity(), R.string.picker_image_error);
            return;
        }

        // 发送消息
        sendImageAfterSelfImagePicker(selected);
    }

    private void sendImageAfterSelfImagePicker(ArrayList<String> selected) {
        // Every prepared file goes straight to onPicked, one call per image.
        sendImageAfterSelfImagePicker(getActivity(), selected, new SendImageHelper.Callback() {
            @Override
            public void sendImage(File file, boolean isOrig) {

                // 发送消息
                onPicked(file);
            }
        });
    }

    /**
     * Each path gets its own task, started at once and always with isOrig false. The callback runs
     * once for each task that yields a file, and a null callback is allowed: files are still
     * prepared but nothing is reported.
     */
    public static void sendImageAfterSelfImagePicker(final Context context, ArrayList<String> selected,
            final SendImageHelper.Callback callback) {

        for (String path : selected) {
            SendImageTask task = new SendImageTask(context, false, path, new SendImageHelper.Callback() {
                @Override
                public void sendImage(File file, boolean isOrig) {
                    if (callback != null) {
                        callback.sendImage(file, isOrig);
                    }
                }
            });
            task.execute();
        }
    }

    /**
     * 选择本地相册返回处理，在线程中进行
     */
    public static class SendImageTask extends AsyncTask<Void, Void, File> {

        /**
         * Package-visible so that PickImageErrorToast can read it to show its toast.
         */
        Context context;

        private SendImageHelper.Callback callback;
        /**
         * Source file path of the image to prepare.
         */
        private String info;
        private boolean isOrig;

        public SendImageTask(Context context, boolean isOrig, String info, SendImageHelper.Callback callback) {
            this.context = context;
            this.isOrig = isOrig;
            this.info = info;
            this.callback = callback;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected File doInBackground(Void... args) {

            // An empty path yields null, and onPostExecute then skips the callback.
            if (TextUtils.isEmpty(info)) {
                return null;
            }

            String path = info;
            String extension = FileUtil.getExtensionName(path);
            boolean isGif = ImageUtil.isGif(extension);
            // A GIF forces the original-file branch. Example: a path ending in .gif sets isGif
            // true, so the file is copied whole and no thumbnail is made.
            isOrig |= isGif; // gif 强制用原图

            // The copy is named after the MD5 of the file content plus its extension, so identical
            // content maps to the same path in image storage.
            if (isOrig) {
                String md5 = MD5.getStreamMD5(path);
                String dstPath = StorageUtil.getWritePath(md5 + "." + extension, StorageType.TYPE_IMAGE);
                AttachmentStore.copy(path, dstPath);
                if (!isGif) {
                    File file = new File(dstPath);
                    ImageUtil.makeThumbnail(file);
                }
                return new File(dstPath);
            } else {
                File sendFile = new File(path);
                ImageUtil.makeThumbnail(sendFile);
                return sendFile;
            }
        }

        @Override
        protected void onPostExecute(File sendFile) {
            super.onPostExecute(sendFile);

            if (sendFile != null && callback != null) {
                callback.sendImage(sendFile, isOrig);
            }
        }

    }

    /**
     * Shows the picker error toast using the context of the given task.
     */
    private static class PickImageErrorToast implements Runnable {
        final SendImageTask task;

        PickImageErrorToast(SendImageTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            ToastHelper.showToastLong(task.context, R.string.picker_image_error);
        }
    }

    /**
     * Called on the main thread with each prepared image file.
     */
    protected abstract void onPicked(File file);
}
