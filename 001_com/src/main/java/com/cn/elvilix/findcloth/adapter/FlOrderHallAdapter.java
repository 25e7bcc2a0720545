/*
 * Binds message rows for a list that mixes two row types, notice rows and order-hall rows, each
 * with its own layout picked per item by the multi-item base adapter. For each row, convert picks
 * an icon by sub-category and then shows one of three bodies: a fixed welcome text when the mongo
 * id is "-1001", a text-only message for sub-categories 7 and 8, or a message with a purchase
 * preview. Taps on the close icon go to the listener passed to setListener, together with the
 * row's adapter position at tap time.
 */
package com.cn.elvilix.findcloth.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.databinding.FlItemMsgBroBinding;
import com.cn.elvilix.findcloth.databinding.FlItemOrderHallBinding;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.DateUtil;
import com.midarel.model.findcloth.SendOrderMessageInfo;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

public class FlOrderHallAdapter extends BaseMultiItemQuickAdapter<SendOrderMessageInfo, BaseViewHolder> {

    /**
     * Item type values. Each item's type must be one of these for the base adapter to find a
     * registered layout.
     */
    public static final int FL_MSG_SEND = 1;
    public static final int FL_MSG_BRO = 2;

    /**
     * May stay null. Close-icon taps are then ignored, because each click handler checks for null
     * first.
     */
    private FlOrderHallAdapterListener listener;

    public FlOrderHallAdapter(ArrayList<SendOrderMessageInfo> data) {
        super(data);

        // The base adapter reads each item's type and inflates the layout registered for it here.
        addItemType(FL_MSG_BRO, R.layout.fl_item_msg_bro);
        addItemType(FL_MSG_SEND, R.layout.fl_item_order_hall);
    }


    public void setListener(FlOrderHallAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendOrderMessageInfo item) {
        // The holder's view type is the item type that picked the layout, so each case binds
        // against the matching layout.
        switch (helper.getItemViewType()) {
            case FL_MSG_BRO:
                // 公告
                FlItemMsgBroBinding msgBroBinding = FlItemMsgBroBinding.bind(helper.itemView);
                msgBroBinding.tvTitle.setText(item.getMcsTitle());

                // The string literal is on the left of each equals, so a null sub-category falls
                // through to the system-message icon.
                if ("2".equals(item.getSubMcsCategory()) || "6".equals(item.getSubMcsCategory())) {
                    // 喇叭 公告通知
                    msgBroBinding.iv.setImageResource(R.drawable.fl_ic_trumpet);
                } else if ("7".equals(item.getSubMcsCategory()) || "8".equals(item.getSubMcsCategory())) {
                    // 留言通知
                    msgBroBinding.iv.setImageResource(R.drawable.fl_ic_msg_leave);
                } else {
                    // 系统消息
                    msgBroBinding.iv.setImageResource(R.drawable.fl_ic_msg_system);
                }

                // The "-1001" item is a fixed welcome row. Its text embeds the fl_service_call
                // number in a blue font tag, and it has no time, no unread dot and no preview.
                if ("-1001".equals(item.getMongoId())) {
                    msgBroBinding.imgPur1.setVisibility(View.GONE);
                    msgBroBinding.tvPurContent.setVisibility(View.GONE);
                    String content = "欢迎您成为找布小哥的一员，开启接单新旅程，有任何疑问请致电 <font color=\"#407AFE\">" + mContext.getResources().getString(R.string.fl_service_call) + "</font>";
                    msgBroBinding.tvContent.setText(Html.fromHtml(content));
                    msgBroBinding.tvTime.setText("");
                    msgBroBinding.vRead.setVisibility(View.GONE);
                } else {
                    // Sub-categories 7 and 8 are text-only rows, so both preview views are hidden.
                    if ("8".equals(item.getSubMcsCategory()) || "7".equals(item.getSubMcsCategory())) {
                        msgBroBinding.imgPur1.setVisibility(View.GONE);
                        msgBroBinding.tvPurContent.setVisibility(View.GONE);
                        msgBroBinding.tvContent.setText(Html.fromHtml(item.getContent()));
                        if (StringUtil.isNotBlank(item.getSendTime())) {
                            // A non-blank sendTime must parse as epoch millis. Nothing catches the
                            // NumberFormatException that a non-numeric value throws.
                            msgBroBinding.tvTime.setText(DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd HH:mm"));
                        } else {
                            msgBroBinding.tvTime.setText("");
                        }
                        // The unread dot shows only while the item is unread.
                        msgBroBinding.vRead.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
                    } else {

                        msgBroBinding.tvContent.setText(Html.fromHtml(item.getContent()));

                        // Preview views are made visible again here because a recycled row may
                        // have had them hidden by an earlier branch.
                        msgBroBinding.imgPur1.setVisibility(View.VISIBLE);
                        msgBroBinding.tvPurContent.setVisibility(View.VISIBLE);

                        if (StringUtil.isNotBlank(item.getSendTime())) {
                            msgBroBinding.tvTime.setText(DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd HH:mm"));
                        } else {
                            msgBroBinding.tvTime.setText("");
                        }

                        msgBroBinding.tvPurContent.setText(item.getTradeContent());

                        // With a null list, the image view stays visible as set above and nothing
                        // is loaded. An empty list hides it, and otherwise only the first image is
                        // shown.
                        if (item.getImages() != null) {
                            if (item.getImages().size() > 0) {
                                msgBroBinding.imgPur1.setVisibility(View.VISIBLE);
                                ImageLoaderHelper.displayImage(mContext, item.getImages().get(0), msgBroBinding.imgPur1);
                            } else {
                                msgBroBinding.imgPur1.setVisibility(View.GONE);
                            }
                        }

                        // The handler is reattached on every bind. getAdapterPosition is read at
                        // tap time, so it reflects moves since binding and can be
                        // RecyclerView.NO_POSITION while the row is being removed.
                        msgBroBinding.ivClose.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                if (listener != null) {
                                    listener.onIvCloseClick(helper.getAdapterPosition());
                                }
                            }
                        });

                        msgBroBinding.vRead.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);

                        // A null or empty mongo id removes the root's click handler. A non-empty
                        // id leaves whatever handler the root already has.
                        if (TextUtils.isEmpty(item.getMongoId())) {
                            msgBroBinding.getRoot().setOnClickListener(null);
                        }
                    }
                }
                break;
            case FL_MSG_SEND:

                // Category 23 is checked before any sub-category rule. These rows always use the
                // trumpet icon and never show a preview.
                if ("23".equals(item.getMcsCategory())) {
                    FlItemOrderHallBinding bindingNew = FlItemOrderHallBinding.bind(helper.itemView);
                    bindingNew.tvTitle.setText(item.getMcsTitle());
                    bindingNew.iv.setImageResource(R.drawable.fl_ic_trumpet);
                    bindingNew.imgPur.setVisibility(View.GONE);
                    bindingNew.tvPurContent.setVisibility(View.GONE);
                    String temp = item.getContent();
                    // 替换成设定的色值
                    temp = temp.replace("FF0000", "407AFE");
                    bindingNew.tvContent.setText(Html.fromHtml(temp));
                    if (StringUtil.isNotBlank(item.getSendTime())) {
                        bindingNew.tvTime.setText(DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd HH:mm"));
                    } else {
                        bindingNew.tvTime.setText("");
                    }
                    bindingNew.vRead.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
                } else {

                    FlItemOrderHallBinding binding = FlItemOrderHallBinding.bind(helper.itemView);
                    binding.tvTitle.setText(item.getMcsTitle());

                    // Same icon rules as in the notice case above.
                    if ("2".equals(item.getSubMcsCategory()) || "6".equals(item.getSubMcsCategory())) {
                        // 喇叭 公告通知
                        binding.iv.setImageResource(R.drawable.fl_ic_trumpet);
                    } else if ("7".equals(item.getSubMcsCategory()) || "8".equals(item.getSubMcsCategory())) {
                        // 留言通知
                        binding.iv.setImageResource(R.drawable.fl_ic_msg_leave);
                    } else {
                        // 系统消息
                        binding.iv.setImageResource(R.drawable.fl_ic_msg_system);
                    }

                    // The welcome row here uses a ClickableSpan instead of HTML, so the phone
                    // number can be tapped to dial.
                    if ("-1001".equals(item.getMongoId())) {
                        binding.imgPur.setVisibility(View.GONE);
                        binding.tvPurContent.setVisibility(View.GONE);
                        String content = "欢迎您使用小哥找布服务，有任何疑问可致电" + mContext.getResources().getString(R.string.fl_service_call);

                        SpannableString spannableString = new SpannableString(content);
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Colors the number like the other highlighted text and removes
                                // the default link underline.
                                ds.setColor(Color.parseColor("#407AFE"));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View widget) {
                                //第二个参数需要添加 tel ，否则不会自动带入
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mContext.getResources().getString(R.string.fl_service_call)));
                                // ACTION_DIAL only opens the dialer with the number filled in.
                                // NEW_TASK lets startActivity run when mContext is not an
                                // Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mContext.startActivity(intent);
                            }
                        };
                        // 20 is the length of the fixed prefix: 11 characters for 欢迎您使用小哥找布服务, 1
                        // for the comma and 8 for 有任何疑问可致电. The span therefore covers exactly the
                        // phone number, and any change to the prefix text needs this offset
                        // changed too.
                        spannableString.setSpan(clickableSpan, 20, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Without LinkMovementMethod the TextView does not pass taps to the
                        // ClickableSpan.
                        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        binding.tvContent.setText(spannableString);
                        binding.tvTime.setText("");
                        binding.vRead.setVisibility(View.GONE);
                    } else {
                        if ("8".equals(item.getSubMcsCategory()) || "7".equals(item.getSubMcsCategory())) {
                            binding.imgPur.setVisibility(View.GONE);
                            binding.tvPurContent.setVisibility(View.GONE);
                            binding.tvContent.setText(Html.fromHtml(item.getContent()));
                            if (StringUtil.isNotBlank(item.getSendTime())) {
                                binding.tvTime.setText(DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd HH:mm"));
                            } else {
                                binding.tvTime.setText("");
                            }
                            binding.vRead.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);

                        } else {
                            // In this layout the preview image comes from getTradeImage, not from
                            // the images list used by notice rows.
                            binding.imgPur.setVisibility(View.VISIBLE);
                            binding.tvPurContent.setVisibility(View.VISIBLE);

                            if (StringUtil.isNotBlank(item.getSendTime())) {
                                binding.tvTime.setText(DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd HH:mm"));
                            } else {
                                binding.tvTime.setText("");
                            }

                            binding.tvContent.setText(Html.fromHtml(item.getContent()));
                            binding.tvPurContent.setText(item.getTradeContent());
                            ImageLoaderHelper.displayImage(mContext, item.getTradeImage(), binding.imgPur);

                            // Same close handling as in notice rows, with the position read at tap
                            // time.
                            binding.ivClose.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                public void onMultiClick(View v) {
                                    if (listener != null) {
                                        listener.onIvCloseClick(helper.getAdapterPosition());
                                    }
                                }
                            });

                            binding.vRead.setVisibility(item.isRead() ? View.GONE : View.VISIBLE);

                            // Same rule as in notice rows: only an empty id removes the root's
                            // click handler.
                            if (TextUtils.isEmpty(item.getMongoId())) {
                                binding.getRoot().setOnClickListener(null);
                            }
                        }
                    }
                }
                break;
        }

    }

    /**
     * Implemented by the screen that owns the list. The position given is the adapter position at
     * the moment of the tap.
     */
    public interface FlOrderHallAdapterListener {
        void onIvCloseClick(int position);
    }

}
