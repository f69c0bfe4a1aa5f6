package com.quaratra.squirrelCloudPicking.base.bean;

/**
 * Answer to "is this goods item or video collected (or liked)". data reads false when missing.
 */
public class IsCollectRes {

    private boolean data;

    public void setData(boolean data) {
        this.data = data;
    }

    public boolean getData() {
        return data;
    }
}
