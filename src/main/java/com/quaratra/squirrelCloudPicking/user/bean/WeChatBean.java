package com.quaratra.squirrelCloudPicking.user.bean;

/**
 * The customer-service chat: the address of its web page and the name of the agent.
 */
public class WeChatBean {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String h5;
        private String robotName;

        public void setH5(String h5) {
            this.h5 = h5;
        }

        public String getH5() {
            return h5;
        }

        public void setRobotName(String robotName) {
            this.robotName = robotName;
        }

        public String getRobotName() {
            return robotName;
        }
    }
}
