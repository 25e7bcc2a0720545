/*
 * Customizes the chat screen for one session. onCreateView reads a Parcelable from the fragment
 * arguments. For an NimFlOrderInfo or NimPurInfo it shows an order card or a purchase card:
 * tapping the card opens a detail page through ARouter, and its send button posts the item as a
 * custom message. onActivityCreated sets up a reminder button that turns grey after use. Outgoing
 * messages pass through the filterSensitiveMessage, appendRemoteExtra and appendPushConfig hooks.
 * initInputPanel builds FlInputPanel with the actions from getActionList and reads the info field
 * that onCreateView sets.
 */
package com.cn.elvilix.findcloth.ui.im;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cn.elvilix.findcloth.R;
import com.cn.elvilix.findcloth.ui.im.push.FlPushContentProvider;
import com.cn.elvilix.findcloth.ui.im.widget.FlInputPanel;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.im.NimFlOrderInfo;
import com.midarel.model.im.NimPurInfo;
import com.midarel.nimbase.ui.action.NimImageAction;
import com.midarel.nimbase.ui.action.NimVideoAction;
import com.midarel.nimbase.ui.attachment.FlOrderAttachment;
import com.midarel.nimbase.ui.attachment.PurAttachment;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FlMessageFragment extends MessageFragment {
    private RelativeLayout proRl;
    private TextView proNameTv, proPriceTv, proUnitTv, sendTv;
    private ImageView proImg;
    /**
     * Item passed in the arguments. Only NimFlOrderInfo and NimPurInfo change behaviour; null or
     * any other type leaves both cards unpopulated and makes isFormBro false in initInputPanel.
     */
    private Parcelable info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates this screen's own layout into the inherited rootView, which onActivityCreated
        // and initInputPanel later search for views.
        rootView = inflater.inflate(R.layout.fl_fragment_msg_list, container, false);
        Bundle bundle = getArguments();
        proRl = ((RelativeLayout) rootView.findViewById(R.id.rl_pro));
        // With no arguments it returns before touching either card, so both keep the visibility
        // given in the layout and info stays null.
        if(bundle == null)
            return rootView;
        // The key must match the one used by whoever puts the item into the fragment's arguments;
        // a mismatch yields null and both cards are hidden below.
        info = bundle.getParcelable("com/elvilix/module/info");
        if(info instanceof NimFlOrderInfo) {
            proNameTv = rootView.findViewById(R.id.tv_pro_name);
            proPriceTv = rootView.findViewById(R.id.tv_price);
            proUnitTv = rootView.findViewById(R.id.tv_unit);
            proImg = rootView.findViewById(R.id.img_pro);
            sendTv = rootView.findViewById(R.id.tv_send);
            final String proName = ((NimFlOrderInfo) info).getFlOrderName();
            final String proImgUrl = ((NimFlOrderInfo) info).getFlOrderImg();
            final String proPrice = ((NimFlOrderInfo) info).getFlOrderPrice();
            proNameTv.setText(proName);
            proPriceTv.setText(proPrice);
            // The unit label is a fixed literal, and the same literal is passed as the unit into
            // FlOrderAttachment when the card is sent.
            proUnitTv.setText("元");
            // Error and placeholder use the same default image, so a failed or slow load looks the
            // same; DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
            RequestOptions options = new RequestOptions()
                    .error(com.midarel.nimbase.R.drawable.default_img)
                    .placeholder(com.midarel.nimbase.R.drawable.default_img)
                    //缓存策略
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(proImgUrl).apply(options).into(proImg);
            proRl.setVisibility(View.VISIBLE);
            proRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFormBro picks the web page: the worker order page keyed by
                    // getOrderReceiveId, or else the buyer order page keyed by getFlOrderId. Both
                    // go to the same /findcloth/web route with the address in the "url" extra.
                    if(((NimFlOrderInfo) info).isFormBro()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://m.shop.example/findcloth/workerOrderDetail?orderReceiveId=" + ((NimFlOrderInfo) info).getOrderReceiveId());
                        ARouterHelper.build("/findcloth/web").with(bundle).navigation();
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://m.shop.example/findcloth/buyerOrderDetail?findOrderId=" + ((NimFlOrderInfo) info).getFlOrderId());
                        ARouterHelper.build("/findcloth/web").with(bundle).navigation();
                    }
                }
            });

            sendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The side flag is sent as "1" when isFormBro is true and "2" otherwise; the
                    // other fields are copied from the info object as they are at click time.
                    FlOrderAttachment attachment = new FlOrderAttachment(proName, proImgUrl, proPrice, "元", ((NimFlOrderInfo)info).getFlOrderId(),
                            ((NimFlOrderInfo) info).getOrderReceiveId(), ((NimFlOrderInfo) info).getFlOrderNo(), ((NimFlOrderInfo) info).isFormBro() ? "1" : "2",
                            ((NimFlOrderInfo)info).getFlBuyAmount(), ((NimFlOrderInfo)info).getFlBuyUnit(), ((NimFlOrderInfo)info).getFlOrderType());
                    attachment.setIntentSupplierId(((NimFlOrderInfo) info).getIntentSupplierId());
                    String content;
                    if(((NimFlOrderInfo) info).isFormBro()) {
                        // The text differs by which side sends the card and becomes the custom
                        // message's content alongside the attachment.
                        content = "您收到新的小哥消息~";
                    }else {
                        content = "您收到新的采购商消息~";
                    }
                    IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, content, attachment);
                    // Hiding the button and the card before sending means the order card can be
                    // sent at most once per created view.
                    sendTv.setVisibility(View.GONE);
                    proRl.setVisibility(View.GONE);
                    sendMessage(message);
                }
            });
        }else {
            // The purchase check below is a separate instanceof, so at most one card is filled and
            // the other is hidden.
            proRl.setVisibility(View.GONE);
        }

        if (info instanceof NimPurInfo) {
            View purRl = rootView.findViewById(com.midarel.nimbase.R.id.rl_pur);
            TextView purNameTv = rootView.findViewById(com.midarel.nimbase.R.id.tv_pur_name);
            TextView purNumTv = rootView.findViewById(com.midarel.nimbase.R.id.tv_num);
            ImageView purImg = rootView.findViewById(com.midarel.nimbase.R.id.img_pur);
            final TextView sendPurTv = rootView.findViewById(com.midarel.nimbase.R.id.tv_send_pur);
            final String purName = ((NimPurInfo) info).getPurName();
            final String purImgUrl = ((NimPurInfo) info).getPurImg();
            final String purNum = ((NimPurInfo) info).getPurNum();
            final String purUnit = ((NimPurInfo) info).getPurUnit();
            final String purId = ((NimPurInfo) info).getPurId();
            purNameTv.setText(purName);
            // A null or empty count shows the "unlimited" label instead of a number.
            if (null!=purNum&&!purNum.isEmpty()){
                purNumTv.setText("采购数量：" + purNum);
            }else {
                purNumTv.setText("采购数量：不限");
            }

            RequestOptions options = new RequestOptions()
                    .error(com.midarel.nimbase.R.drawable.default_img)
                    .placeholder(com.midarel.nimbase.R.drawable.default_img)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getActivity()).load(purImgUrl).apply(options).into(purImg);
            purRl.setVisibility(View.VISIBLE);
            purRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putString("tradeInfoId",purId);
                    // The purchase detail screen receives purId under the key "tradeInfoId".
                    ARouterHelper.build("/activity_purchase/purchase_detail").with(b).navigation();

                }
            });
            sendPurTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PurAttachment attachment = new PurAttachment(purName,purImgUrl,purNum ,purUnit,purId);
                    String content = "您收到新的采购询价~";
                    IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, content, attachment);
                    // Unlike the order card, only the send button hides here; the purchase card
                    // stays visible and can still be tapped to open the detail page.
                    sendPurTv.setVisibility(View.GONE);
                    sendMessage(message);
                }
            });
        } else {
            rootView.findViewById(com.midarel.nimbase.R.id.rl_pur).setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The reminder button has two looks: grey with no click handler, or white with a handler
        // that sends one reminder.
        final ImageView imgAlert = rootView.findViewById(com.midarel.nimbase.R.id.img_alert);
        final TextView tvAlert = rootView.findViewById(com.midarel.nimbase.R.id.tv_alert);
        final RelativeLayout rlAlert = rootView.findViewById(com.midarel.nimbase.R.id.rl_alert);
        // When NimIMChatUtil.isTodayAlreadyAlert returns true for this session, the button starts
        // grey and can't be clicked.
        if (NimIMChatUtil.isTodayAlreadyAlert(sessionId)){
            rlAlert.setOnClickListener( null);
            rlAlert.setBackgroundResource(com.midarel.nimbase.R.drawable.shape_bg_d8d8d8_cn_15);
            imgAlert.setImageResource(com.midarel.nimbase.R.drawable.nim_ic_alert_off);
            tvAlert.setTextColor(Color.parseColor("#999999"));
        }else {
            rlAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The send time is saved and the button is disabled before the server request
                    // runs, so a failed request still leaves it grey; onFailed and onError do
                    // nothing.
                    NimIMChatUtil.saveLastAlertTime(sessionId);
                    rlAlert.setOnClickListener(null);
                    rlAlert.setBackgroundResource(com.midarel.nimbase.R.drawable.shape_bg_d8d8d8_cn_15);
                    imgAlert.setImageResource(com.midarel.nimbase.R.drawable.nim_ic_alert_off);
                    tvAlert.setTextColor(Color.parseColor("#999999"));
                    LoginManager.getInstance().sendWxRemindMsg(getContext(), sessionId, new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String message) {
                            // On success a tip message is written only to local storage. It is
                            // kept in history but not roamed, pushed or counted as unread, and its
                            // status is set to success so it shows as delivered.
                            IMMessage alertMsg = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableHistory = true;
                            config.enableRoaming = false;
                            config.enablePush = false;
                            config.enableUnreadCount = false;
                            alertMsg.setStatus(MsgStatusEnum.success);
                            alertMsg.setContent("已发推送消息提醒对方尽快回复");
                            alertMsg.setConfig(config);
                            // The true argument and the current time are handed to
                            // saveMessageToLocalEx along with the tip message.
                            NIMClient.getService(MsgService.class).saveMessageToLocalEx(alertMsg, true, System.currentTimeMillis());
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {

                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            });
            // The white style with dark text is the clickable state, set only when no reminder was
            // recorded for today.
            rlAlert.setBackgroundResource(com.midarel.nimbase.R.drawable.shape_bg_ffffff_cn_15);
            imgAlert.setImageResource(com.midarel.nimbase.R.drawable.nim_ic_alert_on);
            tvAlert.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(data != null) {
            // The extra is added before super handles the result. A null result intent is left
            // untouched.
            data.putExtra("p2pId", sessionId);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initInputPanel(Container container) {
        // The first call creates FlInputPanel with isFormBro worked out once. Later calls only
        // reload the existing panel with the new container and customization, so a changed info
        // isn't picked up.
        if (inputPanel == null) {
            boolean isFormBro = info instanceof NimFlOrderInfo && ((NimFlOrderInfo) info).isFormBro();
            inputPanel = new FlInputPanel(container, rootView, getActionList(), isFormBro, sessionId);
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }

    }

    @Override
    protected void filterSensitiveMessage(IMMessage message) {
        // The base filtering runs first, then contact details are masked in the resulting content.
        super.filterSensitiveMessage(message);
        //过滤联系方式
        message.setContent(replaceQqOrWxNumber(message.getContent()));
    }

    /**
     * A blank input returns an empty string, not null. The pattern joins keywords, an 11-digit
     * number starting with 1, a run of 8 to 16 letters (without g), digits, hyphens or
     * underscores, or 6 to 11 digits. The trailing + merges adjacent matches into one run.
     */
    private String replaceQqOrWxNumber(String message){
        if (StringUtil.isBlank(message)) return "";
        String wxStr = "微信|手机号|电话|q|QQ|qq|Weixin|weixin|VX|Vx|VV|Wx|vx|vv|wx|1[0-9]{10}|[a-fh-zA-Z0-9\\-\\_]{8,16}|[0-9]{6,11}";
        Pattern wxPattern = Pattern.compile("(" + wxStr + ")+");
        Matcher matcher = wxPattern.matcher(message);
        // The matcher scans the original text while replacements build a new string. Each found
        // run is replaced at every place it occurs. Example: "加vx 13800000000" finds "vx", then
        // the number, giving "加**** ****".
        while (matcher.find()) {
            String tag = matcher.group();
            message = message.replace(tag, "****");
        }
        return message;
    }

    @Override
    protected void appendRemoteExtra(IMMessage message) {
        super.appendRemoteExtra(message);
        // A new two-entry map is set on the message rather than merged with any existing
        // extension.
        Map<String, Object> remoteExtra = new HashMap<>();
        remoteExtra.put("nim_type", "app");
        remoteExtra.put("nim_sub_type", "findcloth");
        message.setRemoteExtension(remoteExtra);
    }

    @Override
    protected void appendPushConfig(IMMessage message) {
        // Push content and payload come from FlPushContentProvider and are applied only when the
        // content is non-empty and the payload non-null, so the message otherwise keeps its own
        // values.
        CustomPushContentProvider customPushContentProvider = new FlPushContentProvider();
        String content = customPushContentProvider.getPushContent(message);
        Map<String, Object> payload = customPushContentProvider.getPushPayload(message);
        if (!TextUtils.isEmpty(content)) {
            message.setPushContent(content);
        }
        if (payload != null) {
            message.setPushPayload(payload);
        }
    }

    @Override
    protected List<BaseAction> getActionList() {
        // Image and video actions always come first. Actions from a SessionCustomization stored
        // under "customization" in the arguments follow them, so the arguments must be set when
        // this runs.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new NimImageAction());
        actions.add(new NimVideoAction());
        SessionCustomization sessionCustomization = (SessionCustomization) getArguments().getSerializable("customization");
        // A missing customization or a null action list adds nothing, leaving only the two
        // built-in actions.
        if(sessionCustomization != null && sessionCustomization.actions != null)
        actions.addAll(sessionCustomization.actions);
        return actions;
    }
}
