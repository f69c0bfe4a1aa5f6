package com.quaratra.squirrelCloudPicking.SearchBar.bean;

import java.util.List;

/**
 * Filter conditions for a keyword search. Each Data entry is one filter group with its label, its
 * key and the options the user can tap.
 */
public class MultipSearchBean {

    private List<Data> data;

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One filter group. key names the group; values are its options.
     */
    public static class Data {

        private String label;
        private String key;
        private List<ValuesBean> values;

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        /**
         * One option of a group: label is the text shown on the tag, value the value sent for it.
         * The tag adapter overwrites value with the group key, so after binding it no longer holds
         * what the server sent.
         */
        public static class ValuesBean {

            private String label;
            private String value;

            public void setLabel(String label) {
                this.label = label;
            }

            public String getLabel() {
                return label;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
