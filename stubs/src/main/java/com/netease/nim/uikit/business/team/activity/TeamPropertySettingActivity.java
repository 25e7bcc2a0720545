// Stand-in for NetEase NIM UIKit: edits one property of a team (its name); returns the new value under "EXTRA_DATA".
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.sys.ResourceIds;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

public class TeamPropertySettingActivity extends UI implements View.OnClickListener {

    public static final String EXTRA_TID = "EXTRA_TID";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_FIELD = "EXTRA_FIELD";

    protected String teamId;
    protected TeamFieldEnum field;
    protected String initialValue;
    protected EditText editText;
    private Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teamId = getIntent().getStringExtra(EXTRA_TID);
        field = (TeamFieldEnum) getIntent().getSerializableExtra(EXTRA_FIELD);
        if (field == null) {
            field = TeamFieldEnum.Name;
        }
        initialValue = getIntent().getStringExtra(EXTRA_DATA);
        int layout = getActivityLayout();
        if (layout != 0) {
            setContentView(layout);
        } else {
            setContentView(defaultLayout());
        }
        initToolBar();
        View edit = findViewById(ResourceIds.id(this, "discussion_name"));
        editText = edit instanceof EditText ? (EditText) edit : new EditText(this);
        if (initialValue != null) {
            editText.setText(initialValue);
            editText.setSelection(initialValue.length());
        }
    }

    private View defaultLayout() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        androidx.appcompat.widget.Toolbar toolbar = new androidx.appcompat.widget.Toolbar(this);
        toolbar.setId(ResourceIds.id(this, "my_toolbar"));
        layout.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText edit = new EditText(this);
        edit.setId(ResourceIds.id(this, "discussion_name"));
        layout.addView(edit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        saveButton = new Button(this);
        saveButton.setText("保存");
        saveButton.setOnClickListener(this);
        layout.addView(saveButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** Layout with the discussion_name field; 0 builds one in code (with a save button). */
    protected int getActivityLayout() {
        return 0;
    }

    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = field == TeamFieldEnum.Name ? "群聊名称" : "群信息";
        setToolBar(ResourceIds.id(this, "my_toolbar"), options);
    }

    @Override
    public void onClick(View v) {
        if (saveButton != null && v == saveButton) {
            showKeyboard(false);
            complete();
        }
    }

    /** Saves the field's new value to the team, then returns it to the caller. */
    protected void complete() {
        final String value = editText.getText().toString().trim();
        if (TextUtils.isEmpty(value) && field == TeamFieldEnum.Name) {
            Toast.makeText(this, "群名称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        NIMClient.getService(TeamService.class).updateTeam(teamId, field, value).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Toast.makeText(TeamPropertySettingActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra(EXTRA_DATA, value);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(TeamPropertySettingActivity.this, "修改失败 " + code, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(TeamPropertySettingActivity.this, "修改失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
