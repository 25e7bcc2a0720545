/*
 * Registers three notification channels, one default and two high-importance ones with their own
 * raw sounds, and builds and posts notifications into a chosen channel. It also updates the
 * launcher badge with an unread count just before each post. On Android 8.0+ a notification posted
 * to an unregistered channel ID is not shown, so initAppChannel should run before goNotify uses
 * these IDs. Below 8.0 channel creation is skipped and goNotify sets lights, sound and vibration
 * on the Notification itself. The badge count comes from the message manager only while the app is
 * not in the foreground, and is zero otherwise.
 */
package com.midarel.tnc.getui.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;

import com.cn.elvilix.R;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.msg.MessageManagerV2;
import com.midarel.push.badger.ShortcutBadger;

/**
 * 个推通知管理器
 */
public class GTNotificationManager {
    //------------新消息通知-------------默认----------//
    public static final String TNC_NOTIFICATION_CHANNEL_ID = "tnc_channel_id_01";
    /**
     * Name and description are what the user sees for this channel in system settings; the ID
     * above is what the short goNotify overload posts to.
     */
    public static final String TNC_NOTIFICATION_CHANNEL_NAME = "示例应用通知";
    public static final String TNC_NOTIFICATION_CHANNEL_DESC = "示例应用系统通知";
    //------------新消息提示-------------找布小哥新订单----------//
    public static final String FL_CHANNEL_ID = "tnc_channel_fl_01";
    /**
     * Re-registering an existing channel ID does not change its sound or vibration, so giving this
     * channel a different sound needs a new ID.
     */
    public static final String FL_CHANNEL_NAME = "小哥找布新订单";
    public static final String FL_CHANNEL_DESC = "示例应用找布小哥新订单通知";
    //------------订单进度-------------找布小哥订单新进度----------//
    public static final String FL_CHANNEL_ID_02 = "tnc_channel_fl_02";
    public static final String FL_CHANNEL_NAME_02 = "小哥找布订单新进度";
    public static final String FL_CHANNEL_DESC_02 = "示例应用找布小哥订单新进度通知";

    /**
     * 初始化新消息通知渠道
     */
    public static void initAppChannel(Context context) {
        //初始化系统默认消息通道
        initNotificationDefaultChannel(context, TNC_NOTIFICATION_CHANNEL_ID, TNC_NOTIFICATION_CHANNEL_NAME, TNC_NOTIFICATION_CHANNEL_DESC);
        //------------新消息提示-------------找布小哥新订单----------//
        Uri uri = Uri.parse("android.resource://" + MyApplication.app().getPackageName() + "/" + R.raw.ims_new_msgtip);
        GTNotificationManager.initNotificationImportantChannel(context,
                GTNotificationManager.FL_CHANNEL_ID,
                GTNotificationManager.FL_CHANNEL_NAME,
                GTNotificationManager.FL_CHANNEL_DESC,
                uri);
        //------------新消息提示-------------找布小哥订单新进度----------//
        Uri uri_02 = Uri.parse("android.resource://" + MyApplication.app().getPackageName() + "/" + R.raw.ims_new_msgtip_flprogress);
        // This second high-importance channel differs from the first only in its ID, its labels
        // and its own raw sound.
        GTNotificationManager.initNotificationImportantChannel(context,
                GTNotificationManager.FL_CHANNEL_ID_02,
                GTNotificationManager.FL_CHANNEL_NAME_02,
                GTNotificationManager.FL_CHANNEL_DESC_02,
                uri_02);
    }
    /**
     * 初始化应用通知渠道(初始化默认通知渠道)
     */
    private static void initNotificationDefaultChannel(Context context,
                                                    String channelID,
                                                    String channelName,
                                                    String channelDesc) {
        // The manager is looked up before the version check, so on devices below 8.0 this lookup
        // is all the method does.
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //创建/注册通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // DEFAULT importance plays sound but does not pop up a heads-up banner, unlike the
            // HIGH importance used for the two order channels.
            int importance = NotificationManager.IMPORTANCE_DEFAULT;  //设置消息提示级别
            NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
            //配置消息渠道
            channel.setDescription(channelDesc);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.shouldVibrate();
            // The pattern alternates wait and vibrate durations in milliseconds: wait 0, vibrate
            // 100, pause 200, vibrate 300.
            channel.setVibrationPattern(new long[]{0, 100, 200, 300});
            //向系统通知管理中注册通知渠道
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 初始化应用通知渠道(初始化个性化通知渠道)
     */
    private static void initNotificationImportantChannel(Context context,
                                                               String channelID,
                                                               String channelName,
                                                               String channelDesc,
                                                               Uri uri) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        //创建/注册通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;  //设置消息提示级别
            NotificationChannel channel = new NotificationChannel(channelID, channelName, importance);
            //配置消息渠道
            channel.setDescription(channelDesc);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            // The custom sound is attached only when ShortcutBadger reports a Huawei device; on
            // every other device the channel is created with null sound and attributes.
            if (ShortcutBadger.isHuaweiMobile()) {
                channel.setSound(uri, Notification.AUDIO_ATTRIBUTES_DEFAULT);
            } else {
                channel.setSound(null,null);
            }
            channel.shouldVibrate();
            channel.setVibrationPattern(new long[]{0, 100, 200, 300});
            //向系统通知管理中注册通知渠道
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 构建通知并显示
     *  使用默认通知渠道
     */
    public static void goNotify(Context context, int notifyId,String ticker, String title, String content, Intent intent) {
        // Uses the default channel ID, so on 8.0+ these notifications follow that channel's
        // DEFAULT importance.
        goNotify(context, TNC_NOTIFICATION_CHANNEL_ID, notifyId, ticker, title, content, intent);
    }

    /**
     * 构建通知并显示
     *
     * @param context   上下文信息
     * @param channelid 通道id
     * @param notifyId  通知id
     * @param ticker    通知提示信息
     * @param title     通知标题
     * @param content   通知内容
     * @param intent 跳转意向
     */
    public static void goNotify(Context context, String channelid, int notifyId, String ticker, String title, String content, Intent intent) {
        //构建通知builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelid);
        // On 8.0+ the channel's importance decides how the notification alerts, and setPriority
        // only takes effect on older versions.
        builder
                .setAutoCancel(true)                       //是否可以自动关闭顶部通知
                .setPriority(NotificationCompat.PRIORITY_MAX) //设置优先级（低于8.0的系统使用）
                .setWhen(System.currentTimeMillis())      //推送消息的时间
                .setSmallIcon(R.mipmap.ic_launcher)       //小图标，notification 显示在状态栏中
                .setTicker(ticker)                        //状态栏上滚动的消息通知文字
                .setContentTitle(title)                   //消息标题
                .setContentText(content);                 //具体的消息内容

        // A null intent leaves the notification without any tap action.
        if (intent != null) {
            // NEW_TASK is needed because the activity starts from a PendingIntent outside any
            // task; setFlags replaces every flag already on the caller's intent, and it changes
            // the caller's object.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent ;
            // From API 31 a PendingIntent must state its mutability, so IMMUTABLE is passed there.
            if (android.os.Build.VERSION.SDK_INT >= 31) {
                // notifyId doubles as the request code, which keeps each notification's
                // PendingIntent separate; with the same code and an equal intent the system would
                // return the existing one with its old extras.
                pendingIntent = PendingIntent.getActivity(context, notifyId, intent,
                        PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, notifyId, intent, 0);
            }
            builder.setContentIntent(pendingIntent);
        }
        Notification notification = builder.build();

        // Below 8.0 there is no channel to carry lights, sound and vibration, so they are set
        // here; the defaults bits are OR-ed so bits set earlier are kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 设定提示方式
            notification.defaults |= Notification.DEFAULT_LIGHTS;
            // 声音
            notification.sound = Uri.parse("file:/" + " sdcard " + "/notification/ringer.mp3");
            // 默认声音
            notification.sound = Uri.withAppendedPath(MediaStore.Audio.Media.INTERNAL_CONTENT_URI, "6");
            notification.defaults |= Notification.DEFAULT_SOUND;
            // 振动策略
            notification.vibrate = new long[]{0, 100, 200, 300};

        }
        //实际应用通知显示
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The badge is updated before the notification is posted, using the count from
        // getUnreadNum.
        ShortcutBadger.applyCount(context, getUnreadNum());
        ShortcutBadger.applyNotification(context, notification, 1);
        // Posting again with an ID that is already shown replaces that notification instead of
        // adding another.
        notificationManager.notify(notifyId, notification);
    }


    /**
     * 获取未读消息数量
     *
     * @return 未读消息数量
     */
    private static int getUnreadNum() {
        int unreadNum = 0;
        // While the app is showing the unread lookup is skipped and 0 is returned.
        if (!CommonUtils.isAppShowing()){
            unreadNum = MessageManagerV2.getInstance().getAllUnReadNum();
        }
        return unreadNum;
    }
}
