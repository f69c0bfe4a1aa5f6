/*
 * Holds one page of claimable coupons as a two-level tree: GetCouponBean wraps a DataBean, which
 * carries the page's RecordsBean list and the total page count. Each record keeps the coupon's
 * name, its value, its usage threshold, its validity window as text and a description. Nothing
 * here checks or converts values. Object fields stay null and numbers stay 0 until their setters
 * run.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * One page of the coupons the member can claim.
 */
public class GetCouponBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecordsBean> records;
        /**
         * Total page count; an int, so an unset count reads the same as zero pages.
         */
        private int pages;

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }

        /**
         * One coupon; id is what is sent to claim it.
         */
        public static class RecordsBean {

            private String id;
            private String promotionName;
            /**
             * Coupon value as a primitive double, so a value never set reads as 0.0 and cannot be
             * told apart from a coupon worth 0.
             */
            private double price;
            /**
             * The order amount from which the coupon can be used.
             */
            private double consumeThreshold;
            /**
             * startTime and endTime are kept as the raw text given to the setters; nothing here
             * parses them or checks that the start comes before the end.
             */
            private String startTime;
            private String endTime;
            private String description;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getPrice() {
                return price;
            }

            public void setConsumeThreshold(double consumeThreshold) {
                this.consumeThreshold = consumeThreshold;
            }

            public double getConsumeThreshold() {
                return consumeThreshold;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
