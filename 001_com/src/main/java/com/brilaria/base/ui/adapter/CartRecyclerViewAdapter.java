/*
 * Shows a shopping cart grouped by supplier as a sectioned RecyclerView, where each CartInfo is
 * one section with a header, one row per product and a footer. Header and row tick boxes share one
 * selection list, and both guards keep it to the products of a single supplier. Row buttons, the
 * amount field and long-press deletion call CartManager, and only a successful reply changes the
 * cart model and redraws rows. The two listeners tell the host screen when the selection or
 * quantities change and when a product is deleted, and the click handlers call them without a null
 * check.
 */
package com.brilaria.base.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cn.elvilix.module.base.util.PriceUtil;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.trade.CartManager;
import com.midarel.model.fastfashion.FFPurchaserInfo;
import com.midarel.model.trade.CartInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeItemBindCartFooterBinding;
import com.midarel.order.databinding.TradeItemBindCartHeaderBinding;
import com.midarel.order.databinding.TradeItemBindCartItemBinding;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.widget.AlertDialog;
import com.brilaria.base.ui.adapter.holder.RecycleViewHolder;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;

import java.util.ArrayList;

/**
 * 购物车recycleView适配器(分组)
 */
public class CartRecyclerViewAdapter extends SectionedRecyclerViewAdapter<CartRecyclerViewAdapter.HeaderHolder, CartRecyclerViewAdapter.ItemHolder, RecycleViewHolder> {

    /**
     * Shared with the caller, not copied; deletions remove products or whole sections from this
     * same list.
     */
    private ArrayList<CartInfo> mCartList;
    /**
     * Products currently ticked; the header and row guards keep every entry inside one section, so
     * index 0 is used as a sample of which supplier is selected.
     */
    public ArrayList<CartInfo.ProductListInfo> selectedList = new ArrayList<>();
    private Context mContext;
    /**
     * Scratch value shared by the plus and minus handlers; each handler copies it into a final
     * local before its request starts.
     */
    private int amount;
    private boolean isClick = false;
    private SelectChangeListener mSelectChangeListener;
    private ItemChangeListener mItemChangeListener;
    private int mTounchItemPosition;

    public CartRecyclerViewAdapter(Context context, ArrayList<CartInfo> cartList) {
        mContext = context;
        mCartList = cartList;
    }

    public void setSelectChangeListener(SelectChangeListener mSelectChangeListener) {
        this.mSelectChangeListener = mSelectChangeListener;
    }

    public void setItemChangeListener(ItemChangeListener mItemChangeListener) {
        this.mItemChangeListener = mItemChangeListener;
    }

    @Override
    protected int getSectionCount() {
        // One section per supplier entry in the cart list.
        return mCartList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Assumes every CartInfo has a non-null product list; deletion removes a section instead
        // of leaving it with zero products.
        return mCartList.get(section).getProductList().size();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int headerType) {
        TradeItemBindCartHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_cart_header, parent, false);

        return new HeaderHolder(headerBinding);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int headerType) {
        TradeItemBindCartItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_cart_item, parent, false);

        return new ItemHolder(itemBinding);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(final HeaderHolder holder, final int section) {
        final CartInfo headerInfo = mCartList.get(section);
        // The header binding gets the whole supplier entry, while the click handler below works on
        // headerInfo, which is the same object.
        holder.headerBinding.setItem(mCartList.get(section));
        /**
         * 全选此供应商下全部货品
         */
        holder.headerBinding.checkerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuse when something is already ticked under another supplier; the first
                // selected product is enough to tell which supplier that is.
                if (selectedList.size() > 0) {
                    if (!mCartList.get(section).getProductList().contains(selectedList.get(0))) {
                        DialogLoaderHelper.showToast(CartRecyclerViewAdapter.this.mContext, "只能选择一个供应商下单");
                        return;
                    }
                }
                // The selection is rebuilt from scratch, so a partial selection in this section
                // becomes either all products or none. Example: 1 of 3 ticked and header off gives
                // header on and all 3 in the list.
                selectedList.clear();
                headerInfo.setCompanyCheck(!headerInfo.getCompanyCheck());
                if (headerInfo.getCompanyCheck()) { //如果该供应商的货品选择状态为true
                    for (int i = 0; i < headerInfo.getProductList().size(); i++) {
                        headerInfo.getProductList().get(i).setCheck(true);
                        selectedList.add(headerInfo.getProductList().get(i));
                    }
                } else {
                    for (int i = 0; i < headerInfo.getProductList().size(); i++) {
                        headerInfo.getProductList().get(i).setCheck(false);
                    }
                }
                // Called with no null check, so setSelectChangeListener must have been called
                // before any header tap.
                mSelectChangeListener.onSelectChange();
                // A full refresh is needed because the header icon and every row tick in the
                // section change at once.
                notifyDataSetChanged();
            }
        });
        //屏蔽item点击事件
        holder.headerBinding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The icon is set on every bind because holders are reused between sections.
        if (headerInfo.getCompanyCheck())
            holder.headerBinding.checkerTitle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trade_icon_tick_on));
        else
            holder.headerBinding.checkerTitle.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trade_icon_tick_off));

    }

    /**
     * Holds the header binding so the bind step can reach the tick box and title views.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        private TradeItemBindCartHeaderBinding headerBinding;

        public HeaderHolder(TradeItemBindCartHeaderBinding headerBinding) {
            super(headerBinding.getRoot());
            this.headerBinding = headerBinding;
        }
    }

    /**
     * Holds the row binding so the bind step can reach price, spec, image, tick and quantity
     * views.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private TradeItemBindCartItemBinding itemBinding;

        public ItemHolder(TradeItemBindCartItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    @Override
    protected void onBindItemViewHolder(final ItemHolder holder, final int section, final int position) {
        final CartInfo.ProductListInfo item = mCartList.get(section).getProductList().get(position);
        holder.itemBinding.setItem(item);
        holder.itemBinding.setItemExtra(mCartList.get(section));
        isClick = false;

        // The price text comes from the item's price and unit and is rebuilt on each bind, so a
        // price returned by a quantity update shows once the row is redrawn.
        holder.itemBinding.price.setText(PriceUtil.getShopingCarPrice(item.getPrice(), item.getUnit()));

        //设置最后一个item的背景与分割线
        if (position >= (mCartList.get(section).getProductList().size() - 1)) {
            holder.itemBinding.vLine.setVisibility(View.GONE);
            holder.itemBinding.getRoot().setBackgroundResource(R.drawable.shape_bg_ffffff_cn_bottom_7);
        } else {
            holder.itemBinding.vLine.setVisibility(View.VISIBLE);
            holder.itemBinding.getRoot().setBackgroundResource(R.color.white);
        }

        //若不是有效商品组，则第一个item背景设置为圆角
        if (!mCartList.get(section).isAvailable() && position == 0 && mCartList.get(section).getProductList().size() > 1) {
            holder.itemBinding.getRoot().setBackgroundResource(R.drawable.shape_bg_ffffff_top_cn_7);
            //若是第一个item并且仅有一个item，设置圆角
        } else if (!mCartList.get(section).isAvailable() && position == 0) {
            holder.itemBinding.getRoot().setBackgroundResource(R.drawable.shape_bg_ffffff_cn_7);
        }
        /*
         *显示规格
         */
        if (item.getNormValue() != null) {
            if (item.getNormValue().size() > 1) {
                holder.itemBinding.type.setText(item.getNormValue().get(0).getKey() + ":" +
                        item.getNormValue().get(0).getValue());
                holder.itemBinding.color.setText(item.getNormValue().get(1).getKey() + ":" +
                        item.getNormValue().get(1).getValue());
            } else if (item.getNormValue().size() > 0) {
                holder.itemBinding.type.setText(item.getNormValue().get(0).getKey() + ":" +
                        item.getNormValue().get(0).getValue());
                holder.itemBinding.color.setText("");
            } else {
                holder.itemBinding.type.setText("");
                holder.itemBinding.color.setText("");
            }
        } else {
            holder.itemBinding.type.setText("");
            holder.itemBinding.color.setText("");
        }

        //私密商品处理
        if (null != item.getProductImage()) {
            //私密店铺商品，同公司可以查看私密品
            if (item.getIsPrivate().equals("1") &&
                    (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) ||
                            (!mCartList.get(section).getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) && !item.isFashion()) {
                holder.itemBinding.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(item.getProductImage(), holder.itemBinding.image);
            } else {
                holder.itemBinding.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(item.getProductImage(), holder.itemBinding.image);
            }
        } else {
            // Same item and image as above; in this branch imgPri visibility is left as the
            // recycled holder had it.
            ImageLoaderHelper.displayImageFromURL(mCartList.get(section).getProductList().get(position).getProductImage(), holder.itemBinding.image);
        }

        // Marks the item ticked if it is in the selection; an empty list does nothing, and the
        // flag is never cleared here.
        for (int i = 0; i < selectedList.size(); i++) {
            if (selectedList.contains(item)) {
                item.setCheck(true);
            }
        }
        /*
         * 单选一个货品
         */
        holder.itemBinding.checkerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same cross-supplier guard as the header tick box.
                if (selectedList.size() > 0) {
                    if (!mCartList.get(section).getProductList().contains(selectedList.get(0))) {
                        DialogLoaderHelper.showToast(CartRecyclerViewAdapter.this.mContext, "只能选择一个供应商下单");
                        return;
                    }
                }
                if (CartRecyclerViewAdapter.this.selectedList.contains(item)) {
                    CartRecyclerViewAdapter.this.selectedList.remove(item);
                    item.setCheck(false);
                } else {
                    CartRecyclerViewAdapter.this.selectedList.add(item);
                    item.setCheck(true);
                }
                // The header tick follows the row ticks: since the selection only holds this
                // section's products, equal sizes mean all are ticked. Example: 2 of 2 ticked sets
                // it, and removing one clears it.
                if (selectedList.size() == mCartList.get(section).getProductList().size()) {
                    mCartList.get(section).setCompanyCheck(true);
                } else {
                    mCartList.get(section).setCompanyCheck(false);
                }
                mSelectChangeListener.onSelectChange();
                // A full refresh is needed so the section header icon redraws along with the row.
                notifyDataSetChanged();
            }
        });

        holder.itemBinding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //私密商品处理
                if (item.getIsPrivate().equals("1") &&
                        (CommonUtils.isBlank(LoginManager.getInstance().getMyCompId()) ||
                                !(mCartList.get(section).getCompanyId().equals(LoginManager.getInstance().getMyCompId()))) && !item.isFashion()) {
                    new ProVerifyPsdDialog(mContext, mCartList.get(section).getCompName(), mCartList.get(section).getCompanyId(), new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean isSuccess) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getProductId());
                            if (item.isFashion()) {
                                ARouterHelper.build("/fast_fashion/pro_detail").with(bundle).navigation();
                            } else {
                                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                            }
                            // Clearing the flag locally makes later binds show the unblurred image
                            // and skip the password dialog.
                            item.setIsPrivate("0");
                            notifyDataSetChanged();
                        }
                    }).builder().show();
                    //非私密品进入详情页面
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getProductId());
                    if (item.isFashion()) {
                        // Fashion product detail is opened only when the purchaser's audit status
                        // is "1"; failures and errors are dropped without a message.
                        FastFashionManager.getInstance().getPurchaserInfo(mContext, new ServerResponseListener<FFPurchaserInfo>() {
                            @Override
                            public void onSuccess(FFPurchaserInfo response) {
                                if ("1".equals(response.getAuditStatus())) {
                                    ARouterHelper.build("/fast_fashion/pro_detail").with(bundle).navigation();
                                }
                            }

                            @Override
                            public void onFailed(String status, String errorMsg) {

                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } else {
                        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    }
                }
            }
        });

        //长按删除item
        holder.itemBinding.rlItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Deletion runs only after the user confirms in the dialog and the server returns
                // true.
                new AlertDialog(mContext).builder().setMsg("是否删除该商品？").setPositiveButton("确定", new
                        View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // section and position were captured when this row was bound; the
                                // lookup relies on no rebind having shifted them.
                                CartManager.getInstance().removeCartItem(mContext, mCartList.get(section).getProductList().get(position).getCartId(), new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean response) {
                                        if (response) {
                                            // Removed from the selection first so the host total
                                            // drops the deleted product.
                                            selectedList.remove(mCartList.get(section).getProductList().get(position));
                                            mSelectChangeListener.onSelectChange();
                                            // A section is never left empty: its last product
                                            // takes the whole supplier entry with it, which keeps
                                            // getItemCountForSection positive.
                                            if (mCartList.get(section).getProductList().size() > 1) {
                                                mCartList.get(section).getProductList().remove(mCartList.get(section).getProductList().get(position));
                                            } else {
                                                mCartList.remove(mCartList.get(section));
                                            }
                                            // Called without a null check, so
                                            // setItemChangeListener must be called before a delete
                                            // can finish.
                                            mItemChangeListener.onItemChange();
                                            notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onFailed(String status, String errorMsg) {
                                        ToastUtil.showToast(errorMsg);
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                // Consuming the long press keeps the normal click from also opening the detail
                // page.
                return true;
            }
        });

        //加减
        int itemNum = Integer.valueOf(item.getProductNumber());
        int minNum = item.getMinNumInt();
        int maxNum = item.getMaxNumInt();
        /*
         * 进入页面，判断加减按钮是否可点
         */
        holder.itemBinding.skuSub.setEnabled(itemNum > minNum);
        holder.itemBinding.skuPlus.setEnabled(itemNum < maxNum);
        /*
         * 减
         */
        holder.itemBinding.skuSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new amount is one less than the current one, clamped to the minimum.
                // Reaching the minimum also disables minus and shows the toast. Example: current
                // 3, min 2 gives 2, minus off, toast.
                int minNum = item.getMinNumInt();
                amount = item.getProNumInt();
                amount -= 1;
                // Any decrease leaves room to add again, so plus is re-enabled.
                holder.itemBinding.skuPlus.setEnabled(true);
                if (amount <= minNum) {
                    amount = minNum;
                    holder.itemBinding.skuSub.setEnabled(false);
                    DialogLoaderHelper.showToast(mContext, "小于最小起批数量");
                }
                // Copied because the shared amount field may be overwritten by another tap before
                // this reply comes back.
                final int newAmount = amount;
                //网络请求，修改购物车中该货品数量
                CartManager.getInstance().updateCartItem(mContext, item.getProductId(), item.getCartId(), amount + "", new ServerResponseListener<String>() {

                    @Override
                    public void onSuccess(String price) {
                        // A blank price is treated as a failed update, so the model keeps its old
                        // number and price.
                        if (CommonUtils.isNotBlank(price)) {
                            item.setProductNumber(newAmount + "");
                            item.setPrice(price);
                            mSelectChangeListener.onSelectChange();
                            // Redraws only this row using its current adapter position, which
                            // picks up the new number and price text.
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    }

                    @Override
                    public void onFailed(String status, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        /*
         * 加
         */
        holder.itemBinding.skuPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int maxNum = item.getMaxNumInt();
                amount = item.getProNumInt();
                // One more than the current amount, clamped to the maximum. Example: current 9,
                // max 10 gives 10, plus disabled and the stock toast shown.
                amount += 1;
                // Any increase leaves room to subtract again, so minus is re-enabled.
                holder.itemBinding.skuSub.setEnabled(true);
                if (amount >= maxNum) {
                    holder.itemBinding.skuPlus.setEnabled(false);
                    amount = maxNum;
                    DialogLoaderHelper.showToast(mContext, item.getProductName() + "的数量超出了库存数");

                }
                final int newAmount = amount;
                //网络请求，修改购物车中该货品数量
                CartManager.getInstance().updateCartItem(mContext, item.getProductId(), item.getCartId(), amount + "", new ServerResponseListener<String>() {
                    @Override
                    public void onSuccess(String price) {
                        if (CommonUtils.isNotBlank(price)) {
                            // Same success handling as minus: a non-blank price updates the model
                            // and redraws this row.
                            item.setProductNumber(newAmount + "");
                            item.setPrice(price);
                            mSelectChangeListener.onSelectChange();
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    }

                    @Override
                    public void onFailed(String status, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        /*
         * 直接修改商品数量
         */
        holder.itemBinding.skuAmount.setSingleLine(true);
        holder.itemBinding.skuAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        holder.itemBinding.skuAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = v.getText().toString();
                int maxNum = item.getMaxNumInt();
                int inputAmount;
                // An empty or non-numeric entry sends no request and leaves the controls as they
                // were.
                try {
                    inputAmount = Integer.valueOf(s);
                } catch (NumberFormatException e) {
                    // 输入为空或无法解析时不处理
                    return false;
                }
                // Both buttons are enabled first, then the clamping below turns one off again when
                // a limit is hit.
                holder.itemBinding.skuPlus.setEnabled(true);
                holder.itemBinding.skuSub.setEnabled(true);
                //判断输入数量
                if (inputAmount > maxNum) {
                    holder.itemBinding.skuPlus.setEnabled(false);
                    inputAmount = maxNum;
                    DialogLoaderHelper.showToast(mContext, item.getProductName() + "的数量超出了库存数");
                } else if (inputAmount < item.getMinNumInt()) {
                    inputAmount = item.getMinNumInt();
                    holder.itemBinding.skuSub.setEnabled(false);
                }
                final int finalInputAmount = inputAmount;
                //网络请求，修改购物车中该货品数量
                CartManager.getInstance().updateCartItem(mContext, item.getProductId(), item.getCartId(), inputAmount + "", new ServerResponseListener<String>() {

                    @Override
                    public void onSuccess(String price) {
                        if (CommonUtils.isNotBlank(price)) {
                            item.setProductNumber(finalInputAmount + "");
                            item.setPrice(price);
                            // Only the price text is set here instead of redrawing the row, so the
                            // typed text in the amount field is left as it is.
                            holder.itemBinding.price.setText(PriceUtil.getShopingCarPrice(item.getPrice(), item.getUnit()));

                            mSelectChangeListener.onSelectChange();
                        }
                    }

                    @Override
                    public void onFailed(String status, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onError() {

                    }
                });
                // Not consuming the action lets the editor's default handling still run.
                return false;
            }
        });

        //复选框的勾与非勾
        if (item.getCheck()) {
            holder.itemBinding.checkerItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trade_icon_tick_on));
        } else {
            holder.itemBinding.checkerItem.setImageDrawable(mContext.getResources().getDrawable(R.drawable.trade_icon_tick_off));
        }

        //虚拟产品不需要数量加减按钮
        if (item.isVirtualPro()) {
            holder.itemBinding.skuAmount.setVisibility(View.GONE);
            holder.itemBinding.skuSub.setVisibility(View.GONE);
            holder.itemBinding.skuPlus.setVisibility(View.GONE);
        } else {
            holder.itemBinding.skuAmount.setVisibility(View.VISIBLE);
            holder.itemBinding.skuSub.setVisibility(View.VISIBLE);
            holder.itemBinding.skuPlus.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected RecycleViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int headerType) {
        // Debug log written each time a footer holder is made.
        Log.d("test", "onCreateSectionFooterViewHolder");
        TradeItemBindCartFooterBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trade_item_bind_cart_footer, parent, false);

        RecycleViewHolder mViewHolder = new RecycleViewHolder(footerBinding.getRoot()) ;
        // The binding is stored on the holder so onBindSectionFooterViewHolder can get it back.
        mViewHolder.setBinding(footerBinding);
        return mViewHolder;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecycleViewHolder holder, int section) {
        // The cast works because every footer holder is made by onCreateSectionFooterViewHolder
        // with this binding type.
        TradeItemBindCartFooterBinding vb = (TradeItemBindCartFooterBinding) holder.getBinding();

        vb.setItem(mCartList.get(section));
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section has a footer, whatever its contents.
        return true;
    }

    /**
     * Called after any change to the selection, and after a successful quantity update or delete.
     */
    public interface SelectChangeListener {
        void onSelectChange();
    }

    /**
     * Called only after a product or a whole section has been deleted from the cart list.
     */
    public interface ItemChangeListener {
        void onItemChange();
    }
}
