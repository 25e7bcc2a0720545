/*
 * Spreads the text of one hidden numeric field over six boxes and tells the listener after every
 * text change whether the code is complete. A length filter caps the field at six characters.
 * afterTextChanged first copies the text into the boxes, then calls the listener. getEditContent
 * reads the same field, so it always matches the boxes.
 */
package com.cn.elvilix.module.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midarel.module.base.databinding.BaseViewVerifyCodeBinding;

/**
 * A six-digit verification code entry: one hidden field takes the digits and six boxes show them
 * one each. When all six are in, the listener's inputComplete() is called; when digits are
 * removed again, invalidContent().
 */
public class VerifyCodeView extends RelativeLayout {

    private static final int LENGTH = 6;

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    private final BaseViewVerifyCodeBinding binding;
    /**
     * Boxes in digit order; box i shows character i of the field's text.
     */
    private final TextView[] boxes;
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = BaseViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvPos1, binding.tvPos2, binding.tvPos3, binding.tvPos4, binding.tvPos5, binding.tvPos6};
        binding.etVerifyCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typed or pasted text is cut to LENGTH, so a complete code is exactly six characters.
        binding.etVerifyCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // The boxes show the input, so the field's own cursor is hidden.
        binding.etVerifyCode.setCursorVisible(false);
        binding.etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The boxes are refreshed before the listener runs, so a listener reading them
                // sees the new code.
                showCode(s.toString());
                if (inputCompleteListener == null) {
                    return;
                }
                // Every change is reported. Any length below six, including an empty field, calls
                // invalidContent, so it also fires while the first five digits are typed.
                if (s.length() == LENGTH) {
                    inputCompleteListener.inputComplete();
                } else {
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * The digits entered so far.
     */
    public String getEditContent() {
        return binding.etVerifyCode.getText().toString();
    }

    /**
     * Background of each digit box.
     */
    public void setItemBg(int resId) {
        for (TextView box : boxes) {
            box.setBackgroundResource(resId);
        }
    }

    private void showCode(String code) {
        for (int i = 0; i < boxes.length; i++) {
            // Boxes past the code's length are cleared, e.g. "123" fills boxes 1 to 3 and blanks 4
            // to 6.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }
}
