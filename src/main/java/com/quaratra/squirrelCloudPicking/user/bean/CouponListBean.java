/*
 * Holds one parsed list of the member's coupons. Data wraps the Records list with no page count,
 * and each Records carries a coupon's id, name, amounts, validity times and description as sent.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * The member's coupons of one state (new, used or expired).
 */
public class CouponListBean {

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * getRecords returns null, not an empty list, when the response has no records array.
         */
        private List<Records> records;

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public List<Records> getRecords() {
            return records;
        }

        /**
         * One coupon.
         */
        public static class Records {

            private String couponId;
            private String promotionName;
            /**
             * Primitive double, like consumeThreshold, so either one reads 0.0 when the response
             * leaves it out.
             */
            private double price;
            /**
             * The order amount from which the coupon can be used.
             */
            private double consumeThreshold;
            /**
             * The start and end of validity stay raw strings; nothing here parses them or compares
             * them with the current time.
             */
            private String startTime;
            private String endTime;
            /**
             * Free text as sent; it is null when the response leaves it out.
             */
            private String description;

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponId() {
                return couponId;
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
