package com.quaratra.squirrelCloudPicking.register.bean;

import java.util.List;

/**
 * The list of agreements: each title is shown in 《》 and its id fetches the agreement text
 * (ContentBean).
 */
public class AgreementBean {

    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String title;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
