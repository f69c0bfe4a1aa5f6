/*
 * Holds the parsed mailing address for qualification papers as a single DataBean. getData returns
 * null when the response had no data object.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

/**
 * The address qualification papers are to be mailed to.
 */
public class CertAddressBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String mobile;
        /**
         * The address comes as two strings, addressPath and address, which are stored separately;
         * nothing here joins or checks them.
         */
        private String addressPath;
        private String address;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setAddressPath(String addressPath) {
            this.addressPath = addressPath;
        }

        public String getAddressPath() {
            return addressPath;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }
    }
}
