package com.quaratra.squirrelCloudPicking.register.bean;

import java.util.List;

/**
 * The qualification materials a purchaser has handed in, one entry per classification.
 */
public class CertifManageBean {

    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String classificationName;
        /**
         * Audit state of the material as the server names it, e.g. "PASS" or "EXPIRE".
         */
        private String applyStatus;

        public void setClassificationName(String classificationName) {
            this.classificationName = classificationName;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getApplyStatus() {
            return applyStatus;
        }
    }
}
