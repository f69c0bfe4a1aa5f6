package com.quaratra.squirrelCloudPicking.ordercommit.bean;

import com.quaratra.squirrelCloudPicking.shoppingcart.bean.CartListBean;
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
     * when the keys are missing. The receiving address and the price breakdown are the cart's own
     * types (CartListBean.Data.PurchaserAddress / PriceDetailDTO); both are null when absent.
     */
    public static class Data {

        private List<SkuList> skuList;
        private List<CouponList> couponList;
        private CartListBean.Data.PurchaserAddress purchaserAddress;
        private CartListBean.Data.PriceDetailDTO priceDetailDTO;

        public void setPurchaserAddress(CartListBean.Data.PurchaserAddress purchaserAddress) {
            this.purchaserAddress = purchaserAddress;
        }

        public CartListBean.Data.PurchaserAddress getPurchaserAddress() {
            return purchaserAddress;
        }

        public void setPriceDetailDTO(CartListBean.Data.PriceDetailDTO priceDetailDTO) {
            this.priceDetailDTO = priceDetailDTO;
        }

        public CartListBean.Data.PriceDetailDTO getPriceDetailDTO() {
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
