package com.quaratra.squirrelCloudPicking.ordercommit.bean;

import com.quaratra.squirrelCloudPicking.shoppingcart.bean.ObjectGoodsBean;

import java.util.List;

/**
 * Order preview built from the checked cart items. Only code 200 lets the order go on; any other
 * code comes with msg, and 20207 means a qualification is missing.
 */
public class OrderCommitBean {

    private int code;
    private String msg;
    private Data data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * The goods lines of the order and the coupons that can be used on it. Both lists stay null
     * when the keys are missing. The receiving address and the price breakdown have the shape the
     * cart sends (CartListBean.Data.purchaserAddress / priceDetailDTO); both are null when absent.
     */
    public static class Data {

        private List<SkuList> skuList;
        private List<CouponList> couponList;
        private PurchaserAddress purchaserAddress;
        private PriceDetailDTO priceDetailDTO;

        public void setPurchaserAddress(PurchaserAddress purchaserAddress) {
            this.purchaserAddress = purchaserAddress;
        }

        public PurchaserAddress getPurchaserAddress() {
            return purchaserAddress;
        }

        public void setPriceDetailDTO(PriceDetailDTO priceDetailDTO) {
            this.priceDetailDTO = priceDetailDTO;
        }

        public PriceDetailDTO getPriceDetailDTO() {
            return priceDetailDTO;
        }

        public void setSkuList(List<SkuList> skuList) {
            this.skuList = skuList;
        }

        public List<SkuList> getSkuList() {
            return skuList;
        }

        public void setCouponList(List<CouponList> couponList) {
            this.couponList = couponList;
        }

        public List<CouponList> getCouponList() {
            return couponList;
        }

        /**
         * The address the order goes to.
         */
        public static class PurchaserAddress {

            private String name;
            private String mobile;
            private String province;
            private String city;
            private String county;
            private String detail;

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getMobile() {
                return mobile;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getProvince() {
                return province;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCity() {
                return city;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public String getCounty() {
                return county;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getDetail() {
                return detail;
            }
        }

        /**
         * The order's amounts after promotions and the chosen coupon: goodsPrice for the goods,
         * discountPrice for promotions, couponPrice for the coupon, freightPrice for shipping and
         * flowPrice for what is to be paid. Missing amounts read 0.
         */
        public static class PriceDetailDTO {

            private double goodsPrice;
            private double discountPrice;
            private double couponPrice;
            private double freightPrice;
            private double flowPrice;

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }

            public double getFreightPrice() {
                return freightPrice;
            }

            public void setFlowPrice(double flowPrice) {
                this.flowPrice = flowPrice;
            }

            public double getFlowPrice() {
                return flowPrice;
            }
        }

        /**
         * One order line. It has exactly the shape of a cart entry (num, goodsSku, promotion,
         * giftList, ...), so it reuses ObjectGoodsBean and adds nothing.
         */
        public static class SkuList extends ObjectGoodsBean {
        }

        /**
         * One usable coupon. price, consumeThreshold and the times are only shown, so they are
         * kept as sent; couponId names the coupon to the server. checked is the selection state
         * in the coupon dialog; the server does not send it, and it reads false until set.
         */
        public static class CouponList {

            private String couponId;
            private String price;
            private String startTime;
            private String endTime;
            private String promotionName;
            private String consumeThreshold;
            private boolean checked;

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            /**
             * Sent back as the couponId of the preview and of the new trade.
             */
            public String getCouponId() {
                return couponId;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPrice() {
                return price;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setPromotionName(String promotionName) {
                this.promotionName = promotionName;
            }

            public String getPromotionName() {
                return promotionName;
            }

            public void setConsumeThreshold(String consumeThreshold) {
                this.consumeThreshold = consumeThreshold;
            }

            public String getConsumeThreshold() {
                return consumeThreshold;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }
}
