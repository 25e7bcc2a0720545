// Stand-in for NetEase NIM UIKit: the "sticky on top" flag of a recent contact (a bit of its tag).
package com.netease.nim.uikit.common;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class CommonUtil {

    public static final long RECENT_TAG_STICKY = 0x0000000000000001;

    public static boolean isStickyTagSet(RecentContact recent) {
        return recent != null && (recent.getTag() & RECENT_TAG_STICKY) == RECENT_TAG_STICKY;
    }

    public static void addStickyTag(RecentContact recent) {
        recent.setTag(recent.getTag() | RECENT_TAG_STICKY);
    }

    public static void removeStickTag(RecentContact recent) {
        recent.setTag(recent.getTag() & ~RECENT_TAG_STICKY);
    }
}
