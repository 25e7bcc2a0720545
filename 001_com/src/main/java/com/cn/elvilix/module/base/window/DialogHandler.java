/*
 * A link in a chain of dialog steps. handle runs the subclass's doHandle and then notifies
 * listeners. The subclass calls doNext when its step is over, which runs the linked handler's
 * handle before notifying this handler's listeners of onNext. The next step therefore starts
 * before this one is reported finished.
 */
package com.cn.elvilix.module.base.window;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class DialogHandler {
    protected Context context;
    protected DialogHandler chain;
    private List<OnDialogHandlerListener> listenerList = new ArrayList<>();

    public DialogHandler(Context context) {
        this.context = context;
    }

    public void next(DialogHandler dialogHandler) {
        this.chain = dialogHandler;

    }

    public void handle() {
        doHandle();
        for (OnDialogHandlerListener listener : listenerList) {
            if (listener != null) {
                listener.onDoHandle();
            }
        }
    }

    public void doNext() {
        // At the tail, chain is null, so only the listeners are notified.
        if (chain != null) {
            chain.handle();
        }
        for (OnDialogHandlerListener listener : listenerList) {
            if (listener != null) {
                listener.onNext();
            }
        }
    }

    public abstract void doHandle();

    public interface OnDialogHandlerListener {
        public void onNext();

        public void onDoHandle();
    }

    public void addListener(OnDialogHandlerListener onDialogHandlerListener) {
        listenerList.add(onDialogHandlerListener);
    }
}
