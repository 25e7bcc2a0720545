package com.midarel.score.ui;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task centre: the user's score, tasks, score changes, done tasks and invited friends from the server. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterTest extends TradeHand {

    /** A buyer with no score yet reaches the task centre from 我的 and signs in: the day's score is his; the seller reaches it too. */
    @Test
    public void eachUserReachesTheTaskCentreFromTheMineTabAndSignsIn() {
        signIn("lisi", "Buy2024pass");
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_buyer_scre_task");
        String s = waitFor("[tv_sign]");
        hand.tap("tv_sign");
        s = waitFor("今日已签到");
        assertTrue(s + hand.takeLog(), s.contains("TaskCenterActivity") && s.contains("[tv_score] \"5\"") && s.contains("已签1天"));
        assertTrue(server.records("score"), server.records("score").contains("invite?inviter=1002"));

        signIn("zhangsan", "Tex2024pass");
        hand.go("/activity_main/main");
        hand.tap("我的");
        hand.tap("ll_seller_scre_task");
        s = waitFor("[tv_score] \"25\"");
        assertTrue(s + hand.takeLog(), s.contains("TaskCenterActivity") && s.contains("[image] (image, tap)")); // with its banner's ad
    }

    /** The seventh day's sign-in shows the day's score and the 连签奖's extra score. */
    @Test
    public void theSeventhDaysSignInShowsItsExtraScore() {
        JSONObject score = null;
        for (Object r : JSON.parseArray(server.records("score"))) if ("8801".equals(((JSONObject) r).getString("scoreId"))) score = (JSONObject) r;
        JSONObject sixDays = score.getJSONObject("daySign").clone();
        sixDays.put("signDays", "6");
        sixDays.put("lastSignDay", java.time.LocalDate.now().minusDays(1).toString());
        String integral = server.records("integral");
        server.change("score", "8801", new JSONObject(java.util.Map.of("daySign", sixDays)).toJSONString());
        try {
            signIn("zhangsan", "Tex2024pass");
            hand.go("/score/task_center");
            waitFor("[tv_sign]");
            hand.tap("tv_sign");
            String s = waitFor("tv_extraStore");
            assertTrue(s + hand.takeLog(), s.contains("[tv_score] \"+10积分\"") && s.contains("[tv_extraStore] \"+5积分\""));
        } finally {
            server.change("score", "8801", new JSONObject(java.util.Map.of("daySign", score.getJSONObject("daySign"))).toJSONString());
            for (Object r : JSON.parseArray(server.records("integral"))) {
                String id = ((JSONObject) r).getString("integralId");
                if (id != null && !integral.contains("\"integralId\":\"" + id + "\"")) server.remove("integral", id);
            }
        }
    }

    /** A purchase published from 发布采购's 去完成: back in the task centre the task reads done today, its 10 are added and 历史任务 has it. */
    @Test
    public void aPurchasePublishedFromItsTaskReadsDone() throws java.io.IOException {
        String[] kept = {server.records("purchase"), server.records("taskHistory"), server.records("integral")};
        try {
            signIn("zhangsan", "Tex2024pass");
            hand.go("/score/task_center");
            waitFor("发布采购");
            hand.tap("去完成#2");
            hand.photo(plainPicture("cloth.png", 0xff3050a0));
            hand.tap(((android.view.ViewGroup) hand.find("rv")).getChildAt(0)); // the picture grid's add cell
            hand.tap("从相册选择");
            hand.tap("tv_agree");
            hand.answer(true);
            hand.tap("tvComplate");
            hand.type("et_detail", "求购全棉牛仔布，靛蓝色");
            hand.type("et_amount", "800");
            hand.tap("tv_push");
            waitFor("PurPubSucActivity");
            hand.back();
            String s = waitFor("[tv_score] \"35\"");
            assertTrue(s + hand.takeLog(), s.contains("TaskCenterActivity") && s.indexOf("[tv_times] \"(1/1)\"") > s.indexOf("发布采购") && s.contains("[tv_times] \"(0/1)\""));
            hand.tap("img_more");
            hand.tap("历史任务");
            s = waitFor("发布一条采购信息");
            assertTrue(s + hand.takeLog(), s.contains("HistoryTaskActivity") && s.contains("发布一款产品"));
        } finally {
            String[] names = {"purchase", "taskHistory", "integral"}, ids = {"tradeInfoId", "taskHistoryId", "integralId"};
            for (int i = 0; i < names.length; i++) {
                for (Object r : JSON.parseArray(server.records(names[i]))) {
                    String id = ((JSONObject) r).getString(ids[i]);
                    if (id != null && !kept[i].contains("\"" + ids[i] + "\":\"" + id + "\"")) server.remove(names[i], id);
                }
            }
        }
    }

    @Test
    public void taskCenterShowsTheServersScoreTasksAndHistory() throws Exception {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/score/task_center");
        String s = waitFor("完善企业信息");
        // the score is the sum of the user's score changes on the server (20 + 5)
        assertTrue(s + hand.takeLog(), s.contains("TaskCenterActivity") && s.contains("发布采购") && s.contains("纺织城保温杯") && s.contains("[tv_score] \"25\""));
        // each task's 去完成 opens its page: 完善企业信息 the shop's information, 发布采购 the purchase form
        hand.tap("去完成#1");
        hand.settle();
        assertTrue(hand.takeLog() + hand.describe(), hand.top() instanceof com.midarel.comp.ui.open.OpenCompanyAcceptActivity);
        hand.back();
        hand.tap("去完成#2");
        hand.settle();
        assertTrue(hand.takeLog() + hand.describe(), hand.top() instanceof com.midarel.pur.ui.pub.AddPurchaseActivity);
        hand.back();
        waitFor("完善企业信息");

        hand.tap("ll_score_detail");
        s = waitFor("每日签到");
        assertTrue(s + hand.takeLog(), s.contains("ScoreCollectDetailActivity") && s.contains("+20"));
        hand.back();

        hand.tap("img_more");
        hand.tap("历史任务");
        s = waitFor("发布一款产品");
        assertTrue(s + hand.takeLog(), s.contains("HistoryTaskActivity") && s.contains("已完成"));
        hand.back();

        hand.tap("ll_my_friend");
        s = waitFor("王五");
        assertTrue(s + hand.takeLog(), s.contains("MyFriendActivity") && s.contains("王五"));
        hand.back();

        // the invite button opens the invite card with the inviter's name and the invite link's QR code
        hand.tap("tv_add_friend");
        s = waitFor("邀请人");
        String log = hand.takeLog();
        assertTrue(s + log, s.contains("邀请人：") && s.contains("复制链接") && !log.contains("二维码"));
        // the card ends at its buttons; 保存图片 saves the invite link's QR code with the inviter's name under it
        android.view.View buttons = hand.find("ll_buttons");
        int blank = com.midarel.tnc.AppHand.onScreen(buttons.getRootView()).bottom - com.midarel.tnc.AppHand.onScreen(buttons).bottom;
        assertTrue(blank + "px under the buttons\n" + screen(), blank < 10);
        hand.tap("保存图片");
        hand.tap("tv_agree");
        hand.answer(true);
        assertTrue(hand.takeLog().contains("图片保存成功"));
        java.io.File[] saved = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)
                + com.midarel.lib.data.NetConst.PATH_PHOTO_SAVE_PATH).listFiles((d, n) -> n.startsWith("score_qr_"));
        android.graphics.Bitmap pic = android.graphics.BitmapFactory.decodeFile(saved[saved.length - 1].getPath());
        int[] px = new int[pic.getWidth() * pic.getHeight()];
        pic.getPixels(px, 0, pic.getWidth(), 0, 0, pic.getWidth(), pic.getHeight());
        String qr = new com.google.zxing.MultiFormatReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(pic.getWidth(), pic.getHeight(), px)))).getText();
        int below = 0; // dark pixels of the name's line under the 120dp code
        for (int i = pic.getWidth() * (int) (120 * org.robolectric.RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density); i < px.length; i++) if (android.graphics.Color.red(px[i]) < 0x80) below++;
        assertTrue(qr + " " + pic.getWidth() + "x" + pic.getHeight() + " " + below, qr.contains("inviter=") && below > 20);
    }
}
