/*
 * Binds a list of financial detail orders to RecyclerView rows, one data-bound row per entry. Each
 * row gets its entry plus one view model that is created with the adapter and shared by every row.
 */
package com.brilaria.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.model.trade.FinancialDetailsOrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindFinancialDetailBinding;
import com.brilaria.base.ui.viewmodel.FinancialDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

public class FinancialDetailOrderAdapter extends RecyclerView.Adapter<FinancialDetailOrderAdapter.ViewHolder> {

    private List<FinancialDetailsOrderInfo> list = new ArrayList<>();
    /**
     * One instance for all rows, so any state it holds is the same across the list.
     */
    private FinancialDetailsViewModel viewModel = new FinancialDetailsViewModel();

    public FinancialDetailOrderAdapter(List<FinancialDetailsOrderInfo> list) {
        // Stores the caller's list itself, replacing the empty default; a null argument would fail
        // at the first getItemCount.
        this.list = list;
    }

    /**
     * Returns that same list, so callers can change it in place and then call a notify method on
     * this adapter.
     */
    public List<FinancialDetailsOrderInfo> getList() {
        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final TradeItemBindFinancialDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.trade_item_bind_financial_detail, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both the entry and the shared view model are set on every bind, as recycled rows must
        // drop the previous row's entry.
        holder.binding.setInfo(list.get(position));
        holder.binding.setVm(viewModel);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the row's binding so each bind sets variables on it without inflating again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TradeItemBindFinancialDetailBinding binding;

        public ViewHolder(TradeItemBindFinancialDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
