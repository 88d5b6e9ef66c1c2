package com.meltarel.naochanle_android.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import butterknife.ButterKnife
import butterknife.OnClick
import com.meltarel.naochanle_android.R
import com.meltarel.naochanle_android.util.KeyBoardMotionUtil

/**
 * Shown through the inner mDialog from getDialog(); this instance is used for its dismiss
 * override.
 */
class DIA_SubmitComment(mContext: Activity) : Dialog(mContext) {
    protected var mContext: Activity = mContext
    protected var mDialog: Dialog = Dialog(mContext, R.style.style_custom_dialog_comment)
    protected var mContentView: View
    var etContent: EditText?
    var btnSubmit: Button?
    var listener: OnActionListener? = null

    interface OnActionListener {
        fun doSubmit(etStr: String)
    }

    init {
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dia_comment, null)
        etContent = mContentView.findViewById(R.id.et_input_comment)
        btnSubmit = mContentView.findViewById(R.id.btn_submit)
        ButterKnife.bind(this, mContentView)
        mDialog.setContentView(mContentView)
    }

    fun getDialog(): Dialog? {
        // Clearing this flag lets the dialog window take the soft keyboard.
        mDialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // The keyboard is requested 200 ms later, giving the window time to appear and gain focus.
        Handler().postDelayed({ KeyBoardMotionUtil.showSoftInput(mContext, etContent) }, 200)
        mDialog.setCanceledOnTouchOutside(true)
        mDialog.window!!.setWindowAnimations(R.style.style_bottom_in_anim)
        mDialog.window!!.setGravity(Gravity.BOTTOM)
        // Each call adds another dismiss and text listener, so repeated calls stack watchers on
        // etContent.
        mDialog.setOnDismissListener { KeyBoardMotionUtil.clearText(mContext, etContent) }
        etContent?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Whitespace-only input keeps submit disabled; "  a " enables it.
                btnSubmit?.isEnabled = s.trim().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        val lp = mDialog.window!!.attributes
        lp.dimAmount = 0.6f
        lp.alpha = 1.0f
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        return mDialog
    }

    @OnClick(R.id.btn_submit)
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                // Calls the override below on this instance, which reads mDialog's focus to hide
                // the keyboard before super.dismiss().
                dismiss()
                // The text is trimmed again here, so leading and trailing spaces are never passed
                // to doSubmit.
                listener?.doSubmit(etContent?.text.toString().trim())
            }
        }
    }

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener
    }

    override fun dismiss() {
        val focus = mDialog.currentFocus
        // Only a focused text view has a window token worth closing the keyboard against;
        // otherwise nothing is hidden.
        if (focus is TextView) {
            val systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            val manager = if (systemService is InputMethodManager) systemService else null
            manager?.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        super.dismiss()
    }
}
