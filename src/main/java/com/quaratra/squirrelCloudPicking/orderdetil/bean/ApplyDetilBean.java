/*
 * Holds the detail record of one after-sale application as plain data. An outer envelope with a
 * success flag, message, numeric code and timestamp wraps a single Data payload. Data carries
 * order and trade references, member, purchaser and store, reason and status text, refund amounts,
 * bank details and return shipment fields. It also holds a nested set of operation flags and a
 * list of line items. Every member is a field with a getter and setter; no method validates,
 * converts or computes anything, so each value comes back exactly as it was set. Data,
 * AfterSaleAllowOperationVO and AfterSaleItems are non-static inner classes, so each instance
 * needs an enclosing instance to be created.
 */
package com.quaratra.squirrelCloudPicking.orderdetil.bean;

import java.util.List;

/**
 * Fields start at Java defaults (false, 0, 0L, null) until their setters run, so getData returns
 * null and getSuccess returns false on an instance that was never filled.
 */
public class ApplyDetilBean {

    /**
     * Only getSuccess reads this flag here, whereas ApplyGoodsMoneyBean also offers isSuccess for
     * the same field.
     */
    private boolean success;
    private String msg;
    private int code;
    /**
     * Stored as a raw long with no unit or time-zone handling; the class never interprets it.
     */
    private long timestamp;
    /**
     * The single payload object; the envelope holds one Data, not a list, and nothing links
     * success or code to whether data is present.
     */
    private Data data;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * As an inner class, a Data can only be created through an existing ApplyDetilBean, as
     * outer.new Data(), and it keeps a hidden reference to that instance.
     */
    public class Data {

        private String id;
        private String createBy;
        /**
         * Times here and elsewhere in the payload are Strings, so no parsing or format check
         * happens and any text, or null, is kept as given.
         */
        private String createTime;
        /**
         * deleteFlag and receipt each have two getters, isDeleteFlag/getDeleteFlag and
         * isReceipt/getReceipt, and both forms return the same field.
         */
        private boolean deleteFlag;
        private String updateBy;
        private String updateTime;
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
         * Money amounts are binary doubles, so values such as 0.1 are not held exactly and sums or
         * comparisons on them carry rounding error. An unset amount reads as 0.0, which cannot be
         * told apart from a real zero.
         */
        private double flowPrice;
        private double applyRefundPrice;
        private double refundFreightPrice;
        /**
         * actualRefundPrice is a String here, unlike the double amounts beside it, so it returns
         * whatever text was set or null. ApplyGoodsMoneyBean keeps the same name as a double.
         */
        private String actualRefundPrice;
        private String refundTime;
        /**
         * Two separate fields exist, mDeliverTime and mdeliverTime. setmDeliverTime,
         * getmDeliverTime, setMDeliverTime and getMDeliverTime all use mDeliverTime, while
         * setMdeliverTime and getMdeliverTime use mdeliverTime. For example, after
         * setMDeliverTime("x"), getmDeliverTime returns "x" but getMdeliverTime still returns
         * null.
         */
        private String mDeliverTime;
        /**
         * Null until set; Data only stores and returns it and never reads its flags.
         */
        private AfterSaleAllowOperationVO afterSaleAllowOperationVO;
        private String mlogisticsName;
        private String mlogisticsNo;
        private String mdeliverTime;
        /**
         * The setter keeps the given list reference, so changes made through the list returned by
         * getAfterSaleItems show up in this Data; it is null, not empty, until set.
         */
        private List<AfterSaleItems> afterSaleItems;

        /**
         * Declared apart from the other shipment fields but handled the same way, by a plain
         * getter and setter.
         */
        private String mlogisticsCode;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the same field as getDeleteFlag further down.
         */
        public boolean isDeleteFlag() {
            return deleteFlag;
        }

        public boolean isReceipt() {
            return receipt;
        }

        /**
         * This lower-case m pair reads and writes the same field as getMDeliverTime and
         * setMDeliverTime.
         */
        public String getmDeliverTime() {
            return mDeliverTime;
        }

        public void setmDeliverTime(String mDeliverTime) {
            this.mDeliverTime = mDeliverTime;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setDeleteFlag(boolean deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public boolean getDeleteFlag() {
            return deleteFlag;
        }

        public void setReceipt(boolean receipt) {
            this.receipt = receipt;
        }

        public boolean getReceipt() {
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

        public void setActualRefundPrice(String actualRefundPrice) {
            this.actualRefundPrice = actualRefundPrice;
        }

        public String getActualRefundPrice() {
            return actualRefundPrice;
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

        /**
         * Stores the list itself, not a copy, and accepts null or an empty list without complaint.
         */
        public void setAfterSaleItems(List<AfterSaleItems> afterSaleItems) {
            this.afterSaleItems = afterSaleItems;
        }

        public List<AfterSaleItems> getAfterSaleItems() {
            return afterSaleItems;
        }

        public void setAfterSaleAllowOperationVO(AfterSaleAllowOperationVO afterSaleAllowOperationVO) {
            this.afterSaleAllowOperationVO = afterSaleAllowOperationVO;
        }

        public AfterSaleAllowOperationVO getAfterSaleAllowOperationVO() {
            return afterSaleAllowOperationVO;
        }

        public void setMlogisticsName(String mlogisticsName) {
            this.mlogisticsName = mlogisticsName;
        }

        public String getMlogisticsName() {
            return mlogisticsName;
        }

        public void setMlogisticsNo(String mlogisticsNo) {
            this.mlogisticsNo = mlogisticsNo;
        }

        public String getMlogisticsNo() {
            return mlogisticsNo;
        }

        /**
         * Writes only mdeliverTime; a value set here is not seen by getmDeliverTime or
         * getMDeliverTime.
         */
        public void setMdeliverTime(String mdeliverTime) {
            this.mdeliverTime = mdeliverTime;
        }

        public String getMdeliverTime() {
            return mdeliverTime;
        }

        public void setMlogisticsCode(String mlogisticsCode) {
            this.mlogisticsCode = mlogisticsCode;
        }

        public String getMlogisticsCode() {
            return mlogisticsCode;
        }

        /**
         * Five boolean flags default to false, so a VO built without setters reads as all flags
         * off.
         */
        public class AfterSaleAllowOperationVO {

            private boolean confirm;
            private boolean returnGoods;
            private boolean refund;
            /**
             * buyerConfirm is a String rather than a boolean, so it can be null and holds text
             * instead of a true/false flag.
             */
            private String buyerConfirm;
            private boolean rog;
            private boolean cancel;

            public void setConfirm(boolean confirm) {
                this.confirm = confirm;
            }

            public boolean getConfirm() {
                return confirm;
            }

            public void setReturnGoods(boolean returnGoods) {
                this.returnGoods = returnGoods;
            }

            public boolean getReturnGoods() {
                return returnGoods;
            }

            public void setRefund(boolean refund) {
                this.refund = refund;
            }

            public boolean getRefund() {
                return refund;
            }

            public void setBuyerConfirm(String buyerConfirm) {
                this.buyerConfirm = buyerConfirm;
            }

            public String getBuyerConfirm() {
                return buyerConfirm;
            }

            public void setRog(boolean rog) {
                this.rog = rog;
            }

            public boolean getRog() {
                return rog;
            }

            public void setCancel(boolean cancel) {
                this.cancel = cancel;
            }

            public boolean getCancel() {
                return cancel;
            }

        }

        /**
         * One line item of the application. subTotal is stored as set and is never recomputed from
         * goodsPrice and num. For example, setting goodsPrice 2.5 and num 4 and nothing else
         * leaves getSubTotal at 0.0, not 10.0.
         */
        public class AfterSaleItems {

            /**
             * Several names repeat those of Data (id, createBy, updateBy, deleteFlag, createTime),
             * but they are separate values; setting one on an item does not touch the enclosing
             * Data.
             */
            private String id;
            private String createBy;
            private String updateBy;
            private String updateTime;
            private boolean deleteFlag;
            private String afterSaleSn;
            private String orderItemSn;
            private String goodsId;
            private String skuId;
            /**
             * Unset int fields read as 0, so a zero pack or num cannot be told apart from one that
             * was never set.
             */
            private int pack;
            /**
             * A double like the other amounts, with the same rounding behaviour for decimal
             * prices.
             */
            private double goodsPrice;
            private int num;
            private String goodsImage;
            private String goodsName;
            private String createTime;
            /**
             * Held as a String, so no date parsing or validation happens here.
             */
            private String expirationDate;
            private String manufacturer;
            private String simpleSpecs;
            private double subTotal;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setDeleteFlag(boolean deleteFlag) {
                this.deleteFlag = deleteFlag;
            }

            public boolean getDeleteFlag() {
                return deleteFlag;
            }

            public void setAfterSaleSn(String afterSaleSn) {
                this.afterSaleSn = afterSaleSn;
            }

            public String getAfterSaleSn() {
                return afterSaleSn;
            }

            public void setOrderItemSn(String orderItemSn) {
                this.orderItemSn = orderItemSn;
            }

            public String getOrderItemSn() {
                return orderItemSn;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setPack(int pack) {
                this.pack = pack;
            }

            public int getPack() {
                return pack;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getNum() {
                return num;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the same field as getDeleteFlag.
             */
            public boolean isDeleteFlag() {
                return deleteFlag;
            }

            public String getExpirationDate() {
                return expirationDate;
            }

            public void setExpirationDate(String expirationDate) {
                this.expirationDate = expirationDate;
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public String getManufacturer() {
                return manufacturer;
            }

            public void setSimpleSpecs(String simpleSpecs) {
                this.simpleSpecs = simpleSpecs;
            }

            public String getSimpleSpecs() {
                return simpleSpecs;
            }

            public double getSubTotal() {
                return subTotal;
            }

            public void setSubTotal(double subTotal) {
                this.subTotal = subTotal;
            }
        }
    }
}
