/*
 * Quantity stepper built from an inflated layout: minus and plus buttons, a number field, and a
 * listener that receives each change. The buttons only compute the next number and pass it to
 * OnNumChangeListner; they never write that number into the field, so the listener must set the
 * text itself. A text watcher resets empty or zero text to 1, and the keyboard Done action and
 * focus gain are forwarded to the same listener.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.log.Elog;

/**
 * 项目名称:NaoChanLe_Android
 * 类描述:商品规格额加减View
 */

public class AddSubView extends LinearLayout{

    private EditText etInputNum;
    private Context mContext;
    private View mContentView;
    /**
     * Null until setOnNumChangeListner is called; each callback checks for null, so without a
     * listener the buttons only show toasts or reset empty text.
     */
    private OnNumChangeListner mListener;

    public AddSubView(Context context) {
        this(context,null);
    }

    public AddSubView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AddSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * 初始化View
     */
    private void init() {
        //加载布局
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.layouy_add_sub_view,this, true);
        //初始化控件
        etInputNum = (EditText) mContentView.findViewById(R.id.et_input_num);
        // Puts the cursor after any text already in the inflated field.
        etInputNum.setSelection(etInputNum.getText().toString().length());
        mContentView.findViewById(R.id.tv_sub).setOnClickListener(view -> {
            //获取当前的数量
            etInputNum.clearFocus();
            String s = etInputNum.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                int num = Integer.parseInt(s);
                // Only values above 1 step down: "3" yields onNumSub(field, 2); "1" or less shows
                // a toast and leaves the text unchanged.
                if (num > 1) {
                    num = num - 1;
                    //设置更新之后的数字
                    if (mListener != null) {
                        mListener.onNumSub(etInputNum,num);
                    }

                } else {
                    CommonUtils.makeShortToast("不能再减了哦~");
                }
            }else {
                // Empty text is set to 1 directly, without calling the listener.
                etInputNum.setText("1");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mContentView.findViewById(R.id.tv_add).setOnClickListener(view -> {
            String s = etInputNum.getText().toString();
            if (!TextUtils.isEmpty(s)) {
                int num = Integer.parseInt(s);
                // There is no upper bound here: "5" yields onNumAdd(field, 6), and empty text is
                // ignored.
                num++;
                //设置更新之后的数字
                if (mListener != null) {
                    mListener.onNumAdd(etInputNum,num);
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        etInputNum.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action is handled and consumed by returning true; other actions return
            // false so default handling still runs.
            if(actionId == EditorInfo.IME_ACTION_DONE){
                etInputNum.setCursorVisible(false);
                if (mListener != null) {
                    mListener.onDoneInput(etInputNum);
                }
                return true;
            }
            return false;
        });

        //输入框焦点获取监听
        etInputNum.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Reports focus gain only; losing focus is ignored.
                if (b) {
                    Elog.e("TAG");
                    if (mListener != null) {
                        mListener.onHasFocus(etInputNum);
                    }
                }
            }
        });

        etInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Elog.e("TAG", "beforeTextChanged--" + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Elog.e("TAG", "onTextChanged--" + s.toString());
                // Exactly empty or "0" is replaced by "1"; setText re-enters this watcher with
                // "1", which passes the check, so the reset happens once, and the selection then
                // moves the cursor after the new digit.
                if (s.toString().length() == 0 || s.toString().equals("0")) {
                    CommonUtils.makeShortToast("商品数量不能为空~");
                    etInputNum.setText("1");
                    etInputNum.setSelection(etInputNum.getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 获取商品数量的EditView
     */
    public EditText getEtInputNum() {
        // Returns the same field that is passed to each listener callback.
        return etInputNum;
    }

    /**
     * 设置AddSubView的初始显示数量
     */
    public void setDefaultNum(String defaultNum){
        // The text passes through the watcher, so an empty or "0" default ends up as "1".
        etInputNum.setText(defaultNum);
    }

    /**
     * 设置数量改变监听
     */
    public void setOnNumChangeListner(OnNumChangeListner listener){
        mListener = listener;
    }

    /**
     * 输入框数量更改接口回调
     */
    public interface OnNumChangeListner{
        void onDoneInput(EditText view);

        void onNumAdd(EditText view, int aFter);

        void onNumSub(EditText view, int after);

        void onHasFocus(EditText view);
    }
}
