package com.quaratra.squirrelCloudPicking.base;

/**
 * Captcha image response, parsed with fastjson, so the nested class is static and every field has a
 * public setter.
 */
public class BaseBean {

    private TestImageBean data;

    public void setData(TestImageBean data) {
        this.data = data;
    }

    public TestImageBean getData() {
        return data;
    }

    /**
     * img is the captcha picture as a Base64 string.
     */
    public static class TestImageBean {

        private String img;

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg() {
            return img;
        }
    }
}
