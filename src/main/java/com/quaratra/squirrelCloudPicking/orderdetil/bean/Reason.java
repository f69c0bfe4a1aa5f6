/*
 * Holds the list of after-sale reasons as Data entries, each wrapping one reason string. The list
 * reads null until it is set.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.bean;

import java.util.List;

/**
 * After-sale reasons the user can pick from.
 */
public class Reason {

    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String reason;

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReason() {
            return reason;
        }
    }
}
