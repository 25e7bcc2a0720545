/*
 * Holds a boolean flag and a seconds count for a banner. Both are primitives, so unset values read
 * false and 0.
 */
package com.midarel.model.main;

public class BannerConfig {

    private boolean flag;
    private int seconds;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
