package com.cn.elvilix.module.base.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.midarel.lib.AppJobTest;
import com.midarel.login.ui.login.PrivacyAgreementClickableSpan;
import com.midarel.manager.login.RegisterManager;

import org.junit.Test;

/** The app's web view screen: opened with a title and a url, it shows the title and loads the page. */
public class WebViewJobsTest extends AppJobTest {

    @Test
    public void thePrivacyAgreementLinkOpensItsPageInTheWebViewScreen() {
        PrivacyAgreementClickableSpan.goToPrivacyAgreement();
        hand.settle();

        assertEquals(QfcWebViewActivity.class, hand.top().getClass());
        assertTrue(shows(hand.top(), "用户隐私协议"));
        WebView web = view(hand.top(), "webview");
        assertEquals(RegisterManager.getInstance().getPrivacyProtocolUrl(), shadowOf(web).getLastLoadedUrl());
    }
}
