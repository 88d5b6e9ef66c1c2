/*
 * Shows the related-recommendation list on the readme detail screen hosted by ACT_ReadmeDetail.
 * When the view starts, it reads the teacher id from the host activity and asks
 * RecommendedPresenter for data. The presenter answers through getRelatedRecoData, which either
 * reveals the empty-state layout or feeds the list into ADA_Related_Recommended. Tapping a row
 * opens the content detail screen with that row's content type, its card id and the activity's
 * source. Becoming visible hides the activity's pay bar.
 */
package com.meltarel.naochanle_android.mvp.ui.home.readme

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

class FRA_ReadmeRelated : BaseMvpFragment<RecommendedPresenter, RecommendedModel>(), RecommendedContract.View {

    /**
     * Created in startViewEvents before the presenter request, so once that method has run, the
     * result callback has an adapter to update.
     */
    private var mRelatedAdapter: ADA_Related_Recommended? = null
    var actInstance: ACT_ReadmeDetail? = null

    override fun getLoadingTargetView(): View {
        return requireView().findViewById(R.id.recy_common_recommended)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_recommended
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun startViewEvents() {
        // The cast ties this fragment to ACT_ReadmeDetail: under any other activity it throws
        // ClassCastException, and every later actInstance read depends on it.
        actInstance = activity as ACT_ReadmeDetail
        mRelatedAdapter = ADA_Related_Recommended(mContext)

        val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recy_common_recommended).layoutManager =
            linearLayoutManager

        mMvpPresenter.getRelatedRecoData("detail", 16, actInstance?.mTeacherId, false)

        requireView().findViewById<RecyclerView>(R.id.recy_common_recommended).adapter =
            mRelatedAdapter

        mRelatedAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // position indexes the adapter's current dataList, so it matches the rows supplied
                // by the last update call.
                val listDTO = mRelatedAdapter?.dataList?.get(position)

                if (listDTO != null) {
                    IntentUtils.intentToAppContentDetail(
                        mContext,
                        listDTO.content_type,
                        listDTO.card_data.id,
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

    override fun showBusinessError(error: ErrorBean?) {

    }

    override fun getRelatedRecoData(recommendedBean: RelatedRecommendedBean?) {
        // A list that exists but has size 0 shows layout_not_data and returns without calling
        // update, so earlier rows stay in place; a null bean or list, or any non-empty list, hides
        // that layout and reaches update.
        if (recommendedBean?.list != null && recommendedBean.list.size == 0) {
            requireView().findViewById<AutoLinearLayout>(R.id.layout_not_data).visibility = View.VISIBLE
            return
        }else
            requireView().findViewById<AutoLinearLayout>(R.id.layout_not_data).visibility = View.GONE

        mRelatedAdapter?.update(recommendedBean?.list)
    }

    /**
     * Only the first showing also passes the scroll view to refreshAudioFloating; later showings,
     * handled in onUserVisible, just hide the pay bar.
     */
    override fun onFirstUserVisible() {
        actInstance?.allPayBar?.visibility=View.GONE
        actInstance?.refreshAudioFloating(requireView().findViewById<NestedScrollView>(R.id.scrollview))
    }

    override fun onUserVisible() {
        actInstance?.allPayBar?.visibility=View.GONE
    }

    override fun onUserInvisible() {
    }
}
