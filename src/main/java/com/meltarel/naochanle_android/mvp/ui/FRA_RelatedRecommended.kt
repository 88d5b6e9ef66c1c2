/*
 * Shows the related recommendations for the course open in the host ACT_WeekCourseDetail as a
 * vertical list. startViewEvents takes the host, builds the adapter, asks the presenter for data
 * using the host's courseId, and wires item taps. The presenter answers through
 * getRelatedRecoData, which either shows the no-data layout or fills the adapter. The visibility
 * callbacks hide the host's allPayBar, and the first visible callback also passes this fragment's
 * scroll view to the host's audio floating refresh.
 */
package com.meltarel.naochanle_android.mvp.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zhy.autolayout.AutoLinearLayout
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.relatedrecommended.ADA_Related_Recommended
import com.meltarel.naochanle_android.bean.RelatedRecommendedBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.RecommendedContract
import com.meltarel.naochanle_android.mvp.model.RecommendedModel
import com.meltarel.naochanle_android.mvp.presenter.RecommendedPresenter
import com.meltarel.naochanle_android.mvp.ui.weekcourse.ACT_WeekCourseDetail
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean

class FRA_RelatedRecommended : BaseMvpFragment<RecommendedPresenter, RecommendedModel>(), RecommendedContract.View {

    private var mRelatedAdapter: ADA_Related_Recommended? = null

    /**
     * Set in startViewEvents and null before it; the click handler reads it with !!.
     */
    var actInstance: ACT_WeekCourseDetail? = null


    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_recommended
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun startViewEvents() {

        // The fragment must be hosted by ACT_WeekCourseDetail, because any other host makes this
        // cast throw ClassCastException.
        actInstance = activity as ACT_WeekCourseDetail

        // The adapter is created before the data request below, so the presenter's callback always
        // has an adapter to update.
        mRelatedAdapter = ADA_Related_Recommended(mContext)


        var linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recy_common_recommended).layoutManager = linearLayoutManager;

        // After the non-null cast above, actInstance is always set here, so this let always runs.
        actInstance?.let { mMvpPresenter.getRelatedRecoData("detail", 28, it.courseId,false) }

        requireView().findViewById<RecyclerView>(R.id.recy_common_recommended).adapter = mRelatedAdapter

        mRelatedAdapter?.setOnItemClickListener(object :MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // Position indexes dataList directly, and a null adapter or list gives null so the
                // tap is ignored.
                val listDto = mRelatedAdapter?.dataList?.get(position)

                if(null != listDto) {
                    // The item's content_type and card_data.id go with the fixed "", 0, ""
                    // arguments and the host's source.
                    IntentUtils.intentToAppContentDetail(mContext, listDto.content_type,listDto.card_data.id,"",0,"",actInstance!!.source)
                }
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }

        })
    }


    override fun getRelatedRecoData(recommendedBean: RelatedRecommendedBean?) {

        // Only a non-null empty list shows the no-data layout; a null bean or null list takes the
        // else branch and passes null to update.
        if (null != recommendedBean?.list && recommendedBean?.list?.size == 0) {
            requireView().findViewById<AutoLinearLayout>(R.id.layout_not_data).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AutoLinearLayout>(R.id.layout_not_data).visibility = View.GONE
            mRelatedAdapter?.update(recommendedBean?.list)
        }
    }

    override fun getLoadingTargetView(): View {
        return requireView().findViewById(R.id.recy_common_recommended)
    }

    override fun onUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
    }

    override fun onUserInvisible() {
    }

    override fun showBusinessError(error: ErrorBean) {
    }

    override fun onFirstUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
        // The !! throws if the inflated layout has no R.id.scrollview.
        actInstance?.refreshAudioFloating(requireView().findViewById(R.id.scrollview)!!)
    }
}
