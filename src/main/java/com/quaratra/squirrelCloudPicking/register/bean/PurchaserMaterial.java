/*
 * Holds a classification id paired with a file path, set together through the two-argument
 * constructor or one at a time through setters, with no checks on either value.
 */
package com.quaratra.squirrelCloudPicking.register.bean;

public class PurchaserMaterial {
    private String classificationId;
    private String filePath;//地址路径

    /**
     * Leaves both fields null for callers that fill them through the setters.
     */
    public PurchaserMaterial() {

    }
    public PurchaserMaterial(String classificationId,String filePath){
     this.classificationId = classificationId;
     this.filePath = filePath;

    }
    public String getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(String classificationId) {
        this.classificationId = classificationId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
