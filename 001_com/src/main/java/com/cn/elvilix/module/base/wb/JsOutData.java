/*
 * Describes the response sent to the page. It carries the request's method code, app version and
 * platform copied from a JsInData, plus a result code and an optional result string. fastjson
 * serializes it through its getters, and the string constants are the result codes used by BaseJs
 * and BaseJsMethodMng.
 */
package com.cn.elvilix.module.base.wb;

import androidx.annotation.StringDef;

import com.alibaba.fastjson.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class JsOutData {


    /**
     * Codes in the 200s concern the method code and the 100s the request text. 300 is a handler
     * failure without its own code, and 400 is a missing value inside params.
     */
    public static final String ERR_METHOD_CODE_NOT_FOUND = "201";
    public static final String ERR_METHOD_CODE_EMPTY = "200";
    public static final String ERR_PARAM_EMPTY = "101";
    public static final String ERR_PARAM_ERROR = "100";

    public static final String ERR_METHOD_RUNTIME_ERROR = "300";

    public static final String ERR_METHOD_PARAM_EMPTY = "400";
    /**
     * 方法标识
     */
    private String methodCode;
    /**
     * app版本号
     */
    private String appVerison;

    /**
     * 平台号
     */
    private String platform;

    /**
     * 消息数据
     */
    private String result;

    private String resultCode;

    public JsOutData() {
    }

    /**
     * A null request leaves all fields null, and JsCallBackMng never delivers a result without a
     * method code.
     */
    public JsOutData(JsInData inData) {
        if (inData == null) {
            return;
        }
        this.methodCode = inData.getMethodCode();
        this.appVerison = inData.getAppVerison();
        this.platform = inData.getPlatform();
    }


    /**
     * Returns this so a result can be built in one expression, as in new
     * JsOutData(inData).setResCode(code).
     */
    public JsOutData setResCode(String res_cd) {
        this.resultCode = res_cd;
        return this;
    }

    public JsOutData setRes(String res) {
        this.result = res;
        return this;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public String getAppVerison() {
        return appVerison;
    }

    public void setAppVerison(String appVerison) {
        this.appVerison = appVerison;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String toJsonString() {
        return JSONObject.toJSONString(this);
    }

    /**
     * A source-only marker that limits annotated strings to the listed codes when lint runs; it
     * has no effect at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            ERR_PARAM_ERROR,
            ERR_PARAM_EMPTY,
            ERR_METHOD_CODE_EMPTY,
            ERR_METHOD_CODE_NOT_FOUND,
            ERR_METHOD_RUNTIME_ERROR
    })
    public @interface ERR_CDE {
    }
}
