// Stand-in for the OPPO (HeyTap) push SDK (com.heytap.msp.push): the answers to the app's push requests.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    /** responseCode 0 and the device's registration id on success. */
    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onError(int errorCode, String message);

    void onSetPushTime(int responseCode, String pushTime);
}
