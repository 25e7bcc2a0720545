/*
 * A DialogHandler whose doHandle only forwards to the registered ShowGuideListener. With no
 * listener set, doHandle does nothing, and doNext is not called here, so moving on depends on the
 * listener.
 */
package com.midarel.tnc.ui.main.dialog;

import android.content.Context;
import android.util.Log;

import com.cn.elvilix.module.base.window.DialogHandler;

public class ShowGuideDialogHandler extends DialogHandler {
    private ShowGuideListener listener;
    public ShowGuideDialogHandler(Context context) {
        super(context);
    }

    @Override
    public void doHandle() {
        Log.d("test", "ShowGuideDialogHandler doHandle");
        if (listener != null) {
            listener.showGuide();
        }
    }

    public ShowGuideListener getListener() {
        return listener;
    }

    public void setListener(ShowGuideListener listener) {
        this.listener = listener;
    }

    public interface ShowGuideListener {
        void showGuide();
    }
}
