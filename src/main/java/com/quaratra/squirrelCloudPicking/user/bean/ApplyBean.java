/*
 * Holds a parsed page of after-sale applications. Data carries the page's Records and a page
 * count, and each Records holds one application's sn, creation time, type, status, reason and
 * amount as sent.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * One page of after-sale applications.
 */
public class ApplyBean {

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Records> records;
        /**
         * Primitive int, so it reads 0 when the response has no pages value.
         */
        private int pages;

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }

        /**
         * One after-sale application.
         */
        public static class Records {

            private String sn;
            /**
             * The creation time is kept as the raw string; nothing here parses or formats it.
             */
            private String createTime;
            /**
             * "RETURN_MONEY" or "RETURN_GOODS".
             */
            private String serviceType;
            /**
             * Status string as sent; this class puts no limit on its values.
             */
            private String serviceStatus;
            private String reason;
            /**
             * Primitive double, unlike AllOrderBean's boxed flowPrice. A missing amount therefore
             * reads as 0.0 and cannot be told apart from a real zero.
             */
            private double flowPrice;

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getSn() {
                return sn;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceStatus(String serviceStatus) {
                this.serviceStatus = serviceStatus;
            }

            public String getServiceStatus() {
                return serviceStatus;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getReason() {
                return reason;
            }

            public void setFlowPrice(double flowPrice) {
                this.flowPrice = flowPrice;
            }

            public double getFlowPrice() {
                return flowPrice;
            }
        }
    }
}
