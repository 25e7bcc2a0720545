/*
 * Adapter for the draft product list, where each row shows an image, title, price and last-edit
 * time, plus delete and edit actions. In normal mode the row shows its more panel; in edit mode it
 * shows a tick, and row taps add or remove the product ID in selectProIdList and post
 * MyAllProListFragment.AllCheckStatusChangeEvent. Deleting asks for confirmation, calls
 * ProductManager.deleteDraft and on success posts DraftDeleteEvent, while editing opens the
 * add-product screen in draft mode through ARouter. isEditMode is read only inside getView, so
 * setEditMode takes effect when the list is redrawn.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.my.MyProListInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.my.MyAllProListFragment;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.widget.AlertDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyDraftListAdapter extends BaseAdapter {
    private ArrayList<MyProListInfo> mProductionList;
    private boolean isEditMode = false;

    /**
     * Product IDs of the ticked drafts; storing IDs rather than positions lets the selection
     * follow the item when the list view recycles rows.
     */
    private ArrayList<String> selectProIdList;


    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    private Context mContext;

    public MyDraftListAdapter(Context context, ArrayList<MyProListInfo> productionList) {
        mProductionList = productionList;
        mContext = context;

        selectProIdList = new ArrayList<>();
    }


    /**
     * Replaces the list reference, so the adapter then adds to and removes from the given list
     * directly.
     */
    public void setSelectProIdList(ArrayList<String> newSelectProIdList) {
        selectProIdList = newSelectProIdList;
    }

    /**
     * Returns the live list the adapter changes, not a copy.
     */
    public ArrayList<String> getSelectProIdList() {
        return selectProIdList;
    }


    @Override
    public int getCount() {
        return mProductionList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return mProductionList.size();
    }

    /**
     * Posted with no payload after the server deletes a draft; mProductionList itself is not
     * changed here, so subscribers have to reload or update it.
     */
    public static class DraftDeleteEvent {
    }


    @Override
    public View getView(int position, View contentView, ViewGroup viewGroup) {
        final ViewHolder vh;

        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_list_my_draft, viewGroup, false);
        }

        vh = new ViewHolder();
        vh.noPriceTv = contentView.findViewById(R.id.tv_no_price);
        vh.imgTick = contentView.findViewById(R.id.img_tick);
        vh.image = contentView.findViewById(R.id.img);
        vh.imgPri = contentView.findViewById(R.id.img_pri);
        vh.title = contentView.findViewById(R.id.title);
        vh.editTime = contentView.findViewById(R.id.edit_time);
        vh.price = contentView.findViewById(R.id.tv_price);
        vh.itemRl = contentView.findViewById(R.id.rl_item_main);

        vh.delTv = contentView.findViewById(R.id.draft_delete);
        vh.editTv = contentView.findViewById(R.id.draft_edit);
        vh.more = contentView.findViewById(R.id.ll_more);

        vh.delTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog(mContext, 2)
                        .builder()
                        .setMsg("删除后草稿不可恢复，是否继续?")
                        .setNegativeButton("取消", dialog -> {
                        })
                        .setPositiveButton("确定", dialog -> {

                            // The position captured when this row was bound picks the draft ID
                            // that is sent for deletion.
                            ProductManager.getInstance().deleteDraft(mContext, mProductionList.get(position).getProductId(), new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean result) {
                                    ToastUtil.showToast("草稿删除成功~");
                                    EventBus.getDefault().post(new DraftDeleteEvent());

                                }

                                @Override
                                public void onFailed(String errCode, String errMsg) {
                                    ToastUtil.showToast("草稿删除失败！");
                                }

                                @Override
                                public void onError() {

                                }
                            });

                        })
                        .show();
            }
        });


        // Opens the add-product screen with the draft's ID, its isFromMobile flag and isFromDraft
        // set to true.
        vh.editTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Bundle args = new Bundle();
                args.putBoolean("isFromMobile", mProductionList.get(position).isFromMobile());
                args.putString("productId", mProductionList.get(position).getProductId());
                args.putBoolean("isFromDraft", true);
                ARouterHelper.build("/activity_product/add").with(args).navigation();

            }
        });

        // Private drafts, where getIsPrivate equals "1", show the private badge and a blurred
        // original image; others show the plain original image, and a missing image loads a null
        // URL with the badge hidden.
        if (mProductionList.get(position).getProductImage() != null) {
            if (mProductionList.get(position).getIsPrivate().equals("1")) {
                vh.imgPri.setVisibility(View.VISIBLE);
                ImageLoaderHelper.displayImageFromURLBlur(mProductionList.get(position).getProductImage().getOriginalImageUrl(), vh.image);
            } else {
                vh.imgPri.setVisibility(View.GONE);
                ImageLoaderHelper.displayImageFromURL(mProductionList.get(position).getProductImage().getOriginalImageUrl(), vh.image);
            }

        } else {
            vh.imgPri.setVisibility(View.GONE);
            ImageLoaderHelper.displayImageFromURL(null, vh.image);
        }
        // A blank price or the fixed no-price text hides the price view and shows noPriceTv
        // instead; otherwise initPrice formats the price.
        if (CommonUtils.isBlank(mProductionList.get(position).getPrice()) || mProductionList.get(position).getPrice().equals("面议")) {
            vh.price.setVisibility(View.GONE);
            vh.noPriceTv.setVisibility(View.VISIBLE);

        } else {
            vh.noPriceTv.setVisibility(View.GONE);
            vh.price.setVisibility(View.VISIBLE);
            initPrice(mContext, vh.price, mProductionList.get(position));

        }
        vh.title.setText(mProductionList.get(position).getProductName());
        // getUpdateTime must hold a string that Long.parseLong accepts; the value is shown as
        // year-month-day hour:minute:second.
        vh.editTime.setText("最后编辑：" + CommonUtils.formatDate(Long.parseLong(mProductionList.get(position).getUpdateTime()), "yyyy-MM-dd HH:mm:ss"));

        if (isEditMode) {
            //编辑模式显示选项

            vh.imgTick.setVisibility(View.VISIBLE);

            // The tick is rebuilt from selectProIdList on every bind, since a recycled row may
            // carry another item's tick state.
            if (selectProIdList.contains(mProductionList.get(position).getProductId())) {
                vh.imgTick.setSelected(true);
            } else {
                vh.imgTick.setSelected(false);
            }

            vh.itemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    vh.imgTick.setSelected(!vh.imgTick.isSelected());

                    // The ID is added only if the tick is now on and the ID is absent, which keeps
                    // the list free of duplicates; otherwise remove(Object) drops the first
                    // matching ID and does nothing if the ID was never added.
                    if (vh.imgTick.isSelected() && !selectProIdList.contains(mProductionList.get(position).getProductId())) {

                        selectProIdList.add(mProductionList.get(position).getProductId());

                    } else {
                        selectProIdList.remove(mProductionList.get(position).getProductId());
                    }

                    //发送全选状态改变的event
                    EventBus.getDefault().post(new MyAllProListFragment.AllCheckStatusChangeEvent());

                }
            });

            //编辑模式隐藏更多按钮
            vh.more.setVisibility(View.GONE);

        } else {
            //编辑模式隐藏选项
            vh.imgTick.setVisibility(View.GONE);
            // Clears the click listener a recycled row may still hold from edit mode, so taps do
            // nothing in normal mode.
            vh.itemRl.setOnClickListener(null);

            vh.more.setVisibility(View.VISIBLE);


        }

        return contentView;
    }

    /**
     * Builds the text as ¥, the price and an optional /unit, then sizes three ranges: the ¥ sign
     * at qb_px_11, the part before the first dot at qb_px_18 and the rest at qb_px_14. For price
     * 12.50 and unit kg the text is ¥12.50/kg and priceSplits[0] is 12, so the ranges are 0-1, 1-3
     * and 3-9. A price with no dot makes the whole price large, leaving only /unit small.
     */
    private void initPrice(Context context, TextView textView, MyProListInfo bean) {

        String[] priceSplits = bean.getPrice().split("\\.");
        // split drops trailing empty strings, so a price made only of dots gives an empty array
        // and the method returns, leaving the view's old text in place.
        if (priceSplits.length == 0) return;
        String priceStr = "¥" + bean.getPrice() + (TextUtils.isEmpty(bean.getProductUnit()) ? "" : String.format("%s%s", "/", bean.getProductUnit()));
        SpannableString sp = new SpannableString(priceStr);
        sp.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_11)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_18)), 1, priceSplits[0].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(UIUtil.getPxSize(context, R.dimen.qb_px_14)), priceSplits[0].length() + 1, priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(sp);
    }

    class ViewHolder {
        ShapeableImageView image;

        ImageView imgPri;

        TextView title;

        TextView price;

        TextView noPriceTv;

        TextView editTime;

        RelativeLayout itemRl;

        ImageView imgTick;

        LinearLayout more;

        TextView editTv;

        TextView delTv;

    }
}
