package com.meltarel.naochanle_android.adapter.knowledge

import android.app.Activity
import android.webkit.WebView
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.bean.konwledge.AnswerEntity
import com.meltarel.naochanle_android.util.WebViewHelper
import com.meltarel.naochanle_android.widgets.BanSlideListView
import com.bralarix.framework.library.adapter.rv.CommonAdapter
import com.bralarix.framework.library.adapter.rv.ViewHolder

class ADA_KnowledgeHistoryDetail(context: Activity) : CommonAdapter<AnswerEntity>(context) {
    private var activity: Activity? = null

    init {
        this.activity = context
    }


    override fun itemLayoutId(): Int = R.layout.item_knowledge_history_detail

    /**
     * Binds one answer row: a numbered question label, the question text in a WebView, and a
     * nested option list with the user's pick marked.
     */
    override fun convert(holder: ViewHolder, t: AnswerEntity, position: Int) {
        var questionNum = activity?.resources?.getString(R.string.string_week_course_di)
        // The label is built from position as passed; it counts the list's refresh header row, so
        // the first row reads with 1. If getString returns null, string concatenation writes the
        // text "null".
        holder.setText(R.id.tv_item_history_question, questionNum + position + (activity?.resources?.getString(R.string.string_topic)) + "：")
        var webView: WebView = holder.getView(R.id.wv_item_knowledge_answer) as WebView
        WebViewHelper.initWebView(webView, t.question)
        // A new options adapter is made on every bind, so no selection state carries over from a
        // recycled row.
        val adapter = ADA_KnowledgeHistoryOptions(mContext)
        val listView = holder.getView(R.id.list_view) as BanSlideListView
        listView.setAdapter(adapter)
        val selectsCount = t.options.size
        var userSelect = -1  //用户选择
        adapter.setSelectPosition(userSelect)

        if (selectsCount > 0) {
            // The labelled run block lets return@run stop the scan at the first option with
            // is_user_select == 1. Later matches are ignored.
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
        // The selection position is set before update, so the first draw of the list already shows
        // it. With no selected option, the selection position stays -1.
        adapter.update(t.options, true)

        // Both branches hide the marker, so user_is_right has no visible effect here.
        if (t.user_is_right == 1) {
            holder.setVisible(R.id.tv_item_history_is_right, false)
        } else {
            holder.setVisible(R.id.tv_item_history_is_right, false)
        }

    }


}
