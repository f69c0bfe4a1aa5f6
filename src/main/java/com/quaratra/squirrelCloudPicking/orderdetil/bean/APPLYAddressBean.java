/*
 * Holds the reply with an after-sale return address: one DataBean under data with four strings for
 * the consignee's name, mobile, region path and detail, each reading null until it is set.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.bean;

/**
 * The store's return address for an after-sale request.
 */
public class APPLYAddressBean {

    /**
     * Null until setData is called, so a reader must check it before reading any of the address
     * fields.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * salesConsigneeAddressPath is the region path, shown directly in front of
     * salesConsigneeDetail.
     */
    public static class DataBean {

        private String salesConsigneeName;
        /**
         * Kept as a String, so the number is shown exactly as sent, without any numeric parsing.
         */
        private String salesConsigneeMobile;
        private String salesConsigneeAddressPath;
        /**
         * The part of the address that comes after the region path. The full line is the path
         * followed by this text.
         */
        private String salesConsigneeDetail;

        public void setSalesConsigneeName(String salesConsigneeName) {
            this.salesConsigneeName = salesConsigneeName;
        }

        public String getSalesConsigneeName() {
            return salesConsigneeName;
        }

        public void setSalesConsigneeMobile(String salesConsigneeMobile) {
            this.salesConsigneeMobile = salesConsigneeMobile;
        }

        public String getSalesConsigneeMobile() {
            return salesConsigneeMobile;
        }

        public void setSalesConsigneeAddressPath(String salesConsigneeAddressPath) {
            this.salesConsigneeAddressPath = salesConsigneeAddressPath;
        }

        public String getSalesConsigneeAddressPath() {
            return salesConsigneeAddressPath;
        }

        public void setSalesConsigneeDetail(String salesConsigneeDetail) {
            this.salesConsigneeDetail = salesConsigneeDetail;
        }

        public String getSalesConsigneeDetail() {
            return salesConsigneeDetail;
        }
    }
}
