/*
 * Quantity selector that holds an int amount, clamps it to 1..goods_storage, and keeps it in step
 * with an EditText. Button clicks change amount and write it into the field, and every text change
 * is parsed back into amount by afterTextChanged, which clamps out-of-range input and notifies
 * OnAmountChangeListener only for values in range. Because writing the field re-enters
 * afterTextChanged, a successful click notifies the listener twice with the same value, once from
 * the watcher and once from onClick.
 */
package com.meltarel.naochanle_android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.meltarel.naochanle_android.R;
import com.meltarel.naochanle_android.application.MyApplication;
import com.bralarix.framework.library.common.utils.ToastUtil;

/**
 * 项目名称：NaoChanLe_Android
 * 类描述： 增加减少的数量View
 */

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = "AmountView";
    private EditText etAmount;
    private Button btnDecrease;
    private Button btnIncrease;

    /**
     * Mirrors the number in etAmount; starts at 1 and may briefly hold an out-of-range value while
     * afterTextChanged clamps it.
     */
    private int amount = 1;//当前数量
    /**
     * Upper bound for amount, 999 unless setGoods_storage changes it.
     */
    private int goods_storage = 999;
    private OnAmountChangeListener mListener;                //暴露接口,监听变化

    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(
                R.layout.number_add_sub_view, this);

        etAmount = (EditText) findViewById(R.id.etAmount);
        btnDecrease = (Button) findViewById(R.id.btnDecrease);
        btnIncrease = (Button) findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        // 按 R.styleable.AmountView 中的属性下标读取
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AmountView);
        // Reordering the attributes in that styleable changes which value each read picks up;
        // missing button sizes fall back to wrap_content.
        int btnWidth = a
                .getDimensionPixelSize(
                        4,
                        LayoutParams.WRAP_CONTENT);
        int btnHeight = a
                .getDimensionPixelSize(
                        1,
                        LayoutParams.WRAP_CONTENT);
        // Zero means no size was given, and the buttons or field then keep the layout's text size,
        // as the checks below test.
        int btnTextSize = a.getDimensionPixelSize(3, 0);
        // Without the attribute the field is 80 pixels wide.
        int editWidth = a.getDimensionPixelSize(6, 80);
        int editTextSize = a.getDimensionPixelSize(5, 0);
        int btnDecreaseBg = a.getResourceId(2,
                R.drawable.ic_vip_reduce);
        int btnIncreaseBg = a.getResourceId(0,
                R.drawable.ic_vip_add);
        // Recycled only after all reads, since the TypedArray may not be used once returned.
        a.recycle();


        // Both buttons share one LayoutParams object, so they get the same width and height.
        LayoutParams params1 = new LayoutParams(btnWidth, btnHeight);
        btnDecrease.setLayoutParams(params1);
        btnDecrease.setBackgroundResource(btnDecreaseBg);
        btnIncrease.setLayoutParams(params1);
        btnIncrease.setBackgroundResource(btnIncreaseBg);

        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        // The field takes the width read above and fills the row's height.
        LayoutParams params2 = new LayoutParams(editWidth, LayoutParams.MATCH_PARENT);
        etAmount.setLayoutParams(params2);

        if (editTextSize != 0) {
            // The size is applied in raw pixels, like the button sizes above.
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        }
    }

    /**
     * 外部接口，设置改变监听
     *
     */
    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    /**
     * 外部接口，设置商品最大库存
     *
     */
    public void setGoods_storage(int goods_storage) {
        // Only stores the bound; an amount already above it stays until the next click or edit.
        this.goods_storage = goods_storage;
    }

    /**
     * 外部接口，设置数量
     * @param amount 设置的数量
     */
    public void setAmount(int amount) {
        // Writing the text runs afterTextChanged, which clamps and notifies; with goods_storage
        // 10, setAmount(25) ends with the field showing 10, amount 10 and the listener told 10.
        this.amount = amount;
        etAmount.setText(amount + "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            // Stops at 1 with a toast; the amount is then unchanged, but the listener below is
            // still called with it.
            if (amount > 1) {
                amount--;
                Log.d(TAG, "onClick:===== " + amount);
                etAmount.setText(amount + "");
            } else {
                ToastUtil.makeText(MyApplication.getContext(), "不能少于1份哦~", false);
            }
        } else if (id == R.id.btnIncrease) {
            // Stops at goods_storage with a toast, leaving amount unchanged.
            if (amount < goods_storage) {
                amount++;
                etAmount.setText(amount + "");
            } else {
                ToastUtil.makeText(MyApplication.getContext(), "不能超过" + goods_storage + "份哦~",false);
            }
        }
        etAmount.clearFocus();
        // Runs after either branch, including a refused step, so a listener hears the current
        // amount after every click; a successful step was already reported once by
        // afterTextChanged.
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is left alone so the user can clear the field and type a new number; amount
        // keeps its last value meanwhile.
        if (s.toString().isEmpty()) {
            return;
        }
        // Text that is not an int, such as a number too large, is taken as past the nearest bound.
        try {
            amount = Integer.valueOf(s.toString());
        } catch (NumberFormatException e) {
            // For example "-" alone becomes MIN_VALUE and is reset to 1, and "99999999999" becomes
            // MAX_VALUE and is cut to goods_storage.
            amount = s.toString().startsWith("-") ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        }
        if (amount > goods_storage) {
            // setText re-enters this method with the bound, which stores it in amount and notifies
            // the listener; the toast here shows after that nested call.
            etAmount.setText(goods_storage + "");
            etAmount.setSelection(etAmount.getText().toString().length());
            ToastUtil.makeText(MyApplication.getContext(), "不能超过" + goods_storage + "份哦~", false);
        } else if (amount < 1) {
            // As above, the nested call with "1" sets amount to 1 and notifies the listener before
            // this toast.
            etAmount.setText("1");
            etAmount.setSelection(etAmount.getText().toString().length());
            ToastUtil.makeText(MyApplication.getContext(), "不能少于1份哦~", false);
        } else {
            // Only in-range values reach the listener from here.
            if (mListener != null) {
                mListener.onAmountChange(this, amount);
            }
        }

    }


    /**
     * Set through setOnAmountChangeListener; view is the AmountView whose amount changed.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }


}
