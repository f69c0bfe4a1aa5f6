/*
 * Holds the list of feedback types directly under data, with no paging; each DataBean pairs a
 * display name with the code string that stands for it. The list stays null until setData runs.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * The feedback types: the name is shown, the code is sent.
 */
public class OponionTypeBean {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        /**
         * Kept as a String, so the code passes back exactly as given, with no number conversion.
         */
        private String code;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
