/*
 * Uploads a batch of UploadFile items in an AsyncTask and reports one overall success flag. Each
 * item goes through HttpUploadUtil.postByOK. UploadPic items are compressed first and get album
 * id, description and platform code added; other items are sent as they are. A reply callback
 * reports the item's path as failed unless the reply's JSON has code 0. Successful pictures fill
 * successPic, successPicUrl and imageUploadResultMap, while other items set successVoice; callers
 * read these through the getters. onPostExecute dismisses the dialog, shows a toast, and passes
 * true to the listener only when no failure was recorded.
 */
package com.midarel.lib.net.http.upload;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.net.http.HttpUploadUtil;
import com.midarel.lib.net.http.upload.model.FormFile;
import com.midarel.lib.net.http.upload.model.Image;
import com.midarel.lib.net.http.upload.model.UploadFile;
import com.midarel.lib.net.http.upload.model.UploadPic;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ImageCompressHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class JackUploadTask extends AsyncTask<UploadFile, Integer, String[]> {
    private Context mContext;
    final String TAG = getClass().getSimpleName();
    private ProgressDialog loadingDialog;
    private boolean showProgress = true;
    private boolean showToast = true;
    private String hintString = "";
    protected ArrayMap<String, Image> imageUploadResultMap = new ArrayMap<>();
    /**
     * Image codes of successful pictures, in the order their replies arrive. These lists are
     * written from reply callbacks and read through the getters.
     */
    private CopyOnWriteArrayList<String> successPic;
    private  CopyOnWriteArrayList<String> successPicUrl;
    private String successVoice = "";
    /**
     * Holds the message from the last reply with a non-zero code. onPostExecute shows it in the
     * failure toast, or a generic toast when it is empty.
     */
    private String errorMessage;
    private int albumId;

    private DataResponseListener<Boolean> listener;

    public JackUploadTask(Context context,int albumId, DataResponseListener<Boolean> listener, String hintString, boolean showProgress, boolean showToast) {
        this.showToast = showToast;
        this.hintString = hintString;
        this.showProgress = showProgress;
        this.albumId = albumId;
        this.mContext = context;
        successPic = new CopyOnWriteArrayList<String>();
        successPicUrl = new CopyOnWriteArrayList<String>();
        this.listener = listener;
    }
    /**
     * This constructor leaves listener null. setListener must be called before onPostExecute runs,
     * since it calls the listener without a null check.
     */
    public JackUploadTask(Context context,int albumId, String hintString, boolean showProgress, boolean showToast) {
        this.mContext = context;
        this.showToast = showToast;
        this.hintString = hintString;
        this.showProgress = showProgress;
        this.albumId = albumId;
        successPic = new CopyOnWriteArrayList<String>();
        successPicUrl = new CopyOnWriteArrayList<String>();

    }

    public void setListener(DataResponseListener<Boolean> listener) {
        this.listener = listener;
    }

    private ProgressDialog showLoadingDialog() {
        return DialogLoaderHelper.showProgressDialog(mContext, hintString);
    }

    public void tryDismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        if(showProgress){
            loadingDialog = showLoadingDialog();
        }

        super.onPreExecute();
    }


    @Override
    protected String[] doInBackground(UploadFile... params) {
        // Collects the path of each failed item. Callbacks add to it only for non-blank strings.
        // An empty list becomes a null result, which onPostExecute treats as full success.
        List<String> failStrs = new LinkedList<String>();
        for (UploadFile uploadFile : params) {
            try {
                if (uploadFile instanceof UploadPic) {
                    uploadPic(mContext, (UploadPic) uploadFile,new DataResponseListener<String>(){
                        @Override
                        public void response(String s) {
                            if(CommonUtils.isNotBlank(s)){
                                failStrs.add(s);
                            }
                        }
                    });
                } else {
                     upload(mContext, uploadFile,new DataResponseListener<String>(){
                         @Override
                         public void response(String s) {
                             if(CommonUtils.isNotBlank(s)){
                                 failStrs.add(s);
                             }
                         }
                     });
                }
            }catch (OutOfMemoryError e){//防止内存溢出造成崩溃
                // An OutOfMemoryError while compressing or sending one item marks only that item
                // as failed, by its uri, and the loop moves on to the next.
                failStrs.add(uploadFile.uri);
            }

        }
        return failStrs.size() == 0 ? null : failStrs.toArray(new String[0]);
    }

    @Override
    protected void onPostExecute(String[] result) {
        tryDismissLoadingDialog();
        // Any recorded failure gives false to the listener, even if other items uploaded.
        if(result!=null&&result.length!=0){
            if(TextUtils.isEmpty(errorMessage)) {
                Toast.makeText(mContext, "部分图片或语音没有上传成功!", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(mContext, "上传异常："+errorMessage, Toast.LENGTH_SHORT).show();
            }
            listener.response(false);
        }else{
            if(showToast) {
                DialogLoaderHelper.showToast(mContext, "上传成功");
            }
            listener.response(true);
        }

        super.onPostExecute(result);
    }

    protected void upload(Context context, UploadFile up, final DataResponseListener<String> listener)
            throws OutOfMemoryError {
        if (isCancelled()) {
            // A cancelled task reports each remaining item as failed by its uri and sends nothing
            // for it.
            listener.response(up.uri);
            return;
        }

        final String uri = up.uri.replace("file://", "");

        Map<String, String> params = up.getUploadParamMap();
        // The name without its folder, e.g. "/sdcard/a.mp3" gives "a.mp3".
        String fileName = uri.substring(uri.lastIndexOf("/") + 1);
        File pic = new File(uri);
        FormFile file = new FormFile(fileName, pic, "Filedata",null);
        HttpUploadUtil.postByOK(context, params,file, new DataResponseListener<String>() {
            @Override
            public void response(String s) {
                if(CommonUtils.isNotBlank(s)) {
                    Log.i(TAG,"dev upload"+s);
                    String str = null;
                    if(s.contains("{")&&s.contains("}")) {
                        // Only the text from the first "{" through the first "}" is parsed. For
                        // example, "ok{\"code\":0}" gives {"code":0}. A reply lacking either brace
                        // counts as a failure.
                        str = s.substring(s.indexOf("{"),s.indexOf("}")+1);
                    }else{
                        listener.response(uri);
                        return;
                    }
                    JSONObject object = JSON.parseObject(str);
                    int code = object.getIntValue("code");
                    // successVoice is set from imageCode before code is checked, so it holds the
                    // value from the last parsed non-picture reply.
                    successVoice = object.getString("imageCode");
                    if(code==0){
                        // code 0 means success. The empty string passed here is skipped by the
                        // failure callback's blank check.
                        listener.response("");
                    }else{
                        errorMessage = object.getString("message");
                        listener.response(uri);
                    }

                }else{
                    listener.response(uri);
                }
            }
        });
    }



    /**
     * 上传图片
     * @param context
     * @param up
     * @param listener
     * @throws OutOfMemoryError
     */
    protected void uploadPic(Context context, final UploadPic up,final DataResponseListener<String> listener)throws OutOfMemoryError{
        if (isCancelled()) {
            listener.response(up.uri);
            return;
        }

        final String uri = up.uri.replace("file://", "");
        // The picture is compressed by scale before sending. The form's file name still comes from
        // the original path.
        File file = ImageCompressHelper.getCompressedFileByScale(context, new File(uri));
        up.setAlbumId(albumId);
        Map<String, String> params = up.getUploadParamMap();
        // picDesc and platCode are put straight into the map from getUploadParamMap, so they are
        // sent as extra form fields.
        params.put("picDesc",up.desc);
        params.put("platCode", NetConstManager.getNetConst().getAppRsBase());
        String fileName = uri.substring(uri.lastIndexOf("/") + 1);
        FormFile formFile = new FormFile(fileName, file, "Filedata", null);
        HttpUploadUtil.postByOK(context, params,formFile, new DataResponseListener<String>() {
            @Override
            public void response(String s) {
                if(CommonUtils.isNotBlank(s)) {
                    String str = null;

                    Log.i(TAG,"dev upload"+s);
                    if(s.contains("{")&&s.contains("}")) {
                        str = s.substring(s.indexOf("{"),s.indexOf("}")+1);
                    }else{
                        listener.response(uri);
                        return;
                    }
                    JSONObject object = JSON.parseObject(str);

                    int code = object.getIntValue("code");
                    // On success, the code, URL and result-map entry are all added together, so
                    // the two lists stay in step. Passing null counts as success, because the
                    // failure callback ignores blank strings.
                    if(code==0){
                        String codeStr =object.getString("imageCode");
                        String file = object.getString("file");
                        successPic.add(codeStr);
                        successPicUrl.add(file);
                        Image image = new Image(codeStr,file);
                        imageUploadResultMap.put(up.uri, image);
                        listener.response(null);
                    }else{
                        errorMessage = object.getString("message");
                        listener.response(uri);
                    }

                }else{
                    listener.response(uri);
                }
            }
        });
    }

    /**
     * A list set here replaces the one uploadPic writes into, so it receives the codes of pictures
     * that succeed afterwards.
     */
    public void setSuccessPic(CopyOnWriteArrayList<String> successPic) {
        this.successPic = successPic;
    }

    public String getSuccessVoice() {
        return successVoice;
    }

    public void setSuccessVoice(String successVoice) {
        this.successVoice = successVoice;
    }

    public  ArrayMap<String, Image> getImageUploadResultMap() {
        return imageUploadResultMap;
    }

    public  CopyOnWriteArrayList<String> getSuccessPicUrl() {
        return successPicUrl;
    }

    public  CopyOnWriteArrayList<String> getSuccessPic() {
        return successPic;
    }

}
