package com.midarel.lib.net.http.upload.model;

public class FormFile {
}
