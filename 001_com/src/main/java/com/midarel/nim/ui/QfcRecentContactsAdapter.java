/*
 * Recent-contact adapter that registers item type 1 with the `qfc_recent_contact_list_item` layout
 * and `QfcRecentViewHolder` on top of the base adapter.
 */
package com.midarel.nim.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.midarel.nim.R;

import java.util.List;

public class QfcRecentContactsAdapter extends RecentContactAdapter {
    public QfcRecentContactsAdapter(RecyclerView recyclerView, List<RecentContact> items) {
        super(recyclerView, items, true);
        addItemType(1, R.layout.qfc_recent_contact_list_item, QfcRecentViewHolder.class);
    }
}
