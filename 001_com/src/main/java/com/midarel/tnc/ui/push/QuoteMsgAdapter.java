/*
 * Binds quote push messages to list rows: title, icon, content, an unread dot, an optional picture
 * taken from the message's JSON data, and a send date. Clicking a row records a tracking event,
 * marks the message read through MessageManagerV2, redraws the list, and opens either the
 * message's link or the purchase quote list for its reference id.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainItemPushQuoteBinding;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.DateUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.model.push.data.QuotePushDataInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

public class QuoteMsgAdapter extends BaseQuickAdapter<PushMsgInfoV2, QuoteMsgAdapter.VH> {

    public QuoteMsgAdapter() {
        super(R.layout.main_item_push_quote);
    }

    @Override
    protected void convert(VH holder, PushMsgInfoV2 item) {
        holder.binding.tvTitle.setText(item.getMcsTitle());
        ImageLoaderHelper.displayImage(mContext, item.getIconImg(), holder.binding.imgIc);
        holder.binding.tvTitleSecond.setText(item.getMcsContent());

        // The dot shows only while the message is unread; the click handler marks it read and
        // redraws, which hides it.
        holder.binding.vDot.setVisibility(item.isMsgRead() ? View.GONE : View.VISIBLE);

        // Stays an empty URL when the message carries no data, so displayImage is still called for
        // every row.
        String imgUrl = "";
        if (StringUtil.isNotBlank(item.getData())) {
            QuotePushDataInfo infoInner = JSON.parseObject(item.getData(), QuotePushDataInfo.class);
            imgUrl = infoInner.getImage();
        }
        ImageLoaderHelper.displayImage(mContext, imgUrl, holder.binding.imgQuote);

        if (!StringUtil.isBlank(item.getSendTime())) {
            holder.binding.tvTime.setText(DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd"));
        } else {
            holder.binding.tvTime.setText("");
        }

        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMTracker.sendEvent(mContext, "message_click", "message_type", item.getMcsCategory());
                MessageManagerV2.getInstance().readMsg(item.getMcsCategory(), item.getSendId());
                notifyDataSetChanged();
                // A non-empty href is parsed and followed; otherwise the quote list opens with the
                // message's reference id passed as id.
                if (!TextUtils.isEmpty(item.getMcsHref())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", item.getMcsHref());
                    TncUrlParseUtil.parseUrlAndJump(mContext, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getMcsRefId());
                    ARouterHelper.build("/activity_purchase/my_purchase_quote_list").with(bundle).navigation();
                }
            }
        });
    }

    static class VH extends BaseViewHolder {
        MainItemPushQuoteBinding binding;

        public VH(View v) {
            super(v);
            binding = MainItemPushQuoteBinding.bind(v);
        }
    }

}
