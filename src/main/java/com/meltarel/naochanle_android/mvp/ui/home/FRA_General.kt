/*
 * Shows a grid of knowledge-section image tiles, each of which opens a content list or the daily
 * letter when tapped. When the fragment first becomes visible, it fetches the daily letter entity
 * into a field that the letter tile later passes to its screen. It also requests a navigation list
 * whose items switch each tile's new-item badge on or off. The numeric category code passed when a
 * tile is tapped is the same code the badge loop matches on, so that shared number pairs each tile
 * with its badge.
 */
package com.meltarel.naochanle_android.mvp.ui.home

import android.view.View
import android.widget.ImageView

import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.LiuYuSLetterEntity
import com.meltarel.naochanle_android.bean.home.HomeNavigationBean
import com.meltarel.naochanle_android.global.API
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.base.BaseMvpListener
import com.meltarel.naochanle_android.mvp.home.HomeModel
import com.meltarel.naochanle_android.mvp.model.HomeFmModel
import com.meltarel.naochanle_android.mvp.presenter.HomeFmPresenter
import com.meltarel.naochanle_android.net.ReqCallBackNew
import com.meltarel.naochanle_android.net.RequestManagerNew
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.TouchHelper
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.meltarel.naochanle_android.widgets.MsgView
import com.bralarix.framework.library.bean.ErrorBean

class FRA_General : BaseMvpFragment<HomeFmPresenter, HomeFmModel>() {

    /**
     * Holds the daily letter from the first-visible request. It stays null until that request
     * succeeds, so a tap on the letter tile before then passes null to
     * IntentUtils.intentToLiuYuSLetter.
     */
    private var mDailySeal: LiuYuSLetterEntity? = null


    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_general
    }

    /**
     * Looks up tiles through view?, so if the root view is absent each lookup yields null instead
     * of throwing, and those nulls go into the list given to TouchHelper.
     */
    override fun startViewEvents() {
        GlideUtil.loadLocalImg(R.drawable.ic_fra_general, view?.findViewById<ImageView>(R.id.iv_fra_general))

        // Gives all nine tiles a scale-on-touch effect; the same nine ids are bound for clicks by
        // the @OnClick annotation on onClick.
        TouchHelper.setOnTouchScaleAnimation(listOf<ImageView?>(
                view?.findViewById<ImageView>(R.id.iv_fra_general_know_question),//知识提问
                view?.findViewById<ImageView>(R.id.iv_fra_general_china_know),//中国知识
                view?.findViewById<ImageView>(R.id.iv_fra_general_global_calendar),//全球节日
                view?.findViewById<ImageView>(R.id.iv_fra_general_know_country),//学国家
                view?.findViewById<ImageView>(R.id.iv_fra_general_letter),//一封信
                view?.findViewById<ImageView>(R.id.iv_fra_general_people_star),//人物百科
                view?.findViewById<ImageView>(R.id.iv_fra_general_know_word),//知识词库
                view?.findViewById<ImageView>(R.id.iv_fra_general_know_books),//知识书架
                view?.findViewById<ImageView>(R.id.iv_fra_general_global_time))//全球历
        )
    }

    @OnClick(R.id.iv_fra_general_china_know, R.id.iv_fra_general_global_calendar,//我知中国+全球节日
            R.id.iv_fra_general_know_country, R.id.iv_fra_general_letter,//学国家+一封信
            R.id.iv_fra_general_know_question, R.id.iv_fra_general_know_word,//知识提问＋知识词库
            R.id.iv_fra_general_people_star, R.id.iv_fra_general_know_books,//人物百科+知识书架
            R.id.iv_fra_general_global_time)
    /**
     * Butter Knife routes taps on the nine listed ids here. Every branch except the letter one
     * opens a content list with a category code, a title, and a source label made by prefixing the
     * source-sort string to that same title.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_fra_general_china_know -> {
                // Category 5 is also the type that drives the rtv_msg_tip2 badge in
                // onFirstUserVisible.
                IntentUtils.intentToAppContentList(mContext, 5,
                        getString(R.string.string_title_china_know),
                        getString(R.string.string_source_sort) + getString(R.string.string_title_china_know))
            }
            R.id.iv_fra_general_global_calendar -> {
                IntentUtils.intentToAppContentList(mContext, 30,
                        getString(R.string.string_title_global_calendar),
                        getString(R.string.string_source_sort) + getString(R.string.string_title_global_calendar))
            }
            R.id.iv_fra_general_know_country -> {
                IntentUtils.intentToAppContentList(mContext, 9,
                        getString(R.string.string_title_countrie_know),
                        getString(R.string.string_source_sort) + getString(R.string.string_title_countrie_know))
            }
            R.id.iv_fra_general_letter -> {
                // This is the only tile not tied to a category code; it passes the cached daily
                // letter, which may still be null.
                IntentUtils.intentToLiuYuSLetter(mContext, mDailySeal)
            }
            R.id.iv_fra_general_know_question -> {
                IntentUtils.intentToAppContentList(mContext, 7,
                        getString(R.string.string_title_know_question),
                        getString(R.string.string_source_sort) + getString(R.string.string_title_know_question))
            }
            R.id.iv_fra_general_know_word -> {
                IntentUtils.intentToAppContentList(mContext, 6,
                        getString(R.string.string_title_know_word),
                        getString(R.string.string_source_sort) + getString(R.string.string_title_know_word))
            }
            R.id.iv_fra_general_people_star -> {
                IntentUtils.intentToAppContentList(mContext, 8,
                        getString(R.string.string_title_hunmen_star),
                        getString(R.string.string_source_sort) + getString(R.string.string_title_hunmen_star))
            }
            R.id.iv_fra_general_know_books -> {
                IntentUtils.intentToAppContentList(mContext, 3,
                        getString(R.string.string_title_know_book_shelf),
                        getString(R.string.string_source_sort) + getString(R.string.string_title_know_book_shelf))
            }
            R.id.iv_fra_general_global_time -> {
                IntentUtils.intentToAppContentList(mContext, 4,
                        getString(R.string.string_title_global_time),
                        getString(R.string.string_source_sort) + getString(R.string.string_title_global_time))
            }
        }
        // Reports the tap to the Sensors analytics helper after navigation, for every id,
        // including one that no branch matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onUserVisible() {}

    override fun onUserInvisible() {}

    /**
     * Both requests start only on first visibility; onUserVisible is empty, so later visits do not
     * refresh the badges or the letter. On failure nothing changes, so mDailySeal stays null and
     * the badges keep their layout state.
     */
    override fun onFirstUserVisible() {
        HomeModel().getDailySeal(object : BaseMvpListener<LiuYuSLetterEntity>() {
            override fun onSuccess(event_tag: Int, data: LiuYuSLetterEntity?) {
                mDailySeal = data
            }

            override fun onBusinessError(error: ErrorBean?) {}
            override fun onException(msg: String?) {}
        })

        // Sends an empty parameter map. The callback reaches the views through view?, so if the
        // view is gone when the response arrives, the badge updates are skipped.
        RequestManagerNew.getInstance().requestGetByAsyn<List<HomeNavigationBean>>(API.getInstance().URL_KNOWLEDGE_SCHOOL,
                HashMap(), object : ReqCallBackNew<List<HomeNavigationBean>>() {
            override fun onReqSuccess(result: List<HomeNavigationBean>?) {
                // Each item's type selects one badge: is_new equal to 1 shows it, and any other
                // value hides it. For example, an item with type 30 and is_new 0 hides
                // rtv_msg_tip3, the global-festival badge. Types not listed here, and tiles with
                // no matching item, leave their badge untouched.
                result?.forEachIndexed { _, bean ->
                    when (bean.type) {
                        3 -> view?.findViewById<MsgView>(R.id.rtv_msg_tip8)?.let {
                            it.visibility = if (bean.is_new == 1) View.VISIBLE else View.GONE
                        }//知识书籍
                        4 -> view?.findViewById<MsgView>(R.id.rtv_msg_tip9)?.let {
                            it.visibility = if (bean.is_new == 1) View.VISIBLE else View.GONE
                        }//全球历
                        5 -> view?.findViewById<MsgView>(R.id.rtv_msg_tip2)?.let {
                            it.visibility = if (bean.is_new == 1) View.VISIBLE else View.GONE
                        }//我知中国
                        6 -> view?.findViewById<MsgView>(R.id.rtv_msg_tip7)?.let {
                            it.visibility = if (bean.is_new == 1) View.VISIBLE else View.GONE
                        }//知识词库
                        7 -> view?.findViewById<MsgView>(R.id.rtv_msg_tip1)?.let {
                            it.visibility = if (bean.is_new == 1) View.VISIBLE else View.GONE
                        }//知识提问
                        8 -> view?.findViewById<MsgView>(R.id.rtv_msg_tip6)?.let {
                            it.visibility = if (bean.is_new == 1) View.VISIBLE else View.GONE
                        }//人物百科
                        9 -> view?.findViewById<MsgView>(R.id.rtv_msg_tip4)?.let {
                            it.visibility = if (bean.is_new == 1) View.VISIBLE else View.GONE
                        }//学国家
                        30 -> view?.findViewById<MsgView>(R.id.rtv_msg_tip3)?.let {
                            it.visibility = if (bean.is_new == 1) View.VISIBLE else View.GONE
                        }//全球节日
                        // Type 1000 pairs with the letter tile's badge, even though the letter
                        // tile itself opens with the cached entity rather than a category code.
                        1000 -> view?.findViewById<MsgView>(R.id.rtv_msg_tip5)?.let {
                            it.visibility = if (bean.is_new == 1) View.VISIBLE else View.GONE
                        }//一封信
                    }
                }
            }

            override fun onReqFailed(error: ErrorBean) {

            }

            override fun onFailure(result: String) {
                ErrorBean().apply { msg = result }
            }
        })

    }

    /**
     * Returns false, opting this fragment out of event-bus binding.
     */
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * Returns null, so no view is named as the loading target.
     */
    override fun getLoadingTargetView(): View? {
        return null
    }

    /**
     * Empty, so business errors passed to this method produce no visible message.
     */
    override fun showBusinessError(error: ErrorBean?) {

    }

}
