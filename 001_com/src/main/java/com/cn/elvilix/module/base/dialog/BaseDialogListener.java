/*
 * Callbacks for a dialog's confirm and cancel buttons.
 */
package com.cn.elvilix.module.base.dialog;

public interface BaseDialogListener {
    public void sure();//确定按钮

    public void cancel();//取消按钮
}
