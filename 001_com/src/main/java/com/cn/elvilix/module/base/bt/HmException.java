/*
 * Carries the name of a failed printer call and its return code as text; printStackTrace logs both
 * at error level before printing the usual trace.
 */
package com.cn.elvilix.module.base.bt;

import android.util.Log;

public class HmException extends Throwable{

    public final String TAG = "HmException" ;

    private String method ;
    private String returnCode ;
    public HmException(String methodName , String rc){
        super();
        method = methodName;
        returnCode = rc;
    }

    @Override
    public void printStackTrace() {
        Log.e(TAG , "HM " + method + " return " + returnCode);
        super.printStackTrace();
    }
}
