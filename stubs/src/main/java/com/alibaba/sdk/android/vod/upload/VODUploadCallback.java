// Stand-in for the Alibaba Cloud VOD upload SDK (com.alibaba.sdk.android.vod.upload): how the uploader reports on each file.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public interface VODUploadCallback {

    /** The upload of the file begins; the app sets its credentials here. */
    void onUploadStarted(UploadFileInfo info);

    void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize);

    void onUploadSucceed(UploadFileInfo info);

    void onUploadFailed(UploadFileInfo info, String code, String message);

    void onUploadTokenExpired();

    void onUploadRetry(String code, String message);

    void onUploadRetryResume();
}
