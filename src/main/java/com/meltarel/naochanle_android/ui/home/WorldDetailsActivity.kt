/*
 * Shows the detail screen for one world-course video. It reads a course id from the launching
 * intent and asks the presenter for the course detail and the vote list. When the detail arrives,
 * getBookShelfList builds the whole page: chapter selection, the GSY video player, the knowledge
 * and expert lists, the question banner and the purchase bar, followed by a count request. Chapter
 * taps, course switches from the popup, returns from the cart and EventBus refresh actions all
 * re-request the same detail, so getBookShelfList runs again and redraws everything. Like,
 * collect, cart and share actions read data plus the isLike and isCollect flags that the count and
 * toggle responses keep current. Viewing time goes out through sensorsRecord on pause, completion
 * and play-pause.
 */
package com.meltarel.naochanle_android.ui.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import cn.jzvd.JZVideoPlayer
import cn.jzvd.JZVideoPlayerStandard

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer
import com.smart.novel.dialog.DIA_Share
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.loader.ImageLoader
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.Worlidxq.BaseRecyclerAdapter
import com.meltarel.naochanle_android.Worlidxq.Beanvote
import com.meltarel.naochanle_android.Worlidxq.DayRecyclerViewAdapter
import com.meltarel.naochanle_android.Worlidxq.PopAdapter
import com.meltarel.naochanle_android.Worlidxq.WorlidLearning
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.AddCartRequestEntity
import com.meltarel.naochanle_android.bean.BuriedPointBean
import com.meltarel.naochanle_android.bean.CartNumBean
import com.meltarel.naochanle_android.bean.CourseWorldBean
import com.meltarel.naochanle_android.bean.MediaReqEntity
import com.meltarel.naochanle_android.bean.ShareBeans
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.ThumbsNumberBean
import com.meltarel.naochanle_android.bean.WorldVoteBean
import com.meltarel.naochanle_android.bean.bookshelf.BookDetailEntity
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.databinding.ActivityWorldDetailsBinding
import com.meltarel.naochanle_android.dialog.AskDetailsDialog
import com.meltarel.naochanle_android.dialog.CallBack
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.dialog.MyDiaLogVote
import com.meltarel.naochanle_android.dialog.ReminderDialog
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.modularization.teacher.model.PreloadManager
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.WorldDetailsContract
import com.meltarel.naochanle_android.mvp.model.WorldDetailsModel
import com.meltarel.naochanle_android.mvp.presenter.WorldDetailsPresenter
import com.meltarel.naochanle_android.mvp.ui.vipcard.ACT_VipCardNew
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.ui.order.ACT_ShopCart
import com.meltarel.naochanle_android.ui.read.video.SampleListener
import com.meltarel.naochanle_android.ui.read.video.SampleVideo
import com.meltarel.naochanle_android.util.BrowseUtil
import com.meltarel.naochanle_android.util.DeviceUtil
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.AppSharedPreferences
import com.bralarix.framework.library.common.utils.ToastUtil
import com.bralarix.framework.library.netstatus.NetUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Implements the WorldDetailsContract view, so presenter responses arrive through the overridden
 * get methods. Click handlers that dereference data with !! expect the first getBookShelfList
 * response to have arrived.
 */
class WorldDetailsActivity :
    BaseDataBindingActivity<WorldDetailsPresenter, WorldDetailsModel, ActivityWorldDetailsBinding>(),
    WorldDetailsContract.View {

    /**
     * Index of the chapter last tapped in the horizontal directory; doShare appends it to the
     * share link as the cur parameter.
     */
    var cur = 0
    /**
     * Set to true whenever a directory tap switches the chapter or refreshPage(3) reloads the
     * detail.
     */
    var boolean = false
    /**
     * A new cover view is created on each initVideo call and handed to the player as its
     * thumbnail.
     */
    var coverImageView: ImageView? = null
    /**
     * Index into chapter_list that doShare uses to pick the chapter_id placed in the share link.
     */
    private var currentPosition= 0          /** 当前位置*/
    /**
     * Latest course detail, stored by getBookShelfList and replaced on every reload.
     */
    var data: CourseWorldBean? = null
    /**
     * 1 means the user has liked the video; getThumbs sends action 2 when it is 1 and action 1
     * otherwise, so each tap flips the state.
     */
    var isLike = 0
    /**
     * 1 means the video is collected; getCollection uses it the same way isLike is used for likes.
     */
    var isCollect = 0
    var isPlay = false
    /**
     * Created in initData, so every course switch that reruns initData replaces this instance.
     */
    lateinit var dialogFreeCourse: DIA_FreeCourse
    lateinit var dialogShare: DIA_Share
    /**
     * Share board passed to UMShareUtils.initShareBoard in doShare; it is created at the end of
     * startViewEvents.
     */
    private lateinit var shareDialog: DIA_Share   /**友盟分享*/
    var mDataBean: BookDetailEntity? = null
    var mOrientationUtils: OrientationUtils? = null
    var myDiaLogVote: MyDiaLogVote? = null
    lateinit var sharePre: AppSharedPreferences
    /** 是否已在购物车中*/
    var isJoinCart = false
    /**
     * Chapter list kept in step with the latest detail; doShare and onPrepared fall back to its
     * first chapter_id when no chapter was chosen.
     */
    private val daylist = java.util.ArrayList<CourseWorldBean.Chapter_listEntity>() //目录的数据
    /**
     * Directory adapter built once over daylist at construction; initEvent installs its tap
     * listener.
     */
    private val dayRecyclerViewAdapter = DayRecyclerViewAdapter(this, daylist)
    var mPopupWindow: PopupWindow? = null
    /**
     * Courses offered in the switch popup; the single popAdapter over this list is reused by every
     * popup that initPopWindow builds.
     */
    private var poplist = java.util.ArrayList<ShareBeans.Change_courseEntity>()
    private var popAdapter = PopAdapter(this, poplist)
    var source: String? = null
    /**
     * Related-knowledge and expert adapters, both rebuilt on each onFirstUserVisible call over the
     * fixed backing lists below.
     */
    var radapter: BaseRecyclerAdapter<CourseWorldBean.Interpret_dataEntity.ListEntity>? = null
    var radapterMS: BaseRecyclerAdapter<CourseWorldBean.Teacher_viewpointEntity.ListEntity>? = null
    /**
     * Request code for the shopping cart screen; onActivityResult reloads the detail when a result
     * with this code comes back.
     */
    var START_CODE = 100
    /**
     * Selected chapter id, empty when none is chosen. It is filled from the intent when a source
     * extra is present, from directory taps, or from the first chapter as a fallback. A course
     * switch clears it.
     */
    private var chapter_id = ""
    /**
     * Course id from the id extra, replaced by the id picked in the switch popup; detail, cart,
     * pay, buried point and playback record requests all send it.
     */
    var id_2 = ""
    var imageCover = ""
    private var name = ""
    /**
     * Passed unchanged to BrowseUtil in sensorsRecord.
     */
    private var jumpType = 0 //监测埋点 跳转的页面 分类
    private var mSource = ""         /**来源渠道*/
    /**
     * Video id from the latest detail, reported with the playback time in sensorsRecord.
     */
    var media_id = ""

    /**
     * The base activity uses the chapter directory list as the target of its loading view.
     */
    override fun getLoadingTargetView(): View {
        return findViewById(R.id.recycler)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_world_details
    }

    /**
     * Backing lists for the two recycler adapters and for the banner images and captions; upData
     * clears and refills them on every detail.
     */
    val listrecycler = java.util.ArrayList<CourseWorldBean.Interpret_dataEntity.ListEntity>()
    val listrecyclerMS = java.util.ArrayList<CourseWorldBean.Teacher_viewpointEntity.ListEntity>()
    val listBanner: MutableList<String> = java.util.ArrayList()
    val list_title: MutableList<String> = java.util.ArrayList()


    /**
     * Builds or rebuilds the page from one detail response. A detail without video_data is ignored
     * entirely, so the previously drawn page stays on screen.
     */
    override fun getBookShelfList(dataList: CourseWorldBean?) {
        if (dataList?.video_data == null) {
            return
        }
        val list = dataList.chapter_list

        /**目录设置唯一一个 isSelect 1 */
            list?.let {
                // Leaves exactly one chapter marked, and the first chapter with is_select 1 wins.
                // Chapter 0 is switched on for each unselected chapter the loop passes and
                // switched off again when a later selected one is found. For example, is_select
                // 0,0,1 ends as 0,0,1 and 0,0,0 ends as 1,0,0, while a selected chapter 0 stops
                // the loop at once.
                if (list.size > 0 && list.size > 0) {
                    var i = 0
                    var max = list.size - 1
                    if (max >= 0) {
                        // i is tested before it increments, so the body sees i from 1 to size and
                        // works on index i-1.
                        while (i++ < max+1) {
                            if (list[i-1].is_select == 1) {
                                if (i-1 != 0) {        //判断是否在第一章节
                                    list[0].is_select = 0
                                }
                                // When the server's selected chapter is the first one, the detail
                                // is marked bought. Both the purchase switch below and initVideo's
                                // autoplay check read that mark.
                                when(i-1 == 0) {
                                    true -> dataList.is_buy = 1
                                    false ->{
                                    }
                                }
                                break
                            } else {
                                list[0].is_select = 1
                            }
                        }
                    }
                }
            }
        // Must be stored before initVideo, whose autoplay check reads data, and before
        // getThumbsNumber and initView, which read data too.
        this.data = dataList
        /**目录数据*/
        dayRecyclerViewAdapter.addData(list)
        if (list != null && list.size > 0) {
            daylist.clear()
            daylist.addAll(list)
        }

//        看视频的id
        media_id = dataList.video_data!!.video_id
        // video_data was checked for null at the top, so these !! reads hold for this response.
        val video_cover_image = dataList.video_data!!.video_cover_image
        val video_url = dataList.video_data!!.video_url
        val video_title = dataList.video_data!!.video_title
        /**初始化视频播放器*/

        initVideo(video_cover_image, video_url, video_title)
        PreloadManager.getInstance(this)
        // Fills the knowledge, expert and banner sections from the same detail.
        getNavigationList(dataList)

        /**设置是否已购买 */
        when {
            // VIP and bought courses unlock the same way: the buy panel and lock icon go away, the
            // play marker shows and the shared ListGSYVideoPlayer.isPlay flag is set true. Any
            // other course shows the lock and buy panel, clears the flag and makes a tap on the
            // player release all JZ players.
            dataList.is_vip == 1 -> {
                findViewById<ConstraintLayout>(R.id.conlayout_give).visibility = View.GONE
                ListGSYVideoPlayer.isPlay = true
                findViewById<ImageView>(R.id.iv_lock).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_live).visibility = View.VISIBLE
            }
            dataList.is_buy == 1 -> {
                findViewById<ConstraintLayout>(R.id.conlayout_give).visibility = View.GONE
                ListGSYVideoPlayer.isPlay = true
                findViewById<ImageView>(R.id.iv_lock).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_live).visibility = View.VISIBLE
            }
            else -> {
                findViewById<ImageView>(R.id.iv_lock). visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_live).visibility = View.GONE
                ListGSYVideoPlayer.isPlay = false
                findViewById<SampleVideo>(R.id.GlsView).setOnClickListener {
                    JZVideoPlayerStandard.releaseAllVideos()
                }
                findViewById<ConstraintLayout>(R.id.conlayout_give).visibility = View.VISIBLE
            }
        }

        // The counts and the user's like and collect flags come from a separate asynchronous
        // request; when it succeeds, it repaints the icons that are set just below from
        // video_data.
        getThumbsNumber()
        /**设置购物车按钮状态 */
        setBtnIsJoined(dataList.is_add_cart == 1, dataList.cart_num)
        findViewById<TextView>(R.id.tv_biaoti).text = dataList.video_data?.video_title
        // current_course is read with !!, so a detail that has video_data must also carry
        // current_course.
        findViewById<TextView>(R.id.tv_guojia).text = dataList.current_course!!.course_name

        when {                      /**判断收藏点赞状态判断*/
            dataList.video_data?.like_status ==1 -> findViewById<ImageView>(R.id.iv_dianzan).setImageResource(R.drawable.dianzan2)
            else -> findViewById<ImageView>(R.id.iv_dianzan).setImageResource(R.drawable.dianzhan1)
        }
        when{
            dataList.video_data?.favorite_status == 1 -> findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.drawable.shoucang2)
            else -> findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.drawable.shoucang1)
        }
        // initView runs last so that its price label and buy buttons see the stored data.
        initView()
    }

    /**
     * Reads the launch extras and starts loading. The id and imageCover extras are required,
     * because !! throws when either is absent, and a source extra also requires a chapter_id
     * extra.
     */
    override fun startViewEvents() {
        id_2 = intent.getStringExtra("id")!!
//       传入的id
        imageCover = intent.getStringExtra("imageCover")!!
        jumpType = intent.getIntExtra("jumpType", 0) //监测埋点 跳转的页面 分类
        if (intent.getStringExtra("source") != null) {          /** 获取来源 */
            mSource = intent.getStringExtra("source")!!
            chapter_id = intent.getStringExtra("chapter_id")!!
        }
        initData()              /**数据初始化*/
        findViewById<ImageView>(R.id.fengxiang).visibility = View.VISIBLE      /**分享按钮*/
        getshare()
        shareDialog = DIA_Share(this)
    }

    /**
     * Sets up the dialogs, the directory, the listeners and both detail requests. The switch popup
     * calls it again after changing id_2, which re-requests everything for the new course.
     */
    private fun initData(){

        dialogFreeCourse = DIA_FreeCourse(this)
        dialogShare = DIA_Share(this)

        findViewById<RecyclerView>(R.id.recycler)               /**目录的recylerView*/
            .layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycler).adapter = dayRecyclerViewAdapter
        mMvpPresenter.getBookShelfList(id_2, chapter_id, 1, true)    /**通过mvp接口拿到数据 并初始化数据*/
        initViewPop()
        // 返回按钮
        findViewById<ImageView>(R.id.img_fanhui).setOnClickListener {
            finish()
        }
        initEvent()
        // Requests the vote list; getTeacherBookDetailaa shows the vote button only when that list
        // is non-empty.
        mMvpPresenter.getTeacherBookDetailaa(id_2, true)

        // Voting needs a login and a VIP detail; the response to this request opens MyDiaLogVote
        // in getTeacherBookDetail.
        findViewById<ImageView>(R.id.toupiao).setOnClickListener {
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(
                    mContext,
                    MyApplication.getContext().getString(R.string.string_mine_cart),
                )
            } else {
                if (data!!.is_vip == 1) {
                    mMvpPresenter.getTeacherBookDetail(id_2, false)
                } else {
                    CommonUtils.makeShortToast("请开通会员再继续投票哦")
                }
            }
        }
        // Shows the offline toast but still goes on to doShare.
        findViewById<ImageView>(R.id.fengxiang).setOnClickListener {
            if (!NetUtils.isNetworkConnected(mContext)) {
                CommonUtils.makeEventToast(
                    MyApplication.getContext(),
                    resources.getString(R.string.net_broken),
                    false,
                )
            }
            doShare()
        }
    }

    /**
     * Builds a ShareEntity from data, opens the share board, records a buried point and registers
     * a success callback. It does nothing until a detail has loaded.
     */
    private fun doShare() {
        var page_name: String
        var activity_name: String
        // The stored mobile number becomes the fission_id parameter of the link used when there
        // are no chapters.
        val cellphone = MyApplication.mInstance.sharePre.getString("mobile")
        if (data != null) {
            val shareEntity = ShareEntity()
            /**根据是否有目录数据来 设置分享链接*/
            if (!data!!.chapter_list.isNullOrEmpty()) {
                shareEntity.shareUrl =
                    data!!.share_url + "?&chapter_id=" + data!!.chapter_list?.get(
                        currentPosition
                    )?.chapter_id + "&cur=" + cur   /**在原链接上+cur 在第*/

            } else {
                shareEntity.shareUrl =
                    "https://share.example/share-h5/worldMap?course_id=" + data!!.current_course!!.course_id + "&chapter_id=" + chapter_id + "&fission_id=" + cellphone + "&cur=" + cur
            }
            shareEntity.title = data!!.share_title
            shareEntity.content = data!!.share_desc

            shareEntity.source = source
            page_name = getString(R.string.string_source_word_shelf_detail)
            shareEntity.page_name = page_name
            activity_name = "无"
            shareEntity.activity_name = activity_name
            // Maps a content_type code to a category label from string resources. Codes 7 and 13
            // share one label, and any other code gets the same placeholder text as activity_name.
            when (data!!.interpret_data!!.ListEntity().content_type) {
                15 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_global_time)
                16 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_china_know)
                17 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_know_word)
                18 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_know_question)
                19 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_hunmen_star)
                20 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_countrie_know)
                5 -> shareEntity.category_name = MyApplication.getContext()
                    .getString(R.string.string_title_teacher_classroom)
                4 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_top_booklist)
                28 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_week_course)
                7, 13 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_china_teacher)
                1 -> shareEntity.category_name =
                    MyApplication.getContext().getString(R.string.string_title_know_book_shelf)
                else -> shareEntity.category_name = "无"
            }

            shareEntity.course_id = data!!.current_course!!.course_id
            shareEntity.course_name = data!!.current_course!!.course_name

            UMShareUtils.initShareBoard(shareDialog, this, shareEntity)

            // When no chapter is chosen, fills chapter_id with the first chapter, or leaves it
            // empty when there are none. This value serves the buried point below and later calls;
            // the share link above was already built.
            if (chapter_id == "" || chapter_id == null) {               /**判断是否有章节id*/
                if (daylist.isNotEmpty()) {
                    /** 分享链接中的章节ID*/
                    chapter_id = daylist[0].chapter_id
                } else {
                    chapter_id = ""
                }
            }
            // Event 49 with action code 6; onPrepared makes the same call with action code 7.
            mMvpPresenter.getBuriedPoint(
                49,
                id_2,
                chapter_id,
                "6",
                false,
            )
            // On share success, a GET with no parameters goes to the share-earn-point endpoint,
            // and every outcome of that request is ignored.
            UMShareUtils().setOnShareSuccessfulCallback {   //分享成功回调
                val maps = HashMap<String, String>()
                RequestManagerNew.getInstance().requestGetByAsyn(
                    API.getInstance().URL_USER_SHARE_EARN_POINT,
                    maps,
                    object : ReqCallBackNew<Any>(){
                        override fun onReqSuccess(result: Any) {
                        }
                        override fun onFailure(result: String) {
                        }
                        override fun onReqFailed(error: ErrorBean) {
                        }
                    }
                )
            }
        }
    }

    /**目录页直接切换*/
    private fun initEvent() {
        // A directory tap records the index and chapter, then reloads the detail with false as the
        // last argument instead of true and requests the counts again.
        dayRecyclerViewAdapter.setOnChickListener { chapter_id1, i ->
            cur = i
            chapter_id = chapter_id1
            boolean = true
            mMvpPresenter.getBookShelfList(id_2, chapter_id, 1, false)
            getThumbsNumber()
        }
    }

    override fun onBackPressed() {
        // When the GSY player or JZVideoPlayer consumes back, for example to leave fullscreen,
        // the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this) || JZVideoPlayer.backPress()) {
            return
        }
        // The video callbacks are detached before leaving, so no listener (progress recording,
        // buried point) fires while leaving.
        findViewById<SampleVideo>(R.id.GlsView).setVideoAllCallBack(null)       /**清除播放回调*/
        super.onBackPressed()
    }

    /**
     * The viewing time is recorded before both players are released, because sensorsRecord reads
     * the position from GSYVideoManager.
     */
    override fun onPause() {
        super.onPause()
        sensorsRecord()                     /**行为埋点*/
        JZVideoPlayer.releaseAllVideos()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Releases the players again and drops the orientation listener set up in initVideo.
     */
    override fun onDestroy() {
        super.onDestroy()
        JZVideoPlayer.releaseAllVideos()         //释放所有视频
        GSYVideoManager.releaseAllVideos()
        mOrientationUtils?.releaseListener()
    }

    /**
     * 获取构架课程详情的数据入口
     */
    private fun getNavigationList(dataList: CourseWorldBean?) {
        // A null detail leaves the lower sections as they were.
        if (dataList == null) {
            return
        }
        onFirstUserVisible(dataList)
    }

    /**
     * upData runs before the new adapters are created, so on the first call the adapters are still
     * null and only the backing lists and visibility change. Each later call refreshes the old
     * adapters and then replaces them with new ones over the same lists.
     */
    fun onFirstUserVisible(dataList: CourseWorldBean) {
        /**相关知识 访问数据设置 */
        upData(dataList)
        /**相关知识 数据初始化*/
            radapter = NavigationAdapter(this, dataList, listrecycler)
            findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerview).adapter = radapter
        /**相关专家 数据初始化*/
            radapterMS = NavigationMsAdapter(this, dataList, listrecyclerMS)
            findViewById<RecyclerView>(R.id.recyclerview_ms).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recyclerview_ms).adapter = radapterMS
        radapterMS?.notifyDataSetChanged()
    }


    /**
     * Shows each lower section only when its list is non-empty and refills the shared backing
     * lists. The banner is reconfigured and restarted on every call, even when it ends up hidden.
     */
    fun upData(cours: CourseWorldBean?) {
        listBanner.clear()
        list_title.clear()
        if (null != cours?.interpret_data && cours.interpret_data!!.list.size > 0) {
            cours.let {
                val list_know = it.interpret_data
                if (list_know != null) {
                    findViewById<TextView>(R.id.tv_recycler).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_recycler).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recyclerview).visibility = View.VISIBLE
                    listrecycler!!.clear()
                    listrecycler!!.addAll(list_know.list)
                    radapter?.refreshAll(list_know.list)
                    radapter?.notifyDataSetChanged()
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_recycler).visibility = View.GONE
            findViewById<View>(R.id.view_recycler).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
        }
        if (null != cours?.teacher_viewpoint && cours.teacher_viewpoint!!.list.size > 0) {

            cours.let {
                val list_know_ms = it.teacher_viewpoint
                if (list_know_ms != null) {
                    findViewById<TextView>(R.id.tv_ms).visibility = View.VISIBLE
                    findViewById<View>(R.id.view_ms).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.recyclerview_ms).visibility = View.VISIBLE
                    listrecyclerMS!!.clear()
                    listrecyclerMS!!.addAll(list_know_ms.list)
                    radapterMS?.refreshAll(list_know_ms.list)
                    radapterMS?.notifyDataSetChanged()
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_ms).visibility = View.GONE
            findViewById<View>(R.id.view_ms).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recyclerview_ms).visibility = View.GONE
        }

        /**用户提问前五的数据设置*/
        if (null != cours?.quora_data?.list && cours.quora_data!!.list.size > 0) {
            cours.let {
                val list_question = it.quora_data?.list
                list_question?.let {
                    // Each question adds one image and one title together, so list_title[k] is the
                    // caption for image k; the caption view starts on the first title.
                    for (i in list_question) {
                        listBanner.add(i.question_cover_image)
                        list_title.add(i.question_text)
                        findViewById<FrameLayout>(R.id.frame).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_banner).visibility = View.VISIBLE
                        findViewById<View>(R.id.view_banner).visibility = View.VISIBLE
                        if (list_title.size > 0) {
                            findViewById<TextView>(R.id.tv_title_bann).setText(list_title[0])
                        }
                    }
                }
            }
        } else {
            findViewById<FrameLayout>(R.id.frame).visibility = View.GONE
            findViewById<TextView>(R.id.tv_banner).visibility = View.GONE
            findViewById<View>(R.id.view_banner).visibility = View.GONE
        }

        //设置banner样式
        findViewById<Banner>(R.id.banner).setBannerStyle(1)
        //设置图片加载器
        findViewById<Banner>(R.id.banner).setImageLoader(MyLoader())
        //设置图片集合
        findViewById<Banner>(R.id.banner).setImages(listBanner)
        //设置banner动画效果
        findViewById<Banner>(R.id.banner).setBannerAnimation(Transformer.DepthPage)
        //设置轮播时间
        findViewById<Banner>(R.id.banner).setDelayTime(3000)
        //设置指示器位置（当banner模式中有指示器时）
        findViewById<Banner>(R.id.banner).setIndicatorGravity(6)
        // Outline clipping needs API 21 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<Banner>(R.id.banner).outlineProvider = BannerOutlineProvider()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<Banner>(R.id.banner).clipToOutline = true
        }
        findViewById<Banner>(R.id.banner).isAutoPlay(false)
        //banner设置方法全部调用完毕时最后调用
        findViewById<Banner>(R.id.banner).start()

        // Tapping a question needs a login. VIP or bought courses open AskDetailsDialog at the
        // bottom with a callback that ignores every result. Other courses get ReminderDialog with
        // the present price and a ReminderCallBack.
        findViewById<Banner>(R.id.banner).setOnBannerClickListener { position ->
            if (!MyApplication.isLogin) {               /**判断是否登录*/
                IntentUtils.intentToLogin(
                    mContext,
                    getString(R.string.string_source_word_detail),
                )
            } else {          /**判断是否已购买 */
                if (cours?.is_vip == 1 || cours?.is_buy == 1) {
                    /**继续学习 */
                    AskDetailsDialog(this, cours, object : CallBack {
                        override fun success() {

                        }

                        override fun success(beanvote: Beanvote?) {

                        }

                        override fun fail(msg: String?) {

                        }

                    }).apply {
                        window?.run {
                            setGravity(Gravity.BOTTOM)
                        }
                    }.show()
                } else { // 没有购买
                    val present_price = cours!!.present_price
                    val back: CallBack = ReminderCallBack(this, cours)
                    ReminderDialog(mContext, present_price, back).show()
                }
            }
        }

        findViewById<Banner>(R.id.banner).setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            // Pages are matched 1-based against list_title: page 0 and pages past list_title.size
            // leave the caption alone, and page k shows title k-1. With three titles, page 1 shows
            // title 0, page 3 shows title 2 and page 4 is ignored.
            override fun onPageSelected(i: Int) {
                if (i > list_title.size) {
                    return
                }

                if (i == 0 && list_title.size > 0 && findViewById<TextView>(R.id.tv_title_bann) != null) {
                    return
                }

                if (list_title.size > 0 && findViewById<TextView>(R.id.tv_title_bann) != null) {
                    findViewById<TextView>(R.id.tv_title_bann).setText(list_title[i - 1])
                }

            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

    }

    /**
     * Attaches the course-name, like, collect and back listeners; the like and collect buttons
     * send guests to login instead.
     */
    private fun initViewPop(){

        // Asks for the switchable courses; getBookDetail then toggles the popup under this label.
        findViewById<TextView>(R.id.tv_guojia).setOnClickListener {
            mMvpPresenter.getBookDetail(id_2, true)
        }

        findViewById<LinearLayout>(R.id.ll_dianzan).setOnClickListener {
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(
                    mContext,
                    getString(R.string.string_source_word_detail)
                )
                return@setOnClickListener
            } else{
                getThumbs()
            }
        }

        findViewById<LinearLayout>(R.id.ll_shoucang).setOnClickListener {
            if (!MyApplication.isLogin) {
                IntentUtils.intentToLogin(
                    mContext,
                    getString(R.string.string_source_word_detail)
                )
                return@setOnClickListener
            } else{
                getCollection()
            }
        }
        findViewById<ImageView>(R.id.img_fanhui).setOnClickListener {
            finish()
        }
    }


    /**
     * Toggles the collection: when isCollect is 1 it sends action 2, otherwise action 1, along
     * with the course id, fixed type 52 and the video id. getCollection(MediaReqEntity) applies
     * the response.
     */
    private fun getCollection(){
        val p = data?.video_data
        when(isCollect){
            1 -> {
                mMvpPresenter.getCollection(
                    data?.current_course?.course_id,
                    "52",
                    p?.video_id ?: null,
                    "2",
                )
            }
            else -> {
                mMvpPresenter.getCollection(
                    data?.current_course?.course_id,
                    "52",
                    p?.video_id ?: null,
                    "1",
                )
            }
        }
    }

    /**无网络时提示*/
    private fun getshare(){
        // Only shows the offline toast; loading continues either way.
        if (!NetUtils.isNetworkConnected(mContext)) {
            CommonUtils.makeEventToast(
                MyApplication.getContext(),
                resources.getString(R.string.net_broken),
                false,
            )
        }
    }

    /**获取点赞 收藏数量*/
    private fun getThumbsNumber(){
        // Sends the course id, fixed type 52 and the video id. A missing id becomes the text null,
        // because null.toString() yields that string.
        val list =  arrayListOf(
            data?.current_course?.course_id ?: null.toString(),
            "52",
            data?.video_data?.video_id ?: null.toString(),
        )
        RequestManagerNew.getInstance().requestMyGetByAsyn(
            API.getInstance().URL_THUMBS_NUMBER, list,
            object : ReqCallBackNew<ThumbsNumberBean>() {
                override fun onReqSuccess(mediaReqEntity: ThumbsNumberBean) {
                    // A count of 0 shows the plain label instead of the number. The flags stored
                    // below decide the next toggle action.
                    if (mediaReqEntity.total_like != "0"){
                        findViewById<TextView>(R.id.tv_dianzan).text = mediaReqEntity.total_like
                    } else {
                        findViewById<TextView>(R.id.tv_dianzan).text ="点赞"
                    }
                    if (mediaReqEntity.total_collection != "0"){
                        findViewById<TextView>(R.id.tv_shoucang).text = mediaReqEntity.total_collection
                    }else{
                        findViewById<TextView>(R.id.tv_shoucang).text ="收藏"
                    }
                    isLike = mediaReqEntity.is_like
                    isCollect = mediaReqEntity.is_collection
                    when{
                        mediaReqEntity.is_like == 1 -> findViewById<ImageView>(R.id.iv_dianzan).setImageResource(R.drawable.dianzan2)
                        else -> findViewById<ImageView>(R.id.iv_dianzan).setImageResource(R.drawable.dianzhan1)
                    }
                    when{
                        mediaReqEntity.is_collection == 1 -> {
                            findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.drawable.shoucang2)
                        }
                        else -> findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.drawable.shoucang1)
                    }
                }
                override fun onReqFailed(error: ErrorBean) {
                }
                override fun onFailure(result: String) {
                    ErrorBean().msg = result
                }
            }
        )
    }
    /**获取详情及更换内容列表 */
    override fun getBookDetail(shareBeans: ShareBeans?) {
        // A null list does nothing; otherwise the popup toggles under the course name label.
        if (shareBeans != null){
            var tv_guojia = findViewById<TextView>(R.id.tv_guojia)
            showPop(tv_guojia,shareBeans)
        }
    }

    /**获取详情及更换内容列表 */
    fun initPopWindow(v: View, shareBeans: ShareBeans?) {
        // Inflates a fresh popup on each call. Its header texts come from current_course_str and
        // change_course_str, and the current course name is copied from tv_guojia.
        val li = LayoutInflater.from(this)
        val popupWindow_layout = li.inflate(R.layout.item_poprecycler, null, false)
        val tv_neirong = popupWindow_layout.findViewById<TextView>(R.id.tv_neirong)
        val tv_qie = popupWindow_layout.findViewById<TextView>(R.id.tv_qie)
        val tv_dangqian = popupWindow_layout.findViewById<TextView>(R.id.tv_dangqian)
        tv_qie.text = shareBeans?.current_course_str
        tv_dangqian.text = shareBeans?.change_course_str
        val rvPop = popupWindow_layout.findViewById<RecyclerView>(R.id.recycler_pop)
        // Focusable, with outside touches enabled and a background set, so a tap outside the popup
        // dismisses it.
        mPopupWindow = PopupWindow(popupWindow_layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow?.isFocusable = true

        mPopupWindow?.isOutsideTouchable = true
        mPopupWindow?.contentView = popupWindow_layout
        rvPop.layoutManager = GridLayoutManager(this, 3)
        rvPop.adapter = popAdapter
        mPopupWindow?.setBackgroundDrawable(resources.getDrawable(R.drawable.text_colore))
        mPopupWindow?.isClippingEnabled = true
        tv_neirong.text = findViewById<TextView>(R.id.tv_guojia).getText().toString()
        // The shared popAdapter receives this response's change_course list.
        popAdapter.addData(shareBeans?.change_course)
        // Picking a course clears the chapter, switches id_2 and reruns initData, which requests
        // the new course's detail and vote list and rebinds the listeners.
        popAdapter.setOnClick { id_3, _ ->
            chapter_id = ""
            id_2 = id_3
            initData()
            mPopupWindow?.dismiss()
        }
        mPopupWindow?.showAsDropDown(v)
    }
    /**
     * A tap while the popup is showing only dismisses it; otherwise a new popup is built.
     */
    fun showPop(v: View,shareBean: ShareBeans?) {
        if (mPopupWindow != null) {
            if (mPopupWindow?.isShowing == true) {
                mPopupWindow?.dismiss()
                return
            }
        }
        initPopWindow(v, shareBean)
    }


    /**购物车的初始化*/
    fun initView() {
        // The label wraps the present price in fixed text. Only is_buy decides whether the buy,
        // VIP and cart entries are visible.
        findViewById<TextView>(R.id.tv_goumai).text = "购买" + data?.present_price + '币'
        if (data?.is_buy==1){
            findViewById<TextView>(R.id.tv_goumai).visibility = View.GONE
            findViewById<TextView>(R.id.tv_viplook).visibility = View.GONE
            findViewById<AutoRelativeLayout>(R.id.arl_shopping_cart_word).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_goumai).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_viplook).visibility = View.VISIBLE
            findViewById<AutoRelativeLayout>(R.id.arl_shopping_cart_word).visibility = View.VISIBLE
        }

        findViewById<AutoRelativeLayout>(R.id.arl_shopping_cart_word).setOnClickListener {
            addCar()
        }
        // Starts a payment for goods type 32, the same type the cart request uses, passing the
        // present price for both price arguments.
        findViewById<TextView>(R.id.tv_goumai).setOnClickListener {
            IntentUtils.buildPayRequest(
                this,
                "worldview",
                32,
                id_2,
                data?.current_course?.course_name,
                data?.current_course?.description,
                data?.present_price,
                data?.present_price,
                data?.current_course?.description,
                data?.current_course?.cover_img,
                getString(R.string.string_source_word_shelf_detail),
            )
        }
        findViewById<TextView>(R.id.tv_viplook).setOnClickListener {
            IntentUtils.intentTo(this, ACT_VipCardNew::class.java)
        }
    }

    /**设置购物车按钮状态*/
    private fun setBtnIsJoined(isJoined: Boolean, cartNum: Int) {
        // Records whether the course is in the cart; once this is true, addCar opens the cart
        // instead of adding.
        isJoinCart = isJoined
        findViewById<TextView>(R.id.tv_shopping_cart_word).isSelected = isJoined
        findViewById<TextView>(R.id.tv_goods_num_word).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_goods_num_word).visibility =
            when (cartNum > 0) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        // Badge text: a cart_num of 5 shows 5 and 99 or more shows 99+, while 0 hides the badge
        // through the assignment above.
        findViewById<TextView>(R.id.tv_goods_num_word).text =
            if (cartNum >= 99) "99+" else "$cartNum"
    }

    /**
     * Guests go to login. If the course is not yet in the cart, one unit of goods type 32 is
     * posted as JSON. If it is already in, a fast-click guard and a second login check come before
     * the cart screen is opened for a result.
     */
    fun addCar() {
        if (!MyApplication.isLogin) {
            run {
                IntentUtils.intentToLogin(
                    mContext,
                    getString(R.string.string_source_word_detail),
                )
                return@addCar
            }
        } else {
            if (!isJoinCart) {
                val request = AddCartRequestEntity()
                request.goods_id = id_2
                request.goods_type = 32
                request.goods_num = 1
                val json = Gson().toJson(request)
                RequestManagerNew.getInstance().requestPostByAsyn(
                    API.getInstance().URL_SHOP_CART, json, object : ReqCallBackNew<CartNumBean>() {
                        override fun onFailure(result: String) {
                            ErrorBean().msg = result
                        }
                        override fun onReqFailed(error: ErrorBean) {}
                        override fun onReqSuccess(result: CartNumBean?) {
                            result?.let {
                                // When isSufficient is false, the out-of-range toast shows and
                                // nothing changes. On success, the code updates the shared
                                // WorlidLearning cart fields and the button, then posts the
                                // CartNumBean on EventBus.
                                if (!it.isSufficient) {
                                    CommonUtils.makeShortToast("数量超出范围~")
                                } else {
                                    WorlidLearning.cart_num = it.cart_num
                                    WorlidLearning.is_add_cart = 1
                                    setBtnIsJoined(it.cart_num > 0, it.cart_num)
                                    EventBus.getDefault().post(result)
                                    CommonUtils.makeShortToast("加入成功")
                                }
                            }
                        }
                    })
            } else {
                if (NoFastClickUtils.isFastClick()) {
                    return
                }
                if (!MyApplication.isLogin) {
                    run {
                        IntentUtils.intentToLogin(
                            mContext,
                            MyApplication.getContext().getString(R.string.string_mine_cart),
                        )
                        return@addCar
                    }

                }
                val intent = Intent()
                intent.setClass(mContext, ACT_ShopCart::class.java)
                mContext.startActivityForResult(intent, START_CODE)
            }
        }
    }
    /**
     * Coming back from the cart reloads the detail, so is_add_cart and cart_num are redrawn;
     * resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == START_CODE) {
            mMvpPresenter.getBookShelfList(id_2, chapter_id, 1, true)
        }
    }


    /**收藏点赞点击后，实时更新点赞数 改变按钮样式*/
    private fun getThumbs() {
        // Same toggle as getCollection: isLike 1 sends action 2, otherwise action 1, and
        // getThumbs(MediaReqEntity) applies the response.
        val p = data?.video_data
        val p1 = data?.current_course
        when(isLike){
            1 -> {
                mMvpPresenter.getThumbs(
                    p1?.course_id,
                    "52",
                    p?.video_id ?: null,
                    "2",
                )
            }
            else -> {
                mMvpPresenter.getThumbs(
                    p1?.course_id,
                    "52",
                    p?.video_id ?: null,
                    "1",
                )
            }
        }
    }

    /**
     * Response to the vote button's request: opens a new MyDiaLogVote over the vote data,
     * replacing the stored one.
     */
    override fun getTeacherBookDetail(dataBean: WorldVoteBean?) {
        // 正常情况下 显示课程详情
        myDiaLogVote = this.let { MyDiaLogVote(it,dataBean) }
        myDiaLogVote?.show()
    }
    /**
     * The vote button appears only when the vote list has at least one entry; a null response
     * hides it.
     */
    override fun getTeacherBookDetailaa(dataBean: WorldVoteBean?) {
        // 正常情况下 显示课程详情
        if (dataBean != null && dataBean.list.size!=0) {
            findViewById<ImageView>(R.id.toupiao).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.toupiao).visibility = View.GONE
        }
    }

    /**
     * When the vote response says the user is not VIP, this shows a toast and prepares the
     * item_vip_buy dialog. Its cancel button finishes this activity, and its VIP button opens the
     * membership screen and then finishes.
     */
    override fun getTeacherBookDetailab(dataBean: Beanvote?) {
        // 正常情况下 显示课程详情
        if (dataBean != null && dataBean.is_vip == 0) {
            ToastUtil.makeShortText("只有会员才可以投票")
            val alertDialog = View.inflate(this, R.layout.item_vip_buy, null)
            val dialog = View.inflate(this, R.layout.item_vip_buy, null)
            val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
            val tv_vip = dialog.findViewById<TextView>(R.id.tv_vip)
            val alertDialog1 = AlertDialog.Builder(this)
            alertDialog1.setView(dialog)
            tv_cancel.setOnClickListener {
                if (alertDialog != null) {
                    finish()
                }
            }
            tv_vip.setOnClickListener {
                IntentUtils.intentTo(this, ACT_VipCardNew::class.java)
                finish()
                alertDialog1.create().show()
            }
        }
    }

    /**
     * 收藏
     * 成功
     */
    override fun getCollection(mediaReqEntity: MediaReqEntity?) {
        // A null response changes nothing. A non-empty message is shown as a toast, isCollect is
        // stored for the next toggle, and the total is shown as sent, including 0.
        if (mediaReqEntity == null) {
            return
        }
        if (mediaReqEntity!!.message != "") {
            ToastUtil.makeShortText(mediaReqEntity!!.message)
        }
        isCollect = mediaReqEntity.is_collection
        findViewById<TextView>(R.id.tv_shoucang).setText(mediaReqEntity!!.total_collection)
        when (mediaReqEntity!!.is_collection) {
            1 -> findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.drawable.shoucang2)
            else -> findViewById<ImageView>(R.id.iv_shoucang).setImageResource(R.drawable.shoucang1)
        }
    }

    /**
     * 点赞
     * 成功
     */
    override fun getThumbs(mediaReqEntity: MediaReqEntity?) {
        // Mirrors getCollection for likes: stores isLike for the next toggle and shows the raw
        // total.
        if (mediaReqEntity == null) {
            return
        }
        if (mediaReqEntity!!.message != "") {
            ToastUtil.makeShortText(mediaReqEntity!!.message)
        }
        isLike = mediaReqEntity.is_like
        findViewById<TextView>(R.id.tv_dianzan).setText(mediaReqEntity!!.total_like)
        when (mediaReqEntity.is_like) {
            1 -> findViewById<ImageView>(R.id.iv_dianzan).setImageResource(R.drawable.dianzan2)
            else -> findViewById<ImageView>(R.id.iv_dianzan).setImageResource(R.drawable.dianzhan1)
        }
    }

    /**
     * Banner image loader: loads the path as a String through Glide with 45-pixel rounded corners
     * and no animation, and skips a null context or view.
     */
    private class MyLoader : ImageLoader() {
        override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
            if (context != null && imageView != null) {
                Glide.with(context).load(path as String?).apply(RequestOptions().transform(RoundedCorners(45)).dontAnimate()).into(imageView)
            }
        }
    }

    /**
     * 目录列表滚动到指定位置
     */
    private fun moveToPosition(positon: Int) {
        // Puts the given chapter at the start of the directory with zero offset, provided a layout
        // manager is set.
        if (findViewById<RecyclerView>(R.id.recycler).layoutManager != null) {
            (findViewById<RecyclerView>(R.id.recycler).layoutManager as LinearLayoutManager?)!!.scrollToPositionWithOffset(
                positon,
                0
            )
        }
    }

    /**
     * 1 toggles the like, 2 toggles the collection and 3 reloads the detail; any other value does
     * nothing.
     */
    fun refreshPage(types: Int) {
        when (types) {
            1 -> getThumbs()
            2 -> getCollection()
            3 -> {
                boolean = true
                mMvpPresenter.getBookShelfList(
                    id_2,
                    chapter_id,
                    1,
                    true,
                )
            }
        }
    }


    /**播放视频*/
    private fun initVideo(coverImg: String, videoUrl: String, videoTitle: String) {

        findViewById<SampleVideo>(R.id.GlsView).setUp(videoUrl, true, "")
        findViewById<SampleVideo>(R.id.GlsView).setThumbPlay(true)

        // The cover loads into a new ImageView with bg_video_list as placeholder and becomes the
        // player's thumbnail.
        coverImageView = ImageView(this)
        coverImageView!!.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtil.loadImage(
            coverImg,
            coverImageView,
            R.drawable.bg_video_list,
        )
        findViewById<SampleVideo>(R.id.GlsView).thumbImageView = coverImageView
        resolveNormalVideoUI()

        //外部辅助的旋转，帮助全屏
        mOrientationUtils = OrientationUtils(this, findViewById<SampleVideo>(R.id.GlsView))
        //初始化不打开外部的旋转
        mOrientationUtils!!.isEnable = false

        findViewById<SampleVideo>(R.id.GlsView).run {
            setIsTouchWiget(true)  //是否能滑动调整
            setRotateViewAuto(false)     //不自动根据屏幕方向调整
            setLockLand(false)
            setShowFullAnimation(false) //设置全屏不带动画
            setNeedLockFull(true)
        }
        // Autoplay happens only for bought or VIP courses; this check reads data, which
        // getBookShelfList stores before calling initVideo.
        if (data!!.is_buy==1 || data!!.is_vip==1){
            findViewById<SampleVideo>(R.id.GlsView).startPlayLogic()
        }

        // The fullscreen button first lets OrientationUtils rotate, then opens window fullscreen
        // on this activity.
        findViewById<SampleVideo>(R.id.GlsView).fullscreenButton.setOnClickListener { mOrientationUtils!!.resolveByClick()
            findViewById<SampleVideo>(R.id.GlsView).startWindowFullscreen(this, true, true)
        }
        findViewById<SampleVideo>(R.id.GlsView).setVideoAllCallBack(object : SampleListener() {
            override fun onPrepared(url: String, vararg objects: Any?) {
                super.onPrepared(url, objects)
                isPlay = true
                findViewById<ImageView>(R.id.iv_live).visibility = View.GONE
                // With no chosen chapter, the first directory chapter is reported, or an empty id
                // when there are no chapters.
                if (chapter_id == "" || chapter_id == null) {
                    chapter_id = if (daylist.isNotEmpty()) daylist[0].chapter_id else ""
                }
                mMvpPresenter.getBuriedPoint(
                    49,
                    id_2,
                    chapter_id,
                    "7",
                    false,
                )
                //配合下方的onConfigurationChanged
                mOrientationUtils!!.isEnable = true
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                //结束时触发播放记录
                sensorsRecord()
                // When playNextLoop reports that it moved on to the next video,
                // super.onAutoComplete is skipped.
                if (findViewById<SampleVideo>(R.id.GlsView).playNextLoop()){            //自动播放下集
                    return
                }
                super.onAutoComplete(url, *objects)
            }
            override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                super.onQuitFullscreen(url, objects)
                //列表返回的样式判断
                if (mOrientationUtils != null) {
                    mOrientationUtils!!.backToProtVideo()
                }
            }
            override fun onPlayPause(url: String?, vararg objects: Any?) {
                super.onPlayPause(url, *objects)
                sensorsRecord()
            }
        })
        findViewById<SampleVideo>(R.id.GlsView).setLockClickListener { _, lock -> //配合下方的onConfigurationChanged
            //这是控制能不能旋转屏幕 是全屏播放后能不能旋转
            mOrientationUtils?.isEnable = !lock
        }
    }




    /**播放时长行为埋点*/
    private fun sensorsRecord() {
        // Reports the course id, jumpType, media_id and the GSY position in whole seconds; integer
        // division truncates, so 125400 ms becomes 125.
        BrowseUtil.getBrowseRecordData(
            id_2, jumpType, media_id,
            GSYVideoManager.instance().currentPosition.toInt() / 1000
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape hides the navigation bar through DeviceUtil and sets show type 1, portrait
        // sets show type -4, and any other orientation leaves the type unchanged.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                //隐藏NavigationBar
                DeviceUtil.fullNotchScreen(mContext)
                //横屏显示比例
                GSYVideoType.setShowType(1)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                //竖屏显示比例
                GSYVideoType.setShowType(-4)
            }
            else ->{

            }
        }
    }

    /**
     * Leaves only the start button in the inline player controls, hiding the title, back and next
     * menu.
     */
    private fun resolveNormalVideoUI() {
        findViewById<SampleVideo>(R.id.GlsView).titleTextView.visibility = View.GONE
        findViewById<SampleVideo>(R.id.GlsView).backButton.visibility = View.GONE
        findViewById<SampleVideo>(R.id.GlsView).startButton.visibility = View.VISIBLE
        findViewById<SampleVideo>(R.id.GlsView).nextMenu.visibility = View.GONE
    }

    /**
     * Either action string reloads the detail for the current course and chapter; any other string
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action: String) {
        if (action == "refresh_bottom_paybar" || action == "refresh_teacher_book_detail") {
            mMvpPresenter.getBookShelfList(id_2, chapter_id, 1, true)
        }
    }

    /**
     * Course activity lists are ignored on this screen.
     */
    override fun getCourseActivityList(dataList: MutableList<CourseActivityEntity>?) {
    }

    /**
     * Ignores the bundle and sets the shared play flag to true; getBookShelfList later sets it
     * according to the purchase state.
     */
    override fun getBundleExtras(intent: Bundle?) {
        ListGSYVideoPlayer.isPlay = true
    }

    /**
     * Answers true to the base class's event-bus query; refreshBottomPayBar is the subscriber in
     * this class.
     */
    override fun isBindEventBusHere(bindEventBus: Boolean): Boolean = true


    /**
     * Business errors and exceptions from the presenter are ignored, so a failed load leaves the
     * page as it was.
     */
    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun showException(msg: String?) {

    }

    /**
     * Buried point responses are ignored.
     */
    override fun getBuriedPoint(pointBean: BuriedPointBean?) {

    }

}
