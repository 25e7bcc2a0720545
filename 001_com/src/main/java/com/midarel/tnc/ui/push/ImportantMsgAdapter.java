/*
 * Binds each important push message into a list row and turns a tap on the row into navigation.
 * convert fills the title, HTML-rendered content, formatted send time, icon, unread dot and arrow
 * from one PushMsgInfoV2. It then attaches a click listener that logs a tracking event, reports
 * the message as read through MessageManagerV2 and rebinds the list. The destination is chosen
 * first by the message's category code and then by the shape of its href or its sub-category, with
 * isExhibitionMsg and isPurSubMsg telling href patterns apart. VH holds the generated view
 * binding, so convert reaches the row's views without lookups.
 */
package com.midarel.tnc.ui.push;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.elvilix.R;
import com.cn.elvilix.databinding.MainItemPushMsgImportantBinding;
import com.cn.elvilix.module.base.company.GotoOpenCompanyUtil;
import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.lanmelia.base.ui.decoration.CompDecorationUseActivity;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.DateUtil;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.pur.ui.my.MyDailyPushPurListActivity;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

public class ImportantMsgAdapter extends BaseQuickAdapter<PushMsgInfoV2, ImportantMsgAdapter.VH> {


    /**
     * Every row uses the single layout passed to super, and VH binds that layout's views.
     */
    public ImportantMsgAdapter() {
        super(R.layout.main_item_push_msg_important);
    }


    @Override
    protected void convert(VH helper, final PushMsgInfoV2 item) {
        // Null or blank content becomes an empty string, so Html.fromHtml never receives null
        // here.
        String content = StringUtil.isBlank(item.getMcsContent()) ? "" : item.getMcsContent();
        // This is plain text substitution over the whole markup string, so every occurrence is
        // changed, whether or not it sits inside a tag.
        content = content.replace("FF0000", "407AFE");
        helper.binding.tvContent.setText(Html.fromHtml(content));
        helper.binding.tvTitle.setText(item.getIconTitle());
        if (!StringUtil.isBlank(item.getSendTime())) {
            // sendTime is parsed as a long before formatting, so a non-blank value that is not
            // numeric throws NumberFormatException out of convert.
            helper.binding.tvTime.setText(DateUtil.formatDate(Long.parseLong(item.getSendTime()), "yyyy.MM.dd HH:mm"));
        } else {
            helper.binding.tvTime.setText("");
        }
        ImageLoaderHelper.displayImage(mContext, item.getIconImg(), helper.binding.imgIc);
        // The dot shows only when isRead is exactly "0"; null or any other value hides it.
        helper.binding.vDot.setVisibility("0".equals(item.getIsRead()) ? View.VISIBLE : View.GONE);
        // The arrow depends only on the href, but a tap in the "12" branch can still navigate for
        // rows that have no href.
        helper.binding.ivArrow.setVisibility(StringUtil.isBlank(item.getMcsHref()) ? View.GONE : View.VISIBLE);
        helper.binding.rlItemImportant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(mContext, "message_click", "message_type", item.getMcsCategory());
                // The read report comes before any category or href check, so even a tap that
                // leads nowhere still marks the message as read.
                setMsgSeen(item);
                if (StringUtil.isBlank(item.getMcsCategory()))
                    return;
                switch (item.getMcsCategory()) {
                    case "1":
                    case "2":
                    case "7":
                    case "8":
                        if (StringUtil.isBlank(item.getMcsHref())) {
                            return;
                        }
                        // tncapp开头的链接
                        if (item.getMcsHref().startsWith("tncapp")) {
                            Bundle data = new Bundle();
                            data.putString("url", item.getMcsHref());
                            // 带push_event的链接不跳转
                            if (!item.getMcsHref().contains("push_event")){
                                TncUrlParseUtil.parseUrlAndJump(mContext, data);
                            }
                        } else if (isExhibitionMsg(item)) {
                            Bundle data = new Bundle();
                            data.putString("url", item.getMcsHref());
                            TncUrlParseUtil.parseUrlAndJump(mContext, data);
                        } else if (isPurSubMsg(item)) {
                            // 采购订阅消息
                            Bundle data = new Bundle();
                            // Everything after the first "date=" is taken, up to any second
                            // occurrence. For example, "x?date=abc&k=1" gives "abc&k=1", and an
                            // href without "date=" gives an empty date.
                            String[] els = item.getMcsHref().split("date=");
                            data.putString("date", els.length > 1 ? els[1].trim() : "");
                            data.putString("id", item.getSendId());
                            CommonUtils.jumpTo(mContext, MyDailyPushPurListActivity.class, data);
                        } else {
                            // This is the fallback for other hrefs in these categories. It sends
                            // the title, plus a ShareInfo carrying that same title, along with the
                            // url.
                            Bundle data = new Bundle();
                            data.putString("title", item.getMcsTitle());
                            data.putString("url", item.getMcsHref());
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setShareTitle(item.getMcsTitle());
                            data.putParcelable("shareInfo", shareInfo);
                            TncUrlParseUtil.parseUrlAndJump(mContext, data);
                        }
                        break;
                    case "27":
                        // The href string itself is passed to the parser here, not a Bundle.
                        TncUrlParseUtil.parseUrlAndJump(mContext, item.getMcsHref());
                        break;
                    case "12":
                        // 各种审核驳回调整，走专门的逻辑
                        String subMsgType = item.getSubMcsCategory();
                        if ("message".equals(subMsgType)) {
                            // 我的留言
                            Bundle data = new Bundle();
                            data.putString("id", item.getMcsRefId());
                            CommonUtils.jumpTo(mContext, LeaveMsgDetailActivity.class, data);
                        } else if ("rejected-buy".equals(subMsgType)) {
                            // 求购
                            Bundle data = new Bundle();
                            data.putString("tradeInfoId", item.getMcsRefId());
                            ARouterHelper.build("/activity_workSpace/pub_purchase").with(data).navigation();
                        } else if ("rejected-product".equals(subMsgType)) {
                            // 产品
                            Bundle data = new Bundle();
                            data.putString("productId", item.getMcsRefId());
                            ARouterHelper.build("/activity_product/add").with(data).navigation();
                        } else if ("rejected-id".equals(subMsgType) || "rejected-businessLicense".equals(subMsgType)) {
                            // 系统消息
                            UMTracker.sendEvent(mContext,"message_click","message_type","系统消息");
                            GotoOpenCompanyUtil.openCompanyWithRequest(mContext);
                        } else if ("rejected-shopDiy".equals(subMsgType)) {
                            UMTracker.sendEvent(mContext,"message_click","message_type","店铺装修驳回消息");
                            Bundle data = new Bundle();
                            data.putString("id", item.getMcsRefId());
                            CommonUtils.jumpTo(mContext, CompDecorationUseActivity.class, data);
                        } else {
                            if (!TextUtils.isEmpty(item.getMcsHref())) {
                                TncUrlParseUtil.parseUrlAndJump(mContext, item.getMcsHref());
                            }
                        }
                        break;
                    default:
                        // Any other category needs an href, and its Bundle carries the title and
                        // url but no ShareInfo.
                        if (StringUtil.isBlank(item.getMcsHref())) {
                            return;
                        }
                        Bundle data = new Bundle();
                        data.putString("title", item.getMcsTitle());
                        data.putString("url", item.getMcsHref());
                        TncUrlParseUtil.parseUrlAndJump(mContext, data);
                }
            }
        });

    }

    private void setMsgSeen(PushMsgInfoV2 item) {
        MessageManagerV2.getInstance().readMsg(item.getMcsCategory(), item.getSendId());
        // This rebinds every row, not just the tapped one, so each dot is recomputed from its
        // item's isRead.
        notifyDataSetChanged();
    }

    private boolean isExhibitionMsg(PushMsgInfoV2 item) {
        if(item == null || StringUtil.isBlank(item.getMcsHref())) {
            return false;
        }
        // This is only a substring test against a fixed prefix, so the prefix may appear anywhere
        // in the href.
        return item.getMcsHref().contains("https://exhibition.example/m/");
    }

    private boolean isPurSubMsg(PushMsgInfoV2 item) {
        if(item == null || StringUtil.isBlank(item.getMcsHref())) {
            return false;
        }
        // The path fragment can match anywhere in the href, including inside the query string.
        return item.getMcsHref().contains("/buy/booklist");
    }

    static class VH extends BaseViewHolder {
        MainItemPushMsgImportantBinding binding;


        public VH(View itemView) {
            super(itemView);
            // The binding is created once per holder and reused each time convert rebinds the row.
            binding = MainItemPushMsgImportantBinding.bind(itemView);
        }
    }

}
