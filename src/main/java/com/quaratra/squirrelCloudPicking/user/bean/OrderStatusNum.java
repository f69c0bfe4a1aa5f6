/*
 * Holds one count per order status in a flat list under data. Entries are not keyed, so finding
 * the count for a status means walking the list and comparing orderStatus text; a status with no
 * entry has no count here.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * Order counts, one entry per order status (e.g. "UNPAID").
 */
public class OrderStatusNum {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String orderStatus;
        /**
         * An int, so a count never set reads as 0.
         */
        private int num;

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getNum() {
            return num;
        }
    }
}
