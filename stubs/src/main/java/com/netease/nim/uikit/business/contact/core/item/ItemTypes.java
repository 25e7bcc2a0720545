// Stand-in for NetEase NIM UIKit: row types of contact lists.
package com.netease.nim.uikit.business.contact.core.item;

public interface ItemTypes {
    int FRIEND = 1;
    int TEAM = 2;
}
