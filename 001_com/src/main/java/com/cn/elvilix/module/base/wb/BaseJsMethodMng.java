/*
 * Holds the native actions that BaseJs forwards page requests to, together with the Context and
 * JsCallBackMng they share. goPageRoute turns a page parameter into navigation through
 * TncUrlParseUtil, and failures are signalled by throwing WBException.
 */
package com.cn.elvilix.module.base.wb;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;

import java.util.Map;

public class BaseJsMethodMng {
    protected Context context;
    protected JsCallBackMng jsCallBack;

    public BaseJsMethodMng(Context context) {
        this.context = context;
    }


    /**
     * Called by BaseJs right after construction; jsCallBack is null until then.
     */
    public void setJsCallBack(JsCallBackMng jsCallBack) {
        this.jsCallBack = jsCallBack;
    }

    public void telCall(JsInData inData) {

    }


    public void goImChat(JsInData inData) {

    }


  /**
   * params must be JSON text holding a non-empty string under page. For params {"page":"abc"} the
   * bundle gets url=abc. Empty params give 100, a missing or empty page gives 400, and a
   * non-string page fails the cast and is reported as 300.
   */
  public void goPageRoute(JsInData inData) throws Exception {
    if (TextUtils.isEmpty(inData.getParams())) {
      throw new WBException(JsOutData.ERR_PARAM_ERROR);
    }
    Map maps = JSONObject.parseObject(inData.getParams(), Map.class);
    String url = (String) maps.get("page");
    if (TextUtils.isEmpty(url)){
      throw new WBException(JsOutData.ERR_METHOD_PARAM_EMPTY);
    }
    Bundle bundle = new Bundle();
    bundle.putString("url",url);
    TncUrlParseUtil.parseUrlAndJump(context,bundle);
  }

    public void shareImageByUrl(JsInData inData) {

    }


    public void shareImageByBase64(JsInData inData) {

    }


    public void getUserPersonalInfo(JsInData inData) {

    }


    public void saveImageByUrl(JsInData inData) {

    }


    public void saveImageByBase64(JsInData inData) {

    }


    public void goShare(JsInData inData) {

    }


    public void goShareV2(JsInData inData) {

    }


    public void getJwt(JsInData inData) {

    }


    public void finishActivity(JsInData inData) {

    }


    public void postEvent(JsInData inData) {

    }


    public void scan(JsInData inData) {

    }


    public void selectImgMaxCount(JsInData inData) {

    }


    public void goCopyToCutBoard(JsInData inData) {

    }


    public void setStatusBarColor(JsInData inData) {

    }

}
