/*
 * Single-field editing screen used to change the nickname. initData copies the title, hint,
 * starting text, limits, input type and style flags from the fragment arguments, and initUI
 * applies them to the text field. The toolbar's only menu item runs checkPattern and, if the value
 * passes, saves it through LoginManager. On a successful save the fragment notifies the listener,
 * posts a MineRefreshEvent and pops itself off the back stack. setOnItemSelectListener must be
 * called before a save can succeed, because onSuccess calls the listener without a null check.
 */
package com.midarel.tnc.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.tnc.service.MineRefreshEvent;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.work.space.databinding.CompFragmentOpenSimpleInfoBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换昵称
 */
public class ChangeNickFragment extends SimpleTitleViewBindingFragment<CompFragmentOpenSimpleInfoBinding> implements View.OnClickListener {

    private int maxLine = 1;
    /**
     * Upper bound in weighted units; if no maxLength argument is given it stays 0, so
     * calculateLength rejects every non-empty value on its first character.
     */
    private int maxLength = 0;
    private String middleStr;
    private String hintStr;
    private String valueStr;
    /**
     * Lower bound in the same weighted units; it is fixed at 4 and is not read from the arguments.
     */
    private int minLength = 4;
    private OnCompleteListener listener;
    private int inputType = 1;
    private boolean isSetTextSize = false;
    private boolean isGray = false;

    @Override
    public void initTitle() {
        ((TncToolBar2) toolbar).addMenu("完成");
        ((TncToolBar2) toolbar).setTitle(middleStr);
        ((TncToolBar2) toolbar).setTncToolBarOnClickLintener(new TncToolBar.TncToolBarOnClickLintener() {
            @Override
            public void onMenuClick(int menuIndex) {
                // The toolbar has a single menu item, added in this method, so index 0 is the
                // finish action.
                if (menuIndex == 0) {
                    final String result = binding.edt.getText().toString();
                    if (checkPattern(result)) {
                        KeyboardUtils.hideSoftInput(context,binding.edt);
                        LoginManager.getInstance().saveNick(context,result, new ServerResponseListener<String>() {
                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onSuccess(String s) {
                                ToastUtil.showToast(s);
                                listener.onResponse(result);
                                EventBus.getDefault().post(new MineRefreshEvent());
                                fm.popBackStack();
                            }

                            @Override
                            public void onFailed(String errCode, String errMsg) {
                                // On a failed save the field is cleared and the server message is
                                // shown, and the fragment stays open.
                                binding.edt.setText("");
                                ToastUtil.showToast(errMsg);
                            }
                        });

                    }
                }
            }
        });
        // Chooses the grey or the normal toolbar style from the gray argument.
        if(isGray){
            changeTopStyleGrey();
        }else {
            changeTopStyle();
        }
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.middleStr = bundle.getString("middleStr");
            this.hintStr = bundle.getString("hintStr");
            // Defaults to an empty string when the key is absent, so setSelection later receives a
            // valid length of 0.
            this.valueStr = bundle.getString("valueStr", "");
            this.maxLength = bundle.getInt("maxLength", 0);
            this.maxLine = bundle.getInt("maxLine", 1);
            this.inputType = bundle.getInt("inputType", InputType.TYPE_CLASS_TEXT);
            this.isSetTextSize = bundle.getBoolean("setTextSize", false);
            this.isGray = bundle.getBoolean("gray", false);
        }
    }


    @Override
    public void initUI() {
        //输入个数提示
        binding.lengthTv.setVisibility(View.GONE);
        binding.edt.setHint(hintStr);
        binding.edt.setText(valueStr);
        if (isSetTextSize){
            binding.edt.setTextSize(UIUtil.getDpSize(context, R.dimen.qb_px_14));
        }
        // The input type is applied only in single-line mode; multi-line fields keep the layout's
        // own type.
        if (1 == maxLine) {
            binding.edt.setInputType(inputType);
        }

        /**
         * 多行输入的样式处理
         */
        if (0 != maxLine) {
            binding.edt.setMaxLines(maxLine);
        }
        // Places the cursor after the prefilled text.
        binding.edt.setSelection(valueStr.length());
        // Shows the keyboard after 800 ms instead of right away.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, binding.edt);
            }

        }, 800);

    }

    public static Fragment newInstance(Bundle bundle) {
        ChangeNickFragment fragment = new ChangeNickFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }

    public void setOnItemSelectListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnCompleteListener {
        void onResponse(String result);
    }


    /**
     * 验证名称的格式
     */
    private boolean checkPattern(String value) {
        if (value != null) {
            // minLength is always 4, so an empty value is always rejected with a message built
            // from the title.
            if (minLength > 0 && value.isEmpty()) {
                Toast.makeText(context, middleStr + "不能为空~", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (calculateLength(value)) {
                Toast.makeText(context, "昵称需4-20个字符，支持中文、英文、中英文或数字相结合", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Accepts only Han characters, ASCII letters and digits; for example "ab 12" fails
            // because of the space.
            String pattern = "^[\\p{IsHan}a-zA-Z0-9]+$";
            if (!value.matches(pattern)) {
                Toast.makeText(context, "昵称需4-20个字符，支持中文、英文、中英文或数字相结合", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 计算字符串的长度，码值大于 0x80 的字符代表 2，其余字符代表 1；
     * 超出最大长度或不足最小长度时返回 true
     */
    private boolean calculateLength(String value) {
        // Counts weighted length and stops as soon as maxLength is passed; the boolean result
        // means out of range, not valid.
        int valueLength = 0;
        for (int i = 0; i < value.length(); i++) {
            // Characters above U+0080 count 2 and all others count 1; for example "张三ab" gives
            // 2+2+1+1 = 6, which passes when maxLength is 6 or more, while "张a" gives 3 and fails
            // the minimum of 4.
            if (value.charAt(i) > '\u0080') {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
            //当最大长度的时候
            if (valueLength > maxLength) {
                return true;
            }
        }
        //当字符串比当前字符串算出来的长度小时
        if (valueLength < minLength) {
            return true;
        }
        return false;
    }

}
