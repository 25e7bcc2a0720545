package com.midarel.lib.net.http.upload.model;

import java.io.File;

/**
 * A file sent in a multipart upload: its file name, the file, and the form field it goes in.
 */
public class FormFile {

    private final String filname;
    private final File file;
    private final String parameterName;
    private final String contentType;

    /**
     * @param contentType the MIME type, or null to judge it from the file's extension
     */
    public FormFile(String filname, File file, String parameterName, String contentType) {
        this.filname = filname;
        this.file = file;
        this.parameterName = parameterName;
        this.contentType = contentType;
    }

    public String getFilname() {
        return filname;
    }

    public File getFile() {
        return file;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getContentType() {
        return contentType;
    }
}
