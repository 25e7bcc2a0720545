// Stand-in for NetEase NIM UIKit: the app's source of a contact list's rows.
package com.netease.nim.uikit.business.contact.core.query;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.List;

public interface IContactDataProvider {
    /** The rows matching the query (null: no search). */
    List<AbsContactItem> provide(TextQuery query);
}
