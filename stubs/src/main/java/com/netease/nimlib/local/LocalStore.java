// Stand-in for NetEase NIM SDK: the in-memory store behind all services (messages, sessions, teams, users) of the
// accounts signed in here; a P2P message sent reaches its peer's account in it (no server), a team message its members'
// and the IM cloud; an account's teams and their messages are taken from the IM cloud at each login; a merchant's
// offline auto reply answers for him.
package com.netease.nimlib.local;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalStore {

    private static final LocalStore INSTANCE = new LocalStore();

    public static LocalStore get() {
        return INSTANCE;
    }

    /** What one account holds: its messages, its sessions and the contacts it muted. */
    private static final class AccountData {
        final List<MessageImpl> messages = new ArrayList<>();
        final LinkedHashMap<String, RecentContactImpl> recents = new LinkedHashMap<>();
        final Set<String> muted = new HashSet<>();
        /** The team messages (ids) taken from the IM cloud. */
        final Set<String> taken = new HashSet<>();
    }

    private Context context;
    private SDKOptions options;
    private boolean initialized;
    private boolean notificationEnabled = true;
    private String account = "";
    private StatusCode status = StatusCode.UNLOGIN;
    private MsgAttachmentParser attachmentParser;
    private String chattingAccount;
    private SessionTypeEnum chattingType;
    private long lastTeamId;

    /**
     * Every account's messages, sessions and mutes live only in this process's memory and are gone
     * when it ends, unlike the SDK, which keeps each account's history in a local database.
     */
    private final Map<String, AccountData> accounts = new HashMap<>();
    private final Map<String, UserInfoImpl> users = new HashMap<>();
    private final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    /** "merchant/buyer": the merchant's offline auto reply to the buyer is on its way. */
    private final Set<String> replying = new HashSet<>();
    /** The accounts whose teams have been taken from the IM cloud. */
    private final Set<String> fromCloud = new HashSet<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    final List<Observer<RecentContact>> recentDeletedObservers = new CopyOnWriteArrayList<>();
    final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    final List<Observer<IMMessage>> msgStatusObservers = new CopyOnWriteArrayList<>();

    private LocalStore() {
        MsgServiceImpl msg = new MsgServiceImpl(this);
        AuthServiceImpl auth = new AuthServiceImpl(this);
        services.put(MsgService.class, msg);
        services.put(MsgServiceObserve.class, msg);
        services.put(AuthService.class, auth);
        services.put(AuthServiceObserver.class, auth);
        services.put(FriendService.class, new FriendServiceImpl(this));
        services.put(TeamService.class, new TeamServiceImpl(this));
        services.put(UserService.class, new UserServiceImpl(this));
    }

    public <T> T service(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no NIM service " + clazz.getName());
        }
        return clazz.cast(service);
    }

    // ---- setup and login ----

    public synchronized void configure(Context context, SDKOptions options) {
        this.context = context == null ? null : context.getApplicationContext();
        this.options = options;
    }

    public synchronized void setInitialized() {
        initialized = true;
    }

    public Context getContext() {
        return context;
    }

    public SDKOptions getOptions() {
        return options;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public void setNotificationEnabled(boolean on) {
        notificationEnabled = on;
    }

    public synchronized String getAccount() {
        return account;
    }

    public synchronized StatusCode getStatus() {
        return status;
    }

    void login(String newAccount) {
        synchronized (this) {
            account = newAccount;
            chattingAccount = null;
        }
        // the account's own profile, as the cloud holds it
        service(UserService.class).fetchUserInfo(Collections.singletonList(newAccount));
        teamsFromCloud(newAccount);
        // Status moves to LOGINING and then straight to LOGINED on the calling thread, with no
        // connection made. The SDK reaches LOGINED only after its servers accept the login, and it
        // can report failure codes instead.
        setStatus(StatusCode.LOGINING);
        setStatus(StatusCode.LOGINED);
    }

    /**
     * The IM cloud's answer at a path (the app's server fills the cloud; on this machine the stand-in server, at
     * the system property app.server), or null with no cloud to ask.
     */
    static JSONObject askCloud(String path) throws IOException, JSONException {
        String cloud = System.getProperty("app.server");
        if (cloud == null || cloud.isEmpty()) {
            return null;
        }
        HttpURLConnection c = (HttpURLConnection) new URL(cloud + path).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * The teams the account is in and their messages, as the IM cloud holds them (the app's server fills it; on
     * this machine the stand-in server, at the system property app.server), taken at each login: teams not yet
     * held here are kept, their messages not yet held reach the account's sessions as received and unread.
     */
    private void teamsFromCloud(String newAccount) {
        List<RecentContact> changed = new ArrayList<>();
        try {
            JSONObject answer = askCloud("/nimserver/team/joinTeams.action?accid=" + URLEncoder.encode(newAccount, "UTF-8"));
            if (answer == null) {
                return;
            }
            fromCloud.add(newAccount);
            JSONArray infos = answer.optJSONArray("infos");
            synchronized (this) {
                for (int i = 0; infos != null && i < infos.length(); i++) {
                    JSONObject info = infos.getJSONObject(i);
                    String tid = info.getString("tid");
                    if (!teams.containsKey(tid)) {
                        TeamImpl team = new TeamImpl(tid, info.getString("owner"), TeamTypeEnum.Normal);
                        team.name = info.optString("tname");
                        team.extension = info.optString("custom", null);
                        JSONArray members = info.getJSONArray("members");
                        for (int j = 0; j < members.length(); j++) {
                            // Each member's join time is the moment of this login, not the time
                            // the member joined, which the SDK takes from its servers.
                            team.members.put(members.getString(j), System.currentTimeMillis());
                        }
                        teams.put(tid, team);
                    }
                    JSONArray msgs = info.optJSONArray("msgs");
                    for (int j = 0; msgs != null && j < msgs.length(); j++) {
                        JSONObject msg = msgs.getJSONObject(j);
                        if (!data().taken.add(msg.getString("msgid")) || findMessage(msg.getString("msgid")) != null) {
                            continue; // held already: taken before, sent or received here
                        }
                        MsgTypeEnum type = MsgTypeEnum.valueOf(msg.optString("type", "text"));
                        MessageImpl m = MessageImpl.outgoing(tid, SessionTypeEnum.Team, type);
                        m.setUuid(msg.getString("msgid"));
                        m.setFromAccount(msg.getString("from"));
                        m.setContent(msg.getString("body"));
                        m.setAttachment(msg.has("attach") ? attachmentOf(type, new JSONObject(msg.getString("attach"))) : null);
                        m.setDirect(newAccount.equals(msg.getString("from")) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);
                        m.setStatus(MsgStatusEnum.success);
                        m.setTime(msg.getLong("sendtime"));
                        JSONObject ext = msg.optJSONObject("ext");
                        if (ext != null) {
                            Map<String, Object> remote = new HashMap<>();
                            for (Iterator<String> k = ext.keys(); k.hasNext(); ) {
                                String key = k.next();
                                remote.put(key, ext.get(key));
                            }
                            m.setRemoteExtension(remote);
                        }
                        data().messages.add(m);
                        changed.add(touchRecent(m, m.getDirect() == MsgDirectionEnum.In && type != MsgTypeEnum.notification));
                    }
                }
            }
        } catch (Exception e) {
            // no cloud to ask: the account starts with the teams held here
        }
        notifyRecent(changed);
    }

    /** A kept message's attachment given back from its JSON (as toJson wrote it). */
    private MsgAttachment attachmentOf(MsgTypeEnum type, JSONObject a) throws JSONException {
        switch (type) {
            case image:
                return new ImageAttachment(new File(a.optString("path")), a.optString("name"));
            case video:
                return new VideoAttachment(new File(a.optString("path")), a.optString("name"), a.optLong("dur"), a.optInt("w"), a.optInt("h"));
            case notification:
                List<String> targets = new ArrayList<>();
                for (int i = 0; a.has("targets") && i < a.getJSONArray("targets").length(); i++) {
                    targets.add(a.getJSONArray("targets").getString(i));
                }
                return new NotificationAttachment(NotificationType.valueOf(a.getString("type")), targets, a.optString("field", null), a.optString("value", null));
            default:
                return attachmentParser == null ? null : attachmentParser.parse(a.toString());
        }
    }

    void logout() {
        synchronized (this) {
            account = "";
            chattingAccount = null;
        }
        setStatus(StatusCode.UNLOGIN);
    }

    private void setStatus(StatusCode code) {
        synchronized (this) {
            status = code;
        }
        // Observers run synchronously on whichever thread changed the status, while the SDK
        // delivers these events on the app's main thread.
        for (Observer<StatusCode> o : statusObservers) {
            o.onEvent(code);
        }
    }

    private AccountData data() {
        AccountData d = accounts.get(account);
        if (d == null) {
            d = new AccountData();
            accounts.put(account, d);
        }
        return d;
    }

    private static String key(String contactId, SessionTypeEnum type) {
        return type + "/" + contactId;
    }

    // ---- messages ----

    void registerParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    public MsgAttachmentParser getAttachmentParser() {
        return attachmentParser;
    }

    /** Stores an outgoing message as delivered and makes it its session's latest. */
    void send(IMMessage message, boolean resend) {
        MessageImpl m = MessageImpl.copyOf(message);
        RecentContactImpl recent;
        synchronized (this) {
            if (TextUtils.isEmpty(m.getFromAccount())) {
                m.setFromAccount(account);
            }
            m.setDirect(MsgDirectionEnum.Out);
            // The message is marked success at once. It never passes through the sending state,
            // and it never gets a failure, which the SDK would report after its servers answer.
            m.setStatus(MsgStatusEnum.success);
            boolean keep = m.getConfig() == null || m.getConfig().enableHistory;
            if (keep && findMessage(m.getUuid()) == null) {
                data().messages.add(m);
            }
            recent = touchRecent(m, false);
            if (m.getSessionType() == SessionTypeEnum.P2P && !TextUtils.isEmpty(m.getSessionId()) && !m.getSessionId().equals(account)) {
                deliver(m.receivedCopy(), m.getSessionId());
            }
            TeamImpl team = m.getSessionType() == SessionTypeEnum.Team ? teams.get(m.getSessionId()) : null;
            for (String member : team == null ? new HashSet<String>() : team.members.keySet()) {
                if (!member.equals(account) && fromCloud.contains(member)) {
                    deliver(m.receivedCopy(), member); // a member who has had his teams (the others take it from the cloud at their login)
                }
            }
        }
        if (m.getSessionType() == SessionTypeEnum.Team) {
            keepInCloud(m);
        }
        if (m != message) {
            message.setStatus(MsgStatusEnum.success);
        }
        for (Observer<IMMessage> o : msgStatusObservers) {
            o.onEvent(message);
        }
        notifyRecent(recent);
        if (m.getSessionType() == SessionTypeEnum.P2P && !TextUtils.isEmpty(m.getSessionId()) && !m.getSessionId().equals(m.getFromAccount())) {
            offlineReply(m.getSessionId(), m.getFromAccount());
        }
    }

    /** A team message (its type and attachment too) is kept by the IM cloud, which gives it with the team to its members at their login. */
    private static void keepInCloud(MessageImpl m) {
        try {
            JSONObject ext = new JSONObject(m.getRemoteExtension() == null ? new HashMap<String, Object>() : m.getRemoteExtension());
            askCloud("/nimserver/msg/sendMsg.action?ope=1&msgid=" + m.getUuid() + "&from=" + URLEncoder.encode(m.getFromAccount(), "UTF-8")
                    + "&to=" + URLEncoder.encode(m.getSessionId(), "UTF-8") + "&body=" + URLEncoder.encode(String.valueOf(m.getContent()), "UTF-8")
                    + "&sendtime=" + m.getTime() + "&ext=" + URLEncoder.encode(ext.toString(), "UTF-8") + "&type=" + m.getMsgType().name()
                    + (m.getAttachment() == null ? "" : "&attach=" + URLEncoder.encode(m.getAttachment().toJson(true), "UTF-8")));
        } catch (Exception e) {
            // no cloud to ask: the message is kept here only
        }
    }

    /** A team made or changed here (its name, owner, members, extension) is kept by the IM cloud, which gives it to its members at their login. */
    void keepTeamInCloud(TeamImpl team) {
        try {
            String members;
            synchronized (this) {
                members = new JSONArray(team.members.keySet()).toString();
            }
            askCloud("/nimserver/team/keep.action?tid=" + URLEncoder.encode(team.getId(), "UTF-8") + "&tname=" + URLEncoder.encode(String.valueOf(team.name), "UTF-8")
                    + "&owner=" + URLEncoder.encode(team.getCreator(), "UTF-8") + "&members=" + URLEncoder.encode(members, "UTF-8")
                    + (team.extension == null ? "" : "&custom=" + URLEncoder.encode(team.extension, "UTF-8")));
        } catch (Exception e) {
            // no cloud to ask: the team is kept here only
        }
    }

    /**
     * A message to a merchant who is not signed in (here only the sender is): the offline auto reply that the merchant
     * saved on the app's server, if it is on, answers for him once its minutes have passed (0: at once), one at a time.
     */
    private void offlineReply(final String merchant, final String buyer) {
        final JSONObject module;
        try {
            JSONObject answer = askCloud("/nimserver/user/offlineReply.action?accid=" + URLEncoder.encode(merchant, "UTF-8"));
            module = answer == null ? null : answer.optJSONObject("module");
        } catch (Exception e) {
            return; // no cloud to ask
        }
        synchronized (this) {
            if (module == null || !"1".equals(module.optString("enableFlag")) || module.optString("messageContent").isEmpty()
                    || !replying.add(merchant + "/" + buyer)) {
                return;
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                reply(merchant, buyer, module.optString("messageContent"));
            }
        }, module.optLong("offlineReplyMinutes", 0) * 60000L);
    }

    /** The merchant's reply is kept in his history and reaches the buyer's account, unless the merchant has signed in meanwhile. */
    private void reply(String merchant, String buyer, String text) {
        MessageImpl in;
        RecentContactImpl recent;
        synchronized (this) {
            replying.remove(merchant + "/" + buyer);
            if (merchant.equals(account)) {
                return;
            }
            MessageImpl m = MessageImpl.outgoing(buyer, SessionTypeEnum.P2P, MsgTypeEnum.text);
            m.setFromAccount(merchant);
            m.setContent(text);
            m.setStatus(MsgStatusEnum.success);
            deliver(m, merchant);
            in = m.receivedCopy();
            if (!buyer.equals(account)) {
                deliver(in, buyer);
                return;
            }
            data().messages.add(in);
            recent = touchRecent(in, true);
        }
        List<IMMessage> list = new ArrayList<>();
        list.add(in);
        for (Observer<List<IMMessage>> o : receiveObservers) {
            o.onEvent(list);
        }
        notifyRecent(recent);
    }

    /** Stores a local message at the time given; with notify it reaches the receive and session observers. */
    void saveLocal(IMMessage message, boolean notify, long time) {
        MessageImpl m = MessageImpl.copyOf(message);
        RecentContactImpl recent = null;
        synchronized (this) {
            m.setTime(time);
            if (TextUtils.isEmpty(m.getFromAccount())) {
                m.setFromAccount(account);
            }
            if (findMessage(m.getUuid()) == null) {
                data().messages.add(m);
            }
            if (notify) {
                boolean countUnread = m.getDirect() == MsgDirectionEnum.In
                        && (m.getConfig() == null || m.getConfig().enableUnreadCount);
                recent = touchRecent(m, countUnread);
            }
        }
        if (notify) {
            List<IMMessage> list = new ArrayList<>();
            list.add(m);
            for (Observer<List<IMMessage>> o : receiveObservers) {
                o.onEvent(list);
            }
            notifyRecent(recent);
        }
    }

    /** A P2P message reaches an account, its peer's or its sender's (as the cloud delivers it): kept there, counted unread in its session if received. */
    private void deliver(MessageImpl in, String peer) {
        AccountData d = accounts.get(peer);
        if (d == null) {
            d = new AccountData();
            accounts.put(peer, d);
        }
        d.messages.add(in);
        String k = key(in.getSessionId(), in.getSessionType());
        RecentContactImpl recent = d.recents.get(k);
        if (recent == null) {
            recent = new RecentContactImpl(in.getSessionId(), in.getSessionType());
            d.recents.put(k, recent);
        }
        recent.update(in);
        if (in.getDirect() == MsgDirectionEnum.In) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
    }

    private RecentContactImpl touchRecent(MessageImpl m, boolean countUnread) {
        String k = key(m.getSessionId(), m.getSessionType());
        RecentContactImpl recent = data().recents.get(k);
        if (recent == null) {
            recent = new RecentContactImpl(m.getSessionId(), m.getSessionType());
            data().recents.put(k, recent);
        }
        if (recent.getRecentMessageId() == null || m.getTime() >= recent.getTime()) {
            recent.update(m);
        }
        boolean chatting = m.getSessionId() != null && m.getSessionId().equals(chattingAccount)
                && m.getSessionType() == chattingType;
        if (countUnread && !chatting) {
            recent.setUnreadCount(recent.getUnreadCount() + 1);
        }
        return recent;
    }

    private void notifyRecent(RecentContactImpl recent) {
        if (recent == null) {
            return;
        }
        List<RecentContact> list = new ArrayList<>();
        list.add(recent);
        notifyRecent(list);
    }

    private void notifyRecent(List<RecentContact> list) {
        if (list.isEmpty()) {
            return;
        }
        for (Observer<List<RecentContact>> o : recentObservers) {
            o.onEvent(new ArrayList<>(list));
        }
    }

    private MessageImpl findMessage(String uuid) {
        if (uuid == null) {
            return null;
        }
        for (MessageImpl m : data().messages) {
            if (uuid.equals(m.getUuid())) {
                return m;
            }
        }
        return null;
    }

    synchronized List<IMMessage> messagesByUuid(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        if (uuids == null) {
            return result;
        }
        for (String uuid : uuids) {
            MessageImpl m = findMessage(uuid);
            if (m != null) {
                result.add(m);
            }
        }
        return result;
    }

    synchronized List<IMMessage> query(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> session = new ArrayList<>();
        if (anchor == null) {
            return session;
        }
        long anchorTime = anchor.getTime();
        boolean older = direction != QueryDirectionEnum.QUERY_NEW;
        for (MessageImpl m : data().messages) {
            if (!same(m.getSessionId(), anchor.getSessionId()) || m.getSessionType() != anchor.getSessionType()
                    || m.isTheSame(anchor)) {
                continue;
            }
            // an anchor at time 0 stands for "now" when looking back
            if (older ? (anchorTime == 0 || m.getTime() <= anchorTime) : m.getTime() >= anchorTime) {
                session.add(m);
            }
        }
        sortByTime(session);
        if (limit > 0 && session.size() > limit) {
            session = older ? new ArrayList<>(session.subList(session.size() - limit, session.size()))
                    : new ArrayList<>(session.subList(0, limit));
        }
        if (!asc) {
            Collections.reverse(session);
        }
        return session;
    }

    synchronized IMMessage lastMessage(String contactId, SessionTypeEnum type) {
        MessageImpl last = null;
        for (MessageImpl m : data().messages) {
            if (same(m.getSessionId(), contactId) && m.getSessionType() == type
                    && (last == null || m.getTime() >= last.getTime())) {
                last = m;
            }
        }
        return last;
    }

    synchronized void clearHistory(String contactId, SessionTypeEnum type) {
        Iterator<MessageImpl> it = data().messages.iterator();
        while (it.hasNext()) {
            MessageImpl m = it.next();
            if (same(m.getSessionId(), contactId) && m.getSessionType() == type) {
                it.remove();
            }
        }
    }

    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private static void sortByTime(List<? extends IMMessage> list) {
        Collections.sort(list, new Comparator<IMMessage>() {
            @Override
            public int compare(IMMessage o1, IMMessage o2) {
                return Long.compare(o1.getTime(), o2.getTime());
            }
        });
    }

    // ---- recent contacts ----

    synchronized List<RecentContact> recents() {
        List<RecentContact> list = new ArrayList<RecentContact>(data().recents.values());
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact o1, RecentContact o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        return list;
    }

    /** Saves tag and extension of a session object the caller changed. */
    synchronized void updateRecent(RecentContact recent) {
        if (recent == null) {
            return;
        }
        RecentContactImpl stored = data().recents.get(key(recent.getContactId(), recent.getSessionType()));
        if (stored != null && stored != recent) {
            stored.setTag(recent.getTag());
            stored.setExtension(recent.getExtension());
        }
    }

    void deleteRecent(RecentContact recent) {
        RecentContactImpl removed;
        synchronized (this) {
            removed = recent == null ? null : data().recents.remove(key(recent.getContactId(), recent.getSessionType()));
        }
        if (removed != null) {
            for (Observer<RecentContact> o : recentDeletedObservers) {
                o.onEvent(removed);
            }
        }
    }

    void clearUnread(String contactId, SessionTypeEnum type) {
        RecentContactImpl recent;
        synchronized (this) {
            recent = data().recents.get(key(contactId, type));
            if (recent == null || recent.getUnreadCount() == 0) {
                return;
            }
            recent.setUnreadCount(0);
        }
        notifyRecent(recent);
    }

    void clearAllUnread() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            for (RecentContactImpl recent : data().recents.values()) {
                if (recent.getUnreadCount() > 0) {
                    recent.setUnreadCount(0);
                    changed.add(recent);
                }
            }
        }
        notifyRecent(changed);
    }

    synchronized int totalUnread() {
        int total = 0;
        for (RecentContactImpl recent : data().recents.values()) {
            total += recent.getUnreadCount();
        }
        return total;
    }

    void setChatting(String contactId, SessionTypeEnum type) {
        synchronized (this) {
            chattingAccount = contactId;
            chattingType = type;
        }
        if (contactId != null && type != null) {
            clearUnread(contactId, type);
        }
    }

    // ---- contacts' notify switch ----

    synchronized boolean isNeedNotify(String contact) {
        return !data().muted.contains(contact);
    }

    synchronized void setNotify(String contact, boolean notify) {
        if (notify) {
            data().muted.remove(contact);
        } else {
            data().muted.add(contact);
        }
    }

    // ---- users ----

    public synchronized NimUserInfo userOf(String user) {
        return user == null ? null : users.get(user);
    }

    synchronized NimUserInfo userOrCreate(String user) {
        UserInfoImpl info = users.get(user);
        if (info == null) {
            info = new UserInfoImpl(user);
            users.put(user, info);
        }
        return info;
    }

    // ---- teams ----

    synchronized TeamImpl team(String tid) {
        return tid == null ? null : teams.get(tid);
    }

    synchronized TeamImpl newTeam(com.netease.nimlib.sdk.team.constant.TeamTypeEnum type) {
        // The team id is made here rather than assigned by the NIM servers. It is the current
        // second, kept above the last id given, so a second team made within the same second gets
        // the last id plus one.
        long id = Math.max(System.currentTimeMillis() / 1000, lastTeamId + 1);
        lastTeamId = id;
        TeamImpl team = new TeamImpl(String.valueOf(id), account, type);
        teams.put(team.getId(), team);
        return team;
    }

    /** Posts a team notification from the logged-in account into the team's session, kept by the IM cloud for its members. */
    void teamNotification(String tid, NotificationType type, List<String> targets, String field, String value) {
        MessageImpl m = MessageImpl.outgoing(tid, SessionTypeEnum.Team, MsgTypeEnum.notification);
        m.setAttachment(new NotificationAttachment(type, targets, field, value));
        m.setStatus(MsgStatusEnum.success);
        saveLocal(m, true, System.currentTimeMillis());
        keepInCloud(m);
    }
}
