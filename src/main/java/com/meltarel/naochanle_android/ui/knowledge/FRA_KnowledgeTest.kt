/*
 * Shows the list of knowledge test themes, plus entry points for the test rules and for the test
 * history. startViewEvents creates the adapter first, then requests the theme list with loading
 * shown and the rule text without it, and then attaches the click handlers. When the theme list
 * arrives, the recycler is set up with the adapter and its item decoration. When the rule arrives,
 * its content is stored for the rule button to open in an HTML web view.
 */
package com.meltarel.naochanle_android.ui.knowledge

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.knowledge.ADA_KnowledgeTest
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeShareEntity
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeThemeEntity
import com.meltarel.naochanle_android.bean.weekcourse.BannersBean
import com.meltarel.naochanle_android.mvp.base.BaseMvpFragment
import com.meltarel.naochanle_android.mvp.contract.KnowledgeContract
import com.meltarel.naochanle_android.mvp.model.KnowledgeModel
import com.meltarel.naochanle_android.mvp.presenter.KnowledgePresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.bralarix.framework.library.bean.ErrorBean

import kotlinx.android.synthetic.main.fra_knowledge_test.*

class FRA_KnowledgeTest:BaseMvpFragment<KnowledgePresenter, KnowledgeModel>(), KnowledgeContract.View {
    // Adds 45 px of spacing on the left, right and bottom of each theme row.
    private var spaceItemDecorationSingleRow = SpaceItemDecorationSingleRow()

    override fun isBindEventBusHere(): Boolean {
        return false
    }
    override fun onFirstUserVisible() {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.fra_knowledge_test
    }

    override fun getLoadingTargetView(): View {
        return recyclerview
    }
    override fun onUserVisible() {
    }

    override fun onUserInvisible() {
    }


    override fun startViewEvents() {
        // This must be assigned before the presenter calls back, because getKonwledgeThemeList
        // reads the lateinit adapter and would throw if it were still unset.
        adaKnowledgeTest = ADA_KnowledgeTest(activity)
        mMvpPresenter.getKonwledgeThemeList("0",true)
        mMvpPresenter.getKnowledgeRule(false)

        initListener()
    }

    private lateinit var adaKnowledgeTest :ADA_KnowledgeTest;

    fun initListener() {
        tv_test_rule.setOnClickListener {
            // rules is empty until getKnowledgeRule has run, so earlier taps do nothing.
            if(rules.length > 0) {
                IntentUtils.intentToHtmlWebView(mContext, MyApplication.getContext().getString(R.string.string_rule_des), rules)

            }
        }
        tv_test_history.setOnClickListener {
            // Logged-out users go to login, with this test's name passed along; logged-in users
            // open the history screen.
            if(!MyApplication.isLogin) {
                IntentUtils.intentToLogin(mContext,  getString(R.string.string_knowledge_test))
            } else {
                readyGo(ACT_KnowledgeTestHistory::class.java)
            }


        }
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building),"","",null)
    }

    // A null list is ignored. A non-null list, even an empty one, sets up the recycler.
    override fun getKonwledgeThemeList(dataList: MutableList<KnowledgeThemeEntity>?) {
        if(dataList != null) {
            var layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);

            // The decoration is removed before it is added again, so later deliveries of the list
            // do not stack the same 45 px offsets twice.
            recyclerview.removeItemDecoration(spaceItemDecorationSingleRow)
            RecyclerViewHelper.initNormalRecyclerView(recyclerview, adaKnowledgeTest, layoutManager)
            recyclerview.addItemDecoration(spaceItemDecorationSingleRow)
            // Passes the list to the adapter together with the flag true.
            adaKnowledgeTest.update(dataList, true)
        }

    }

    override fun getKonwledgeUrl(data: BannersBean?) {

    }

    override fun getShareKnowledge(data: KnowledgeShareEntity?) {
        TODO("Not yet implemented")
    }

    private var rules :String ="";
    override fun getKnowledgeRule(data: KnowledgeThemeEntity?) {
        // Saves the rule content that the rule button opens.
        rules = data!!.content
    }


    // Sets no top offset, so consecutive rows are separated only by the 45 px bottom gap of the
    // row above.
    inner class SpaceItemDecorationSingleRow : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            outRect.left =45
            outRect.right =  45
            outRect.bottom =45
        }
    }
}
