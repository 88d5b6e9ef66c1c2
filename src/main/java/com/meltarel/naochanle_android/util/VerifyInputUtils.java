package com.meltarel.naochanle_android.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.meltarel.naochanle_android.application.MyApplication;
import com.bralarix.framework.library.common.CommonUtils;
import com.bralarix.framework.library.common.utils.ToastUtil;
import com.bralarix.framework.library.utils.ReturnObject;
import com.bralarix.framework.library.utils.ValidateRule;
import com.bralarix.framework.library.utils.Validator;

public class VerifyInputUtils {


    /**
     * Stops at the first failure, showing a toast, focusing the field and returning false. The
     * order is: phone not empty, mobile-number rule, exactly 11 characters, both fields not empty,
     * then the code rule.
     */
    public static boolean doValidatePhoneAndCode(Context mContext,EditText etPhoneNumber,EditText etVerifyCode){
        Validator validator = new Validator();
        TextView[] vs = new TextView[]{etPhoneNumber};
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView v : vs) {
            ReturnObject ret = validator.val(v.getText());
            if (!ret.isSuccess) {
                // The field's hint doubles as the "empty" message, so each field needs a hint or
                // this throws.
                CommonUtils.makeEventToast(MyApplication.getContext(), v.getHint().toString(), false);
                v.requestFocus();
                return false;
            }
        }
        validator = new Validator();
        validator.addRules(ValidateRule.IS_MOBILE_NUMBER);
        for (TextView v : vs) {
            ReturnObject ret = validator.val(v.getText());
            if (!ret.isSuccess) {
                CommonUtils.makeEventToast(mContext, ret.getErrorMessage(), false);
                v.requestFocus();
                return false;
            }
        }
        for (TextView v : vs) {
            // Counts the raw text, so spaces or separators make an otherwise valid number fail.
            if (v.getText().toString().length() != 11) {
                CommonUtils.makeEventToast(MyApplication.getContext(), "请输入正确的手机号码", false);
                v.requestFocus();
                return false;
            }
        }
        // The phone has already passed by now, so only an empty code can fail this step.
        vs = new TextView[]{etPhoneNumber, etVerifyCode};
        validator = new Validator();
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView v : vs) {
            ReturnObject ret = validator.val(v.getText());
            if (!ret.isSuccess) {
                CommonUtils.makeEventToast(MyApplication.getContext(), v.getHint().toString(), false);
                v.requestFocus();
                return false;
            }
        }
        vs = new TextView[]{etVerifyCode};
        validator = new Validator();
        validator.addRules(ValidateRule.IS_CORRECT_VERIFYCODE);
        for (TextView v : vs) {
            ReturnObject ret = validator.val(v.getText());
            if (!ret.isSuccess) {
                CommonUtils.makeEventToast(MyApplication.getContext(), ret.getErrorMessage(), false);
                v.requestFocus();
                return false;
            }
        }
        return true;
    }


    /**
     * Only the empty and mobile-number checks run here, without the 11-character rule.
     */
    public static boolean doValidatePhone(Context mContext,EditText etPhoneNumber){
        Validator validator = new Validator();
        TextView[] vs = new TextView[]{etPhoneNumber};
        validator.addRules(ValidateRule.IS_NOT_EMPTY);
        for (TextView v : vs) {
            ReturnObject ret = validator.val(v.getText());
            if (!ret.isSuccess) {
                ToastUtil.makeText(MyApplication.getContext(), v.getHint().toString(), false);
                v.requestFocus();
                return false;
            }
        }
        validator = new Validator();
        validator.addRules(ValidateRule.IS_MOBILE_NUMBER);
        for (TextView v : vs) {
            ReturnObject ret = validator.val(v.getText());
            if (!ret.isSuccess) {
                ToastUtil.makeText(MyApplication.getContext(), ret.getErrorMessage(), false);
                v.requestFocus();
                return false;
            }
        }
        return true;
    }
}
