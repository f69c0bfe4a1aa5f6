package com.quaratra.squirrelCloudPicking.app.net;

/**
 * Login, SMS login, register and token refresh response. data holds the token pair and stays null
 * when the call failed, in which case msg explains why.
 */
public class InfoResult {

    private DataBean data;
    private int code;
    private String msg;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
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

    /**
     * The token pair. Both are saved together under "accessToken" and "reFreshToken".
     */
    public static class DataBean {

        private String accessToken;
        private String refreshToken;

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
