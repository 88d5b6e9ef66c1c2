/*
 * Shows a teacher's detail screen: it reads the teacher id and entry source from the launch
 * extras, shows a loading overlay and asks the presenter for the teacher's introduction. When that
 * data arrives, getTeacherIntroduction always builds an intro tab and adds the self-account and
 * article tabs only when their server flags are 1, then wires them into the view pager and tab
 * strip. The share button and the pop menu call getShareImage. It fetches share data for the
 * teacher, fills a ShareEntity, maps the teacher's product_type to a section title and opens the
 * share board. After a successful share, it calls the share-points endpoint. Every click path
 * reads mFragmentTeacherIntro's mDataBean.teacher, so sharing and the message link do nothing
 * until the introduction has loaded.
 */
package com.meltarel.naochanle_android.ui.read.teacher

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.appbar.AppBarLayout
import com.smart.novel.dialog.DIA_Share
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.weekcourse.ADA_CommonViewPage
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.product.ProductBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseDetailEntity
import com.meltarel.naochanle_android.bean.teachercourse.TopInfoBean
import com.meltarel.naochanle_android.databinding.ActCourseListBinding
import com.meltarel.naochanle_android.db.bean.CourseListBean
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.TeacherCourseContract
import com.meltarel.naochanle_android.mvp.model.TeacherCourseModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherCoursePresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.read.audio.AppCache
import com.meltarel.naochanle_android.ui.read.audio.AudioService
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.PopWindowUtil
import com.meltarel.naochanle_android.util.ScrollviewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.SystemUtils
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.widgets.BanSlidingTabLayout
import com.meltarel.naochanle_android.widgets.SlidingViewPager
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.loading.VaryViewHelperController
import com.bralarix.framework.library.netstatus.NetUtils

/**
 * description  老师页面
 */
class ACT_TeacherDetail : BaseDataBindingActivity<TeacherCoursePresenter, TeacherCourseModel, ActCourseListBinding>(),
    TeacherCourseContract.View {
    /**
     * The fragment fields are created only in getTeacherIntroduction. The intro fragment's
     * mDataBean.teacher is the data that onClick, showPopMenu and getShareImage read.
     */
    var mFragmentTeacherIntro: FRA_TeacherIntro? = null
    var mFragmentTeacherSelf: FRA_TeacherSelf? = null
    var mFragmentTeacherArticle: FRA_TeacherArticle? = null
    /**
     * Pages in adapter order. mTitles holds the matching tab labels at the same indices, so both
     * lists must grow together.
     */
    var mFragmentList = ArrayList<BaseFragment>()
    /**
     * Taken from the teacher_id extra. It is an empty string when the key is absent, and it is
     * sent to the presenter and used in share URLs.
     */
    var mTeacherId = ""
    /**
     * Copied from teacher.has_teacher_self and has_teacher_article. A value of 1 adds that tab,
     * and 0 for both hides autoLayout.
     */
    var mTeacherSelf = 0
    var mTeacherArticle = 0
    /**
     * Both dialogs are built in startViewEvents. dialogShare is passed to
     * UMShareUtils.initShareBoard, so a share reply must come after startViewEvents has run.
     */
    lateinit var dialogShare: DIA_Share
    lateinit var dialogFreeCourse: DIA_FreeCourse
    var isShow = true
    lateinit var playService:AudioService
    var titles = arrayOf("名师简介", "自述平生", "文萃精编")
    private val mTitles = ArrayList<String>()
    var loadingView: VaryViewHelperController? = null
    /**
     * Entry source from the extras. It is copied into every ShareEntity and passed to
     * IntentUtils.intentToProductInfo.
     */
    var source : String? =null


    @BindView(R.id.loading)
    lateinit var loading: RelativeLayout

    @BindView(R.id.tab_linearLayout)
    lateinit var tabLayout: BanSlidingTabLayout


    @BindView(R.id.viewpager)
    lateinit var viewPager: SlidingViewPager


    @BindView(R.id.tv_teacher_msg)
    lateinit var tvTeacherMsg: TextView



    @BindView(R.id.autolayout)
    lateinit var autoLayout:AutoLinearLayout

    @BindView(R.id.ll_pay_bar)
    lateinit var llPayBar: LinearLayout

    @BindView(R.id.view_player)
    lateinit var view_player: ImageView

    @BindView(R.id.iv_ad_pic)
    lateinit var ivAdPic: ImageView


    @BindView(R.id.tv_title_sus)
    lateinit var tvTitleSus: TextView

    /**
     * The !! requires a non-null Bundle and throws NullPointerException otherwise. Missing keys
     * fall back to empty strings, so mTeacherId and source are never null after this.
     */
    override fun getBundleExtras(extras: Bundle?) {
        mTeacherId = extras!!.getString("teacher_id", "")
        source = extras.getString("source","")

    }

    /**
     * No target view is offered here. The loading state is instead driven by loadingView, built on
     * the loading RelativeLayout in startViewEvents.
     */
    override fun getLoadingTargetView(): View? {
        return null
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_teacher_detail
    }

    /**
     * Setup order matters: the dialogs and playService are prepared before any callback can use
     * them, the loading overlay is shown before the request, and the request uses mTeacherId,
     * which must already hold the extra.
     */
    override fun startViewEvents() {
        StatusBarHelper.setStatusTextColor(false, this)
        dialogShare = DIA_Share(this)

        dialogFreeCourse = DIA_FreeCourse(this)
        SystemUtils().handlePrivicyDialog(this)




        playService = AppCache.getPlayService()


        // The share icon in the floating title bar is made visible here. Its click goes to the
        // iv_right_sus branch of onClick, which shares the teacher card with flag 1.
        val  iv_right_sus = findViewById<ImageView>(R.id.iv_right_sus)

        iv_right_sus.visibility = View.VISIBLE


        //设置加载中
        loadingView = VaryViewHelperController(loading)
        if (loadingView != null)
            loadingView!!.showLoading(getString(R.string.common_loading_message))

        // getTeacherIntroduction below is the View callback that receives this teacher's data and
        // builds the tabs.
        mMvpPresenter.getTeacherIntroduction(mTeacherId, false)

        initListener()

    }

    /**
     * Registers the title-bar scroll helper and the page-change listener. It is called once, at
     * the end of startViewEvents.
     */
    private fun initListener() {
        val app_bar_layout=findViewById<AppBarLayout>(R.id.app_bar_layout)
        val all_title_bar=findViewById<AutoLinearLayout>(R.id.all_title_bar) as LinearLayout
        val iv_back_sus=findViewById<ImageView>(R.id.iv_back_sus)
        val iv_right_sus=findViewById<ImageView>(R.id.iv_right_sus)
        val tv_title_sus=findViewById<TextView>(R.id.tv_title_sus)
        val title_divider=findViewById<View>(R.id.title_divider)
        val tab_divider=findViewById<View>(R.id.tab_divider)
        // Passes the app bar, title bar, back and share icons, title text, both dividers and the
        // context to ScrollviewHelper together.
        ScrollviewHelper.scrollToWhiteTitleBarChangeByTabLayout(
            app_bar_layout,
            all_title_bar, iv_back_sus, iv_right_sus,
            tv_title_sus, title_divider, tab_divider, mContext
        )
        findViewById<SlidingViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Positions are adapter indices as built in getTeacherIntroduction, so they depend on
            // the flags. With has_teacher_self=0 and has_teacher_article=1, the article tab sits
            // at position 1 and this branch does not hide the bar for it. Nothing here makes
            // llPayBar visible again.
            override fun onPageSelected(position: Int) {
                if (position == 0 || position == 2) {
                    llPayBar.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        });


    }

    /**
     * 展示泡泡菜单列表
     */
    private fun showPopMenu(view: View) {
        // Builds a two-item menu anchored at view. Item 0 requests the teacher card share (flag
        // 1), and item 1 requests the self-account share (flag 2). Both use the intro teacher's
        // teacher_id.
        PopWindowUtil.Builder(this)
            .setIcon(
                intArrayOf(
                    R.drawable.ic_pop_item1,
                    R.drawable.ic_pop_item2
                )
            )
            .setText(arrayOf("老师名片", "自述平生"))
            .setItemTextColor(R.color.color_333333)
            .setItemTextSize(13f)
            .atView(view)
            .setOnItemSelectClikeListener { pos, text ->
                if (null == mFragmentTeacherIntro!!.mDataBean) {
                    return@setOnItemSelectClikeListener
                }
                // Without loaded teacher data, a selection is ignored and nothing is requested.
                if (mFragmentTeacherIntro!!.mDataBean?.teacher == null) {
                    return@setOnItemSelectClikeListener
                }
                when (pos) {
                    0 -> {
                        getShareImage(1, mFragmentTeacherIntro!!.mDataBean?.teacher?.teacher_id!!)
                    }

                    1 -> {
                        getShareImage(2, mFragmentTeacherIntro!!.mDataBean?.teacher?.teacher_id!!)
                    }
                }
            }
            .build()
            .show()

    }

    /**
     *  获取分享信息
     */
    fun getShareImage(flag: Int, id: String) {
        // The flag goes in the query map and the id becomes the last path segment. For example,
        // flag 2 with id "t1" requests URL_TEACHER_SHARE + "/t1" with flag=2.
        val map = HashMap<String, String>()
        map["flag"] = flag.toString()
        RequestManagerNew.getInstance().requestGetByAsyn(
            API.getInstance().URL_TEACHER_SHARE + "/" + id,
            map,
            object : ReqCallBackNew<ShareBean?>() {

                override fun onReqSuccess(dataBean: ShareBean?) {

                    // A null body produces no share board and no toast.
                    if (dataBean != null) {
                        val ShareEntity = ShareEntity()
                        ShareEntity.shareUrl=dataBean.share_url
                        ShareEntity.title=dataBean.share_title
                        ShareEntity.content=dataBean.share_desc
                        ShareEntity.share_icon = dataBean.share_icon
                        ShareEntity.source= source
                        ShareEntity.page_name=getString(R.string.string_source_teacher_details)
                        // activity_name is always "无" on this screen, and page_name is always the
                        // teacher-details string.
                        ShareEntity.activity_name = "无"

                        // Maps the intro teacher's product_type to a section title for the share
                        // record. Types 7 and 13 share one title. Any unlisted or null type gives
                        // "无"; for example, product_type 28 yields the week-course title.
                        val category_name= when (mFragmentTeacherIntro!!.mDataBean?.teacher?.product_type) {
                            1 -> {
                                MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                            }
                            4 -> {
                                MyApplication.getContext().getString(R.string.string_title_top_booklist)
                            }
                            5 -> {
                                MyApplication.getContext().getString(R.string.string_title_teacher_classroom)
                            }
                            7, 13 -> {
                                MyApplication.getContext().getString(R.string.string_title_china_teacher)
                            }
                            15 -> {
                                MyApplication.getContext().getString(R.string.string_title_global_time)
                            }
                            16 -> {
                                MyApplication.getContext().getString(R.string.string_title_china_know)
                            }
                            17 -> {
                                MyApplication.getContext().getString(R.string.string_title_know_word)
                            }
                            18 -> {
                                MyApplication.getContext().getString(R.string.string_title_know_question)
                            }
                            19 -> {
                                MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                            }
                            20 -> {
                                MyApplication.getContext().getString(R.string.string_title_countrie_know)
                            }
                            28 -> {
                                MyApplication.getContext().getString(R.string.string_title_week_course)
                            }

                            else -> "无"
                        }
                        ShareEntity.category_name  =category_name
                        // course_id and course_name carry the teacher's id and title, because this
                        // screen shares a teacher rather than a course.
                        ShareEntity.course_id=mFragmentTeacherIntro!!.mDataBean?.teacher?.teacher_id
                        ShareEntity.course_name=mFragmentTeacherIntro!!.mDataBean?.teacher?.title

                        // The share board is built from this entity and the dialog created in
                        // startViewEvents.
                        UMShareUtils.initShareBoard(
                            dialogShare,
                            mContext,
                            ShareEntity
                        )
                        // The callback is set on a newly created UMShareUtils instance. When it
                        // fires, it calls the share-points endpoint with an empty parameter map
                        // and ignores success and both failure paths.
                        UMShareUtils().setOnShareSuccessfulCallback {
                            RequestManagerNew.getInstance()
                                .requestGetByAsyn(API.getInstance().URL_USER_SHARE_EARN_POINT, HashMap<String, String>(), object : ReqCallBackNew<Any>() {
                                    override fun onReqSuccess(result: Any) {
                                    }

                                    override fun onReqFailed(error: ErrorBean) {
                                    }

                                    override fun onFailure(result: String) {
                                    }

                                })

                        }

                    }

                }


                // A business error from the share request shows its msg as a toast, and no share
                // board opens.
                override fun onReqFailed(error: ErrorBean) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), error.msg, false)
                }

                // A transport failure shows the raw result string as a toast.
                override fun onFailure(result: String) {
                    CommonUtils.makeEventToast(MyApplication.getContext(), result, false)
                }
            })

    }

    /**
     * Handles the teacher-message link, the floating share icon and the back button.
     */
    @OnClick(R.id.tv_teacher_msg, R.id.iv_right_sus, R.id.rl_back)
    fun onClick(view: View) {
        when (view.id) {

            // Does nothing until the introduction has loaded and has a teacher.
            R.id.tv_teacher_msg -> {
                if (null == mFragmentTeacherIntro?.mDataBean) {
                    return
                }
                if (mFragmentTeacherIntro!!.mDataBean?.teacher == null) {
                    return
                }

                // Copies the teacher's text and media fields into a ProductBean, then opens the
                // product info screen with an empty second argument, the teacher's title and the
                // entry source.
                val bean= ProductBean()
                mFragmentTeacherIntro!!.mDataBean?.teacher?.apply {
                    bean.title=title
                    bean.media_title=media_title
                    bean.content=content
                    bean.media_content=media_content
                    bean.media=media
                    bean.media_type=media_type
                    bean.media_cover=media_cover
                    bean.media_duration=media_duration
                    bean.origin=origin
                    bean.media_id=media_id
                    bean.teacher_id=teacher_id
                }
                IntentUtils.intentToProductInfo(mContext, bean,"",bean.title,source)

            }

            R.id.iv_right_sus -> {

                // The checks run in this order: offline shows a toast, a rapid repeat click is
                // dropped, and missing teacher data returns silently. So an offline tap toasts
                // even before the data has loaded.
                if (!NetUtils.isNetworkConnected(this)) {
                    CommonUtils.makeEventToast(
                        MyApplication.getContext(),
                        MyApplication.getContext().getString(R.string.net_broken), false
                    )
                    return
                }
                // 防止快速连续点击
                if (NoFastClickUtils.isFastClick()) {
                    return
                }

                if (null == mFragmentTeacherIntro?.mDataBean) {
                    return
                }
                if (mFragmentTeacherIntro!!.mDataBean?.teacher == null) {
                    return
                }
                // Same request as pop menu item 0: the teacher card share with flag 1.
                getShareImage(1, mFragmentTeacherIntro!!.mDataBean?.teacher?.teacher_id!!)


            }

            R.id.rl_back -> finish()
        }

    }


    /**
     * Any business error replaces the screen with the "content building" error page. The error's
     * own message is not shown.
     */
    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
    }

    /**
     * Exceptions show the generic request-failure page instead.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.common_request_fail), "", "", null)

    }

    /**
     * Each call appends to mTitles and mFragmentList, so it is meant to run once per screen, and
     * it is requested only once, from startViewEvents. A null dataBean leaves the pager without an
     * adapter.
     */
    override fun getTeacherIntroduction(dataBean: TeacherIntroEntity?) {
        if (dataBean != null) {
            mTeacherSelf = dataBean.teacher.has_teacher_self
            mTeacherArticle = dataBean.teacher.has_teacher_article
            mTitles.add("名师简介")
            // mFragmentTeacherIntro is created only here, once data arrives. Until then the menu
            // handler that force-unwraps it with !! will throw.
            mFragmentTeacherIntro = FRA_TeacherIntro()
            mFragmentList.add(mFragmentTeacherIntro!!)
            if (mTeacherSelf == 1) {
                mTitles.add("自述平生")

                mFragmentTeacherSelf = FRA_TeacherSelf()
                mFragmentList.add(mFragmentTeacherSelf!!)
            }
            if (mTeacherArticle == 1) {
                mTitles.add("文萃精编")
                mFragmentTeacherArticle = FRA_TeacherArticle()
                mFragmentList.add(mFragmentTeacherArticle!!)
            }

            // With neither optional tab present, only the intro page exists, and autoLayout is
            // hidden.
            if (mTeacherArticle == 0 && mTeacherSelf == 0) {
                autoLayout.visibility = View.GONE
            }


            // The adapter gets a snapshot array of the titles and the live fragment list. Tab
            // labels and pages line up by index.
            findViewById<SlidingViewPager>(R.id.viewpager).adapter = ADA_CommonViewPage(supportFragmentManager, mTitles.toTypedArray(), mFragmentList, findViewById<SlidingViewPager>(R.id.viewpager))
            tabLayout.setViewPager(findViewById<SlidingViewPager>(R.id.viewpager))
            // A limit of 3 keeps every page alive, since at most three tabs exist, so switching
            // tabs does not recreate fragments.
            findViewById<SlidingViewPager>(R.id.viewpager).offscreenPageLimit = 3
        }

    }

    /**
     * The remaining TeacherCourseContract.View callbacks are empty. This screen acts only on
     * getTeacherIntroduction and the two error callbacks.
     */
    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {

    }

    override fun getCourseShareImage(dataBean: ShareBean?) {

    }

    override fun getTeacherCoureseDetail(dataBean: CourseDetailEntity?) {

    }

    override fun getTopInfo(dataBean: TopInfoBean?) {


    }

    override fun showTeacherLessons(dataList: MutableList<CourseListBean>?) {
    }

}
