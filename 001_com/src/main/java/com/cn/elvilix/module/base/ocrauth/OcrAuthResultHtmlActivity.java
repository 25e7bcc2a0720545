package com.cn.elvilix.module.base.ocrauth;

public class OcrAuthResultHtmlActivity extends androidx.appcompat.app.AppCompatActivity {
}
