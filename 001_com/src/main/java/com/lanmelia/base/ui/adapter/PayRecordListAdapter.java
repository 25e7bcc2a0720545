/*
 * Lists payment records in a ListView, showing order number, pay time, amount and pay method in
 * each row. getView reuses a recycled row view but looks up its four text views again each time.
 * It clears the time and amount text when those values are blank, so a recycled row doesn't keep
 * old text.
 */
package com.lanmelia.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.comp.R;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.company.pay.PayRecordInfo;

import java.util.ArrayList;

/**
 * <p>
 * 支付记录列表
 * </p>
 */

public class PayRecordListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PayRecordInfo> mCompanyList;

    public PayRecordListAdapter(Context context, ArrayList<PayRecordInfo> companyList) {
        this.mContext = context;
        this.mCompanyList = companyList;
    }

    @Override
    public int getCount() {
        return mCompanyList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_pay_record, null);
        }

        holder = new ViewHolder();
        holder.orderNoTv = (TextView) convertView.findViewById(R.id.tv_order_no);
        holder.payTypeTv = (TextView) convertView.findViewById(R.id.tv_pay_type);
        holder.totalTv = (TextView) convertView.findViewById(R.id.tv_pay_total);
        holder.timeTv = (TextView) convertView.findViewById(R.id.tv_time);

        PayRecordInfo item = mCompanyList.get(position);
        if (CommonUtils.isNotBlank(item.getPayTime())) {
            // The pay time is parsed as a long and formatted as yyyy-MM-dd; a non-numeric value
            // makes Long.parseLong throw NumberFormatException.
            holder.timeTv.setText(CommonUtils.formatDate(Long.parseLong(item.getPayTime()), "yyyy-MM-dd"));
        } else {
            holder.timeTv.setText("");
        }
        holder.orderNoTv.setText(item.getPayOrderNo());

        if (CommonUtils.isNotBlank(item.getPayAmount())) {
            // The amount string is shown as given, between the currency sign and the unit, so "30"
            // becomes "¥30元".
            holder.totalTv.setText("¥" + item.getPayAmount() + "元");
        } else {
            holder.totalTv.setText("");
        }

        // alipay 支付宝  unionpay 银联
        if ("alipay".equals(item.getPayType()) || CommonUtils.isBlank(item.getPayType())) {
            // A blank pay type is shown as 支付宝, the same as alipay, and any unrecognized type
            // shows empty text.
            holder.payTypeTv.setText("支付宝");
        } else if ("unionpay".equals(item.getPayType())) {
            holder.payTypeTv.setText("银联");
        } else {
            holder.payTypeTv.setText("");
        }

        return convertView;
    }

    class ViewHolder {
        TextView orderNoTv;
        TextView payTypeTv;
        TextView totalTv;
        TextView timeTv;
    }

}
