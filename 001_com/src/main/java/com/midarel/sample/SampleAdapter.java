/*
 * Binds the shared SampleInfo list to item_sample rows that show image, title, stock total and
 * sample price, with a more button that opens an action dialog. The dialog offers three options.
 * Edit opens EditSampleActivity for the row's product id. Delete asks ProductManager to delete the
 * sample and, on success, removes it from the shared list. Cancel closes the dialog. Because the
 * list is the caller's own object, a deletion here is also seen by whatever owns that list.
 */
package com.midarel.sample;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.LongClickAlertDialog;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.SampleInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class SampleAdapter extends BaseAdapter {

    private ArrayList<SampleInfo> sampleInfos;
    private Context mContext;
    /**
     * Holds the dialog most recently opened from any row; the cancel option dismisses whatever
     * this field refers to when it is tapped.
     */
    public LongClickAlertDialog dialog;

    public SampleAdapter(Context mContext, ArrayList<SampleInfo> sampleInfos) {
        this.mContext = mContext;
        this.sampleInfos = sampleInfos;
    }

    @Override
    public int getCount() {
        return sampleInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_sample, null);
        }
        Object tag = convertView.getTag();
        final SampleInfo info = this.sampleInfos.get(position);
        // Rows reuse the ViewHolder stored as the view's tag, so the child lookups happen once per
        // inflated view.
        ViewHolder holder = tag == null ? null : (ViewHolder) tag;
        if (holder == null) {
            holder = new ViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.iv);
            holder.moreTv = (ImageView) convertView.findViewById(R.id.iv_more);
            holder.titleTv = (TextView) convertView.findViewById(R.id.tv_title);
            holder.sumTv = (TextView) convertView.findViewById(R.id.tv_sum);
            holder.priceTv = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(holder);
        }

        // An image load is issued for every bind, with an empty string when no origin URL exists,
        // so a recycled row never skips the call.
        if (info.getImg() != null && !TextUtils.isEmpty(info.getImg().getOrigin())) {
            ImageLoaderHelper.displayImage(mContext, info.getImg().getOrigin(), holder.logo);
        } else {
            ImageLoaderHelper.displayImage(mContext, "", holder.logo);
        }

        holder.titleTv.setText(info.getTitle());
        // Empty or null stock is shown as 0 after the label; any other string is shown as given,
        // without parsing.
        if (TextUtils.isEmpty(info.getStockAmount())) {
            holder.sumTv.setText("样品总量  " + "0");
        } else {
            holder.sumTv.setText("样品总量  " + info.getStockAmount());
        }
        // The price falls back to the text 0 when it is empty; otherwise the raw string is
        // displayed.
        if (TextUtils.isEmpty(info.getSamplePrice())) {
            holder.priceTv.setText(0 + "");
        } else {
            holder.priceTv.setText(info.getSamplePrice());
        }

        // A new listener on each bind captures this row's SampleInfo, so the dialog actions act on
        // the item the row currently shows.
        holder.moreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and replaces the previous one in the field.
                dialog = new LongClickAlertDialog(mContext);
                dialog.builder().setInitViewGone();
                dialog.addView("编辑", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("productId", info.getId());
                        // isEmpty is set only when stock is empty or exactly the string 0; for any
                        // other value the key is absent, so for example a stock of 00 leaves it
                        // out.
                        if (TextUtils.isEmpty(info.getStockAmount()) || "0".equals(info.getStockAmount())) {
                            bundle.putBoolean("isEmpty", true);
                        }
                        CommonUtils.jumpTo(mContext, EditSampleActivity.class, bundle);
                    }
                });
                dialog.addView("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is keyed by the product id, and the row is removed only
                        // after the server reports success.
                        ProductManager.getInstance().deleteSample(mContext, info.getId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                ToastUtil.showToast("样品删除成功");
                                // Removes the entry that was bound to this row, if it is still
                                // in the list, then redraws from the shared list.
                                sampleInfos.remove(info);
                                notifyDataSetChanged();

                            }

                            @Override
                            public void onFailed(String errorCode, String message) {
                                ToastUtil.showToast("样品删除失败");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });

                dialog.addView("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();

            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView logo;
        TextView titleTv;
        TextView sumTv;
        TextView priceTv;
        ImageView moreTv;
    }


}
