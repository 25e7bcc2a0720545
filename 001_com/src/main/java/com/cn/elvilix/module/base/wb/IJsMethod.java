/*
 * Handler for one page method code; BaseJs turns its exceptions into result codes.
 */
package com.cn.elvilix.module.base.wb;

public interface IJsMethod {
    void doJsMethod(JsInData data) throws Exception;
}
