/*
 * Binds invited-friend entries for a BaseQuickAdapter list. Each row shows the friend's name, the
 * time the invitation succeeded, the time they published a product or purchase, and their avatar.
 * Both times are formatted as yyyy.MM.dd HH:mm:ss in the default time zone.
 */
package com.midarel.score.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.score.R;
import com.midarel.score.model.ScoreFriendInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyFriendAdapter extends BaseQuickAdapter<ScoreFriendInfo, BaseViewHolder> {

    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
    private Context mContext;
    /**
     * The list is handed to BaseQuickAdapter, which holds the row data. The context is kept here
     * only for image loading.
     */
    public MyFriendAdapter(Context context,ArrayList<ScoreFriendInfo> list) {
        super(R.layout.score_item_friend, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreFriendInfo item) {
        TextView titleTv = helper.getView(R.id.tv_title);
        titleTv.setText(item.getUserName());

        TextView inviteTv = helper.getView(R.id.tv_invite_time);
        String inviteStr = item.getInvitationTime();
        // An empty or null invitation time clears the text, so a recycled row shows nothing stale.
        if(TextUtils.isEmpty(inviteStr)){
            inviteTv.setText("");
        } else {
            // The invitation time must be a decimal epoch-millisecond string, because
            // Long.parseLong throws on anything else.
            inviteTv.setText("邀请成功时间：" + format.format(new Date(Long.parseLong(inviteStr))));

        }

        TextView timeTv = helper.getView(R.id.tv_time);
        String productTime = item.getPublishProductTime();
        String purchaseTime = item.getPublishPurchaseTime();
        // The product time takes precedence over the purchase time. The purchase time is used only
        // when the product time is empty. If both are empty, the text is cleared.
        if(TextUtils.isEmpty(productTime) && TextUtils.isEmpty(purchaseTime)){
            timeTv.setText("");
        } else {
            if(TextUtils.isEmpty(productTime)){
                timeTv.setText("成功发布产品/采购时间：" + format.format(new Date(Long.parseLong(purchaseTime))));
            } else {
                timeTv.setText("成功发布产品/采购时间：" + format.format(new Date(Long.parseLong(productTime))));
            }

        }

        ImageView iv = helper.getView(R.id.iv);
        ImageLoaderHelper.displayImage(mContext, item.getHeadImgUrl(), iv);



    }
}
