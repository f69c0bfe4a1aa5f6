/*
 * Holds the goods detail reply in three parts under data: the sku record with prices, pack size,
 * stock and picture list, a list of promotions each with rules and an end time, and an extension
 * block of product facts such as approval number and manufacturer. The sku is reached as
 * getData().getData() because the outer Data wraps it alongside promotions and extension. Every
 * field is stored and returned unchanged, with lists kept as the given reference.
 */
package com.quaratra.squirrelCloudPicking.home.bean;

import java.util.List;

/**
 * Goods detail. data holds the sku itself (data.data), its promotions and its extension facts.
 */
public class GoodsBean {

    /**
     * Null until set; reading the sku needs both this and the inner data to be non-null.
     */
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Shares the name data with the outer field, so getData().getData() returns this single
         * DataBean sku, not a list.
         */
        private DataBean data;
        /**
         * Null until set; the reference is kept as given.
         */
        private List<Promotions> promotions;
        /**
         * Null until set. Within it, each string can be null on its own.
         */
        private ExtensionBean extension;

        public void setData(DataBean data) {
            this.data = data;
        }

        public DataBean getData() {
            return data;
        }

        public void setPromotions(List<Promotions> promotions) {
            this.promotions = promotions;
        }

        public List<Promotions> getPromotions() {
            return promotions;
        }

        public void setExtension(ExtensionBean extension) {
            this.extension = extension;
        }

        public ExtensionBean getExtension() {
            return extension;
        }

        /**
         * The sku. price and promotionPrice stay null when hidden from the user, so both are
         * Strings. pack is the middle-pack size and quantity the stock. goodsGalleryList holds the
         * picture URLs.
         */
        public static class DataBean {

            private String id;
            /**
             * An int that reads 0 when absent.
             */
            private int pack;
            /**
             * An int, so a missing stock reads 0, the same as none left.
             */
            private int quantity;
            private String simpleSpecs;
            private String goodsName;
            private String expirationDate;
            private String identifier;
            /**
             * Unit text, shown as sent.
             */
            private String goodsUnit;
            /**
             * Kept as text, so the decimal digits arrive exactly as sent with no floating-point
             * rounding.
             */
            private String price;
            private String promotionPrice;
            /**
             * Picture URLs in the order the reply lists them. The reference is stored without
             * copying and is null until set.
             */
            private List<String> goodsGalleryList;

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

            public void setSimpleSpecs(String simpleSpecs) {
                this.simpleSpecs = simpleSpecs;
            }

            public String getSimpleSpecs() {
                return simpleSpecs;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setIdentifier(String identifier) {
                this.identifier = identifier;
            }

            public String getIdentifier() {
                return identifier;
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

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public void setGoodsGalleryList(List<String> goodsGalleryList) {
                this.goodsGalleryList = goodsGalleryList;
            }

            public List<String> getGoodsGalleryList() {
                return goodsGalleryList;
            }
        }

        /**
         * One promotion on the sku. endTime is in epoch seconds and drives the countdown.
         * detailAppImage is the promotion picture URL.
         */
        public static class Promotions {

            /**
             * Kept as the text that was sent; no fixed set of types is checked here.
             */
            private String promotionType;
            /**
             * Each rule carries only a content string; null until set.
             */
            private List<RulesBean> rules;
            private String title;
            /**
             * A long, so turning the seconds into milliseconds stays in range. As an int,
             * 2,000,000,000 × 1000 would overflow. It reads 0 when absent.
             */
            private long endTime;
            private String detailAppImage;

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public void setRules(List<RulesBean> rules) {
                this.rules = rules;
            }

            public List<RulesBean> getRules() {
                return rules;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitle() {
                return title;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setDetailAppImage(String detailAppImage) {
                this.detailAppImage = detailAppImage;
            }

            public String getDetailAppImage() {
                return detailAppImage;
            }

            /**
             * One rule of a promotion, held as a single line of text.
             */
            public static class RulesBean {

                private String content;

                public void setContent(String content) {
                    this.content = content;
                }

                public String getContent() {
                    return content;
                }
            }
        }

        /**
         * medicalInsuranceType stays null when the goods has none.
         */
        public static class ExtensionBean {

            /**
             * Each of these strings is shown as sent and is null when the reply omits it.
             */
            private String place;
            private String indications;
            private String approvalNo;
            private String manufacturer;
            private String medicalInsuranceType;

            public void setPlace(String place) {
                this.place = place;
            }

            public String getPlace() {
                return place;
            }

            public void setIndications(String indications) {
                this.indications = indications;
            }

            public String getIndications() {
                return indications;
            }

            public void setApprovalNo(String approvalNo) {
                this.approvalNo = approvalNo;
            }

            public String getApprovalNo() {
                return approvalNo;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setMedicalInsuranceType(String medicalInsuranceType) {
                this.medicalInsuranceType = medicalInsuranceType;
            }

            public String getMedicalInsuranceType() {
                return medicalInsuranceType;
            }
        }
    }
}
