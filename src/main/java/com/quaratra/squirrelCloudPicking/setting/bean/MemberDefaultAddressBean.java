/*
 * Holds the reply with the purchaser's default shipping address; data wraps a single address.
 */
package com.quaratra.squirrelCloudPicking.setting.bean;

/**
 * The purchaser's default shipping address.
 */
public class MemberDefaultAddressBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The address itself: a contact mobile, province, city and a free-text detail; each field
     * stays null until it is set.
     */
    public static class DataBean {

        private String mobile;
        private String province;
        private String city;
        private String detail;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvince() {
            return province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity() {
            return city;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getDetail() {
            return detail;
        }
    }
}
