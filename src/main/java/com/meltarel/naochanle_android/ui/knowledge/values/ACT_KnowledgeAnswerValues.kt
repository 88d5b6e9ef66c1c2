/*
 * Runs a quiz that shows one question at a time. startViewEvents asks the presenter for the
 * question list for the type id taken from the extras. getAnswerList stores the list, and
 * initTopic picks the starting question. Tapping an option records the ids to submit and enables
 * the button, and the button sends them. submitAnswer then either moves currentTopic forward and
 * redraws, or opens the result screen once the quiz is over. The back button and back key confirm
 * before leaving, but only after a list has loaded.
 */
package com.meltarel.naochanle_android.ui.knowledge.values

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.knowledge.ADA_KnowledgeAnswerValuesOptions
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeAnswerBean
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.KnowledgeAnswerContract
import com.meltarel.naochanle_android.mvp.model.KnowledgeAnswerModel
import com.meltarel.naochanle_android.mvp.presenter.KnowledgeAnswerPresenter
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import com.bralarix.framework.library.common.DIA_DoubleConfirm

import kotlinx.android.synthetic.main.act_knowledge_answer_values.*

class ACT_KnowledgeAnswerValues : MvpActivity<KnowledgeAnswerPresenter, KnowledgeAnswerModel>(), KnowledgeAnswerContract.View {

    // Knowledge type id from the extras, sent with both the list request and every submit.
    var id: String = ""
    // Activity.getTitle() is final, so the getter needs its own JVM name
    @get:JvmName("getTitleText")
    var title: String = ""
    var knowledgeId: String = ""
    // Set by an option tap from the loaded data; submitting needs this, knowledgeId and optionId
    // all non-empty.
    var recordId: String = ""
    var optionId : String = ""
    lateinit var adaKnowledgeAnswerValuesOptions: ADA_KnowledgeAnswerValuesOptions
    var answerData: KnowledgeAnswerBean? = null
    // Zero-based index into answerData.list of the question on screen.
    var currentTopic: Int = 0


    override fun getLoadingTargetView(): View {
        return arl_content
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_knowledge_answer_values
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A missing extras bundle or a missing key throws here, because of the non-null assertion.
        id = extras?.getString("knowledge_type_id")!!
        title = extras?.getString("knowledge_type_title")!!
    }

    override fun startViewEvents() {
        StatusBarHelper.setDefaultStatusBarMode(this)
        tv_title.text = resources.getString(R.string.string_knowledge_test)
        adaKnowledgeAnswerValuesOptions = ADA_KnowledgeAnswerValuesOptions(this)
        // Vertical scrolling is turned off, so the options list does not scroll on its own.
        recyclerview.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerview.adapter = adaKnowledgeAnswerValuesOptions
        initListener()

        // The first argument 2 is also passed in submitAnswer; the final flag is false here but
        // true on submit.
        mMvpPresenter.getAnswerList(2, id, false)
    }


    fun initListener() {
        iv_back.setOnClickListener {
            // Before a list loads, tapping back does nothing; after that, the activity only
            // finishes when the dialog is confirmed.
            if (answerData != null) {
                DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.string_answer_back_confirm_msg), { _, _ ->
                    finish()
                })
            }

        }

        btn_add_answer.setOnClickListener {
            if (recordId.isNotEmpty() && knowledgeId.isNotEmpty() && optionId.isNotEmpty()) {
                mMvpPresenter.submitAnswer(2, id, recordId, knowledgeId, optionId, true)
            } else {
                CommonUtils.makeShortToast(getString(R.string.string_select_answer_msg))
            }
        }

        adaKnowledgeAnswerValuesOptions.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Storing the position and redrawing every row lets the adapter highlight only the
                // tapped option.
                adaKnowledgeAnswerValuesOptions.selectPosition = position
                adaKnowledgeAnswerValuesOptions.notifyDataSetChanged()
                recordId = answerData?.record_id!!
                knowledgeId = answerData?.list?.get(currentTopic)?.id!!
                // The option id comes from the tapped position within the current question's
                // options, so adapter positions must match that list's order.
                optionId = answerData?.list?.get(currentTopic)?.options?.get(position)?.id!!
                // The button stays unusable from each refreshTopic until an option is tapped here.
                btn_add_answer.isClickable = true
                btn_add_answer.isChecked = true
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean = false

        })
    }


    override fun showException(msg: String?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
    }

    override fun getAnswerList(data: KnowledgeAnswerBean?) {
        answerData = data
        // A null result shows the same empty-content page as a business error.
        if (data != null) {
            initTopic()
        } else {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
        }
    }

    /**
     * 初始化题目
     */
    private fun initTopic() {
        // A fresh quiz starts at question 0. Otherwise it resumes at the first question with
        // is_select 0; for flags [1,1,0,0] that is index 2, shown as 3/4. If every question is
        // answered, currentTopic keeps its old value.
        if (answerData?.is_history == 0) {
            currentTopic = 0
        } else {
            CommonUtils.makeShortToast(getString(R.string.string_continue_testing_msg))
            val list = answerData?.list!!
            if (list.size > 0) {
                for ((index, value) in list.withIndex()) {
                    if (value.is_select == 0) {
                        currentTopic = index
                        break
                    }
                }
            }
        }
        refreshTopic()
    }

    /**
     * 加载题目
     */
    private fun refreshTopic() {
        // Any exception here, such as an index past the list, is only printed, so the screen keeps
        // whatever was already set.
        try {
            btn_add_answer.isClickable = false
            btn_add_answer.isChecked = false
            tv_answer_name.text = title
            // With currentTopic 2 and 4 questions, the counter reads the two strings around "3/4".
            tv_answer_num.text = resources.getString(R.string.string_week_course_di) + (currentTopic + 1) + '/' + answerData?.list?.size + resources.getString(R.string.string_topic)
            val question = answerData?.list?.get(currentTopic)?.question
            WebViewHelper.initWebView(wv_knowledge_answer, question)

            // -1 clears the highlight left from the previous question.
            adaKnowledgeAnswerValuesOptions.selectPosition = -1
            val list = answerData?.list?.get(currentTopic)?.options
            adaKnowledgeAnswerValuesOptions.update(list, true)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed; leaving works only through the confirm dialog once data
            // exists.
            if (answerData != null) {
                DIA_DoubleConfirm.showDialog(mContext, MyApplication.getContext().getString(R.string.string_answer_back_confirm_msg), { _, _ ->
                    finish()
                })
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }


    override fun submitAnswer(data: AnswerResultEntity?) {
        // The quiz ends when the server marks is_end 1 or this was the last question; for 5
        // questions and currentTopic 4, 4+1 == 5.
        if (data?.is_end == 1 || currentTopic + 1 == answerData?.list?.size) {
            val bundle = Bundle()
            bundle.putSerializable("knowledge_answer_data", data)
            bundle.putString("record_id", recordId)
            readyGo(ACT_AnswerOverValues::class.java, bundle)
            finish()
        } else {
            // optionId is cleared so the next question needs a new tap before submitting, while
            // recordId and knowledgeId keep their values.
            currentTopic++
            optionId = ""
            refreshTopic()
        }
    }
}
