/*
 * Adds a report entry with its own icon and label to the chat input panel. Tapping it opens the
 * report screen, and no result is handled on return.
 */
package com.midarel.nim.ui.action;

import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.nim.R;
import com.midarel.nim.ui.NimReportActivity;

public class NimReportAction extends BaseAction {

    public NimReportAction() {
        super(R.drawable.nim_ic_report, R.string.input_panel_report);
    }

    @Override
    public void onClick() {
        CommonUtils.jumpTo(getActivity(), NimReportActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
