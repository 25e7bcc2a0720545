// Stand-in for the Alibaba Cloud VOD upload SDK (com.alibaba.sdk.android.vod.upload): uploads nothing; the video storage service cannot be reached here, so each file is started and then reported as failed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {

    /** code of a file that is not there */
    public static final String CODE_FILE_NOT_FOUND = "FileNotExist";
    /** code of a file started without credentials */
    public static final String CODE_NO_AUTH = "MissingUploadAuth";
    /** code of a file whose storage service cannot be reached */
    public static final String CODE_NO_SERVER = "UploadServiceUnreachable";

    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void start() {
        List<UploadFileInfo> queued = new ArrayList<>(files);
        files.clear();
        for (UploadFileInfo info : queued) {
            if (callback == null) {
                return;
            }
            callback.onUploadStarted(info);
            if (info.getFilePath() == null || !new File(info.getFilePath()).isFile()) {
                callback.onUploadFailed(info, CODE_FILE_NOT_FOUND, "no file at " + info.getFilePath());
            } else if (!info.hasUploadAuth()) {
                callback.onUploadFailed(info, CODE_NO_AUTH, "no upload auth or address was set for the file");
            } else {
                callback.onUploadFailed(info, CODE_NO_SERVER, "the video storage service cannot be reached, nothing was uploaded");
            }
        }
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        if (info != null) {
            info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
        }
    }
}
