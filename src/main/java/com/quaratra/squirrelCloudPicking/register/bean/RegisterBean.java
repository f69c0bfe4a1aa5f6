package com.quaratra.squirrelCloudPicking.register.bean;

/**
 * The registration form (name, mobile phone, SMS code, password) as one row of the local
 * REGISTER_USER table (MySqlLiteOpenHelper.insertData).
 */
public class RegisterBean {

    private String name;
    private String mobilePhone;
    private String code;
    private String password;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }
}
