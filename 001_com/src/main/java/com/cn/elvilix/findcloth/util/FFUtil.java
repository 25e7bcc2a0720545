/*
 * Offers a two-choice action sheet for contacting a company: start a chat, or phone. Chat only
 * forwards to the listener. Phone dials the given number directly when one is supplied. Otherwise
 * it first asks the server for a virtual number for the company, in the "buyer" role, then reports
 * that number to the listener and dials it. callPhone opens the dialer with the number already
 * entered rather than placing the call, and shows a dialog when the number is blank.
 */
package com.cn.elvilix.findcloth.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.midarel.lib.ui.inter.CommonServerResponse;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.model.findcloth.FlVirtualMobile;
import com.midarel.uilib.view.widget.AlertDialog;
import com.midarel.uilib.view.widget.StandardActionSheet;

public class FFUtil {


    /**
     * 电话联系、消息联系dialog
     *
     * @param context
     * @param compId
     * @param phone
     */
    public static void showPhoneDialog(Context context, String compId, String phone, PhoneDialogListener listener) {
        new StandardActionSheet(context).builder()
                .addSheetItem("发起聊天", (v) -> {
                    if (listener != null) {
                        listener.onChatClick();
                    }
                })
                .addSheetItem("电话联系", (v) -> {
                    // A null or empty phone number triggers the asynchronous virtual-number
                    // lookup; a non-empty one skips the server entirely.
                    if (TextUtils.isEmpty(phone)) {
                        FindClothManager.getInstance().getFlVirtualPhone(context, compId, "buyer", new CommonServerResponse<FlVirtualMobile>() {
                            @Override
                            public void onSuccess(FlVirtualMobile flVirtualMobile) {
                                // A null response ends silently, with no dialog and no listener
                                // call.
                                if (flVirtualMobile == null) {
                                    return;
                                }
                                if (listener != null) {
                                    listener.onPhoneClick(flVirtualMobile.getVirtualMobile());
                                }
                                // The returned number can still be blank; callPhone then shows the
                                // no-contact dialog instead of opening the dialer.
                                callPhone(context, flVirtualMobile.getVirtualMobile());
                            }
                        });
                    } else {
                        callPhone(context, phone);

                    }
                })
                .build().show();

    }

    private static void callPhone(Context context, String phone) {
        if (CommonUtils.isNotBlank(phone)) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // FLAG_ACTIVITY_NEW_TASK is needed so startActivity works when the context passed in
            // is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            new AlertDialog(context).builder().setMsg("该公司未设置联系方式").show();
        }
    }


    /**
     * onPhoneClick fires only for a number obtained through the virtual-number lookup. A number
     * passed straight into showPhoneDialog is dialed without this callback.
     */
    public interface PhoneDialogListener {
        void onChatClick();

        void onPhoneClick(String phone);
    }
}
