// Stand-in for NetEase NIM UIKit: the UIKit's settings and providers.
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.ITeamProvider;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NimUIKitImpl {

    private static Context context;
    private static String account;
    private static CustomPushContentProvider customPushContentProvider;
    private static RecentCustomization recentCustomization;
    private static SessionEventListener sessionListener;
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> msgViewHolders = new HashMap<>();

    private static final IUserInfoProvider userInfoProvider = new IUserInfoProvider() {
        @Override
        public UserInfo getUserInfo(String account) {
            if (account == null) {
                return null;
            }
            UserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
            if (info == null) {
                // unknown yet: fetching makes the profile (from the IM cloud when there is one)
                List<NimUserInfo> fetched = fetch(Collections.singletonList(account));
                info = fetched.isEmpty() ? null : fetched.get(0);
            }
            return info;
        }

        @Override
        public List<UserInfo> getUserInfo(List<String> accounts) {
            List<UserInfo> list = new ArrayList<>();
            if (accounts != null) {
                for (String a : accounts) {
                    UserInfo info = getUserInfo(a);
                    if (info != null) {
                        list.add(info);
                    }
                }
            }
            return list;
        }

        @Override
        public void getUserInfoAsync(String account, SimpleCallback<UserInfo> callback) {
            UserInfo info = getUserInfo(account);
            if (callback != null) {
                callback.onResult(info != null, info, info != null ? 200 : 404);
            }
        }
    };

    private static final ITeamProvider teamProvider = new ITeamProvider() {
        @Override
        public Team getTeamById(String teamId) {
            return NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        }

        @Override
        public void fetchTeamById(String teamId, final SimpleCallback<Team> callback) {
            NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team team) {
                    if (callback != null) {
                        callback.onResult(true, team, 200);
                    }
                }

                @Override
                public void onFailed(int code) {
                    if (callback != null) {
                        callback.onResult(false, null, code);
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    if (callback != null) {
                        callback.onResult(false, null, 1000);
                    }
                }
            });
        }
    };

    /**
     * Gives an empty text for every account and cannot be replaced, unlike the UIKit, where the
     * app sets this provider and it stays null until then.
     */
    private static final OnlineStateContentProvider onlineStateContentProvider = new OnlineStateContentProvider() {
        @Override
        public String getSimpleDisplay(String account) {
            return "";
        }

        @Override
        public String getDetailDisplay(String account) {
            return "";
        }
    };

    private NimUIKitImpl() {
    }

    private static List<NimUserInfo> fetch(List<String> accounts) {
        final List<NimUserInfo> result = new ArrayList<>();
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                if (param != null) {
                    result.addAll(param);
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        return result;
    }

    public static void init(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static String getAccount() {
        return TextUtils.isEmpty(account) ? "" : account;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        return customPushContentProvider;
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    /** The app's digest rules, or the default ones. */
    public static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null) {
            recentCustomization = new RecentCustomization();
        }
        return recentCustomization;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        msgViewHolders.put(attach, viewHolder);
    }

    /** The holder registered for the attachment's class or a superclass of it, or null. */
    public static Class<? extends MsgViewHolderBase> getMsgViewHolder(MsgAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = msgViewHolders.get(c);
            if (holder != null) {
                return holder;
            }
        }
        return null;
    }

    public static IUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static ITeamProvider getTeamProvider() {
        return teamProvider;
    }

    /** Online state is not shown (there is no presence service here). */
    public static boolean enableOnlineState() {
        return false;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }
}
