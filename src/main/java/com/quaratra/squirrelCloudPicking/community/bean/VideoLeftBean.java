/*
 * Holds the two-level video category list. Each top-level DataBean keeps an id, a name and a list
 * of ChildrenBean, which carry the same two fields and nothing below them.
 */
package com.quaratra.squirrelCloudPicking.community.bean;

import java.util.List;

/**
 * Video category tree: top-level categories, each with its sub-categories.
 */
public class VideoLeftBean {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the market id used to load the category's videos.
     */
    public static class DataBean {

        /**
         * Stored as the given list reference, not a copy. It is null until set, so a category
         * without sub-categories can leave it null rather than empty.
         */
        private List<ChildrenBean> children;
        private String id;
        private String name;

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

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

        /**
         * A sub-category holds only a name and an id, with no children list of its own, so the
         * tree stops at two levels.
         */
        public static class ChildrenBean {

            private String name;
            private String id;

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }
        }
    }
}
