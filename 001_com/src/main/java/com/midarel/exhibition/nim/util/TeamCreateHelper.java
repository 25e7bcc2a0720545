/*
 * Reads the current exhibition id from shared preferences, tags a new normal team with it, and
 * asks the NIM TeamService to create the team behind a progress dialog. Each of the three outcomes
 * first dismisses the dialog and shows a toast. Only then does it hand the outcome to the optional
 * callback, so the caller hears of it last. On success the team chat is opened before the callback
 * runs.
 */
package com.midarel.exhibition.nim.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.midarel.exhibition.kit.ExhibitionIMChatUtil;
import com.midarel.exhibition.model.TeamChatExtendInfo;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.nimbase.model.NimTypeInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 创建展会讨论组：群扩展写明 nim_type "exhibition" 和当前展会 id（nim_sub_id），
 * 展会会话列表据此把它列为该展会的会话。建好后打开群聊。
 */
public class TeamCreateHelper {

    /**
     * Only the static method is meant to be used; no instances are made.
     */
    private TeamCreateHelper() {
    }

    /**
     * 创建普通群（讨论组）
     *
     * @param memberAccounts 邀请的成员（不含自己）
     * @param teamName       群名称
     * @param callback       may be null
     */
    public static void createNormalTeam(final Context context, List<String> memberAccounts, String teamName,
                                        final RequestCallback<CreateTeamResult> callback) {
        // Read once and captured as final, so the chat opened on success uses the same id the team
        // was tagged with. With no stored exhibition the id is "", and the team is tagged with an
        // empty nim_sub_id.
        final String exhibitionId = SharedPrefsUtil.getValue(MyApplication.app(), "exhibitionId", "");

        TeamChatExtendInfo extendInfo = new TeamChatExtendInfo();
        extendInfo.setNim_type(NimTypeInfo.NIM_TYPE_EXHIBITION);
        extendInfo.setNim_sub_id(exhibitionId);

        HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, teamName);
        // The extension is a single string: the fastjson text of extendInfo.
        fields.put(TeamFieldEnum.Extension, JSON.toJSONString(extendInfo));

        // Every callback branch below dismisses this dialog, so a new branch must do the same or
        // the dialog stays up.
        DialogMaker.showProgressDialog(context, "", true);
        // The third argument is the invitation postscript, left empty. memberAccounts goes in as
        // given; the creator is not in that list.
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Normal, "", memberAccounts)
                .setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult result) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(context, "创建成功");
                        // The team id comes from the result, and the captured exhibitionId is
                        // passed along with it. The chat opens before the caller's callback runs.
                        ExhibitionIMChatUtil.startTeamSession(context, result.getTeam().getId(), null, exhibitionId);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // The SDK's failure code is shown in parentheses after the text and is
                        // also passed on to the callback.
                        ToastHelper.showToast(context, "创建失败 (" + code + ")");
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                        ToastHelper.showToast(context, "创建失败");
                        if (callback != null) {
                            callback.onException(exception);
                        }
                    }
                });
    }
}
