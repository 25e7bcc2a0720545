/*
 * Binds recent-contact rows to a custom row layout by registering it under view type 1 with the
 * shared holder class, and leaves all other list behaviour to the parent adapter.
 */
package com.cn.elvilix.findcloth.ui.im.recent;

import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.findcloth.R;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.recent.holder.CommonRecentViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 最近联系人列表数据适配器
 */
public class FlRecentContactsAdapter extends RecentContactAdapter {

    public FlRecentContactsAdapter(RecyclerView recyclerView, List<RecentContact> items) {
        super(recyclerView, items);
        addItemType(1, R.layout.fl_recent_contact_list_item, CommonRecentViewHolder.class);
    }
}
