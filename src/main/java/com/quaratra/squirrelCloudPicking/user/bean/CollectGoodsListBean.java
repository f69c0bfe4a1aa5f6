/*
 * Holds the parsed list of collected goods. Data wraps the Records list, and each Records mixes
 * server fields with a local checked flag that the list screen can set. Unlike the paged beans,
 * Data has no page count.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * The goods the member has collected.
 */
public class CollectGoodsListBean {

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * getRecords returns null, not an empty list, when the response has no records array.
         */
        private List<Records> records;

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public List<Records> getRecords() {
            return records;
        }

        /**
         * One collected goods item.
         */
        public static class Records {

            private String skuId;
            private String goodsName;
            private String image;
            private String simpleSpecs;
            /**
             * Kept as the raw string; nothing here parses the date.
             */
            private String expirationDate;
            private String manufacturer;
            /**
             * Primitive double, so a missing price reads as 0.0.
             */
            private double price;
            private String goodsUnit;
            /**
             * Not sent by the server: whether the row is ticked in the list.
             */
            private boolean checked;

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage() {
                return image;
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

            public void setPrice(double price) {
                this.price = price;
            }

            public double getPrice() {
                return price;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            /**
             * Changes only this local flag. It starts false after parsing because the server does
             * not send it, so every row begins unticked.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }
}
