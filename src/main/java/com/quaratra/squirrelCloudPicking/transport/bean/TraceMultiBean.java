/*
 * Mirrors the logistics reply as a status code and msg plus a list of parcels. Each parcel holds a
 * carrier, a tracking number and its own list of steps. TransportActivity hands each parcel to one
 * page, and TimelineAdapter draws one row per step.
 */
package com.quaratra.squirrelCloudPicking.transport.bean;

import java.util.List;

/**
 * The logistics traces of one order: one DataDTO per parcel, each shown on its own page.
 */
public class TraceMultiBean {

    /**
     * TransportActivity does not read code; it decides from data alone, and a null or empty list
     * counts as no logistics information.
     */
    private int code;
    private String msg;
    private List<DataDTO> data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One parcel: the carrier, the tracking number and its trace.
     */
    public static class DataDTO {

        private String shipper;
        private String logisticCode;
        /**
         * Drawn in list order by TimelineAdapter, top row first; the last entry is the row drawn
         * without a connector line.
         */
        private List<TracesDTO> traces;

        public void setShipper(String shipper) {
            this.shipper = shipper;
        }

        public String getShipper() {
            return shipper;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setTraces(List<TracesDTO> traces) {
            this.traces = traces;
        }

        public List<TracesDTO> getTraces() {
            return traces;
        }

        /**
         * One step of the trace: when it happened and what happened where.
         */
        public static class TracesDTO {

            /**
             * Both are shown as received; the time is never parsed.
             */
            private String acceptTime;
            private String acceptStation;

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public String getAcceptStation() {
                return acceptStation;
            }
        }
    }
}
