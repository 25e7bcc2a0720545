/*
 * Shows a one-field text editor whose hint, starting value, length limits, line count, input type
 * and accepted regex patterns come from the arguments Bundle read in initData. initFragmentUI
 * applies these settings to the EditText, opens the keyboard after a delay and keeps a
 * "(current/max)" counter in step with each edit. Cancel hides the keyboard and pops the back
 * stack. Complete runs checkPattern and, only when it passes, hides the keyboard, hands the text
 * to the listener registered through setOnItemSelectListener and pops the back stack.
 */
package com.midarel.pro.ui.add;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseTitleFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.pro.R;

import java.util.ArrayList;

public class SimpleInfoFragment extends BaseTitleFragment implements View.OnClickListener {
    private TextView middleTv, lengthTv;
    private EditText edtView;

    private String hintStr, valueStr, middleStr;
    /**
     * Regex patterns where the text passes if any one matches; null skips the regex check.
     */
    private ArrayList<String> validStr;
    private ArrayList<String> forbiddenWords;
    /**
     * These are the defaults when no Bundle is given. maxLength 0 means no length cap and hides
     * the counter, and maxLine 0 leaves the EditText's own line limit.
     */
    private int maxLine = 1, maxLength = 0, minLength = 1, inputType = InputType.TYPE_CLASS_TEXT;

    private OnCompleteListener listener;

    public SimpleInfoFragment() {
        // Created here so initData can append to it, and so it is an empty list rather than null
        // when the Bundle has no forbidden words.
        forbiddenWords = new ArrayList<>();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            middleStr = bundle.getString("middleStr");
            hintStr = bundle.getString("hintStr");
            validStr = bundle.getStringArrayList("validStr");
            valueStr = bundle.getString("valueStr", "");
            maxLength = bundle.getInt("maxLength", 0);
            minLength = bundle.getInt("minLength", 1);
            maxLine = bundle.getInt("maxLine", 1);
            inputType = bundle.getInt("inputType", InputType.TYPE_CLASS_TEXT);

            if (bundle.getStringArrayList("forbiddenWords") != null) {
                forbiddenWords.addAll(bundle.getStringArrayList("forbiddenWords"));
            }
        }
    }

    @Override
    public void initFragmentUI() {
        lengthTv = rootView.findViewById(R.id.length_tv);
        edtView = rootView.findViewById(R.id.edt);
        edtView.setHint(hintStr);
        edtView.setText(valueStr);
        // The input type from the Bundle is applied only to single-line editors, so multi-line
        // fields keep the type set by the layout.
        if (maxLine == 1) {
            edtView.setInputType(inputType);
        }
        if (maxLine != 0) {
            edtView.setMaxLines(maxLine);
        }
        // Puts the cursor after the prefilled text.
        edtView.setSelection(valueStr.length());

        new Handler().postDelayed(new Runnable() {
            public void run() {
                KeyboardUtils.showSoftInput(context, edtView);
            }
        }, 800);

        // The LengthFilter stops input beyond maxLength. For example, with maxLength 20 and
        // prefilled "abc", the counter starts at "(3/20)".
        if (maxLength != 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(maxLength);
            edtView.setFilters(filters);
            lengthTv.setText("(" + valueStr.length() + "/" + maxLength + ")");
        } else {
            lengthTv.setVisibility(View.GONE);
        }

        edtView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputed from the whole text on every edit, so pastes and deletions are
                // counted the same way.
                lengthTv.setText("(" + editable.toString().length() + "/" + maxLength + ")");
            }
        });
    }

    @Override
    public void initBaseTitle(Toolbar toolbar) {
        toolbar.findViewById(R.id.cancel_tv).setOnClickListener(this);
        toolbar.findViewById(R.id.complete_tv).setOnClickListener(this);
        middleTv = toolbar.findViewById(R.id.title_middle);
        middleTv.setText(middleStr);

        // The toolbar colour follows the application's theme colour.
        toolbar.setBackgroundColor(MyApplication.app().getThemeColor());
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_open_simple_info;
    }

    public static Fragment newInstance(Bundle bundle) {
        SimpleInfoFragment fragment = new SimpleInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        String text;

        int id = v.getId();
        if (id == R.id.cancel_tv) {
            KeyboardUtils.hideSoftInput(context, edtView);
            fm.popBackStack();
        } else if (id == R.id.complete_tv) {
            text = edtView.getText().toString();
            if (checkPattern(text)) {
                KeyboardUtils.hideSoftInput(context, edtView);
                listener.onResponse(text);
                fm.popBackStack();
            }
        }
    }

    public void setOnItemSelectListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast naming the field and
     * returns false. They are: empty text when minLength > 0, text shorter than minLength, text
     * longer than a non-zero maxLength, then the regex list. Example: with minLength 2 and
     * maxLength 5, "abcdef" fails the length check. An empty string with minLength 0 returns true,
     * because the regex step only runs on non-empty text.
     */
    private boolean checkPattern(String string) {
        if (string != null) {

            //如果最小长度不为零就验证是否为空
            if (minLength > 0) {
                if (string.isEmpty()) {
                    Toast.makeText(context, middleStr + "不能为空~", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            //验证最小长度
            if (string.length() < minLength) {
                Toast.makeText(context, middleStr + "小于最小长度~", Toast.LENGTH_SHORT).show();
                return false;
            }
            //验证最大长度
            if (maxLength != 0) {
                if (string.length() > maxLength) {
                    Toast.makeText(context, middleStr + "大于最大长度~", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            //验证正则表达式
            if (!string.isEmpty() && validStr != null) {
                // valid if any of the patterns matches
                boolean result = false;
                for (String reg : validStr) {
                    // Once result is true, the || short-circuits, so the remaining patterns are
                    // not evaluated.
                    if (result || CommonUtils.checkPattern(reg, string)) {
                        result = true;
                    }
                }
                if (!result) {
                    Toast.makeText(context, middleStr + "格式不正确~", Toast.LENGTH_SHORT).show();
                }
                return result;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Receives the text that passed checkPattern.
     */
    public interface OnCompleteListener {
        void onResponse(String result);
    }
}
