package com.midarel.lib.net.http.upload.model;

/**
 * An uploaded image: the code the server gave it and its address.
 */
public class Image {

    private final String imageCode;
    private final String file;

    public Image(String imageCode, String file) {
        this.imageCode = imageCode;
        this.file = file;
    }

    public String getImageCode() {
        return imageCode;
    }

    public String getFile() {
        return file;
    }
}
