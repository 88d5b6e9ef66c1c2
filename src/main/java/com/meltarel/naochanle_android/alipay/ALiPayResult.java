package com.meltarel.naochanle_android.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2 返回的结果map
 * resultStatus 为"9000"支付成功，"6001"用户取消，其余为失败
 */
public class ALiPayResult {

    private String resultStatus;

    public ALiPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
