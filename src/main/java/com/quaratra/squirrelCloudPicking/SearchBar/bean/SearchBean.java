package com.quaratra.squirrelCloudPicking.SearchBar.bean;

import java.util.List;

/**
 * Keyword search result page, parsed with fastjson, so every field needs its public setter.
 */
public class SearchBean {

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * One page of goods. pages is the total page count and reads 0 when missing.
     */
    public static class Data {

        private List<Records> records;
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
         * One goods row. pack is the middle-pack size the quantity steps in, quantity the stock.
         * price stays null when the user may not see prices (not logged in or not yet qualified),
         * so it is kept as a String rather than a primitive. original is the image URL.
         */
        public static class Records {

            private String id;
            private int pack;
            private int quantity;
            private String goodsName;
            private String goodsUnit;
            private String price;
            private String expirationDate;
            private String simpleSpecs;
            private String manufacturer;
            private String original;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setPack(int pack) {
                this.pack = pack;
            }

            public int getPack() {
                return pack;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPrice() {
                return price;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setSimpleSpecs(String simpleSpecs) {
                this.simpleSpecs = simpleSpecs;
            }

            public String getSimpleSpecs() {
                return simpleSpecs;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public String getOriginal() {
                return original;
            }
        }
    }
}
