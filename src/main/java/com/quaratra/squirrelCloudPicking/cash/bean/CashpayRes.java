/*
 * Holds the reply to the bank-transfer payment request. code and msg report the outcome and data
 * nests the account details. Each field is simply stored by its setter and returned by its getter,
 * with no checks or conversion.
 */
package com.quaratra.squirrelCloudPicking.cash.bean;

/**
 * Bank transfer account for paying an order. On code 200 the four account fields are copied to the
 * clipboard; otherwise msg is shown.
 */
public class CashpayRes {

    /**
     * Stays 0 until set, so a reply with no code is read as 0 and never matches 200.
     */
    private int code;
    /**
     * Null until set; a non-200 reply can leave it null, so read the account fields only after the
     * code check.
     */
    private DataBean data;
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Four account strings, each null until set. Nothing here joins them into the clipboard text
     * or trims them; that is left to the caller.
     */
    public static class DataBean {

        private String account;
        private String bankName;
        private String subbranch;
        private String accountName;

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccount() {
            return account;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setSubbranch(String subbranch) {
            this.subbranch = subbranch;
        }

        public String getSubbranch() {
            return subbranch;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountName() {
            return accountName;
        }
    }
}
