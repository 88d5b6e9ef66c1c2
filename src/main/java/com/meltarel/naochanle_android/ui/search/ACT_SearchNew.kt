/*
 * Runs the search screen. On start it focuses the keyword field, asks the presenter for hot and
 * history tags, and builds a list whose header holds the per-module result list. Tapping a tag or
 * pressing ENTER fills the field and calls requestSearchData, which shows the list and asks the
 * presenter for results. The presenter calls back into getSearchResult, which sends an analytics
 * event and fills the header adapter. Emptying the field switches back to the tag view and reloads
 * the tags. The isHotSearch and isHistorySearch flags carry the way a search began from a tag
 * click to that analytics event.
 */
package com.meltarel.naochanle_android.ui.search

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.ADA_HistorySearchTag
import com.meltarel.naochanle_android.adapter.ADA_HotSearchTag
import com.meltarel.naochanle_android.adapter.ADA_SearchContent
import com.meltarel.naochanle_android.adapter.ADA_SearchTeamList
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.MixedListBean
import com.meltarel.naochanle_android.bean.SearchBean
import com.meltarel.naochanle_android.bean.SearchEntity
import com.meltarel.naochanle_android.bean.SearchTagEntity
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.SearchContract
import com.meltarel.naochanle_android.mvp.model.SearchModel
import com.meltarel.naochanle_android.mvp.presenter.SearchPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.KeyBoardMotionUtil
import com.meltarel.naochanle_android.util.RecyclerViewHelper
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.DIA_DoubleConfirm
import com.bralarix.framework.library.common.utils.ToastUtil

import kotlinx.android.synthetic.main.act_search.*

import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as the View side of SearchContract, so the presenter drives it through the overridden
 * get* callbacks below.
 */
class ACT_SearchNew : MvpActivity<SearchPresenter, SearchModel>(), SearchContract.View {
    private lateinit var recyclerviewContent: RecyclerView
    private lateinit var mContentAdapter: ADA_SearchContent
    private lateinit var rlContent: RelativeLayout
    /**
     * Set by a hot-tag click, read by getSearchResult for the event fields, then reset to false
     * there.
     */
    var isHotSearch: Boolean = false
    var isHistorySearch: Boolean = false
    /**
     * Assigned only in getHotAndHistorySearchData. The history adapter is created only when the
     * history list has entries.
     */
    var mHistoryTagAdapter: ADA_HistorySearchTag? = null
    var mHotTagAdapyer: ADA_HotSearchTag? = null
    /**
     * The base activity draws its loading state over the result list.
     */
    override fun getLoadingTargetView(): View {
        return lrecyclerview
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_search
    }

    /**
     * initRecyclerview must run before initListener, because initListener uses mContentAdapter,
     * which is lateinit and first set in bindHeadView. Reversing the order throws
     * UninitializedPropertyAccessException.
     */
    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        KeyBoardMotionUtil.showSoftInputFromWindow(this, et_search_kw)
        // The first load passes an empty string, while the confirmed history delete passes "1".
        mMvpPresenter.getHotAndHistorySearchData("", false)
        initRecyclerview()
        initFlowLayoutListener()
        initListener()
    }

    private fun initFlowLayoutListener() {
        flowlayout_hot.setOnTagClickListener { view, position, parent ->
            isHotSearch = true
            et_search_kw.setText(mHotTagAdapyer!!.getItem(position))
            // Moves the cursor to the end of the inserted tag text.
            et_search_kw.setSelection(et_search_kw.text.toString().length)
            requestSearchData()
            true
        }
        flowlayout_history.setOnTagClickListener { view, position, parent ->
            isHistorySearch = true
            et_search_kw.setText(mHistoryTagAdapter!!.getItem(position))
            et_search_kw.setSelection(et_search_kw.text.toString().length)
            requestSearchData()
            true
        }

        // Shows a confirmation only when there are history tags. Once confirmed, it reloads tag
        // data with "1", and the new SearchTagEntity then rebuilds both tag areas.
        flowlayout_history_delete.setOnClickListener(View.OnClickListener { view ->
            if (mHistoryTagAdapter!!.getCount() > 0) {
                DIA_DoubleConfirm.showDialog(this, MyApplication.getContext().getString(R.string.string_confirm_delete_history),
                        MyApplication.getContext().getString(R.string.string_delete_btn),
                        DialogInterface.OnClickListener { _, _ ->
                            mMvpPresenter.getHotAndHistorySearchData("1", false)
                        })
            } else {
                ToastUtil.makeText(this, getString(R.string.string_prompt_history_delete), false)
            }
            // Reports the click to Sensors Analytics after the handler's own work.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
    }

    /**
     * For BACK, an empty field hides the keyboard and closes the screen. Otherwise it clears the
     * field and keeps the keyboard up. Every key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (et_search_kw.text.length == 0) {
                KeyBoardMotionUtil.hideSoftInputFromWindow(this, et_search_kw)
                finish()
            } else {
                // Clearing fires afterTextChanged with empty text, which restores the tag view and
                // reloads the tags.
                et_search_kw.text.clear()
                KeyBoardMotionUtil.showSoftInputFromWindow(this, et_search_kw)
            }
        }
        return false
    }


    private fun initListener() {
        // The key listener always returns false, so the ENTER key still reaches the EditText. It
        // fires for both key down and key up, and only key down sends a request.
        et_search_kw.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                // Hides the keyboard only when some view has focus and is attached to a window.
                if (currentFocus != null && currentFocus!!.windowToken != null) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(this.currentFocus!!
                            .windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                // Input that trims to empty, for example "   ", gets a toast and sends no request.
                if (et_search_kw.text.toString().trim().isEmpty()) {
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.content_search_content_not_empty));
                    return@setOnKeyListener false
                }
                requestSearchData()
            }
            return@setOnKeyListener false
        }
        // Tapping tv_do_search closes the activity.
        tv_do_search.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        et_search_kw.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // On empty text it hides the clear icon, shows the tag placeholder and reloads
                // tags. Any non-empty text only shows the clear icon, without searching.
                if (p0!!.isEmpty()) {
                    iv_clear_text.visibility = View.GONE
                    showResultView(false)
                    mMvpPresenter.getHotAndHistorySearchData("", false)
                } else {
                    iv_clear_text.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        // Clearing the text here also triggers afterTextChanged, so the placeholder switch and tag
        // reload also run through the watcher.
        iv_clear_text.setOnClickListener { view ->
            et_search_kw.text.clear()
            KeyBoardMotionUtil.showSoftInputFromWindow(this, et_search_kw)
            showResultView(false)
            mMvpPresenter.getHotAndHistorySearchData("", false)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Opens ACT_SearchContent for one module, passing the trimmed keyword, the module type as
        // jump_type and the module key as title.
        mContentAdapter.setOnItemOnMoreArticleListener { type, modulekey ->
            val bundle = Bundle();
            bundle.putString("search_keyword", et_search_kw.text.toString().trim())
            bundle.putInt("jump_type", type)
            bundle.putString("title", modulekey)
            IntentUtils.intentTo(MyApplication.getContext(), ACT_SearchContent::class.java, bundle)
        }
    }

    /**
     * The outer list has pull-refresh off and carries ADA_SearchTeamList wrapped for header
     * support. It starts INVISIBLE until showResultView makes it visible.
     */
    private fun initRecyclerview() {
        lrecyclerview.setPullRefreshEnabled(false)
        // The header layout holds rl_relative_content and the inner result list, both bound in
        // bindHeadView.
        val separatorHead = LayoutInflater.from(mContext).inflate(R.layout.head_search_view, null, false)
        bindHeadView(separatorHead)
        var mRecyclerViewAdapter = ADA_SearchTeamList(mContext)
        val mLRecyclerViewAdapter = LRecyclerViewAdapter(mRecyclerViewAdapter)
        RecyclerViewHelper.initHeaderRecyclerView(mContext, separatorHead, lrecyclerview, mLRecyclerViewAdapter, "");
        lrecyclerview.setVisibility(View.INVISIBLE);
    }

    private fun bindHeadView(headView: View) {
        recyclerviewContent = headView.findViewById(R.id.recyclerviewContent)
        rlContent = headView.findViewById(R.id.rl_relative_content)
        mContentAdapter = ADA_SearchContent(mContext)
        // The inner list does not scroll vertically, so scrolling is left to the outer
        // lrecyclerview it sits in.
        recyclerviewContent.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerviewContent.adapter = mContentAdapter
    }

    override fun onResume() {
        super.onResume()
        showAudioFloating(lrecyclerview, false)
    }

    /**
     * 请求搜索内容
     */
    private fun requestSearchData() {
        // Switches to the result list before the response arrives, so the tag placeholder is
        // hidden at once.
        showResultView(true)
        // Sends the trimmed keyword, two empty strings and true. The reply comes back through
        // getSearchResult.
        mMvpPresenter.getSearchResult(et_search_kw.text.toString().trim(), "", "", true)

    }

    /**
     * The analytics event runs before the empty check, so empty results are reported too. For
     * example, tapping hot tag "x" that yields three modules sends is_hot_word_used true, hot_word
     * "x", result_num 3, and the three module names.
     */
    override fun getSearchResult(bean: List<SearchEntity>) {
        try {
            val categoryList = ArrayList<String>()
            for (dataBean in bean) {
                categoryList.add(dataBean.name)
            }
            val jo = JSONObject()
            jo.put("keyword", et_search_kw.text.toString().trim())//搜索内容关键词
            jo.put("is_search_result_empty", bean.isEmpty())//是否为空
            jo.put("is_hot_word_used", isHotSearch)//是否点击热搜词搜索
            jo.put("hot_word", if (isHotSearch) et_search_kw.text.toString().trim() else "")//若点击则为热搜词
            jo.put("is_history_word_used", isHistorySearch)//是否点击历史词搜索
            jo.put("history_word", if (isHistorySearch) et_search_kw.text.toString().trim() else "")//若点击则为历史词
            val gson = Gson()
            // The category names go in as one JSON array string from Gson, not as a nested
            // JSONArray.
            jo.put("category_names", gson.toJson(categoryList.toTypedArray()))//搜索模块集合
            jo.put("result_num", bean.size)//搜索结果条数
            SensorsDataAPI.sharedInstance().track("SearchResultObtain", jo);
            // The flags are reset inside the try block, so they stay set if a JSONException is
            // thrown above.
            isHotSearch = false
            isHistorySearch = false
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        // An empty list shows the common error page with the empty-result text and returns. The
        // header content is left as it was.
        if (bean.isEmpty()) {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_search_result), "", "", null);
            return
        }
        val datas = ArrayList<SearchEntity>()
        // The content block is hidden and then shown again when datas is non-empty. Since bean is
        // non-empty by this point, it ends up visible.
        rlContent.visibility = View.GONE
        KeyBoardMotionUtil.hideSoftInputFromWindow(this, et_search_kw)
        datas.addAll(bean)
        if (datas.size > 0) {
            rlContent.visibility = View.VISIBLE
            // The keyword is passed to the adapter before update, so the new items are bound with
            // the current keyword.
            mContentAdapter.setKeyWord(et_search_kw.text.toString().trim())
            mContentAdapter.update(datas, true)
        }
    }

    /**
     * These three contract callbacks have empty bodies, so this screen ignores data delivered
     * through them.
     */
    override fun getSearchAllTeacher(teachers: List<MixedListBean>) {

    }

    override fun getSearchAllArtical(datas: List<SearchBean>) {

    }

    override fun getSearchAllContent(datas: List<SearchBean>) {

    }

    /**
     * A null entity changes nothing. The hot adapter is replaced on every non-null delivery. When
     * history is empty, only its section is hidden and the previous history adapter stays in
     * place.
     */
    override fun getHotAndHistorySearchData(dataBean: SearchTagEntity?) {
        if (dataBean != null) {
            mHotTagAdapyer = ADA_HotSearchTag(dataBean!!.hots)
            flowlayout_hot.setAdapter(mHotTagAdapyer)
            if (dataBean!!.history!!.size > 0) {
                all_history.visibility = View.VISIBLE
                mHistoryTagAdapter = ADA_HistorySearchTag(dataBean!!.history)
                flowlayout_history.setAdapter(mHistoryTagAdapter)
            } else {
                all_history.visibility = View.GONE
            }
        }
    }

    /**
     * true时显示结果列表，false显示空结果占位view
     *
     * @param flag
     */
    private fun showResultView(flag: Boolean) {
        if (flag) {
            layout_no_search_result.visibility = View.GONE
            lrecyclerview?.visibility = View.VISIBLE
            // Each switch to results scrolls the outer list back to the top.
            lrecyclerview?.scrollToPosition(0)
        } else {
            layout_no_search_result.visibility = View.VISIBLE
            // The list is hidden with GONE here, while initRecyclerview starts it as INVISIBLE.
            lrecyclerview?.visibility = View.GONE
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    /**
     * Returning false leaves this activity off the event bus.
     */
    override fun isBindEventBusHere(): Boolean {
        return false
    }

    /**
     * Business errors and exceptions from the presenter are not shown on this screen.
     */
    override fun showBusinessError(error: ErrorBean) {

    }

    override fun showException(msg: String) {

    }

}
