// Stand-in for the Xiaomi game SDK's MiBuyInfo (com.xiaomi.gamecenter.sdk.entry): written from the app's calls, not the library's source.
package com.xiaomi.gamecenter.sdk.entry;

/** One purchase: the app's order number and the amount. */
public class MiBuyInfo {

    private String cpOrderId;
    private int feeValue;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public int getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(int feeValue) {
        this.feeValue = feeValue;
    }
}
