/*
 * Narrows the recent-contact list to exhibition chats, and finds which exhibition a single chat
 * belongs to. filterRecentContact splits the list by session type. Peer chats go to a filter that
 * reads the remote extension of each contact's latest message. Team chats go to a filter that
 * reads the team's JSON extension. Both filters keep a chat when its nim_type is "exhibition" and,
 * if exhibitionId is set, its nim_sub_id equals it. The static lookup applies the same keys to one
 * contact and reports the id through a listener.
 */
package com.midarel.exhibition.ui.chat;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.midarel.exhibition.model.TeamChatExtendInfo;
import com.midarel.lib.ui.inter.DataResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * exhibitionId is public and is read on every filter pass: left empty, every exhibition chat
 * passes; set, only chats of that exhibition pass.
 */
public class ExhibitionRecentContactsFragment extends RecentContactsFragment {

    // 展会会话
    public String exhibitionId = "";

    @Override
    protected List<RecentContact> filterRecentContact(List<RecentContact> list) {
        List<RecentContact> data = new ArrayList<>();
        final List<RecentContact> p2pList = new ArrayList<>();
        final List<RecentContact> teamList = new ArrayList<>();
        for (RecentContact contact : list) {
            // 找出P2P，Team会话类型，用于过滤
            if (contact.getSessionType() == SessionTypeEnum.P2P) {
                p2pList.add(contact);
            }
            if (contact.getSessionType() == SessionTypeEnum.Team) {
                teamList.add(contact);
            }
        }
        // Peer chats are appended before team chats, so the result is grouped by type rather than
        // kept in input order; contacts of any other session type are dropped.
        data.addAll(filterP2PContact(p2pList));
        data.addAll(filterTeamContact(teamList));
        return data;
    }

    private List<RecentContact> filterP2PContact(List<RecentContact> list) {
        // 数据过滤
        List<RecentContact> recentContacts = new ArrayList<>();
        // The id of each contact's latest message is collected so that all of those messages come
        // back from one query.
        List<String> messageIds = new ArrayList<>();
        for (RecentContact recent : list) {
            messageIds.add(recent.getRecentMessageId());
        }
        // The query returns the list directly, so this call waits for it; a null or empty result
        // leaves no peer chat in the output.
        List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(messageIds);
        if (imMessages == null || imMessages.size() < 1) {
            return recentContacts;
        }

        // A message is skipped unless it has a remote extension whose nim_type is "exhibition",
        // the same key ExhibitionTeamMessageFragment writes on outgoing messages.
        for (IMMessage message : imMessages) {
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            if (remoteExtension == null || !"exhibition".equals((String) remoteExtension.get("nim_type"))) {
                continue;
            }
            // Each kept message is matched back to its contact by comparing the contact's latest
            // message id with the message uuid, and a contact whose message did not come back is
            // left out. Example: with exhibitionId "A" and two messages tagged A and B, only the
            // contact whose latest message carries A stays; with exhibitionId empty, both stay.
            for (RecentContact recent : list) {
                if (recent.getRecentMessageId().equals(message.getUuid())) {
                    if (StringUtil.isEmpty(exhibitionId)) {
                        recentContacts.add(recent);
                    } else {
                        if (exhibitionId.equals((String) remoteExtension.get("nim_sub_id"))) {
                            recentContacts.add(recent);
                        }
                    }
                }
            }
        }
        return recentContacts;
    }

    private List<RecentContact> filterTeamContact(final List<RecentContact> list) {
        // 数据过滤
        final List<RecentContact> recentContacts = new ArrayList<>();
        for (final RecentContact contact : list) {
            String teamId = contact.getContactId();
            // The team is looked up in the local cache first, and only a miss goes to the server.
            Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
            if (team == null) {
                // 本地库数据 如果没有尝试从服务器查询
                NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                    @Override
                    public void onResult(boolean success, Team result, int code) {
                        if (success && result != null) {
                            try {
                                TeamChatExtendInfo extendInfo = JSON.parseObject(result.getExtension(), TeamChatExtendInfo.class);
                                if ("exhibition".equals(extendInfo.getNim_type())) {
                                    if (StringUtil.isEmpty(exhibitionId)) {
                                        recentContacts.add(contact);
                                    } else {
                                        if (exhibitionId.equals(extendInfo.getNim_sub_id())) {
                                            recentContacts.add(contact);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } else {
                // The team extension is parsed as JSON into TeamChatExtendInfo; any exception
                // while parsing or reading it is printed and the contact is left out.
                try {
                    TeamChatExtendInfo extendInfo = JSON.parseObject(team.getExtension(), TeamChatExtendInfo.class);
                    if ("exhibition".equals(extendInfo.getNim_type())) {
                        if (StringUtil.isEmpty(exhibitionId)) {
                            recentContacts.add(contact);
                        } else {
                            if (exhibitionId.equals(extendInfo.getNim_sub_id())) {
                                recentContacts.add(contact);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return recentContacts;
    }

    /**
     * Reports through responseListener the nim_sub_id of the contact's exhibition. It reports an
     * empty string for a null contact, and for a peer chat whose latest message is missing or not
     * tagged "exhibition".
     */
    public static void getExhibitionIdByRecentContact(RecentContact recentContact, final DataResponseListener<String> responseListener) {
        if (recentContact == null) {
            responseListener.response("");
            return;
        }
        if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
            List<String> messageIds = new ArrayList<>();
            messageIds.add(recentContact.getRecentMessageId());
            // A one-element id list is queried and only the first returned message is examined.
            List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(messageIds);
            if (imMessages == null || imMessages.size() < 1) {
                responseListener.response("");
                return;
            }
            Map<String, Object> remoteExtension = imMessages.get(0).getRemoteExtension();
            if (remoteExtension == null || !"exhibition".equals((String) remoteExtension.get("nim_type"))) {
                responseListener.response("");
                return;
            }
            // The value is passed on as stored, so a tagged message without a nim_sub_id key
            // reports null rather than an empty string.
            responseListener.response((String) remoteExtension.get("nim_sub_id"));
        } else if (recentContact.getSessionType() == SessionTypeEnum.Team) {
            final String teamId = recentContact.getContactId();
            Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
            // Team chats follow the same cache-then-server order as filterTeamContact; a failed
            // fetch or an exception while parsing reports an empty string.
            if (team == null) {
                // 本地库数据 如果没有尝试从服务器查询
                NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                    @Override
                    public void onResult(boolean success, Team result, int code) {
                        if (success && result != null) {
                            try {
                                TeamChatExtendInfo extendInfo = JSON.parseObject(result.getExtension(), TeamChatExtendInfo.class);
                                if ("exhibition".equals(extendInfo.getNim_type())) {
                                    responseListener.response(extendInfo.getNim_sub_id());
                                }
                            } catch (Exception e) {
                                responseListener.response("");
                                e.printStackTrace();
                            }
                        } else {
                            responseListener.response("");
                        }
                    }
                });
            } else {
                try {
                    TeamChatExtendInfo extendInfo = JSON.parseObject(team.getExtension(), TeamChatExtendInfo.class);
                    if ("exhibition".equals(extendInfo.getNim_type())) {
                        responseListener.response(extendInfo.getNim_sub_id());
                    }
                } catch (Exception e) {
                    responseListener.response("");
                    e.printStackTrace();
                }
            }
        }
    }
}
