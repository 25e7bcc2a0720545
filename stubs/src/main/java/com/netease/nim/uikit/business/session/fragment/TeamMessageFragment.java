// Stand-in for NetEase NIM UIKit: the chat of a team; only members may send.
package com.netease.nim.uikit.business.session.fragment;

import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

public class TeamMessageFragment extends MessageFragment {

    @Override
    protected boolean isAllowSendMessage(IMMessage message) {
        Team team = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (team == null || !team.isMyTeam()) {
            if (getContext() != null) {
                Toast.makeText(getContext(), "你已不在该群聊中", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return super.isAllowSendMessage(message);
    }
}
