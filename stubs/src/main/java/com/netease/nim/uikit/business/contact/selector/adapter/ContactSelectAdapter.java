// Stand-in for NetEase NIM UIKit: contact list adapter that remembers which contacts are ticked.
package com.netease.nim.uikit.business.contact.selector.adapter;

import android.content.Context;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;
import com.netease.nim.uikit.business.contact.core.model.ContactGroupStrategy;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ContactSelectAdapter extends ContactDataAdapter {

    private final Set<String> selected = new LinkedHashSet<>();

    public ContactSelectAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        super(context, groupStrategy, dataProvider);
    }

    private static String accountOf(AbsContactItem item) {
        return item instanceof ContactItem ? ((ContactItem) item).getContact().getContactId() : null;
    }

    public boolean isSelected(int position) {
        String account = accountOf(getItem(position));
        return account != null && selected.contains(account);
    }

    public void selectItem(int position) {
        String account = accountOf(getItem(position));
        if (account != null) {
            selected.add(account);
            notifyDataSetChanged();
        }
    }

    public void cancelItem(int position) {
        String account = accountOf(getItem(position));
        if (account != null) {
            selected.remove(account);
            notifyDataSetChanged();
        }
    }

    public void cancelItem(IContact contact) {
        if (contact != null && selected.remove(contact.getContactId())) {
            notifyDataSetChanged();
        }
    }

    public List<IContact> getSelectedItem() {
        List<IContact> contacts = new ArrayList<>();
        for (AbsContactItem item : items) {
            if (item instanceof ContactItem && selected.contains(((ContactItem) item).getContact().getContactId())) {
                contacts.add(((ContactItem) item).getContact());
            }
        }
        return contacts;
    }
}
