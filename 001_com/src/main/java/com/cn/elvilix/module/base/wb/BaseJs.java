/*
 * Routes calls from the page's JavaScript to native actions. doAppMethod receives JSON text and
 * fastjson parses it into a JsInData. switchMethod then looks up the request's method code in
 * jsMethodMap and runs the matching IJsMethod. The built-in handlers forward to the same-named
 * methods of one BaseJsMethodMng, which shares the JsCallBackMng used here to report rejected
 * requests as JsOutData result codes.
 */
package com.cn.elvilix.module.base.wb;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

public class BaseJs {
    protected WebView webView;

    private final String TAG = "BaseJsMethodClass";
    /**
     * Shared by every built-in handler; it gets the same JsCallBackMng so its methods can answer
     * the page.
     */
    protected BaseJsMethodMng mng;
    protected Context context;
    private JsCallBackMng jsCallBack;

    /**
     * Maps a method code sent by the page to its handler; keys are case-sensitive and a later put
     * for the same code replaces the earlier handler.
     */
    protected HashMap<String, IJsMethod> jsMethodMap = new HashMap<>();

    public BaseJs(Context context, WebView webView) {
        if (webView == null) {
            throw null;
        }
        if (context == null) {
            throw null;
        }
        mng = new BaseJsMethodMng(context);
        this.context = context;
        jsCallBack = new JsCallBackMng(webView);
        // The callback is wired into mng before the handlers are registered, so no handler can
        // reach mng without it.
        mng.setJsCallBack(jsCallBack);
        // Runs during construction, so an override in a subclass executes before that subclass's
        // own field initializers and must not depend on them.
        initJsMethodMap();
    }


    protected void initJsMethodMap() {
        jsMethodMap.put("telCall", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) throws Exception {
                mng.telCall(data);
            }
        });
        jsMethodMap.put("goImChat", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) throws Exception {
                mng.goImChat(data);
            }
        });
        jsMethodMap.put("goShare", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) throws Exception {
                mng.goShare(data);
            }
        });
        jsMethodMap.put("goShareV2", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) throws Exception {
                mng.goShareV2(data);
            }
        });
        jsMethodMap.put("goPageRoute", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) throws Exception {
                mng.goPageRoute(data);
            }
        });
        jsMethodMap.put("getUserPersonalInfo", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) {
                mng.getUserPersonalInfo(data);
            }
        });
        jsMethodMap.put("getJwt", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) {
                mng.getJwt(data);
            }
        });
        jsMethodMap.put("saveImageByBase64", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) throws Exception {
                mng.saveImageByBase64(data);
            }
        });
        jsMethodMap.put("saveImageByUrl", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) throws Exception {
                mng.saveImageByUrl(data);
            }
        });
        jsMethodMap.put("shareImageByUrl", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) throws Exception {
                mng.shareImageByUrl(data);
            }
        });
        jsMethodMap.put("shareImageByBase64", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) throws Exception {
                mng.shareImageByBase64(data);
            }
        });
        jsMethodMap.put("finishActivity", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) {
                mng.finishActivity(data);
            }
        });
        jsMethodMap.put("scan", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) {
                mng.scan(data);
            }
        });
        jsMethodMap.put("postEvent", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) {
                mng.postEvent(data);
            }
        });
        jsMethodMap.put("selectImgMaxCount", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) {
                mng.selectImgMaxCount(data);
            }
        });
        jsMethodMap.put("goCopyToCutBoard", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) {
                mng.goCopyToCutBoard(data);
            }
        });
        jsMethodMap.put("setStatusBarColor", new IJsMethod() {
            @Override
            public void doJsMethod(JsInData data) {
                mng.setStatusBarColor(data);
            }
        });
    }

    /**
     * Ignores an empty name or a null handler; otherwise adds the code or replaces an existing
     * one, including the defaults.
     */
    public void addJsMethod(String method, IJsMethod jsMethod) {
        if (TextUtils.isEmpty(method) || jsMethod == null) {
            return;
        }
        jsMethodMap.put(method, jsMethod);
    }


    /**
     * Each failed check ends the call with one result code: empty data gives 101, text fastjson
     * cannot turn into a JsInData gives 100, and a missing method code gives 200. A parse
     * exception is only printed and leaves inData null.
     */
    public void doAppMethod(String data) {
        Log.d(TAG, "jsinData = " + data);
        if (TextUtils.isEmpty(data)) {
            // This result has no method code, and JsCallBackMng.onAppCallBack returns early when
            // the code is empty, so the page receives nothing; the same holds for the parse
            // failure below.
            this.jsCallBack.onAppCallBack(new JsOutData().setResCode(JsOutData.ERR_PARAM_EMPTY));
            return;
        }
        JsInData inData = null;
        try {
            inData = JSONObject.parseObject(data, JsInData.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == inData) {
            this.jsCallBack.onAppCallBack(new JsOutData().setResCode(JsOutData.ERR_PARAM_ERROR));
            return;
        }

        if (TextUtils.isEmpty(inData.getMethodCode())) {
            // From here the result copies the request's method code, app version and platform, so
            // the page can match the answer to its call.
            this.jsCallBack.onAppCallBack(new JsOutData(inData).setResCode(JsOutData.ERR_METHOD_CODE_EMPTY));
            return;
        }

        switchMethod(inData);
    }

    protected void switchMethod(JsInData inData) {
        // The try covers both the lookup and the handler, so a thrown exception becomes a result
        // code instead of escaping to the caller.
        try {
            IJsMethod iJsMethod = jsMethodMap.get(inData.getMethodCode());
            if (iJsMethod == null) {
                jsCallBack.onAppCallBack(new JsOutData(inData).setResCode(JsOutData.ERR_METHOD_CODE_NOT_FOUND));
                return;
            }
            iJsMethod.doJsMethod(inData);
        } catch (Exception e) {
            e.printStackTrace();
            // A WBException supplies its own code: goPageRoute with empty params throws one
            // holding 100, so the page gets 100. Any other exception, such as a failed cast, maps
            // to 300.
            if (e instanceof WBException) {
                jsCallBack.onAppCallBack(new JsOutData(inData).setResCode(((WBException) e).getErrorCode()));
            } else {
                jsCallBack.onAppCallBack(new JsOutData(inData).setResCode(JsOutData.ERR_METHOD_RUNTIME_ERROR));
            }
        }
    }


}
