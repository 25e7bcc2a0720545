// Stand-in for NetEase NIM UIKit: list adapter of a contact list; rows come from a data provider, holders by row type.
package com.netease.nim.uikit.business.contact.core.model;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ContactDataAdapter extends BaseAdapter {

    protected final Context context;
    private final ContactGroupStrategy groupStrategy;
    private final IContactDataProvider dataProvider;
    private final SparseArray<Class<? extends AbsContactViewHolder<? extends AbsContactItem>>> viewHolders = new SparseArray<>();
    protected final List<AbsContactItem> items = new ArrayList<>();
    private final Set<String> disabledAccounts = new HashSet<>();

    public ContactDataAdapter(Context context, ContactGroupStrategy groupStrategy, IContactDataProvider dataProvider) {
        this.context = context;
        this.groupStrategy = groupStrategy;
        this.dataProvider = dataProvider;
    }

    public void addViewHolder(int itemType, Class<? extends AbsContactViewHolder<? extends AbsContactItem>> viewHolder) {
        viewHolders.put(itemType, viewHolder);
    }

    /** Accounts shown greyed and not selectable. */
    public void setDisabledAccounts(List<String> accounts) {
        disabledAccounts.clear();
        if (accounts != null) {
            disabledAccounts.addAll(accounts);
        }
    }

    /** Loads the rows for the search text (null: all). */
    public void query(String text) {
        List<AbsContactItem> provided = dataProvider == null ? null : dataProvider.provide(text == null ? null : new TextQuery(text));
        items.clear();
        if (provided != null) {
            items.addAll(provided);
        }
        if (groupStrategy != null) {
            Collections.sort(items, new Comparator<AbsContactItem>() {
                @Override
                public int compare(AbsContactItem o1, AbsContactItem o2) {
                    return groupStrategy.belongs(o1).compareTo(groupStrategy.belongs(o2));
                }
            });
        }
        onItemsLoaded();
        notifyDataSetChanged();
    }

    /** Called after the rows were (re)loaded. */
    protected void onItemsLoaded() {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AbsContactItem getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, viewHolders.size());
    }

    @Override
    public int getItemViewType(int position) {
        AbsContactItem item = getItem(position);
        int index = item == null ? -1 : viewHolders.indexOfKey(item.getItemType());
        return Math.max(0, index);
    }

    @Override
    public boolean isEnabled(int position) {
        AbsContactItem item = getItem(position);
        return !(item instanceof ContactItem) || !disabledAccounts.contains(((ContactItem) item).getContact().getContactId());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public View getView(int position, View convertView, ViewGroup parent) {
        AbsContactItem item = getItem(position);
        Class<? extends AbsContactViewHolder<? extends AbsContactItem>> holderClass = viewHolders.get(item.getItemType());
        if (holderClass == null) {
            return convertView != null ? convertView : new View(context);
        }
        AbsContactViewHolder holder;
        if (convertView != null && convertView.getTag() != null && convertView.getTag().getClass() == holderClass) {
            holder = (AbsContactViewHolder) convertView.getTag();
        } else {
            try {
                holder = holderClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot make " + holderClass, e);
            }
            holder.create(context);
            convertView = holder.getView();
            convertView.setTag(holder);
        }
        holder.refresh(this, position, item);
        return convertView;
    }
}
