/*
 * Implemented by whatever shows the window for a given DialogHandler step.
 */
package com.cn.elvilix.module.base.window;

public interface IShowWindow {
    public void showWindow(DialogHandler dialogHandler);

}
