/*
 * Shows related recommended content inside ACT_TeacherCourseDetailNew and relies on that host
 * activity for the jump type, course id, source, pay bar and floating audio. startViewEvents asks
 * the presenter for "detail" recommendations, and getRelatedRecoData then either shows the no-data
 * layout or fills the adapter. Tapping an item opens the matching content detail. The visibility
 * hooks hide the host's pay bar while this page is shown.
 */
package com.meltarel.naochanle_android.mvp.ui.classroom

import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.relatedrecommended.ADA_Related_Recommended
import com.meltarel.naochanle_android.bean.RelatedRecommendedBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.RecommendedContract
import com.meltarel.naochanle_android.mvp.model.RecommendedModel
import com.meltarel.naochanle_android.mvp.presenter.RecommendedPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import kotlinx.android.synthetic.main.fra_common_recommended.*

class FRA_TeacherCourseRelated :
    BaseMvpFragment<RecommendedPresenter, RecommendedModel>(),
    RecommendedContract.View {


    override fun getContentViewLayoutID(): Int = R.layout.fra_common_recommended

    var actInstance: ACT_TeacherCourseDetailNew? = null
    private var mRelatedAdapter: ADA_Related_Recommended? = null

    override fun startViewEvents() {
        // The cast requires the host to be ACT_TeacherCourseDetailNew, and the reference is kept
        // for the click handler and the visibility hooks.
        actInstance = activity as ACT_TeacherCourseDetailNew
        mRelatedAdapter = ADA_Related_Recommended(mContext)
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recy_common_recommended.layoutManager = manager
        // jump_type must be non-null here because of the !!, while mCourseId is passed on as it
        // is.
        mMvpPresenter.getRelatedRecoData(
            "detail",
            actInstance?.jump_type!!,
            actInstance?.mCourseId,
            false
        )
        recy_common_recommended.adapter = mRelatedAdapter



        mRelatedAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }

            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // The position indexes dataList directly, since this list has no header to skip.
                val itemData = mRelatedAdapter?.dataList?.get(position)

                itemData?.let {
                    IntentUtils.intentToAppContentDetail(
                        mContext,
                        it.content_type,
                        it.card_data.id,
                        "",
                        0,
                        "",
                        actInstance!!.source
                    )
                }

            }
        })

    }

    override fun getRelatedRecoData(recommendedBean: RelatedRecommendedBean?) {
        // Only a non-null empty list shows the no-data layout. A null bean or null list takes the
        // else branch and passes null to update.
        if (recommendedBean?.list?.isEmpty() == true) {
            layout_not_data.visibility = View.VISIBLE
        } else {
            layout_not_data.visibility = View.GONE
            mRelatedAdapter?.update(recommendedBean?.list)
        }
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onUserVisible() {
        // The pay bar is hidden each time the fragment becomes visible, and onFirstUserVisible
        // does the same on first display.
        actInstance?.allPayBar?.visibility = View.GONE

    }


    override fun getLoadingTargetView(): View {
        return recy_common_recommended
    }

    override fun onUserInvisible() {
    }

    override fun showBusinessError(error: ErrorBean) {
    }

    override fun onFirstUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
        // Ties the host's floating audio to this fragment's scroll view, which must be a
        // NestedScrollView for the cast to succeed.
        actInstance?.refreshAudioFloating(scrollview as NestedScrollView)
    }


}
