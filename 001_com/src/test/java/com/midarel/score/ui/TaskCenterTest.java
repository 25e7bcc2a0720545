package com.midarel.score.ui;

import static org.junit.Assert.assertTrue;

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
        assertTrue(s + hand.takeLog(), s.contains("TaskCenterActivity"));
    }

    @Test
    public void taskCenterShowsTheServersScoreTasksAndHistory() {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/score/task_center");
        String s = waitFor("完善企业信息");
        // the score is the sum of the user's score changes on the server (20 + 5)
        assertTrue(s + hand.takeLog(), s.contains("TaskCenterActivity") && s.contains("发布采购") && s.contains("纺织城保温杯") && s.contains("[tv_score] \"25\""));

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
