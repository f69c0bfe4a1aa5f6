/*
 * Holds the prepay reply. Its data carries the seven WeChat payment parameters, each stored and
 * returned unchanged. Gson's SerializedName maps the one JSON key that cannot be a Java field
 * name, so parsing this class needs Gson for that field to be filled.
 */
package com.quaratra.squirrelCloudPicking.cash.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat prepay response; data holds the parameters handed unchanged to the WeChat PayReq.
 */
public class WeChatPayBean {

    /**
     * Null until set, so a reply without data leaves getData() null, and any access to its
     * parameters must check for that first.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * "package" is a Java keyword, so that JSON key is held in packageX.
     */
    public static class DataBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Gson reads and writes this field under the JSON name "package". Renaming packageX leaves
         * the wire format unchanged, but changing or removing the annotation leaves this field
         * null after parsing.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        /**
         * Kept as the text that was sent, not converted to a number, so any leading zeros or digit
         * count reach the pay request as they arrived.
         */
        private String timestamp;
        private String sign;

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppid() {
            return appid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getSign() {
            return sign;
        }
    }
}
