/*
 * Wraps the member's point total in a DataBean under data; callers read getData().getTotalPoint(),
 * and data stays null until setData runs.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

/**
 * The member's points overview.
 */
public class MemberOvBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so a missing total reads as 0 rather than null.
         */
        private int totalPoint;

        public void setTotalPoint(int totalPoint) {
            this.totalPoint = totalPoint;
        }

        public int getTotalPoint() {
            return totalPoint;
        }
    }
}
