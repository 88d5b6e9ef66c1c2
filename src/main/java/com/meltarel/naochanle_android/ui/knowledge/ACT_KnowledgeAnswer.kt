/*
 * Runs a quiz screen that asks the presenter for a list of knowledge questions and shows them one
 * at a time. Each question's text goes into a WebView and its options go into a RecyclerView.
 * answerData and currentTopic hold which question is on screen. An option tap fills knowledgeId,
 * recordId and optionId, which the submit button then sends. Presenter callbacks drive the flow:
 * getAnswerList starts the first question, and submitAnswer either moves to the next question or
 * opens ACT_AnswerOver.
 */
package com.meltarel.naochanle_android.ui.knowledge

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.adapter.knowledge.ADA_KnowledgeAnswerOptions
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity
import com.meltarel.naochanle_android.bean.konwledge.KnowledgeAnswerBean
import com.meltarel.naochanle_android.dialog.DIA_DoubleAlert
import com.meltarel.naochanle_android.mvp.base.MvpActivity
import com.meltarel.naochanle_android.mvp.contract.KnowledgeAnswerContract
import com.meltarel.naochanle_android.mvp.model.KnowledgeAnswerModel
import com.meltarel.naochanle_android.mvp.presenter.KnowledgeAnswerPresenter
import com.meltarel.naochanle_android.util.NoFastClickUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.WebViewHelper
import com.bralarix.framework.library.adapter.rv.MultiItemTypeAdapter
import com.bralarix.framework.library.bean.ErrorBean
import com.bralarix.framework.library.common.CommonUtils
import kotlinx.android.synthetic.main.act_knowledge_answer.*

class ACT_KnowledgeAnswer : MvpActivity<KnowledgeAnswerPresenter, KnowledgeAnswerModel>(), KnowledgeAnswerContract.View {

    lateinit var adaKnowledgeable: ADA_KnowledgeAnswerOptions
    var answerData: KnowledgeAnswerBean? = null
    // Zero-based index into answerData.list; refreshTopic displays it as currentTopic + 1, so
    // index 2 of five questions reads as 3/5.
    var currentTopic = 0

    private var shareDialog: DIA_Share? = null
    // Filled from the knowledge_type_id extra and passed to both presenter calls.
    var id = ""
    var title = ""
    var knowledgeId = "" // 知识库ID
    var recordId = "" // 答题记录ID
    // These three are filled only by an option tap, and the submit button sends nothing while any
    // of them is empty.
    var optionId = "" // 选项ID

    override fun getLoadingTargetView(): View {
        return arl_content
    }

    override fun getBundleExtras(extras: Bundle?) {
        // The !! throws if the extras are missing or either key is absent, so the activity must be
        // started with both strings.
        id = extras?.getString("knowledge_type_id")!!
        title = extras?.getString("knowledge_type_title")!!
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.act_knowledge_answer
    }

    override fun isBindEventBusHere(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun startViewEvents() {
        StatusBarHelper.setStatusBar(this, false, true);
        tv_title.text = resources.getString(R.string.string_knowledge_test)
        shareDialog = DIA_Share(this)
        adaKnowledgeable = ADA_KnowledgeAnswerOptions(this)

        // canScrollVertically returns false, so the options list never scrolls vertically by
        // itself.
        recyclerview.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerview.adapter = adaKnowledgeable
        initListener()
        // The result arrives later in getAnswerList, showException or showBusinessError.
        mMvpPresenter.getAnswerList(1, id, false)
    }

    fun initListener() {
        // The confirm dialog appears only once the questions have loaded. Before that, tapping
        // back closes the screen.
        iv_back.setOnClickListener {
            if (answerData != null) {
                DIA_DoubleAlert.showDialog(mContext, MyApplication.getContext().getString(R.string.string_answer_back_confirm_msg)) { _, _ ->
                    finish()
                }
            } else {
                finish()
            }
        }
        btn_add_answer.setOnClickListener {
            // Taps for which NoFastClickUtils.isFastClick returns true are dropped.
            if (!NoFastClickUtils.isFastClick()) {
                if (recordId.isNotEmpty() && knowledgeId.isNotEmpty() && optionId.isNotEmpty()) {
                    mMvpPresenter.submitAnswer(1, id, recordId, knowledgeId, optionId, true)
                }
            }
        }

        tv_ask_for_help.setOnClickListener {
            val shareEntity = ShareEntity()
            // If answerData is null, all four share fields are null.
            shareEntity.shareUrl = answerData?.list?.get(currentTopic)?.share_url
            shareEntity.title = answerData?.list?.get(currentTopic)?.share_title
            shareEntity.content = answerData?.list?.get(currentTopic)?.share_desc
            shareEntity.share_icon = answerData?.list?.get(currentTopic)?.share_icon
            shareEntity.source = MyApplication.getContext().getString(R.string.string_knowledge_test)
            shareEntity.page_name = MyApplication.getContext().getString(R.string.string_knowledge_test)
            shareEntity.activity_name = "无"
            shareEntity.category_name = "无"
            shareEntity.course_id = "无"
            shareEntity.course_name = "无"
            UMShareUtils.initShareBoard(shareDialog, this, shareEntity)
        }

        // A tap highlights the option, stores the ids that submit needs and enables the submit
        // button. The !! calls throw if the question, its record_id or the option id is null.
        adaKnowledgeable.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                adaKnowledgeable.selectPosition = position
                adaKnowledgeable.notifyDataSetChanged()
                knowledgeId = answerData?.list?.get(currentTopic)?.id!!
                recordId = answerData?.list?.get(currentTopic)?.record_id!!
                optionId = answerData?.list?.get(currentTopic)?.options?.get(position)?.id!!
                btn_add_answer.setClickable(true)
                btn_add_answer.isChecked = true
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })
    }

    private fun initTopic() {
        // With is_history 0 the quiz starts at the first question. Otherwise it resumes at the
        // first question whose is_select is 0; for example, flags 1,1,0,0 give currentTopic 2. If
        // no question has is_select 0, currentTopic keeps its earlier value.
        if (answerData?.is_history == 0) {
            currentTopic = 0
        } else {
            CommonUtils.makeShortToast(getString(R.string.string_continue_testing_msg))
            for (i in 0 until answerData!!.list!!.size) {
                if (answerData!!.list!![i]!!.is_select == 0) {
                    currentTopic = i
                    break
                }
            }
        }
        refreshTopic()
    }

    private fun refreshTopic() {
        // Any exception here is only printed, which can leave the screen partly updated.
        try {
            // Submit stays disabled and unchecked until an option is tapped for this question.
            btn_add_answer.setClickable(false)
            btn_add_answer.isChecked = false
            tv_answer_name.text = title
            tv_answer_num.text = "${resources.getString(R.string.string_week_course_di)}${currentTopic + 1}/${answerData?.list?.size}${resources.getString(R.string.string_topic)}"

            WebViewHelper.initWebView(wv_knowledge_answer, answerData?.list?.get(currentTopic)?.question)

            // -1 clears the previous question's highlight before the new options are loaded.
            adaKnowledgeable.selectPosition = -1
            adaKnowledgeable.update(answerData?.list?.get(currentTopic)?.options, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Back is always consumed. With loaded data, leaving needs a confirmation; while loading or
    // after a load error, back closes the screen.
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (answerData != null) {
                DIA_DoubleAlert.showDialog(mContext, getString(R.string.string_answer_back_confirm_msg)) { _, _ -> finish() }
            } else {
                finish()
            }
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun showException(msg: String?) {
        // msg is ignored; a generic network error page is shown instead.
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_network_error), "", "", null)
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
    }

    override fun getAnswerList(data: KnowledgeAnswerBean?) {
        answerData = data
        // Null data shows the empty-content page and leaves answerData null.
        answerData?.let {
            initTopic()
        } ?: let {
            showCommomErrorPage(0, MyApplication.getContext().getString(R.string.string_empty_content_building), "", "", null)
        }
    }

    override fun submitAnswer(data: AnswerResultEntity?) {
        // The result screen opens if the server reports is_end 1 or the current question is the
        // last one; with five questions that is currentTopic 4. The bundle carries the result and
        // recordId, and finish removes the quiz screen.
        if (data?.is_end == 1 || answerData?.list?.let { currentTopic == it.size - 1 } == true) {
            val bundle = Bundle()
            bundle.putSerializable("knowledge_answer_data", data)
            bundle.putString("record_id", recordId)
            readyGo(ACT_AnswerOver::class.java, bundle)
            finish()
        } else {
            // optionId is cleared so the next submit needs a new tap. knowledgeId and recordId are
            // replaced on that tap.
            currentTopic++
            optionId = ""
            refreshTopic()
        }
    }
}
