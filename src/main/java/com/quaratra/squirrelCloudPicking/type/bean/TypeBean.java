package com.quaratra.squirrelCloudPicking.type.bean;

import java.util.List;

/**
 * Goods category tree (Constants.TYPE_LEFT_URL + "0"): the top-level categories, each holding its
 * sub-categories in children, which may hold theirs in turn.
 */
public class TypeBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One category: name is also the keyword searched for its goods; icon is an image URL.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String icon;
        private List<DataBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }
    }
}
