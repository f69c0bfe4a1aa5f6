/*
 * Plain data holder for the JSON reply to a captcha request. The outer class carries the success
 * flag, message, numeric code and timestamp. It nests a CaptchaBeanResult that holds the data
 * block: image strings, sizes, key, effective time and randomY. Every field is private and reached
 * only through get/set pairs with no checks, so unset numbers stay 0 and unset strings and data
 * stay null.
 */
package com.quaratra.squirrelCloudPicking.base;

// 说明：验证碼请求返回的JSON实体类
public class CaptchaBean {

    private boolean success;// 是否请求成功
    private String msg; // 描述信息
    /**
     * Typed as the inner class below, so the whole data block is reachable only through getData
     * and stays null until setData is called.
     */
    private CaptchaBeanResult data; // 返回的参数
    private int code;//200 (通常 200 表示请求成功)
    private long timestamp; // 获取验证码时的时间戳

    public void setSuccess(boolean success) {// 是否请求成功
        this.success = success;
    }

    public boolean getSuccess() {// 是否请求成功
        return success;
    }

    public void setMsg(String msg) {// 描述信息
        this.msg = msg;
    }

    public String getMsg() {// 描述信息
        return msg;
    }

    public void setCode(int code) { //200 (通常 200 表示请求成功)
        this.code = code;
    }

    /**
     * Reads the same field as getSuccess, so either name works. The flag is stored apart from
     * code, and nothing here keeps the two consistent.
     */
    public boolean isSuccess() {
        return success;
    }

    public CaptchaBeanResult getData() {// 返回的参数
        return data;
    }

    public void setData(CaptchaBeanResult data) {// 返回的参数
        this.data = data;
    }

    public int getCode() {//200 (通常 200 表示请求成功)
        return code;
    }

    public void setTimestamp(long timestamp) { // 获取验证码时的时间戳
        this.timestamp = timestamp;
    }

    public long getTimestamp() { // 获取验证码时的时间戳
        return timestamp;
    }

    // 说明：请求验证码回报返回的data属性区域的map键值对
    public class CaptchaBeanResult {
        /**
         * CaptchaBeanResult is a non-static inner class, so each instance belongs to an enclosing
         * CaptchaBean, and outside code must create it as outer.new CaptchaBeanResult(). The width
         * and height pairs for the original image and the slider are plain ints with no range
         * check.
         */
        private int originalWidth;
        private String backImage;
        private int sliderWidth;
        private String key;
        private int originalHeight;
        private int effectiveTime;
        private String slidingImage;
        private int sliderHeight;
        private int randomY;

        public void setOriginalHeight(int originalHeight) {
            this.originalHeight = originalHeight;
        }

        public int getOriginalHeight() {
            return originalHeight;
        }

        public void setSliderHeight(int sliderHeight) {
            this.sliderHeight = sliderHeight;
        }

        public int getSliderHeight() {
            return sliderHeight;
        }

        public void setEffectiveTime(int effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public int getEffectiveTime() {
            return effectiveTime;
        }

        public void setSlidingImage(String slidingImage) {
            this.slidingImage = slidingImage;
        }

        public String getSlidingImage() {
            return slidingImage;
        }

        public void setSliderWidth(int sliderWidth) {
            this.sliderWidth = sliderWidth;
        }

        public int getSliderWidth() {
            return sliderWidth;
        }

        public void setOriginalWidth(int originalWidth) {
            this.originalWidth = originalWidth;
        }

        public int getOriginalWidth() {
            return originalWidth;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setBackImage(String backImage) {
            this.backImage = backImage;
        }

        public String getBackImage() {
            return backImage;
        }

        /**
         * randomY is stored exactly as given; no accessor here derives it from the other sizes.
         */
        public void setRandomY(int randomY) {
            this.randomY = randomY;
        }

        public int getRandomY() {
            return randomY;
        }
    }
}
