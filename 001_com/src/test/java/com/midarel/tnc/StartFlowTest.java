/*
 * Drives a fresh app start in Robolectric through the AppHand helper. The start goes through the
 * privacy agreement and three introduction pages, then an account login whose device check takes
 * the code the stub server issued, and ends on each tab of the main screen. One stub server is
 * started once for the class and holds the product the home tab must list. After each tab tap,
 * assertShows checks which fragment sits in the tab container.
 */
package com.midarel.tnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.midarel.lib.AppJobTest.shows;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.midarel.login.ui.CheckDeviceActivity;
import com.midarel.login.ui.login.ChooseLoginActivity;
import com.midarel.tnc.ui.main.MainActivity;
import com.midarel.tnc.ui.main.StartPagerActivity;
import com.midarel.tnc.ui.main.TabMineFragment;
import com.midarel.tnc.ui.main.TabNewQfcMarketFragment;
import com.midarel.tnc.ui.main.TabSortFragment;
import com.midarel.tnc.ui.mainpageview.TabMainFragment;
import com.midarel.tnc.ui.push.PushFragmentV2;
import com.midarel.tnc.ui.start.StartPrivacyProtocolActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The start as a new user meets it: the launcher's StartActivity, the privacy agreement, the
 * app's introduction, the login (with the device check's code), then the main screen and each of
 * its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartFlowTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.forApp();
    }

    @Test
    public void startsThroughPrivacyIntroductionAndLoginToTheTabs() {
        // Added before launch, so the home tab's first fetch already has it to list.
        server.add("product", "{\"title\":\"府绸新品 60支\",\"price\":\"16.00\",\"unit\":\"米\",\"companyId\":\"2001\","
                + "\"companyName\":\"绍兴华纺织造有限公司\",\"accountId\":\"1001\"}");
        AppHand hand = new AppHand();
        hand.launch();
        // takeLog is passed as the failure message, so a wrong screen reports what the hand did on
        // the way.
        assertEquals(hand.takeLog(), StartPrivacyProtocolActivity.class, hand.top().getClass());
        hand.tap("《隐私政策》"); // above 同意, where a finger reaches it
        assertTrue(hand.takeLog(), hand.top().getClass() != StartPrivacyProtocolActivity.class);
        // Back returns to the agreement screen, where 同意 must still be tapped.
        hand.back();

        hand.tap("同意");
        assertEquals(StartPagerActivity.class, hand.top().getClass());
        // Three taps on "iv" page through the introduction and reach the login choice.
        for (int page = 0; page < 3; page++) {
            hand.tap("iv");
        }
        assertEquals(ChooseLoginActivity.class, hand.top().getClass());
        hand.back(); // the first back only asks for a second to leave the app
        assertTrue(hand.takeLog().contains("toast: 再按一次退出程序"));
        assertEquals(ChooseLoginActivity.class, hand.top().getClass());

        hand.tap("cb");
        hand.tap("tv_account_login");
        hand.type("et_account", "zhangsan");
        hand.type("et_psd", "Tex2024pass");
        hand.tap("btn_login");
        assertEquals(hand.takeLog(), CheckDeviceActivity.class, hand.top().getClass());
        // The code the stub server issued for this number, so the device check accepts it and
        // opens the main screen.
        hand.type("et_main", server.issuedCode("13800000001"));
        hand.tap("tv_sure");
        assertEquals(hand.takeLog(), MainActivity.class, hand.top().getClass());
        assertShows(hand, TabMainFragment.class);
        // the home tab lists the products the server holds, the newest first
        assertTrue(hand.describe(), shows(hand.top(), "府绸新品 60支"));

        hand.tap("分类");
        assertShows(hand, TabSortFragment.class);
        hand.tap("消息");
        assertShows(hand, PushFragmentV2.class);
        hand.tap("我的");
        assertShows(hand, TabMineFragment.class);
        // the mine tab shows the signed-in user and the user's company
        assertTrue(hand.describe(), shows(hand.top(), "张三"));
        assertTrue(hand.describe(), shows(hand.top(), "绍兴华纺织造有限公司"));
        // The fourth tab is tapped by its view id rather than by a label.
        hand.tap("bottom_bar_item_3");
        assertShows(hand, TabNewQfcMarketFragment.class);
        hand.tap("首页");
        assertShows(hand, TabMainFragment.class);
    }

    /**
     * Each visible fragment in the tab container must be of the expected class, and there must be
     * exactly one. For example, after 分类 a lone visible TabSortFragment gives shown == 1. A
     * previous tab left visible would fail either the class check or the count of 2.
     */
    private static void assertShows(AppHand hand, Class<? extends Fragment> tab) {
        int shown = 0;
        for (Fragment f : ((FragmentActivity) hand.top()).getSupportFragmentManager().getFragments()) {
            // Fragments the manager keeps but hides fail isVisible, and fragments in other
            // containers fail the id check, so neither is counted.
            if (f.isVisible() && f.getId() == com.cn.elvilix.R.id.tabcontent) {
                assertEquals(tab, f.getClass());
                shown++;
            }
        }
        assertTrue(tab.getSimpleName() + " shown", shown == 1);
    }
}
