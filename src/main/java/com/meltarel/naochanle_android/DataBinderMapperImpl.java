/*
 * Maps each of 90 layout resource ids to a binding class, and checks the inflated root view's tag
 * before it builds that binding. A layout id first goes through a sparse table to a local number
 * from 1 to 90. A switch uses that number to pick the constructor, and the view's tag must equal
 * the one string that case expects. A second table runs the other way, from tag string to layout
 * resource id, and a third turns four small ids into variable names. collectDependencies returns
 * new mappers from two other libraries. All tables are static, filled once when their class is
 * first used, and only read after that.
 */
package com.meltarel.naochanle_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltarel.naochanle_android.databinding.ActActiveCouponBindingImpl;
import com.meltarel.naochanle_android.databinding.ActAddAddressBindingImpl;
import com.meltarel.naochanle_android.databinding.ActAdvertisementBindingImpl;
import com.meltarel.naochanle_android.databinding.ActAnswerOverValuesBindingImpl;
import com.meltarel.naochanle_android.databinding.ActBookDetailBindingImpl;
import com.meltarel.naochanle_android.databinding.ActCalendarBindingImpl;
import com.meltarel.naochanle_android.databinding.ActCommonAuditionListBindingImpl;
import com.meltarel.naochanle_android.databinding.ActCommonKnowDetailNewBindingImpl;
import com.meltarel.naochanle_android.databinding.ActCommonModelBindingImpl;
import com.meltarel.naochanle_android.databinding.ActCourseListBindingImpl;
import com.meltarel.naochanle_android.databinding.ActDailyCourseNewBindingImpl;
import com.meltarel.naochanle_android.databinding.ActEbookDetailBindingImpl;
import com.meltarel.naochanle_android.databinding.ActEbookListBindingImpl;
import com.meltarel.naochanle_android.databinding.ActEntityBookDetailBindingImpl;
import com.meltarel.naochanle_android.databinding.ActEntityBookListBindingImpl;
import com.meltarel.naochanle_android.databinding.ActInviteCourtesyBindingImpl;
import com.meltarel.naochanle_android.databinding.ActKnowCalendarBindingImpl;
import com.meltarel.naochanle_android.databinding.ActKnowCommonBindingImpl;
import com.meltarel.naochanle_android.databinding.ActLiuyuSletterBindingImpl;
import com.meltarel.naochanle_android.databinding.ActLiuyuTalkBindingImpl;
import com.meltarel.naochanle_android.databinding.ActManagerAddressBindingImpl;
import com.meltarel.naochanle_android.databinding.ActMessageListBindingImpl;
import com.meltarel.naochanle_android.databinding.ActMyCouponlistBindingImpl;
import com.meltarel.naochanle_android.databinding.ActMyInviteListBindingImpl;
import com.meltarel.naochanle_android.databinding.ActMyOrderBindingImpl;
import com.meltarel.naochanle_android.databinding.ActMyPriviewBindingImpl;
import com.meltarel.naochanle_android.databinding.ActMyVoteBindingImpl;
import com.meltarel.naochanle_android.databinding.ActMyWalletBindingImpl;
import com.meltarel.naochanle_android.databinding.ActOrderDetailBindingImpl;
import com.meltarel.naochanle_android.databinding.ActProductInfoBindingImpl;
import com.meltarel.naochanle_android.databinding.ActReadmeDetailBindingImpl;
import com.meltarel.naochanle_android.databinding.ActShopCartBindingImpl;
import com.meltarel.naochanle_android.databinding.ActStudyReportBindingImpl;
import com.meltarel.naochanle_android.databinding.ActStudyReportShareBindingImpl;
import com.meltarel.naochanle_android.databinding.ActTeacherBookDetailBindingImpl;
import com.meltarel.naochanle_android.databinding.ActTeacherBooklistBindingImpl;
import com.meltarel.naochanle_android.databinding.ActTeacherBookshelfBindingImpl;
import com.meltarel.naochanle_android.databinding.ActTeacherCourseDetailNewBindingImpl;
import com.meltarel.naochanle_android.databinding.ActTeacherDetailBindingImpl;
import com.meltarel.naochanle_android.databinding.ActWeekCourseBindingImpl;
import com.meltarel.naochanle_android.databinding.ActWeekCourseDetailBindingImpl;
import com.meltarel.naochanle_android.databinding.ActZhuziDetailBindingImpl;
import com.meltarel.naochanle_android.databinding.ActZhuziListBindingImpl;
import com.meltarel.naochanle_android.databinding.ActZhuziVoteListBindingImpl;
import com.meltarel.naochanle_android.databinding.ActivityWorldDetailsBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemAddressBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemBookListsBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemBookPackageBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemBooksBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemBookshelfBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemCommonKnowBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemCommonShelfBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemConceptsListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemCouponListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemDirectoryBookListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemEbookAppointBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemEbookBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemEbookDetoryBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemEbookShelfAllBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemEntityBookDetoryBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemEntityBookListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemInterestBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemMediaRecommendBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemMediaRecommendReplyBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemMyInviteListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemMyPreviewBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemMyScoresBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemMyVoteBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemOrderListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemPersonalRecBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemPlayBackListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemPlaySourceListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemProductRedeemedBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemRecommendBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemTabSortBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemTeacherBookBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemTeacherBookListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemTeacherChatroomListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemTeacherClassBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemTeacherCourseListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemWalletDetailsListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemWeekCourseAllPhaseBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemWeekCourseAllSeasonBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemWeekcourseBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemZhuziListBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemZhuziNewcontentBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemZhuziVoteResultBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemZhuziVoteTopicResultBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemZhuziVotelistBindingImpl;
import com.meltarel.naochanle_android.databinding.ItemZhuziWaterfallBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx data binding mapper contract with no instance state. Every method reads
 * only static tables, so one instance behaves exactly like another, and calls may come in any
 * order. Local numbers run from 1 to 90 with no gaps and 0 is never used. That lets a lookup miss,
 * which comes back as 0, be told apart from a real entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These local numbers are private and read only inside this class, so each one matters only in
   * being distinct and above zero, not in its exact value. They follow the alphabetical order of
   * the layout names: act_active_coupon is 1, act_add_address is 2, and so on. The act_ names come
   * first, then activity_world_details, then the item_ names. A new constant takes effect only
   * with a matching put in the static block below and a case in getDataBinder's switch. Without
   * the put, the lookup returns 0 and the case is never reached.
   */
  private static final int LAYOUT_ACTACTIVECOUPON = 1;

  private static final int LAYOUT_ACTADDADDRESS = 2;

  private static final int LAYOUT_ACTADVERTISEMENT = 3;

  private static final int LAYOUT_ACTANSWEROVERVALUES = 4;

  private static final int LAYOUT_ACTBOOKDETAIL = 5;

  private static final int LAYOUT_ACTCALENDAR = 6;

  private static final int LAYOUT_ACTCOMMONAUDITIONLIST = 7;

  private static final int LAYOUT_ACTCOMMONKNOWDETAILNEW = 8;

  private static final int LAYOUT_ACTCOMMONMODEL = 9;

  private static final int LAYOUT_ACTCOURSELIST = 10;

  private static final int LAYOUT_ACTDAILYCOURSENEW = 11;

  private static final int LAYOUT_ACTEBOOKDETAIL = 12;

  private static final int LAYOUT_ACTEBOOKLIST = 13;

  private static final int LAYOUT_ACTENTITYBOOKDETAIL = 14;

  private static final int LAYOUT_ACTENTITYBOOKLIST = 15;

  private static final int LAYOUT_ACTINVITECOURTESY = 16;

  private static final int LAYOUT_ACTKNOWCALENDAR = 17;

  private static final int LAYOUT_ACTKNOWCOMMON = 18;

  private static final int LAYOUT_ACTLIUYUSLETTER = 19;

  private static final int LAYOUT_ACTLIUYUTALK = 20;

  private static final int LAYOUT_ACTMANAGERADDRESS = 21;

  private static final int LAYOUT_ACTMESSAGELIST = 22;

  private static final int LAYOUT_ACTMYCOUPONLIST = 23;

  private static final int LAYOUT_ACTMYINVITELIST = 24;

  private static final int LAYOUT_ACTMYORDER = 25;

  /**
   * The spelling priview is shared by the constant, the layout name, the tag string and the
   * binding class, so a text search for it finds every place that must change together.
   */
  private static final int LAYOUT_ACTMYPRIVIEW = 26;

  private static final int LAYOUT_ACTMYVOTE = 27;

  private static final int LAYOUT_ACTMYWALLET = 28;

  private static final int LAYOUT_ACTORDERDETAIL = 29;

  private static final int LAYOUT_ACTPRODUCTINFO = 30;

  private static final int LAYOUT_ACTREADMEDETAIL = 31;

  private static final int LAYOUT_ACTSHOPCART = 32;

  private static final int LAYOUT_ACTSTUDYREPORT = 33;

  private static final int LAYOUT_ACTSTUDYREPORTSHARE = 34;

  private static final int LAYOUT_ACTTEACHERBOOKDETAIL = 35;

  /**
   * The layout name act_teacher_booklist has no underscore before "list", unlike
   * item_teacher_book_list further down. The tag string and binding class copy each layout's own
   * spelling.
   */
  private static final int LAYOUT_ACTTEACHERBOOKLIST = 36;

  private static final int LAYOUT_ACTTEACHERBOOKSHELF = 37;

  private static final int LAYOUT_ACTTEACHERCOURSEDETAILNEW = 38;

  private static final int LAYOUT_ACTTEACHERDETAIL = 39;

  private static final int LAYOUT_ACTWEEKCOURSE = 40;

  private static final int LAYOUT_ACTWEEKCOURSEDETAIL = 41;

  private static final int LAYOUT_ACTZHUZIDETAIL = 42;

  private static final int LAYOUT_ACTZHUZILIST = 43;

  private static final int LAYOUT_ACTZHUZIVOTELIST = 44;

  /**
   * activity_world_details sorts after every act_ name because the underscore in "act_" comes
   * before the letter i. That is why it takes 45 and not a place near the start.
   */
  private static final int LAYOUT_ACTIVITYWORLDDETAILS = 45;

  /**
   * Item layouts take numbers 46 to 90, forty-five entries, the same count as the act_ and
   * activity_ layouts numbered 1 to 45 before them.
   */
  private static final int LAYOUT_ITEMADDRESS = 46;

  private static final int LAYOUT_ITEMBOOKLISTS = 47;

  private static final int LAYOUT_ITEMBOOKPACKAGE = 48;

  private static final int LAYOUT_ITEMBOOKS = 49;

  private static final int LAYOUT_ITEMBOOKSHELF = 50;

  private static final int LAYOUT_ITEMCOMMONKNOW = 51;

  private static final int LAYOUT_ITEMCOMMONSHELF = 52;

  private static final int LAYOUT_ITEMCONCEPTSLIST = 53;

  private static final int LAYOUT_ITEMCOUPONLIST = 54;

  private static final int LAYOUT_ITEMDIRECTORYBOOKLIST = 55;

  /**
   * item_ebook takes 56, one below item_ebook_appoint, because a name that is a prefix of another
   * sorts first.
   */
  private static final int LAYOUT_ITEMEBOOK = 56;

  private static final int LAYOUT_ITEMEBOOKAPPOINT = 57;

  private static final int LAYOUT_ITEMEBOOKDETORY = 58;

  private static final int LAYOUT_ITEMEBOOKSHELFALL = 59;

  private static final int LAYOUT_ITEMENTITYBOOKDETORY = 60;

  private static final int LAYOUT_ITEMENTITYBOOKLIST = 61;

  private static final int LAYOUT_ITEMINTEREST = 62;

  private static final int LAYOUT_ITEMMEDIARECOMMEND = 63;

  private static final int LAYOUT_ITEMMEDIARECOMMENDREPLY = 64;

  private static final int LAYOUT_ITEMMYINVITELIST = 65;

  private static final int LAYOUT_ITEMMYPREVIEW = 66;

  private static final int LAYOUT_ITEMMYSCORES = 67;

  private static final int LAYOUT_ITEMMYVOTE = 68;

  private static final int LAYOUT_ITEMORDERLIST = 69;

  private static final int LAYOUT_ITEMPERSONALREC = 70;

  private static final int LAYOUT_ITEMPLAYBACKLIST = 71;

  private static final int LAYOUT_ITEMPLAYSOURCELIST = 72;

  private static final int LAYOUT_ITEMPRODUCTREDEEMED = 73;

  private static final int LAYOUT_ITEMRECOMMEND = 74;

  private static final int LAYOUT_ITEMTABSORT = 75;

  private static final int LAYOUT_ITEMTEACHERBOOK = 76;

  private static final int LAYOUT_ITEMTEACHERBOOKLIST = 77;

  private static final int LAYOUT_ITEMTEACHERCHATROOMLIST = 78;

  private static final int LAYOUT_ITEMTEACHERCLASS = 79;

  private static final int LAYOUT_ITEMTEACHERCOURSELIST = 80;

  private static final int LAYOUT_ITEMWALLETDETAILSLIST = 81;

  private static final int LAYOUT_ITEMWEEKCOURSEALLPHASE = 82;

  private static final int LAYOUT_ITEMWEEKCOURSEALLSEASON = 83;

  /**
   * item_weekcourse gets 84, after both item_week_course_all_ entries, because the underscore
   * after "week" sorts before the letter c.
   */
  private static final int LAYOUT_ITEMWEEKCOURSE = 84;

  private static final int LAYOUT_ITEMZHUZILIST = 85;

  private static final int LAYOUT_ITEMZHUZINEWCONTENT = 86;

  private static final int LAYOUT_ITEMZHUZIVOTERESULT = 87;

  private static final int LAYOUT_ITEMZHUZIVOTETOPICRESULT = 88;

  private static final int LAYOUT_ITEMZHUZIVOTELIST = 89;

  /**
   * This last number, 90, equals the capacity given to the sparse table below, so the table holds
   * every entry without growing.
   */
  private static final int LAYOUT_ITEMZHUZIWATERFALL = 90;

  /**
   * Keyed by R.layout resource id, valued by local number. SparseIntArray.get returns 0 for a key
   * that was never put, and getDataBinder treats that as "not one of these layouts". Example: a
   * layout id from another module finds no entry, reads back 0, and the method falls through to
   * return null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each line ties one layout resource to the constant of the same name. If a key were put
    // twice, only the later value would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_active_coupon, LAYOUT_ACTACTIVECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_add_address, LAYOUT_ACTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_advertisement, LAYOUT_ACTADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_answer_over_values, LAYOUT_ACTANSWEROVERVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_book_detail, LAYOUT_ACTBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_calendar, LAYOUT_ACTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_audition_list, LAYOUT_ACTCOMMONAUDITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_know_detail_new, LAYOUT_ACTCOMMONKNOWDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_model, LAYOUT_ACTCOMMONMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_course_list, LAYOUT_ACTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_daily_course_new, LAYOUT_ACTDAILYCOURSENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ebook_detail, LAYOUT_ACTEBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_ebook_list, LAYOUT_ACTEBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_entity_book_detail, LAYOUT_ACTENTITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_entity_book_list, LAYOUT_ACTENTITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_invite_courtesy, LAYOUT_ACTINVITECOURTESY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_know_calendar, LAYOUT_ACTKNOWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_know_common, LAYOUT_ACTKNOWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_liuyu_sletter, LAYOUT_ACTLIUYUSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_liuyu_talk, LAYOUT_ACTLIUYUTALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_manager_address, LAYOUT_ACTMANAGERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_list, LAYOUT_ACTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_couponlist, LAYOUT_ACTMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_invite_list, LAYOUT_ACTMYINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_order, LAYOUT_ACTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_priview, LAYOUT_ACTMYPRIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_vote, LAYOUT_ACTMYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_wallet, LAYOUT_ACTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order_detail, LAYOUT_ACTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product_info, LAYOUT_ACTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_readme_detail, LAYOUT_ACTREADMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_shop_cart, LAYOUT_ACTSHOPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_study_report, LAYOUT_ACTSTUDYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_study_report_share, LAYOUT_ACTSTUDYREPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_teacher_book_detail, LAYOUT_ACTTEACHERBOOKDETAIL);
    // Pairs act_teacher_booklist with 36. Its neighbours act_teacher_book_detail and
    // act_teacher_bookshelf sort on either side of it by the same character order as the
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_teacher_booklist, LAYOUT_ACTTEACHERBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_teacher_bookshelf, LAYOUT_ACTTEACHERBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_teacher_course_detail_new, LAYOUT_ACTTEACHERCOURSEDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_teacher_detail, LAYOUT_ACTTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_week_course, LAYOUT_ACTWEEKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_week_course_detail, LAYOUT_ACTWEEKCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_zhuzi_detail, LAYOUT_ACTZHUZIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_zhuzi_list, LAYOUT_ACTZHUZILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_zhuzi_vote_list, LAYOUT_ACTZHUZIVOTELIST);
    // Pairs the one layout with the activity_ prefix with 45. Its tag, binding class and constant
    // all keep that longer prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world_details, LAYOUT_ACTIVITYWORLDDETAILS);
    // From here on the keys are item_ layouts, numbered 46 upward in the same sorted order as the
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_lists, LAYOUT_ITEMBOOKLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_package, LAYOUT_ITEMBOOKPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_books, LAYOUT_ITEMBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookshelf, LAYOUT_ITEMBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_know, LAYOUT_ITEMCOMMONKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_shelf, LAYOUT_ITEMCOMMONSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_concepts_list, LAYOUT_ITEMCONCEPTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, LAYOUT_ITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_directory_book_list, LAYOUT_ITEMDIRECTORYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook, LAYOUT_ITEMEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_appoint, LAYOUT_ITEMEBOOKAPPOINT);
    // The spelling detory appears in the layout name, tag, constant and binding class alike, and
    // LAYOUT_ITEMENTITYBOOKDETORY uses it too.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_detory, LAYOUT_ITEMEBOOKDETORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebook_shelf_all, LAYOUT_ITEMEBOOKSHELFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entity_book_detory, LAYOUT_ITEMENTITYBOOKDETORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entity_book_list, LAYOUT_ITEMENTITYBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_recommend, LAYOUT_ITEMMEDIARECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_recommend_reply, LAYOUT_ITEMMEDIARECOMMENDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_invite_list, LAYOUT_ITEMMYINVITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_preview, LAYOUT_ITEMMYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_scores, LAYOUT_ITEMMYSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_vote, LAYOUT_ITEMMYVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_list, LAYOUT_ITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_rec, LAYOUT_ITEMPERSONALREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_back_list, LAYOUT_ITEMPLAYBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_source_list, LAYOUT_ITEMPLAYSOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_redeemed, LAYOUT_ITEMPRODUCTREDEEMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_sort, LAYOUT_ITEMTABSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_book, LAYOUT_ITEMTEACHERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_book_list, LAYOUT_ITEMTEACHERBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_chatroom_list, LAYOUT_ITEMTEACHERCHATROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_class, LAYOUT_ITEMTEACHERCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_course_list, LAYOUT_ITEMTEACHERCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_details_list, LAYOUT_ITEMWALLETDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_course_all_phase, LAYOUT_ITEMWEEKCOURSEALLPHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_week_course_all_season, LAYOUT_ITEMWEEKCOURSEALLSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weekcourse, LAYOUT_ITEMWEEKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhuzi_list, LAYOUT_ITEMZHUZILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhuzi_newcontent, LAYOUT_ITEMZHUZINEWCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhuzi_vote_result, LAYOUT_ITEMZHUZIVOTERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhuzi_vote_topic_result, LAYOUT_ITEMZHUZIVOTETOPICRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhuzi_votelist, LAYOUT_ITEMZHUZIVOTELIST);
    // Last of the 90 puts; the table's size now equals its capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhuzi_waterfall, LAYOUT_ITEMZHUZIWATERFALL);
  }

  /**
   * Turns one inflated root view into its binding object. The layout id picks a case through the
   * lookup table, and the view's tag must then match the tag string that case expects exactly.
   * There are three outcomes: a new binding for a known layout with the right tag, an exception
   * for a known layout whose tag is missing or different, and null for a layout id the table does
   * not hold. The component argument is passed unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id to a local number between 1 and 90, or to 0 when the id is not in
    // the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks. For an unknown id the view is never touched, not
    // even for its tag, and the method returns null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the chosen case, both for the comparison and for the
      // error message.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with an unchecked exception before
      // the switch, so no case has to deal with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one literal, return a new binding on a
      // match, and throw otherwise. No case breaks out of the switch, and all 90 values the table
      // can hold have a case, so for a known layout the code after the switch is never reached.
      switch(localizedLayoutId) {
        // Worked example: a view inflated from act_active_coupon arrives with layoutId
        // R.layout.act_active_coupon, and the table gives 1, so this case runs. With the tag
        // "layout/act_active_coupon_0" it returns a new ActActiveCouponBindingImpl; any other tag
        // throws.
        case  LAYOUT_ACTACTIVECOUPON: {
          // The literal sits on the left of equals, so the comparison works for any tag object. A
          // tag that is not a String, or a String with a different folder prefix or suffix, does
          // not match.
          if ("layout/act_active_coupon_0".equals(tag)) {
            // A new binding is built on every call and this method keeps no reference to it, so
            // two calls for the same view give two separate binding objects.
            return new ActActiveCouponBindingImpl(component, view);
          }
          // The message names the expected layout and includes the received tag. For example, it
          // ends in "Received: layout/item_books_0" when a view inflated from item_books was
          // passed with this layout's id.
          throw new IllegalArgumentException("The tag for act_active_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADDADDRESS: {
          if ("layout/act_add_address_0".equals(tag)) {
            return new ActAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTADVERTISEMENT: {
          if ("layout/act_advertisement_0".equals(tag)) {
            return new ActAdvertisementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_advertisement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTANSWEROVERVALUES: {
          if ("layout/act_answer_over_values_0".equals(tag)) {
            return new ActAnswerOverValuesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_answer_over_values is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBOOKDETAIL: {
          if ("layout/act_book_detail_0".equals(tag)) {
            return new ActBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCALENDAR: {
          if ("layout/act_calendar_0".equals(tag)) {
            return new ActCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMONAUDITIONLIST: {
          if ("layout/act_common_audition_list_0".equals(tag)) {
            return new ActCommonAuditionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_audition_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMONKNOWDETAILNEW: {
          if ("layout/act_common_know_detail_new_0".equals(tag)) {
            return new ActCommonKnowDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_know_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMONMODEL: {
          if ("layout/act_common_model_0".equals(tag)) {
            return new ActCommonModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_common_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOURSELIST: {
          if ("layout/act_course_list_0".equals(tag)) {
            return new ActCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDAILYCOURSENEW: {
          if ("layout/act_daily_course_new_0".equals(tag)) {
            return new ActDailyCourseNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_daily_course_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEBOOKDETAIL: {
          if ("layout/act_ebook_detail_0".equals(tag)) {
            return new ActEbookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ebook_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEBOOKLIST: {
          if ("layout/act_ebook_list_0".equals(tag)) {
            return new ActEbookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ebook_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTENTITYBOOKDETAIL: {
          if ("layout/act_entity_book_detail_0".equals(tag)) {
            return new ActEntityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_entity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTENTITYBOOKLIST: {
          if ("layout/act_entity_book_list_0".equals(tag)) {
            return new ActEntityBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_entity_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINVITECOURTESY: {
          if ("layout/act_invite_courtesy_0".equals(tag)) {
            return new ActInviteCourtesyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_invite_courtesy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKNOWCALENDAR: {
          if ("layout/act_know_calendar_0".equals(tag)) {
            return new ActKnowCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_know_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTKNOWCOMMON: {
          if ("layout/act_know_common_0".equals(tag)) {
            return new ActKnowCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_know_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIUYUSLETTER: {
          if ("layout/act_liuyu_sletter_0".equals(tag)) {
            return new ActLiuyuSletterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_liuyu_sletter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIUYUTALK: {
          if ("layout/act_liuyu_talk_0".equals(tag)) {
            return new ActLiuyuTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_liuyu_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMANAGERADDRESS: {
          if ("layout/act_manager_address_0".equals(tag)) {
            return new ActManagerAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_manager_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMESSAGELIST: {
          if ("layout/act_message_list_0".equals(tag)) {
            return new ActMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYCOUPONLIST: {
          if ("layout/act_my_couponlist_0".equals(tag)) {
            return new ActMyCouponlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_couponlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYINVITELIST: {
          if ("layout/act_my_invite_list_0".equals(tag)) {
            return new ActMyInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYORDER: {
          if ("layout/act_my_order_0".equals(tag)) {
            return new ActMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYPRIVIEW: {
          if ("layout/act_my_priview_0".equals(tag)) {
            return new ActMyPriviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_priview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYVOTE: {
          if ("layout/act_my_vote_0".equals(tag)) {
            return new ActMyVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYWALLET: {
          if ("layout/act_my_wallet_0".equals(tag)) {
            return new ActMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORDERDETAIL: {
          if ("layout/act_order_detail_0".equals(tag)) {
            return new ActOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRODUCTINFO: {
          if ("layout/act_product_info_0".equals(tag)) {
            return new ActProductInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_product_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREADMEDETAIL: {
          if ("layout/act_readme_detail_0".equals(tag)) {
            return new ActReadmeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_readme_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSHOPCART: {
          if ("layout/act_shop_cart_0".equals(tag)) {
            return new ActShopCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_shop_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTUDYREPORT: {
          if ("layout/act_study_report_0".equals(tag)) {
            return new ActStudyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_study_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTUDYREPORTSHARE: {
          if ("layout/act_study_report_share_0".equals(tag)) {
            return new ActStudyReportShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_study_report_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEACHERBOOKDETAIL: {
          if ("layout/act_teacher_book_detail_0".equals(tag)) {
            return new ActTeacherBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_teacher_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEACHERBOOKLIST: {
          if ("layout/act_teacher_booklist_0".equals(tag)) {
            return new ActTeacherBooklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_teacher_booklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEACHERBOOKSHELF: {
          if ("layout/act_teacher_bookshelf_0".equals(tag)) {
            return new ActTeacherBookshelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_teacher_bookshelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEACHERCOURSEDETAILNEW: {
          if ("layout/act_teacher_course_detail_new_0".equals(tag)) {
            return new ActTeacherCourseDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_teacher_course_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTEACHERDETAIL: {
          if ("layout/act_teacher_detail_0".equals(tag)) {
            return new ActTeacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_teacher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEEKCOURSE: {
          if ("layout/act_week_course_0".equals(tag)) {
            return new ActWeekCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_week_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEEKCOURSEDETAIL: {
          if ("layout/act_week_course_detail_0".equals(tag)) {
            return new ActWeekCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_week_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTZHUZIDETAIL: {
          if ("layout/act_zhuzi_detail_0".equals(tag)) {
            return new ActZhuziDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zhuzi_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTZHUZILIST: {
          if ("layout/act_zhuzi_list_0".equals(tag)) {
            return new ActZhuziListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zhuzi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTZHUZIVOTELIST: {
          if ("layout/act_zhuzi_vote_list_0".equals(tag)) {
            return new ActZhuziVoteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_zhuzi_vote_list is invalid. Received: " + tag);
        }
        // The expected tag keeps the full activity_ prefix, so a view tagged
        // "layout/act_world_details_0" would throw here.
        case  LAYOUT_ACTIVITYWORLDDETAILS: {
          if ("layout/activity_world_details_0".equals(tag)) {
            return new ActivityWorldDetailsBindingImpl(component, view);
          }
          // IllegalArgumentException is unchecked, so, like the missing-tag error, it leaves
          // getDataBinder with no binding built and nothing returned.
          throw new IllegalArgumentException("The tag for activity_world_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKLISTS: {
          if ("layout/item_book_lists_0".equals(tag)) {
            return new ItemBookListsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_lists is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKPACKAGE: {
          if ("layout/item_book_package_0".equals(tag)) {
            return new ItemBookPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKS: {
          if ("layout/item_books_0".equals(tag)) {
            return new ItemBooksBindingImpl(component, view);
          }
          // Equality is exact, so a view tagged "layout/item_bookshelf_0" that reaches this case
          // throws; it is not bound as item_books just because the names share a start.
          throw new IllegalArgumentException("The tag for item_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKSHELF: {
          if ("layout/item_bookshelf_0".equals(tag)) {
            return new ItemBookshelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bookshelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONKNOW: {
          if ("layout/item_common_know_0".equals(tag)) {
            return new ItemCommonKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_know is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONSHELF: {
          if ("layout/item_common_shelf_0".equals(tag)) {
            return new ItemCommonShelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_shelf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONCEPTSLIST: {
          if ("layout/item_concepts_list_0".equals(tag)) {
            return new ItemConceptsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_concepts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONLIST: {
          if ("layout/item_coupon_list_0".equals(tag)) {
            return new ItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTORYBOOKLIST: {
          if ("layout/item_directory_book_list_0".equals(tag)) {
            return new ItemDirectoryBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_directory_book_list is invalid. Received: " + tag);
        }
        // Equality is exact, not a prefix test. A view tagged "layout/item_ebook_appoint_0" that
        // reaches this case throws instead of being bound as item_ebook.
        case  LAYOUT_ITEMEBOOK: {
          if ("layout/item_ebook_0".equals(tag)) {
            return new ItemEbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKAPPOINT: {
          if ("layout/item_ebook_appoint_0".equals(tag)) {
            return new ItemEbookAppointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_appoint is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKDETORY: {
          if ("layout/item_ebook_detory_0".equals(tag)) {
            return new ItemEbookDetoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_detory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBOOKSHELFALL: {
          if ("layout/item_ebook_shelf_all_0".equals(tag)) {
            return new ItemEbookShelfAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebook_shelf_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTITYBOOKDETORY: {
          if ("layout/item_entity_book_detory_0".equals(tag)) {
            return new ItemEntityBookDetoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entity_book_detory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTITYBOOKLIST: {
          if ("layout/item_entity_book_list_0".equals(tag)) {
            return new ItemEntityBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_entity_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEREST: {
          if ("layout/item_interest_0".equals(tag)) {
            return new ItemInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIARECOMMEND: {
          if ("layout/item_media_recommend_0".equals(tag)) {
            return new ItemMediaRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIARECOMMENDREPLY: {
          if ("layout/item_media_recommend_reply_0".equals(tag)) {
            // item_media_recommend_reply has its own number, case and class, separate from
            // item_media_recommend. A reply view reaches this case only with its own layout id.
            return new ItemMediaRecommendReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media_recommend_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINVITELIST: {
          if ("layout/item_my_invite_list_0".equals(tag)) {
            return new ItemMyInviteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_invite_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPREVIEW: {
          if ("layout/item_my_preview_0".equals(tag)) {
            return new ItemMyPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYSCORES: {
          if ("layout/item_my_scores_0".equals(tag)) {
            return new ItemMyScoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_scores is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVOTE: {
          if ("layout/item_my_vote_0".equals(tag)) {
            return new ItemMyVoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_vote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLIST: {
          if ("layout/item_order_list_0".equals(tag)) {
            return new ItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALREC: {
          if ("layout/item_personal_rec_0".equals(tag)) {
            return new ItemPersonalRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYBACKLIST: {
          if ("layout/item_play_back_list_0".equals(tag)) {
            return new ItemPlayBackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_back_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYSOURCELIST: {
          if ("layout/item_play_source_list_0".equals(tag)) {
            return new ItemPlaySourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_play_source_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTREDEEMED: {
          if ("layout/item_product_redeemed_0".equals(tag)) {
            return new ItemProductRedeemedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_redeemed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMEND: {
          if ("layout/item_recommend_0".equals(tag)) {
            return new ItemRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABSORT: {
          if ("layout/item_tab_sort_0".equals(tag)) {
            return new ItemTabSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERBOOK: {
          if ("layout/item_teacher_book_0".equals(tag)) {
            return new ItemTeacherBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERBOOKLIST: {
          if ("layout/item_teacher_book_list_0".equals(tag)) {
            return new ItemTeacherBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERCHATROOMLIST: {
          if ("layout/item_teacher_chatroom_list_0".equals(tag)) {
            return new ItemTeacherChatroomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_chatroom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERCLASS: {
          if ("layout/item_teacher_class_0".equals(tag)) {
            return new ItemTeacherClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEACHERCOURSELIST: {
          if ("layout/item_teacher_course_list_0".equals(tag)) {
            return new ItemTeacherCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETDETAILSLIST: {
          if ("layout/item_wallet_details_list_0".equals(tag)) {
            return new ItemWalletDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKCOURSEALLPHASE: {
          if ("layout/item_week_course_all_phase_0".equals(tag)) {
            return new ItemWeekCourseAllPhaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week_course_all_phase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEEKCOURSEALLSEASON: {
          if ("layout/item_week_course_all_season_0".equals(tag)) {
            return new ItemWeekCourseAllSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_week_course_all_season is invalid. Received: " + tag);
        }
        // The constant is named ITEMWEEKCOURSE, but the tag and class use item_weekcourse with no
        // underscore. The literal here must keep that spelling to match the tag on the view.
        case  LAYOUT_ITEMWEEKCOURSE: {
          if ("layout/item_weekcourse_0".equals(tag)) {
            return new ItemWeekcourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weekcourse is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHUZILIST: {
          if ("layout/item_zhuzi_list_0".equals(tag)) {
            return new ItemZhuziListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhuzi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHUZINEWCONTENT: {
          if ("layout/item_zhuzi_newcontent_0".equals(tag)) {
            return new ItemZhuziNewcontentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhuzi_newcontent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHUZIVOTERESULT: {
          if ("layout/item_zhuzi_vote_result_0".equals(tag)) {
            return new ItemZhuziVoteResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhuzi_vote_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHUZIVOTETOPICRESULT: {
          if ("layout/item_zhuzi_vote_topic_result_0".equals(tag)) {
            return new ItemZhuziVoteTopicResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhuzi_vote_topic_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZHUZIVOTELIST: {
          if ("layout/item_zhuzi_votelist_0".equals(tag)) {
            // The class name follows the layout name item_zhuzi_votelist, so it reads Votelist,
            // while the act_zhuzi_vote_list layout gives ActZhuziVoteListBindingImpl.
            return new ItemZhuziVotelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhuzi_votelist is invalid. Received: " + tag);
        }
        // Last case, number 90. With it the switch covers every value the lookup table can return
        // other than 0.
        case  LAYOUT_ITEMZHUZIWATERFALL: {
          if ("layout/item_zhuzi_waterfall_0".equals(tag)) {
            return new ItemZhuziWaterfallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhuzi_waterfall is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table. Null tells the caller this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Variant for a binding spread over several root views; the first view's tag stands for the
   * whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is read only when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to local number as in the single-view method, with 0 again
    // meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout whose first view has no tag raises an
      // unchecked exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that gets past the checks above.
    return null;
  }

  /**
   * Works in the reverse direction: given a root-view tag string, it returns the layout resource
   * id that carries it, or 0 when there is none. Example: "layout/item_books_0" yields
   * R.layout.item_books, while "layout/item_books_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and without loading the nested class that
    // holds it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block. So the 90-entry map is built on the first call with a non-null tag, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. The check turns that into 0, because unboxing a
    // null Integer to int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small variable id into its name through InnerBrLookup, which holds only ids 0 to 3.
   * Example: 2 gives "detailBean".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so 4 or -1 come back as null
    // instead of raising an error.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: a new list holding two new instances on each
   * call, with nothing cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the data binding library's baseAdapters module, from androidx.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is written with its full package name because its simple name,
    // DataBinderMapperImpl, is the same as this class's.
    result.add(new com.bralarix.framework.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class it is initialised
   * only on first use, so the strings are not created until a name is asked for.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 fits the four entries below exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys are dense from 0 to 3, so the SparseArray keeps them in order and each lookup is a
      // short binary search.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "detailBean");
      sKeys.put(3, "media");
    }
  }

  /**
   * Holds the tag-to-layout-id map for getLayoutId. Like InnerBrLookup it is built on first use,
   * so getDataBinder, which never reads it, does not cause it to be built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 90 gives a HashMap table of 128 buckets with a resize threshold of 96
     * at the default load factor of 0.75. So all 90 entries go in without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Every key is "layout/", then the layout name, then "_0": the same literal the matching
      // case of getDataBinder compares against. Changing one without the other breaks the path
      // from tag to id and back. Example: this key yields R.layout.act_active_coupon, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/act_active_coupon_0", R.layout.act_active_coupon);
      sKeys.put("layout/act_add_address_0", R.layout.act_add_address);
      sKeys.put("layout/act_advertisement_0", R.layout.act_advertisement);
      sKeys.put("layout/act_answer_over_values_0", R.layout.act_answer_over_values);
      sKeys.put("layout/act_book_detail_0", R.layout.act_book_detail);
      sKeys.put("layout/act_calendar_0", R.layout.act_calendar);
      sKeys.put("layout/act_common_audition_list_0", R.layout.act_common_audition_list);
      sKeys.put("layout/act_common_know_detail_new_0", R.layout.act_common_know_detail_new);
      sKeys.put("layout/act_common_model_0", R.layout.act_common_model);
      sKeys.put("layout/act_course_list_0", R.layout.act_course_list);
      sKeys.put("layout/act_daily_course_new_0", R.layout.act_daily_course_new);
      sKeys.put("layout/act_ebook_detail_0", R.layout.act_ebook_detail);
      sKeys.put("layout/act_ebook_list_0", R.layout.act_ebook_list);
      sKeys.put("layout/act_entity_book_detail_0", R.layout.act_entity_book_detail);
      sKeys.put("layout/act_entity_book_list_0", R.layout.act_entity_book_list);
      sKeys.put("layout/act_invite_courtesy_0", R.layout.act_invite_courtesy);
      sKeys.put("layout/act_know_calendar_0", R.layout.act_know_calendar);
      sKeys.put("layout/act_know_common_0", R.layout.act_know_common);
      sKeys.put("layout/act_liuyu_sletter_0", R.layout.act_liuyu_sletter);
      sKeys.put("layout/act_liuyu_talk_0", R.layout.act_liuyu_talk);
      sKeys.put("layout/act_manager_address_0", R.layout.act_manager_address);
      sKeys.put("layout/act_message_list_0", R.layout.act_message_list);
      sKeys.put("layout/act_my_couponlist_0", R.layout.act_my_couponlist);
      sKeys.put("layout/act_my_invite_list_0", R.layout.act_my_invite_list);
      sKeys.put("layout/act_my_order_0", R.layout.act_my_order);
      sKeys.put("layout/act_my_priview_0", R.layout.act_my_priview);
      sKeys.put("layout/act_my_vote_0", R.layout.act_my_vote);
      sKeys.put("layout/act_my_wallet_0", R.layout.act_my_wallet);
      sKeys.put("layout/act_order_detail_0", R.layout.act_order_detail);
      sKeys.put("layout/act_product_info_0", R.layout.act_product_info);
      sKeys.put("layout/act_readme_detail_0", R.layout.act_readme_detail);
      sKeys.put("layout/act_shop_cart_0", R.layout.act_shop_cart);
      sKeys.put("layout/act_study_report_0", R.layout.act_study_report);
      sKeys.put("layout/act_study_report_share_0", R.layout.act_study_report_share);
      sKeys.put("layout/act_teacher_book_detail_0", R.layout.act_teacher_book_detail);
      // The key's spelling, booklist with no underscore, must match the literal in the
      // LAYOUT_ACTTEACHERBOOKLIST case; otherwise getLayoutId and getDataBinder would disagree
      // about the same view.
      sKeys.put("layout/act_teacher_booklist_0", R.layout.act_teacher_booklist);
      sKeys.put("layout/act_teacher_bookshelf_0", R.layout.act_teacher_bookshelf);
      sKeys.put("layout/act_teacher_course_detail_new_0", R.layout.act_teacher_course_detail_new);
      sKeys.put("layout/act_teacher_detail_0", R.layout.act_teacher_detail);
      sKeys.put("layout/act_week_course_0", R.layout.act_week_course);
      sKeys.put("layout/act_week_course_detail_0", R.layout.act_week_course_detail);
      sKeys.put("layout/act_zhuzi_detail_0", R.layout.act_zhuzi_detail);
      sKeys.put("layout/act_zhuzi_list_0", R.layout.act_zhuzi_list);
      sKeys.put("layout/act_zhuzi_vote_list_0", R.layout.act_zhuzi_vote_list);
      // The key keeps the activity_ prefix, in step with the tag checked in the
      // LAYOUT_ACTIVITYWORLDDETAILS case.
      sKeys.put("layout/activity_world_details_0", R.layout.activity_world_details);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_book_lists_0", R.layout.item_book_lists);
      sKeys.put("layout/item_book_package_0", R.layout.item_book_package);
      sKeys.put("layout/item_books_0", R.layout.item_books);
      sKeys.put("layout/item_bookshelf_0", R.layout.item_bookshelf);
      sKeys.put("layout/item_common_know_0", R.layout.item_common_know);
      sKeys.put("layout/item_common_shelf_0", R.layout.item_common_shelf);
      sKeys.put("layout/item_concepts_list_0", R.layout.item_concepts_list);
      sKeys.put("layout/item_coupon_list_0", R.layout.item_coupon_list);
      sKeys.put("layout/item_directory_book_list_0", R.layout.item_directory_book_list);
      sKeys.put("layout/item_ebook_0", R.layout.item_ebook);
      sKeys.put("layout/item_ebook_appoint_0", R.layout.item_ebook_appoint);
      sKeys.put("layout/item_ebook_detory_0", R.layout.item_ebook_detory);
      sKeys.put("layout/item_ebook_shelf_all_0", R.layout.item_ebook_shelf_all);
      sKeys.put("layout/item_entity_book_detory_0", R.layout.item_entity_book_detory);
      sKeys.put("layout/item_entity_book_list_0", R.layout.item_entity_book_list);
      sKeys.put("layout/item_interest_0", R.layout.item_interest);
      sKeys.put("layout/item_media_recommend_0", R.layout.item_media_recommend);
      sKeys.put("layout/item_media_recommend_reply_0", R.layout.item_media_recommend_reply);
      sKeys.put("layout/item_my_invite_list_0", R.layout.item_my_invite_list);
      sKeys.put("layout/item_my_preview_0", R.layout.item_my_preview);
      sKeys.put("layout/item_my_scores_0", R.layout.item_my_scores);
      sKeys.put("layout/item_my_vote_0", R.layout.item_my_vote);
      sKeys.put("layout/item_order_list_0", R.layout.item_order_list);
      sKeys.put("layout/item_personal_rec_0", R.layout.item_personal_rec);
      sKeys.put("layout/item_play_back_list_0", R.layout.item_play_back_list);
      sKeys.put("layout/item_play_source_list_0", R.layout.item_play_source_list);
      sKeys.put("layout/item_product_redeemed_0", R.layout.item_product_redeemed);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_tab_sort_0", R.layout.item_tab_sort);
      sKeys.put("layout/item_teacher_book_0", R.layout.item_teacher_book);
      sKeys.put("layout/item_teacher_book_list_0", R.layout.item_teacher_book_list);
      sKeys.put("layout/item_teacher_chatroom_list_0", R.layout.item_teacher_chatroom_list);
      sKeys.put("layout/item_teacher_class_0", R.layout.item_teacher_class);
      sKeys.put("layout/item_teacher_course_list_0", R.layout.item_teacher_course_list);
      sKeys.put("layout/item_wallet_details_list_0", R.layout.item_wallet_details_list);
      sKeys.put("layout/item_week_course_all_phase_0", R.layout.item_week_course_all_phase);
      sKeys.put("layout/item_week_course_all_season_0", R.layout.item_week_course_all_season);
      // The key follows the layout name item_weekcourse, not the constant LAYOUT_ITEMWEEKCOURSE.
      sKeys.put("layout/item_weekcourse_0", R.layout.item_weekcourse);
      sKeys.put("layout/item_zhuzi_list_0", R.layout.item_zhuzi_list);
      sKeys.put("layout/item_zhuzi_newcontent_0", R.layout.item_zhuzi_newcontent);
      sKeys.put("layout/item_zhuzi_vote_result_0", R.layout.item_zhuzi_vote_result);
      sKeys.put("layout/item_zhuzi_vote_topic_result_0", R.layout.item_zhuzi_vote_topic_result);
      sKeys.put("layout/item_zhuzi_votelist_0", R.layout.item_zhuzi_votelist);
      // Last of 90 keys. This map and INTERNAL_LAYOUT_ID_LOOKUP hold the same 90 layouts, so any
      // tag this map knows leads to a layout id that getDataBinder also accepts.
      sKeys.put("layout/item_zhuzi_waterfall_0", R.layout.item_zhuzi_waterfall);
    }
  }
}
