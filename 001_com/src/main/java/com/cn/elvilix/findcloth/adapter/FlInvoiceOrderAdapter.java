/*
 * Lists invoice orders of two kinds. Type 0 rows can be selected for invoicing, while type 1 rows
 * can't and show a reason instead. Tapping a selectable row flips its selected flag, moves
 * selectCount up or down, syncs the checkbox and tells the listener the position, the new state,
 * the item and whether every selectable row is now selected. Both row types share one holder class
 * that binds whichever layout it was given, and the last row gets a larger bottom margin.
 */
package com.cn.elvilix.findcloth.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlItemCannotInvoiceOrderBinding;
import com.cn.elvilix.findcloth.databinding.FlItemInvoiceOrderBinding;
import com.cn.elvilix.module.base.util.PriceUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.findcloth.FlInvoiceOrderItem;
import com.midarel.uilib.util.UIUtil;

public class FlInvoiceOrderAdapter extends BaseMultiItemQuickAdapter<FlInvoiceOrderItem, FlInvoiceOrderAdapter.VH> {
    /**
     * Changed only by taps on selectable rows: it goes up by one on select and down by one on
     * deselect.
     */
    public int selectCount = 0;

    /**
     * This may be null, and convert checks for that before calling it.
     */
    private OnInvoiceOrderSelectListener listener;

    public interface OnInvoiceOrderSelectListener {
        void onInvoiceOrderSelect(int position, boolean isSelect, FlInvoiceOrderItem orderItem, boolean isAllSelect);

        void onDataRefreshed(boolean isAllSelect);
    }

    public FlInvoiceOrderAdapter() {
        // Starts with no data. Type 0 maps to the selectable layout and type 1 to the layout for
        // orders that can't be invoiced.
        super(null);
        addItemType(0, R.layout.fl_item_invoice_order);
        addItemType(1, R.layout.fl_item_cannot_invoice_order);
    }

    @Override
    protected void convert(VH helper, FlInvoiceOrderItem item) {
        // 日期
        try {
            helper.tvTime.setText(TimeUtil.getDateStringV5(Long.parseLong(item.getCreatTime())));
        } catch (Exception e) {
            helper.tvTime.setText("");
        }

        ImageLoaderHelper.displayImageFromURL(item.getImg().getBig(), helper.siv);
        helper.tvTitle.setText(item.getTradeContent());
        helper.tvNum.setText(getCount(item.getBuyAmount(), item.getBuyUnit()));

        helper.tvPrice.setText(PriceUtil.get_11_14_Price(PriceUtil.priceRemoveInvalidZero(item.getPrice())));

        switch (helper.getItemViewType()) {
            case 0:
                // The listener is set anew on every bind, so it captures this bind's item and
                // holder. The checkbox is updated directly here rather than through a rebind.
                helper.itemView.setOnClickListener(v -> {
                    item.setSelected(!item.isSelected());
                    helper.rbSelect.setChecked(item.isSelected());
                    if (item.isSelected()) {
                        selectCount++;
                    } else {
                        selectCount--;
                    }
                    if (listener != null) {
                        // The position is read at tap time, so it reflects any moves since the row
                        // was bound.
                        listener.onInvoiceOrderSelect(helper.getAdapterPosition(),
                                item.isSelected(), item, isAllSelectableSelected());
                    }
                });
                // Restores the checkbox from the item on each bind, since a recycled holder still
                // shows the previous row's state.
                helper.rbSelect.setChecked(item.isSelected());
                break;
            case 1:
                // Only type 1 rows have a reason view, so it is set only in this case.
                helper.tvReason.setText(item.getOtherTypeText());
                break;
            default:
                break;
        }

        // The last data row, at position size - 1, gets the qb_px_44 bottom margin and every other
        // row gets qb_px_10. Setting both keeps recycled rows correct.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        if (helper.getAdapterPosition() == getData().size() - 1) {
            params.bottomMargin = UIUtil.getPxSize(mContext, R.dimen.qb_px_44);
        } else {
            params.bottomMargin = UIUtil.getPxSize(mContext, R.dimen.qb_px_10);
        }
        helper.itemView.setLayoutParams(params);
    }

    /**
     * Builds the label "采购数量", a space, then amount and unit, with the label in #999999 and the
     * rest in #666666. For example, "12" and "kg" give "采购数量 12kg": characters 0 to 3 get the
     * first colour, 5 to the end the second, and the space at index 4 gets no span. If either
     * input is empty, only the label with its trailing space is returned, with no colour spans.
     */
    public static SpannableString getCount(String buyAmount, String buyUnit) {
        if (TextUtils.isEmpty(buyAmount) || TextUtils.isEmpty(buyUnit)) {
            return new SpannableString("采购数量 ");
        }
        String str = "采购数量" + " " + buyAmount + buyUnit;
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 5, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;

    }


    public void setListener(OnInvoiceOrderSelectListener listener) {
        this.listener = listener;
    }

    public OnInvoiceOrderSelectListener getListener() {
        return listener;
    }

    /**
     * Rows that are not type 0 are skipped, so with no selectable rows, or empty data, this
     * returns true.
     */
    private boolean isAllSelectableSelected() {
        for (FlInvoiceOrderItem it : getData()) {
            if (it.getItemType() == 0 && !it.isSelected()) {
                return false;
            }
        }
        return true;
    }

    static class VH extends BaseViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
            // The holder tells the layouts apart by looking for the rbSelect view; if it is
            // present, this is the selectable layout. Fields not in the chosen layout stay null
            // (rbSelect for type 1, tvReason for type 0), which is why convert touches each of
            // them only inside its own case.
            if (itemView.findViewById(R.id.rbSelect) != null) {
                FlItemInvoiceOrderBinding binding = FlItemInvoiceOrderBinding.bind(itemView);
                tvTime = binding.tvTime;
                tvTitle = binding.tvTitle;
                tvNum = binding.tvNum;
                tvPrice = binding.tvPrice;
                siv = binding.siv;
                rbSelect = binding.rbSelect;
            } else {
                FlItemCannotInvoiceOrderBinding binding = FlItemCannotInvoiceOrderBinding.bind(itemView);
                tvTime = binding.tvTime;
                tvTitle = binding.tvTitle;
                tvNum = binding.tvNum;
                tvPrice = binding.tvPrice;
                siv = binding.siv;
                tvReason = binding.tvReason;
            }
        }

        TextView tvTime;
        TextView tvTitle;
        TextView tvNum;
        TextView tvPrice;
        ShapeableImageView siv;
        CheckBox rbSelect;
        TextView tvReason;
    }
}
