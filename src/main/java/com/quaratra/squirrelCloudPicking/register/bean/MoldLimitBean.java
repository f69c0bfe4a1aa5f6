package com.quaratra.squirrelCloudPicking.register.bean;

import java.util.List;

/**
 * The qualification classifications of one enterprise type, either the required or the optional
 * ones, depending on the request.
 */
public class MoldLimitBean {

    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String classificationId;
        private String classificationName;
        /**
         * Not sent by the server: the address of the image uploaded for this classification, set
         * by the app after the upload.
         */
        private String image;

        public void setClassificationId(String classificationId) {
            this.classificationId = classificationId;
        }

        public String getClassificationId() {
            return classificationId;
        }

        public void setClassificationName(String classificationName) {
            this.classificationName = classificationName;
        }

        public String getClassificationName() {
            return classificationName;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }
    }
}
