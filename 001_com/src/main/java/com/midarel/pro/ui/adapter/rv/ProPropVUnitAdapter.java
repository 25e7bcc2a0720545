/*
 * Shows unit strings as chips, highlights the one at selectPosition and reports taps by position
 * to a listener. It never moves the highlight itself, so the caller sets selectPosition and
 * refreshes the list.
 */
package com.midarel.pro.ui.adapter.rv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midarel.pro.R;

import java.util.List;

/**
 * 属性值单位的适配器
 */
public class ProPropVUnitAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<String> unitList;
    private OnItemClickListener listener;
    /**
     * -1 matches no position, so no unit is highlighted until one is set.
     */
    private int selectPosition = -1;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public ProPropVUnitAdapter(Context context, List<String> dataList) {
        this.mContext = context;
        this.unitList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Reuses pro_item_spec, the same chip layout ProPropVRvAdapter uses for normal values.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pro_item_spec, parent, false);
        return new UnitViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final String unit = unitList.get(position);

        UnitViewHolder unitHolder = (UnitViewHolder) holder;

        unitHolder.unitTv.setText(unit);
        // The selected state is set in both branches, so a recycled holder cannot keep another
        // row's highlight.
        if (selectPosition == position) {
            unitHolder.unitTv.setSelected(true);
        } else {
            unitHolder.unitTv.setSelected(false);
        }
        unitHolder.unitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. It expects a listener set through
                // setOnItemClickListener before the first tap, since the listener is called
                // without a check.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return unitList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    static class UnitViewHolder extends RecyclerView.ViewHolder {

        TextView unitTv;

        public UnitViewHolder(View itemView) {
            super(itemView);
            unitTv = itemView.findViewById(R.id.spec_name);
        }
    }
}
