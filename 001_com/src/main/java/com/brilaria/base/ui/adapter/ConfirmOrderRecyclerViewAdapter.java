/*
 * Shows an order confirmation list in a RecyclerView, grouping products by cart entry: each
 * CartListInfo is a section whose header is bound to that entry and whose rows are its products,
 * with no footers. Rows show price, unit, up to two spec values and the product image, blurred
 * when the product is private and the logged-in company is not the entry's company. Tapping a row
 * opens the product detail route, going through a password dialog first in that private case. It
 * then clears the item's private flag and rebinds the whole list.
 */
package com.brilaria.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.trade.ConfirmOrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindOrderConfirmHeaderBinding;
import com.midarel.order.databinding.TradeItemBindOrderConfirmItemBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.brilaria.base.ui.adapter.holder.RecycleViewHolder;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;

import java.util.List;

public class ConfirmOrderRecyclerViewAdapter extends SectionedRecyclerViewAdapter<RecycleViewHolder, RecycleViewHolder, RecycleViewHolder> {

    /**
     * Kept for building the password dialog on row clicks, since the view group passed to the
     * holder factories is not available there.
     */
    private Context mContext;
    /**
     * Held by reference, not copied; its order sets section order, and every entry's product list
     * must be non-null because section sizes read it directly.
     */
    private List<ConfirmOrderInfo.CartListInfo> mCartOrderList;
    private int amount = 1;

    public ConfirmOrderRecyclerViewAdapter(Context context, List<ConfirmOrderInfo.CartListInfo> cartOrderList) {
        mContext = context;
        mCartOrderList = cartOrderList;
    }

    @Override
    protected int getSectionCount() {
        // One section per cart entry, so an empty list shows nothing.
        return mCartOrderList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // For example, an entry with three products yields three item rows under its header.
        return mCartOrderList.get(section).getProductList().size();
    }

    // 判断当前section下是否有footer
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        // The binding is stored on the holder so the bind step can cast it back and reach the
        // header views without looking them up again.
        TradeItemBindOrderConfirmHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.trade_item_bind_order_confirm_header, viewGroup, false);
        RecycleViewHolder holder = new RecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected RecycleViewHolder onCreateSectionFooterViewHolder(ViewGroup viewGroup, int viewType) {
        // No footer layout exists; hasFooterInSection returns false for every section.
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        TradeItemBindOrderConfirmItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.trade_item_bind_order_confirm_item, viewGroup, false);
        RecycleViewHolder holder = new RecycleViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecycleViewHolder recycleViewHolder, int section) {

        final ConfirmOrderInfo.CartListInfo cartListInfo = mCartOrderList.get(section);

        TradeItemBindOrderConfirmHeaderBinding binding = (TradeItemBindOrderConfirmHeaderBinding) recycleViewHolder.getBinding();
        // The header's views take all their values from the cart entry through data binding.
        binding.setItem(mCartOrderList.get(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecycleViewHolder recycleViewHolder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(RecycleViewHolder recycleViewHolder, int section, int position) {
        final ConfirmOrderInfo.CartListInfo cartListInfo = mCartOrderList.get(section);
        final ConfirmOrderInfo.CartListInfo.ProductListInfo item = cartListInfo.getProductList().get(position);

        TradeItemBindOrderConfirmItemBinding binding = (TradeItemBindOrderConfirmItemBinding) recycleViewHolder.getBinding();
        // The raw price goes through CommonUtils.int2float before it is shown.
        binding.price.setText(CommonUtils.int2float(item.getPrice()));
        if (CommonUtils.isNotBlank(item.getUnit())) {
            // With unit "kg" this shows "元/kg"; a blank unit leaves just "元".
            binding.unit.setText("元/" + item.getUnit());
        } else {
            binding.unit.setText("元");
        }
        // Cleared first because holders are recycled: an item with no spec values would otherwise
        // keep the text of the row shown before.
        binding.type.setText("");
        binding.color.setText("");
        if (item.getNormValue() != null) {
            // Only the first two spec entries are shown, the first in type and the second in
            // color; with three entries, the third is dropped, and with one, color stays empty.
            if (item.getNormValue().size() > 1) {
                binding.type.setText(item.getNormValue().get(0).getKey() +
                        ":" + item.getNormValue().get(0).getValue());
                binding.color.setText(item.getNormValue().get(1).getKey() +
                        ":" + item.getNormValue().get(1).getValue());
            } else if (item.getNormValue().size() > 0) {
                binding.type.setText(item.getNormValue().get(0).getKey() +
                        ":" + item.getNormValue().get(0).getValue());
            }
        }
        // Here the private flag "1" is matched ignoring case. The image is shown sharp only when a
        // company id is logged in and it equals the entry's company id.
        if ("1".equalsIgnoreCase(item.getIsPrivate())) {
            if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) ||
                    !cartListInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId())) {
                ImageLoaderHelper.displayImageFromURLBlur(item.getProductImage(), binding.image);
            } else {
                ImageLoaderHelper.displayImageFromURL(item.getProductImage(), binding.image);
            }
        } else {
            ImageLoaderHelper.displayImageFromURL(item.getProductImage(), binding.image);
        }
        // Set after the manual fields so the layout's own bindings see the same product object.
        binding.setItem(cartListInfo.getProductList().get(position));
        binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(item.getIsPrivate())) {
                    if (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) ||
                            !cartListInfo.getCompanyId().equals(LoginManager.getInstance().getMyCompId())) {
                        // Private product of another company, or no login: the detail page opens
                        // only from the dialog's response callback.
                        new ProVerifyPsdDialog(mContext, item.getProductName(), cartListInfo.getCompanyId(), new DataResponseListener<Boolean>() {
                            @Override
                            public void response(Boolean ret) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", item.getProductId());
                                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                                // Marking the item public and refreshing makes the rebind show the
                                // image unblurred, and the next click on it skips the dialog.
                                item.setIsPrivate("0");
                                notifyDataSetChanged();
                            }
                        }).builder().show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getProductId());
                        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                        item.setIsPrivate("0");
                        notifyDataSetChanged();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getProductId());
                    ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    item.setIsPrivate("0");
                    notifyDataSetChanged();
                }
            }
        });
        binding.rlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so it is passed on.
                return false;
            }
        });
    }
}
