/*
 * Shows a message thread with three row kinds chosen by item type: right-side messages, left-side
 * messages from the other party, and hint rows. Right and left rows get text, a formatted time and
 * an avatar. isBro decides whose picture goes on each side, the bro logo or the member photo, and
 * a missing image falls back to the default avatar. Hint rows are inflated from their layout, but
 * convert sets nothing on them.
 */
package com.cn.elvilix.findcloth.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlItemRvLeaveMsgLeftBinding;
import com.cn.elvilix.findcloth.databinding.FlItemRvLeaveMsgRightBinding;
import com.midarel.lib.util.TimeUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.findcloth.FlLeaveMsgInfo;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

public class FlLeaveMsgAdapter extends BaseMultiItemQuickAdapter<FlLeaveMsgInfo, BaseViewHolder> {

    /**
     * These values must match each item's item type: 2 is a left row, 1 a right row and 0 a hint
     * row.
     */
    public static final int FL_MSG_FROM = 2;
    public static final int FL_MSG_TO = 1;
    public static final int FL_MSG_HINT = 0;

    /**
     * When true, right rows show the bro logo and left rows the member photo; when false, the two
     * swap.
     */
    private boolean isBro;

    public FlLeaveMsgAdapter(ArrayList<FlLeaveMsgInfo> data, boolean isBro) {
        super(data);
        addItemType(FL_MSG_FROM, R.layout.fl_item_rv_leave_msg_left);
        addItemType(FL_MSG_TO, R.layout.fl_item_rv_leave_msg_right);
        addItemType(FL_MSG_HINT, R.layout.fl_item_rv_leave_msg_hint);
        this.isBro = isBro;
    }

    @Override
    protected void convert(BaseViewHolder helper, FlLeaveMsgInfo item) {
        switch (helper.getItemViewType()) {
            case FL_MSG_TO:
                // The binding is made on each bind from the item view rather than stored in the
                // holder, and it is used only to reach the views.
                FlItemRvLeaveMsgRightBinding rightBinding = FlItemRvLeaveMsgRightBinding.bind(helper.itemView);
                rightBinding.tvMessage.setText(item.getMessageContent());
                // A blank time clears the time text.
                if (StringUtil.isNotBlank(item.getMessageTime())) {
                    rightBinding.tvTime.setText(TimeUtil.getTimeShowString(Long.parseLong(item.getMessageTime()), true));
                } else {
                    rightBinding.tvTime.setText("");
                }
                // With isBro set but no bro view, this falls through to the member branch and
                // shows the member photo or the default.
                if (isBro && item.getBroView() != null) {
                    if (item.getBroView().getLogoImageView() != null) {
                        ImageLoaderHelper.displayImage(mContext, item.getBroView().getLogoImageView().getMiddle(), rightBinding.imgBroLogo);
                    } else {
                        rightBinding.imgBroLogo.setImageResource(R.drawable.nim_avatar_default);
                    }
                } else {
                    if (item.getMemberView() != null) {
                        // The member photo load also passes the default avatar as its placeholder.
                        ImageLoaderHelper.displayImage(mContext, item.getMemberView().getPhoto(), rightBinding.imgBroLogo, R.drawable.nim_avatar_default);
                    } else {
                        rightBinding.imgBroLogo.setImageResource(R.drawable.nim_avatar_default);
                    }
                }

                break;
            case FL_MSG_FROM:
                FlItemRvLeaveMsgLeftBinding leftBinding = FlItemRvLeaveMsgLeftBinding.bind(helper.itemView);
                leftBinding.tvMessage.setText(item.getMessageContent());
                if (StringUtil.isNotBlank(item.getMessageTime())) {
                    leftBinding.tvTime.setText(TimeUtil.getTimeShowString(Long.parseLong(item.getMessageTime()), true));
                } else {
                    leftBinding.tvTime.setText("");
                }
                // On the left the roles swap: a bro viewer sees the member's photo, and other
                // viewers see the bro's logo.
                if (isBro) {
                    if (item.getMemberView() != null) {
                        ImageLoaderHelper.displayImage(mContext, item.getMemberView().getPhoto(), leftBinding.imgBroLogo, R.drawable.nim_avatar_default);
                    } else {
                        leftBinding.imgBroLogo.setImageResource(R.drawable.nim_avatar_default);
                    }
                } else {
                    // With no bro logo, the default avatar is applied, as in the member
                    // branch.
                    if (item.getBroView() != null && item.getBroView().getLogoImageView() != null) {
                        ImageLoaderHelper.displayImage(mContext, item.getBroView().getLogoImageView().getMiddle(), leftBinding.imgBroLogo);
                    } else {
                        leftBinding.imgBroLogo.setImageResource(R.drawable.nim_avatar_default);
                    }
                }

                // FL_MSG_HINT and any other type have no case here, so those rows show only what
                // their layout defines.
                break;
        }
    }
}
