package com.quaratra.squirrelCloudPicking.register.bean;

/**
 * One picked image: its local path and whether it has been uploaded yet.
 */
public class UploadGoodsBean {

    private String path;
    private boolean uploaded;

    public UploadGoodsBean(String path, boolean uploaded) {
        this.path = path;
        this.uploaded = uploaded;
    }

    public String getPath() {
        return path;
    }

    public boolean isUploaded() {
        return uploaded;
    }
}
