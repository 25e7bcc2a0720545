/*
 * Wraps a login response listener so that a shared post-login step runs before any subclass sees
 * the result. onSuccess is final and calls common, then success, so subclasses override success
 * and may override common to replace the step. common reads the personal info held by the
 * LoginManager singleton, sets the user type there and opens a page with ARouterHelper.
 */
package com.midarel.manager.login;

import android.content.Context;
import android.os.Bundle;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.route.arouter.ARouterHelper;

/**
 *   登录成功后的统一处理：设置用户类型并跳转到页面
 */

public abstract class LoginBackListener<JackJson> implements ServerResponseListener<JackJson> {

    private Context context;

    /**
     * 返回成功、失败的监听
     * @param context
     */
    public LoginBackListener(Context context){
        this.context=context;
    }

    /**
     *   先执行登陆后动作，再回调success
     */
    @Override
    public final void onSuccess(JackJson jackJson) {

        // Runs first, so the user type is already set and navigation already started by the time
        // success is called.
        common(jackJson);//执行登陆后动作

        success(jackJson);
    }

    /**
     * 登陆后动作
     */
    public void common(JackJson jackJson){
        // A null result skips type setting and navigation, yet success is still called with null.
        if(jackJson!=null){

            if(LoginManager.getInstance().getPersonalInfo()!=null
                    && "1".equals(LoginManager.getInstance().getPersonalInfo().getCompPublish())){
                LoginManager.getInstance().setUserType(2);//供应商
            }else{
                LoginManager.getInstance().setUserType(1);//采购商
            }

            if(LoginManager.getInstance().isBindDevice()){
                //直接跳转首页
                Bundle bundle= new Bundle();
                ARouterHelper.build("/activity_main/main").with(bundle).navigation();
            }else {
                //没有绑定跳转设备验证页面
                Bundle bundle= new Bundle();
                // When the device is not bound and no personal info exists, no page is opened.
                if(LoginManager.getInstance().getPersonalInfo()!=null){
                    bundle.putString("phoneNum", LoginManager.getInstance().getPersonalInfo().getMobile());
                    //判断手机号是否为空
                    if(CommonUtils.isNotBlank(LoginManager.getInstance().getPersonalInfo().getMobile())) {
                        ARouterHelper.build("/activity_login/check_device").with(bundle).navigation();
                    }else{
                        ARouterHelper.build("/activity_main/main").with(bundle).navigation();
                    }
                }
            }
        }
    }

    public void success(JackJson jackJson){
        //返回数据
    }

}
