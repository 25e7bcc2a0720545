package com.cn.elvilix.module.base.invoice.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Shows a field's clear icon while the field holds text and hides it when the field is empty.
 */
public class ClearTextWatcher implements TextWatcher {

    private final EditText editText;
    private final ImageView clearView;

    public ClearTextWatcher(EditText editText, ImageView clearView) {
        this.editText = editText;
        this.clearView = clearView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        clearView.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
    }
}
