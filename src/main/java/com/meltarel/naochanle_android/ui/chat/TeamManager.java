/*
 * Wraps team (discussion group) operations for the app. The REST methods each build their input,
 * either a JSON body made with Gson or ids placed in the URL. They fire one asynchronous request
 * through RequestManagerNew and forward the outcome to the TeamCallBack passed in, with code 1 on
 * success. The remaining methods talk to the NIM SDK directly. They read cached user info and
 * parse its JSON extension into an app user id, post tip messages into a team or chat room, and
 * check membership against TeamDataCache. Callers reach all of it through the shared instance from
 * getInstance.
 */
package com.meltarel.naochanle_android.ui.chat;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.ExtensionUserInfo;
import com.meltarel.naochanle_android.bean.RoleEntity;
import com.meltarel.naochanle_android.bean.TeamInfoEntity;
import com.meltarel.naochanle_android.bean.TeamManageReqEntity;
import com.meltarel.naochanle_android.bean.TeamManageResEntity;
import com.meltarel.naochanle_android.bean.TeamMemberEntity;
import com.meltarel.naochanle_android.bean.TeamMemberInfo;
import com.meltarel.naochanle_android.chatsession.extension.TopicTipAttachment;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManager;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.yunxin.cache.TeamDataCache;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 讨论组管理器 单例
 */
public class TeamManager<T> {

    /**
     * The request methods below report to the callback given as their own parameter, which shadows
     * this field inside them.
     */
    public TeamCallBack callBack;
    /**
     * Marked volatile so that a thread which sees the reference set by the double-checked creation
     * also sees a fully constructed object.
     */
    private static volatile TeamManager mInstance;

    /**
     * Double-checked lazy creation: the unlocked first check skips locking once the instance
     * exists. The second check inside the lock stops two threads that both saw null from each
     * creating one. The lock object is the RequestManager class, so it is shared with any code
     * that synchronizes on that class.
     */
    public static TeamManager getInstance() {
        if (mInstance == null) {
            synchronized (RequestManager.class) {
                if (mInstance == null) {
                    mInstance = new TeamManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 申请 team 成员
     */
    public void applyJoinTeam(TeamManageReqEntity entity, final TeamCallBack callBack){
        Gson gson = new Gson();
        // The request bean becomes the JSON body, and its serialized fields become the body's
        // keys.
        String jsonStr = gson.toJson(entity);

        RequestManagerNew.getInstance().requestPostByAsyn(API.getInstance().URL_ABOUT_TEAM_MEMBERS,
                jsonStr, new ReqCallBackNew<TeamManageResEntity>() {
                    @Override
                    public void onReqSuccess(TeamManageResEntity result) {
                        // Code 1 is the only success code this class passes to onSuccess. Callers
                        // must cast obj to the type the matching ReqCallBackNew parses, here
                        // TeamManageResEntity.
                        callBack.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        // This path only delivers a message string, so it is wrapped in a new
                        // ErrorBean to give callers a single error type. onReqFailed already has
                        // an ErrorBean and passes it through unchanged.
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(errorInfo);
                        callBack.onFailure(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        callBack.onReqFailed(errorBean);
                    }
                });
    }

    /**
     * 移除team成员
     */
    public void removeTeamMember(String teamId, String user_id, String isActive, final TeamCallBack callBack){
        // Sent empty, because the team id and user id are already written into the URL path below.
        HashMap<String,String> param_path = new HashMap<>();

        HashMap<String,String> param_query = new HashMap<>();
        // is_active goes into the query map only for a non-empty value, so null or an empty string
        // sends no query parameters.
        if (!TextUtils.isEmpty(isActive)) {
            param_query.put("is_active", isActive);
        }
        // The path is plain concatenation, e.g. teamId "t1" and user_id "u9" give
        // URL_ABOUT_TEAM_MEMBERS + "/t1/member/u9". The PUT in transferTeam targets this same URL.
        RequestManagerNew.getInstance().requestDeleteByAsyn(API.getInstance().URL_ABOUT_TEAM_MEMBERS + "/" + teamId + "/member/" + user_id,
                param_query, param_path, new ReqCallBackNew<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        callBack.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(errorInfo);
                        callBack.onFailure(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        callBack.onReqFailed(errorBean);
                    }
                });
    }

    /**
     * 解散team
     */
    public void dismissTeam(String teamId, final TeamCallBack callBack){
        HashMap<String,String> param_path = new HashMap<>();

        HashMap<String,String> param_query = new HashMap<>();

        // Deletes the team resource itself under URL_ABOUT_TEAM rather than a member under the
        // members endpoint. Both maps are sent empty.
        RequestManagerNew.getInstance().requestDeleteByAsyn(API.getInstance().URL_ABOUT_TEAM + "/" + teamId,
                param_query, param_path, new ReqCallBackNew<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        callBack.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(errorInfo);
                        callBack.onFailure(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        callBack.onReqFailed(errorBean);
                    }
                });
    }

    /**
     * 转移team
     */
    public void transferTeam(RoleEntity entity, String teamId, String user_id, final TeamCallBack callBack){
        Gson gson = new Gson();
        // The RoleEntity is the PUT body for user_id within teamId, and the reply is parsed as a
        // TeamMemberInfo before it reaches onSuccess.
        String jsonStr = gson.toJson(entity);

        RequestManagerNew.getInstance().requestPutByAsyn(API.getInstance().URL_ABOUT_TEAM_MEMBERS + "/" + teamId + "/member/" + user_id,
                jsonStr, new ReqCallBackNew<TeamMemberInfo>() {
                    @Override
                    public void onReqSuccess(TeamMemberInfo result) {
                        callBack.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(errorInfo);
                        callBack.onFailure(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        callBack.onReqFailed(errorBean);
                    }
                });
    }


    /**
     * 查询team详情
     */
    public void getTeamInfo(String teamId, final TeamCallBack callBack){
        HashMap<String,String> param_path = new HashMap<>();
        // GET of a single team; the empty map adds no parameters and the reply is parsed as a
        // TeamInfoEntity.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ABOUT_TEAM + "/" + teamId,
                param_path, new ReqCallBackNew<TeamInfoEntity>() {
                    @Override
                    public void onReqSuccess(TeamInfoEntity result) {
                        callBack.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(errorInfo);
                        callBack.onFailure(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        callBack.onReqFailed(errorBean);
                    }
                });
    }


    /**
     * 查询team user列表
     */
    public void getTeamMemberList(String teamId, final TeamCallBack callBack){
        HashMap<String,String> param_path = new HashMap<>();
        // Same id-in-path GET against the members endpoint; onSuccess receives the parsed List of
        // TeamMemberEntity as obj.
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_ABOUT_TEAM_MEMBERS + "/" + teamId,
                param_path, new ReqCallBackNew<List<TeamMemberEntity>>() {
                    @Override
                    public void onReqSuccess(List<TeamMemberEntity> result) {
                        callBack.onSuccess(1, result);
                    }

                    @Override
                    public void onFailure(String errorInfo) {
                        ErrorBean errorBean = new ErrorBean();
                        errorBean.setMsg(errorInfo);
                        callBack.onFailure(errorBean);
                    }

                    @Override
                    public void onReqFailed(ErrorBean errorBean) {
                        callBack.onReqFailed(errorBean);
                    }
                });
    }

    /**
     * Maps a NIM account to the app's own user id, which is kept inside the account's JSON
     * extension string rather than in a NIM field.
     */
    public String getUserIdByNimAccount(String nimAccount){
        // This reads the SDK's local user cache only. If the account was never fetched, userInfo
        // is null and "" is returned.
        NimUserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(nimAccount);
        if (userInfo == null) {
            return "";
        }
        String extentsionStr = userInfo.getExtension();
        // Gson returns null for a null or empty extension, which falls through to "". Malformed
        // JSON makes fromJson throw instead of returning.
        ExtensionUserInfo entity = new Gson().fromJson(extentsionStr, ExtensionUserInfo.class);
        if (entity != null) {
            // May still be null when the extension JSON has no user_id key.
            return entity.user_id;
        }
        return "";
    }


    public void sendNewTeamTip(String teamId, String content){
        Map<String, Object> content1 = new HashMap<>(1);
        // The same text is also put into the remote extension under the key "content", so
        // receivers can read it from either place.
        content1.put("content", content);
        IMMessage message = MessageBuilder.createTipMessage(teamId, SessionTypeEnum.Team);
        message.setContent(content);
        message.setRemoteExtension(content1);
        CustomMessageConfig config = new CustomMessageConfig();
        // Keeps this tip from raising the session's unread count.
        config.enableUnreadCount = false;
        message.setConfig(config);
        // Set before the local save so the stored copy already counts as delivered. The same
        // message object is then saved and sent.
        message.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        NIMClient.getService(MsgService.class).sendMessage(message, true);
    }

    public void sendNewChatRoomTip(String roomId, String content){
        // Chat rooms get a custom message carrying a TopicTipAttachment instead of a tip message,
        // and it is sent without a local save first.
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, new TopicTipAttachment(content));
        NIMClient.getService(ChatRoomService.class).sendMessage(message, true);
    }

    public TeamMember getTeamMemberInTeam(String teamId, String yunxinAcount){
        // Looks only in the app's TeamDataCache; nothing is fetched from the network here.
        return TeamDataCache.getInstance().getTeamMember(teamId, yunxinAcount);
    }

    /**
     * 检查是否是这个讨论组的成员
     *
     * @param yunxinTeamId 云信讨论组ID
     * @return true or false
     */
    public boolean isInTeam(Context context, String yunxinTeamId) {
        boolean can_return = true;
        Team team = TeamDataCache.getInstance().getTeamById(yunxinTeamId);
        // Membership is judged purely from the local cache: an uncached team, or one where
        // isMyTeam is false, shows the team_invalid_tip toast and returns false.
        if (team == null || !team.isMyTeam()) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.team_invalid_tip), false);
            return false;
        }
        return can_return;
    }

    /**
     * 根据用户id获取用户扩展信息
     */
    public void getExtentionInfo(String yunxin_acount, final TeamCallBack callBack){
        List<String> accounts = new ArrayList<>();
        accounts.add(yunxin_acount);
        // Asks the server for this one account. onSuccess is called only when the list is
        // non-empty, the first user and its extension are non-null, and the extension parses to
        // non-null. A null parse shows the user-not-exist toast instead. In every other case,
        // including onFailed and onException, no TeamCallBack method is called.
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> users) {
                if (users != null && users.size() > 0) {
                    NimUserInfo userInfo = users.get(0);
                    if (userInfo != null) {
                        String userExtention = userInfo.getExtension();
                        if (userExtention != null) {
                            ExtensionUserInfo infoEntity = new Gson().fromJson(userInfo.getExtension(), ExtensionUserInfo.class);
                            if (infoEntity == null) {
                                CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.string_user_not_exist), false);
                            } else {
                                callBack.onSuccess(1, infoEntity);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    public void getMemberListByNim(final String mTeamId) {
        NIMClient.getService(TeamService.class).queryMemberList(mTeamId)
                .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                    }
                });
    }

    public static void synSingleUserInfo(String account) {
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        // Starts a server fetch for the account with no callback attached, so completion is not
        // observed here.
        NIMClient.getService(UserService.class).fetchUserInfo(accounts);
    }


    /**
     * onSuccess receives code 1 and an obj whose type depends on the calling method. onFailure
     * carries an ErrorBean holding only the request layer's message string. onReqFailed carries
     * the request layer's own ErrorBean.
     */
    public interface TeamCallBack<T> {
        void onFailure(ErrorBean errorBean);

        void onSuccess(int code, T obj);

        void onReqFailed(ErrorBean errorBean);
    }
}
