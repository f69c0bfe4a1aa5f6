/*
 * Holds one page of a video category. data.records lists the videos on that page and data.pages
 * gives the total page count, so comparing a requested page with pages shows whether more remain.
 * For example, with pages 3 the third page is the last.
 */
package com.quaratra.squirrelCloudPicking.community.bean;

import java.util.List;

/**
 * One page of videos of a category.
 */
public class VideoPlayBean {

    /**
     * Null until set; both records and pages are reached only through it.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * pages is the total page count.
     */
    public static class Data {

        /**
         * The list reference is stored as given and is null until set. A page with no videos can
         * come back as null or as an empty list, so callers check both.
         */
        private List<Records> records;
        /**
         * Reads 0 when the reply omits it, which makes any requested page look past the end.
         */
        private int pages;

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }

        /**
         * One video. skuId is the goods item the video promotes, added to the cart in steps of
         * pack. duration is shown as sent.
         */
        public static class Records {

            /**
             * The video's own id, separate from skuId. Keep the two apart when loading the video
             * detail or adding the goods to the cart.
             */
            private String id;
            private String skuId;
            private String cover;
            private String title;
            private String author;
            private String duration;
            /**
             * An int that defaults to 0 when absent.
             */
            private int viewCount;
            /**
             * Reads 0 when absent. With pack 10, the cart steps run 10, 20, 30.
             */
            private int pack;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getCover() {
                return cover;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getAuthor() {
                return author;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getDuration() {
                return duration;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public int getViewCount() {
                return viewCount;
            }

            public void setPack(int pack) {
                this.pack = pack;
            }

            public int getPack() {
                return pack;
            }
        }
    }
}
