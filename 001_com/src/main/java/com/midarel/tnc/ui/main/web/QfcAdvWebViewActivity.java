/*
 * Ad web page that builds share info from the launching intent and logs a share click before the
 * share dialog opens.
 */
package com.midarel.tnc.ui.main.web;

import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.tnc.ui.main.ProWebViewActivity;
import com.midarel.util.common.StringUtil;

public class QfcAdvWebViewActivity extends ProWebViewActivity {


    @Override
    public void initData() {
        super.initData();
        shareInfo = new ShareInfo();
        // A non-blank "shareName" extra sets the share type; the share title comes from the title
        // field and the description is fixed.
        if (getIntent() != null && getIntent().getExtras() != null && StringUtil.isNotBlank(getIntent().getStringExtra("shareName"))) {
            shareInfo.setShareType(getIntent().getStringExtra("shareName"));
        }
        shareInfo.setShareTitle(title);
        shareInfo.setShareDesc("分享一个活动给您");
        initShareInfo();
    }

    @Override
    public void showShareDialog(String url) {
        if (shareInfo != null) {
            // The click event, carrying the share URL, is sent only when shareInfo exists; the
            // dialog opens either way.
            CountManager.getInstance().sendClickEvent(context, shareInfo.getShareUrl(), "act", "share");
        }
        super.showShareDialog(url);
    }

}
