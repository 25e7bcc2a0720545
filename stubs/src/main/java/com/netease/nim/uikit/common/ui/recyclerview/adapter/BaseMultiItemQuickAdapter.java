// Stand-in for NetEase NIM UIKit: adapter whose rows have types, each with its layout and row holder class.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();

    public BaseMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    /** Rows of that type use the layout (0: built in code) and are filled by a new holder of that class. */
    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    protected abstract int getViewType(T item);

    @Override
    public int getItemViewType(int position) {
        // Each position maps straight to its item's type; this stub reserves no view types for
        // header, footer or load-more rows, as the UIKit adapter does.
        return getViewType(getItem(position));
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Class<? extends RecyclerViewHolder> holderClass = holderClasses.get(viewType);
        RecyclerViewHolder rowHolder = holderClass == null ? null : newRowHolder(holderClass);
        int layout = layouts.get(viewType, 0);
        View view = layout != 0 ? getItemView(layout, parent) : createDefaultItemView(parent, viewType, rowHolder);
        K holder = createBaseViewHolder(view);
        holder.setRowHolder(rowHolder);
        return holder;
    }

    /** The row view of a type that has no layout. */
    protected View createDefaultItemView(ViewGroup parent, int viewType, RecyclerViewHolder rowHolder) {
        return new FrameLayout(parent.getContext());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(K helper, T item, int position, boolean isScrolling) {
        RecyclerViewHolder rowHolder = (RecyclerViewHolder) helper.getRowHolder();
        if (rowHolder != null) {
            rowHolder.convert(helper, item, position, isScrolling);
        }
    }

    /** Makes the holder through its constructor that takes this adapter. */
    private RecyclerViewHolder newRowHolder(Class<? extends RecyclerViewHolder> holderClass) {
        for (Constructor<?> c : holderClass.getConstructors()) {
            Class<?>[] params = c.getParameterTypes();
            if (params.length == 1 && params[0].isInstance(this)) {
                try {
                    return (RecyclerViewHolder) c.newInstance(this);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot make " + holderClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(holderClass.getName() + " has no constructor taking " + getClass().getName());
    }
}
