// Part of the NetEase IM SDK stand-in (not a class of the real SDK): the stored users, teams, members and sessions.
package com.netease.nimlib;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the in-memory users, teams, team members and recent sessions behind the IM services. Each
 * one implements its SDK model interface over plain mutable fields, and a team holds its members
 * by account in insertion order. Recent reads sender, type, content and time from its last
 * message.
 */
final class Records {

    static final class User implements NimUserInfo {
        final String account;
        String name;
        String avatar;
        String extension;

        User(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public String getExtension() {
            return extension;
        }
    }

    static final class TeamRecord implements Team {
        final String id;
        String name;
        String creator;
        final long createTime = System.currentTimeMillis();
        TeamMessageNotifyTypeEnum notifyType = TeamMessageNotifyTypeEnum.All;
        final Map<String, Member> members = new LinkedHashMap<>();

        TeamRecord(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        /**
         * This stub always returns null here, whereas the SDK returns the team's set icon;
         * introduce and announcement below are the same.
         */
        @Override
        public String getIcon() {
            return null;
        }

        @Override
        public String getIntroduce() {
            return null;
        }

        @Override
        public String getAnnouncement() {
            return null;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public long getCreateTime() {
            return createTime;
        }

        @Override
        public int getMemberCount() {
            return members.size();
        }

        @Override
        public boolean isMyTeam() {
            return ImStore.account != null && members.containsKey(ImStore.account);
        }

        @Override
        public TeamMessageNotifyTypeEnum getMessageNotifyType() {
            return notifyType;
        }
    }

    static final class Member implements TeamMember {
        final String tid;
        final String account;
        TeamMemberType type;
        String teamNick;
        boolean mute;

        Member(String tid, String account, TeamMemberType type) {
            this.tid = tid;
            this.account = account;
            this.type = type;
        }

        @Override
        public String getTid() {
            return tid;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public TeamMemberType getType() {
            return type;
        }

        @Override
        public String getTeamNick() {
            return teamNick;
        }

        @Override
        public boolean isMute() {
            return mute;
        }

        /**
         * This stub always returns true, while the SDK reports false for someone who has left the
         * team.
         */
        @Override
        public boolean isInTeam() {
            return true;
        }
    }

    /** A session of the recent list; it shows its last message. */
    static final class Recent implements RecentContact {
        final String contactId;
        final SessionTypeEnum sessionType;
        ImMessage last;
        int unreadCount;
        Map<String, Object> extension = new HashMap<>();

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getFromAccount() {
            return last.getFromAccount();
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last.getMsgType();
        }

        @Override
        public String getContent() {
            return last.getContent();
        }

        @Override
        public MsgAttachment getAttachment() {
            return last.getAttachment();
        }

        @Override
        public long getTime() {
            return last.getTime();
        }

        @Override
        public int getUnreadCount() {
            return unreadCount;
        }

        @Override
        public Map<String, Object> getExtension() {
            return extension;
        }

        @Override
        public void setExtension(Map<String, Object> extension) {
            this.extension = extension;
        }
    }

    private Records() {
    }
}
