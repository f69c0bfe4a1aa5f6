package com.quaratra.squirrelCloudPicking.app;

/**
 * Cart item count response; data is the count shown on the cart badge and reads 0 when missing.
 */
public class GOODNumBean {

    private int data;

    public void setData(int data) {
        this.data = data;
    }

    public int getData() {
        return data;
    }
}
