// Stand-in for NetEase NIM UIKit: team chat screen; its title is the team's name, and it tells when the user left the team.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.uikit.common.util.sys.ResourceIds;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamMessageActivity extends BaseMessageActivity {

    protected TeamMessageFragment fragment;
    protected Team team;
    private Class<? extends Activity> backToClass;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        requestTeamInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Team latest = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (latest != null) {
            updateTeamInfo(latest);
        }
    }

    private void requestTeamInfo() {
        Team local = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (local != null) {
            updateTeamInfo(local);
            return;
        }
        NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
            @Override
            public void onResult(boolean success, Team result, int code) {
                if (success && result != null) {
                    updateTeamInfo(result);
                } else {
                    Toast.makeText(TeamMessageActivity.this, "获取群组信息失败", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }

    private void updateTeamInfo(Team t) {
        team = t;
        setTitle(t.getName() == null ? sessionId : t.getName() + "(" + t.getMemberCount() + "人)");
        View invalidTip = findViewById(ResourceIds.id(this, "invalid_team_tip"));
        if (invalidTip != null) {
            invalidTip.setVisibility(t.isMyTeam() ? View.GONE : View.VISIBLE);
        }
        parseExtendInfo(t);
    }

    /** Reads the team's extension (the app's team type and such). */
    protected void parseExtendInfo(Team team) {
    }

    @Override
    protected MessageFragment fragment() {
        Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        fragment = new TeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(ResourceIds.id(this, "message_fragment_container"));
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        // Fixed at 0 in this stub, so the base class builds the layout in code; the UIKit screen
        // returns a layout resource.
        return 0;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        setToolBar(ResourceIds.id(this, "my_toolbar"), options);
    }

    @Override
    public void onBackPressed() {
        if (fragment != null && fragment.onBackPressed()) {
            return;
        }
        if (backToClass != null) {
            Intent intent = new Intent(this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            return;
        }
        super.onBackPressed();
    }
}
