/*
 * Shows a teacher's introduction as one tab inside ACT_TeacherDetail and fills several views that
 * belong to the host activity. When the tab first becomes visible it asks the presenter for the
 * introduction. getTeacherIntroduction then sets the header, loads the HTML intro into a WebView,
 * fills four horizontal lists and shows only the sections that have data. If the teacher has a
 * course activity, a second presenter call brings a list that getCourseActivityList passes to the
 * host's free-course dialog. mDataBean, contentHtmlText and richHeight carry state between these
 * callbacks, the WebView's collapse and expand toggle, and the pay and ad click handlers.
 */
package com.meltarel.naochanle_android.ui.read.teacher

import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_WeekCourse
import com.meltarel.naochanle_android.adapter.kotlin.ADA_BookShelf
import com.meltarel.naochanle_android.adapter.kotlin.ADA_RecommendList
import com.meltarel.naochanle_android.adapter.kotlin.ADA_TeacherBook
import com.meltarel.naochanle_android.adapter.kotlin.ADA_TeacherClass
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareBean
import com.meltarel.naochanle_android.bean.TeacherArticalBean
import com.meltarel.naochanle_android.bean.TeacherArticalEntity
import com.meltarel.naochanle_android.bean.TeacherBookDetailBean
import com.meltarel.naochanle_android.bean.TeacherIntroEntity
import com.meltarel.naochanle_android.bean.TeacherSelfBean
import com.meltarel.naochanle_android.bean.teachercourse.CourseActivityEntity
import com.meltarel.naochanle_android.db.bean.TeacherBean
import com.meltarel.naochanle_android.dialog.DIA_FreeCourse
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.TeacherContract
import com.meltarel.naochanle_android.mvp.model.TeacherModel
import com.meltarel.naochanle_android.mvp.presenter.TeacherPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.ScreenUtil
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.adapter.rv.databinding.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.utils.ToastUtil
import com.bralarix.framework.library.loading.VaryViewHelperController
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class FRA_TeacherIntro : BaseMvpFragment<TeacherPresenter, TeacherModel>(), TeacherContract.View {

	private var mAdapterTeacherBook: ADA_TeacherBook? = null
	private var mAdapterTeacherClass: ADA_TeacherClass? = null
	private var mAdapterBookShelf: ADA_BookShelf? = null
	private var mAdapterRec: ADA_RecommendList? = null
	/**
	 * Holds the last non-null introduction result. doPay and the ad picture click do nothing while
	 * it is still null.
	 */
	var mDataBean: TeacherIntroEntity? = null
	private var loadingView: VaryViewHelperController? = null
	/**
	 * Host activity. It is set in startViewEvents only when the fragment is attached, and the cast
	 * throws if the host is any other activity type.
	 */
	var actInstance: ACT_TeacherDetail? = null
	private var mAdapterWeekCourse: ADA_WeekCourse? = null
	/**
	 * Full measured height of the intro WebView, stored only when a page is taller than 400 px.
	 * The expand toggle restores it, and it stays 0 until such a page loads.
	 */
	private var richHeight: Int = 0
	/**
	 * Raw intro HTML kept so onUserVisible can reload it. It is empty until the first result with
	 * a teacher arrives.
	 */
	private var contentHtmlText: String = ""

	/**
	 * view!! throws if the loading controller asks for its target before the fragment's view
	 * exists.
	 */
	override fun getLoadingTargetView(): View {
		return view!!.findViewById(R.id.scrollview)
	}

	override fun onFirstUserVisible() {
		// The teacher id comes from the host activity, so actInstance must already be set by
		// startViewEvents for a non-null id.
		mMvpPresenter.getTeacherIntroduction(actInstance?.mTeacherId,false)
	}

	override fun onUserVisible() {
		// Reloading on each return to the tab fires onPageFinished again, which collapses the
		// intro back to 400 px and resets the label. Before any data arrives, this loads the empty
		// string after ScreenUtil.getNewContent has processed it.
		showTeacherDes(contentHtmlText)
	}
	override fun onUserInvisible() {

	}

	override fun startViewEvents() {
		if (activity != null) {
			actInstance = activity as ACT_TeacherDetail
		}

		mAdapterTeacherBook = ADA_TeacherBook(mContext)
		// Every list here scrolls horizontally with nested scrolling turned off, so vertical drags
		// go to the outer scroll view.
		RecyclerViewHelper.initNormalRecyclerView(view?.findViewById(R.id.rv_teacher_book), mAdapterTeacherBook, LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
		view!!.findViewById<RecyclerView>(R.id.rv_teacher_book).addItemDecoration(SpaceItemDecorationBook())
		view!!.findViewById<RecyclerView>(R.id.rv_teacher_book).isNestedScrollingEnabled = false

		mAdapterTeacherClass = ADA_TeacherClass(mContext)
		RecyclerViewHelper.initNormalRecyclerView(view?.findViewById(R.id.rv_teacher_course), mAdapterTeacherClass, LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
		view!!.findViewById<RecyclerView>(R.id.rv_teacher_course).addItemDecoration(SpaceItemDecorationClass())
		view!!.findViewById<RecyclerView>(R.id.rv_teacher_course).isNestedScrollingEnabled = false

		mAdapterBookShelf = ADA_BookShelf(mContext)
		// Vertical scrolling is also refused by the layout manager itself, so the shelf only moves
		// sideways.
		RecyclerViewHelper.initNormalRecyclerView(view?.findViewById(R.id.rv_teacher_bookshelf), mAdapterBookShelf, object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
			override fun canScrollVertically(): Boolean {
				return false
			}
		})
		view!!.findViewById<RecyclerView>(R.id.rv_teacher_bookshelf).addItemDecoration(SpaceItemDecorationShelf())
		view!!.findViewById<RecyclerView>(R.id.rv_teacher_bookshelf).isNestedScrollingEnabled = false
		mAdapterBookShelf?.isVertical = false

		mAdapterWeekCourse = ADA_WeekCourse(mContext)
		RecyclerViewHelper.initNormalRecyclerView(view?.findViewById(R.id.rv_teacher_week_course), mAdapterWeekCourse, object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
			override fun canScrollVertically(): Boolean {
				return false
			}
		})
		view!!.findViewById<RecyclerView>(R.id.rv_teacher_week_course).addItemDecoration(SpaceItemDecorationShelf())
		view!!.findViewById<RecyclerView>(R.id.rv_teacher_week_course).isNestedScrollingEnabled = false
		mAdapterWeekCourse?.isVertical = false

		// The recommend block starts hidden, and this fragment never sets it back to visible.
		view!!.findViewById<AutoLinearLayout>(R.id.layout_recommend).visibility = View.GONE

		mAdapterRec = ADA_RecommendList(mContext)
		view!!.findViewById<RecyclerView>(R.id.rv_recommend).layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
		view!!.findViewById<RecyclerView>(R.id.rv_recommend).adapter = mAdapterRec
		view!!.findViewById<RecyclerView>(R.id.rv_recommend).addItemDecoration(SpaceItemDecorationRec())


		// Gives the recommend row a horizontal overscroll bounce.
		OverScrollDecoratorHelper.setUpOverScroll(view!!.findViewById(R.id.rv_recommend), OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
		initListener()
		// Both !! operators throw if the host or its pay bar is missing. This tab always hides the
		// pay bar.
		actInstance?.llPayBar!!.visibility = View.GONE
		view?.findViewById<WebView>(R.id.rich_desc_web)?.let {
			it.webViewClient = object : WebViewClient() {
				override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
					// 链接在当前 WebView 中打开
					view.loadUrl(url)
					// Returning true marks the load as handled here, so the system does not also
					// open the link elsewhere.
					return true
				}

				override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {

					super.onReceivedError(view, request, error)
				}

				// Each finished load resets the toggle label to expand. It then waits 500 ms for
				// layout before it reads the height. For example, a height of 300 hides the
				// toggle, 900 stores richHeight=900 and clamps the view to 400 with the toggle
				// shown, and exactly 400 only sets the height to 400.
				override fun onPageFinished(view: WebView, url: String) {
					super.onPageFinished(view, url)
					Log.i("onPageFinished", "onPageFinished")
					this@FRA_TeacherIntro.view?.findViewById<TextView>(R.id.tv_rich_show_all)?.text = "展开"
					Handler().postDelayed({
						val height = view.height
						if (view.height < 400) {
							this@FRA_TeacherIntro.view?.findViewById<TextView>(R.id.tv_rich_show_all)?.visibility = View.GONE
						} else if (height > 400) {
							richHeight = height
							setRichHeight(400)
							this@FRA_TeacherIntro.view?.findViewById<TextView>(R.id.tv_rich_show_all)?.visibility = View.VISIBLE
						} else {
							setRichHeight(height)
						}

						Log.i("onPageFinished", "onPageFinished1")
					}, 500)
				}
			}
		}

		// The current label text is the only record of whether the intro is open. Expand restores
		// richHeight with the collapse icon, and collapse returns to 400 px with the expand icon.
		view?.findViewById<TextView>(R.id.tv_rich_show_all)?.setOnClickListener {
			if (view?.findViewById<TextView>(R.id.tv_rich_show_all)?.text.toString() == "展开") {
				setRichHeight(richHeight)
				view?.findViewById<TextView>(R.id.tv_rich_show_all)?.text = "收起"
				view?.findViewById<TextView>(R.id.tv_rich_show_all)?.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_pack_up), null)
			} else {
				setRichHeight(400)
				view?.findViewById<TextView>(R.id.tv_rich_show_all)?.text = "展开"
				view?.findViewById<TextView>(R.id.tv_rich_show_all)?.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_expand), null)
			}
		}
	}

	/**
	 * Replaces the WebView's params with LinearLayout ones, so its parent must be a LinearLayout.
	 */
	private fun setRichHeight(height: Int) {
		val richParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
		view?.findViewById<WebView>(R.id.rich_desc_web)?.layoutParams = richParam
	}


	/**
	 * With a null base URL, relative links in the intro HTML have no base to resolve against.
	 */
	private fun showTeacherDes(content: String) {
		val htmlContent = ScreenUtil.getNewContent(content)
		view?.findViewById<WebView>(R.id.rich_desc_web)?.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
	}

	override fun getContentViewLayoutID(): Int {
		return R.layout.fra_teacher_intro
	}

	override fun isBindEventBusHere(): Boolean {
		return false
	}

	/**
	 * Puts 40 px before every item and another 40 px after the last one, so the row has equal
	 * margins at both ends. The size read with !! throws if the adapter or its list is null.
	 */
	inner class SpaceItemDecorationBook : RecyclerView.ItemDecoration() {
		override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
			outRect.left = 40
			outRect.right = 0
			outRect.bottom = 0
			outRect.top = 0
			if (itemPosition == mAdapterTeacherBook?.dataList?.size!! - 1) {
				outRect.right = 40
			}
		}
	}

	/**
	 * Same spacing rule as the book row, keyed to the course adapter's list size.
	 */
	inner class SpaceItemDecorationClass : RecyclerView.ItemDecoration() {
		override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
			outRect.left = 40
			outRect.right = 0
			outRect.bottom = 0
			outRect.top = 0
			if (itemPosition == mAdapterTeacherClass?.dataList?.size!! - 1) {
				outRect.right = 40
			}
		}
	}

	/**
	 * Same spacing rule as the book row, keyed to the bookshelf adapter's list size. The
	 * week-course list also uses this decoration.
	 */
	inner class SpaceItemDecorationShelf : RecyclerView.ItemDecoration() {
		override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
			outRect.left = 40
			outRect.right = 0
			outRect.bottom = 0
			outRect.top = 0
			if (itemPosition == mAdapterBookShelf?.dataList?.size!! - 1) {
				outRect.right = 40
			}
		}
	}

	/**
	 * Same spacing rule as the book row, keyed to the recommend adapter's list size.
	 */
	inner class SpaceItemDecorationRec : RecyclerView.ItemDecoration() {
		override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
			outRect.left = 40
			outRect.right = 0
			outRect.bottom = 0
			outRect.top = 0
			if (itemPosition == mAdapterRec?.dataList?.size!! - 1) {
				outRect.right = 40
			}
		}
	}

	/**
	 * Registers item clicks for all five lists and the host's dialog and ad picture. It must run
	 * after the adapters and actInstance are set, or the safe calls skip registration.
	 */
	private fun initListener() {
		mAdapterTeacherBook?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
			override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
				// Only this row drops negative positions and rapid repeat taps before it opens the
				// book detail.
				if (position >= 0 && !NoFastClickUtils.isFastClick()) {
					IntentUtils.intentToTeacherBookDetail(mContext, mAdapterTeacherBook?.dataList!![position].id)
				}
			}

			override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
				return false
			}
		})

		mAdapterTeacherClass?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
			override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
				if (position >= 0) {
					IntentUtils.intentToTeacherCourseDetail(mContext, mAdapterTeacherClass?.dataList!![position].course_id,actInstance?.source)
				}
			}

			override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
				return false
			}
		})

		mAdapterBookShelf?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
			override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
				// A book with pre_online == 1 is not released yet, so it shows a tip instead of
				// opening.
				if (mAdapterBookShelf?.dataList!![position].pre_online == 1) {
					CommonUtils.makeShortToast(mContext.getString(R.string.string_guide_pre_online_tips))
				} else {
					IntentUtils.intentToBookDetail(mContext, mAdapterBookShelf?.dataList!![position].book_id, mAdapterBookShelf?.dataList!![position].name,actInstance?.source)
				}
			}

			override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
				return false
			}
		})

		mAdapterRec?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
			override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
				// This handler does no position check and indexes the list directly.
				val bean = mAdapterRec!!.dataList[position]
				IntentUtils.intentToAppContentDetail(mContext, bean.jump_type, bean.source_id, bean.category_id, bean.cat_id, bean.title,actInstance?.source)
			}

			override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
				return false
			}
		})

		mAdapterWeekCourse?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
			override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
				if (position >= 0) {
					// The source label passed on is a fixed Chinese page name, not the host's
					// source value.
					IntentUtils.intentToWeekCourseDetail(mContext,mAdapterWeekCourse?.dataList!![position].title,
							mAdapterWeekCourse?.dataList!![position].id,
							mAdapterWeekCourse?.dataList!![position].jump_type,"老师简介页面")
				}
			}

			override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
				return false
			}

		})

		// doPay does nothing until data has loaded or when teacher is null. It uses teacher_name +
		// "的自述" as both title and description and self_price as both prices.
		actInstance?.dialogFreeCourse?.setOnActionListener(object : DIA_FreeCourse.OnActionListener {
			override fun doPay() {
				if (mDataBean == null) {
					return
				}

				mDataBean?.let {
					it.teacher?.let {
						IntentUtils.buildPayRequest(mContext, it.goods_type, it.product_type, it.teacher_id, it.teacher_name + "的自述", it.teacher_name + "的自述", it.self_price, it.self_price, it.teacher_des, it.teacher_avatar,getString(R.string.string_source_teacher_details))
					}
				}
			}
		})

		// Before showing the host's free-course dialog, it writes the buy button text as the buy
		// string, two spaces, self_price, then the currency string.
		actInstance?.ivAdPic?.setOnClickListener {
			// Throws if the host or its free-course dialog is null.
			var tvbuy = actInstance!!.dialogFreeCourse!!.contentView.findViewById<TextView>(R.id.tv_pay_right_now)
			if (mDataBean == null) {
				return@setOnClickListener
			}

			mDataBean?.let {
				it.teacher?.let {
					tvbuy.setText(MyApplication.getContext().getString(R.string.string_buy_right_now) + "  " + it.self_price + MyApplication.getContext().getString(R.string.string_vertual_rmb))
				}
			}
			actInstance!!.dialogFreeCourse!!.getDialog()?.show()
		}
	}

	/**
	 * Failures only clear the host's loading state. The sections keep whatever they showed before.
	 */
	override fun showBusinessError(error: ErrorBean?) {
		actInstance?.loadingView?.restore()
	}

	override fun showException(msg: String?) {
		actInstance?.loadingView?.restore()
	}

	override fun getTeacher(dataList: List<TeacherBean>?) {

	}

	/**
	 * Handles the introduction result. It clears the host loading view first so that every exit
	 * path leaves it restored.
	 */
	override fun getTeacherIntroduction(dataBean: TeacherIntroEntity?) {
		actInstance?.loadingView?.restore()

		// A null result shows a toast and leaves mDataBean and every section unchanged.
		if (dataBean == null) {
			ToastUtil.makeShortText(resources.getString(R.string.string_empty_content_building))
			return
		}
		// If the view is gone or lacks any of these sections, it returns before storing the data,
		// so mDataBean stays at its earlier value.
		if (view?.findViewById<View>(R.id.rl_teacher_writting) == null) return
		if (view?.findViewById<View>(R.id.rl_teacher_course) == null) return
		if (view?.findViewById<View>(R.id.rl_teacher_book) == null) return
		if (view?.findViewById<View>(R.id.rv_recommend) == null) return
		if (view?.findViewById<View>(R.id.layout_recommend) == null) return

		mDataBean = dataBean

		dataBean.teacher?.let {
			// Header image, title and message visibility live on the host activity, not on this
			// fragment's layout.
			GlideUtil.loadImage(it.teacher_bg_img, actInstance?.view_player, R.drawable.bg_default_top_banner)
			actInstance?.tvTitleSus?.text = it.teacher_name

			if (it.is_show == 1) {
				actInstance?.tvTeacherMsg?.visibility = View.VISIBLE
			} else {
				actInstance?.tvTeacherMsg?.visibility = View.GONE
			}

			// When the flag is 1 it shows the ad icon and starts the activity-list request. No
			// branch here hides the icon when the flag is not 1.
			if (it.is_course_activity == 1) {
				actInstance?.ivAdPic?.visibility = View.VISIBLE
				GlideUtil.loadImage(it.course_activity_icon, actInstance?.ivAdPic, 0)
				mMvpPresenter.getCourseActivityList(it.course_activity_id)
			}
		}

		dataBean.teacher.let {
			if (it != null) {
				// A null teacher_intro is treated as empty text.
				contentHtmlText = it?.teacher_intro as String? ?: ""
				showTeacherDes(contentHtmlText)
			}
		}

		// Each section is shown only when its list is non-null and non-empty, and update(...,
		// true) is given the new list. An empty or null list hides the section without touching
		// its adapter.
		if (dataBean?.teacherWriting != null && dataBean.teacherWriting!!.size > 0) {
			mAdapterTeacherBook?.update(dataBean?.teacherWriting, true)
			view!!.findViewById<AutoRelativeLayout>(R.id.rl_teacher_writting).visibility = View.VISIBLE
		} else {
			view!!.findViewById<AutoRelativeLayout>(R.id.rl_teacher_writting).visibility = View.GONE
		}

		if (dataBean?.teacherCourse != null && dataBean.teacherCourse!!.size > 0) {
			mAdapterTeacherClass?.update(dataBean?.teacherCourse, true)
			view!!.findViewById<AutoRelativeLayout>(R.id.rl_teacher_course).visibility = View.VISIBLE
		} else {
			view!!.findViewById<AutoRelativeLayout>(R.id.rl_teacher_course).visibility = View.GONE
		}

		if (dataBean?.teacherBook != null && dataBean.teacherBook!!.size > 0) {
			mAdapterBookShelf?.update(dataBean?.teacherBook, true)
			view!!.findViewById<AutoRelativeLayout>(R.id.rl_teacher_book).visibility = View.VISIBLE
		} else {
			view!!.findViewById<AutoRelativeLayout>(R.id.rl_teacher_book).visibility = View.GONE
		}


		if (dataBean?.teacherWeekCourse != null && dataBean.teacherWeekCourse!!.size > 0) {
			mAdapterWeekCourse?.update(dataBean?.teacherWeekCourse,true)
			view!!.findViewById<AutoRelativeLayout>(R.id.rl_teacher_week_course).visibility = View.VISIBLE
		} else {
			view!!.findViewById<AutoRelativeLayout>(R.id.rl_teacher_week_course).visibility = View.GONE
		}

		// Tab indices 1 and 2 receive the new-content dots for self and articles. No dot is shown
		// when teacher is null.
		if (dataBean?.teacher?.self_is_new == 1) {
			// The dot goes on tab index 1.
			actInstance?.tabLayout?.showDot(1)
		}
		if (dataBean?.teacher?.article_is_new == 1) {
			// The dot goes on tab index 2.
			actInstance?.tabLayout?.showDot(2)
		}

	}

	override fun getTeacherArticals(dataList: List<TeacherArticalEntity>?) {

	}

	override fun getTeacherArticalsDetail(dataBean: TeacherArticalBean?) {
	}

	override fun getTeacherSelfVideo(data: TeacherSelfBean?) {
	}

	override fun getTeacherHot(dataList: List<TeacherBean>?) {
	}

	override fun getTeacherBookList(dataList: List<TeacherBookDetailBean>?) {
	}

	override fun getShareImage(dataBean: ShareBean?) {
	}

	override fun getCourseActivityList(dataList: List<CourseActivityEntity>?) {
		// Passes the presenter's list to the host's free-course dialog after casting it to
		// ArrayList. The cast throws if the list is null or of another List type.
		actInstance?.dialogFreeCourse?.updataList(dataList as ArrayList<CourseActivityEntity?>)
	}
}
