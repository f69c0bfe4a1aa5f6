package com.quaratra.squirrelCloudPicking.base;

/**
 * Captcha check response, parsed with fastjson. The code was right when data is the text "true"
 * or success is set; msg is the text shown to the user.
 */
public class VierifNumberBean {

    private String data;
    private boolean success;
    private String msg;

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
