package com.quaratra.squirrelCloudPicking.home.bean;

import java.util.List;

/**
 * Home page floors (channel grid, seckill, activity and recommend blocks), parsed with fastjson.
 */
public class ResultBeanData {

    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One floor. moreLink is the web address of its "more" link.
     */
    public static class Data {

        private List<Children> children;
        private List<PromotionListBean> promotionList;
        private String title;
        private String moreLink;

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public List<Children> getChildren() {
            return children;
        }

        public void setPromotionList(List<PromotionListBean> promotionList) {
            this.promotionList = promotionList;
        }

        public List<PromotionListBean> getPromotionList() {
            return promotionList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setMoreLink(String moreLink) {
            this.moreLink = moreLink;
        }

        public String getMoreLink() {
            return moreLink;
        }

        /**
         * promotionGoodsPath is appended to the buyer host to load the block's goods. startTime and
         * endTime are epoch seconds, boxed because callers read them with intValue().
         */
        public static class PromotionListBean {

            private String promotionGoodsPath;
            private Long endTime;
            private Long startTime;

            public void setPromotionGoodsPath(String promotionGoodsPath) {
                this.promotionGoodsPath = promotionGoodsPath;
            }

            public String getPromotionGoodsPath() {
                return promotionGoodsPath;
            }

            public void setEndTime(Long endTime) {
                this.endTime = endTime;
            }

            public Long getEndTime() {
                return endTime;
            }

            public void setStartTime(Long startTime) {
                this.startTime = startTime;
            }

            public Long getStartTime() {
                return startTime;
            }
        }

        /**
         * One cell of a floor. The JSON key is "isFrame", hence getIsFrame(): when set, path is a
         * web address; otherwise path names an in-app target (category, my, coupon, search).
         * param.keyword is the search word for "search". banners are the pictures of a recommend
         * cell.
         */
        public static class Children {

            private String icon;
            private String name;
            private boolean isFrame;
            private String path;
            private ParamBean param;
            private String title;
            private List<banners> banners;

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getIcon() {
                return icon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setIsFrame(boolean isFrame) {
                this.isFrame = isFrame;
            }

            public boolean getIsFrame() {
                return isFrame;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getPath() {
                return path;
            }

            public void setParam(ParamBean param) {
                this.param = param;
            }

            public ParamBean getParam() {
                return param;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setBanners(List<banners> banners) {
                this.banners = banners;
            }

            public List<banners> getBanners() {
                return banners;
            }

            public static class ParamBean {

                private String keyword;

                public void setKeyword(String keyword) {
                    this.keyword = keyword;
                }

                public String getKeyword() {
                    return keyword;
                }
            }

            /**
             * Lower-case class name as the callers spell it. frame and path work as in the cell
             * above.
             */
            public static class banners {

                private String imageUrl;
                private boolean frame;
                private String path;

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getImageUrl() {
                    return imageUrl;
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
    }
}
