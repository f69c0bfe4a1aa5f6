/*
 * Holds one video's detail under data: its title, view count and playable address, each stored and
 * returned unchanged.
 */
package com.quaratra.squirrelCloudPicking.community.bean;

/**
 * Detail of one video.
 */
public class VideoDetilBean {

    /**
     * Null until set, so callers must check getData() before reading the url.
     */
    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * url is the playable video address; viewCount the number of views.
     */
    public static class DataBean {

        private String title;
        /**
         * An int that reads 0 when the reply omits it.
         */
        private int viewCount;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
