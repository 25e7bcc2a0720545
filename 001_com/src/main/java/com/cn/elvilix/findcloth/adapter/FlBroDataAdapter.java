/*
 * Binds per-day data rows into a list, with the row background alternating by position. Each row
 * shows the date, income and good price, plus a bonus column that setShow can hide. A bonus that
 * is empty or zero shows as a slash.
 */
package com.cn.elvilix.findcloth.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.midarel.model.findcloth.FlBroDataView;

import java.util.List;

public class FlBroDataAdapter extends BaseQuickAdapter<FlBroDataView, BaseViewHolder> {

    private List<FlBroDataView> list;
    /**
     * This flag is read on each bind, so a change made through setShow only reaches rows that are
     * bound again afterwards.
     */
    private boolean isShow = true;

    public FlBroDataAdapter(List<FlBroDataView> list) {
        super(R.layout.fl_item_bro_data, list);
        this.list = list;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlBroDataView item) {
        TextView tvDay = helper.getView(R.id.tv_day);
        TextView tvOrder = helper.getView(R.id.tv_order);
        TextView tvGood = helper.getView(R.id.tv_good);
        TextView tvTotal = helper.getView(R.id.tv_total);

        // Odd layout positions get the tinted background and even ones go transparent. Both
        // branches are needed because a recycled view keeps the last colour set on it.
        if (helper.getLayoutPosition() % 2 != 0) {
            helper.itemView.setBackgroundColor(Color.parseColor("#F6F8FE"));
        } else {
            helper.itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        tvDay.setText(item.getDataDate());
        tvOrder.setText(item.getIncome());
        if (isShow) {
            tvGood.setVisibility(View.VISIBLE);
        } else {
            tvGood.setVisibility(View.GONE);
        }
        // The bonus text is set even when the column is hidden, so showing it later only needs a
        // rebind.
        if (check(item.getBonusPrice())) {
            tvGood.setText(item.getBonusPrice());
        } else {
            tvGood.setText("/");
        }
        tvTotal.setText(item.getGoodPrice());

    }

    /**
     * Returns true only for a non-empty value that is not exactly "0" or "0.00". For example,
     * "0.0" or "0.5" pass and are shown as they are.
     */
    private boolean check(String bonusPrice) {
        if (TextUtils.isEmpty(bonusPrice)) {
            return false;
        }

        if ("0".equals(bonusPrice) || "0.00".equals(bonusPrice)) {
            return false;
        } else {
            return true;
        }
    }
}
