/*
 * An activity form for updating the password, with its fields looked up by id in `initUI`.
 * `onClick` checks the inputs and then calls `LoginManager.changePsd`. When the reply equals the
 * known success text, it hides the keyboard, shows the toast and calls the login listener with
 * null. Pressing back twice within two seconds finishes the activity and calls
 * `MyApplication.exit`.
 */
package com.midarel.tnc.ui.setting;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cn.elvilix.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.login.LoginManager;

/**
 * 描述：更新密码
 *
 */

public class CompletePsdActivity extends SimpleTitleActivity {

    /**
     * Assigned in `initUI`; `onClick` reads them, so `initUI` must have run first.
     */
    private EditText oldPsdEt;

    private EditText newPsdEt;

    private EditText comfirmPsdEt;

    @Override
    public void initData() {

    }

    @Override
    public void initTitle() {
        setMiddleView(true, "修改密码");
    }

    @Override
    public void initUI() {

        oldPsdEt = (EditText) findViewById(R.id.old_psd_et);
        newPsdEt = (EditText) findViewById(R.id.new_psd_et);
        comfirmPsdEt = (EditText) findViewById(R.id.confirm_psd_et);

        // The activity itself is the click listener, so taps arrive in `onClick` below.
        okBtn = (Button) findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(this);
    }

    private Button okBtn;

    @Override
    public void onClick(View v) {
        // `super.onClick` runs first so the base title activity can handle its own views.
        super.onClick(v);
        if (v.getId() == R.id.ok_btn){

            String oldPsd=oldPsdEt.getText().toString();
            String newPsd=newPsdEt.getText().toString();
            String comfirmPsd=comfirmPsdEt.getText().toString();

            // The old password is only checked for emptiness here; only the new and confirmation
            // values go through `checkPassword`.
            if(oldPsd.isEmpty()){
                DialogLoaderHelper.showToast(context,"请输入原密码~");
                return;
            }
            if(newPsd.isEmpty()){
                DialogLoaderHelper.showToast(context,"请输入新密码~");
                return;
            }
            if(!CommonUtils.checkPassword(newPsd)){
                DialogLoaderHelper.showToast(context,"新密码不符合规则，请重新输入~");
                return;
            }

            if(comfirmPsd.isEmpty()){
                DialogLoaderHelper.showToast(context,"请输入确认新密码~");
                return;
            }

            if(!CommonUtils.checkPassword(comfirmPsd)){
                DialogLoaderHelper.showToast(context,"确认新密码不符合规则，请重新输入~");
                return;
            }

            if(!comfirmPsd.equals(newPsd)){
                DialogLoaderHelper.showToast(context,"确认新密码与新密码不一样~");
                return;
            }

            LoginManager.getInstance().changePsd(context,oldPsd, newPsd, comfirmPsd, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String info) {
                    // Reply texts other than the exact success message produce no toast or other
                    // action here. On success, the login listener is called with null when one is
                    // set.
                    if (info.equals("密码修改成功")) {
                        KeyboardUtils.hideSoftInput(context);
                        ToastUtil.showToast(info);
                        if(LoginManager.getInstance().getLoginListener() != null)
                            LoginManager.getInstance().getLoginListener().response(null);
                    }
                }

                @Override
                public void onFailed(String code, String msg) {
                    ToastUtil.showToast(msg);
                }

                @Override
                public void onError() {

                }
            });

        }
    }

    /**
     * Time of the last back press that showed the hint. Starting at 0 means the first press is
     * always more than 2000 ms later, so it shows the hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If a press at t is followed by one at t+1500 ms, the gap is 1500 ≤ 2000, so the activity
        // finishes and the app exits. A second press at t+2500 ms instead shows the hint again and
        // resets `exitTime`. Returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                MyApplication.exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_complete_psd;
    }
}
