/*
 * Holds the goods list of one promotion block as plain getters and setters: the outer object wraps
 * a Data whose records list has one Records entry per goods item. Nothing here checks or converts
 * values, so whatever a caller stores is read back unchanged, and unset fields stay at their
 * defaults.
 */
package com.quaratra.squirrelCloudPicking.home.bean;

import java.util.List;

/**
 * Goods of a seckill or activity block on the home page.
 */
public class PromotionGoodsBean {

    /**
     * Null until setData is called; readers have to check it before reaching records.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Only wraps the records list; it has no fields of its own.
     */
    public static class Data {

        /**
         * Null until set, which is a different case from an empty list; each element describes one
         * goods item.
         */
        private List<Records> records;

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public List<Records> getRecords() {
            return records;
        }

        /**
         * promotionPrice stays null when prices are hidden from the user. original is the image
         * URL; salesNum the number sold; quantity the stock.
         */
        public static class Records {

            private String original;
            /**
             * Both prices are kept as text, so a caller formats or parses them itself.
             */
            private String promotionPrice;
            private String originalPrice;
            private String goodsName;
            /**
             * Held as text, unlike quantity, which is an int.
             */
            private String salesNum;
            private String goodsUnit;
            /**
             * A primitive, so it reads 0 until set, and that cannot be told apart from a real
             * stock of zero.
             */
            private int quantity;

            public void setOriginal(String original) {
                this.original = original;
            }

            public String getOriginal() {
                return original;
            }

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setSalesNum(String salesNum) {
                this.salesNum = salesNum;
            }

            public String getSalesNum() {
                return salesNum;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getQuantity() {
                return quantity;
            }
        }
    }
}
