/*
 * Holds the districts of one city as a list of DataBean entries, each with an id and a name. The
 * list reads null until it is set.
 */
package com.quaratra.squirrelCloudPicking.register.bean;

import java.util.List;

/**
 * The districts of one city, the last level of the address picker.
 */
public class AddressChildBean {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One district.
     */
    public static class DataBean {

        /**
         * Kept as sent, as a String. AddressChildAdapter shows only the name.
         */
        private String id;
        private String name;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
