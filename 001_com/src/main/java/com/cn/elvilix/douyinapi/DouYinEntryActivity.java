/*
 * Receives the result of a Douyin authorization. On creation it hands the launching intent to the
 * Douyin open API, which reports back through onReq, onResp or onErrorIntent on this activity. A
 * successful authorization code is exchanged for the user's Douyin profile, and that profile's
 * union ID is then used to log in. When the account turns out not to be bound, the profile is
 * routed to the third-party binding screen. The activity finishes after an authorization response
 * or an intent error, and each lifecycle override wraps its super call in page tracing calls.
 */
package com.cn.elvilix.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.efs.sdk.launch.LaunchManager;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.thrid.DouyinManager;
import com.midarel.model.login.third.DouyinUserInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.model.thrid.DouyinAPICallBack;
import com.midarel.model.thrid.ThirdChannelType;
import com.midarel.route.arouter.ARouterHelper;
import com.umeng.pagesdk.PageManger;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    /**
     * Created in onCreate and used there to dispatch the launching intent.
     */
    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and its end mark comes after the intent is
        // handled, so the traced span covers both steps.
        LaunchManager.onTracePage(this, "page_onCreate",true);
        PageManger.onTracePageBegin(this, "onCreate",true);
        super.onCreate(savedInstanceState);
        // 创建DouYinOpenApi实例
        douYinOpenApi = DouYinOpenApiFactory.create(this);

        // Passes this activity as the handler, so results arrive through the IApiEventHandler
        // methods below.
        douYinOpenApi.handleIntent(getIntent(), this);
        PageManger.onTracePageEnd(this, "onCreate",true);
    }

    /**
     * Incoming requests are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // type 2: authorization response
        if (resp.getType() == 2) {
            // The cast relies on type 2 being an authorization response; other types skip this
            // block and do not finish the activity.
            Authorization.Response response = (Authorization.Response) resp;
            if (resp.isSuccess()) {
                String authCode = response.authCode;
                // Exchanges the code for a profile. The callback receives two DouyinUserInfo
                // values: the first feeds the login and the not-bound branch, and the second,
                // guid, feeds the null-result branch.
                DouyinManager.newInstance().getDouyinUserInfo(this, authCode, new DouyinAPICallBack<DouyinUserInfo>() {
                    @Override
                    public void success(final DouyinUserInfo douyinUserInfo,final DouyinUserInfo guid) {
                        // finish runs as soon as getDouyinUserInfo returns, so this login and its
                        // callbacks can run after the activity has already finished.
                        LoginManager.getInstance().loginByDouyin(DouYinEntryActivity.this, douyinUserInfo.getUnion_id(), new LoginBackListener<UserInitInfo>(DouYinEntryActivity.this) {

                            @Override
                            public void onFailed(String code, String message) {
                                // Only this failure code leads anywhere; any other code is ignored
                                // here.
                                if ("third_not_bound".equals(code)) {
                                    //此用户未绑定，到绑定页面绑定
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isFromThird", true);
                                    bundle.putString("thirdChannelType", ThirdChannelType.douyin.getCode());
                                    bundle.putString("unionId", douyinUserInfo.getUnion_id());
                                    bundle.putString("avatar", douyinUserInfo.getAvatar());
                                    bundle.putString("nickname", douyinUserInfo.getNickname());
                                    bundle.putBoolean("isAgree", true);
                                    ARouterHelper.build("/activity_login/bind_third").with(bundle).navigation();
                                }
                            }

                            @Override
                            public void success(UserInitInfo userInitInfo) {
                                // A null login result is handled like an unbound account, with the
                                // same bundle as onFailed but filled from guid; a non-null result
                                // does nothing here.
                                if (userInitInfo == null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isFromThird", true);
                                    bundle.putString("thirdChannelType", ThirdChannelType.douyin.getCode());
                                    bundle.putString("unionId", guid.getUnion_id());
                                    bundle.putString("avatar", guid.getAvatar());
                                    bundle.putString("nickname", guid.getNickname());
                                    bundle.putBoolean("isAgree", true);
                                    ARouterHelper.build("/activity_login/bind_third").with(bundle).navigation();
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });
            } else if (!TextUtils.isEmpty(response.grantedPermissions)) {
                // Shown only when the failed response carries a non-empty grantedPermissions
                // string.
                Toast.makeText(this, "授权失败" + response.grantedPermissions, Toast.LENGTH_LONG).show();
            }
            // Runs after every type 2 response, success or failure, without waiting for the
            // profile and login callbacks.
            finish();
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {
        // Called when the SDK cannot handle the intent; the activity closes after the toast.
        Toast.makeText(this, "intent出错啦", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void onPause() {PageManger.onTracePageBegin(this, "onPause",true);
        super.onPause();
        PageManger.onTracePageEnd(this, "onPause",true);
    }

    @Override
    protected void onRestart() {LaunchManager.onTracePage(this, "page_onReStart",true);
        super.onRestart();
    }

    @Override
    protected void onResume() {PageManger.onTracePageBegin(this, "onResume",true);
        super.onResume();
        PageManger.onTracePageEnd(this, "onResume",true);LaunchManager.onTracePage(this, "page_onResume",false);
    }

    @Override
    protected void onStart() {LaunchManager.onTracePage(this, "page_onStart",true);PageManger.onTracePageBegin(this, "onStart",true);
        super.onStart();
        PageManger.onTracePageEnd(this, "onStart",true);
    }

    @Override
    protected void onStop() {LaunchManager.onTracePage(this, "page_onStop",true);
        super.onStop();
    }
}
