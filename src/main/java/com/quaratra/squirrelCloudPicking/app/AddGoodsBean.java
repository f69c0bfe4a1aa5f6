package com.quaratra.squirrelCloudPicking.app;

/**
 * Add-to-cart (and cart quantity) response. Callers test code 200 or msg "成功" for success and show
 * msg otherwise; code 20702 means the goods' category qualification is missing.
 */
public class AddGoodsBean {

    private int code;
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
