package com.midarel.score.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cn.elvilix.module.base.webview.QfcWebViewActivity;
import com.midarel.trade.TradeHand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task centre's daily sign-in, and its links into the score mall. */
@RunWith(RobolectricTestRunner.class)
public class SignInAndMallTest extends TradeHand {

    @Test
    public void dailySignInAddsTheDaysScoreOnce() {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/score/task_center");
        String s = waitFor("[tv_score] \"25\"");
        // last signed in 2024: the run starts again
        assertTrue(s + hand.takeLog(), s.contains("[tv_sign] \"重新开始\""));
        hand.tap("tv_sign");
        s = waitFor("今日已签到");
        // the first day's score of the sign rules (5) is added to the user's score
        assertTrue(server.records("integral"), server.records("integral").contains("每日签到") && s.contains("[tv_score] \"30\""));
        assertTrue(s + hand.takeLog(), s.contains("[tv_sign] \"今日已签到，明日再签\"") && s.contains("已签1天"));
        // the week's seven days each show their rule's score, the seventh the 连签奖
        assertTrue(s, s.contains("[tv_score] \"10\"\n  [tv_day] \"第6天\"\n  [tv_score] \"10\"\n  [tv_day] \"连签奖\""));
        // signed today: the button takes no second sign-in
        assertFalse(hand.find("tv_sign").isClickable());
    }

    @Test
    public void mallLinksOpenTheMallPages() {
        signIn("zhangsan", "Tex2024pass");
        hand.go("/score/task_center");
        waitFor("纺织城保温杯");
        waitFor("[tv_invite_total] \"230\""); // the score page's links have come
        hand.tap("tv_shop_more");
        assertEquals(hand.describe(), "https://mall.example/intergral/index", url());
        hand.back();
        hand.tap("纺织城保温杯");
        assertEquals(hand.describe(), "https://mall.example/intergral/goods?id=7001", url());
        hand.back();
        hand.tap("ll_score_detail");
        waitFor("ScoreCollectDetailActivity");
        hand.tap("rl_exchange");
        assertEquals(hand.describe(), "https://mall.example/intergral/recordList", url());
    }

    private String url() {
        assertTrue(hand.describe(), hand.top() instanceof QfcWebViewActivity);
        return hand.top().getIntent().getExtras().getString("url");
    }
}
