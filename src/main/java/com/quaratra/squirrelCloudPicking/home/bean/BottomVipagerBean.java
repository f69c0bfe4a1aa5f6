/*
 * Holds one page of goods cards for a home tab. data.records are the cards and data.pages is the
 * total page count, while each card nests a list of promotion names. Every field is stored by its
 * setter and returned by its getter unchanged, and lists are kept as the given reference, not
 * copied.
 */
package com.quaratra.squirrelCloudPicking.home.bean;

import java.util.List;

/**
 * One page of goods cards for a home tab, parsed with fastjson.
 */
public class BottomVipagerBean {

    /**
     * Null until set; a reply without data leaves both records and pages unreachable.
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

        private List<Records> records;
        /**
         * Reads 0 when the reply omits it.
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
         * One goods card. price stays null when prices are hidden from the user, so it is a String.
         * original is the image URL; id is the sku id passed on as "skuid".
         */
        public static class Records {

            private String original;
            private String goodsName;
            /**
             * Specification text, shown as sent.
             */
            private String simpleSpecs;
            /**
             * Kept as text; no date parsing or format check happens here.
             */
            private String expirationDate;
            private String manufacturer;
            /**
             * A null here is not the same as "0". With an int, a hidden price and a price of zero
             * would both read 0 and could not be told apart.
             */
            private String price;
            /**
             * Null until set, and possibly empty. Each entry carries only a promotion name, so a
             * card can list promotions but not their rules or end times.
             */
            private List<PromotionListBean> promotionList;
            private String id;

            public void setOriginal(String original) {
                this.original = original;
            }

            public String getOriginal() {
                return original;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setSimpleSpecs(String simpleSpecs) {
                this.simpleSpecs = simpleSpecs;
            }

            public String getSimpleSpecs() {
                return simpleSpecs;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPrice() {
                return price;
            }

            public void setPromotionList(List<PromotionListBean> promotionList) {
                this.promotionList = promotionList;
            }

            public List<PromotionListBean> getPromotionList() {
                return promotionList;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            /**
             * Keeps only promotionName. Unlike GoodsBean.Data.Promotions, there is no type, rule
             * list, end time or picture.
             */
            public static class PromotionListBean {

                private String promotionName;

                public void setPromotionName(String promotionName) {
                    this.promotionName = promotionName;
                }

                public String getPromotionName() {
                    return promotionName;
                }
            }
        }
    }
}
