// Stand-in for the QQ open SDK (com.tencent.tauth): holds the user's privacy consent; QQ sign-in and share go through the share stand-in, which signs nobody in.
package com.tencent.tauth;

public class Tencent {

    private static volatile boolean permissionGranted;

    /**
     * Records whether the user agreed to the privacy policy; the SDK does no work before that.
     */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
