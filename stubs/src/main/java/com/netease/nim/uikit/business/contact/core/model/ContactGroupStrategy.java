// Stand-in for NetEase NIM UIKit: how a contact list is grouped; items are ordered by group, then by name.
package com.netease.nim.uikit.business.contact.core.model;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

public class ContactGroupStrategy {

    /** The group the item belongs to. */
    public String belongs(AbsContactItem item) {
        String group = item.belongsGroup();
        return group == null ? "" : group;
    }
}
