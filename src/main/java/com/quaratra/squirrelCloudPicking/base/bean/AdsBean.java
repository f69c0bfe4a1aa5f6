package com.quaratra.squirrelCloudPicking.base.bean;

/**
 * Current home-page advert. data stays null when there is no advert to show.
 */
public class AdsBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * imageUrl is the advert picture and countdown the seconds before it closes itself. When frame
     * is set, path is a web address opened in the in-app browser; otherwise a tap opens the coupon
     * screen.
     */
    public static class DataBean {

        private String imageUrl;
        private int countdown;
        private boolean frame;
        private String path;

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setCountdown(int countdown) {
            this.countdown = countdown;
        }

        public int getCountdown() {
            return countdown;
        }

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
    }
}
