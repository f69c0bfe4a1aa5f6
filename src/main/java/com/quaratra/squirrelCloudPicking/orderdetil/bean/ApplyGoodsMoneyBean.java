/*
 * Holds another response record for an after-sale application, with the same envelope as
 * ApplyDetilBean: success flag, message, numeric code and timestamp around one Data payload. Its
 * Data keeps the references, parties, status text, bank details, amounts and return shipment
 * fields. It has no id or updateTime, no line-item list and no operation flags. Every method is a
 * plain getter or setter that neither checks nor computes anything. Data is a non-static inner
 * class, so it can only be built from an enclosing ApplyGoodsMoneyBean instance.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.bean;

/**
 * Fields start at Java defaults until set, so getData returns null and getCode returns 0 on an
 * instance that was never filled.
 */
public class ApplyGoodsMoneyBean {

    private boolean success;
    private String msg;
    private int code;
    private long timestamp;
    private Data data;
    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public Data getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String getMsg() {
        return msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
    /**
     * getSuccess and isSuccess below return the same field, so either getter name reads one value.
     */
    public boolean getSuccess() {
        return success;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * As an inner class, a Data needs an existing ApplyGoodsMoneyBean to be created, as outer.new
     * Data(), and keeps a hidden reference to it.
     */
    public class Data {

        private String createBy;
        private String createTime;
        private boolean deleteFlag;
        private String updateBy;
        private boolean receipt;
        private String sn;
        private String orderSn;
        private String tradeSn;
        private String memberId;
        private String memberName;
        private String purchaserId;
        private String purchaserName;
        private String storeId;
        private String storeName;
        private String reason;
        private String problemDesc;
        private String afterSaleImage;
        private String serviceType;
        private String serviceStatus;
        private String auditRemark;
        private String refundWay;
        private String accountType;
        private String bankAccountNumber;
        private String bankAccountName;
        private String bankDepositName;
        private String payOrderNo;
        /**
         * Amounts are binary doubles, so decimal values are not held exactly and an unset amount
         * reads as 0.0, the same as a real zero.
         */
        private double flowPrice;
        private double applyRefundPrice;
        private double refundFreightPrice;
        /**
         * Unlike ApplyDetilBean, actualRefundPrice is a double here, so an unset value reads as
         * 0.0 rather than null, and code moving values between the two beans must convert between
         * number and text.
         */
        private double actualRefundPrice;
        private String refundTime;
        /**
         * mDeliverTime and mdeliverTime are two separate fields. setmDeliverTime, getmDeliverTime,
         * setMDeliverTime and getMDeliverTime all use mDeliverTime, while setMdeliverTime and
         * getMdeliverTime use mdeliverTime. For example, setMdeliverTime("y") leaves
         * getMDeliverTime returning null.
         */
        private String mDeliverTime;
        private String mlogisticsName;
        private String mlogisticsNo;
        private String mdeliverTime;
        private String mlogisticsCode;

        public void setActualRefundPrice(double actualRefundPrice) {
            this.actualRefundPrice = actualRefundPrice;
        }

        public double getActualRefundPrice() {
            return actualRefundPrice;
        }

        /**
         * This lower-case m pair uses the same field as setMDeliverTime and getMDeliverTime
         * further down.
         */
        public void setmDeliverTime(String mDeliverTime) {
            this.mDeliverTime = mDeliverTime;
        }

        public String getmDeliverTime() {
            return mDeliverTime;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }
        public String getCreateBy() {
            return createBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }
        /**
         * getDeleteFlag and isDeleteFlag return the same field; the same holds for getReceipt and
         * isReceipt.
         */
        public boolean getDeleteFlag() {
            return deleteFlag;
        }

        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }
        public String getUpdateBy() {
            return updateBy;
        }

        public void setReceipt(boolean receipt) {
            this.receipt = receipt;
        }
        public boolean getReceipt() {
            return receipt;
        }

        public boolean isReceipt() {
            return receipt;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
        public String getSn() {
            return sn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }
        public String getOrderSn() {
            return orderSn;
        }

        public void setTradeSn(String tradeSn) {
            this.tradeSn = tradeSn;
        }
        public String getTradeSn() {
            return tradeSn;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
        public String getMemberId() {
            return memberId;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }
        public String getMemberName() {
            return memberName;
        }

        public void setPurchaserId(String purchaserId) {
            this.purchaserId = purchaserId;
        }
        public String getPurchaserId() {
            return purchaserId;
        }

        public void setPurchaserName(String purchaserName) {
            this.purchaserName = purchaserName;
        }
        public String getPurchaserName() {
            return purchaserName;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }
        public String getStoreId() {
            return storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
        public String getStoreName() {
            return storeName;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
        public String getReason() {
            return reason;
        }

        public void setProblemDesc(String problemDesc) {
            this.problemDesc = problemDesc;
        }
        public String getProblemDesc() {
            return problemDesc;
        }

        public void setAfterSaleImage(String afterSaleImage) {
            this.afterSaleImage = afterSaleImage;
        }
        public String getAfterSaleImage() {
            return afterSaleImage;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }
        public String getServiceType() {
            return serviceType;
        }

        public void setServiceStatus(String serviceStatus) {
            this.serviceStatus = serviceStatus;
        }
        public String getServiceStatus() {
            return serviceStatus;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }
        public String getAuditRemark() {
            return auditRemark;
        }

        public void setRefundWay(String refundWay) {
            this.refundWay = refundWay;
        }
        public String getRefundWay() {
            return refundWay;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }
        public String getAccountType() {
            return accountType;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }
        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public void setBankAccountName(String bankAccountName) {
            this.bankAccountName = bankAccountName;
        }
        public String getBankAccountName() {
            return bankAccountName;
        }

        public void setBankDepositName(String bankDepositName) {
            this.bankDepositName = bankDepositName;
        }
        public String getBankDepositName() {
            return bankDepositName;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }
        public String getPayOrderNo() {
            return payOrderNo;
        }

        public void setFlowPrice(double flowPrice) {
            this.flowPrice = flowPrice;
        }
        public double getFlowPrice() {
            return flowPrice;
        }

        public void setApplyRefundPrice(double applyRefundPrice) {
            this.applyRefundPrice = applyRefundPrice;
        }
        public double getApplyRefundPrice() {
            return applyRefundPrice;
        }

        public double getRefundFreightPrice() {
            return refundFreightPrice;
        }

        public void setRefundFreightPrice(double refundFreightPrice) {
            this.refundFreightPrice = refundFreightPrice;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }
        public String getRefundTime() {
            return refundTime;
        }

        public void setMDeliverTime(String mDeliverTime) {
            this.mDeliverTime = mDeliverTime;
        }
        public String getMDeliverTime() {
            return mDeliverTime;
        }

        public String getMlogisticsName() {
            return mlogisticsName;
        }

        public void setMlogisticsName(String mlogisticsName) {
            this.mlogisticsName = mlogisticsName;
        }

        public String getMlogisticsNo() {
            return mlogisticsNo;
        }

        public void setMlogisticsNo(String mlogisticsNo) {
            this.mlogisticsNo = mlogisticsNo;
        }

        /**
         * Reads mdeliverTime, which only setMdeliverTime writes; values set through either
         * mDeliverTime setter do not appear here.
         */
        public String getMdeliverTime() {
            return mdeliverTime;
        }

        public void setMdeliverTime(String mdeliverTime) {
            this.mdeliverTime = mdeliverTime;
        }

        /**
         * mlogisticsCode is stored as given with no check against mlogisticsName or mlogisticsNo.
         */
        public void setMlogisticsCode(String mlogisticsCode) {
            this.mlogisticsCode = mlogisticsCode;
        }

        public String getMlogisticsCode() {
            return mlogisticsCode;
        }
    }
}
