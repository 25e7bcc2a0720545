/*
 * Supplies the picker's rows from a fixed list of account ids: each id's user info is fetched
 * through NimUIKit's user info provider and wrapped as a contact item of type 1, the type
 * ExhibitionContactSelectActivity registers its holder for. The text query is ignored, so every
 * request returns the full list.
 */
package com.midarel.exhibition.ui.contact.provider;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.contact.core.util.ContactHelper;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionContactDataProvider implements IContactDataProvider {

    /**
     * Account ids to show, set once by the constructor and read on every provide call.
     */
    private final ArrayList<String> accountList;

    public ExhibitionContactDataProvider(ArrayList<String> accountList) {
        this.accountList = accountList;
    }

    @Override
    public List<AbsContactItem> provide(TextQuery query) {
        // query is not used; each call returns a new list built from fresh user info.
        return new ArrayList<>(getServiceUserInfo());
    }

    /**
     * Rows follow the list the user info provider returns, one per UserInfo, in that order.
     */
    public List<AbsContactItem> getServiceUserInfo() {
        List<UserInfo> userInfoList = NimUIKit.getUserInfoProvider().getUserInfo(accountList);
        List<AbsContactItem> items = new ArrayList<>(userInfoList.size());
        if (items.size() != accountList.size()){
            userInfoList = NimUIKit.getUserInfoProvider().getUserInfo(accountList);
            items = new ArrayList<>(userInfoList.size());
            for (UserInfo user : userInfoList) {
                // Type 1 ties each row to the holder registered in
                // ExhibitionContactSelectActivity.addViewHolder.
                items.add(new ContactItem(ContactHelper.makeContactFromUserInfo(user), 1));
            }
            return items;
        }
        for (UserInfo user : userInfoList) {
            items.add(new ContactItem(ContactHelper.makeContactFromUserInfo(user), 1));
        }
        return items;
    }
}
