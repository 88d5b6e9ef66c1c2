/*
 * Related-recommendations tab of the e-book detail screen: it asks the recommended presenter for
 * items tied to the host activity's book id, shows them in a vertical RecyclerView, and opens the
 * detail page of a tapped item. The request is sent in startViewEvents, and its result comes back
 * through getRelatedRecoData, which switches between the list and a no-data layout. The host must
 * be ACT_EBookDetail, because the book id, title, source, pay bar and audio float handling are all
 * read from it.
 */
package com.meltarel.naochanle_android.ui.ebook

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

class FRA_BookDetailRelated : BaseMvpFragment<RecommendedPresenter, RecommendedModel>(), RecommendedContract.View {

    var actInstance: ACT_EBookDetail? = null

    private var mRelatedAdapter: ADA_Related_Recommended? = null

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_common_recommended
    }

    override fun getLoadingTargetView(): View? {
        return view?.findViewById(R.id.recy_common_recommended)
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun startViewEvents() {
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        actInstance = activity as ACT_EBookDetail

        mRelatedAdapter = ADA_Related_Recommended(mContext)

        val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.recy_common_recommended)!!.layoutManager = manager

        // If actInstance is null this sends a null book id; the results land in mRelatedAdapter
        // through getRelatedRecoData.
        mMvpPresenter.getRelatedRecoData("detail", 13, actInstance?.mBookId, false)

        view?.findViewById<RecyclerView>(R.id.recy_common_recommended)!!.adapter = mRelatedAdapter

        mRelatedAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // The position is looked up in the adapter's current data list; a null list or
                // null element skips the navigation.
                mRelatedAdapter?.dataList?.get(position)?.let {
                    IntentUtils.intentToAppContentDetail(
                        mContext,
                        it.content_type!!, it.card_data.id,
                        "",
                        0,
                        actInstance?.mBookTitle,
                        actInstance!!.source
                    )
                }
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    override fun getRelatedRecoData(recommendedBean: RelatedRecommendedBean?) {
        // Only a non-null, empty list counts as no data. With size 0 the empty layout shows and
        // the adapter is left as it is. A null bean or null list hides the empty layout and passes
        // null to update.
        if (recommendedBean?.list != null && recommendedBean.list?.size == 0) {
            view?.findViewById<AutoLinearLayout>(R.id.layout_not_data)?.visibility = View.VISIBLE

            return
        } else {
            view?.findViewById<AutoLinearLayout>(R.id.layout_not_data)?.visibility = View.GONE
        }

        mRelatedAdapter?.update(recommendedBean?.list)
    }

    override fun onUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
    }

    /**
     * Only the first visible pass hooks the host's audio float button to this tab's scroll view;
     * later passes just hide the pay bar.
     */
    override fun onFirstUserVisible() {
        actInstance?.allPayBar?.visibility = View.GONE
        actInstance?.refreshAudioFloating(view?.findViewById(R.id.scrollview) as NestedScrollView)
    }

    override fun onUserInvisible() {

    }

    override fun showBusinessError(error: ErrorBean?) {

    }
}
