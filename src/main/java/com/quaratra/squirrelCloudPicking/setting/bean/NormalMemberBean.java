package com.quaratra.squirrelCloudPicking.setting.bean;

/**
 * The logged-in member: avatar, purchaser name and mobile. Also read for the reply to a password
 * change, where only code and the presence of data are checked.
 */
public class NormalMemberBean {

    private int code;
    private DataBean data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Address of the avatar image.
         */
        private String face;
        private String purchaserName;
        private String mobile;

        public void setFace(String face) {
            this.face = face;
        }

        public String getFace() {
            return face;
        }

        public void setPurchaserName(String purchaserName) {
            this.purchaserName = purchaserName;
        }

        public String getPurchaserName() {
            return purchaserName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
