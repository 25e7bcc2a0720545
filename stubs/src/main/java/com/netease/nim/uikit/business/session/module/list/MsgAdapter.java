// Stand-in for NetEase NIM UIKit: adapter of the chat's message list; each holder class gets its own row type.
package com.netease.nim.uikit.business.session.module.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    private final Map<Class<? extends MsgViewHolderBase>, Integer> viewTypes = new HashMap<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
    }

    @Override
    protected int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holderClass = MsgViewHolderFactory.getViewHolderByType(message);
        Integer type = viewTypes.get(holderClass);
        if (type == null) {
            type = viewTypes.size() + 1;
            viewTypes.put(holderClass, type);
            addItemType(type, 0, holderClass);
        }
        return type;
    }

    @Override
    protected View createDefaultItemView(ViewGroup parent, int viewType, RecyclerViewHolder rowHolder) {
        return ((MsgViewHolderBase) rowHolder).createItemView(parent);
    }

    /** Position of the message with that uuid, or -1. */
    public int indexOf(String uuid) {
        List<IMMessage> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (uuid != null && uuid.equals(data.get(i).getUuid())) {
                return i;
            }
        }
        return -1;
    }
}
