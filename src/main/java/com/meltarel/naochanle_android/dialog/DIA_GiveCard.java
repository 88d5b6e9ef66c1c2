/*
 * Gift-card dialog that shows a name, rule text, a recipient field and an optional amount picker.
 * It hands the field and the chosen amount to a listener when the give button is tapped. The
 * constructor inflates the layout into a separate styled Dialog; getDialog fills the views from a
 * GiftShareContentEntity and sizes the window. onClick requires a non-empty entry of at most 7
 * characters, then calls the listener, dismisses and clears the field.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zhy.autolayout.AutoRelativeLayout;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.GiftShareContentEntity;
import com.meltarel.naochanle_android.util.ScreenUtil;
import com.meltarel.naochanle_android.widgets.AmountView;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.AppSharedPreferences;

/**
 * 赠送卡片
 */
public class DIA_GiveCard extends Dialog implements View.OnClickListener {
    private Activity mContext;
    /**
     * Supplies the "nick_name" value shown when no entity is given.
     */
    private AppSharedPreferences sharePre;
    private TextView tv_rules_content;
    private TextView tv_user_name;
    private EditText et_referees;
    private AmountView av_amount;
    private AutoRelativeLayout arl_give_amount;

    //外部引用
    private Dialog mDialog;   //dialog

    private View mContentView;

    private OnclickDoGiveListener mListener;

    /**
     * Amount passed to doGive; it stays 1 until the amount view reports a change and is not reset
     * between uses.
     */
    private int mAmount = 1;

    public DIA_GiveCard(Activity context) {
        super(context);
        mContext = context;
        sharePre = new AppSharedPreferences(context);
        mDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        mContentView = LayoutInflater.from(context).inflate(R.layout.dia_give_card, null);
        View btn_give = mContentView.findViewById(R.id.btn_do_give);
        tv_rules_content = mContentView.findViewById(R.id.tv_rules_content);
        tv_user_name = mContentView.findViewById(R.id.tv_user_name);
        et_referees = mContentView.findViewById(R.id.et_referees);
        av_amount = mContentView.findViewById(R.id.av_dia_give);
        arl_give_amount = mContentView.findViewById(R.id.arl_dia_give_amount);
        btn_give.setOnClickListener(this);

        mDialog.setContentView(mContentView);
        // The binding root is mContentView because the window shown is mDialog, not this instance.
        ButterKnife.bind(this,mContentView);
    }

    //提供给外界调用的方法
    public Dialog getDialog(GiftShareContentEntity shareContentEntity, int typeFrom, boolean useful) {
        // With a null entity, the name falls back to the saved nickname and the rules and amount
        // setup are skipped, so those views keep their earlier state.
        tv_user_name.setText(shareContentEntity!=null?shareContentEntity.getNickname():sharePre.getString("nick_name"));
        if(shareContentEntity!=null){
            tv_rules_content.setText(shareContentEntity.getContent());
            // When useful is true: typeFrom 1 passes getBuy_number to setGoods_storage, 2 passes
            // getRemain_number, and any other value passes nothing while still showing the row.
            if(useful){
                arl_give_amount.setVisibility(View.VISIBLE);
                if(typeFrom==1){
                    av_amount.setGoods_storage(shareContentEntity.getBuy_number());
                } else if(typeFrom==2){
                    av_amount.setGoods_storage(shareContentEntity.getRemain_number());
                }
                av_amount.setOnAmountChangeListener((view,amount)->{
                    mAmount = amount;
                });
            } else {
                arl_give_amount.setVisibility(View.GONE);
            }
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setGravity(Gravity.CENTER); //位置
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Computed in double and then truncated: a 1080 px width gives 1080 * 280 / 360 = 840.
        lp.width = (int) (ScreenUtil.getScreenWidth(mContext) * 280.0 / 360.0); //宽度
        // Multiplies before dividing in integers, giving half the height: 1920 * 320 / 640 = 960.
        lp.height = ScreenUtil.getScreenHeight(mContext) * 320 / 640;

        //阴影
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        mDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return mDialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_do_give:
                // An empty entry shows a toast built from the field's hint and returns without
                // dismissing. The click is tracked here because the return skips the tracking at
                // the end.
                if(TextUtils.isEmpty(et_referees.getText().toString())){
                    CommonUtils.makeShortToast("请"+et_referees.getHint().toString());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else if(et_referees.getText().toString().length() > 7){
                    CommonUtils.makeShortToast(MyApplication.getContext().getString(R.string.string_over_text));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mListener != null) {
                    // The listener gets the EditText itself and must read its text during the
                    // call, because the field is cleared just after.
                    mListener.doGive(et_referees,mAmount);
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // Clearing after the dismiss means a reopened dialog starts with an empty field.
                et_referees.setText("");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnclickDoGiveListener(OnclickDoGiveListener listener){
        mListener = listener;
    }

    public interface OnclickDoGiveListener {
        void doGive(EditText view, int amount);
    }
}
