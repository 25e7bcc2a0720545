/*
 * Queues DialogHandlers and runs them in order, one at a time. Each added handler is linked after
 * the current tail and gets a listener that removes it from the list on onNext. doHandle starts
 * the head only when no run is active. Example: with A and B queued, A's doNext runs B and then A
 * is removed; B's doNext removes B, the list empties and isHandle is reset, so a later doHandle
 * can start a new run.
 */
package com.cn.elvilix.module.base.window;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class DialogHandlerManager {
    List<DialogHandler> dialogHandlers = new ArrayList<>();
    private Activity activity;
    private boolean isHandle = false;

    public DialogHandlerManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 增加弹框事件链
     */
    public void addDialogHandler(final DialogHandler dialogHandler) {
        dialogHandler.addListener(new DialogHandler.OnDialogHandlerListener() {
            @Override
            public void onNext() {
                //下一条,判断至结尾 开放处理权限
                dialogHandlers.remove(dialogHandler);
                if (dialogHandlers.size() == 0) {
                    isHandle = false;
                }
            }

            @Override
            public void onDoHandle() {
            }

        });
        if (dialogHandlers.size() == 0) {
            dialogHandlers.add(dialogHandler);
        } else {
            dialogHandlers.get(dialogHandlers.size() - 1).next(dialogHandler);
            dialogHandlers.add(dialogHandler);
        }

    }

    /**
     * 开始执行
     */
    public void doHandle() {
        if (dialogHandlers.size() > 0 && !isHandle) {
            isHandle = true;
            dialogHandlers.get(0).handle();
        }
    }
}
