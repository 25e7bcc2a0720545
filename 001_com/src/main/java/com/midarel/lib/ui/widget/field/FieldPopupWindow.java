/*
 * Shows a full-screen popup for editing one text field and hands the confirmed text back through
 * Callback. call fills the popup from a ValidateField, wires its buttons and shows it. The confirm
 * button checks the length against the field's max size, then validates with ValidateUtils against
 * the class given to the constructor, and dismisses and passes the text on only on success. Cancel
 * dismisses without calling the callback. The popup, its EditText and the context are created once
 * in the constructor and reused by each call, and dismissing hides the keyboard through the
 * dismiss listener.
 */
package com.midarel.lib.ui.widget.field;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.R;
import com.midarel.lib.util.validate.Result;
import com.midarel.lib.util.validate.ValidateField;
import com.midarel.lib.util.validate.ValidateUtils;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FieldPopupWindow {

    private int statusBarHeight = 0;
    /**
     * Counter format filled as current length over max size, e.g. 3 characters with max 10 gives
     * "(3/10)".
     */
    private String MAX_SIZE= "(%d/%d)";

    private Context context;
    private PopupWindow popWindow;
    private EditText fieldView;
    private View showView;
    /**
     * Class handed to ValidateUtils.validate together with the edited field on confirm.
     */
    private Class objClazz;

    public interface Callback{
        void execute(String value);
    }

    /**
     * context must be an Activity, since the dismiss listener casts it to one to hide the
     * keyboard.
     */
    public FieldPopupWindow(Context context, View showView, Class clazz){
        this.context = context;
        this.objClazz = clazz;
        this.showView = showView;
        Resources resources = Resources.getSystem();
        // Looks up the platform's status bar height dimension by name in the system resources.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        this.statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_field_text, null);
        // FILL_PARENT in both directions makes the popup cover the whole window.
        popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

        popWindow.setTouchable(true);
        //设置PopupWindow可获得焦点
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // Returning false leaves touches to the popup's normal handling instead of consuming them.
        popWindow.setTouchInterceptor(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // 设置动画
        popWindow.setAnimationStyle(R.style.popwindowAnimStyle);
        //防止虚拟软键盘被弹出菜单遮住
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Resize mode shrinks the popup's layout when the keyboard shows, so the field and buttons
        // stay visible.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        fieldView = (EditText) popWindow.getContentView().findViewById(R.id.field);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                KeyboardUtils.hideSoftInput((Activity)context);
            }
        });
    }

    /**
     * 填充字段内容并显示弹窗
     * @param validateField
     * @param callback
     */
    public void call(ValidateField validateField, final Callback callback){
        final int maxSize = validateField.getMaxSize();
        final String value = validateField.getValue();
        String title = validateField.getTitle();
        final TextView maxView = (TextView) popWindow.getContentView().findViewById(R.id.max);
        // The starting count uses the trimmed value, so " ab " counts as 2, while later edits
        // count every character.
        maxView.setText(String.format(MAX_SIZE, TextUtils.isEmpty(value) ? 0 : value.trim().length(), maxSize));
        fieldView.setInputType(validateField.getInputType());
        fieldView.setText(value);
        fieldView.setHint(validateField.getTip());
        fieldView.setSelection(fieldView.getText().length());
        // Each change rewrites the counter and turns it red once the text is longer than maxSize,
        // e.g. 11 characters with max 10.
        fieldView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                maxView.setText(String.format(MAX_SIZE, charSequence.length(), maxSize));
                maxView.setTextColor(context.getResources().getColor(charSequence.length() > maxSize ? R.color.text_red : R.color.black));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ((TextView)popWindow.getContentView().findViewById(R.id.title)).setText(title);

        // setOnClickListener replaces the listener from any earlier call, so the buttons act on
        // the latest field and callback.
        popWindow.getContentView().findViewById(R.id.left)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // false suppresses the callback, so cancelling leaves the caller's value
                        // untouched.
                        dismiss("", false, callback);
                    }
                });

        popWindow.getContentView().findViewById(R.id.right)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String fieldStr = fieldView.getText().toString();
                        // Text that is too long only shows a toast and keeps the popup open for
                        // editing.
                        if(fieldStr.length() > maxSize){
                            Toast.makeText(context, "超过最大长度", Toast.LENGTH_SHORT).show();
                        }else{
                            // The value is written into validateField before validating, and the
                            // previous value is restored when validation fails.
                            validateField.setValue(fieldView.getText().toString());
                            Result result = ValidateUtils.validate(validateField, objClazz);
                            if(result.isSuccess()){
                                // Passes on the same untrimmed text that was validated.
                                dismiss(fieldStr, true, callback);
                            }else{
                                validateField.setValue(value);
                                Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }
                });
        show();
    }

    /**
     * 显示弹出菜单
     */
    public void show() {
        if (popWindow != null) {
            // The keyboard is toggled 500 ms later on the timer's thread, after the popup is up;
            // the task cancels its own timer so that thread ends after one run.
            final Timer timer = new  Timer();
            timer.schedule(new TimerTask() {
                    public void run() {
                        InputMethodManager inputMethodManager =
                                (InputMethodManager) CommonUtils.getApplicationContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        timer.cancel();
                    }
            }, 500);
            popWindow.showAtLocation(popWindow.getContentView(), Gravity.TOP, 0, 0);
        }
    }

    public void dismiss(String value, boolean bool, Callback callback) {
        if (popWindow != null) {
            // Dismissing first fires the dismiss listener that hides the keyboard; the callback
            // runs after that, and only when bool is true and callback is not null.
            popWindow.dismiss();
            if(bool && callback != null){
                callback.execute(value);
            }
        }
    }
}
