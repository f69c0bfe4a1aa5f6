package com.quaratra.squirrelCloudPicking.register.bean;

import java.util.List;

/**
 * Region tree of the address picker: the provinces under data, each with its cities under
 * children. The districts of a city are fetched separately (AddressChildBean).
 */
public class AddressBean {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One province.
     */
    public static class DataBean {

        private String id;
        private String name;
        private List<ChildrenBean> children;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * One city of the province.
         */
        public static class ChildrenBean {

            private String id;
            private String name;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }
        }
    }
}
