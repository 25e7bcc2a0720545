/*
 * Edits one team property on top of the UIKit team property activity, with its own layout, a white
 * toolbar and a clear button for the text field. The launcher passes the team id, the current
 * value and the field through extras, and waits for a result under requestCode. Confirm hides the
 * keyboard and hands off to the base complete(), while the toolbar back arrow just finishes the
 * screen.
 */
package com.midarel.exhibition.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.team.activity.TeamPropertySettingActivity;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.midarel.exhibition.R;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.uilib.view.TncToolBar;
import com.midarel.util.common.StringUtil;

/**
 * 云展修改群名称
 */

public class ExhibitionTeamPropertySettingActivity extends TeamPropertySettingActivity {

    /**
     * The outcome is delivered to from's onActivityResult under requestCode.
     */
    public static void start(Activity from, String tid, TeamFieldEnum field, String value, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(from, ExhibitionTeamPropertySettingActivity.class);
        intent.putExtra("EXTRA_TID", tid);
        intent.putExtra("EXTRA_DATA", value);
        intent.putExtra("EXTRA_FIELD", field);
        from.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarLightMode(getWindow());
        super.onCreate(savedInstanceState);
        // Confirm is routed to this activity's own onClick override below.
        findView(R.id.btn_ok).setOnClickListener(this);

        final ImageView imgDel = (ImageView) findView(R.id.img_del);
        final EditText et = (EditText) findView(R.id.discussion_name);
        // Clearing the text also hides the button directly; the watcher would hide it anyway once
        // the text turns blank.
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.setText("");
                imgDel.setVisibility(View.GONE);
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank text hides the clear button and any other text shows it; before the first
                // edit, its visibility comes from the layout.
                if (StringUtil.isBlank(s.toString())) {
                    imgDel.setVisibility(View.GONE);
                } else {
                    imgDel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.exhibition_activity_team_name_activity;
    }

    @Override
    protected void initToolBar() {
        TncToolBar myToolbar = (TncToolBar) findViewById(R.id.my_toolbar);
        myToolbar.setBackgroundColor(Color.parseColor("#ffffff"));
        myToolbar.setIvNavigationIcon(R.drawable.exhibition_ic_back_black);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only finishes the activity and never goes through complete().
                finish();
            }
        });

        // The v_status view is sized to the status bar height, which reserves that strip at the
        // top of the layout.
        findView(R.id.v_status).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusBarHeight(this)));
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click; for btn_ok the keyboard is then hidden
        // before complete() runs.
        super.onClick(v);
        if (v.getId() == R.id.btn_ok) {
            showKeyboard(false);
            complete();
        }
    }
}
