// Stand-in for NetEase NIM UIKit: multi-type adapter that can take older rows at its top (history paging).
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, K> {

    private boolean fetchMoreEnable = true;

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    /** Puts the older rows above the current ones; an empty page ends the paging. */
    public void fetchMoreComplete(List<T> older) {
        if (older == null || older.isEmpty()) {
            fetchMoreEnable = false;
            return;
        }
        mData.addAll(0, older);
        notifyItemRangeInserted(0, older.size());
    }

    /** Puts newer rows below the current ones. */
    public void loadMoreComplete(List<T> newer) {
        if (newer != null && !newer.isEmpty()) {
            addData(newer);
        }
    }

    public boolean isFetchMoreEnable() {
        return fetchMoreEnable;
    }

    public void setFetchMoreEnable(boolean enable) {
        this.fetchMoreEnable = enable;
    }
}
