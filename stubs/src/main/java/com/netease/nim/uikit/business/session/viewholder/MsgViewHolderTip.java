// Stand-in for NetEase NIM UIKit: row of a tip message, centred without avatar.
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class MsgViewHolderTip extends MsgViewHolderBase {

    protected TextView notificationTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected View createContentView(ViewGroup parent) {
        notificationTextView = new TextView(parent.getContext());
        notificationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        notificationTextView.setTextColor(Color.parseColor("#999999"));
        return notificationTextView;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        notificationTextView.setText(getDisplayText());
    }

    /** The tip's text; a tip without text shows the "content" of its remote extension. */
    protected String getDisplayText() {
        String text = message.getContent();
        Map<String, Object> ext = message.getRemoteExtension();
        if ((text == null || text.isEmpty()) && ext != null && ext.get("content") instanceof String) {
            text = (String) ext.get("content");
        }
        return text == null ? "" : text;
    }
}
