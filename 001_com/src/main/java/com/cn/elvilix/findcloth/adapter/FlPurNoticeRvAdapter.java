/*
 * Binds notice rows into the fl_item_rv_pur_notice layout, showing each notice's content, user
 * type, mobile number and send time. The constructor stores the given context in the base
 * adapter's mContext field.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.midarel.lib.utils.DateUtil;
import com.midarel.model.findcloth.FlSendMainIndexMsgSubject;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

public class FlPurNoticeRvAdapter extends BaseQuickAdapter<FlSendMainIndexMsgSubject.FlNoticeInfo, BaseViewHolder> {

    public FlPurNoticeRvAdapter(Context context, ArrayList<FlSendMainIndexMsgSubject.FlNoticeInfo> data) {
        super(R.layout.fl_item_rv_pur_notice,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlSendMainIndexMsgSubject.FlNoticeInfo item) {
        helper.setText(R.id.tv_action,item.getContent());
        helper.setText(R.id.tv_flag,item.getUserType());
        helper.setText(R.id.tv_mobile,item.getMobile());
        // sendTime is epoch millis shown as "yyyy.MM.dd HH:mm". A blank value leaves tv_time
        // empty.
        if (StringUtil.isNotBlank(item.getSendTime())) {
            // A non-blank sendTime must parse as a long. A non-numeric value throws
            // NumberFormatException, because nothing here catches it.
            helper.setText(R.id.tv_time, DateUtil.formatDate(Long.parseLong(item.getSendTime()),"yyyy.MM.dd HH:mm"));
        } else {
            helper.setText(R.id.tv_time, "");
        }
    }


}
