package com.midarel.tnc.ui.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.midarel.lib.AppJobTest;

import org.junit.Test;

/** The processing factories (面料加工厂): the server's processing categories, and a category's own sub-categories. */
public class ProcessJobsTest extends AppJobTest {

    @Test
    public void aProcessingCategoryOpensWithItsSubCategories() {
        hand.go("/activity_main/find_process");
        assertEquals(hand.takeLog(), FindProcessActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "印染加工")));
        assertTrue(shows(hand.top(), "绣花加工"));
        hand.tap("印染加工");
        assertEquals(hand.takeLog(), SecondProcessActivity.class, hand.top().getClass());
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "数码印花")));
        assertTrue(shows(hand.top(), "绣花加工"));
        // the factories of the category
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "柯桥宏达印染厂")));
        // 经营模式: its last row (其他) keeps none of them, 制造商、工厂 the factory
        hand.tap("经营模式");
        hand.tap("其他");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "暂无数据")) && !shows(hand.top(), "柯桥宏达印染厂"));
        hand.tap("busi");
        hand.tap("制造商、工厂");
        assertTrue(hand.describe(), waitFor(() -> shows(hand.top(), "柯桥宏达印染厂")));
    }
}
