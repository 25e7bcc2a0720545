package com.cn.elvilix.module.base.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.midarel.lib.application.MyApplication;
import com.midarel.nim.ImTestBase;
import com.midarel.tnc.AppHand;
import com.midarel.tnc.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;

import skin.support.SkinCompatManager;

/**
 * The server's theme config names a skin package; the app downloads and loads it, and
 * where its code asks SkinCompatResources for a colour it gets the skin's; with the config cleared
 * it gets its own again.
 */
public class SkinTest extends ImTestBase {

    private static final int SKIN_RED = Color.parseColor("#D32F2F"); // 002_com theme_color_toolbar / _major
    private static final int OWN_TOOLBAR = Color.parseColor("#33E413");
    private static final int OWN_MAJOR = Color.parseColor("#FF3983DE");

    private String themeId;

    @After
    public void takeThemeOut() {
        if (themeId != null) {
            server.remove("appConfig", themeId);
        }
        SkinCompatManager.getInstance().restoreDefaultTheme();
    }

    @Test
    public void theThemeConfigSkinsTheAppAndClearingItBringsBackItsOwn() {
        themeId = server.add("appConfig", "{\"cfgCode\":\"app.theme\",\"cfgVersion\":\"red\",\"cfgVersionCode\":1,"
                + "\"cfgValue\":\"" + server.baseUrl() + "/skins/skin.apk\"}");
        signIn("zhangsan", "Tex2024pass"); // and the app from its start
        waitForToolbarColour(SKIN_RED);
        assertEquals(SKIN_RED, chosenTabColour(startAgain()));

        server.change("appConfig", themeId, "{\"cfgValue\":\"\",\"cfgVersionCode\":2}");
        startAgain();
        waitForToolbarColour(OWN_TOOLBAR);
        assertEquals(OWN_MAJOR, chosenTabColour(startAgain()));
    }

    /** The app from its start once more; the main screen it reaches. */
    private static Activity startAgain() {
        AppHand hand = new AppHand();
        hand.launch();
        Activity top = hand.top();
        assertEquals(hand.describe(), MainActivity.class, top.getClass());
        return top;
    }

    /** The colour of the chosen bottom tab's label. */
    private static int chosenTabColour(Activity main) {
        TextView label = main.findViewById(com.cn.elvilix.R.id.bottom_bar_item_text);
        return label.getTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0);
    }

    /** The toolbars' colour (MyApplication.getThemeColor) once the skin has come or gone, within 10 s. */
    private static void waitForToolbarColour(int colour) {
        AppHand hand = new AppHand();
        for (int i = 0; i < 50 && MyApplication.app().getThemeColor() != colour; i++) {
            hand.settle(200);
        }
        assertEquals(colour, MyApplication.app().getThemeColor());
    }
}
