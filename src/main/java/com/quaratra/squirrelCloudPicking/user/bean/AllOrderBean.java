package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * One page of the order list. The order list screens read only the "data" object, straight into
 * AllOrderBean.Data, which is why Data and its nested classes are static.
 */
public class AllOrderBean {

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * One page: its records and the total number of pages.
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
         * One order.
         */
        public static class Records {

            private String sn;
            private String orderStatus;
            private String payStatus;
            /**
             * Amount to pay. Boxed, so a missing amount is null.
             */
            private Double flowPrice;
            /**
             * Piece counts of the order's items, comma-separated (e.g. "2,3").
             */
            private String groupNum;
            private String clientType;
            private List<OrderItems> orderItems;

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getSn() {
                return sn;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setFlowPrice(Double flowPrice) {
                this.flowPrice = flowPrice;
            }

            public Double getFlowPrice() {
                return flowPrice;
            }

            public void setGroupNum(String groupNum) {
                this.groupNum = groupNum;
            }

            public String getGroupNum() {
                return groupNum;
            }

            public void setClientType(String clientType) {
                this.clientType = clientType;
            }

            public String getClientType() {
                return clientType;
            }

            public void setOrderItems(List<OrderItems> orderItems) {
                this.orderItems = orderItems;
            }

            public List<OrderItems> getOrderItems() {
                return orderItems;
            }

            /**
             * One line of the order; the list shows its image.
             */
            public static class OrderItems {

                private String image;

                public void setImage(String image) {
                    this.image = image;
                }

                public String getImage() {
                    return image;
                }
            }
        }
    }
}
