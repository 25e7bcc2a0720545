// Stand-in for NetEase NIM UIKit: title, logo and back button of a UIKit screen's tool bar.
package com.netease.nim.uikit.common.activity;

public class ToolBarOptions {
    /** Title resource, 0 for none. */
    public int titleId = 0;
    public String titleString;
    /** Logo resource, 0 for none. */
    public int logoId = 0;
    /** Back button icon, 0 for the default. */
    public int navigateId = 0;
    public boolean isNeedNavigate = true;
}
