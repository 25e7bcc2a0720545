/*
 * Opens the exhibition one-to-one and team chat screens, each with a session customization built
 * fresh per call, and counts exhibition sessions among the recent contacts. Both query methods
 * read the recent contact list from the IM SDK's MsgService and pass each contact through
 * getExhibitionId. For one-to-one chats it decides from the latest message's remote extension; for
 * team chats it decides from the team's parsed extension. The Track variants differ only in the
 * activity entry point they call.
 */
package com.midarel.exhibition.kit;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.midarel.exhibition.R;
import com.midarel.exhibition.model.TeamChatExtendInfo;
import com.midarel.exhibition.ui.chat.ExhibitionNormalTeamInfoActivity;
import com.midarel.exhibition.ui.chat.ExhibitionP2PChatActivity;
import com.midarel.exhibition.ui.chat.ExhibitionTeamChatActivity;
import com.midarel.nimbase.model.NimTypeInfo;
import com.midarel.nimbase.util.NimIMChatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 展会（云展）IM：打开展会单聊、群聊界面，统计展会会话。
 * 展会会话：单聊看最近一条消息的远程扩展 nim_type 是否为 "exhibition"（nim_sub_id 为展会 id），
 * 群聊看群扩展（TeamChatExtendInfo）的 nim_type。
 */
public class ExhibitionIMChatUtil {

    private ExhibitionIMChatUtil() {
    }

    /**
     * 展会单聊
     */
    public static void startChat(Context context, String accid, String exhibitionId) {
        // The peer's user info is requested before the chat opens; the team session methods skip
        // this step.
        NimIMChatUtil.fetchChatUserInfo(accid);
        ExhibitionP2PChatActivity.start(context, accid, getCustomization(), null, exhibitionId);
    }

    /**
     * 展会单聊（从通知栏进入，带上父界面栈）
     */
    public static void startChatTrack(Context context, String accid, String exhibitionId) {
        NimIMChatUtil.fetchChatUserInfo(accid);
        ExhibitionP2PChatActivity.startTaskStack(context, accid, getCustomization(), null, exhibitionId);
    }

    /**
     * 展会群聊
     */
    public static void startTeamSession(Context context, String tid, IMMessage anchor, String exhibitionId) {
        ExhibitionTeamChatActivity.start(context, tid, getTeamCustomization(), null, anchor, exhibitionId);
    }

    /**
     * 展会群聊（从通知栏进入，带上父界面栈）
     */
    public static void startTeamSessionTrack(Context context, String tid, IMMessage anchor, String exhibitionId) {
        ExhibitionTeamChatActivity.startTrack(context, tid, getTeamCustomization(), null, anchor, exhibitionId);
    }

    /**
     * 是否有展会会话
     */
    public static boolean hasExhibitionRecentRecord() {
        // Returns at the first match. A session with an empty exhibition id counts, since only
        // null is excluded.
        for (RecentContact contact : queryRecentContacts()) {
            if (getExhibitionId(contact) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 某个展会里所有会话的未读数之和
     */
    public static int getUnreadCountByExhibition(String exhibitionId) {
        int count = 0;
        for (RecentContact contact : queryRecentContacts()) {
            String id = getExhibitionId(contact);
            // Sessions with an empty id are added only when exhibitionId is itself empty, and a
            // null exhibitionId matches nothing. For example, two sessions of exhibition 12 with 3
            // and 2 unread, plus one of 7 with 5, give 5 for "12".
            if (id != null && id.equals(exhibitionId)) {
                count += contact.getUnreadCount();
            }
        }
        return count;
    }

    /**
     * The image and video actions come from the exhibition message fragments themselves, so the
     * customization carries none.
     */
    private static SessionCustomization getCustomization() {
        // A new object is built on each call, so the buttons a team chat adds never reach a
        // one-to-one chat.
        SessionCustomization customization = new SessionCustomization();
        customization.withSticker = true;
        return customization;
    }

    /**
     * A team chat also has the team's info button (members, name) on its tool bar.
     */
    private static SessionCustomization getTeamCustomization() {
        SessionCustomization customization = getCustomization();
        SessionCustomization.OptionsButton infoButton = new TeamInfoButton();
        infoButton.iconId = R.drawable.exhibition_ic_team_info;
        // Any buttons from the base customization are replaced by a list holding only the info
        // button.
        customization.buttons = new ArrayList<>();
        customization.buttons.add(infoButton);
        return customization;
    }

    private static class TeamInfoButton extends SessionCustomization.OptionsButton {
        @Override
        public void onClick(Context context, View view, String sessionId) {
            // For a team session, the session id is the team id.
            ExhibitionNormalTeamInfoActivity.start(context, sessionId);
        }
    }

    private static List<RecentContact> queryRecentContacts() {
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        // A null answer becomes an empty list, so callers loop without a check.
        return recents == null ? new ArrayList<RecentContact>() : recents;
    }

    /**
     * The exhibition id of an exhibition session ("" when it was sent without one), or null when
     * the session is not an exhibition session or its team is not known locally.
     */
    private static String getExhibitionId(RecentContact contact) {
        if (contact.getSessionType() == SessionTypeEnum.P2P) {
            List<String> uuids = new ArrayList<>();
            // Only the most recent message is looked up, so a one-to-one session counts only while
            // its latest message carries the exhibition nim_type.
            uuids.add(contact.getRecentMessageId());
            List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
            if (messages == null || messages.isEmpty()) {
                return null;
            }
            Map<String, Object> remoteExtension = messages.get(0).getRemoteExtension();
            // Comparing from the constant side turns a missing nim_type into a plain mismatch.
            if (remoteExtension == null || !NimTypeInfo.NIM_TYPE_EXHIBITION.equals(remoteExtension.get("nim_type"))) {
                return null;
            }
            Object subId = remoteExtension.get("nim_sub_id");
            // The sub id may be any object and is turned into text; for example, a number 12
            // becomes "12".
            return subId == null ? "" : String.valueOf(subId);
        }
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(contact.getContactId());
            if (team == null) {
                // A team not known to the local team provider is not counted.
                return null;
            }
            try {
                TeamChatExtendInfo extendInfo = JSON.parseObject(team.getExtension(), TeamChatExtendInfo.class);
                if (extendInfo != null && NimTypeInfo.NIM_TYPE_EXHIBITION.equals(extendInfo.getNim_type())) {
                    return extendInfo.getNim_sub_id() == null ? "" : extendInfo.getNim_sub_id();
                }
            } catch (Exception e) {
                // An extension that fails to parse is printed, and the session falls through to
                // null.
                e.printStackTrace();
            }
        }
        // Reached by other session types and by teams whose extension is not an exhibition one.
        return null;
    }
}
