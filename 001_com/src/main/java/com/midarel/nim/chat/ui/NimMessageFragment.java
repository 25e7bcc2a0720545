/*
 * Builds the message list screen of a one-to-one chat and adds a product, purchase or order card,
 * a notification-permission banner and a reminder button around it. onCreateView inflates the
 * layout and reads the fragment arguments. Depending on the type of the parcelable it finds there,
 * it fills and shows the product card, the purchase card or the order card, and wires each card's
 * "send" button to post one custom message into the session. onActivityCreated sets up the
 * reminder button from a once-per-day record kept per session. initInputPanel and getActionList
 * build the input bar from fixed image and video actions plus any actions passed in the arguments.
 */
package com.midarel.nim.chat.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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
import com.midarel.lib.utils.NotificationSetUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.im.NimFlOrderInfo;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.im.NimPurInfo;
import com.midarel.nimbase.R;
import com.midarel.nimbase.ui.action.NimImageAction;
import com.midarel.nimbase.ui.action.NimVideoAction;
import com.midarel.nimbase.ui.attachment.FlOrderAttachment;
import com.midarel.nimbase.ui.attachment.ProAttachment;
import com.midarel.nimbase.ui.attachment.PurAttachment;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the base message fragment, so sessionId, sessionType, rootView, inputPanel,
 * customization and sendMessage are all base-class members used here.
 */
public class NimMessageFragment extends MessageFragment {

    /**
     * The card views are looked up only in the branch that matches the parcelable type, so they
     * stay null for a card that is never shown.
     */
    private TextView sendTv,sendPurTv,proNameTv,proPriceTv,ProUnitTv,purNumTv,purNameTv;
    private ImageView proImg,purImg,tvClosePushSetting;
    private RelativeLayout rlNoticeSwitch;
    private TextView tvOpenPushSetting;

    /**
     * Containers for the product card and the purchase/order card; onCreateView decides which of
     * them ends up visible.
     */
    private RelativeLayout proRl,purRl;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned before any lookup because every findViewById below, and
        // onActivityCreated later, goes through it.
        rootView = inflater.inflate(R.layout.nim_fragment_msg_list, container, false);
        Bundle args = getArguments();


        proRl = (RelativeLayout) rootView.findViewById(R.id.rl_pro);
        purRl = (RelativeLayout) rootView.findViewById(R.id.rl_pur);
        rlNoticeSwitch = (RelativeLayout) rootView.findViewById(R.id.rl_notice_switch);
        tvOpenPushSetting = (TextView)  rootView.findViewById(R.id.tv_open_push_setting);
        tvClosePushSetting = (ImageView) rootView.findViewById(R.id.tv_close_push_setting);

        // Without arguments nothing is configured: the banner has no listeners, and both cards
        // keep whatever visibility the layout declares.
        if (args != null) {

            // The helper reports the notification state through two callbacks. An enabled state
            // hides the banner, and a disabled state shows it and attaches the close and
            // open-settings handlers.
            NotificationSetUtil.OpenNotificationSetting(getActivity(), NimMessageFragment.this, new NotificationSetUtil.OnNextListener() {

                @Override
                public void onEnable() {
                    rlNoticeSwitch.setVisibility(View.GONE);
                }

                @Override
                public void onDisable() {
                    rlNoticeSwitch.setVisibility(View.VISIBLE);
                    tvClosePushSetting.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            rlNoticeSwitch.setVisibility(View.GONE);
                        }
                    });

                    // Opening the system settings also hides the banner at once, so it does not
                    // stay on screen when the user comes back.
                    tvOpenPushSetting.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NotificationSetUtil.gotoSet(getActivity());
                            rlNoticeSwitch.setVisibility(View.GONE);
                        }
                    });

                }
            });


            // The same key holds any of the three info types, so the instanceof checks below pick
            // the card to show.
            Parcelable parcelable = args.getParcelable("com/elvilix/module/info");
            // The product check and the purchase/order chain are separate statements, so a product
            // parcelable also reaches the final else of the second chain, which hides purRl.
            if (parcelable instanceof NimProInfo) {
                proNameTv =  rootView.findViewById(R.id.tv_pro_name);
                proPriceTv =  rootView.findViewById(R.id.tv_price);
                ProUnitTv =  rootView.findViewById(R.id.tv_unit);
                proImg =  rootView.findViewById(R.id.img_pro);
                sendTv =  rootView.findViewById(R.id.tv_send);

                NimProInfo protent= (NimProInfo) parcelable;

                String proName =protent.getProductName();
                String proImgUrl =protent.getImgUrl();
                String proPrice =protent. getPrice();
                String proUnit =protent. getUnit();
                String proId =protent.getProductId();

                proNameTv.setText(proName);
                proPriceTv.setText(proPrice );
                // A missing or empty unit leaves the unit label blank instead of showing the
                // currency prefix with nothing after it; for example, unit "kg" is shown as the
                // prefix followed by "kg".
                if(proUnit == null || proUnit.isEmpty()) {
                    ProUnitTv.setText("");
                }else {
                    ProUnitTv.setText("元/"+proUnit );
                }
                // The same Glide options are used for all three cards: the default image is shown
                // while loading and on error, and both source and transformed images go into the
                // disk cache.
                RequestOptions requestOptions = new RequestOptions().error(R.drawable.default_img)
                        .placeholder(R.drawable.default_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(getActivity()).load(proImgUrl).apply(requestOptions).into(proImg);
                proRl.setVisibility(View.VISIBLE);
                // Tapping the card routes to the product detail page with the product id under the
                // key "id".
                proRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle =new Bundle();
                        bundle.putString("id",proId);
                        ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
                    }
                });

                // The listener captures the local strings, so the message carries the values read
                // when the view was created, not any later state.
                sendTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProAttachment customAttachment = new ProAttachment(proName,proImgUrl,proPrice,proUnit,proId);;
                        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, "您收到新的产品询价~", customAttachment);

                        // The button is hidden before sending so that one card produces one
                        // message, and a second tap has nothing to hit.
                        sendTv.setVisibility(View.GONE);
                        sendMessage(message);
                    }
                });

            } else {
                proRl.setVisibility(View.GONE);
            }

            // The purchase card and the order card share purRl and its child views, so only one of
            // them can be shown at a time.
            if (parcelable instanceof NimPurInfo) {
                purNameTv = (TextView) rootView.findViewById(R.id.tv_pur_name);
                purNumTv =  rootView.findViewById(R.id.tv_num);
                purImg =rootView.findViewById(R.id.img_pur);
                sendPurTv =rootView.findViewById(R.id.tv_send_pur);

                NimPurInfo purtent= (NimPurInfo) parcelable;

                String purName =purtent.getPurName();
                String purImgUrl =purtent.getPurImg();
                String purNum =purtent. getPurNum();
                String purUnit =purtent. getPurUnit();
                String purId =purtent.getPurId();
                purNameTv.setText(purName);
                // A null or empty quantity falls back to a fixed label, while any other value is
                // shown after the quantity prefix as it is.
                if(purNum == null || purNum.isEmpty()) {
                    purNumTv.setText("采购数量："+"不限");
                }else {
                    purNumTv.setText("采购数量："+purNum);
                }


                RequestOptions requestOptions = new RequestOptions().error(R.drawable.default_img)
                        .placeholder(R.drawable.default_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(getActivity()).load(purImgUrl).apply(requestOptions).into(purImg);
                purRl.setVisibility(View.VISIBLE);
                purRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle =new Bundle();
                        bundle.putString("tradeInfoId",purId);
                        ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                    }
                });

                sendPurTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PurAttachment customAttachment = new PurAttachment(purName,purImgUrl,purNum,purUnit,purId);;
                        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, "您收到新的采购询价~", customAttachment);

                        sendPurTv.setVisibility(View.GONE);
                        sendMessage(message);
                    }
                });

            }else if (parcelable instanceof NimFlOrderInfo){

                // The order card reuses the purchase layout. Its name, image and buy amount fill
                // the purchase name, image and quantity views.
                NimFlOrderInfo flOrderInfo=(NimFlOrderInfo)parcelable;
                String purName =flOrderInfo.getFlOrderName();
                String purImgUrl =flOrderInfo.getFlOrderImg();
                String purNum =flOrderInfo.getFlBuyAmount();

                purNameTv = (TextView) rootView.findViewById(R.id.tv_pur_name);
                purNumTv =  rootView.findViewById(R.id.tv_num);
                purImg =rootView.findViewById(R.id.img_pur);
                sendPurTv =rootView.findViewById(R.id.tv_send_pur);
                purNameTv.setText(purName);
                if(purNum == null || purNum.isEmpty()) {
                    purNumTv.setText("采购数量："+"不限");
                }else {
                    purNumTv.setText("采购数量："+purNum);
                }

                RequestOptions requestOptions = new RequestOptions().error(R.drawable.default_img)
                        .placeholder(R.drawable.default_img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(getActivity()).load(purImgUrl).apply(requestOptions).into(purImg);

                purRl.setVisibility(View.VISIBLE);
                purRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // The card opens one of three destinations. An order from a "Bro" source
                        // that is also a purchase opens a native detail route with the order id
                        // and isPurchase=true. Any other order from that source opens the web
                        // route with a page keyed by orderReceiveId. Every remaining order opens
                        // the web route with a page keyed by the order id.
                        if(((NimFlOrderInfo) parcelable).isFormBro() && ((NimFlOrderInfo) parcelable).isFlOrderTypePurchase()) {

                            Bundle bundle = new Bundle();
                            bundle.putString("findOrderId", ((NimFlOrderInfo) parcelable).getFlOrderId());
                            bundle.putBoolean("isPurchase", true);
                            ARouterHelper.build("/findcloth/purchase_order_detail_for_support")
                                    .with(bundle).navigation();

                        }else if(((NimFlOrderInfo) parcelable).isFormBro()) {

                            Bundle bundle = new Bundle();
                            bundle.putString("url", "https://m.mall.example/findcloth/workerOrderDetail?orderReceiveId="+ ((NimFlOrderInfo) parcelable).getOrderReceiveId());
                            ARouterHelper.build("/findcloth/web").with(bundle).navigation();

                        } else {

                            Bundle bundle = new Bundle();
                            bundle.putString("url", "https://m.mall.example/findcloth/buyerOrderDetail?findOrderId=" + ((NimFlOrderInfo) parcelable).getFlOrderId());
                            ARouterHelper.build("/findcloth/web").with(bundle).navigation();

                        }
                    }
                });
                sendPurTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The attachment takes the price, ids, order number and buy amount/unit
                        // straight from the parcelable at click time. The "元", "1" and "purchase"
                        // arguments are passed as fixed values.
                        FlOrderAttachment customAttachment = new FlOrderAttachment(purName,purImgUrl,((NimFlOrderInfo) parcelable).getFlOrderPrice(),"元",((NimFlOrderInfo) parcelable).getFlOrderId(),((NimFlOrderInfo) parcelable).getOrderReceiveId(),((NimFlOrderInfo) parcelable).getFlOrderNo(),"1",((NimFlOrderInfo) parcelable).getFlBuyAmount(),((NimFlOrderInfo) parcelable).getFlBuyUnit(),"purchase");;

                        // The caption chosen here follows the same three-way split as the card
                        // click above, and the final else sets the same value as the default.
                        String chatTitle="您收到新的采购商消息~";
                        if(((NimFlOrderInfo) parcelable).isFormBro() && ((NimFlOrderInfo) parcelable).isFlOrderTypePurchase()) {
                            chatTitle="您收到新的消息~";
                        }else if (((NimFlOrderInfo) parcelable).isFormBro()) {
                            chatTitle="您收到新的小哥消息~";
                        } else  {
                            chatTitle="您收到新的采购商消息~";
                        }

                        IMMessage message = MessageBuilder.createCustomMessage(sessionId, sessionType, chatTitle, customAttachment);

                        // Unlike the purchase card, sending an order card hides the whole card as
                        // well as its button.
                        sendPurTv.setVisibility(View.GONE);
                        purRl.setVisibility(View.GONE);
                        sendMessage(message);
                    }
                });


            }else {
                purRl.setVisibility(View.GONE);
            }
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The base class runs first, and the per-session reminder state is then read through its
        // sessionId.
        super.onActivityCreated(savedInstanceState);

        final ImageView imgAlert =  rootView.findViewById(R.id.img_alert);
        final TextView tvAlert =  rootView.findViewById(R.id.tv_alert);
        final RelativeLayout rlAlert =  rootView.findViewById(R.id.rl_alert);
        // A reminder already recorded today for this session gives the button its grey, inactive
        // look and no click listener. Otherwise it gets the white, active look and a one-shot
        // listener.
        if (NimIMChatUtil.isTodayAlreadyAlert(sessionId)) {
            rlAlert.setOnClickListener(null);
            rlAlert.setBackgroundResource(R.drawable.shape_bg_d8d8d8_cn_15);
            imgAlert.setImageResource(R.drawable.nim_ic_alert_off);
            tvAlert.setTextColor(Color.parseColor("#999999"));
        } else {
            rlAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The send time is saved and the button is disabled before the server request.
                    // A second tap therefore cannot send again, even if the request later fails.
                    NimIMChatUtil.saveLastAlertTime(sessionId);
                    rlAlert.setOnClickListener(null);
                    rlAlert.setBackgroundResource(R.drawable.shape_bg_d8d8d8_cn_15);
                    imgAlert.setImageResource(R.drawable.nim_ic_alert_off);
                    tvAlert.setTextColor(Color.parseColor("#999999"));

                    // The listener's failure callbacks do nothing, so the button stays disabled
                    // for the day even when the reminder did not go out.
                    LoginManager.getInstance().sendWxRemindMsg(getContext(), sessionId, new ServerResponseListener<String>() {
                        @Override
                        public void onSuccess(String result) {

                            // Local-only tip noting that the reminder was pushed
                            IMMessage exMessage = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.P2P);
                            // The tip is stored in local history only: roaming, push and unread
                            // counting are all turned off, so the other side never receives it.
                            CustomMessageConfig messageConfig = new CustomMessageConfig();
                            messageConfig.enableHistory = true;
                            messageConfig.enableRoaming = false;
                            messageConfig.enablePush = false;
                            messageConfig.enableUnreadCount = false;
                            // The tip is marked as successful and saved with the current time, so
                            // it shows as delivered at the point in the list where the reminder
                            // happened.
                            exMessage.setStatus(MsgStatusEnum.success);
                            exMessage.setContent("已发推送消息提醒对方尽快回复");
                            exMessage.setConfig(messageConfig);
                            NIMClient.getService(MsgService.class).saveMessageToLocalEx(exMessage, true, System.currentTimeMillis());
                        }

                        @Override
                        public void onError() {

                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {

                        }
                    });

                }
            });
            rlAlert.setBackgroundResource(R.drawable.shape_bg_ffffff_cn_15);
            imgAlert.setImageResource(R.drawable.nim_ic_alert_on);
            tvAlert.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    protected void initInputPanel(Container container) {
        // The panel is created on the first call only. Later calls reload the existing panel with
        // the new container and customization, which keeps its state.
        if (inputPanel == null) {
            inputPanel = new NimInputPanel(container, rootView, getActionList(), sessionId);
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
    }

    @Override
    protected List<BaseAction> getActionList() {
        // Image and video always come first, and any actions from the serialized customization
        // argument are appended after them.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new NimImageAction());
        actions.add(new NimVideoAction());
        SessionCustomization sessionCustomization = (SessionCustomization) getArguments().getSerializable("customization");
        if (sessionCustomization != null && sessionCustomization.actions != null) {
            actions.addAll(sessionCustomization.actions);
        }
        return actions;
    }

    @Override
    protected void removeDraft() {
        super.removeDraft();
        // Besides the base-class draft cleanup, the helper's per-session recent draft is also
        // cleared.
        NimIMChatUtil.clearRecentDraft(sessionId);
    }
}
