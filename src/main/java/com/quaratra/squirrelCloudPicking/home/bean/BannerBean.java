package com.quaratra.squirrelCloudPicking.home.bean;

import java.util.List;

/**
 * Home page banners, parsed with fastjson.
 */
public class BannerBean {

    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * When frame is set, path is a web address; otherwise path names an in-app target such as
     * "coupon".
     */
    public static class Data {

        private boolean frame;
        private String path;
        private String imageUrl;

        public void setFrame(boolean frame) {
            this.frame = frame;
        }

        public boolean isFrame() {
            return frame;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
