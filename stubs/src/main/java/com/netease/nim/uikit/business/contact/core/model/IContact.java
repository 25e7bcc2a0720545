// Stand-in for NetEase NIM UIKit: an entry of a contact list (user or team).
package com.netease.nim.uikit.business.contact.core.model;

public interface IContact {

    interface Type {
        int Friend = 1;
        int Team = 2;
        int TeamMember = 3;
    }

    String getContactId();

    /** One of {@link Type}. */
    int getContactType();

    String getDisplayName();
}
