/*
 * Holds the list of payment methods. Each DataBean pairs a method name with the account details
 * for that method. Lists and strings are stored exactly as the setters receive them.
 */
package com.quaratra.squirrelCloudPicking.cash.bean;

import java.util.List;

/**
 * Payment methods offered at the cashier. The entry whose method is "BANK_TRANSFER" carries the
 * transfer account shown to the user.
 */
public class PayMeyhodBean {

    /**
     * setData keeps the caller's list reference rather than a copy, so later changes to that list
     * show through getData(). It is null until set.
     */
    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike CashpayRes.DataBean, this has no bank name, only the account holder, sub-branch and
     * account number. A caller that needs the bank name cannot get it from this entry.
     */
    public static class DataBean {

        private String method;
        private String accountName;
        private String subbranch;
        private String account;

        public void setMethod(String method) {
            this.method = method;
        }

        public String getMethod() {
            return method;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setSubbranch(String subbranch) {
            this.subbranch = subbranch;
        }

        public String getSubbranch() {
            return subbranch;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccount() {
            return account;
        }
    }
}
