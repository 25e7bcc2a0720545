// Stand-in for NetEase NIM UIKit: base of rows that show a picture; knows the picture size limits.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.res.Resources;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /** Longest edge of a picture in the chat: about half the screen width. */
    public static int getImageMaxEdge() {
        return (int) (0.515 * Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    public static int getImageMinEdge() {
        return (int) (0.2375 * Resources.getSystem().getDisplayMetrics().widthPixels);
    }
}
