// Stand-in for NetEase NIM UIKit: the strip of ticked contacts beside the picker's button, each name a cell that a tap un-ticks.
package com.netease.nim.uikit.business.contact.selector.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.model.IContact;

import java.util.ArrayList;
import java.util.List;

public class ContactSelectAvatarAdapter extends BaseAdapter {

    private final Context context;
    private final List<IContact> selectedContacts = new ArrayList<>();

    public ContactSelectAvatarAdapter(Context context) {
        this.context = context;
    }

    public void addContact(IContact contact) {
        if (contact != null && indexOf(contact) < 0) {
            selectedContacts.add(contact);
        }
    }

    public void removeContact(IContact contact) {
        int index = indexOf(contact);
        if (index >= 0) {
            selectedContacts.remove(index);
        }
    }

    private int indexOf(IContact contact) {
        for (int i = 0; contact != null && i < selectedContacts.size(); i++) {
            if (selectedContacts.get(i).getContactId().equals(contact.getContactId())) {
                return i;
            }
        }
        return -1;
    }

    public List<IContact> getSelectedContacts() {
        return selectedContacts;
    }

    @Override
    public int getCount() {
        return selectedContacts.size();
    }

    @Override
    public IContact getItem(int position) {
        return selectedContacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setMaxLines(1);
        name.setEllipsize(android.text.TextUtils.TruncateAt.END);
        name.setTextSize(13);
        name.setTextColor(Color.parseColor("#333333"));
        name.setBackgroundColor(Color.parseColor("#E8E8E8"));
        name.setLayoutParams(new android.widget.AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(32 * context.getResources().getDisplayMetrics().density)));
        name.setText(getItem(position).getDisplayName());
        return name;
    }
}
