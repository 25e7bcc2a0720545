/*
 * After each edit, reports through the single abstract callback whether the whole text is a
 * non-blank, valid phone number. Every edit yields true or false. The before-change and on-change
 * hooks do nothing.
 */
package com.midarel.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.midarel.lib.utils.CommonUtils;

public abstract class MobileTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(CommonUtils.isNotBlank(s.toString())&&CommonUtils.checkPhoneNumber(s.toString())){
            isValidMobile(true);
        }else{
            isValidMobile(false);
        }
    }

    public abstract void isValidMobile(boolean result);
}
