/*
 * Hosts a two-page daily course screen: a ViewPager with the web view fragment at index 0 and the
 * course list fragment at index 1, opening on the list. startViewEvents creates both fragments and
 * the adapter, registers the listeners, then sizes and places the tab underline; the click handler
 * and event-bus handler later forward sort, buy and refresh actions to the list fragment. The app
 * bar offset listener switches the floating title bar between a light collapsed style and a
 * transparent expanded style. The underline slides using margin from startViewEvents and leftMgrg,
 * which is measured once after the first layout.
 */
package com.meltarel.naochanle_android.mvp.ui.dailycourse

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.databinding.ActDailyCourseNewBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.model.DailyCourseModel
import com.meltarel.naochanle_android.mvp.presenter.DailyCoursePresenter
import com.meltarel.naochanle_android.mvp.ui.common.FRA_WebView
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.SystemUtils
import com.bralarix.framework.library.base.BaseFragment
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.log.Elog

import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import kotlinx.android.synthetic.main.act_daily_course_new.*

class ACT_DailyCourseNew : BaseDataBindingActivity<DailyCoursePresenter, DailyCourseModel, ActDailyCourseNewBinding>() {

    var dailyId = ""
    var mRotateAnimation: Animation? = null

    @BindView(R.id.tv_daily_course)
    lateinit var tvSort: TextView
    @BindView(R.id.iv_daily_course)
    lateinit var ivSort: ImageView

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView
    @BindView(R.id.tv_period)
    lateinit var tvPeriod: TextView
    @BindView(R.id.tv_description)
    lateinit var tvDescription: TextView

    @BindView(R.id.iv_bg_cover)
    lateinit var ivBgCover: ImageView
    @BindView(R.id.tv_title_sus)
    lateinit var tvTitleSus: TextView
    @BindView(R.id.ll_pay_view)
    lateinit var llPayView: View
    @BindView(R.id.tv_pay_amount)
    lateinit var tvPayAmount: TextView

    var isShow = true
    var lastScroll: Int = 0

    // Set only at declaration and cleared by the first onPageScrolled call, so that one callback
    // never moves the underline.
    private var isFristLoad = true//是否第一次加载
    // Equal gap on each side of the 210-wide underline within half the screen width; also the base
    // of the slide formula in onPageScrolled.
    private var margin: Int = 0
    // Horizontal distance between the left edges of the two title tabs; stays 0 until
    // MyOnGlobalLayoutListener runs, so earlier slides place the underline at margin alone.
    private var leftMgrg: Int = 0

    var fragmentSourseList: FRA_DailyCourselList? = null
    var fragmentWebView: FRA_WebView? = null

    // Runs on the main thread for event-bus String posts; only the "refresh_bottom_paybar" action
    // reloads the list, and nothing happens while fragmentSourseList is null.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun refreshBottomPayBar(action :String){
        if ("refresh_bottom_paybar" == action)
            fragmentSourseList?.requestData()
    }

    override fun getBundleExtras(extras: Bundle?) {
        // extras must be non-null or the non-null assertion throws; a missing key yields the given
        // default.
        dailyId = extras!!.getString("daily_id", "6")
    }

    override fun getLoadingTargetView(): View {
        return findViewById(R.id.coor_root)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_daily_course_new
    }

    // Tabs switch pages directly; the sort icon and pay bar rely on fragmentSourseList already
    // being created by startViewEvents, or the non-null assertion throws.
    @OnClick(R.id.tv_title_right, R.id.tv_title_left, R.id.iv_daily_course, R.id.ll_pay_view)
    fun onClick(view: View) {
        when (view.id) {
            R.id.tv_title_right -> viewpager.currentItem = 1
            R.id.tv_title_left -> viewpager.currentItem = 0
            R.id.iv_daily_course -> {
                fragmentSourseList!!.sortList()
            }
            R.id.ll_pay_view -> fragmentSourseList!!.doBuy()
        }
    }

    override fun startViewEvents() {
        val systemUtils = SystemUtils()
        systemUtils.handlePrivicyDialog(this)

        iv_right_sus.visibility = View.GONE
        tv_title_right.isSelected = true
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.play_rotate_anim)
        // Insertion order fixes page indices: web view is page 0 and list is page 1; mTabTitles
        // stays empty.
        val fragments = ArrayList<BaseFragment>()
        val mTabTitles = ArrayList<String>()
        fragmentSourseList = FRA_DailyCourselList()
        fragmentWebView = FRA_WebView()
        if (!fragmentWebView!!.isAdded) {
            fragments.add(fragmentWebView!!)
        }
        if (!fragmentSourseList!!.isAdded) {
            fragments.add(fragmentSourseList!!)
        }
        val adapterFragection = ADA_FragmentDailyCourse(supportFragmentManager, fragments, mTabTitles)

        viewpager.adapter = adapterFragection
        viewpager.offscreenPageLimit = 1
        initListener()
        // Opens on the list page without a swipe animation; initListener has already registered
        // the page listener.
        viewpager.setCurrentItem(1, false)
        tab_line.viewTreeObserver.addOnGlobalLayoutListener(MyOnGlobalLayoutListener())
        val screenWidth = ScreenUtil.getScreenWidth(this)
        // Example: screenWidth 1080 gives margin (540 - 210) / 2 = 165, so the underline starts at
        // left 705 with right margin 165, centred in the right half.
        margin = (screenWidth / 2 - 210) / 2
        val layoutParams = tab_line.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(screenWidth / 2 + margin, 0, margin, 0)
        layoutParams.width = 210
        layoutParams.height = 3
        tab_line.layoutParams = layoutParams
    }

    private fun initListener() {
        appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val abs = Math.abs(verticalOffset)
            val last = lastScroll
            Elog.d("appbar", " abs=$abs")
            Elog.d("viewheight", " viewheight=" + (ll_header.height - toolbar.height))
            Elog.d("distance", " distance=" + (abs - lastScroll))

            // Collapsed once the offset passes header height minus toolbar and top line heights;
            // e.g. 600 - 150 - 2 = 448, so an offset of 449 picks the grey icons and white tab
            // background.
            if (abs > ll_header.height - toolbar.height- title_line_top.height) {
                iv_back_sus.setImageResource(R.drawable.ic_arrow_back_grey)
                iv_right_sus.setImageResource(R.drawable.ic_share)
                tv_title_sus.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_333333))
                title_line_top.visibility = View.VISIBLE
                title_line_bottom.setVisibility(View.VISIBLE)
                layout_common_tab.setBackgroundColor(0XFFFFFFFF.toInt())
            } else {

                iv_back_sus.setImageResource(R.drawable.ic_back_white)
                iv_right_sus.setImageResource(R.drawable.ic_share_white)
                tv_title_sus.setTextColor(ContextCompat.getColor(mContext!!, R.color.color_transparent))
                title_line_top.visibility = View.INVISIBLE
                title_line_bottom.setVisibility(View.INVISIBLE)
                layout_common_tab.setBackgroundColor(ContextCompat.getColor(mContext!!, R.color.color_f8f8f8))
            }
            // Saved so the next callback can log the change from this offset.
            lastScroll = abs
        }
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (isFristLoad) {
                    isFristLoad = false
                    return
                }
                val layoutParams = tab_line.layoutParams as ConstraintLayout.LayoutParams
                // Left margin grows linearly with swipe progress; e.g. margin 165, leftMgrg 300,
                // position 0, offset 0.5 gives 165 + 150 + 0 = 315.
                val mgrg = margin + leftMgrg.toFloat() * positionOffset + leftMgrg * position
                layoutParams.leftMargin = mgrg.toInt()
                tab_line.layoutParams = layoutParams

            }

            override fun onPageSelected(position: Int) {

                // Only the list page shows sort_view; other positions change nothing.
                when (position) {
                    0 -> {
                        tv_title_left.isSelected = true
                        tv_title_right.isSelected = false
                        sort_view.visibility = View.GONE
                    }
                    1 -> {
                        tv_title_right.isSelected = true
                        tv_title_left.isSelected = false
                        sort_view.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    public override fun onResume() {
        super.onResume()
        // Skipped when the list fragment has not been created.
        fragmentSourseList?.refrshPlayStatus()
    }

    override fun showException(msg: String) {

    }

    override fun showBusinessError(error: ErrorBean) {

    }

    override fun isBindEventBusHere(isBindEventBusHere: Boolean): Boolean {
        // The argument is ignored; the base is always asked with true.
        return super.isBindEventBusHere(true)
    }

    inner class MyOnGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removes itself on the first layout pass, so leftMgrg is measured once with real tab
            // positions.
            tab_line.viewTreeObserver.removeOnGlobalLayoutListener(this)
            leftMgrg = tv_title_right.left - tv_title_left.left
        }
    }
}
