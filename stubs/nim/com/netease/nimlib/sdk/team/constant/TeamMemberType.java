// Stand-in for the NetEase IM SDK's TeamMemberType (com.netease.nimlib.sdk.team.constant): written from the app's calls, not the library's source.
package com.netease.nimlib.sdk.team.constant;

/** A member's role in a team. */
public enum TeamMemberType {
    Normal,
    Owner,
    Manager
}
