package com.ws.diff.pur.ui.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.pur.ui.my.adapter.BaseMyPurListAdapter;
import com.midarel.work.space.R;

import java.util.ArrayList;

/**
 * The app's own variant of the "my purchases" list: the rows of ws_item_list_my_pur_tnc, the
 * update time as sent, and one colour per review/publish state.
 */
public class DiffMyPurListAdapter extends BaseMyPurListAdapter {

    public DiffMyPurListAdapter(ArrayList<OldPurchaseInfo> purchaseList, Context context) {
        super(purchaseList, context);
    }

    @Override
    public int getAdapterLayout() {
        return R.layout.ws_item_list_my_pur_tnc;
    }

    @Override
    public String getPubTimeStr(String time) {
        return TextUtils.isEmpty(time) ? "" : time;
    }

    @Override
    public void setImage(TextView tv) {
        // This variant shows the quote line as text only.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @Override
    public void initStateTvColor(String stateStr, TextView tv) {
        if ("审核中".equals(stateStr)) {
            tv.setTextColor(Color.parseColor("#ff6600"));
        } else if ("求购中".equals(stateStr)) {
            tv.setTextColor(Color.parseColor("#3d7eff"));
        } else if ("审核驳回".equals(stateStr)) {
            tv.setTextColor(Color.parseColor("#ff4747"));
        } else {
            tv.setTextColor(Color.parseColor("#adadad"));
        }
    }
}
