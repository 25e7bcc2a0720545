// Stand-in for the Alibaba Cloud VOD upload SDK (com.alibaba.sdk.android.vod.upload): puts each file, on a thread of its own, to the address that its credentials name (the video store of the app's server, over HTTP) with their key, and reports it uploaded, or failed when the file, the credentials or the store's consent are missing.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {

    /** code of a file that is not there */
    public static final String CODE_FILE_NOT_FOUND = "FileNotExist";
    /** code of a file started without credentials */
    public static final String CODE_NO_AUTH = "MissingUploadAuth";
    /** code of a file whose store cannot be reached or refuses it */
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
                final VODUploadCallback to = callback;
                new Thread(() -> put(info, to), "vod-upload").start();
            }
        }
    }

    /** Puts the file to its upload address with its key; the store answers {"success": true} when it keeps it. */
    private static void put(UploadFileInfo info, VODUploadCallback to) {
        try {
            byte[] bytes = Files.readAllBytes(new File(info.getFilePath()).toPath());
            HttpURLConnection c = (HttpURLConnection) new URL(info.getUploadAddress()).openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            c.setRequestProperty("X-Upload-Auth", info.getUploadAuth());
            try (OutputStream out = c.getOutputStream()) {
                out.write(bytes);
            }
            String answer;
            try (InputStream in = c.getInputStream()) {
                answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (c.getResponseCode() != 200 || !new org.json.JSONObject(answer).optBoolean("success")) {
                to.onUploadFailed(info, CODE_NO_SERVER, "the video store refused the file: " + answer);
                return;
            }
            to.onUploadProgress(info, bytes.length, bytes.length);
            to.onUploadSucceed(info);
        } catch (Exception e) {
            to.onUploadFailed(info, CODE_NO_SERVER, "the video store cannot be reached: " + e);
        }
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        if (info != null) {
            info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
        }
    }
}
