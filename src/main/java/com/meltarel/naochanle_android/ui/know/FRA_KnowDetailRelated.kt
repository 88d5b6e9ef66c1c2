/*
 * Shows a vertical list of related recommendations for the content open in the host
 * ACT_CommonKnowDetailNew activity. startViewEvents reads mJumpType and mId from the host, asks
 * the presenter for related data and attaches the adapter. getRelatedRecoData then either shows
 * the empty-state layout or hands the list to the adapter. Tapping a row opens that item's content
 * detail with the host's source, and each visibility callback hides the host's pay bar.
 */
package com.meltarel.naochanle_android.ui.know

import android.view.View
import androidx.core.widget.NestedScrollView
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
import com.meltarel.naochanle_android.util.IntentUtils
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean

class FRA_KnowDetailRelated : BaseMvpFragment<RecommendedPresenter, RecommendedModel>(),
    RecommendedContract.View {
    var actInstance: ACT_CommonKnowDetailNew? = null
    private var mRelatedAdapter: ADA_Related_Recommended? = null
    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_recommended
    }

    override fun startViewEvents() {
        // The cast throws if the fragment is attached to any other activity, so this fragment only
        // works inside ACT_CommonKnowDetailNew.
        actInstance = activity as ACT_CommonKnowDetailNew
        mRelatedAdapter = ADA_Related_Recommended(mContext)
        val linearLayoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.VERTICAL, false
        )
        requireView().findViewById<RecyclerView>(R.id.recy_common_recommended).layoutManager =
            linearLayoutManager
        // The request is made before the adapter is attached. mJumpType must be non-null here or
        // the !! throws, while mId may be null.
        mMvpPresenter.getRelatedRecoData("detail", actInstance?.mJumpType!!, actInstance?.mId, false)
        requireView().findViewById<RecyclerView>(R.id.recy_common_recommended).adapter =
            mRelatedAdapter
        mRelatedAdapter?.setOnItemClickListener(object: MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                // The position indexes the adapter's own list, so it must still match what update
                // last received. dataBean is null only when the adapter or its list is null.
                val dataBean = mRelatedAdapter?.dataList?.get(position)
                if (dataBean != null) {
                    // Opens the detail by the item's content_type and card_data id, with fixed
                    // empty strings and zero for the other arguments and the host's source last.
                    IntentUtils.intentToAppContentDetail(
                        mContext,
                        dataBean.content_type,
                        dataBean.card_data.id,
                        "",
                        0,
                        "",
                        actInstance!!.source
                    )
                }

            }

            override fun onItemLongClick(
                view: View,
                holder: RecyclerView.ViewHolder,
                position: Int
            ): Boolean {
                return false
            }

        })


    }


    override fun getRelatedRecoData(recommendedBean: RelatedRecommendedBean?) {
        // Only a present but empty list shows the empty layout. A null bean or null list compares
        // as null rather than 0, so it hides the layout and passes null to update.
        if (recommendedBean?.list?.size == 0) {
            requireView().findViewById<AutoLinearLayout>(R.id.layout_not_data).visibility = View.VISIBLE
            return
        }
        requireView().findViewById<AutoLinearLayout>(R.id.layout_not_data).visibility = View.GONE
        mRelatedAdapter?.update(recommendedBean?.list)
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun onUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
    }

    override fun getLoadingTargetView(): View {
        return requireView().findViewById(R.id.recy_common_recommended)
    }

    override fun showBusinessError(error: ErrorBean) {
    }

    override fun onFirstUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
        // The view? lookup and the null check skip the audio refresh when the layout has no
        // scrollview id.
        val sc = view?.findViewById<NestedScrollView>(R.id.scrollview)
        if (sc != null)
            actInstance?.refreshAudioFloating(sc)
    }

    override fun onUserInvisible() {

    }
}
