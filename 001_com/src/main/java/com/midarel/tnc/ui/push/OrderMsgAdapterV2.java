/*
 * Binds order push messages to list rows with a fixed subtitle, an icon, an unread dot and a date.
 * The row picture comes from a category-specific key in the message's JSON data, or from mcsImage
 * when that data parses to null. Tapping a row always logs a click event. Categories "21" and "22"
 * then mark the message read and follow its link, and category "9" marks it read and opens either
 * the curtain-order or the trade detail screen. Other categories only log the event.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainItemPushMsgOrderBinding;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.DateUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.util.common.StringUtil;
import com.brilaria.base.ui.my.CurtainOrderDetailActivity;
import com.brilaria.base.ui.my.MyTradeDetailActivity;

public class OrderMsgAdapterV2 extends BaseQuickAdapter<PushMsgInfoV2, OrderMsgAdapterV2.VH> {
    public OrderMsgAdapterV2() {
        super(R.layout.main_item_push_msg_order);
    }

    @Override
    protected void convert(VH holder, PushMsgInfoV2 msg) {
        holder.binding.tvTitle.setText(msg.getIconTitle());
        ImageLoaderHelper.displayImage(mContext, msg.getIconImg(), holder.binding.imgIc);
        holder.binding.tvTitleSecond.setText("订单有新进度");
        try {
            // Malformed data throws JSONException, which is caught here, leaving the picture view
            // as the recycled row had it.
            JSONObject object = JSON.parseObject(msg.getData());
            if (null != object) {
                // Category "9" reads "orderImage"; any other category, for example "21", reads
                // "tradeImage".
                String key = "9".equals(msg.getMcsCategory()) ? "orderImage" : "tradeImage";
                ImageLoaderHelper.displayImage(mContext, object.getString(key), holder.binding.imgNoticeMsg);
            } else {
                ImageLoaderHelper.displayImage(mContext, msg.getMcsImage(), holder.binding.imgNoticeMsg);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.binding.vDot.setVisibility(msg.isMsgRead() ? View.GONE : View.VISIBLE);
        if (!StringUtil.isBlank(msg.getSendTime())) {
            // Only the date is shown, for example 2023.05.01, with no time of day.
            holder.binding.tvTime.setText(DateUtil.formatDate(Long.parseLong(msg.getSendTime()), "yyyy.MM.dd"));
        } else {
            holder.binding.tvTime.setText("");
        }
        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(mContext, "message_click", "message_type", msg.getMcsCategory());
                // The link and category-9 branches are separate if statements, but a category can
                // match only one of them.
                if ("22".equals(msg.getMcsCategory())||"21".equals(msg.getMcsCategory())) { // 按链接跳转
                    setFlMsgSeen(msg);
                    Bundle data = new Bundle();
                    data.putString("url", msg.getMcsHref());
                    TncUrlParseUtil.parseUrlAndJump(mContext, data);
                }
                if ("9".equals(msg.getMcsCategory())) {
                    setMsgSeen(msg);
                    Bundle data = new Bundle();
                    data.putString("orderId", msg.getMcsRefId());
                    try {
                        JSONObject object = JSON.parseObject(msg.getData());
                        if (null != object) {
                            // userType is 2 when currentUserType is "seller"; any other value,
                            // including a missing one, gives 1.
                            data.putInt("userType", "seller".equals(object.getString("currentUserType")) ? 2 : 1); //1:买方
                            // A curtainFlag of "1" opens the curtain-order screen and returns
                            // before the trade detail jump; null data goes straight to the trade
                            // detail with only the order id.
                            if ("1".equals(object.getString("curtainFlag"))) {
                                CommonUtils.jumpTo(mContext, CurtainOrderDetailActivity.class, data);
                                return;
                            }

                        }
                        CommonUtils.jumpTo(mContext, MyTradeDetailActivity.class, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });
    }

    private void setMsgSeen(PushMsgInfoV2 msg) {
        // Called only for category "9", so the fixed "9" matches the message's own category.
        MessageManagerV2.getInstance().readMsg("9", msg.getSendId());
        notifyDataSetChanged();
    }

    private void setFlMsgSeen(PushMsgInfoV2 msg) {
        MessageManagerV2.getInstance().readMsg(msg.getMcsCategory(), msg.getSendId());
        notifyDataSetChanged();
    }


    static class VH extends BaseViewHolder {
        MainItemPushMsgOrderBinding binding;

        public VH(View view) {
            super(view);
            binding = MainItemPushMsgOrderBinding.bind(view);
        }
    }
}
