/*
 * Receives parsed push messages, records them in the app's message stores and turns them into
 * system notifications. notifyDataV2 is the entry point. It drops the message when no ssoSign is
 * saved. Once the app has started normally, it reroutes event-type pushes to an in-app EventBus
 * event. Otherwise it runs handleMsg and then builds a notification. The channel, ticker text and
 * tap Intent are each chosen by a separate switch on mcsCategory, so a new category usually needs
 * a case in several of them; the single instance comes from a holder class, and creating it sets
 * up the notification channels.
 */
package com.midarel.tnc.getui.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.elvilix.module.base.BaseEvent;
import com.cn.elvilix.module.base.event.MemberExpireEvent;
import com.cn.elvilix.module.base.event.score.ScoreDialogEvent;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.heytap.msp.push.HeytapPushManager;
import com.midarel.base.application.BaseApplication;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.fastfashion.FastFashionManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.model.coupon.PushCouponInfo;
import com.midarel.model.fastfashion.FFPurchaserInfo;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.model.push.data.ScorePushDataInfo;
import com.midarel.score.event.ScoreMsgRevEvent;
import com.midarel.tnc.getui.manager.GTJumpManager;
import com.midarel.tnc.getui.manager.GTNotificationManager;
import com.midarel.util.common.StringUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 个推推送数据管理类
 */
public class GTPushReceiverServiceManager {
    /**
     * Holder class: the JVM initialises it on the first getInstance call, so the instance and the
     * channel setup in its constructor are created once, without explicit locking.
     */
    private static class Singleton {
        private static final GTPushReceiverServiceManager instance = new GTPushReceiverServiceManager();
    }

    public static GTPushReceiverServiceManager getInstance() {
        return Singleton.instance;
    }

    /**
     * Private, so only the holder creates it; channel setup therefore happens once, before any
     * notification can be posted through this instance.
     */
    private GTPushReceiverServiceManager() {
        //初始化应用通知渠道
        GTNotificationManager.initAppChannel(MyApplication.app());
    }

    /**
     * The client id is saved every time, even when empty. BaseEvent 256 is posted only when the id
     * is non-empty and HeytapPushManager reports push support on this device.
     */
    public void initClientId(String cid) {
        LoginManager.getInstance().setClientId(cid);
        if (!TextUtils.isEmpty(cid) && HeytapPushManager.isSupportPush(BaseApplication.app())) {
            //传递cid
            EventBus.getDefault().post(new BaseEvent(256));
        }
    }

    /* ---------------------V2-------------------------- */

    public static final String PUSH_TYPE_SYSTEM_NORMAL = "1";
    /**
     * Category codes are carried in mcsCategory and matched as exact strings, so "09" would not
     * match PUSH_TYPE_ORDER. Coverage differs between switches: 2, 7 and 8 get a ticker and an
     * Intent but no case in handleMsg, and 25 and 27 get an Intent but only the generic ticker.
     */
    public static final String PUSH_TYPE_INFORMATION = "26";
    public static final String PUSH_TYPE_SYSTEM_OTHER_2 = "2";
    public static final String PUSH_TYPE_SYSTEM_OTHER_7 = "7";
    public static final String PUSH_TYPE_SYSTEM_OTHER_8 = "8";
    public static final String PUSH_TYPE_OLD_4 = "4";
    public static final String PUSH_TYPE_OLD_5 = "5";
    public static final String PUSH_TYPE_ORDER = "9";
    public static final String PUSH_TYPE_SYSTEM_LEAVE_MSG = "12";
    public static final String PUSH_TYPE_ACTIVE = "20";
    public static final String PUSH_TYPE_FL_MSG_BRO = "21";
    public static final String PUSH_TYPE_FL_MSG_BUYER = "22";
    public static final String PUSH_TYPE_COUPON = "23";
    public static final String PUSH_TYPE_CERTIFY = "25";
    public static final String PUSH_SCORE_SIGN = "27";

    /**
     * 推送接收处理
     */
    public void notifyDataV2(Context context, PushMsgInfoV2 pushMsgInfoV2) {
        //未登录，返回
        if (!isUserLogin(context)) {
            // The login check runs before the null test, so context must be non-null even for a
            // null message; a logged-out user gets neither storage nor a notification.
            return;
        }
        if (pushMsgInfoV2 == null) {
            return;
        }
        //应用已正常启动时，推送事件消息转为应用内事件分发
        if (pushMsgInfoV2.isPushEventMsg() && CacheDataManager.getInstance().isAppNormalStart()) {
            // When the app has started normally, an event push is neither stored nor shown; only
            // the eventType query parameter of mcsHref is posted, and it is null if absent. Before
            // a normal start, such pushes take the ordinary path below.
            Uri uri = Uri.parse(pushMsgInfoV2.getMcsHref());
            EventBus.getDefault().post(new BaseActivityIntentUtil.AppPushEvent(uri.getQueryParameter("eventType")));
            return;
        }
        //获取通知渠道
        String channelId = getNotifyChannelByMcsCategory(pushMsgInfoV2);
        //处理推送消息
        handleMsg(pushMsgInfoV2);
        // handleMsg has already run, so transmission-type messages are still recorded even though
        // they never reach the notification bar.
        if (!"transmission".equals(pushMsgInfoV2.getType())) {
            // A blank channel id means no category-specific channel was chosen, so the overload
            // without a channel is used.
            if (StringUtil.isBlank(channelId)) {
                notifyMsg(context, pushMsgInfoV2);
            } else {
                /**
                 * 如果有渠道，则选择渠道进行通知栏展示
                 */
                notifyMsg(context, pushMsgInfoV2, channelId);
            }
        }
    }


    //根据消息类型，获取对应的通知渠道
    private String getNotifyChannelByMcsCategory(PushMsgInfoV2 pushMsgInfoV2) {
        // Only categories 21 and 22 get a dedicated channel: sub-category 2 selects
        // tnc_channel_fl_02 and 6 selects tnc_channel_fl_01. Any other combination returns the
        // empty string.
        String channel = "";
        if (pushMsgInfoV2 == null || StringUtil.isBlank(pushMsgInfoV2.getMcsCategory())) {
            return channel;
        }
        String mcsCategory = pushMsgInfoV2.getMcsCategory();
        switch (mcsCategory) {
            case PUSH_TYPE_FL_MSG_BRO:
            case PUSH_TYPE_FL_MSG_BUYER:
                if ("2".equals(pushMsgInfoV2.getSubMcsCategory())) {
                    channel = "tnc_channel_fl_02";
                }
                if ("6".equals(pushMsgInfoV2.getSubMcsCategory())) {
                    channel = "tnc_channel_fl_01";
                }
                break;
            default:
                break;
        }
        return channel;
    }

    //根据消息类型，获取对应的通知消息提示
    private String getNotifyTickByMcsCategory(PushMsgInfoV2 pushMsgInfoV2) {
        // A blank category yields an empty ticker. A non-blank category without a case here, such
        // as 21, 25 or 27, keeps the generic new-message text set on the next line.
        if (StringUtil.isBlank(pushMsgInfoV2.getMcsCategory())) {
            return "";
        }
        String tick = "您有新的消息~";
        String mcsCategory = pushMsgInfoV2.getMcsCategory();
        switch (mcsCategory) {
            case PUSH_TYPE_SYSTEM_NORMAL:
            case PUSH_TYPE_INFORMATION:
            case PUSH_TYPE_SYSTEM_OTHER_2:
            case PUSH_TYPE_SYSTEM_OTHER_7:
            case PUSH_TYPE_SYSTEM_OTHER_8:
                tick = "您有新的系统消息~";
                break;
            case PUSH_TYPE_SYSTEM_LEAVE_MSG:
                tick = "您有新的留言，请查收～";
                break;
            case PUSH_TYPE_OLD_4:
            case PUSH_TYPE_OLD_5:
                tick = "您有新的报价消息~";
                break;
            case PUSH_TYPE_ORDER:
                tick = "您有新的交易消息~";
                break;
            case PUSH_TYPE_ACTIVE:
                tick = "您有新的活动消息~";
                break;
            case PUSH_TYPE_COUPON:
                tick = "您有新的优惠券到账~";
                // Coupon data is parsed only to pick the ticker: an expiring coupon switches to
                // the about-to-expire prompt, and anything else keeps the coupon-arrived prompt.
                PushCouponInfo pushCouponInfo = JSONObject.parseObject(pushMsgInfoV2.getData(), PushCouponInfo.class);
                if (pushCouponInfo != null && pushCouponInfo.isCouponExpire()) {
                    tick = "您有优惠券即将到期~";
                }
                break;
            default:
                break;
        }
        return tick;
    }

    //通过跳转类型，封装对应的目标意图
    private Intent getNotifyPendingIntentByMcsCategory(Context context, PushMsgInfoV2 pushMsgInfoV2) {
        Intent pendingIntent = null;
        // Returns null for a blank category or any category without a case, and notifyMsg still
        // passes that null Intent on to goNotify.
        if (pushMsgInfoV2 == null ||StringUtil.isBlank(pushMsgInfoV2.getMcsCategory())) {
            return null;
        }
        String mcsCategory = pushMsgInfoV2.getMcsCategory();
        switch (mcsCategory) {
            case PUSH_TYPE_SYSTEM_NORMAL:
            case PUSH_TYPE_INFORMATION:
                pendingIntent = GTJumpManager.getSystemMsgPendingIntent(context, pushMsgInfoV2);
                break;
            case PUSH_TYPE_SYSTEM_OTHER_2:
            case PUSH_TYPE_SYSTEM_OTHER_7:
            case PUSH_TYPE_SYSTEM_OTHER_8:
                pendingIntent = GTJumpManager.getOtherSystemMsgPendingIntent(context, pushMsgInfoV2);
                break;
            case PUSH_TYPE_OLD_4:
            case PUSH_TYPE_OLD_5:
                pendingIntent = GTJumpManager.getQuoteMsgPendingIntent(context, pushMsgInfoV2);
                break;
            case PUSH_TYPE_ORDER:
                // currentUserType and curtainFlag come from the data JSON; when parsing gives
                // null, both are passed on as null instead of stopping the notification.
                JSONObject jsonObject = JSON.parseObject(pushMsgInfoV2.getData());
                String currentUserType = jsonObject == null ? null : jsonObject.getString("currentUserType");
                String curtainFlag = jsonObject == null ? null : jsonObject.getString("curtainFlag");
                pendingIntent = GTJumpManager.getOrderMsgPendingIntent(context, pushMsgInfoV2, currentUserType, curtainFlag);
                break;
            case PUSH_TYPE_SYSTEM_LEAVE_MSG:
                pendingIntent = GTJumpManager.getLeaveMsgPendingIntent(context, pushMsgInfoV2);
                break;
            case PUSH_TYPE_ACTIVE:
                pendingIntent = GTJumpManager.getActiveMsgPendingIntent(context, pushMsgInfoV2);
                break;
            case PUSH_TYPE_FL_MSG_BRO:
            case PUSH_TYPE_FL_MSG_BUYER:
                pendingIntent = GTJumpManager.getFLMsgPendingIntent(context, pushMsgInfoV2);
                break;
            case PUSH_TYPE_COUPON:
                pendingIntent = GTJumpManager.getCouponMsgPendingIntent(context, pushMsgInfoV2);
                break;
            case PUSH_TYPE_CERTIFY:
                pendingIntent = GTJumpManager.getCertifyMsgPendingIntent(context, pushMsgInfoV2);
                break;
            case PUSH_SCORE_SIGN:
                pendingIntent = GTJumpManager.getScoreSignMsgPendingIntent(context, pushMsgInfoV2);
                break;
            default:
                break;
        }
        return pendingIntent;
    }

    /**
     * 处理消息
     *
     * @param pushMsgInfoV2
     */
    private void handleMsg(PushMsgInfoV2 pushMsgInfoV2) {
        if (pushMsgInfoV2 == null||StringUtil.isBlank(pushMsgInfoV2.getMcsCategory())) {
            return;
        }
        // Every message with a category is marked unread first, including those that hit the
        // default case and are never stored.
        pushMsgInfoV2.setIsRead("0");
        String mcsCategory = pushMsgInfoV2.getMcsCategory();
        switch (mcsCategory) {
            case PUSH_TYPE_SYSTEM_NORMAL:
                //处理会员到期推送，发送通知强制弹出框
                if ("28".equals(pushMsgInfoV2.getSubMcsCategory())) {
                    EventBus.getDefault().post(new MemberExpireEvent(pushMsgInfoV2));
                }
                // Stored whether or not it was a membership-expiry message.
                MessageManagerV2.getInstance().addLocalMsgInfo(pushMsgInfoV2);
                break;
            case PUSH_TYPE_FL_MSG_BRO:
            case PUSH_TYPE_FL_MSG_BUYER:
                // When data parses, its category field is passed to newMsgCome as an extra
                // argument.
                JSONObject data = JSON.parseObject(pushMsgInfoV2.getData());
                if (data == null) {
                    MessageManager.getInstance().newMsgCome(MessageManager.NewMsgType.fl, pushMsgInfoV2);
                } else {
                    MessageManager.getInstance().newMsgCome(MessageManager.NewMsgType.fl, pushMsgInfoV2, data.getString("category"));
                }
                MessageManagerV2.getInstance().addLocalMsgInfo(pushMsgInfoV2);
                //继续执行优惠券分支的处理
            case PUSH_TYPE_COUPON:
                // Reached for coupons and, by fall-through, for categories 21 and 22 too. Those
                // call newMsgCome a second time with findOrder_buyer and addLocalMsgInfo a second
                // time.
                MessageManager.getInstance().newMsgCome(MessageManager.NewMsgType.fl, pushMsgInfoV2, "findOrder_buyer");
                MessageManagerV2.getInstance().addLocalMsgInfo(pushMsgInfoV2);
                break;
            case PUSH_TYPE_INFORMATION:
            case PUSH_TYPE_OLD_4:
            case PUSH_TYPE_OLD_5:
            case PUSH_TYPE_ORDER:
            case PUSH_TYPE_SYSTEM_LEAVE_MSG:
            case PUSH_TYPE_ACTIVE:
                MessageManagerV2.getInstance().addLocalMsgInfo(pushMsgInfoV2);
                break;
            case PUSH_TYPE_CERTIFY:
                String subMcsCategory = pushMsgInfoV2.getSubMcsCategory();
                // A switch on a null String throws NullPointerException, so a missing sub-category
                // is mapped to the empty string, which matches neither case.
                switch (subMcsCategory == null ? "" : subMcsCategory) {
                    // Sub-category 3 sets audit status 1 and 4 sets 2. Either one only updates a
                    // purchaser record already cached in FastFashionManager; without one, no
                    // change event is posted, though the message is still stored below.
                    case "3":
                        //认证通过
                        if (FastFashionManager.getInstance().getPurchaserInfo() != null) {
                            FastFashionManager.getInstance().getPurchaserInfo().setAuditStatus("1");
                            EventBus.getDefault().post(new FFPurchaserInfo.FFPurchaserAuditStatusChangeEvent());
                        }
                        break;
                    case "4":
                        //认证不通过
                        if (FastFashionManager.getInstance().getPurchaserInfo() != null) {
                            FastFashionManager.getInstance().getPurchaserInfo().setAuditStatus("2");
                            EventBus.getDefault().post(new FFPurchaserInfo.FFPurchaserAuditStatusChangeEvent());
                        }
                        break;
                }
                MessageManagerV2.getInstance().addLocalMsgInfo(pushMsgInfoV2);
                break;
            case PUSH_SCORE_SIGN:
                // ScoreMsgRevEvent is posted for every score sub-category message.
                // ScoreDialogEvent also needs non-empty data that parses to a ScorePushDataInfo.
                if ("score".equals(pushMsgInfoV2.getSubMcsCategory())) {
                    //积分消息
                    EventBus.getDefault().post(new ScoreMsgRevEvent());
                    if (!TextUtils.isEmpty(pushMsgInfoV2.getData())){
                        ScorePushDataInfo info = JSONObject.parseObject(pushMsgInfoV2.getData(), ScorePushDataInfo.class);
                        if (info!=null){
                            EventBus.getDefault().post(new ScoreDialogEvent(info));
                        }
                    }
                }
                MessageManagerV2.getInstance().addLocalMsgInfo(pushMsgInfoV2);
                break;
            default:
                break;
        }
    }

    //获取通知ID
    private int getNotifyId(String msgId) {
        // The id comes from at most the last five characters of msgId, so messages sharing those
        // characters get the same id. Example: 9876543210 gives 43210. Five digits always fit in
        // an int.
        int notifyId = 0;
        if (CommonUtils.isNotBlank(msgId)) {
            String notify = msgId;
            if (msgId.length() > 5) {
                notify = msgId.substring(msgId.length() - 5);
            }
            try {
                // Non-numeric tails, for example from abc12, fail here and leave the id at 0, the
                // same value a blank msgId gets.
                notifyId = Integer.parseInt(notify);
            } catch (Exception e) {
                Log.e("", "invalid push id");
            }
        }
        return notifyId;
    }

    //发送通知
    private void notifyMsg(Context context, PushMsgInfoV2 pushMsgInfoV2) {
        if (pushMsgInfoV2 == null || StringUtil.isBlank(pushMsgInfoV2.getMcsCategory())) {
            return;
        }
        // While the app has started normally, a coupon push is shown only if its data parses and
        // marks the coupon as expiring; otherwise it stays stored by handleMsg but unshown. Before
        // a normal start, every coupon push is shown.
        if (PUSH_TYPE_COUPON.equals(pushMsgInfoV2.getMcsCategory()) && CacheDataManager.getInstance().isAppNormalStart()) {
            PushCouponInfo pushCouponInfo = JSONObject.parseObject(pushMsgInfoV2.getData(), PushCouponInfo.class);
            if (pushCouponInfo == null || !pushCouponInfo.isCouponExpire()) {
                return;
            }
        }
        // Ticker, title, content and tap Intent are gathered separately; the Intent is null for
        // categories without a jump case.
        int notifyId = getNotifyId(pushMsgInfoV2.getSendId());
        String tick = getNotifyTickByMcsCategory(pushMsgInfoV2);
        String mcsTitle = pushMsgInfoV2.getMcsTitle();
        String mcsContent = pushMsgInfoV2.getMcsContent();
        Intent intent = getNotifyPendingIntentByMcsCategory(context, pushMsgInfoV2);
        GTNotificationManager.goNotify(context, notifyId, tick, mcsTitle, mcsContent, intent);
    }

    /**
     * 发送通知
     *
     * @param context
     * @param pushMsgInfoV2
     * @param channelId     渠道ID
     */
    private void notifyMsg(Context context, PushMsgInfoV2 pushMsgInfoV2, String channelId) {
        // Same steps as the overload above, except that the notification goes to the given
        // channel; a change to the coupon rule has to be made in both.
        if (pushMsgInfoV2 == null || StringUtil.isBlank(pushMsgInfoV2.getMcsCategory())) {
            return;
        }
        if (PUSH_TYPE_COUPON.equals(pushMsgInfoV2.getMcsCategory()) && CacheDataManager.getInstance().isAppNormalStart()) {
            PushCouponInfo pushCouponInfo = JSONObject.parseObject(pushMsgInfoV2.getData(), PushCouponInfo.class);
            if (pushCouponInfo == null || !pushCouponInfo.isCouponExpire()) {
                return;
            }
        }
        int notifyId = getNotifyId(pushMsgInfoV2.getSendId());
        String tick = getNotifyTickByMcsCategory(pushMsgInfoV2);
        String mcsTitle = pushMsgInfoV2.getMcsTitle();
        String mcsContent = pushMsgInfoV2.getMcsContent();
        Intent intent = getNotifyPendingIntentByMcsCategory(context, pushMsgInfoV2);
        GTNotificationManager.goNotify(context, channelId, notifyId, tick, mcsTitle, mcsContent, intent);
    }

    //是否用户登录状态
    private boolean isUserLogin(Context context) {
        // Login is judged only by a non-blank ssoSign in the private .tnc preferences file; the
        // empty default makes a missing key count as logged out.
        SharedPreferences prefsloginInfos = context.getSharedPreferences(".tnc", Context.MODE_PRIVATE);
        String ssoSign = prefsloginInfos.getString("ssoSign", "");
        return CommonUtils.isNotBlank(ssoSign);
    }

}
