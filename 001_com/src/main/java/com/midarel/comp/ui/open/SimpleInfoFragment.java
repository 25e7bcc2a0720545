/*
 * A single-field text editor configured entirely through Bundle keys. initData reads the keys, and
 * initUI applies the hint, initial text, line and length limits and a live length counter, then
 * opens the keyboard after a delay. Tapping the toolbar menu item runs checkPattern. Only input
 * that passes is sent to the listener, after which the keyboard is hidden and the screen pops.
 */
package com.midarel.comp.ui.open;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.R;
import com.midarel.work.space.databinding.CompFragmentOpenSimpleInfoBinding;

import java.util.ArrayList;

public class SimpleInfoFragment extends SimpleTitleViewBindingFragment<CompFragmentOpenSimpleInfoBinding>
        implements View.OnClickListener {

    /**
     * Used as the toolbar title and as the prefix of every toast that checkPattern shows.
     */
    private String middleStr;
    private String hintStr;
    private int maxLine = 1;
    /**
     * 0 means no limit: no length filter, no visible counter and no upper-length check.
     */
    private int maxLength = 0;
    /**
     * Defaults to 1, so empty input is rejected unless the arguments pass 0 or less.
     */
    private int minLength = 1;
    private int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * Patterns passed to CommonUtils.checkPattern. When null, the format check is skipped.
     */
    private ArrayList<String> validStr;
    private String valueStr;
    private boolean isSetTextSize = false;
    private boolean isGray = false;

    private OnCompleteListener listener;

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
            isSetTextSize = bundle.getBoolean("setTextSize", false);
            isGray = bundle.getBoolean("gray", false);
        }
    }

    @Override
    public void initUI() {
        binding.edt.setHint(hintStr);
        binding.edt.setText(valueStr);
        if (isSetTextSize){
            binding.edt.setTextSize(UIUtil.getDpSize(context,R.dimen.qb_px_14));
        }
        // The input type is applied only for single-line fields. With maxLine 3 the field keeps
        // its layout input type and gets setMaxLines(3). With maxLine 0 neither call is made.
        if (maxLine == 1) {
            binding.edt.setInputType(inputType);
        }
        if (maxLine != 0) {
            binding.edt.setMaxLines(maxLine);
        }
        // Puts the cursor after the preset text.
        binding.edt.setSelection(valueStr.length());
        // The Handler is bound to the current thread's looper, so the keyboard is requested on
        // that thread about 800 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                KeyboardUtils.showSoftInput(context, binding.edt);
            }
        }, 800);
        if (maxLength != 0) {
            // LengthFilter stops typing past maxLength. The counter starts as "(current/max)", for
            // example "(3/20)".
            binding.edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            binding.lengthTv.setText("(" + valueStr.length() + "/" + maxLength + ")");
        } else {
            binding.lengthTv.setVisibility(View.GONE);
        }
        binding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updated after every edit. When maxLength is 0 the counter view is already
                // hidden.
                binding.lengthTv.setText("(" + editable.toString().length() + "/" + maxLength + ")");
            }
        });
    }

    @Override
    public void initTitle() {
        ((TncToolBar2) toolbar).addMenu("完成");
        ((TncToolBar2) toolbar).setTitle(middleStr);
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int index) {
                // The single menu item added above is index 0.
                if (index == 0) {
                    String input = binding.edt.getText().toString();
                    // On failure, checkPattern has already shown a toast, and the screen stays
                    // open for correction.
                    if (checkPattern(input)) {
                        KeyboardUtils.hideSoftInput(context, binding.edt);
                        listener.onResponse(input);
                        fm.popBackStack();
                    }
                }
            }
        });
        if (isGray) {
            changeTopStyleGrey();
        } else {
            changeTopStyle();
        }
    }

    public static Fragment newInstance(Bundle bundle) {
        SimpleInfoFragment fragment = new SimpleInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {

    }

    public void setOnItemSelectListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Applies the checks in order: empty, too short, too long, then format. The first failure
     * shows its toast and returns false. For example, with minLength 2 and maxLength 5, "a" fails
     * the minimum check and "abcdef" fails the maximum check.
     */
    private boolean checkPattern(String string) {
        if (string == null) {
            return false;
        }
        if (minLength > 0 && string.isEmpty()) {
            Toast.makeText(context, middleStr + "不能为空~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (string.length() < minLength) {
            Toast.makeText(context, middleStr + "小于最小长度~", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (maxLength != 0 && string.length() > maxLength) {
            Toast.makeText(context, middleStr + "大于最大长度~", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Empty input reaches this point only when minLength is 0 or less, and then it is accepted
        // without any pattern check.
        if (!string.isEmpty()) {
            if (validStr != null) {
                // valid if any of the patterns matches
                boolean result = false;
                for (String s : validStr) {
                    // Once one pattern has matched, the `result ||` short-circuit skips
                    // CommonUtils.checkPattern for the remaining patterns. With two patterns where
                    // only the second matches, the result is still true.
                    if (result || CommonUtils.checkPattern(s, string)) {
                        result = true;
                    }
                }
                if (!result) {
                    Toast.makeText(context, middleStr + "格式不正确~", Toast.LENGTH_SHORT).show();
                }
                return result;
            }
        }
        return true;
    }

    public interface OnCompleteListener {
        void onResponse(String itemStr);
    }
}
