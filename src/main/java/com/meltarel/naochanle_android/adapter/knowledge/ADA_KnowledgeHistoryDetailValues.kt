package com.meltarel.naochanle_android.adapter.knowledge

import android.app.Activity
import android.webkit.WebView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.konwledge.AnswerEntity
import com.meltarel.naochanle_android.util.WebViewHelper
import com.meltarel.naochanle_android.widgets.BanSlideListView
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

/**
 * Same binding as the detail adapter but on the values layout, and the label has no trailing
 * colon.
 */
class ADA_KnowledgeHistoryDetailValues(context: Activity) : CommonAdapter<AnswerEntity>(context) {
    private var activity: Activity? = null

    init {
        this.activity = context
    }


    override fun itemLayoutId(): Int = R.layout.item_knowledge_history_detail_values

    override fun convert(holder: ViewHolder, t: AnswerEntity, position: Int) {
        var questionNum = activity?.resources?.getString(R.string.string_week_course_di)
        // position is used as passed; it counts the list's refresh header row, so the first row
        // reads with 1. A null resource string is concatenated as "null".
        holder.setText(R.id.tv_item_history_question, questionNum + position + (activity?.resources?.getString(R.string.string_topic)))
        var webView: WebView = holder.getView(R.id.wv_item_knowledge_answer) as WebView
        WebViewHelper.initWebView(webView, t.question)
        // A fresh options adapter is made for each bind, which keeps recycled rows from sharing a
        // selection.
        val adapter = ADA_KnowledgeHistoryOptionsValues(mContext)
        val listView = holder.getView(R.id.list_view) as BanSlideListView
        listView.setAdapter(adapter)
        val selectsCount = t.options.size
        var userSelect = -1  //用户选择
        adapter.setSelectPosition(userSelect)
        if (selectsCount > 0) {
            // return@run ends the scan at the first option marked is_user_select == 1. If none
            // match, the position stays -1.
            run {
                t.options.forEachIndexed { index, optionsEntity ->
                    if (optionsEntity.is_user_select == 1) {
                        userSelect = index
                        adapter.setSelectPosition(userSelect)
                        return@run
                    }
                }
            }
        }
        adapter.update(t.options, true)

    }


}
