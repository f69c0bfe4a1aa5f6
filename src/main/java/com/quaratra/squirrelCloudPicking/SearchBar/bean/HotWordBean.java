package com.quaratra.squirrelCloudPicking.SearchBar.bean;

import java.util.List;

/**
 * Hot search words response. data is the plain list of words shown as tags on the search screen; it
 * stays null when the key is missing.
 */
public class HotWordBean {

    private List<String> data;

    public void setData(List<String> data) {
        this.data = data;
    }

    public List<String> getData() {
        return data;
    }
}
