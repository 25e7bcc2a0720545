/*
 * Builds the chooser intent a WebView file input opens, and turns the picked URI into a file URI.
 * createChooserIntent offers a GET_CONTENT picker and, for image accept types, a camera capture
 * entry from createCameraIntent. createCameraIntent stores the planned photo path in the shared
 * WebViewHandler so the result handler can find the file the camera writes. getRealPathFromURI
 * maps a content URI back to a file path through MediaStore's DATA column and leaves file URIs and
 * other schemes as they are.
 */
package com.midarel.lib.ui.widget.webview;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *描述：选择本地图片和相机拍摄图片类
 */
public class OpenFileChooserHelper {

    /**
     * 临时文件目录
     */
    public static final String PATH_UPLOAD_TEMP_PATH_PHOTO =
            "/qfc/uploadtemp/" + MyApplication.app().getPackageName() + "/qfcupphoto_";

    public static final String IMAGE_JPEG = "image/jpeg";
    public static final String IMAGE = "image/*";
    public static Intent createChooserIntent(final Context context, String acceptType, WebViewHandler state) {
        final Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);

        List extraIntents = new ArrayList();
        switch (TextUtils.isEmpty(acceptType) ? "" : acceptType) {
            case IMAGE_JPEG:
            case IMAGE: {
                extraIntents.add(createCameraIntent(context, state));
            }
        }


        final Intent chooser = Intent.createChooser(i, "请选择");
        // The extra intents are offered alongside the chooser's own targets; for an image type the
        // array holds the single camera intent.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Intent[]) extraIntents.toArray(new Intent[extraIntents.size()]));

        return chooser;
    }

    /**
     * 视频拍摄
     */
    private Intent createCamcorderIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    /**
     * 录音
     */
    private Intent createSoundRecorderIntent() {
        return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    }

    /**
     * 拍摄图片
     */
    private static Intent createCameraIntent(Context context, WebViewHandler state) {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalDataDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name ends in the current time in milliseconds plus "_cam.jpg", so each call plans a
        // fresh file under the app's external Pictures directory; mkdirs then creates any missing
        // folders so the camera has somewhere to write.
        String path = externalDataDir + NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + System.currentTimeMillis() + "_cam.jpg";
        File cameraDataFile = new File(path);
        if(!cameraDataFile.getParentFile().exists()) {
            cameraDataFile.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", cameraDataFile));
        } else {
            Uri mCameraFileUri = Uri.fromFile(cameraDataFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraFileUri);
        }

        // The path is kept in the handler because the camera writes to EXTRA_OUTPUT, and the
        // caller needs this path to find the photo afterwards.
        state.setmCameraFilePath(path);
        return cameraIntent;
    }



    /**
     * Only content URIs are resolved; file URIs and any other scheme come back unchanged. A URI
     * with no scheme makes the string switch throw NullPointerException.
     */
    public static Uri getRealPathFromURI(Uri contentURI, Context context) {
        String scheme = contentURI.getScheme();
        switch (scheme) {
            case ContentResolver.SCHEME_CONTENT:

                String path = null ;
                String[] column = { MediaStore.Images.Media.DATA } ;
                Cursor cursor ;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (DocumentsContract.isDocumentUri(context, contentURI)) {
                        // A media document id has the form type:id, e.g. "image:42"; splitting on
                        // ':' gives "42", which is looked up as an _ID in the external images
                        // table, and if no row matches, path stays null.
                        String wholeID = DocumentsContract.getDocumentId(contentURI);

                        // use ':' to split
                        String id = wholeID.split(":")[1];

                        String sel = MediaStore.Images.Media._ID + "=?";
                        cursor = context.getContentResolver().
                                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        column, sel, new String[] { id }, null);
                        int columnIndex = cursor.getColumnIndex(column[0]);
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(columnIndex);
                        }
                        cursor.close();

                    } else {
                        // Non-document content URIs are queried for the DATA column directly;
                        // getColumnIndexOrThrow fails if the provider has no such column.
                        cursor = context.getContentResolver().
                                query(contentURI, column, null, null, null);
                        try {
                            int columnIndex = cursor.getColumnIndexOrThrow(column[0]);
                            cursor.moveToFirst();
                            path = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                    }
                } else {
                    cursor = context.getContentResolver().
                            query(contentURI, column, null, null, null);
                    try {
                        int columnIndex = cursor.getColumnIndexOrThrow(column[0]);
                        cursor.moveToFirst();
                        path = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                }

                // An empty or missing path ends in a RuntimeException rather than a null return.
                if(!TextUtils.isEmpty(path)) {
                    return Uri.fromFile(new File(path));
                } else {
                    throw new RuntimeException("文件选择错误");
                }

            case ContentResolver.SCHEME_FILE:
                return contentURI;
            default:
                return contentURI;
        }
    }

}
