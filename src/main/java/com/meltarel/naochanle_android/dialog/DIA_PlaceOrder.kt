/*
 * Builds a bottom-sheet purchase form for a physical course. The constructor looks up the views,
 * configures the description web view and binds the clicks, and getDialog sets up the window for
 * display. Sending a verification code and submitting are handed to an OnClickCommitListener, and
 * a submit is passed on and the dialog closed only once name, phone and code are all filled in. A
 * toggle collapses or expands the purchase notes, resizing the web view and re-showing the dialog,
 * and each handled click is tracked in analytics.
 */
package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.ButterKnife
import butterknife.OnClick

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.widgets.MaxHeightWebView
import com.bralarix.framework.library.common.CommonUtils

import org.json.JSONObject

/**
 * @Description:    实物课程购买时的弹窗
 */
class DIA_PlaceOrder(mContext: Activity) : Dialog(mContext) {

    /**
     * Set through setOnClickCommitListener; while it is null, clicks still validate, dismiss and
     * track, but nothing is notified.
     */
    private var listener:OnClickCommitListener? = null
    protected var mContext: Activity = mContext
    protected var mDialog: Dialog
    protected var mContentView: View
    protected var allContent:LinearLayout? = null
    protected var wvPhysicalDesc: MaxHeightWebView? = null
    protected var tvBuyDesc: TextView?=null
    protected var etInputName:EditText?=null
    protected var etPhoneNumber:EditText?=null
    protected var etCode:EditText?=null
    protected var rbGetCode: RadioButton?=null
    protected var llGetCode: LinearLayout? = null
    protected var allDownContent: LinearLayout? = null
    protected var ivDownPic: ImageView? = null



    init {
        mDialog = Dialog(mContext, R.style.style_custom_dialog)
        mContentView = LayoutInflater.from(mContext).
            inflate(R.layout.dia_place_order, null)
        allContent = mContentView.findViewById(R.id.all_content)
        wvPhysicalDesc = mContentView.findViewById(R.id.wv_physical_book_desc)
        tvBuyDesc = mContentView.findViewById(R.id.tv_buy_desc)
        etInputName = mContentView.findViewById(R.id.et_input_name)
        etPhoneNumber = mContentView.findViewById(R.id.et_phone_number)
        etCode = mContentView.findViewById(R.id.et_code)
        rbGetCode = mContentView.findViewById(R.id.rb_get_code)
        llGetCode = mContentView.findViewById(R.id.ll_get_code)
        allDownContent = mContentView.findViewById(R.id.all_dia_content)
        ivDownPic = mContentView.findViewById(R.id.iv_dia_down)
        wvPhysicalDesc?.setFocusableInTouchMode(false)
        wvPhysicalDesc?.settings?.blockNetworkImage = false//显示网络图片
        //设置Web视图
        wvPhysicalDesc?.settings?.javaScriptEnabled = true
        wvPhysicalDesc?.settings?.loadsImagesAutomatically = true//支持自动加载图片
        // mixedContentMode exists only from API 21, which is why the version is checked first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvPhysicalDesc?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // This starting limit matches the expanded notes state that the toggle below sets.
        wvPhysicalDesc?.setMaxHeight(400)
        // ButterKnife is used here only for the @OnClick bindings, since the views were already
        // found by id above.
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
    }

    fun getDialog():Dialog{
        // Clearing focus on all three inputs means none of them is focused when the dialog is
        // handed out.
        etInputName?.clearFocus()
        etPhoneNumber?.clearFocus()
        etCode?.clearFocus()
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        mDialog.window!!.setGravity(Gravity.BOTTOM)
        val mWindow = mDialog.window!!
        val attr = mWindow.attributes
        // Dims what is behind the sheet by 0.6 and stretches the sheet across the full width at
        // the bottom.
        attr.dimAmount = 0.6f
        attr.alpha = 1.0f
        attr.width = WindowManager.LayoutParams.MATCH_PARENT
        return mDialog
    }

    @OnClick(R.id.rb_get_code, R.id.btn_commit, R.id.all_content, R.id.iv_dia_down)
    fun onClick(view: View) {
        when(view.id){
            R.id.rb_get_code->{//获取验证码
                listener?.onSendCode()
                SensorsDataAPI.sharedInstance().track("VerificationCodeObtain",JSONObject())
            }
            R.id.btn_commit->{
                // The dialog closes only after validation passes, so an empty field keeps the form
                // open and shows a toast.
                if(doValidateNotEmpty()){
                    listener?.onCommit()
                    mDialog.dismiss()
                }
            }
            // Tapping the background hides the soft keyboard.
            R.id.all_content->{
                (mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(allContent?.windowToken, 0)
            }
            R.id.iv_dia_down -> {//购买须知-展开/收起
                // Expanding the notes caps the web view at 400, and collapsing them lets it grow
                // to 1500; dismiss followed by show then lays out the window again for the new
                // size. Any other visibility, such as INVISIBLE, changes nothing.
                if (allDownContent?.visibility == View.GONE) {
                    ivDownPic?.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_more_desc))
                    allDownContent?.visibility = View.VISIBLE
                    wvPhysicalDesc?.setMaxHeight(400)
                    mDialog.dismiss()
                    mDialog.show()
                } else if (allDownContent?.visibility == View.VISIBLE) {
                    ivDownPic?.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ic_up_desc))
                    allDownContent?.visibility = View.GONE
                    wvPhysicalDesc?.setMaxHeight(1500)
                    mDialog.dismiss()
                    mDialog.show()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Checks name, phone and code in that order and stops at the first empty one, showing its
     * toast, so only one message appears per attempt.
     */
    private fun doValidateNotEmpty(): Boolean {
        if(TextUtils.isEmpty(etInputName?.text.toString())){
            CommonUtils.makeShortToast("请输入姓名")
            return false
        }

        if(TextUtils.isEmpty(etPhoneNumber?.text.toString())){
            CommonUtils.makeShortToast("请输入手机号")
            return false
        }

        if(TextUtils.isEmpty(etCode?.text.toString())){
            CommonUtils.makeShortToast("请输入验证码")
            return false
        }
        return true
    }
    /**
     * Returns the inflated layout, which is the same view that was set as the dialog's content.
     */
    fun getContentView():View{
        return mContentView
    }

    fun setOnClickCommitListener(listener:OnClickCommitListener) {
        this.listener = listener
    }

    /**
     * Callbacks for the caller: onSendCode runs when the code button is tapped, and onCommit runs
     * after the form passes validation.
     */
    interface OnClickCommitListener{

        fun onCommit()

        fun onSendCode()
    }
}
