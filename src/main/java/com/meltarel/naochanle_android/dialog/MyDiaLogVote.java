/*
 * Shows the vote list as full-screen, horizontally paged cards and posts the user's choice to the
 * server. A tap on a card's yes or no button reaches vote through the adapter's OnclickItem, vote
 * calls putChick to send the request, and on success the returned counts are copied into data and
 * the adapter is refreshed. When the server refuses with a membership message, this dialog closes
 * and a purchase prompt appears whose buy button leads to getShipData and a payment request.
 */
package com.meltarel.naochanle_android.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.Worlidxq.Beanvote;
import com.meltarel.naochanle_android.application.MyApplication;
import com.meltarel.naochanle_android.bean.WorldVoteBean;
import com.meltarel.naochanle_android.db.bean.VipCardBean;
import com.meltarel.naochanle_android.global.API;
import com.meltarel.naochanle_android.net.ReqCallBackNew;
import com.meltarel.naochanle_android.net.RequestManagerNew;
import com.meltarel.naochanle_android.util.IntentUtils;
import com.bralarix.framework.library.bean.ErrorBean;
import com.bralarix.framework.library.common.CommonUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * vote选举
 */
public class MyDiaLogVote extends Dialog {
    private RecyclerViewadapter adapter;
    Context context;
    WorldVoteBean data;
    /**
     * Static, so the 500 ms window in isFastClick is shared by every instance of this dialog.
     */
    private static long lastClickTime;
    private AlertDialog alertDialog;
    /**
     * Holds this dialog so the anonymous callbacks can dismiss it.
     */
    private final Dialog dialog;

    /**
     * Records a time only when the click is accepted. With clicks at 1000, 1300 and 1600 ms, the
     * first returns false, the second true because 300 is under 500, and the third false because
     * it is measured from 1000, not 1300.
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public MyDiaLogVote(Context context, WorldVoteBean data) {

        super(context, R.style.dialog_style);
        this.data = data;
        this.context = context;
        dialog = this;
        setContentView(R.layout.dialog_open_agreement);
        WindowManager windowManager = (WindowManager) (context.getSystemService(context.WINDOW_SERVICE));
        Display display = windowManager.getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        Window window = getWindow();
        ViewGroup.LayoutParams lp = window.getAttributes();
        // A factor of 1.0 keeps the full display size in both directions, for example 1080 by 2340
        // pixels.
        lp.width = (int) (p.x * 1.0d);
        lp.height = (int) (p.y * 1.0d);
        window.setAttributes((WindowManager.LayoutParams) lp);
        initView();
    }

    private void initView() {

        ImageView iv_finish = findViewById(R.id.iv_finish);
        RecyclerView rv = findViewById(R.id.rv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerViewadapter(data.getList(), getContext());
        rv.setAdapter(adapter);
        // The snap helper makes each swipe settle on a single card.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv);
        iv_finish.setOnClickListener((View v) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adapter.setOnclickItem(new RecyclerViewadapter.OnclickItem() {

            @Override
            public void onClickYes(int position, TextView tvYes, TextView tvNo) {

                vote(position, true, tvYes, tvNo);
            }

            @Override
            public void onClickNo(int position, TextView tvNo, TextView tvYes) {

                vote(position, false, tvNo, tvYes);
            }
        });
    }

    /**
     * @param who true代表按了“是”
     */
    public void putChick(int position, boolean who, final CallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();

        // The position must index data's list, and the entry needs at least two options: yes sends
        // the first option's id, no sends the second.
        String vote_id = data.getList().get(position).getVote_id();
        List<WorldVoteBean.ListEntity.OptionEntity> option = data.getList().get(position).getOption();
        params.put("vote_id", vote_id);
        if (who) {
            String option_id = option.get(0).getOption_id();
            params.put("option_id", option_id);
        } else {
            String option_id = option.get(1).getOption_id();
            params.put("option_id", option_id);
        }

        // Success forwards the parsed Beanvote to the caller's CallBack; onFailure only shows the
        // message, so the CallBack hears nothing in that case.
        RequestManagerNew.getInstance().requestPostByObject(API.getInstance().URL_TEACHER_COURSE_DATE_CHOOSE, params, new ReqCallBackNew<Beanvote>() {

            @Override
            public void onReqSuccess(Beanvote result) {
                callBack.success(result);
            }

            @Override
            public void onFailure(String msg) {
                CommonUtils.makeShortToast(msg);
                new ErrorBean().setMsg(msg);
            }

            @Override
            public void onReqFailed(ErrorBean error) {
                // A refusal whose message mentions membership first tells the caller, which closes
                // the vote dialog, and then builds a purchase prompt; other refusals are ignored.
                if (error.getMsg().contains("会员")) {
                    callBack.fail("会员");
                    View dialogView = View.inflate(context, R.layout.item_vip_buy, null);


                    TextView tv_cancle = (TextView) dialogView.findViewById(R.id.tv_cancel);
                    TextView tv_ok = (TextView) dialogView.findViewById(R.id.tv_vip);
                    AlertDialog.Builder dialogNoticeTip = new AlertDialog.Builder(context);
                    dialogNoticeTip.setView(dialogView);
                    tv_cancle.setOnClickListener(v -> {
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    tv_ok.setOnClickListener(v -> {

                        getShipData();
                        if (alertDialog != null) {
                            alertDialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // Kept in a field so the two button handlers, created before it exists, can
                    // dismiss it.
                    alertDialog = dialogNoticeTip.create();
                    alertDialog.show();
                }

            }
        });
    }

    /**
     * The closure keeps i, so the server's counts are written back to the same vote entry that was
     * tapped.
     */
    private void vote(int i, boolean yesOrNo, TextView tvYes, TextView tvNo) {

        putChick(i, yesOrNo, new CallBack() {

            @Override
            public void success() {
            }

            @Override
            public void success(Beanvote data) {

                try {

                    CommonUtils.makeShortToast(data.getToast());
                    List<Beanvote.OptionBean> option = data.getOption();
                    // Inside this callback the parameter named data shadows the field, so the
                    // dialog's own list is reached through MyDiaLogVote.this.
                    List<WorldVoteBean.ListEntity.OptionEntity> res = MyDiaLogVote.this.data.getList().get(i).getOption();
                    if (option != null && option.size() > 0) {

                        // Copies counts by position: option k from the server goes to local option
                        // k. If the server returns more options than the entry holds, get throws
                        // and the catch shows the message in a toast instead.
                        for (int k = 0; k < option.size(); k++) {

                            res.get(k).setNums(option.get(k).getNums());

                        }
                        adapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    Toast.makeText(context, "索引异常" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void fail(String msg) {


                // In the membership case the vote dialog closes, leaving only the purchase prompt
                // built in putChick.
                if (msg.contains("会员")) {

                    dialog.dismiss();

                }
            }
        });
    }

    /**
     * Swaps in a new vote list for an open dialog; adapter already exists because the constructor
     * runs initView.
     */
    public void setData(WorldVoteBean data) {

        this.data = data;
        CommonUtils.makeShortToast(data.getList().size() + "setdata");
        adapter.setList(data.getList());

    }

    private void getShipData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "3");
        params.put("page", "");
        RequestManagerNew.getInstance().requestGetByAsyn(API.getInstance().URL_VIP_CARD_LIST, params, new ReqCallBackNew<List<VipCardBean>>() {

            @Override
            public void onReqSuccess(List<VipCardBean> result) {


                // Needs at least three cards and buys the third, at index 2; with fewer cards
                // nothing happens.
                if (result.size() >= 3) {
                    VipCardBean vipCardBean = result.get(2);

                    try {
                        // The analytics event is sent before the payment request, and a
                        // JSONException while building properties skips both; the present price is
                        // passed as both price arguments.
                        JSONObject properties = new JSONObject();
                        properties.put("vip_card_name", vipCardBean.getName());
                        properties.put("vip_card_amount", vipCardBean.getPresent_price());
                        SensorsDataAPI.sharedInstance().track("VipCardBuy", properties);
                        IntentUtils.buildPayRequest(context, "card", vipCardBean.getProduct_type(), vipCardBean.getId(), vipCardBean.getName(), vipCardBean.getDesc(), vipCardBean.getPresent_price(), vipCardBean.getPresent_price(), vipCardBean.getSentence_desc(), vipCardBean.getLogo(), MyApplication.getContext().getString(R.string.string_source_year_card));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void onFailure(String msg) {

                new ErrorBean().setMsg(msg);

            }

            @Override
            public void onReqFailed(ErrorBean error) {

            }
        });


    }


}
