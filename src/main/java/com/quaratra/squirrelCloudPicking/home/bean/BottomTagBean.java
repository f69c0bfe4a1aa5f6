package com.quaratra.squirrelCloudPicking.home.bean;

import java.util.List;

/**
 * Tabs of the goods pager at the bottom of the home page, parsed with fastjson.
 */
public class BottomTagBean {

    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * name is the tab title; path is the goods list path the tab's page loads.
     */
    public static class Data {

        private String name;
        private String path;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
