// Stand-in for NetEase NIM UIKit: holder of one contact list row.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.model.ContactDataAdapter;

public abstract class AbsContactViewHolder<T extends AbsContactItem> {

    protected Context context;
    protected View view;

    /** Makes the row view. */
    public abstract View inflate(LayoutInflater inflater);

    /** Shows the item in the row. */
    public abstract void refresh(ContactDataAdapter adapter, int position, T item);

    public void create(Context context) {
        this.context = context;
        this.view = inflate(LayoutInflater.from(context));
    }

    public View getView() {
        return view;
    }
}
