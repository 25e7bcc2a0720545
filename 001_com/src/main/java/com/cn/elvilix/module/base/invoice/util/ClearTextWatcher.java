package com.cn.elvilix.module.base.invoice.util;

public class ClearTextWatcher implements android.text.TextWatcher {
}
