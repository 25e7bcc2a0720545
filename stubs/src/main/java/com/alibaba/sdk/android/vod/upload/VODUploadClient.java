// Stand-in for the Alibaba Cloud VOD upload SDK (com.alibaba.sdk.android.vod.upload): a client that uploads queued video files.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

public interface VODUploadClient {

    void init(VODUploadCallback callback);

    void addFile(String filePath, VodInfo vodInfo);

    /** Uploads the queued files one by one, reporting each to the callback. */
    void start();

    /** The credentials the app's server gave for the file; set from onUploadStarted. */
    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);
}
