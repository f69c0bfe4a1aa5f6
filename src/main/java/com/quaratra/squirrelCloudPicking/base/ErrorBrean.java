package com.quaratra.squirrelCloudPicking.base;

/**
 * Error body of a failed request; only msg is shown to the user.
 */
public class ErrorBrean {

    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
