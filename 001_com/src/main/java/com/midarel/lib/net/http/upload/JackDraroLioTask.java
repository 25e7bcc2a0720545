/*
 * Runs a picture search in an AsyncTask. A loading dialog may be shown first. The background step
 * takes the first UploadDraroLioPic, compresses its local picture when no picture URL is set, and
 * sends it through HttpUploadUtil.draroLio. Any non-blank reply is stored in searchResult, which
 * doInBackground returns. onPostExecute hands a non-empty result to the listener, or shows a
 * failure toast when the result is empty, and then dismisses the dialog. searchResult is written
 * by the reply callback and read at return, so only a reply that has arrived by then counts.
 */
package com.midarel.lib.net.http.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConst;
import com.midarel.lib.net.http.HttpUploadUtil;
import com.midarel.lib.net.http.upload.model.FormFile;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadDraroLioPic;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.BitmapUtil;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.util.common.StringUtil;

import java.io.File;
import java.util.Map;

/**
 * Only params[0] is used, and it must be an UploadDraroLioPic. Only OutOfMemoryError is caught,
 * so any other type fails the cast uncaught.
 */
public class JackDraroLioTask extends AsyncTask<UploadFile, Integer, String> {
    private Context mContext;
    final String TAG = getClass().getSimpleName();
    private ProgressDialog loadingDialog;
    private boolean showLoading = true;
    private DataResponseListener<String> listener;
    /**
     * Starts as an empty string, so a request that is never sent, or a blank reply, ends in the
     * failure toast rather than a listener call.
     */
    private String searchResult = "";
    public JackDraroLioTask(Context context, DataResponseListener<String> listener, boolean showLoading) {
        this.showLoading = showLoading;
        this.mContext = context;
        this.listener = listener;
    }

    private ProgressDialog showLoadingDialog() {
        return DialogLoaderHelper.showProgressDialog(mContext, "正在搜索...");
    }

    public void tryDismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        if(showLoading) {
            loadingDialog = showLoadingDialog();
        }
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(UploadFile... params) {
        try {
            UploadDraroLioPic obj = (UploadDraroLioPic) params[0];
            uploadPic(obj, new DataResponseListener<String>(){
                @Override
                public void response(String s) {
                    // draroLio reports errors as an empty string. The blank check keeps those out,
                    // leaving searchResult empty.
                    if(CommonUtils.isNotBlank(s)) {
                        searchResult = s;
                    }
                }
            });
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "pic search error: " + e.getMessage());
        }
        return searchResult;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onPostExecute(String result) {
        // The listener is called only for a non-empty result, and is used without a null check.
        if(result == null || result.isEmpty()) {
            DialogLoaderHelper.showToast(mContext, "搜索失败");
        } else {
           listener.response(result);
        }
        tryDismissLoadingDialog();
        super.onPostExecute(result);
    }

    /**
     * 上传图片
     * @param up
     * @param listener
     * @throws OutOfMemoryError
     */
    protected void uploadPic(final UploadDraroLioPic up,final DataResponseListener<String> listener) throws OutOfMemoryError{
        if (isCancelled()) {
            listener.response(up.uri);
        }

        String uri = up.uri;
        Map<String, String> params = up.getUploadParamMap();

            // formFile stays null when a picture URL is set. draroLio then posts only the text
            // parameters.
            FormFile formFile = null;
            // When a picture URL is already set, no file is attached and draroLio sends the
            // parameters alone.
            if(StringUtil.isBlank(up.getPicUrl())) {// 如果URl为空才上传
                if(StringUtil.isBlank(uri)){
                    // 如果uri也为空则不上传
                    return;
                }else {
                    uri = uri.replace("file://", "");
                    String fileName = uri.substring(uri.lastIndexOf("/") + 1);
                    File pic = new File(uri);
                    File compressFile = ImageCompressHelper.getCompressedFile(mContext, pic);
                    formFile = new FormFile(fileName, compressFile, "Filedata",null);
                }
            }


        HttpUploadUtil.draroLio(params,  formFile, new DataResponseListener<String>() {
                @Override
                public void response(String response) {

                    Log.e(TAG,"dev upload"+response);
                    String jsonStr = response;
                    // Drops any text before the first brace, keeping everything after it. A reply
                    // without both braces, including the empty string from an error, passes
                    // through unchanged.
                    if(response.contains("{")&&response.contains("}")) {
                         jsonStr = response.substring(response.indexOf("{"),response.length());
                    }
                    listener.response(jsonStr);
                }
            });
    }

    /**
     * When videoNeedCom is true, the given path is returned unchanged. Otherwise the picture at
     * that path is loaded and passed to resizeBitmap with 800. It is stored as a JPEG named with
     * the current milliseconds plus "_800X.jpg" under the temp photo folder, and that new path is
     * returned.
     */
    public String getCompressedHLPath(boolean videoNeedCom, String videoPath) {
        String hlPath = null;
        if (videoNeedCom) {
            hlPath = videoPath;
        } else {
            String hlFileName = "";
            Bitmap bitmap = BitmapUtil.getBitmapFromSDCard(videoPath);
            Bitmap resizedBitmap = BitmapUtil.resizeBitmap(bitmap, 800);
            // resizeBitmap may return the same object. The original is recycled only when a new
            // bitmap came back, so the bitmap written out is never one already recycled.
            if (bitmap != resizedBitmap) {
                bitmap.recycle();
                bitmap = resizedBitmap;
            }
            hlFileName = NetConst.PATH_UPLOAD_TEMP_PATH_PHOTO + System.currentTimeMillis() + "_800X.jpg";
            hlPath = CommonUtils.getExternalStoragePublicDirectoryPath(MyApplication.app(), hlFileName);
            BitmapUtil.storeInSD(bitmap, hlPath);
            bitmap.recycle();

        }
        // If the storage lookup gives no path, the input path is returned instead.
        if (hlPath == null) {
            hlPath = videoPath;
        }
        return hlPath;
    }


}
