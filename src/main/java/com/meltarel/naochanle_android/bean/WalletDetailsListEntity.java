/*
 * Describes one wallet record: a numeric type code with its display name, an amount, a balance and
 * a receive time, all stored as given with no logic.
 */
package com.meltarel.naochanle_android.bean;

/**
 * 钱包明细
 */
public class WalletDetailsListEntity {

    /**
     * The int code and wallet_type_name are set separately, so nothing here keeps them in step; an
     * unset code reads as 0.
     */
    private int wallet_type;
    private String wallet_type_name;
    private String money;
    private String balance;
    private String receive_time;

    public int getWallet_type() {
        return wallet_type;
    }

    public void setWallet_type(int wallet_type) {
        this.wallet_type = wallet_type;
    }

    public String getWallet_type_name() {
        return wallet_type_name;
    }

    public void setWallet_type_name(String wallet_type_name) {
        this.wallet_type_name = wallet_type_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }
}
