// Part of the NetEase IM SDK stand-in (not a class of the real SDK): the in-memory IM server and the services over it.
package com.netease.nimlib;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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

/**
 * Everything the IM services know, kept in memory for the life of the process: the signed-in
 * account, user profiles, chat rooms with their members and messages, teams with their members,
 * session messages and the recent-session list. A chat room becomes known when it is first
 * entered. Teams and user profiles are made on the server side in the real service (by the app's
 * backend); here whoever runs the program puts them in with {@link #putUser}, {@link #putTeam}
 * and {@link #putTeamMember}, or has them read from a data folder's im/server.json with
 * {@link #load}. Sent messages are stored and handed to the registered observers.
 */
public final class ImStore {

    /** the failure codes the app tells apart */
    static final int CODE_NOT_LOGGED_IN = 1000;
    static final int CODE_NOT_FOUND = 404;
    static final int CODE_IN_BLACKLIST = 13003;

    static String account;
    private static final Map<String, Records.User> users = new HashMap<>();
    private static final Map<String, Room> rooms = new HashMap<>();
    private static final Map<String, Records.TeamRecord> teams = new LinkedHashMap<>();
    private static final Map<String, List<ImMessage>> sessions = new HashMap<>();
    private static final Map<String, Records.Recent> recents = new HashMap<>();
    private static final List<Observer<List<ChatRoomMessage>>> roomObservers = new ArrayList<>();
    private static final List<Observer<List<IMMessage>>> msgObservers = new ArrayList<>();
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Handler mainHandler;

    static {
        services.put(AuthService.class, new Auth());
        services.put(ChatRoomService.class, new ChatRooms());
        services.put(ChatRoomServiceObserver.class, new ChatRoomObservers());
        services.put(MsgService.class, new Messages());
        services.put(MsgServiceObserve.class, new MessageObservers());
        services.put(SystemMessageService.class, new SystemMessages());
        services.put(TeamService.class, new Teams());
        services.put(UserService.class, new Users());
    }

    private static final class Room {
        final String id;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final Set<String> entered = new HashSet<>();
        final List<ImMessage> messages = new ArrayList<>();

        Room(String id) {
            this.id = id;
        }
    }

    private ImStore() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T service(Class<T> clazz) {
        return (T) services.get(clazz);
    }

    // ---- the server side: profiles and teams made by the app's backend in the real service ----

    public static synchronized void putUser(String account, String name, String avatar, String extension) {
        Records.User user = user(account);
        user.name = name;
        user.avatar = avatar;
        user.extension = extension;
    }

    public static synchronized void putTeam(String teamId, String name, String creator) {
        Records.TeamRecord team = teams.get(teamId);
        if (team == null) {
            team = new Records.TeamRecord(teamId);
            teams.put(teamId, team);
        }
        team.name = name;
        team.creator = creator;
    }

    public static synchronized void putTeamMember(String teamId, String account, TeamMemberType type) {
        Records.TeamRecord team = teams.get(teamId);
        Records.Member member = team.members.get(account);
        if (member == null) {
            team.members.put(account, new Records.Member(teamId, account, type));
        } else {
            member.type = type;
        }
        user(account);
    }

    /**
     * Puts in the users and teams of dataDir/im/server.json: {"users":[{account, name, avatar,
     * extension}], "teams":[{tid, name, creator, members: {account: Owner|Manager|Normal}}]}.
     * No file, nothing.
     */
    public static synchronized void load(File dataDir) throws IOException, JSONException {
        File file = new File(dataDir, "im/server.json");
        if (!file.isFile()) {
            return;
        }
        JSONObject server = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        JSONArray list = server.optJSONArray("users");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject user = list.getJSONObject(i);
            putUser(user.getString("account"), user.optString("name", null), user.optString("avatar", null),
                    user.optString("extension", null));
        }
        list = server.optJSONArray("teams");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject team = list.getJSONObject(i);
            String tid = team.getString("tid");
            putTeam(tid, team.optString("name", null), team.optString("creator", null));
            JSONObject members = team.getJSONObject("members");
            for (Iterator<String> it = members.keys(); it.hasNext(); ) {
                String member = it.next();
                putTeamMember(tid, member, TeamMemberType.valueOf(members.getString(member)));
            }
        }
    }

    // ---- shared helpers ----

    static void post(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    private static Records.User user(String account) {
        Records.User user = users.get(account);
        if (user == null) {
            user = new Records.User(account);
            users.put(account, user);
        }
        return user;
    }

    /** Replaces a message of the same uuid (a message saved and then sent is stored once). */
    private static void store(List<ImMessage> list, ImMessage message) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getUuid().equals(message.getUuid())) {
                list.set(i, message);
                return;
            }
        }
        list.add(message);
    }

    private static <T> void deliver(List<Observer<List<T>>> observers, T message) {
        final List<Observer<List<T>>> targets = new ArrayList<>(observers);
        final List<T> event = Collections.singletonList(message);
        post(new Runnable() {
            @Override
            public void run() {
                for (Observer<List<T>> observer : targets) {
                    observer.onEvent(event);
                }
            }
        });
    }

    private static String sessionKey(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    /** Keeps a session message and shows it as the session's last one in the recent list. */
    private static void storeSessionMessage(ImMessage message) {
        String key = sessionKey(message.getSessionId(), message.getSessionType());
        List<ImMessage> list = sessions.get(key);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key, list);
        }
        store(list, message);
        Records.Recent recent = recents.get(key);
        if (recent == null) {
            recent = new Records.Recent(message.getSessionId(), message.getSessionType());
            recents.put(key, recent);
        }
        recent.last = message;
        if (message.countsUnread() && account != null && !account.equals(message.getFromAccount())) {
            recent.unreadCount++;
        }
    }

    // ---- the services ----

    private static final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            synchronized (ImStore.class) {
                // Only the account is read from info, so every login succeeds and a second call
                // just switches account, whereas the SDK's login is checked by the server and can
                // fail.
                account = info.getAccount();
                user(account);
            }
            return Answer.success(info);
        }
    }

    private static final class ChatRooms implements ChatRoomService {
        @Override
        public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
            synchronized (ImStore.class) {
                if (account == null) {
                    return Answer.failed(CODE_NOT_LOGGED_IN);
                }
                String roomId = data.getRoomId();
                Room room = rooms.get(roomId);
                // An unknown room is made on first entry, while the SDK fails to enter a room the
                // server has not created; retryCount is ignored here.
                if (room == null) {
                    room = new Room(roomId);
                    rooms.put(roomId, room);
                }
                ChatRoomMember member = room.members.get(account);
                if (member != null && member.getMemberType() == MemberType.LIMITED) {
                    return Answer.failed(CODE_IN_BLACKLIST);
                }
                if (member == null) {
                    Records.User user = user(account);
                    member = new ChatRoomMember(roomId, account, MemberType.NORMAL, user.name, user.avatar);
                    room.members.put(account, member);
                }
                room.entered.add(account);
                return Answer.success(new EnterChatRoomResultData(roomId, new ChatRoomInfo(roomId), member));
            }
        }

        @Override
        public void exitChatRoom(String roomId) {
            synchronized (ImStore.class) {
                Room room = rooms.get(roomId);
                if (room != null) {
                    room.entered.remove(account);
                }
            }
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType memberQueryType, long time, int limit) {
            synchronized (ImStore.class) {
                Room room = rooms.get(roomId);
                if (room == null) {
                    return Answer.failed(CODE_NOT_FOUND);
                }
                // memberQueryType and time are ignored: every member the room holds, including
                // those who have left and those blacklisted, comes back in the order they were
                // first added, cut to limit, whereas the SDK filters by member type and pages back
                // from time.
                List<ChatRoomMember> result = new ArrayList<>(room.members.values());
                return Answer.success(new ArrayList<>(result.subList(0, Math.min(limit, result.size()))));
            }
        }

        @Override
        public InvocationFuture<List<ChatRoomMember>> fetchRoomMembersByIds(String roomId, List<String> accounts) {
            synchronized (ImStore.class) {
                Room room = rooms.get(roomId);
                if (room == null) {
                    return Answer.failed(CODE_NOT_FOUND);
                }
                List<ChatRoomMember> result = new ArrayList<>();
                for (String id : accounts) {
                    ChatRoomMember member = room.members.get(id);
                    if (member != null) {
                        result.add(member);
                    }
                }
                return Answer.success(result);
            }
        }

        @Override
        public InvocationFuture<ChatRoomMember> markChatRoomBlackList(boolean isAdd, MemberOption memberOption) {
            synchronized (ImStore.class) {
                Room room = rooms.get(memberOption.getRoomId());
                if (room == null) {
                    return Answer.failed(CODE_NOT_FOUND);
                }
                // There is no check of the caller's role, so anyone may blacklist or unblacklist,
                // unlike the SDK, where only the creator or a manager can; the member is rebuilt
                // from the profile, and a blacklisted one is put out of the entered set.
                Records.User user = user(memberOption.getAccount());
                ChatRoomMember member = new ChatRoomMember(room.id, user.account,
                        isAdd ? MemberType.LIMITED : MemberType.NORMAL, user.name, user.avatar);
                room.members.put(member.getAccount(), member);
                if (isAdd) {
                    room.entered.remove(member.getAccount());
                }
                return Answer.success(member);
            }
        }

        @Override
        public InvocationFuture<Void> sendMessage(ChatRoomMessage msg, boolean resend) {
            ImMessage message = (ImMessage) msg;
            synchronized (ImStore.class) {
                Room room = rooms.get(message.getSessionId());
                if (room == null || !room.entered.contains(message.getFromAccount())) {
                    message.setStatus(MsgStatusEnum.fail);
                    return Answer.failed(CODE_NOT_FOUND);
                }
                message.setStatus(MsgStatusEnum.success);
                store(room.messages, message);
                // The sender's own registered observers get the message too, unlike the SDK, whose
                // receive observer is told only of messages arriving from others.
                deliver(roomObservers, (ChatRoomMessage) message);
            }
            return Answer.success(null);
        }

        @Override
        public InvocationFuture<List<ChatRoomMessage>> pullMessageHistory(String roomId, long startTime, int limit) {
            synchronized (ImStore.class) {
                Room room = rooms.get(roomId);
                List<ChatRoomMessage> result = new ArrayList<>();
                if (room != null) {
                    long before = startTime == 0 ? Long.MAX_VALUE : startTime;
                    for (int i = room.messages.size() - 1; i >= 0 && result.size() < limit; i--) {
                        if (room.messages.get(i).getTime() < before) {
                            result.add(room.messages.get(i));
                        }
                    }
                }
                return Answer.success(result);
            }
        }
    }

    private static final class ChatRoomObservers implements ChatRoomServiceObserver {
        @Override
        public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
            synchronized (ImStore.class) {
                roomObservers.remove(observer);
                if (register) {
                    roomObservers.add(observer);
                }
            }
        }
    }

    private static final class Messages implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
            ImMessage message = (ImMessage) msg;
            synchronized (ImStore.class) {
                // Sending succeeds whether or not an account is signed in, and the message reaches
                // this process's own receive observers; the SDK sends it through the server and
                // does not hand a sent message back to the sender's receive observer.
                message.setStatus(MsgStatusEnum.success);
                storeSessionMessage(message);
                deliver(msgObservers, (IMMessage) message);
            }
            return Answer.success(null);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
            synchronized (ImStore.class) {
                storeSessionMessage((ImMessage) msg);
            }
            return Answer.success(null);
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
            synchronized (ImStore.class) {
                List<ImMessage> list = sessions.get(sessionKey(account, sessionType));
                List<IMMessage> result = new ArrayList<>();
                if (list != null) {
                    int end = (int) Math.max(0, list.size() - offset);
                    result.addAll(list.subList(Math.max(0, end - limit), end));
                }
                return Answer.success(result);
            }
        }

        @Override
        public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
            synchronized (ImStore.class) {
                sessions.remove(sessionKey(account, sessionType));
            }
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            synchronized (ImStore.class) {
                List<RecentContact> result = new ArrayList<RecentContact>(recents.values());
                Collections.sort(result, new Comparator<RecentContact>() {
                    @Override
                    public int compare(RecentContact a, RecentContact b) {
                        return Long.compare(b.getTime(), a.getTime());
                    }
                });
                return Answer.success(result);
            }
        }
    }

    private static final class MessageObservers implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            synchronized (ImStore.class) {
                msgObservers.remove(observer);
                if (register) {
                    msgObservers.add(observer);
                }
            }
        }
    }

    private static final class SystemMessages implements SystemMessageService {
        @Override
        public int querySystemMessageUnreadCountBlock() {
            // Always 0, whereas the SDK counts the unread system messages it holds.
            return 0;
        }

        @Override
        public InvocationFuture<List<SystemMessage>> querySystemMessages(int offset, int limit) {
            // Always empty, since no system message is ever stored; the SDK returns those it has
            // kept locally.
            return Answer.success((List<SystemMessage>) new ArrayList<SystemMessage>());
        }
    }

    private static final class Teams implements TeamService {
        @Override
        public Team queryTeamBlock(String teamId) {
            synchronized (ImStore.class) {
                return teams.get(teamId);
            }
        }

        @Override
        public InvocationFuture<Team> queryTeam(String teamId) {
            Team team = queryTeamBlock(teamId);
            return team == null ? Answer.<Team>failed(CODE_NOT_FOUND) : Answer.success(team);
        }

        @Override
        public InvocationFuture<List<Team>> queryTeamList() {
            synchronized (ImStore.class) {
                List<Team> result = new ArrayList<>();
                for (Records.TeamRecord team : teams.values()) {
                    if (team.isMyTeam()) {
                        result.add(team);
                    }
                }
                return Answer.success(result);
            }
        }

        @Override
        public TeamMember queryTeamMemberBlock(String teamId, String account) {
            synchronized (ImStore.class) {
                Records.TeamRecord team = teams.get(teamId);
                return team == null ? null : team.members.get(account);
            }
        }

        @Override
        public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
            synchronized (ImStore.class) {
                Records.TeamRecord team = teams.get(teamId);
                if (team == null) {
                    return Answer.failed(CODE_NOT_FOUND);
                }
                return Answer.success((List<TeamMember>) new ArrayList<TeamMember>(team.members.values()));
            }
        }

        @Override
        public InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType) {
            synchronized (ImStore.class) {
                Records.TeamRecord team = teams.get(teamId);
                if (team == null) {
                    return Answer.failed(CODE_NOT_FOUND);
                }
                team.notifyType = notifyType;
                return Answer.success(null);
            }
        }

        @Override
        public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
            synchronized (ImStore.class) {
                // No role check here, so anyone may mute any member; in the SDK only the team
                // owner or a manager can.
                Records.Member member = member(teamId, account);
                if (member == null) {
                    return Answer.failed(CODE_NOT_FOUND);
                }
                member.mute = mute;
                return Answer.success(null);
            }
        }

        @Override
        public InvocationFuture<Void> updateMemberNick(String teamId, String account, String nick) {
            synchronized (ImStore.class) {
                // Likewise unchecked, whereas the SDK lets a member change only their own team
                // nickname unless they are the owner or a manager.
                Records.Member member = member(teamId, account);
                if (member == null) {
                    return Answer.failed(CODE_NOT_FOUND);
                }
                member.teamNick = nick;
                return Answer.success(null);
            }
        }

        private Records.Member member(String teamId, String account) {
            Records.TeamRecord team = teams.get(teamId);
            return team == null ? null : team.members.get(account);
        }
    }

    private static final class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String account) {
            synchronized (ImStore.class) {
                return users.get(account);
            }
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            synchronized (ImStore.class) {
                List<NimUserInfo> result = new ArrayList<>();
                for (String id : accounts) {
                    Records.User user = users.get(id);
                    if (user != null) {
                        result.add(user);
                    }
                }
                return Answer.success(result);
            }
        }
    }
}
