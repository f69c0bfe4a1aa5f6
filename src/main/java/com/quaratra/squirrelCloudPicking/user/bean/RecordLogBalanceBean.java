/*
 * Holds the wallet log as a Data node with a Records list; unlike the paged beans it carries no
 * page count. Each record is one movement with an id, a service type, an amount and a creation
 * time. Text fields are kept as given, and nothing here parses the time or checks the amount.
 */
package com.quaratra.squirrelCloudPicking.user.bean;

import java.util.List;

/**
 * The wallet log.
 */
public class RecordLogBalanceBean {

    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Records> records;

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public List<Records> getRecords() {
            return records;
        }

        /**
         * One wallet movement.
         */
        public static class Records {

            private String id;
            /**
             * The kind of movement as raw text; nothing here maps it to a label.
             */
            private String serviceType;
            /**
             * Amount of the movement. Boxed, so a missing amount is null.
             */
            private Double money;
            /**
             * Creation time as text; nothing here parses it or sorts records by it.
             */
            private String createTime;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setMoney(Double money) {
                this.money = money;
            }

            public Double getMoney() {
                return money;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
