/*
 * Shows the result of a finished knowledge test and lets the user go back, view the answers, save
 * the result image or share it. getBundleExtras reads the result entity and the record id.
 * startViewEvents binds the entity to the data-binding layout and creates the share dialog. The
 * butterknife click handler then routes each button. Viewing the answers forwards the same record
 * id to the answer list screen, while saving and sharing both use the entity's imgUrl.
 */
package com.meltarel.naochanle_android.ui.knowledge.values

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.smart.novel.dialog.DIA_Share
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.application.MyApplication
import com.meltarel.naochanle_android.bean.PersonalRecBean
import com.meltarel.naochanle_android.bean.ShareEntity
import com.meltarel.naochanle_android.bean.konwledge.AnswerResultEntity
import com.meltarel.naochanle_android.databinding.ActAnswerOverValuesBinding
import com.meltarel.naochanle_android.mvp.base.databinding.BaseDataBindingActivity
import com.meltarel.naochanle_android.mvp.contract.KnowLedgeOverContract
import com.meltarel.naochanle_android.mvp.model.KnowLedgeOverModel
import com.meltarel.naochanle_android.mvp.presenter.KnowLedgeOverPresenter
import com.meltarel.naochanle_android.util.IntentUtils
import com.meltarel.naochanle_android.util.PermissionUtils
import com.meltarel.naochanle_android.util.StatusBarHelper
import com.meltarel.naochanle_android.util.TextHelper
import com.meltarel.naochanle_android.util.UMShareUtils
import com.meltarel.naochanle_android.util.glidehelper.GlideUtil
import com.bralarix.framework.library.bean.ErrorBean
import kotlinx.android.synthetic.main.act_answer_over_values.*

//测试完成   结果页
class ACT_AnswerOverValues :
    BaseDataBindingActivity<KnowLedgeOverPresenter, KnowLedgeOverModel, ActAnswerOverValuesBinding>(),
    KnowLedgeOverContract.View {
    // The contract requires this method, but this screen ignores the list.
    override fun getPersonalRecList(dataList: MutableList<PersonalRecBean>?) {

    }

    override fun getLoadingTargetView(): View {
        return scrollview
    }


    // Stays null when the bundle has no result; the save and share paths then pass a null image
    // url.
    private var mResultData: AnswerResultEntity? = null
    private var shareDialog: DIA_Share? = null
    private var recordId: String = ""


    // tv_right is matched below through the framework library's R class, not the app's own.
    @OnClick(
        R.id.btn_answer_over_values_back,
        R.id.btn_answer_over_values_download,
        R.id.tv_right,
        R.id.btn_answer_over_values_look
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_answer_over_values_back -> finish()
            R.id.btn_answer_over_values_look -> {
                IntentUtils.intentToAnswerValuesLook(mContext,recordId)
            }
            R.id.btn_answer_over_values_download -> {
                // When write-storage permission is missing, PermissionUtils is asked with request
                // code 107, and the image is saved only if it returns true; when permission is
                // already granted, the image is saved at once.
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    val mPermissionList = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    val isHasPermission = PermissionUtils.getInstance(mContext)
                        .checkPermission(mPermissionList, 107)
                    if (isHasPermission) {
                        GlideUtil.saveImgToLoca(mContext, mResultData?.imgUrl)
                    }
                } else {
                    GlideUtil.saveImgToLoca(mContext, mResultData?.imgUrl)
                }
            }
            com.bralarix.framework.library.R.id.tv_right -> {
                // The share metadata names this page and the test; the activity and course fields,
                // which have no value here, get a fixed placeholder literal.
                val shareObject = ShareEntity().apply {
                    shareImgUrl = mResultData?.imgUrl
                    source = getString(R.string.string_knowledge_test)
                    page_name = getString(R.string.string_label_act_answer_over_values)
                    activity_name = "无"
                    category_name = getString(R.string.string_label_act_answer_over_values)
                    course_id = "无"
                    course_name = "无"
                }
                // Uses the dialog built in startViewEvents, so a share click depends on that
                // method having run first.
                UMShareUtils.initShareImgBoard(shareDialog, mContext, shareObject, true)
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A missing result leaves mResultData null, but a missing record_id throws through !!.
        mResultData = extras?.getSerializable("knowledge_answer_data") as AnswerResultEntity?
        recordId = extras?.getString("record_id")!!
    }

    override fun startViewEvents() {
        StatusBarHelper.setStatusBar(this, false, false)
        tv_title.text = getString(R.string.string_knowledge_test)
        TextHelper.setTextViewDrawble(mContext, tv_right, R.drawable.ic_share)
        shareDialog = DIA_Share(this)
        // The layout reads its displayed fields from this bound entity.
        viewDataBinding.bean = mResultData
    }

    // Network failures and business errors both show the common error page, each with its own
    // message.
    override fun showException(msg: String?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.string_network_error),
            "",
            "",
            null
        )
    }

    override fun showBusinessError(error: ErrorBean?) {
        showCommomErrorPage(
            0,
            MyApplication.getContext().getString(R.string.string_empty_content_building),
            "",
            "",
            null
        )
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_answer_over_values
    }

    override fun isBindEventBusHere(isBind: Boolean): Boolean {
        return false
    }

}
