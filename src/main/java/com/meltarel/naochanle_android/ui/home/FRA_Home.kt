/*
 * Builds the home screen's tab strip and pager from a navigation list and keeps them in step with
 * login, refresh and tab-jump events. startViewEvents asks HomeFmPresenter for the list, and the
 * View callback getNavigationList receives it. That callback rebuilds mTitles and mFragments in
 * matching order, binds them to the SlidingTabLayout and SlidingViewPager, picks the starting tab
 * and sets the new-item dots. Login broadcasts and a refresh event request the list again, and
 * failures show a page whose retry button requests it again. Tab indexes count only entries that
 * pass hasTab, so a position in the server list and a tab position can differ.
 */
package com.meltarel.naochanle_android.ui.home

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.HorizontalScrollView
import androidx.fragment.app.Fragment
import butterknife.OnClick
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.home.HomeNavigationBean
import com.meltarel.naochanle_android.event.TabPositionEvent
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.HomeFmContract
import com.meltarel.naochanle_android.mvp.model.HomeFmModel
import com.meltarel.naochanle_android.mvp.presenter.HomeFmPresenter
import com.meltarel.naochanle_android.mvp.ui.home.ACT_TabSort
import com.meltarel.naochanle_android.mvp.ui.home.FRA_ArbitraryLook
import com.meltarel.naochanle_android.mvp.ui.home.FRA_Article
import com.meltarel.naochanle_android.mvp.ui.home.FRA_General
import com.meltarel.naochanle_android.mvp.ui.home.FRA_Guide
import com.meltarel.naochanle_android.mvp.ui.home.FRA_KnowPlay
import com.meltarel.naochanle_android.mvp.ui.home.FRA_Readme
import com.meltarel.naochanle_android.mvp.ui.home.FRA_TeacherCourse
import com.meltarel.naochanle_android.mvp.ui.home.FRA_Writing
import com.meltarel.naochanle_android.ui.search.ACT_SearchNew
import com.meltarel.naochanle_android.ui.subject.FRA_New_Recommended
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.widgets.SlidingTabLayout
import com.meltarel.naochanle_android.widgets.SlidingViewPager
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.global.BroadcastConstants
import com.bralarix.framework.library.loading.VaryViewHelperController
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * 首页 Fragment
 */
class FRA_Home : BaseMvpFragment<HomeFmPresenter, HomeFmModel>(), HomeFmContract.View {

    /**
     * Tab titles, index-aligned with mFragments, so entry i of each describes the same tab. Other
     * methods find a tab by searching this list for a title.
     */
    private val mTitles = ArrayList<String>()
    private val mFragments = ArrayList<Fragment>()
    /**
     * Passed as the second argument of every getNavigationList request made here.
     */
    private val flag = "0"
    /**
     * Title of the tab to open first, taken from the "home_index_type" argument. When non-empty it
     * takes precedence over the server's is_selected marker.
     */
    private var mIndexType: String = ""

    /**
     * EventBus delivers String events here on the main thread. Only "refresh_home_top_navigation"
     * reloads, and it passes false as the first argument, while the initial load and the retry
     * buttons pass true.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshTab(action: String) {
        if (action == "refresh_home_top_navigation") {
            mMvpPresenter.getNavigationList(false, flag)
        }
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_home
    }
    override fun getLoadingTargetView(): View {
        return requireView().findViewById(R.id.viewpager)
    }

    override fun isBindEventBusHere(): Boolean {
        return true
    }

    /**
     * After a normal or tourist login the navigation list is requested again, so the tabs are
     * rebuilt once login completes. Other codes are ignored.
     */
    override fun onReceiveBroadcast(code: Int, bundle: Bundle?) {
        when (code) {

            //刷新导航
            BroadcastConstants.LOGIN_SUCCESSFUL, BroadcastConstants.TOURIST_LOGIN_SUCCESSFUL ->
                mMvpPresenter.getNavigationList(false, flag)

        }
    }

    /**
     * Both buttons ignore taps that NoFastClickUtils reports as too fast, but trackViewOnClick at
     * the end still runs for every tap.
     */
    @OnClick(R.id.iv_home_search, R.id.iv_home_sort)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_home_search ->
                if (!NoFastClickUtils.isFastClick()) {
                    // A JSONException while building the event is only printed, and the search
                    // screen still opens.
                    try {
                        val sensorsJson = JSONObject()
                        sensorsJson.put("source", getString(R.string.string_source_read))
                        SensorsDataAPI.sharedInstance().track("SearchBarClick", sensorsJson)

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    readyGo(ACT_SearchNew::class.java)
                }
            R.id.iv_home_sort ->
                if (!NoFastClickUtils.isFastClick()) {
                    // Sorting tabs needs a logged-in user. Anyone else is sent to login with the
                    // read source string.
                    if (!MyApplication.isLogin) {
                        IntentUtils.intentToLogin(mContext, getString(R.string.string_source_read))
                    } else {
                        readyGo(ACT_TabSort::class.java)
                    }
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun startViewEvents() {
        // "知鸦头条" is stored as "看一看" so it can match a tab title in the list. The first load then
        // passes true.
        mIndexType = arguments?.get("home_index_type") as String
        if (mIndexType.isNotEmpty() && mIndexType == "知鸦头条"){
            mIndexType = "看一看"
        }
        mMvpPresenter.getNavigationList(true, flag)
    }

    override fun onFirstUserVisible() {
    }

    override fun onUserInvisible() {
    }

    override fun onUserVisible() {
    }


    /**
     * Both failure callbacks show the same retry page, and its first button repeats the initial
     * request with true.
     */
    override fun showException(msg: String?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.common_request_fail),
            MyApplication.getContext().getString(R.string.string_click_to_retry),
            "",
            object : VaryViewHelperController.OnButtonClickListener {
                override fun onBtnOneClick() {
                    mMvpPresenter.getNavigationList(true, flag)
                }

                override fun onBtnTwoClick() {}

                override fun onLogoIconClick() {}
            })
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.common_request_fail),
            MyApplication.getContext().getString(R.string.string_click_to_retry),
            "",
            object : VaryViewHelperController.OnButtonClickListener {
                override fun onBtnOneClick() {
                    mMvpPresenter.getNavigationList(true, flag)
                }

                override fun onBtnTwoClick() {}

                override fun onLogoIconClick() {}
            })
    }


    override fun submitNavigationSort(result: Boolean?) {

    }

    /**
     * Decides which entries become tabs. Anything titled "推荐" is dropped even if its type is 0,
     * and types outside 0 to 9 are dropped because the when below has no branch for them. For
     * example, type 12 titled 经典 is skipped, while type 0 titled 精选 gets FRA_New_Recommended.
     */
    private fun hasTab(bean: HomeNavigationBean): Boolean {
        return bean.title != "推荐" && bean.type in 0..9
    }



    /**
     * 首页获取到了分类列表
     */
    override fun getNavigationList(dataList: MutableList<HomeNavigationBean>?) {


        // A null list leaves the existing tabs and pager untouched.
        if (dataList != null) {

            // Both lists are cleared first, so a refresh replaces the tabs rather than appending
            // to them.
            mTitles.clear()
            mFragments.clear()
            for (bean in dataList) {

                Log.d("TAG", "getNavigationList: ${bean.type}")
                // Entries titled "推荐" or of a type outside 0 to 9 get no tab and no fragment, so
                // from that point on a tab index can be lower than the entry's index in dataList.
                if (!hasTab(bean)) {
                }else{
                    mTitles.add(bean.title)

                    // Every type that passes hasTab has a branch here, so each added title gets
                    // exactly one fragment and the two lists stay the same length. Types 3 to 9
                    // pass the entry's top_banner to their fragment.
                    when (bean.type) {

                        0 -> //推荐
                            mFragments.add(FRA_New_Recommended())


                        1 ->
                            mFragments.add(FRA_ArbitraryLook())

                        2 -> //经典
                            mFragments.add(FRA_General())


                        3 -> //导读
                            mFragments.add(FRA_Guide.newInstance(bean.top_banner))

                        4 -> //知播
                            mFragments.add(FRA_KnowPlay.newInstance(bean.top_banner))


                        5 -> //大课
                            mFragments.add(FRA_TeacherCourse.newInstance(bean.top_banner))

                        6 -> //文萃
                            mFragments.add(FRA_Article.newInstance(bean.top_banner))

                        7 -> //自述
                            mFragments.add(FRA_Readme.newInstance(bean.top_banner))

                        8 ->
                            mFragments.add(FRA_Writing.newInstance(bean.top_banner))

                        9 -> //看世界
                            mFragments.add(New_FRA_World.newInstance(bean.top_banner))
                    }
                }
            }

            Log.d("TAG", "getShelfCategoryList: $mTitles")
            Log.d("TAG", "getShelfCategoryList: ${mFragments}")






            // The titles and fragments are bound through childFragmentManager because the pages
            // live inside this fragment.
            requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).setChildViewPager(requireView().findViewById(R.id.viewpager),mTitles.toTypedArray()
                , childFragmentManager
                , mFragments)

            requireView().findViewById<SlidingViewPager>(R.id.viewpager).setOffscreenPageLimit(10)

            // With a requested title, every tab whose title equals it is selected in turn, so the
            // last match wins. If none matches, no tab is set here.
            if (mIndexType.isNotEmpty()) {
                val mountNum = mTitles.size
                if (mountNum > 0) {
                    for (i in 0 until mountNum) {
                        if (mIndexType == mTitles[i]) {
                            requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).setCurrentTab(i)
                            requireView().findViewById<SlidingViewPager>(R.id.viewpager).setCurrentItem(i)

                        }
                    }

                }

                requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).notifyDataSetChanged()
            } else {
                // Here i is an index into dataList; the tab index counts only entries with a tab.
                val num = dataList.size
                for (i in 0 until num) {
                    // The first entry with is_selected 1 decides the tab, and the return ends the
                    // method, so the overscroll and dot setup below do not run on this path. Each
                    // unselected entry before it sets tab 2, so with no selected entry tab 2 is
                    // left selected. Example: 推荐 (type 0), 经典 (type 2), 看一看 (type 1, is_selected
                    // 1). Here i is 2, and one of the two earlier entries has a tab, so tab 1 is
                    // selected.
                    if (dataList[i].is_selected == 1) {
                        // If the selected entry itself has no tab, this count points at the next
                        // entry that does have one.
                        val tab = dataList.subList(0, i).count { hasTab(it) }
                        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).setCurrentTab(tab)
                        requireView().findViewById<SlidingViewPager>(R.id.viewpager).setCurrentItem(tab)

                        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).notifyDataSetChanged()
                        return
                    } else {
                        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).setCurrentTab(2)
                        requireView().findViewById<SlidingViewPager>(R.id.viewpager).setCurrentItem(2)
                        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).notifyDataSetChanged()
                    }
                }
            }

            //用于滑动效果
            OverScrollDecoratorHelper.setUpOverScroll(requireView().findViewById<HorizontalScrollView>(R.id.tab_layout))

            // Dots are placed by tab index, so entries without a tab are skipped, and an entry with
            // is_new != 1 has its marker cleared so a refresh does not leave old dots.
            for (i in dataList.indices) {
                if (!hasTab(dataList[i])) continue
                val tab = dataList.subList(0, i).count { hasTab(it) }

                // The marker is set per tab on every rebuild, either shown or hidden, so the
                // result depends only on the current list.
                if (dataList[i].is_new == 1) {
                    requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).showDotMsgMargin(tab,16,2)
                } else {
                    requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).hideMsg(tab)
                }

            }

            val dm = resources.displayMetrics
            val screenWidth = dm.widthPixels
            val screenHeight = dm.heightPixels

        }

    }




    /**
     * Maps the event's position code to a tab title by the table below and selects the tab with
     * that title. Codes not listed fall back to "推荐", which hasTab never turns into a tab, so they
     * select nothing and only the refresh at the end runs.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onTabPositionEvent(tabPositionEvent: TabPositionEvent) {


        var positionType = ""


        when (tabPositionEvent.getPosition()) {
            2 -> //大课
                positionType = "大课"
            28 -> //知播
                positionType = "知播"
            52 -> //看世界
                positionType = "看世界"
            13 -> //经典
                positionType = "经典"
            14 -> //看一看
                positionType = "看一看"
            15 -> //文萃
                positionType = "文萃"
            16 -> //自述
                positionType = "自述"
            else ->
                //推荐
                positionType = "推荐"
        }
        // As with the requested index type, the loop does not break, so the last matching title
        // wins. An empty title list goes straight to notifyDataSetChanged.
        val num = mTitles.size
        if (num > 0) {
            for (i in 0 until num) {
                if (positionType == mTitles[i]) {
                    requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).setCurrentTab(i)
                    requireView().findViewById<SlidingViewPager>(R.id.viewpager).setCurrentItem(i)
                }
            }
        }

        requireView().findViewById<SlidingTabLayout>(R.id.tab_layout).notifyDataSetChanged()

    }

}
