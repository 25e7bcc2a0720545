/*
 * Binds order-message rows for a RecyclerView built on BaseQuickAdapter. Each row's background
 * comes from the adapter-wide mode string, and its time comes from the item's send time. The
 * item's mongoId decides whether the row gets a close icon and an unread dot. Clicks go to an
 * optional MessageAdapterListener. Row clicks get a position with header rows subtracted, while
 * close clicks get the raw adapter position.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.model.findcloth.SendOrderMessageInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FLSendOrderMessageAdapter extends BaseQuickAdapter<SendOrderMessageInfo, BaseViewHolder> {

    private Context mContext;
    /**
     * Pattern prints year.month.day and a 24-hour hour:minute, for example "yyyy.MM.dd HH:mm" as
     * four-digit year then zero-padded fields.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    /**
     * Optional. While null, every row and close-icon click is ignored.
     */
    private MessageAdapterListener listener;
    //买家：findOrder_buyer，其他值按卖家样式显示
    private String mode = "findOrder_buyer";

    public FLSendOrderMessageAdapter(Context mContext) {
        super(R.layout.fl_item_order_hall);
        this.mContext = mContext;
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep their background until
     * rebound.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setListener(MessageAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendOrderMessageInfo item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivClose = helper.getView(R.id.iv_close);
        RelativeLayout rl = helper.getView(R.id.rl);
        // An exact match on "findOrder_buyer" gives the buyer background. Any other value, null
        // included, gives the other style.
        if ("findOrder_buyer".equals(mode)) {
            rl.setBackground(mContext.getDrawable(R.drawable.fl_shape_bg_white_bd_fec47b_cn_6));
        } else {
            rl.setBackground(mContext.getDrawable(R.drawable.fl_shape_bg_2e98e1fd_6e7bbdfe_cn_7));
        }
        View vRead = helper.getView(R.id.v_read);

        tvTitle.setText(item.getMcsTitle());

        // The send time is treated as epoch milliseconds by the Date constructor.
        tvTime.setText(format.format(new Date(item.getSendTime())));
        tvContent.setText(item.getContent());

        // Messages without a mongoId cannot be closed, so the icon is removed from layout.
        ivClose.setVisibility(TextUtils.isEmpty(item.getMongoId()) ? View.GONE : View.VISIBLE);
        ivClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (listener != null) {
                    // Passes the raw adapter position, header rows included, unlike onItemClick
                    // below.
                    listener.onIvCloseClick(helper.getAdapterPosition());
                }
            }
        });
        // Rows without a mongoId never show the unread dot and drop any click listener left on rl
        // from a recycled row.
        if (TextUtils.isEmpty(item.getMongoId())) {
            vRead.setVisibility(View.GONE);
            rl.setOnClickListener(null);
        } else {
            vRead.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
        }

        // Set on itemView, so the row still reports clicks even when rl's listener was cleared
        // above.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Subtracting the header count turns the adapter position into a data-list
                    // index. For example, with one header, adapter position 3 gives pos 2.
                    listener.onItemClick(item, helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
    }

    public interface MessageAdapterListener {
        void onItemClick(SendOrderMessageInfo item, int pos);

        void onIvCloseClick(int pos);
    }
}
