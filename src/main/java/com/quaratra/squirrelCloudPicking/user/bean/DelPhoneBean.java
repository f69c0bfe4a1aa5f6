/*
 * Holds a result code and a nested DataDTO whose list carries the phone numbers as plain strings;
 * callers walk getData().getMobiles(), and both levels stay null until their setters run.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * The customer-service phone numbers.
 */
public class DelPhoneBean {

    /**
     * An int, so it reads as 0 until setCode is called.
     */
    private int code;
    private DataDTO data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<String> mobiles;

        public void setMobiles(List<String> mobiles) {
            this.mobiles = mobiles;
        }

        public List<String> getMobiles() {
            return mobiles;
        }
    }
}
