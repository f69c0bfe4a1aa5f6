/*
 * Holds one page of browsing history: the outer object wraps a Data node that carries the page's
 * Records list and the total page count. Each record describes one goods item with its name, image
 * address, short specs, expiry date, maker, price and unit. All text fields, including the expiry
 * date, are kept as given with no parsing or checks. Object fields stay null and numbers stay 0
 * until set.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * One page of the member's browsing history.
 */
public class MyFootHistoryListBean {

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Records> records;
        /**
         * Total page count; an int, so an unset count reads as 0.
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
         * One goods item seen. id is its sku id.
         */
        public static class Records {

            private String id;
            private String goodsName;
            /**
             * Address of the goods image.
             */
            private String original;
            private String simpleSpecs;
            /**
             * Kept as text, so any date format passes through unchanged and nothing here compares
             * dates.
             */
            private String expirationDate;
            private String manufacturer;
            /**
             * A primitive double, so a missing price reads as 0.0, unlike the boxed amounts in the
             * wallet and order beans, which read as null.
             */
            private double originalPrice;
            /**
             * Unit text kept apart from originalPrice; nothing here combines the two into one
             * string.
             */
            private String goodsUnit;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public String getOriginal() {
                return original;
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

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setGoodsUnit(String goodsUnit) {
                this.goodsUnit = goodsUnit;
            }

            public String getGoodsUnit() {
                return goodsUnit;
            }
        }
    }
}
