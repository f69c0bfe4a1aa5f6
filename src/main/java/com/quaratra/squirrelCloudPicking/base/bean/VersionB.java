package com.quaratra.squirrelCloudPicking.base.bean;

/**
 * Latest app version. data stays null when the server has none.
 */
public class VersionB {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * version is compared with the installed version name; content and versionName fill the update
     * dialog; forceUpdate makes the dialog uncancellable and closes the app on "later"; downloadUrl
     * is the APK address.
     */
    public static class DataBean {

        private String version;
        private String content;
        private String versionName;
        private boolean forceUpdate;
        private String downloadUrl;

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
