/*
 * Holds the parsed after-sale count response: a list of entries, each pairing a service status
 * string with its count.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * After-sale counts, one entry per service status (e.g. "APPLY").
 */
public class AfterSaleNumBean {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String serviceStatus;
        /**
         * Primitive int, so a status sent without a count reads as 0.
         */
        private int num;

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }

        public String getServiceStatus() {
            return serviceStatus;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }
    }
}
