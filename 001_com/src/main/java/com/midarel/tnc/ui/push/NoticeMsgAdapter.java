/*
 * Binds notice push messages to list rows, showing the title, icon, an unread dot, and a send
 * time. A row shows either a picture, read from the "image" field of the message's JSON data, or
 * the text content when no picture is given. Tapping a row marks it read through MessageManagerV2
 * and rebinds the list. Only when the message has a link does the tap also log a click event and
 * pass the url and title to TncUrlParseUtil.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainItemPushMsgNoticeBinding;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.DateUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.model.push.data.NoticePushDataInfo;
import com.midarel.util.common.StringUtil;

public class NoticeMsgAdapter extends BaseQuickAdapter<PushMsgInfoV2, NoticeMsgAdapter.VH> {
    public NoticeMsgAdapter() {
        super(R.layout.main_item_push_msg_notice);
    }

    @Override
    protected void convert(VH holder, PushMsgInfoV2 msg) {
        holder.binding.tvTitle.setText(msg.getIconTitle());
        ImageLoaderHelper.displayImage(mContext, msg.getIconImg(), holder.binding.imgIc);
        holder.binding.tvTitleSecond.setText(msg.getMcsTitle());
        holder.binding.vDot.setVisibility(msg.isMsgRead() ? View.GONE : View.VISIBLE);
        // Stays empty when data is blank, so those rows fall back to the text content.
        String image = "";
        if (StringUtil.isNotBlank(msg.getData())) {
            NoticePushDataInfo dataInfo = JSON.parseObject(msg.getData(), NoticePushDataInfo.class);
            image = dataInfo.getImage();
        }
        if (StringUtil.isBlank(image)) {
            holder.binding.tvContent.setVisibility(View.VISIBLE);
            holder.binding.imgNoticeMsg.setVisibility(View.GONE);
            holder.binding.tvContent.setText(msg.getMcsContent());
        } else {
            holder.binding.tvContent.setVisibility(View.GONE);
            holder.binding.imgNoticeMsg.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayImage(mContext, image, holder.binding.imgNoticeMsg);
        }
        if (!StringUtil.isBlank(msg.getSendTime())) {
            // sendTime holds epoch milliseconds as a string; a blank value clears the text so a
            // recycled row does not keep an older time.
            holder.binding.tvTime.setText(DateUtil.formatDate(Long.parseLong(msg.getSendTime()), "yyyy.MM.dd HH:mm"));
        }else {
            holder.binding.tvTime.setText("");
        }
        // The arrow appears exactly when there is a link, which matches the early return in the
        // click handler.
        holder.binding.ivArrow.setVisibility(StringUtil.isBlank(msg.getMcsHref()) ? View.GONE : View.VISIBLE);
        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking read comes before the link check, so rows without a link are marked read
                // too.
                MessageManagerV2.getInstance().readMsg(msg.getMcsCategory(),msg.getSendId());
                // Rebinding the whole list hides this row's unread dot.
                notifyDataSetChanged();
                if (TextUtils.isEmpty(msg.getMcsHref()))
                    return;
                UMTracker.sendEvent(
                        mContext,"message_click","message_type",msg.getMcsCategory());
                Bundle data = new Bundle();
                data.putString("url", msg.getMcsHref());
                data.putString("title",msg.getMcsTitle());
                data.putInt("shareType",1);
                TncUrlParseUtil.parseUrlAndJump(mContext,data);
            }
        });
    }

    private void setMsgSeen() {

    }

    /**
     * The binding is created once per row view and reused on each convert.
     */
    static class VH extends BaseViewHolder {
        MainItemPushMsgNoticeBinding binding;

        public VH(View view) {
            super(view);
            binding = MainItemPushMsgNoticeBinding.bind(view);
        }
    }
}
