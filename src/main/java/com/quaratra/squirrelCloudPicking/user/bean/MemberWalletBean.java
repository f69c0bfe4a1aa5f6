package com.quaratra.squirrelCloudPicking.user.bean;

/**
 * The member's wallet.
 */
public class MemberWalletBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The balance. Boxed, so a missing balance is null.
         */
        private Double memberWallet;

        public void setMemberWallet(Double memberWallet) {
            this.memberWallet = memberWallet;
        }

        public Double getMemberWallet() {
            return memberWallet;
        }
    }
}
