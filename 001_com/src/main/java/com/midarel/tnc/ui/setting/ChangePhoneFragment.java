/*
 * Rebinds the signed-in account to a new phone number, using the current password and an SMS code
 * sent to that number. The OK button runs local checks in a fixed order and then calls
 * `bindMobile` through an RxJava chain that works on io threads and delivers on the main thread.
 * On success it updates the cached personal info, tells the optional listener and leaves the
 * screen. The get-code button checks the number, then `sendSms` asks `RegisterManager` for a code,
 * locks the number field and starts the countdown. `onDestroyView` cancels and clears `timeUtil`,
 * and every SMS callback returns early when it is null.
 */
package com.midarel.tnc.ui.setting;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cn.elvilix.R;
import com.cn.elvilix.databinding.FragmentChangePhoneBinding;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingFragment;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePhoneFragment extends BaseTitleViewBindingFragment<FragmentChangePhoneBinding> implements View.OnClickListener {

    private String mobile;

    private Message msg;
    /**
     * Created in `initUI` and bound to the get-code button. It is set to null in `onDestroyView`,
     * so SMS callbacks that arrive later skip touching the views.
     */
    private CountDownTimeUtil timeUtil; // 验证码倒计时时间


    /**
     * Optional callback set through `setOnItemSelectListener`. It is told the new number only
     * after the server accepts the binding; while it is null nobody is told.
     */
    private OnItemPhoneSelectListener listener;

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The checks stop at the first failure, so each tap shows at most one toast. The order is
        // password, empty number, number format, empty code, then code format.
        binding.okBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {

                if (binding.oldPsdTv.getText().toString().isEmpty()) {
                    Toast.makeText(context, "请输入密码~", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (binding.replacePhoneEditText.getText().toString().isEmpty()) {
                    Toast.makeText(context, "请输入手机号~", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The format check comes after the empty check, so an empty field gets the "enter
                // a number" message rather than the "wrong number" one.
                if (!ValidateUtils.validatePhoneNumber(binding.replacePhoneEditText.getText().toString())) {
                    Toast.makeText(context, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (binding.replaceIdentifyingcodeEdt.getText().toString().isEmpty()) {
                    Toast.makeText(context, "请输入验证码~", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!CommonUtils.checkCaptcha(binding.replaceIdentifyingcodeEdt.getText().toString())) {
                    Toast.makeText(context, "验证码有误~", Toast.LENGTH_SHORT).show();
                    return;
                }



                // The request sends the password, the new number, the code and two empty strings.
                // `HttpResultFunc` maps the reply to a `String`; `observeOn(mainThread)` is needed
                // because both callbacks touch views and show toasts.
                LoginManager.getInstance().getUserService().bindMobile(binding.oldPsdTv.getText().toString(), binding.replacePhoneEditText.getText().toString(), binding.replaceIdentifyingcodeEdt.getText().toString(),"","")
                        .map(new HttpResultFunc<String>())
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubscriber<>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String personalInfo) {

                                // The cached personal info can be null. When it exists, its mobile
                                // is overwritten with the number read from the field at response
                                // time, so screens reading the cache show the new number without a
                                // refetch.
                                if (LoginManager.getInstance().getPersonalInfo() != null) {
                                    LoginManager.getInstance().getPersonalInfo().setMobile(binding.replacePhoneEditText.getText().toString());
                                }

                                Toast.makeText(getActivity(), "绑定手机号更新成功~", Toast.LENGTH_SHORT).show();
                                if (listener != null){
                                    listener.onSelect(binding.replacePhoneEditText.getText().toString());
                                }
                                // The pop happens after the listener call, so the listener gets
                                // the number while this fragment's binding is still in use.
                                fm.popBackStack();
                            }
                        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                // `onFailed` shows the server's own message, while `onError` falls
                                // back to a fixed failure text.
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError() {
                                Toast.makeText(getActivity(), "绑定手机号失败！", Toast.LENGTH_SHORT).show();
                            }
                        }, context,true));
            }
        });
        // Built here, before the click listener, so `timeUtil` exists by the first tap on the
        // get-code button.
        timeUtil = new CountDownTimeUtil(binding.getVerificationCode,true);
        binding.getVerificationCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The number format is checked before any request, so no SMS is sent for a
                // malformed number.
                if (!ValidateUtils.validatePhoneNumber(binding.replacePhoneEditText.getText().toString())) {
                    Toast.makeText(context, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
                    return;
                }
                sendSms();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar style is applied before `super` builds the view.
        setStatusBarBgGreyAndTextBlack();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initBaseTitle() {
        unifyTitleGrey();
    }


    public static Fragment newInstance() {
        ChangePhoneFragment fragment = new ChangePhoneFragment();
        Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; any other view id is ignored.
        if (v.getId() == R.id.back_btn) {
            fm.popBackStack();
        }
    }

    /**
     * Stores the field's text in `mobile` and runs a second check, `CommonUtils.checkPhoneNumber`.
     * If that check passes, it requests a code, passing the literal 3 along with the number.
     */
    private void sendSms() {
        if (binding.replacePhoneEditText != null) {
            mobile = binding.replacePhoneEditText.getText().toString();
        }
        if (CommonUtils.checkPhoneNumber(mobile)) {
            RegisterManager.getInstance().sendMobileCode(context, mobile, 3, new ServerResponseListener<ValidCodeInfo>() {
                @Override
                public void onSuccess(ValidCodeInfo info) {
                    if (timeUtil == null) {
                        return;
                    }
                    // The number field stays locked while the countdown runs, so the number that
                    // is submitted is the one the code was sent to.
                    binding.replacePhoneEditText.setFocusable(false);
                    binding.replacePhoneEditText.setFocusableInTouchMode(false);
                    binding.replacePhoneEditText.setEnabled(false);
                    DialogLoaderHelper.showToast(context, "验证码已发送，请注意查收~");
                    timeUtil.runTimer();
                }

                @Override
                public void onFailed(String code, String message) {
                    if (timeUtil == null) {
                        return;
                    }
                    // On failure the countdown stops and the field is unlocked again so the user
                    // can correct the number and retry. The code "account_exits" gets a fixed
                    // "already bound" toast; any other code shows the server message.
                    timeUtil.cancel();
                    binding.replacePhoneEditText.setFocusable(true);
                    binding.replacePhoneEditText.setFocusableInTouchMode(true);
                    binding.replacePhoneEditText.setEnabled(true);

                    if (code.equals("account_exits"))
                        DialogLoaderHelper.showToast(context, "手机号已被绑定~");
                    else
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError() {
                    if (timeUtil == null) {
                        return;
                    }
                    // Same reset as `onFailed`, but no toast is shown.
                    timeUtil.cancel();
                    binding.replacePhoneEditText.setFocusable(true);
                    binding.replacePhoneEditText.setFocusableInTouchMode(true);
                    binding.replacePhoneEditText.setEnabled(true);
                }
            });

        } else {
            // The field is also unlocked when the second check rejects the number.
            Toast.makeText(context, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            binding.replacePhoneEditText.setFocusable(true);
            binding.replacePhoneEditText.setFocusableInTouchMode(true);
            binding.replacePhoneEditText.setEnabled(true);
        }
    }

    /**
     * @param listener 手机号码选择监听
     */
    public void setOnItemSelectListener(OnItemPhoneSelectListener listener) {
        // Replaces any earlier listener; only the last one set is notified.
        this.listener = listener;
    }


    /**
     * 监听手机号选择
     */
    public interface OnItemPhoneSelectListener {
        /**
         * Receives the new number exactly as typed in the field.
         */
        void onSelect(String phone);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so it no longer updates the button after the view is gone. Nulling
        // it signals pending SMS callbacks to return early.
        if(timeUtil != null) {
            timeUtil.cancel();
            timeUtil = null;
        }
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "更改手机号页";
    }

}
