// Stand-in for NetEase NIM UIKit: one row of a contact list.
package com.netease.nim.uikit.business.contact.core.item;

public abstract class AbsContactItem {

    /** The row type; picks the row holder registered for it. */
    public abstract int getItemType();

    /** The group of the row ("" for none). */
    public abstract String belongsGroup();
}
