package com.midarel.lib.retrofit.subject;

/**
 * Reply envelope {"code": "...", "bCode": "...", "message": "...", "data": ...} of the member
 * api: the same shape and rule as QfcBCodeResponse (success is bCode exactly "success"; on
 * failure bCode is the error code, e.g. "sso_member_disable_already", and message the error text).
 */
public class QfcSucByBCodeResponse<T> extends QfcBCodeResponse<T> {
}
