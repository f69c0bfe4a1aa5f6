package com.quaratra.squirrelCloudPicking.register.bean;

/**
 * The text of one agreement. data is HTML.
 */
public class ContentBean {

    private String data;

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
