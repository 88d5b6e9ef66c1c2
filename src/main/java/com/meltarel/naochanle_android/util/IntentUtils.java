/*
 * Turns taps into screen launches. Each public static method packs its arguments into a Bundle
 * under fixed string keys and starts one native activity, a FlutterBoost page or the system
 * dialer. Many launchers first consult NoFastClickUtils.isFastClick(), MyApplication.isLogin,
 * NetUtils.isNetworkConnected or JwtUtils.JWTParse, and depending on the result they return early,
 * show a toast or divert to intentToLogin. The buildPay* methods assemble a PayReqEntity from
 * prices and cart rows and hand it to intentPayConfirm or intentCartPayConfirm, which open the
 * payment screens. intentToAppContentDetail and intentContentDetail map a numeric jump code plus a
 * source id to one of these launchers, or to a Flutter route whose parameters start from the JSON
 * in PublicUtil.getHeaders().
 */
package com.meltarel.naochanle_android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.CourseVideoEntity;
import com.meltarel.naochanle_android.bean.HeaderBean;
import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity;
import com.meltarel.naochanle_android.bean.PayReqEntity;
import com.meltarel.naochanle_android.bean.RoomMemberBean;
import com.meltarel.naochanle_android.bean.TeacherArticalBean;
import com.meltarel.naochanle_android.bean.know.KnowDetailBean;
import com.meltarel.naochanle_android.bean.order.AddressBean;
import com.meltarel.naochanle_android.bean.order.ShopCartBean;
import com.meltarel.naochanle_android.bean.pointsmall.ProductEntity;
import com.meltarel.naochanle_android.bean.product.ProductBean;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiHeaderEntity;
import com.meltarel.naochanle_android.bean.zhuzi.ZhuZiPackageBean;
import com.meltarel.naochanle_android.db.bean.VoiceBean;
import com.meltarel.naochanle_android.global.contants.UserConstants;
import com.meltarel.naochanle_android.mvp.ui.ACT_LiuyuTalk;
import com.meltarel.naochanle_android.mvp.ui.classroom.ACT_CourseList;
import com.meltarel.naochanle_android.mvp.ui.classroom.ACT_TeacherCourseDetailNew;
import com.meltarel.naochanle_android.mvp.ui.dailycourse.ACT_DailyCourseNew;
import com.meltarel.naochanle_android.mvp.ui.home.ACT_GuideThemeDetail;
import com.meltarel.naochanle_android.mvp.ui.home.ACT_KnowPlayThemeDetail;
import com.meltarel.naochanle_android.mvp.ui.home.ACT_TeacherArticleDetail;
import com.meltarel.naochanle_android.mvp.ui.home.readme.ACT_ReadmeDetail;
import com.meltarel.naochanle_android.mvp.ui.live.ACT_LiveDetail;
import com.meltarel.naochanle_android.mvp.ui.pointsmall.ACT_PointsMall;
import com.meltarel.naochanle_android.mvp.ui.pointsmall.ACT_PointsRecord;
import com.meltarel.naochanle_android.mvp.ui.pointsmall.ACT_ProductDetails;
import com.meltarel.naochanle_android.mvp.ui.pointsmall.ACT_SubmitOrders;
import com.meltarel.naochanle_android.mvp.ui.vipcard.ACT_VipCardNew;
import com.meltarel.naochanle_android.mvp.ui.weekcourse.ACT_WeekCourse;
import com.meltarel.naochanle_android.mvp.ui.weekcourse.ACT_WeekCourseAllPhase;
import com.meltarel.naochanle_android.mvp.ui.weekcourse.ACT_WeekCourseAllSeason;
import com.meltarel.naochanle_android.mvp.ui.weekcourse.ACT_WeekCourseDetail;
import com.meltarel.naochanle_android.ui.chat.ACT_ManageTeamInfo;
import com.meltarel.naochanle_android.ui.chat.ACT_MemberInfo;
import com.meltarel.naochanle_android.ui.chat.ACT_TeamInfo;
import com.meltarel.naochanle_android.ui.chat.discuss.ACT_DiscussDetail;
import com.meltarel.naochanle_android.ui.chatroom.ACT_ChatRoomMessage;
import com.meltarel.naochanle_android.ui.chatroom.ACT_ManageRoomInfo;
import com.meltarel.naochanle_android.ui.chatroom.ACT_RoomMemberInfo;
import com.meltarel.naochanle_android.ui.common.ACT_ProductInfo;
import com.meltarel.naochanle_android.ui.ebook.ACT_BookFeaturedSelectAll;
import com.meltarel.naochanle_android.ui.ebook.ACT_BookShelfSelectAll;
import com.meltarel.naochanle_android.ui.ebook.ACT_EBookDetail;
import com.meltarel.naochanle_android.ui.ebook.ACT_EBookPreOnlinDetail;
import com.meltarel.naochanle_android.ui.ebook.ACT_EbookList;
import com.meltarel.naochanle_android.ui.ebook.ACT_PhotoBrowse;
import com.meltarel.naochanle_android.ui.entitybook.ACT_EntityBookDetail;
import com.meltarel.naochanle_android.ui.entitybook.ACT_EntityBookList;
import com.meltarel.naochanle_android.ui.guide.ACT_FreeVip;
import com.meltarel.naochanle_android.ui.guide.ACT_SetInterest;
import com.meltarel.naochanle_android.ui.home.WorldDetailsActivity;
import com.meltarel.naochanle_android.ui.know.ACT_Calendar;
import com.meltarel.naochanle_android.ui.know.ACT_CommonAuditionList;
import com.meltarel.naochanle_android.ui.know.ACT_CommonKnow;
import com.meltarel.naochanle_android.ui.know.ACT_CommonKnowDetailNew;
import com.meltarel.naochanle_android.ui.knowledge.ACT_AnswerLook;
import com.meltarel.naochanle_android.ui.knowledge.ACT_KnowledgeAnswer;
import com.meltarel.naochanle_android.ui.knowledge.values.ACT_AnswerLookValues;
import com.meltarel.naochanle_android.ui.knowledge.values.ACT_KnowledgeAnswerValues;
import com.meltarel.naochanle_android.ui.login.ACT_Login;
import com.meltarel.naochanle_android.ui.mine.ACT_CommonSettingPage;
import com.meltarel.naochanle_android.ui.mine.ACT_InviteCourtesy;
import com.meltarel.naochanle_android.ui.mine.ACT_MyPreview;
import com.meltarel.naochanle_android.ui.mine.ACT_MyVote;
import com.meltarel.naochanle_android.ui.mine.ACT_MyWallet;
import com.meltarel.naochanle_android.ui.mine.ACT_UserInfo;
import com.meltarel.naochanle_android.ui.order.ACT_AddAddress;
import com.meltarel.naochanle_android.ui.order.ACT_ManagerAddress;
import com.meltarel.naochanle_android.ui.order.ACT_MyOrder;
import com.meltarel.naochanle_android.ui.order.ACT_OrderDetail;
import com.meltarel.naochanle_android.ui.order.ACT_ShopCart;
import com.meltarel.naochanle_android.ui.order.ACT_ShopCartPay;
import com.meltarel.naochanle_android.ui.pay.ACT_BuyedBook;
import com.meltarel.naochanle_android.ui.pay.ACT_PayConfirm;
import com.meltarel.naochanle_android.ui.read.ACT_LiuYuSLetter;
import com.meltarel.naochanle_android.ui.read.audio.ACT_AudioPlay;
import com.meltarel.naochanle_android.ui.read.teacher.ACT_TeacherBookDetail;
import com.meltarel.naochanle_android.ui.read.teacher.ACT_TeacherDetail;
import com.meltarel.naochanle_android.ui.read.teacher.ACT_TeachersList;
import com.meltarel.naochanle_android.ui.read.video.ACT_VideoPlay;
import com.meltarel.naochanle_android.ui.record.ACT_RecordCollectLike;
import com.meltarel.naochanle_android.ui.record.ACT_StudyReport;
import com.meltarel.naochanle_android.ui.record.ADA_VideoPlayerActivity;
import com.meltarel.naochanle_android.ui.search.ACT_ArticleDetail;
import com.meltarel.naochanle_android.ui.webpage.ACT_LoadPDF;
import com.meltarel.naochanle_android.ui.webpage.ACT_WebView;
import com.meltarel.naochanle_android.ui.webpage.ACT_WebViewHtml;
import com.meltarel.naochanle_android.ui.zhuzi.ACT_ZhuZiDetail;
import com.meltarel.naochanle_android.ui.zhuzi.ACT_ZhuZiList;
import com.meltarel.naochanle_android.ui.zhuzi.ACT_ZhuZiVoteList;
import com.meltarel.naochanle_android.util.apputil.PublicUtil;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;
import com.bralarix.framework.library.common.utils.StringUtil;
import com.bralarix.framework.library.eventbus.EventCenter;
import com.bralarix.framework.library.netstatus.NetUtils;

import de.greenrobot.event.EventBus;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, and every member is static. State is read from MyApplication, UserConstants and
 * shared preferences at call time. The bundle keys below are plain literals with no shared
 * constant. A screen reading an extra must use exactly the same spelling, for example
 * "seesion_id", "jumppage", "letter_Id" or "postion". If a key is renamed on only one side, Bundle
 * lookups return null or their default instead of failing.
 */
public class IntentUtils {
    /*讨论区详情*/
    public static void intentToDiscussDetail(Context mContext, String topic_id, String flag) {
        // Opens ACT_DiscussDetail for one topic with the flag and topic_id extras. The network
        // check runs before the fast-click check, so an offline tap shows the event toast and
        // returns without NoFastClickUtils being consulted. With the network up, a true
        // isFastClick() drops the tap silently.
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            return;
        }
        if (NoFastClickUtils.isFastClick()) {
            return;
        }
        Intent intent = new Intent(mContext, ACT_DiscussDetail.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("flag", flag);
        mBundle.putString("topic_id", topic_id);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //老师主页
    public static void intentToTeacherDetail(Context mContext, String teacher_id, String source) {
        // Opens ACT_TeacherDetail with teacher_id and source. There is no fast-click or login
        // guard here, so every call reaches startActivity.
        Intent intent = new Intent(mContext, ACT_TeacherDetail.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("teacher_id", teacher_id);
        mBundle.putString("source", source);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //老师文章详情
    public static void intentToTeacherArticle(Context mContext, TeacherArticalBean entity, String source, String teacher_id) {
        // Passes the whole TeacherArticalBean as a Serializable extra under "teacher_article", so
        // the entity's contents travel inside the intent next to source and teacher_id. The target
        // class is chosen with setClass after the bundle is filled, which gives the same result as
        // passing it to the constructor.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("teacher_article", entity);
        mBundle.putString("source", source);
        mBundle.putString("teacher_id", teacher_id);
        intent.setClass(mContext, ACT_ArticleDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /**
     * Opens ACT_TeacherBookDetail. The id parameter is stored under the key "teacher_id". Both
     * content dispatchers call this for jump code 130 with their source id.
     */
    public static void intentToTeacherBookDetail(Context mContext, String id) {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("teacher_id", id);
        intent.setClass(mContext, ACT_TeacherBookDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //日常课程
    public static void intentToDailyCourseDetail(Context mContext, String daily_id) {
        // Opens ACT_DailyCourseNew with daily_id. Jump code 17 in both content dispatchers lands
        // here.
        Intent intent = new Intent(mContext, ACT_DailyCourseNew.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("daily_id", daily_id);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }


    /**
     * Opens ACT_TeamInfo with the team id under the key "seesion_id". intentToManageTeamInfo and
     * intentToMemberInfo use the same key, so the three team screens share one spelling.
     */
    public static void intentToTeamInfo(Context mContext, String teamId) {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("seesion_id", teamId);
        intent.setClass(mContext, ACT_TeamInfo.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /**
     * Builds the same bundle as intentToTeamInfo but targets ACT_ManageTeamInfo. The caller picks
     * the screen, and the extras are identical.
     */
    public static void intentToManageTeamInfo(Context mContext, String teamId) {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("seesion_id", teamId);
        intent.setClass(mContext, ACT_ManageTeamInfo.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /**
     * Sends the team id under "seesion_id" and the member account under "team_member_account".
     * ACT_MemberInfo therefore receives the account together with the team it belongs to.
     */
    public static void intentToMemberInfo(Context mContext, String account, String teamId) {
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("seesion_id", teamId);
        mBundle.putString("team_member_account", account);
        intent.setClass(mContext, ACT_MemberInfo.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //老师精品课
    public static void intentToTeacherCourseDetail(Context mContext, String course_id, String source) {
        // The fast-click check is the first statement, so a suppressed tap returns before any
        // Bundle is built. Otherwise ACT_TeacherCourseDetailNew opens with course_id and source.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("course_id", course_id);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_TeacherCourseDetailNew.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToCommonKnowList(Context mContext, String title, int jumpType, String source) {
        // Opens ACT_CommonKnow with title, jump_type and source, with no network or click guard.
        // intentToAppContentList delegates its types 4 to 9 here, passing its own type as
        // jumpType.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("title", title);
        mBundle.putInt("jump_type", jumpType);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_CommonKnow.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToCommonKnowDetail(Context mContext, String title, String id, int jumpType, String source) {
        // Works like intentToCommonKnowList but adds the item id under "id". It targets
        // ACT_CommonKnowDetailNew behind a fast-click guard.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("title", title);
        mBundle.putString("id", id);
        mBundle.putInt("jump_type", jumpType);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_CommonKnowDetailNew.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToEntityBookDetail(Context mContext, String id, String title, int type) {
        // The id parameter is stored as "shelf_id" and the title as "topic_title", not under the
        // "id" and "title" keys used elsewhere. Both dispatchers call this for jump code 33 with
        // type fixed at 0.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("shelf_id", id);
        mBundle.putString("topic_title", title);
        mBundle.putInt("type", type);
        intent.setClass(mContext, ACT_EntityBookDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //试听列表
    public static void intentToCommonAuditionList(Context mContext, KnowDetailBean data, String source) {
        // Hands the whole KnowDetailBean to ACT_CommonAuditionList under "data_bean", together
        // with source. No separate id extra is sent.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data_bean", data);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_CommonAuditionList.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToBookDetail(Context mContext, int is_free, String book_id, String bookName, String source) {
        // Opens ACT_EBookDetail and includes the is_free int. The content dispatchers reach this
        // overload for jump code 3 with cat_id 5, and they pass is_free as 0.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("book_id", book_id);
        mBundle.putString("book_title", bookName);
        mBundle.putInt("is_free", is_free);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_EBookDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentBoostToBookDetail(Context mContext, int is_free, String book_id, String bookName, String source) {
        // Builds the same four extras and the same ACT_EBookDetail target as the five-argument
        // intentToBookDetail, behind the same fast-click guard. Either method puts the same data
        // on screen.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("book_id", book_id);
        mBundle.putString("book_title", bookName);
        mBundle.putInt("is_free", is_free);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_EBookDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToBookDetail(Context mContext, String book_id, String bookName, String source) {
        // Omits is_free. A receiver reading it with Bundle.getInt("is_free") gets that method's
        // default of 0, the same value the dispatchers pass explicitly to the five-argument
        // overload.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("book_id", book_id);
        mBundle.putString("book_title", bookName);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_EBookDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToProductInfo(Context mContext, ProductBean dataBean, String type, String title, String source) {
        // Opens ACT_ProductInfo with the serialized bean, its product_type, title and source. Jump
        // codes 25 and 41 call this with a bean holding only a source id and an empty type string.
        // There is no fast-click guard.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("product_bean", dataBean);
        mBundle.putString("product_type", type);
        mBundle.putString("source", source);
        mBundle.putString("title", title);
        intent.setClass(mContext, ACT_ProductInfo.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToProductInfo(Context mContext, ProductBean dataBean, String type, String title, boolean is_show, String source) {
        // Same as the five-argument overload plus the is_show boolean. If a screen was opened
        // through the other overload, getBoolean("is_show") on the receiving side returns false.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("product_bean", dataBean);
        mBundle.putString("product_type", type);
        mBundle.putString("title", title);
        mBundle.putString("source", source);
        mBundle.putBoolean("is_show", is_show);
        intent.setClass(mContext, ACT_ProductInfo.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }
    public static void intentToOrderDetail(Context mContext, String id) {
        // Opens ACT_OrderDetail for one order id behind a fast-click guard. The id goes under the
        // generic key "id".
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        intent.setClass(mContext, ACT_OrderDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }
    //留余话作答
    public static void intentLiuyuTalk(Context mContext, String id, String source, int jumpType) {
        // The jump type goes under the key "jumppage", not the "jump_type" most other launchers
        // use, and the id goes under "liuyu_talk_id". A reader must use these exact spellings.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("liuyu_talk_id", id);
        mBundle.putString("source", source);
        mBundle.putInt("jumppage", jumpType);
        intent.setClass(mContext, ACT_LiuyuTalk.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToCall(Context mContext, String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the user,
        // so no calling permission is involved. A null phoneNumber becomes the text "null" through
        // string concatenation before parsing.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        mContext.startActivity(intent);
    }

    public static void intentToChatRoom(Context mContext, String roomId, String roomName) {
        // When MyApplication.isLogin is false, the user goes to ACT_Login with the chatroom source
        // string and the room is not opened. The login bundle carries only that source, not the
        // room id or name.
        if (!MyApplication.isLogin) {
            intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_source_chatroom));
        } else {
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putString("room_id", roomId);
            mBundle.putString("room_name", roomName);
            intent.setClass(mContext, ACT_ChatRoomMessage.class);
            intent.putExtras(mBundle);
            mContext.startActivity(intent);
        }
    }

    public static void intentToManageRoomInfo(Context mContext, String roomId) {
        // Opens ACT_ManageRoomInfo with only room_id. It has no login, network or click check.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("room_id", roomId);
        intent.setClass(mContext, ACT_ManageRoomInfo.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToRoomMemberInfo(Context mContext, RoomMemberBean data) {
        // Serializes the RoomMemberBean into the intent under "room_member_bean" as the only extra
        // for ACT_RoomMemberInfo.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("room_member_bean", data);
        intent.setClass(mContext, ACT_RoomMemberInfo.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentPayConfirm(Context mContext, PayReqEntity payRequest, String source) {
        // Checks run in order: fast-click, then network, then JwtUtils.JWTParse on
        // UserConstants.AUTHORIZATION, then the launch. Offline shows the short toast, not the
        // event toast used by the dispatchers, and stops. A true result from JWTParse sends the
        // user to ACT_Login with this source instead of ACT_PayConfirm. All three buildPayRequest
        // overloads end here, so a blocked call discards the request they built.
        if (NoFastClickUtils.isFastClick()) return;
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.net_broken));
        } else {
            if (JwtUtils.JWTParse(UserConstants.AUTHORIZATION)) {
                intentToLogin(mContext, source);
            } else {
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                // The payment request travels as a Serializable under "pay_request_entity", so any
                // change to PayReqEntity's serialized form affects what ACT_PayConfirm receives.
                mBundle.putSerializable("pay_request_entity", payRequest);
                mBundle.putString("source", source);
                intent.setClass(mContext, ACT_PayConfirm.class);
                intent.putExtras(mBundle);
                mContext.startActivity(intent);
            }
        }
    }

    public static void intentPayConfirm(Context mContext, PayReqEntity payRequest,
                                        List<ShopCartBean> list, String source) {
        // This overload uses the same check order as the single-request one. The bundle carries
        // the request plus the goods list under "pay_goods_list". Source is used only for the
        // login redirect and is not put into the bundle. buildPayRequestMultiGoods ends here.
        if (NoFastClickUtils.isFastClick()) return;
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.net_broken));
        } else {
            if (JwtUtils.JWTParse(UserConstants.AUTHORIZATION)) {
                intentToLogin(mContext, source);
            } else {
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("pay_request_entity", payRequest);
                // The cast to Serializable succeeds for ArrayList and other serializable lists. A
                // List implementation that is not Serializable makes this line throw
                // ClassCastException before anything launches.
                mBundle.putSerializable("pay_goods_list", (Serializable) list);
                intent.setClass(mContext, ACT_PayConfirm.class);
                intent.putExtras(mBundle);
                mContext.startActivity(intent);
            }
        }
    }

    public static void intentCartPayConfirm(Context mContext, PayReqEntity payRequest,
                                            List<ShopCartBean> list, String source) {
        // Targets ACT_ShopCartPay rather than ACT_PayConfirm and has no network check. After the
        // fast-click guard, only the JWTParse result decides between the login screen and the cart
        // payment screen. buildCartPayRequestMultiGoods ends here.
        if (NoFastClickUtils.isFastClick()) return;
        if (JwtUtils.JWTParse(UserConstants.AUTHORIZATION)) {
            intentToLogin(mContext, source);
        } else {
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("pay_request_entity", payRequest);
            // Uses the same "pay_request_entity" and "pay_goods_list" keys as intentPayConfirm, so
            // both payment screens read the request and rows under one pair of names.
            mBundle.putSerializable("pay_goods_list", (Serializable) list);
            intent.setClass(mContext, ACT_ShopCartPay.class);
            intent.putExtras(mBundle);
            mContext.startActivity(intent);
        }
    }

    public static void buildPayRequest(Context context, String type, String id, String goodsName, String goodsDesc,
                                       String present_Price, String technical_service_fee, String source) {
        // Builds a one-item order for the current UserConstants.USER_ID: one GoodsBean with
        // quantity 1 and the "app" gateway. present_Price becomes pay_price and
        // technical_service_fee becomes original_price, both passed through
        // StringUtil.getFormattedMoney first. goodsDesc is used twice: raw as goods_des, and as
        // desc with a fallback to the default pay note.
        PayReqEntity request = new PayReqEntity();
        request.setUser_id(UserConstants.USER_ID);
        List<PayReqEntity.GoodsBean> list = new ArrayList<>();
        PayReqEntity.GoodsBean bean = new PayReqEntity.GoodsBean();
        bean.setGoods_id(id);
        // The quantity is fixed at 1 for this overload. Only the third buildPayRequest overload
        // and the cart builders take a count from the caller.
        bean.setGoods_num(1);
        list.add(bean);
        request.setGoods(list);
        request.setGoods_type(type);
        request.setGateway("app");   //app
        // TextUtils.isEmpty treats null and an empty string alike, so either gives the resource
        // text for desc. goods_des below still receives the raw goodsDesc.
        request.setDesc(TextUtils.isEmpty(goodsDesc) ? MyApplication.getContext().getString(R.string.string_default_pay_note) : goodsDesc);
        request.setPay_price(StringUtil.getFormattedMoney(present_Price));
        request.setOriginal_price(StringUtil.getFormattedMoney(technical_service_fee));
        request.setGoods_name(goodsName);
        request.setGoods_des(goodsDesc);
        // The request passes through intentPayConfirm, so the click, network and login checks
        // there apply after the request has been built.
        intentPayConfirm(context, request, source);
    }

    public static void buildPayRequest(Context context, String type, int product_type, String id, String goodsName, String goodsDesc,
                                       String present_Price, String technical_service_fee, String goods_des, String imageUrl, String source) {
        // Extends the first overload with product_type and a cover image. desc comes from
        // goodsDesc with the same empty fallback, while setGoods_des receives the separate
        // goods_des parameter, so the two fields can hold different text.
        PayReqEntity request = new PayReqEntity();
        request.setUser_id(UserConstants.USER_ID);
        List<PayReqEntity.GoodsBean> list = new ArrayList<>();
        PayReqEntity.GoodsBean bean = new PayReqEntity.GoodsBean();
        bean.setGoods_id(id);
        bean.setGoods_num(1);
        list.add(bean);
        request.setGoods(list);
        request.setGoods_type(type);
        request.setProduct_type(product_type);
        request.setGateway("app");   //app
        request.setDesc(TextUtils.isEmpty(goodsDesc) ? MyApplication.getContext().getString(R.string.string_default_pay_note) : goodsDesc);
        request.setPay_price(StringUtil.getFormattedMoney(present_Price));
        request.setOriginal_price(StringUtil.getFormattedMoney(technical_service_fee));
        request.setGoods_name(goodsName);
        request.setCover(imageUrl);
        request.setGoods_des(goods_des);
        // order_source is set only when source equals the draw_books_activity string resource.
        // TextUtils.equals makes a null source simply fail the match. For every other source this
        // method does not touch the field.
        if (TextUtils.equals(source, context.getString(R.string.draw_books_activity))) {
            request.setOrder_source(source);
        }
        intentPayConfirm(context, request, source);
    }

    //构建支付信息
    public static void buildPayRequest(Context context, String type, String addr_id, int goods_number, String goods_type, int product_type,
                                       String goods_id, String goods_name, String goods_des, String present_price, String technical_service_fee,
                                       String goods_desc, String imageUrl, String source) {
        // Variant with a caller-chosen quantity, address and explicit goods_type. goods_number
        // becomes the single GoodsBean's count, the type parameter goes to setType and addr_id to
        // setAddr_id. desc is the default pay note regardless of the description arguments.
        // setGoods_des receives goods_desc. Prices are formatted as in the other single-item
        // overloads.
        PayReqEntity request = new PayReqEntity();
        request.setUser_id(UserConstants.USER_ID);
        List<PayReqEntity.GoodsBean> list = new ArrayList<>();
        PayReqEntity.GoodsBean bean = new PayReqEntity.GoodsBean();
        bean.setGoods_id(goods_id);
        // Unlike the other single-item builders, the count comes from goods_number. For example, 3
        // copies give one GoodsBean with goods_num 3, not three beans.
        bean.setGoods_num(goods_number);
        list.add(bean);
        request.setGoods(list);
        request.setGoods_type(goods_type);
        request.setProduct_type(product_type);
        request.setGateway("app");   //app
        request.setDesc(MyApplication.getContext().getString(R.string.string_default_pay_note));
        request.setPay_price(StringUtil.getFormattedMoney(present_price));
        request.setOriginal_price(StringUtil.getFormattedMoney(technical_service_fee));
        request.setGoods_name(goods_name);
        request.setGoods_des(goods_desc);
        request.setCover(imageUrl);
        request.setType(type);
        request.setAddr_id(addr_id);
        intentPayConfirm(context, request, source);
    }

    public static void buildPayRequestMultiGoods(Context context, List<ShopCartBean> cartList, String has_p_book, String present_price, String technical_service_fee, String source) {
        // Creates one GoodsBean per cart row, carrying that row's goods id and quantity. A cart of
        // [A ×2, B ×1] becomes the goods list [{A,2},{B,1}]. Unlike the single-item builders, the
        // two price strings are stored as given, without getFormattedMoney, and has_p_book is
        // written through setType.
        PayReqEntity request = new PayReqEntity();
        request.setUser_id(UserConstants.USER_ID);
        List<PayReqEntity.GoodsBean> list = new ArrayList<>();
        for (int i = 0; i < cartList.size(); i++) {
            ShopCartBean data = cartList.get(i);
            PayReqEntity.GoodsBean bean = new PayReqEntity.GoodsBean();
            bean.setGoods_id(data.getGoods_id());
            bean.setGoods_num(data.getGoods_number());
            list.add(bean);
        }
        request.setGoods(list);
        // goods_type and product_type come from the first row only, so a mixed cart is labelled by
        // its first item. An empty cart skips this block, leaves both fields unset, and sends an
        // empty goods list.
        if (cartList.size() > 0) {
            request.setGoods_type(cartList.get(0).getGoods_type());
            request.setProduct_type(cartList.get(0).getProduct_type());
        }
        request.setGateway("app");   //app
        request.setDesc(MyApplication.getContext().getString(R.string.string_default_pay_note));
        request.setPay_price(present_price);
        request.setOriginal_price(technical_service_fee);
        request.setType(has_p_book);
        // The cart list is passed along too, so the payment screen receives the original rows
        // under "pay_goods_list" and not only the id and quantity pairs.
        intentPayConfirm(context, request, cartList, source);
    }

    public static void buildCartPayRequestMultiGoods(Context context, List<ShopCartBean> cartList,
                                                     String has_p_book, String present_price, String technical_service_fee,
                                                     int total_price, String source) {
        // Builds the cart checkout request. Each GoodsBean also gets the row's goods_type and
        // price, the int total_price goes to setTotalAmount, and has_p_book goes to setHas_p_book
        // instead of setType. The request ends in intentCartPayConfirm, so this path opens
        // ACT_ShopCartPay and skips the network check.
        PayReqEntity request = new PayReqEntity();
        request.setUser_id(UserConstants.USER_ID);
        List<PayReqEntity.GoodsBean> list = new ArrayList<>();
        for (int i = 0; i < cartList.size(); i++) {
            ShopCartBean data = cartList.get(i);
            PayReqEntity.GoodsBean bean = new PayReqEntity.GoodsBean();
            bean.setGoods_id(data.getGoods_id());
            bean.setGoods_type(data.getGoods_type());
            bean.setGoods_price(data.getPrice());
            bean.setGoods_num(data.getGoods_number());
            list.add(bean);
        }
        // Uses the same first-row rule as buildPayRequestMultiGoods. Here it runs before setGoods,
        // which changes nothing because the two calls write different fields.
        if (cartList.size() > 0) {
            request.setGoods_type(cartList.get(0).getGoods_type());
            request.setProduct_type(cartList.get(0).getProduct_type());
        }
        request.setGoods(list);
        request.setGateway("app");   //app
        request.setDesc(MyApplication.getContext().getString(R.string.string_default_pay_note));
        request.setPay_price(present_price);
        request.setOriginal_price(technical_service_fee);
        request.setTotalAmount(total_price);
        request.setHas_p_book(has_p_book);
        intentCartPayConfirm(context, request, cartList, source);
    }

    public static void intentToPlayVideo(Activity mContext, String course_id, CourseVideoEntity entity, ArrayList<VoiceBean> mList,
                                         boolean is_need_record, int source_type, String source, int jump_type, String media_id) {
        // Opens ACT_VideoPlay from an Activity. The course id, entity, media id and the three
        // flags go in the bundle, and mList travels through EventBus as described below.
        // is_need_record, source_type and jump_type are forwarded unchanged for the player to
        // interpret.
        Bundle mBundle = new Bundle();
        mBundle.putString("course_id", course_id);
        mBundle.putBoolean("is_need_record", is_need_record);
        mBundle.putInt("source_type", source_type);
        mBundle.putInt("jump_type", jump_type);
        mBundle.putSerializable("course_video_entity", entity);
        mBundle.putString("source", source);
        mBundle.putString("media_id", media_id);
        // The video list does not go in the Intent. It is posted as a sticky EventBus event with
        // code COURSE_VIDEO_LIST before startActivity, so it is already waiting when the player registers.
        // Swapping this with the launch, or changing the code, leaves the player without its list.
        EventBus.getDefault().postSticky(new EventCenter<>(EventBusAction.COURSE_VIDEO_LIST, mList));
        Intent intent = new Intent(mContext, ACT_VideoPlay.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 播放视频-详情打开 */
    public static void intentVideoPlayer(Activity mContext, String course_id, CourseVideoEntity entity, ArrayList<VoiceBean> mList,
                                         boolean is_need_record, int source_type, String source, int jump_type, String media_id) {
        // Builds the same bundle and the same sticky list event as intentToPlayVideo but launches
        // ADA_VideoPlayerActivity. Neither video launcher has a fast-click guard.
        Bundle mBundle = new Bundle();
        mBundle.putString("course_id", course_id);
        mBundle.putBoolean("is_need_record", is_need_record);
        mBundle.putInt("source_type", source_type);
        mBundle.putInt("jump_type", jump_type);
        mBundle.putSerializable("course_video_entity", entity);
        mBundle.putString("source", source);
        mBundle.putString("media_id", media_id);
        // Same sticky handoff as intentToPlayVideo. Event code COURSE_VIDEO_LIST carries mList to
        // ADA_VideoPlayerActivity and must be posted before the launch so the list is present when
        // the player subscribes.
        EventBus.getDefault().postSticky(new EventCenter<>(EventBusAction.COURSE_VIDEO_LIST, mList));
        Intent intent = new Intent(mContext, ADA_VideoPlayerActivity.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToPhotoBrowse(Activity mContext, ArrayList<String> begin_photo, int index) {
        // putStringArrayList requires an ArrayList<String>, which is why the parameter is typed
        // that way. index is forwarded as photo_browse_index with no check against the list size
        // here.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putStringArrayList("photo_browse_list", begin_photo);
        mBundle.putInt("photo_browse_index", index);
        Intent intent = new Intent(mContext, ACT_PhotoBrowse.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToWebView(Context mContext, String linkUrl, String source) {
        // linkUrl.toString() throws NullPointerException on a null URL, so callers must pass a
        // non-null link. Dispatch code 0 checks for emptiness before calling, and code 21 passes
        // the first part of a split string, which is never null.
        Log.d("intentToWebView_url", linkUrl.toString());
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("banner_url", linkUrl);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_WebView.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToLoadPDF(Context mContext, String linkUrl, String book_name) {
        // ACT_LoadPDF receives the link under "url", not the "banner_url" key the web view
        // launchers use, and the title under "book_title".
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("url", linkUrl);
        mBundle.putString("book_title", book_name);
        intent.setClass(mContext, ACT_LoadPDF.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToWebView(Context mContext, String linkUrl, HeaderBean entity) {
        // This second ACT_WebView overload uses the same "banner_url" key but sends a HeaderBean
        // under "data_bean" instead of a source string, and it does not log. Jump code 21 builds
        // that HeaderBean with only act_id set.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("banner_url", linkUrl);
        mBundle.putSerializable("data_bean", entity);
        intent.setClass(mContext, ACT_WebView.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToHtmlWebView(Context context, String title, String code) {
        // Sends the HTML text itself under "html_content" instead of a URL. Because the markup
        // travels inside the intent, very large content can exceed the Binder transaction limit
        // and make startActivity fail.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("title", title);
        mBundle.putString("html_content", code);
        intent.setClass(context, ACT_WebViewHtml.class);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    public static void intentToHtmlPage(Context context, String title, String code) {
        // Carries the same title and content pair as intentToHtmlWebView, but under
        // "setting_title" and "setting_content", and ACT_CommonSettingPage shows it.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("setting_title", title);
        mBundle.putString("setting_content", code);
        intent.setClass(context, ACT_CommonSettingPage.class);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    public static void intentToAppContentList(Context mContext, int type, String title, String source) {
        // Maps a home menu type to a list screen. An offline tap shows the event toast, and a fast
        // click is dropped. The shared bundle with title, source and jump_type is then built and
        // logged through Elog. Types 1, 2, 3, 10, 30 and 31 go through intentTo with that bundle.
        // Types 4 to 9 go to intentToCommonKnowList, which builds its own bundle from the same
        // values. Any other type leaves the switch and nothing opens.
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            return;
        }
        if (NoFastClickUtils.isFastClick()) {
            return;
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("title", title);
        mBundle.putString("source", source);
        mBundle.putInt("jump_type", type);
        Elog.e("首页menu类型" + type);
        // For example, type 2 opens ACT_CourseList with jump_type 2 in its extras, and type 7
        // opens ACT_CommonKnow with the title, 7 and the source.
        switch (type) {
            case 1: //老师
                intentTo(mContext, ACT_TeachersList.class, mBundle);
                break;
            case 2: //精品课列表
                intentTo(mContext, ACT_CourseList.class, mBundle);
                break;
            case 3: //节目列表
                intentTo(mContext, ACT_EbookList.class, mBundle);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // intentToCommonKnowList has no network or click guard of its own, so these types
                // rely on the two checks above.
                intentToCommonKnowList(mContext, title, type, source);
                break;
            case 10: //周课程
                intentTo(mContext, ACT_WeekCourse.class, mBundle);
                break;
            case 30:
                intentTo(mContext, ACT_Calendar.class, mBundle);
                break;
            case 31: //实物绘本
                intentTo(mContext, ACT_EntityBookList.class, mBundle);
                break;

        }
    }

    public static void intentToAppContentDetail(Context mContext, int jumpType, String source_id, String type,
                                                int cat_id, String title, String source) {
        Log.e("jumpType:", jumpType + "+" + source_id);
        // Routes a content item to its page by jumpType, with source_id as the target's identifier
        // and cat_id, title and source as context. Only connectivity is checked here. Delegated
        // launchers apply their own fast-click or login guards, while the Flutter routes open
        // without either. Codes with no case, such as 11 or 19, fall out of the switch and open
        // nothing.
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            return;
        }
        switch (jumpType) {
            case 0:
                if (!TextUtils.isEmpty(source_id)) {
                    intentToWebView(mContext, source_id, source);
                }
                break;
            case 1:
                // Each Flutter case starts from the JSON string returned by
                // PublicUtil.getHeaders(), which Gson parses into a raw Map; Gson reads JSON
                // numbers in such a map as Double. The case then adds one id under the key its
                // route reads, here "teacherId". The page opens on a cached FlutterBoost engine
                // with an opaque background, and destroyEngineWithActivity(false) keeps that
                // engine running after this page closes.
                Map<String, Object> map1 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map1.put("teacherId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TeacherRead")
                                .urlParams(map1)
                                .build(mContext)
                );
                break;
            case 2:
                Map<String, Object> map2 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // This route takes "courseId". The routes below spell the id key in several ways
                // ("courseId", "course_id", "courseID", "headLineId", "articleId"), and each must
                // match its Flutter page exactly.
                map2.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TeacherLessonDetailsOriginal")
                                .urlParams(map2)
                                .build(mContext)
                );
                break;
            case 3:
                // cat_id picks the book screen: 1, 2 or 3 open the shelf collection, 4 the
                // featured collection, and 5 the book detail with is_free 0. Any other cat_id
                // opens nothing, even though the network check passed.
                if (cat_id == 1 || cat_id == 2 || cat_id == 3) {
                    intentToBookShelfSelectAll(mContext, source_id, title, source);
                } else if (cat_id == 4) { //精选
                    intentToBookFeaturedSelectAll(mContext, source_id, title, source);
                } else if (cat_id == 5) { //其他
                    intentToBookDetail(mContext, 0, source_id, title, source);
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // Codes 4 to 9 share one Flutter list route and pass the jump code itself as
                // "type". Code 6, for example, arrives with course_id set to source_id and type 6
                // stored as an Integer.
                Map<String, Object> map4 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map4.put("course_id", source_id);
                map4.put("type", jumpType);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TogetherEvolutionListPageNative")
                                .urlParams(map4)
                                .build(mContext)
                );
                break;
            case 10:
                // Builds a ZhuZiHeaderEntity from the two strings, putting source_id into
                // vote_rule and the title into cat_name, and opens the vote list with it.
                ZhuZiHeaderEntity zhuZiEntity = new ZhuZiHeaderEntity();
                zhuZiEntity.setCat_name(title);
                zhuZiEntity.setVote_rule(source_id);
                intentToZhuZiVoteList(mContext, zhuZiEntity);
                break;
            case 12:
                intentToGuideThemeDetail(mContext, source_id, title);
                break;
            case 13:
                Map<String, Object> map13 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // Code 13 and codes 301 to 303 open the same "TakeawayDetailsOriginal" route with
                // "courseId", so they differ only in the code that selects them.
                map13.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TakeawayDetailsOriginal")
                                .urlParams(map13)
                                .build(mContext)
                );
                break;
            case 14: //14:头条
                Map<String, Object> map14 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // Code 14 sends source_id as "headLineId" to the headline route.
                map14.put("headLineId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("HeadlineDetailOriginal")
                                .urlParams(map14)
                                .build(mContext)
                );
                break;
            case 15: //15:文章精选
                Map<String, Object> map15 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // Code 15 sends source_id as "articleId" to the article route.
                map15.put("articleId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("DigestAcademyArticleOriginal")
                                .urlParams(map15)
                                .build(mContext)
                );
                break;
            case 16:
                Map<String, Object> map16 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // Code 16 uses "courseId", the same key as code 2 but a different route.
                map16.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TeacherSelfDetailPageOriginal")
                                .urlParams(map16)
                                .build(mContext)
                );
                break;
            case 17:
                intentToDailyCourseDetail(mContext, source_id);
                break;
            case 18:
                Map<String, Object> map18 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // Code 18 ignores source_id. The user id is read from AppSharedPreferences under
                // "user_id" at the moment of the jump, so it reflects whoever is stored then.
                map18.put("user_id", new AppSharedPreferences(mContext).getString("user_id"));
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("MyMember")
                                .urlParams(map18)
                                .build(mContext)
                );
                break;
            case 21:   //活动HTML
                // source_id is expected as two parts joined by ";": the page URL, then the
                // activity id. For "A;B" the web view opens A with a HeaderBean whose act_id is B.
                // A value with no ";" yields one part and nothing opens. Parts after the second
                // are ignored.
                String[] jumps = source_id.split(";");
                if (jumps.length >= 2) {
                    HeaderBean headerBean = new HeaderBean();
                    headerBean.act_id = jumps[1];
                    intentToWebView(mContext, jumps[0], headerBean);
                }
                break;
            case 22:   //我的钱包
                // The caller's source reaches ACT_MyWallet only when logged in. A logged-out user
                // is redirected with the wallet's own source string.
                intentToMyWallet(mContext, source);
                break;
            case 24:
                // Code 24 ignores source_id and the title. The calendar opens with type 1 and
                // jump_type 4 through the three-argument intentTo, so a NEW_TASK failure is
                // retried there.
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 1);
                mBundle.putInt("jump_type", 4);
                intentTo(mContext, ACT_Calendar.class, mBundle);
                break;
            case 25:
                // Codes 25 and 41 both build a ProductBean holding only the source id and open the
                // product screen with an empty product_type.
                ProductBean data = new ProductBean();
                data.setSource_id(source_id);
                intentToProductInfo(mContext, data, "", title, source);
                break;
            case 28:   //音视频课程详情页
                Map<String, Object> map = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("AudioVideoDetailsOriginal") //音视频课程详情页到
                                .urlParams(map)
                                .build(mContext)
                );
                break;
            case 33:
                intentToEntityBookDetail(mContext, source_id, title, 0);
                break;
            case 130:
                intentToTeacherBookDetail(mContext, source_id);
                break;
            case 155:
                intentToTeacherArticleDetail(mContext, source_id);
                break;
            case 41:
                ProductBean product = new ProductBean();
                product.setSource_id(source_id);
                intentToProductInfo(mContext, product, "", title, source);
                break;
            case 42:
                LiuYuSLetterEntity entity = new LiuYuSLetterEntity();
                entity.setId(source_id);
                intentToLiuYuSLetter(mContext, entity);
                break;
            case 43:   //学习报告
                intentToStudyReport(mContext);
                break;
            case 44:   //邀请有礼
                intentToInviteCourtesy(mContext);
                break;
            case 45:  //直播间跳转
                // The cast requires mContext to be an Activity; with an application or service
                // context it throws ClassCastException before any launch. view_img is null, so the
                // live page opens without the shared-element transition.
                intentToLiveDetail((Activity) mContext, null, source_id);
                break;
            case 49://世界详情
                Map<String, Object> map49 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // Code 49 spells the key "courseID", with capital ID, for the world detail route.
                map49.put("courseID", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("LookWorldDOriginal")
                                .urlParams(map49)
                                .build(mContext)
                );
                break;
            case 53:
                Map<String, Object> map53 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map53.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("EntryVideoListPageOriginal") //入门视频列表页
                                .urlParams(map53)
                                .build(mContext)
                );
                break;
            case 62:
                Map<String, Object> map62 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map62.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("BasisCourseDetailPageOriginal")
                                .urlParams(map62)
                                .build(mContext)
                );
                break;
            case 63:
                Map<String, Object> map63 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map63.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TeacherGuideDetailsPageOriginal")
                                .urlParams(map63)
                                .build(mContext)
                );
                break;
            case 65: //公开课详情
                Map<String, Object> map65 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map65.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("OpenCoursesDetilsPageNative")
                                .urlParams(map65)
                                .build(mContext)
                );
                break;
            case 67:
                Map<String, Object> map67 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map67.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("OpinionDetailsOriginal")
                                .urlParams(map67)
                                .build(mContext)
                );
                break;
            case 68: //原创体验官
                Map<String, Object> map68 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // Code 68 sends only the header values, and no id is added to the map.
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("OriginalExperienceOfficerHome")
                                .urlParams(map68)
                                .build(mContext)
                );
                break;

            case 100:  //体验课详情
                // Code 100 sends source_id as "course_id" to the experience class route.
                Map<String, Object> map100 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map100.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("ExperienceClassDetail")
                                .urlParams(map100)
                                .build(mContext)
                );
                break;
            case 301:
            case 302:
            case 303:
                Map<String, Object> map301 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map301.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TakeawayDetailsOriginal")
                                .urlParams(map301)
                                .build(mContext)
                );
                break;

        }
    }

    public static void myJumpToFlutter(Context context,String id,String pageName) {
        // Generic Flutter launcher: the caller names the route in pageName, and the id goes under
        // "sourceId" with the same engine options as the dispatchers. Routes that read a
        // differently spelled key get their own map in the dispatchers instead of using this
        // method.
        Map<String, Object> map = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
        map.put("sourceId",id);
        context.startActivity(
                new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                        .destroyEngineWithActivity(false)
                        .url(pageName)
                        .urlParams(map)
                        .build(context)
        );
    }
    public static void intentTo(Class<?> clazz) {
        // Launches clazz from the application context with an empty bundle. Starting an activity
        // from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws
        // AndroidRuntimeException, whose message names that flag. The catch detects it by that
        // text, adds the flag and retries once.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        intent.setClass(MyApplication.getContext(), clazz);
        intent.putExtras(mBundle);
        try {
            MyApplication.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any other exception is swallowed with no log or toast, so for example an activity
            // missing from the manifest leads to nothing opening.
            if (e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
            }
        }
    }

    public static void intentTo(Context context, Class<?> clazz, Bundle mBundle) {
        // Tries the caller's context first. On the NEW_TASK failure, the retry goes through
        // MyApplication.getContext() with the flag set, so the second attempt does not depend on
        // the caller's context.
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        intent.putExtras(mBundle);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            if (e.getMessage().contains("FLAG_ACTIVITY_NEW_TASK")) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getContext().startActivity(intent);
            }
        }

    }

    public static void setTitleBarState(Context context, View viewTitleBar) {

        // Sizes a placeholder view to the status bar so that content below it clears the bar. On
        // API 19 and above the view gets the height from ScreenUtil.getStatusBarHeight, a black
        // background and VISIBLE. Below 19 it is GONE and takes no space.
        if (Build.VERSION.SDK_INT >= 19) {
            int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
            // The new LinearLayout.LayoutParams means the bar's parent must be a LinearLayout, or
            // the layout pass rejects the params.
            viewTitleBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));
            // R.color.black is a color resource, and ResourcesCompat.getDrawable resolves it to a
            // drawable of that color, with a null theme.
            viewTitleBar.setBackground(ResourcesCompat.getDrawable(context.getResources(),R.color.black,null));
            viewTitleBar.setVisibility(View.VISIBLE);
        } else {
            viewTitleBar.setVisibility(View.GONE);
        }
    }

    /**
     * 获取manifest文件的配置信息
     */
    public static PackageInfo getPackInfor() {
        // Reads this app's own PackageInfo with flags 0. On NameNotFoundException the stack trace
        // is printed and the method returns null, so callers must handle a null result.
        PackageInfo info = null;
        try {
            info = MyApplication.getContext().getPackageManager().getPackageInfo(MyApplication.getContext().getPackageName(), 0);
            String versionName = info.versionName;
            int versionCode = info.versionCode;
            String packageName = info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }
    //购物车
    public static void intentToShopCart(Context mContext) {
        // The fast-click guard comes first, then the login gate. A logged-out user goes to
        // ACT_Login with the cart source string. Otherwise ACT_ShopCart opens with no extras.
        if (NoFastClickUtils.isFastClick()) return;
        if (!MyApplication.isLogin) {
            intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_mine_cart));
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, ACT_ShopCart.class);
            mContext.startActivity(intent);
        }
    }

    //我的订单
    public static void intentToMyOrder(Context mContext) {
        // Same gated pattern as intentToShopCart, with the order source string and ACT_MyOrder.
        if (NoFastClickUtils.isFastClick()) return;
        if (!MyApplication.isLogin) {
            intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_mine_order));
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, ACT_MyOrder.class);
            mContext.startActivity(intent);
        }
    }

    //我的投票
    public static void intentToMyVote(Context mContext) {
        // Same gated pattern, with the vote source string and ACT_MyVote.
        if (NoFastClickUtils.isFastClick()) return;
        if (!MyApplication.isLogin) {
            intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_mine_vote));
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, ACT_MyVote.class);
            mContext.startActivity(intent);
        }
    }

    //我的预约
    public static void intentToMySubscribe(Context mContext) {
        // Opens ACT_MyPreview behind the same two guards, and the login redirect carries the
        // appointment source string.
        if (NoFastClickUtils.isFastClick()) return;
        if (!MyApplication.isLogin) {
            intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_mine_appointment));
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, ACT_MyPreview.class);
            mContext.startActivity(intent);
        }
    }

    //个人信息
    public static void intentToUserInfo(Context mContext) {
        // Opens ACT_UserInfo behind the same guards, with the personal info string as the login
        // source.
        if (NoFastClickUtils.isFastClick()) return;
        if (!MyApplication.isLogin) {
            intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_person_info));
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, ACT_UserInfo.class);
            mContext.startActivity(intent);
        }
    }

    //地址管理
    public static void intentToManageAddress(Context mContext, boolean is_from_mine) {
        // The flag goes under the upper-case key "IS_FROM_MINE", unlike the lower-case keys
        // elsewhere. The login redirect uses the address source string.
        if (NoFastClickUtils.isFastClick()) return;
        if (!MyApplication.isLogin) {
            intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_mine_address));
        } else {
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putBoolean("IS_FROM_MINE", is_from_mine);
            intent.putExtras(mBundle);
            intent.setClass(mContext, ACT_ManagerAddress.class);
            mContext.startActivity(intent);
        }
    }


    /**
     * Sends jumpType and the AddressBean to ACT_AddAddress with no login check. Bundle accepts a
     * null Serializable, so data may be null and data_bean then arrives as null.
     */
    public static void intentToAddAddress(Context mContext, int jumpType, AddressBean data) {
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putInt("jump_type", jumpType);
        mBundle.putSerializable("data_bean", data);
        intent.setClass(mContext, ACT_AddAddress.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //vip卡
    public static void intentToVipCard(Context mContext, String source) {
        // Opens the VIP card with source only. The three-argument overload at the end of this
        // class also sends card_type, which this one leaves out.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_VipCardNew.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /**
     * Opens ACT_ZhuZiVoteList with the header entity under "data_bean". Jump code 10 builds that
     * entity from the title and source_id.
     */
    public static void intentToZhuZiVoteList(Context mContext, ZhuZiHeaderEntity data) {
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data_bean", data);
        intent.setClass(mContext, ACT_ZhuZiVoteList.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /**
     * Opens ACT_ZhuZiList with the package bean under "data_bean". intentContentDetail's code 20
     * fills the bean with only an id and a title.
     */
    public static void intentToZhuZiList(Context mContext, ZhuZiPackageBean resultBean) {
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("data_bean", resultBean);
        intent.setClass(mContext, ACT_ZhuZiList.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /**
     * Opens ACT_ZhuZiDetail with the id, jump_type and source behind a fast-click guard.
     */
    public static void intentToZhuZiDetail(Context mContext, String id, int jumpType, String source) {
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        mBundle.putInt("jump_type", jumpType);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_ZhuZiDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /**
     * Opens ACT_AnswerLook for one record_id.
     */
    public static void intentToAnswerLook(Context mContext, String record_id) {
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("record_id", record_id);
        intent.setClass(mContext, ACT_AnswerLook.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /**
     * Uses the same record_id key as intentToAnswerLook but opens the values variant,
     * ACT_AnswerLookValues.
     */
    public static void intentToAnswerValuesLook(Context mContext, String record_id) {
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("record_id", record_id);
        intent.setClass(mContext, ACT_AnswerLookValues.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /*周课程详情页*/
    public static void intentToWeekCourseDetail(Context mContext, String title, String course_id, int jumpType, String source) {
        // Opens ACT_WeekCourseDetail with title, course_id, source and jump_type.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("title", title);
        mBundle.putString("course_id", course_id);
        mBundle.putString("source", source);
        mBundle.putInt("jump_type", jumpType);
        intent.setClass(mContext, ACT_WeekCourseDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 直播详情 */
    public static void intentToLiveDetail(Activity mContext, View view_img, String course_id) {
        // The fast-click guard runs first. On Lollipop and above, when the caller passes the image
        // view, the launch goes through ActivityCompat with scene-transition options built from
        // that view. Otherwise a plain startActivity is used and no "shared_element" extra is set;
        // this includes the dispatcher calls, which pass null.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putString("course_id", course_id);
        Intent intent = new Intent(mContext, ACT_LiveDetail.class);
        intent.putExtras(mBundle);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && view_img != null) {  //大于5.0的使用新特性
            // The name "IMG_TRANSITION" must match the transition name on the image view in
            // ACT_LiveDetail, or the shared image does not animate. The extra tells the page to
            // wait for that transition before it builds its tabs and player.
            intent.putExtra("shared_element", true);
            ActivityCompat.startActivity(mContext, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(mContext, Pair.create(view_img, "IMG_TRANSITION")).toBundle());
        } else {
            mContext.startActivity(intent);
        }
    }

    //登录
    public static void intentToLogin(Context mContext, String source) {
        // Opens ACT_Login with only a source string. Every login redirect in this class goes
        // through here. It has no guard of its own, so repeated calls each start the screen.
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_Login.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //跳转我的钱包
    public static void intentToMyWallet(Context mContext, String source) {
        // When logged in, the caller's source goes to ACT_MyWallet. When logged out, the redirect
        // uses the fixed wallet source string instead of the caller's source.
        if (NoFastClickUtils.isFastClick()) return;
        if (!MyApplication.isLogin) {
            intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_source_my_wallet));
        } else {
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putString("source", source);
            intent.setClass(mContext, ACT_MyWallet.class);
            intent.putExtras(mBundle);
            mContext.startActivity(intent);
        }
    }

    /**
     * Opens ACT_KnowledgeAnswer with the type id and title under "knowledge_type_id" and
     * "knowledge_type_title".
     */
    public static void intentToKnowledgeAnswer(Context mContext, String id, String title, String source) {
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("source", source);
        mBundle.putString("knowledge_type_id", id);
        mBundle.putString("knowledge_type_title", title);
        intent.setClass(mContext, ACT_KnowledgeAnswer.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /**
     * Uses the same three keys as intentToKnowledgeAnswer but targets ACT_KnowledgeAnswerValues.
     */
    public static void intentToKnowledgeAnswerValues(Context mContext, String id, String title, String source) {
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("source", source);
        mBundle.putString("knowledge_type_id", id);
        mBundle.putString("knowledge_type_title", title);
        intent.setClass(mContext, ACT_KnowledgeAnswerValues.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }


    //预上线节目播放页
    public static void intentToBookPreOnlinDetail(Context mContext, String book_id, String bookName, String source) {
        // Opens the pre-online book page with the book_id, book_title and source keys that the
        // book detail launchers use.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("book_id", book_id);
        mBundle.putString("book_title", bookName);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_EBookPreOnlinDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //文集
    public static void intentToBookShelfSelectAll(Context mContext, String book_id, String bookName, String source) {
        // Opens the shelf collection. The content dispatchers reach it for jump code 3 when cat_id
        // is 1, 2 or 3.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("book_id", book_id);
        mBundle.putString("book_title", bookName);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_BookShelfSelectAll.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //世界详情页面跳转
    public static void intentToWorlDetails(Context mContext, String id, String name, String desc, String img) {
        // WorldDetailsActivity receives id, name, description and imageCover. intentToData writes
        // the same four keys, so either can open this screen.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        mBundle.putString("name", name);
        mBundle.putString("description", desc);
        mBundle.putString("imageCover", img);
        intent.setClass(mContext, WorldDetailsActivity.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //章节跳转进入
    public static void intentToWorlDetailsPosition(Context mContext, String id, String name, String desc, String img, String source, String chapter_id) {
        // Adds source and chapter_id to the four world-detail keys, so the same activity opens at
        // a specific chapter when chapter_id is present.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", id);
        mBundle.putString("name", name);
        mBundle.putString("description", desc);
        mBundle.putString("imageCover", img);
        mBundle.putString("source", source);
        mBundle.putString("chapter_id", chapter_id);
        intent.setClass(mContext, WorldDetailsActivity.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //精品库
    public static void intentToBookFeaturedSelectAll(Context mContext, String book_id, String bookName, String source) {
        // Opens the featured collection, which the content dispatchers reach for jump code 3 with
        // cat_id 4.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("book_id", book_id);
        mBundle.putString("book_title", bookName);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_BookFeaturedSelectAll.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //邀请有礼
    public static void intentToInviteCourtesy(Context mContext) {
        // Login-gated launch of ACT_InviteCourtesy. intentToInvitation opens the same screen
        // without the login gate.
        if (NoFastClickUtils.isFastClick()) return;
        if (!MyApplication.isLogin) {
            intentToLogin(mContext, MyApplication.getContext().getString(R.string.string_mine_share));
        } else {
            Intent intent = new Intent();
            intent.setClass(mContext, ACT_InviteCourtesy.class);
            mContext.startActivity(intent);
        }
    }

    //留余的信
    public static void intentToLiuYuSLetter(Context mContext, LiuYuSLetterEntity data) {
        // Sends the whole letter entity under "page_letter_data". Jump code 42 builds that entity
        // with only its id set.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("page_letter_data", data);
        intent.setClass(mContext, ACT_LiuYuSLetter.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //留余的信
    public static void intentToLiuYuSLetterId(Context mContext, String id) {
        // Opens the same ACT_LiuYuSLetter with just an id, under the key "letter_Id" spelled with
        // a capital I. The screen receives either this extra or page_letter_data, depending on
        // which launcher was used.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("letter_Id", id);
        intent.setClass(mContext, ACT_LiuYuSLetter.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 积分商城 */
    public static void intentToPointsMall(Context mContext) {
        // Opens ACT_PointsMall. The bundle is empty, so putExtras adds nothing.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        intent.setClass(mContext, ACT_PointsMall.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 商品详情 */
    public static void intentToProductDetail(Context mContext, String data) {
        // Opens ACT_ProductDetails with the id string under "product_id".
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("product_id", data);
        intent.setClass(mContext, ACT_ProductDetails.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 提交订单 */
    public static void intentToSubmitOrders(Context mContext, ProductEntity data) {
        // Serializes the ProductEntity under "product_info" for ACT_SubmitOrders.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("product_info", data);
        intent.setClass(mContext, ACT_SubmitOrders.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 积分记录 */
    public static void intentToPointRecord(Context mContext, int type) {
        // Opens ACT_PointsRecord with its mode under "page_type".
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putInt("page_type", type);
        intent.setClass(mContext, ACT_PointsRecord.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    //收藏记录
    public static void intentToRecordCollectLike(Context mContext, int page_type) {
        // Also uses the "page_type" key, here for ACT_RecordCollectLike.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putInt("page_type", page_type);
        intent.setClass(mContext, ACT_RecordCollectLike.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 播放音频 */
    public static void intentToPlayAudio(Activity mContext) {
        // Opens ACT_AudioPlay with no extras, since the bundle is empty.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        Intent intent = new Intent(mContext, ACT_AudioPlay.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 播放音频 */
    public static void intentToPlayAudio(Activity mContext, VoiceBean data, List<VoiceBean> list) {
        // putExtras of the empty bundle adds nothing. The VoiceBean is then placed directly on the
        // intent under "VoiceBean", so it is the only extra ACT_AudioPlay receives.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        Intent intent = new Intent(mContext, ACT_AudioPlay.class);
        intent.putExtras(mBundle);
        intent.putExtra("VoiceBean", data);
        mContext.startActivity(intent);
    }

    /* 已购绘本 */
    public static void intentToBuyedBook(Context mContext, int type) {
        // Opens ACT_BuyedBook with its mode under "page_type".
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putInt("page_type", type);
        Intent intent = new Intent(mContext, ACT_BuyedBook.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 学习报告 */
    public static void intentToStudyReport(Context mContext) {
        // Opens ACT_StudyReport with an empty bundle. Jump code 43 lands here.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        Intent intent = new Intent(mContext, ACT_StudyReport.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 设置偏好 */
    public static void intentToSetInterest(Context mContext, boolean is_first_install, boolean is_set_interest) {
        // Sends the two booleans is_first_install and is_set_interest to ACT_SetInterest.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("is_first_install", is_first_install);
        mBundle.putBoolean("is_set_interest", is_set_interest);
        Intent intent = new Intent(mContext, ACT_SetInterest.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 免费vip */
    public static void intentToFreeVip(Context mContext, boolean is_first_install) {
        // Sends is_first_install to ACT_FreeVip.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("is_first_install", is_first_install);
        Intent intent = new Intent(mContext, ACT_FreeVip.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 各期课程列表 */
    public static void intentToWeekCourseAllPhase(Context mContext, String data, String source) {
        // Puts the caller's data string under "id" for ACT_WeekCourseAllPhase.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putString("id", data);
        mBundle.putString("source", source);

        Intent intent = new Intent(mContext, ACT_WeekCourseAllPhase.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /* 各季课程列表 */
    public static void intentToWeekCourseAllSeason(Context mContext, String data, String source) {
        // Same keys as intentToWeekCourseAllPhase, but for ACT_WeekCourseAllSeason.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putString("id", data);
        mBundle.putString("source", source);

        Intent intent = new Intent(mContext, ACT_WeekCourseAllSeason.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToGuideThemeDetail(Context mContext, String id, String name) {
        // Stores the theme id and name under the book keys "book_id" and "book_title". Jump code
        // 12 calls this with source_id and the title.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putString("book_id", id);
        mBundle.putString("book_title", name);

        Intent intent = new Intent(mContext, ACT_GuideThemeDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToKnowPlayThemeDetail(Context mContext, String id, String name) {
        // Uses the same two keys as intentToGuideThemeDetail but opens ACT_KnowPlayThemeDetail.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putString("book_id", id);
        mBundle.putString("book_title", name);

        Intent intent = new Intent(mContext, ACT_KnowPlayThemeDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    /*老师文章详情*/
    public static void intentToTeacherArticleDetail(Context mContext, String teacher_id) {
        // Opens ACT_TeacherArticleDetail with only teacher_id. Jump code 155 calls this with the
        // source id.
        if (NoFastClickUtils.isFastClick()) return;
        Bundle mBundle = new Bundle();
        mBundle.putString("teacher_id", teacher_id);

        Intent intent = new Intent(mContext, ACT_TeacherArticleDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentToReadmeDetail(Context mContext, String teacher_id, String source) {
        // Opens ACT_ReadmeDetail with teacher_id and source.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("teacher_id", teacher_id);
        mBundle.putString("source", source);
        intent.setClass(mContext, ACT_ReadmeDetail.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

    public static void intentTo(Context context, Class<?> clazz) {
        // Starts clazz from the caller's context with no extras. Unlike the other two intentTo
        // overloads, it has a fast-click guard and no NEW_TASK retry, so any exception from
        // startActivity reaches the caller.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        context.startActivity(intent);
    }

    public static void intentToXY(Context context, Class<?> clazz, String id, int jumpType) {
        // Writes "id" and "postion" straight onto the intent. putExtra lands in the same extras a
        // Bundle would, so readers use the usual getters with these keys.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("postion", jumpType);
        intent.setClass(context, clazz);
        context.startActivity(intent);
    }

    public static void intentToData(Context context, int jumpType, String id, String name,
                                    String imgeUrl, String content, Class<?> clazz) {
        // Writes id, name, imageCover and description, the same keys intentToWorlDetails uses,
        // plus jumpType as an int, to whichever screen the caller names.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("imageCover", imgeUrl);
        intent.putExtra("description", content);
        intent.putExtra("jumpType", jumpType);
        intent.setClass(context, clazz);
        context.startActivity(intent);
    }

    public static void intentContentDetail(Context mContext, int jumpType, String source_id, String type,
                                           int cat_id, String title, String source, String imageUrl) {
        // This second dispatcher shares most codes with intentToAppContentDetail and differs in a
        // few ways. An empty source_id stops with the content-building short toast before the
        // switch. It handles codes 20 and 80 but not 67 or 100. It ends in an explicit default
        // that opens nothing.
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(MyApplication.getContext(), MyApplication.getContext().getString(R.string.net_broken), false);
            return;
        }
        if (TextUtils.isEmpty(source_id)) {
            CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_empty_content_building));
            return;
        }
        switch (jumpType) {
            case 0:
                if (!TextUtils.isEmpty(source_id)) {
                    intentToWebView(mContext, source_id, source);
                }
                break;
            case 1:
                // Uses the same Flutter pattern as the first dispatcher: the header JSON is parsed
                // into a map, the route's id key is added, and the page opens on the cached
                // engine, which stays alive afterwards.
                Map<String, Object> map1 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map1.put("teacherId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TeacherRead")
                                .urlParams(map1)
                                .build(mContext)
                );
                break;
            case 2:
                Map<String, Object> map2 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map2.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TeacherLessonDetailsOriginal")
                                .urlParams(map2)
                                .build(mContext)
                );
                break;
            case 3:
                // Applies the same cat_id mapping as the first dispatcher: 1 to 3 open the shelf,
                // 4 the featured collection, 5 the book detail, and any other value opens nothing.
                if (cat_id == 1 || cat_id == 2 || cat_id == 3) {
                    intentToBookShelfSelectAll(mContext, source_id, title, source);
                } else if (cat_id == 4) { //精选
                    intentToBookFeaturedSelectAll(mContext, source_id, title, source);
                } else if (cat_id == 5) { //其他
                    intentToBookDetail(mContext, 0, source_id, title, source);
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                Map<String, Object> map4 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map4.put("course_id", source_id);
                // Codes 4 to 9 again pass the code itself as "type" to the shared list route.
                map4.put("type", jumpType);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TogetherEvolutionListPageNative")
                                .urlParams(map4)
                                .build(mContext)
                );
                break;
            case 10:
                ZhuZiHeaderEntity zhuZiEntity = new ZhuZiHeaderEntity();
                zhuZiEntity.setCat_name(title);
                zhuZiEntity.setVote_rule(source_id);
                intentToZhuZiVoteList(mContext, zhuZiEntity);
                break;
            case 12:
                intentToGuideThemeDetail(mContext, source_id, title);
                break;
            case 13:
                Map<String, Object> map13 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map13.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TakeawayDetailsOriginal")
                                .urlParams(map13)
                                .build(mContext)
                );
                break;
            case 14: //头条
                Map<String, Object> map14 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map14.put("headLineId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("HeadlineDetailOriginal")
                                .urlParams(map14)
                                .build(mContext)
                );
                break;
            case 15: //文章精选
                Map<String, Object> map15 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map15.put("articleId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("DigestAcademyArticleOriginal")
                                .urlParams(map15)
                                .build(mContext)
                );
                break;
            case 16:
                Map<String, Object> map16 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map16.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TeacherSelfDetailPageOriginal")
                                .urlParams(map16)
                                .build(mContext)
                );
                break;
            case 17:
                intentToDailyCourseDetail(mContext, source_id);
                break;
            case 18:
                Map<String, Object> map18 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // Code 18 again takes the user id from shared preferences and ignores source_id.
                map18.put("user_id", new AppSharedPreferences(mContext).getString("user_id"));
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("MyMember")
                                .urlParams(map18)
                                .build(mContext)
                );
                break;
            case 20:
                // Code 20 exists only in this dispatcher. It builds a ZhuZiPackageBean from
                // source_id and the title and opens the package list.
                ZhuZiPackageBean zhuZiPackageBean = new ZhuZiPackageBean();
                zhuZiPackageBean.setId(source_id);
                zhuZiPackageBean.setTitle(title);
                intentToZhuZiList(mContext, zhuZiPackageBean);
                break;
            case 21:   //活动HTML
                // Splits source_id on ";" as in the first dispatcher: "A;B" opens A with act_id B,
                // and a single part opens nothing.
                String[] jumps = source_id.split(";");
                if (jumps.length >= 2) {
                    HeaderBean headerBean = new HeaderBean();
                    headerBean.act_id = jumps[1];
                    intentToWebView(mContext, jumps[0], headerBean);
                }
                break;
            case 22:   //我的钱包
                intentToMyWallet(mContext, source);
                break;
            case 24:
                // The calendar again opens with the fixed type 1 and jump_type 4, ignoring
                // source_id.
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", 1);
                mBundle.putInt("jump_type", 4);
                intentTo(mContext, ACT_Calendar.class, mBundle);
                break;
            case 25:
                ProductBean data = new ProductBean();
                data.setSource_id(source_id);
                intentToProductInfo(mContext, data, "", title, source);
                break;
            case 45: //直播详情
                // The cast requires an Activity context, otherwise it throws ClassCastException.
                // With a null view, the live page opens without the shared transition.
                intentToLiveDetail((Activity) mContext, null, source_id);
                break;
            case 42:
                LiuYuSLetterEntity entity = new LiuYuSLetterEntity();
                entity.setId(source_id);
                intentToLiuYuSLetter(mContext, entity);
                break;
            case 43:  //学习报告
                intentToStudyReport(mContext);
                break;
            case 44:  //邀请有礼
                intentToInviteCourtesy(mContext);
                break;
            case 41:
                ProductBean product = new ProductBean();
                product.setSource_id(source_id);
                intentToProductInfo(mContext, product, "", title, source);
                break;
            case 28:
                Map<String, Object> map = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("AudioVideoDetailsOriginal") //音视频课程详情页到
                                .urlParams(map)
                                .build(mContext)
                );
                break;
            case 33:
                intentToEntityBookDetail(mContext, source_id, title, 0);
                break;
            case 49: //世界详情
                Map<String, Object> map49 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map49.put("courseID", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("LookWorldDOriginal")
                                .urlParams(map49)
                                .build(mContext)
                );
                break;
            case 53:
                Map<String, Object> map53 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map53.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("EntryVideoListPageOriginal") //入门视频列表页
                                .urlParams(map53)
                                .build(mContext)
                );
                break;
            case 62:
                Map<String, Object> map62 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map62.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("BasisCourseDetailPageOriginal")
                                .urlParams(map62)
                                .build(mContext)
                );
                break;
            case 63:
                Map<String, Object> map63 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map63.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TeacherGuideDetailsPageOriginal")
                                .urlParams(map63)
                                .build(mContext)
                );
                break;
            case 65: //公开课详情
                Map<String, Object> map65 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                map65.put("course_id", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("OpenCoursesDetilsPageNative")
                                .urlParams(map65)
                                .build(mContext)
                );
                break;
            case 68: //原创体验官
                // Code 68 adds no id and sends only the header values.
                Map<String, Object> map68 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("OriginalExperienceOfficerHome")
                                .urlParams(map68)
                                .build(mContext)
                );
                break;
            case 80: //个人中心
                // Code 80 exists only in this dispatcher. It opens the personal center route with
                // just the header values and no id.
                Map<String, Object> map80 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("PersonalCenterPage")
                                .urlParams(map80)
                                .build(mContext)
                );
                break;
            case 130:
                intentToTeacherBookDetail(mContext, source_id);
                break;
            case 155:
                intentToTeacherArticleDetail(mContext, source_id);
                break;
            case 301:
            case 302:
            case 303:
                Map<String, Object> map301 = new Gson().fromJson(PublicUtil.getHeaders(), Map.class);
                // Codes 301 to 303 share the "TakeawayDetailsOriginal" route with code 13.
                map301.put("courseId", source_id);
                mContext.startActivity(
                        new FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity.class)
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .destroyEngineWithActivity(false)
                                .url("TakeawayDetailsOriginal")
                                .urlParams(map301)
                                .build(mContext)
                );
                break;
            default:
                break;
        }
    }

    public static void intentToInvitation(Context mContext) {
        // Opens ACT_InviteCourtesy behind a fast-click guard but without the login gate that
        // intentToInviteCourtesy applies.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        intent.setClass(mContext, ACT_InviteCourtesy.class);
        mContext.startActivity(intent);
    }

    public static void intentToVipCard(Context mContext, String source, String cardType) {
        // Like the two-argument intentToVipCard, plus the card type under "card_type" for
        // ACT_VipCardNew.
        if (NoFastClickUtils.isFastClick()) return;
        Intent intent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("source", source);
        mBundle.putString("card_type", cardType);
        intent.setClass(mContext, ACT_VipCardNew.class);
        intent.putExtras(mBundle);
        mContext.startActivity(intent);
    }

}
