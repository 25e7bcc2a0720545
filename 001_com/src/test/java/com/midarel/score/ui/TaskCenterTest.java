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

    @Test
    public void taskCenterShowsTheServersScoreTasksAndHistory() {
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
    }
}
