package com.quaratra.squirrelCloudPicking.app.net;

/**
 * Response of collecting a goods item. data is only checked for null, so it is kept as whatever the
 * server sent. Code 20017 carries the message for an item already collected.
 */
public class CollectGoodsBean {

    private Object data;
    private int code;
    private String msg;

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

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
