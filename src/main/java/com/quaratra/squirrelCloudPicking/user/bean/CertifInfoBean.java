/*
 * Holds the purchaser's parsed certification record in one DataBean of plain strings, with no
 * checks. getData is null when the response has no data object.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

/**
 * The purchaser's certification: company name, legal person and enterprise type.
 */
public class CertifInfoBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String legalPersonName;
        /**
         * Display name of the enterprise type. It and mold are set separately, so nothing here
         * keeps the name and the id in step.
         */
        private String moldName;
        /**
         * Id of the enterprise type, used to ask for its qualification classifications.
         */
        private String mold;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setMoldName(String moldName) {
            this.moldName = moldName;
        }

        public String getMoldName() {
            return moldName;
        }

        public void setMold(String mold) {
            this.mold = mold;
        }

        public String getMold() {
            return mold;
        }
    }
}
