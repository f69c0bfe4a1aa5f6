/*
 * Holds the reply to one order lookup as plain mutable state. A success flag, a message, a numeric
 * code and a timestamp wrap a Data payload. That payload carries the order header, its item lines,
 * its log entries, several display strings and a set of operation flags. Each accessor reads or
 * writes a single field, and none of them validates, rounds or converts a value. The nested
 * classes are inner rather than static, so each instance is bound to the enclosing instance that
 * created it and is built in code as outer.new Inner(). Fields that are never set keep Java
 * defaults: null for objects and lists, 0 or 0.0 for numbers, false for booleans.
 */
package com.quaratra.squirrelCloudPicking.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only this top-level class declares serialVersionUID. Each nested class gets a UID computed by
 * the JVM from its own structure, so adding or removing a member there changes that UID, and
 * streams written before the change then fail to read back with InvalidClassException.
 */
public class CashInfoBean implements Serializable {
    /**
     * Fixing this at 1 lets streams written before a compatible edit of this outer class still
     * deserialize. Changing the number makes every such stream fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Stays false until setSuccess is called, so a bean built by hand without that call returns
     * false from getSuccess.
     */
    private boolean success;
    private String msg;
    /**
     * Defaults to 0 when never set, so a bean whose code was not filled in cannot be told apart
     * from one that received 0.
     */
    private int code;
    /**
     * Returned exactly as stored. No unit or time-zone conversion happens in this class, and an
     * unset value reads as 0.
     */
    private long timestamp;
    /**
     * Null until setData is called, so a chain such as getData().getOrder() throws
     * NullPointerException on a bean whose payload was never set.
     */
    private Data data;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Uses the get prefix instead of is. The java.beans Introspector accepts either form for a
     * boolean, and both expose the property as success.
     */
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
     * Inner class, so every instance keeps a hidden reference to the CashInfoBean that created it
     * (bean.new Data()). Writing a Data through Java serialization therefore also writes that
     * enclosing bean.
     */
    public class Data implements Serializable {
        private Order order;
        /**
         * Holds whatever list reference setOrderItems received. It is null until set, and an empty
         * list and a null list are different states for callers that iterate it.
         */
        private List<OrderItems> orderItems;
        /**
         * This string is stored apart from Order.orderStatus, and nothing here derives one from
         * the other. A caller building a payload must set both if both are to be shown.
         */
        private String orderStatusValue;
        private String payStatusValue;
        private String deliverStatusValue;
        private String deliveryMethodValue;
        private String paymentMethodValue;
        private String receipt;
        /**
         * Same aliasing rule as orderItems: the stored list is the caller's own instance, not a
         * copy.
         */
        private List<OrderLogs> orderLogs;
        /**
         * Independent of Order.priceDetail and of the Order's priceDetailDTO. The three hold
         * separate values, and setting one leaves the other two unchanged.
         */
        private String priceDetail;
        /**
         * Null until set, so reading any flag through getAllowOperationVO() on a payload without
         * it throws NullPointerException.
         */
        private AllowOperationVO allowOperationVO;

        public void setOrder(Order order) {
            this.order = order;
        }

        /**
         * Returns null when no order was set. Callers reading header fields must check it first.
         */
        public Order getOrder() {
            return order;
        }

        /**
         * Stores the reference without copying, so later additions to the caller's list are seen
         * through getOrderItems as well.
         */
        public void setOrderItems(List<OrderItems> orderItems) {
            this.orderItems = orderItems;
        }

        /**
         * Returns the stored list itself, so adding or removing entries through the returned list
         * changes this payload's contents.
         */
        public List<OrderItems> getOrderItems() {
            return orderItems;
        }

        public void setOrderStatusValue(String orderStatusValue) {
            this.orderStatusValue = orderStatusValue;
        }

        public String getOrderStatusValue() {
            return orderStatusValue;
        }

        public void setPayStatusValue(String payStatusValue) {
            this.payStatusValue = payStatusValue;
        }

        public String getPayStatusValue() {
            return payStatusValue;
        }

        public void setDeliverStatusValue(String deliverStatusValue) {
            this.deliverStatusValue = deliverStatusValue;
        }

        public String getDeliverStatusValue() {
            return deliverStatusValue;
        }

        public void setDeliveryMethodValue(String deliveryMethodValue) {
            this.deliveryMethodValue = deliveryMethodValue;
        }

        public String getDeliveryMethodValue() {
            return deliveryMethodValue;
        }

        public void setPaymentMethodValue(String paymentMethodValue) {
            this.paymentMethodValue = paymentMethodValue;
        }

        public String getPaymentMethodValue() {
            return paymentMethodValue;
        }

        public void setReceipt(String receipt) {
            this.receipt = receipt;
        }

        public String getReceipt() {
            return receipt;
        }

        /**
         * Keeps the given list as is. The order of log entries is whatever order the caller's list
         * had, since nothing here sorts by createTime.
         */
        public void setOrderLogs(List<OrderLogs> orderLogs) {
            this.orderLogs = orderLogs;
        }

        /**
         * Hands back the same list instance, so changes made through it are visible to every
         * holder of this Data.
         */
        public List<OrderLogs> getOrderLogs() {
            return orderLogs;
        }

        public void setPriceDetail(String priceDetail) {
            this.priceDetail = priceDetail;
        }

        public String getPriceDetail() {
            return priceDetail;
        }

        public void setAllowOperationVO(AllowOperationVO allowOperationVO) {
            this.allowOperationVO = allowOperationVO;
        }

        public AllowOperationVO getAllowOperationVO() {
            return allowOperationVO;
        }


        /**
         * Inner class of Data, so it is created as data.new Order() and holds a hidden reference
         * to that Data, which in turn references its CashInfoBean. Serializing an Order writes
         * that whole chain.
         */
        public class Order implements Serializable {
            private String id;
            /**
             * All money amounts in Order are binary doubles. For example 0.1 + 0.2 evaluates to
             * 0.30000000000000004, and nothing in this class rounds before a value is returned.
             */
            private double couponPrice;
            private String createBy;
            private String createTime;
            /**
             * Read by both isDeleteFlag and getDeleteFlag, which return this same field. Either
             * form reports false until setDeleteFlag(true) is called.
             */
            private boolean deleteFlag;
            private String updateBy;
            private String updateTime;
            private String sn;
            private String tradeSn;
            private String storeId;
            private String storeName;
            private String memberId;
            private String memberName;
            private String purchaserId;
            private String purchaserName;
            /**
             * The status strings accept any text, including null. No set of allowed values is
             * checked here.
             */
            private String orderStatus;
            private String payStatus;
            private String deliverStatus;
            private String afterSaleStatus;
            private String receivableNo;
            private String paymentMethod;
            private String paymentTime;
            private String deliveryMethod;
            private String consigneeProvince;
            private String consigneeCity;
            private String consigneeCounty;
            private String consigneeDetail;
            private String consigneeName;
            private String consigneeMobile;
            /**
             * Each price field is stored on its own. For example, setting goodsPrice to 10.0 and
             * freightPrice to 2.0 leaves flowPrice at whatever it held before (0.0 if never set),
             * because no total is computed.
             */
            private double flowPrice;
            private double goodsPrice;
            private double freightPrice;
            private double discountPrice;
            private double updatePrice;
            private String logisticsNo;
            private String logisticsCode;
            private String logisticsName;
            private String weight;
            /**
             * Unlike OrderItems.num, this count is a String. Numeric use needs a parse by the
             * caller, and Integer.parseInt throws NumberFormatException on non-digit text or null.
             */
            private String goodsNum;
            private String remark;
            private String cancelReason;
            private String completeTime;
            private String logisticsTime;
            private String payOrderNo;
            private String clientType;
            private String needReceipt;
            private String parentOrderSn;
            private String promotionId;
            private String orderType;
            private String orderPromotionType;
            /**
             * The string form of the price detail and priceDetailDTO below are separate fields.
             * Updating one does not update the other.
             */
            private String priceDetail;
            private String canReturn;
            private String verificationCode;
            private String useMemberCouponId;
            private String promotePhoneNumber;
            private PriceDetailDTO priceDetailDTO;
            /**
             * Typed as Object, so it holds whatever type was assigned. Callers must test with
             * instanceof before casting. For Java serialization the runtime value must itself be
             * Serializable, or writeObject throws NotSerializableException.
             */
            private Object outboundSn;
            /**
             * Unlike the double price fields, this Object can be null. That lets a missing value
             * be told apart from 0.0, and the same Serializable rule as outboundSn applies.
             */
            private Object outboundFlowPrice;

            /**
             * Returns the stored object without conversion; a numeric value might come back as any
             * Number subtype the setter was given.
             */
            public Object getOutboundSn() {
                return outboundSn;
            }

            public void setOutboundSn(Object outboundSn) {
                this.outboundSn = outboundSn;
            }

            public Object getOutboundFlowPrice() {
                return outboundFlowPrice;
            }

            public void setOutboundFlowPrice(Object outboundFlowPrice) {
                this.outboundFlowPrice = outboundFlowPrice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public double getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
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
             * Returns the same field as getDeleteFlag further down. Keeping both readers means
             * bean tools and direct callers see one deleteFlag value.
             */
            public boolean isDeleteFlag() {
                return deleteFlag;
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

            /**
             * Second reader of deleteFlag; its result always equals isDeleteFlag().
             */
            public boolean getDeleteFlag() {
                return deleteFlag;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getSn() {
                return sn;
            }

            public void setTradeSn(String tradeSn) {
                this.tradeSn = tradeSn;
            }

            public String getTradeSn() {
                return tradeSn;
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

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setDeliverStatus(String deliverStatus) {
                this.deliverStatus = deliverStatus;
            }

            public String getDeliverStatus() {
                return deliverStatus;
            }

            public void setAfterSaleStatus(String afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public String getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public void setReceivableNo(String receivableNo) {
                this.receivableNo = receivableNo;
            }

            public String getReceivableNo() {
                return receivableNo;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setDeliveryMethod(String deliveryMethod) {
                this.deliveryMethod = deliveryMethod;
            }

            public String getDeliveryMethod() {
                return deliveryMethod;
            }

            public void setConsigneeProvince(String consigneeProvince) {
                this.consigneeProvince = consigneeProvince;
            }

            public String getConsigneeProvince() {
                return consigneeProvince;
            }

            public void setConsigneeCity(String consigneeCity) {
                this.consigneeCity = consigneeCity;
            }

            public String getConsigneeCity() {
                return consigneeCity;
            }

            public void setConsigneeCounty(String consigneeCounty) {
                this.consigneeCounty = consigneeCounty;
            }

            public String getConsigneeCounty() {
                return consigneeCounty;
            }

            public void setConsigneeDetail(String consigneeDetail) {
                this.consigneeDetail = consigneeDetail;
            }

            public String getConsigneeDetail() {
                return consigneeDetail;
            }

            public void setConsigneeName(String consigneeName) {
                this.consigneeName = consigneeName;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public void setConsigneeMobile(String consigneeMobile) {
                this.consigneeMobile = consigneeMobile;
            }

            public String getConsigneeMobile() {
                return consigneeMobile;
            }

            public void setFlowPrice(double flowPrice) {
                this.flowPrice = flowPrice;
            }

            /**
             * Returns the stored amount only; it is not recomputed from goodsPrice, freightPrice,
             * discountPrice, couponPrice or updatePrice.
             */
            public double getFlowPrice() {
                return flowPrice;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public double getUpdatePrice() {
                return updatePrice;
            }

            public void setUpdatePrice(double updatePrice) {
                this.updatePrice = updatePrice;
            }

            public void setLogisticsNo(String logisticsNo) {
                this.logisticsNo = logisticsNo;
            }

            public String getLogisticsNo() {
                return logisticsNo;
            }

            public void setLogisticsCode(String logisticsCode) {
                this.logisticsCode = logisticsCode;
            }

            public String getLogisticsCode() {
                return logisticsCode;
            }

            public void setLogisticsName(String logisticsName) {
                this.logisticsName = logisticsName;
            }

            public String getLogisticsName() {
                return logisticsName;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getWeight() {
                return weight;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getRemark() {
                return remark;
            }

            public void setCancelReason(String cancelReason) {
                this.cancelReason = cancelReason;
            }

            public String getCancelReason() {
                return cancelReason;
            }

            public void setCompleteTime(String completeTime) {
                this.completeTime = completeTime;
            }

            public String getCompleteTime() {
                return completeTime;
            }

            public void setLogisticsTime(String logisticsTime) {
                this.logisticsTime = logisticsTime;
            }

            public String getLogisticsTime() {
                return logisticsTime;
            }

            public void setPayOrderNo(String payOrderNo) {
                this.payOrderNo = payOrderNo;
            }

            public String getPayOrderNo() {
                return payOrderNo;
            }

            public void setClientType(String clientType) {
                this.clientType = clientType;
            }

            public String getClientType() {
                return clientType;
            }

            public void setNeedReceipt(String needReceipt) {
                this.needReceipt = needReceipt;
            }

            public String getNeedReceipt() {
                return needReceipt;
            }

            public void setParentOrderSn(String parentOrderSn) {
                this.parentOrderSn = parentOrderSn;
            }

            public String getParentOrderSn() {
                return parentOrderSn;
            }

            public void setPromotionId(String promotionId) {
                this.promotionId = promotionId;
            }

            public String getPromotionId() {
                return promotionId;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderPromotionType(String orderPromotionType) {
                this.orderPromotionType = orderPromotionType;
            }

            public String getOrderPromotionType() {
                return orderPromotionType;
            }

            public void setPriceDetail(String priceDetail) {
                this.priceDetail = priceDetail;
            }

            public String getPriceDetail() {
                return priceDetail;
            }

            public void setCanReturn(String canReturn) {
                this.canReturn = canReturn;
            }

            public String getCanReturn() {
                return canReturn;
            }

            public void setVerificationCode(String verificationCode) {
                this.verificationCode = verificationCode;
            }

            public String getVerificationCode() {
                return verificationCode;
            }

            public void setUseMemberCouponId(String useMemberCouponId) {
                this.useMemberCouponId = useMemberCouponId;
            }

            public String getUseMemberCouponId() {
                return useMemberCouponId;
            }

            public void setPromotePhoneNumber(String promotePhoneNumber) {
                this.promotePhoneNumber = promotePhoneNumber;
            }

            public String getPromotePhoneNumber() {
                return promotePhoneNumber;
            }

            public void setPriceDetailDTO(PriceDetailDTO priceDetailDTO) {
                this.priceDetailDTO = priceDetailDTO;
            }

            /**
             * Null until setPriceDetailDTO is called, so nested reads such as
             * getPriceDetailDTO().getFlowPrice() need a null check.
             */
            public PriceDetailDTO getPriceDetailDTO() {
                return priceDetailDTO;
            }

            /**
             * A different type from OrderItems.PriceDetailDTO despite the same simple name, so an
             * instance of one cannot be assigned where the other is expected. Here payPoint,
             * siteCouponPoint and the three commission fields are int, so fractional values cannot
             * be kept: a caller holding 2.5 must cast, and (int) 2.5 stores 2.
             */
            public class PriceDetailDTO implements Serializable {
                /**
                 * An int field, whereas the item-level DTO stores the same name as a double.
                 * Copying from item level to order level needs an explicit narrowing cast.
                 */
                private int payPoint;
                private double freightPrice;
                private double goodsPrice;
                private double couponPrice;
                private int siteCouponPoint;
                private double siteCouponPrice;
                private double billPrice;
                /**
                 * Whole numbers only in this order-level DTO. The corresponding item-level field
                 * is a double.
                 */
                private int distributionCommission;
                private int siteCouponCommission;
                private int platFormCommission;
                private int platFormCommissionPoint;
                private double discountPrice;
                private double originalPrice;
                /**
                 * The promotion list is kept by reference and is null until set; getJoinPromotion
                 * returns that same instance.
                 */
                private List<String> joinPromotion;
                private double flowPrice;
                private double settlementPrice;
                private double updatePrice;

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(double originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public double getFreightPrice() {
                    return freightPrice;
                }

                public void setFreightPrice(double freightPrice) {
                    this.freightPrice = freightPrice;
                }

                public int getPayPoint() {
                    return payPoint;
                }

                public void setPayPoint(int payPoint) {
                    this.payPoint = payPoint;
                }

                public double getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(double discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public double getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(double couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public int getDistributionCommission() {
                    return distributionCommission;
                }

                public void setDistributionCommission(int distributionCommission) {
                    this.distributionCommission = distributionCommission;
                }

                public int getPlatFormCommissionPoint() {
                    return platFormCommissionPoint;
                }

                public void setPlatFormCommissionPoint(int platFormCommissionPoint) {
                    this.platFormCommissionPoint = platFormCommissionPoint;
                }

                public int getPlatFormCommission() {
                    return platFormCommission;
                }

                public void setPlatFormCommission(int platFormCommission) {
                    this.platFormCommission = platFormCommission;
                }

                public double getSiteCouponPrice() {
                    return siteCouponPrice;
                }

                public void setSiteCouponPrice(double siteCouponPrice) {
                    this.siteCouponPrice = siteCouponPrice;
                }

                public int getSiteCouponPoint() {
                    return siteCouponPoint;
                }

                public void setSiteCouponPoint(int siteCouponPoint) {
                    this.siteCouponPoint = siteCouponPoint;
                }

                public int getSiteCouponCommission() {
                    return siteCouponCommission;
                }

                public void setSiteCouponCommission(int siteCouponCommission) {
                    this.siteCouponCommission = siteCouponCommission;
                }

                public double getUpdatePrice() {
                    return updatePrice;
                }

                public void setUpdatePrice(double updatePrice) {
                    this.updatePrice = updatePrice;
                }

                public double getFlowPrice() {
                    return flowPrice;
                }

                /**
                 * Stores only this DTO's own flowPrice. The Order's flowPrice field is separate
                 * and is not updated by this call.
                 */
                public void setFlowPrice(double flowPrice) {
                    this.flowPrice = flowPrice;
                }

                public double getSettlementPrice() {
                    return settlementPrice;
                }

                public void setSettlementPrice(double settlementPrice) {
                    this.settlementPrice = settlementPrice;
                }

                public double getBillPrice() {
                    return billPrice;
                }

                public void setBillPrice(double billPrice) {
                    this.billPrice = billPrice;
                }

                public List<String> getJoinPromotion() {
                    return joinPromotion;
                }

                public void setJoinPromotion(List<String> joinPromotion) {
                    this.joinPromotion = joinPromotion;
                }

            }

        }


        /**
         * Inner class of Data, so each log entry is created as data.new OrderLogs() and carries a
         * hidden reference to its Data. Every entry stores its own field values independently of
         * the Order.
         */
        public class OrderLogs implements Serializable {
            private String id;
            /**
             * Not checked against Order.sn, so an entry may carry any order number, including
             * null.
             */
            private String orderSn;
            private String createBy;
            /**
             * Kept as text with no parsing. Any ordering or date comparison is left to the caller.
             */
            private String createTime;
            private String operatorId;
            private String operatorType;
            private String operatorName;
            /**
             * Free text stored as received; null when never set.
             */
            private String message;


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

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOperatorId(String operatorId) {
                this.operatorId = operatorId;
            }

            public String getOperatorId() {
                return operatorId;
            }

            public void setOperatorType(String operatorType) {
                this.operatorType = operatorType;
            }

            public String getOperatorType() {
                return operatorType;
            }

            public void setOperatorName(String operatorName) {
                this.operatorName = operatorName;
            }

            public String getOperatorName() {
                return operatorName;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }

        }

        /**
         * Inner class of Data holding eight independent booleans. Each is false until its setter
         * is called, so a freshly created instance returns false from every getter.
         */
        public class AllowOperationVO implements Serializable {
            private boolean cancel;
            private boolean pay;
            private boolean ship;
            private boolean rog;
            private boolean showLogistics;
            private boolean editConsignee;
            private boolean editPrice;
            private boolean take;

            public void setCancel(boolean cancel) {
                this.cancel = cancel;
            }

            /**
             * Returns the field directly; a false result can mean either an explicit false or a
             * flag that was never set.
             */
            public boolean getCancel() {
                return cancel;
            }

            public void setPay(boolean pay) {
                this.pay = pay;
            }

            public boolean getPay() {
                return pay;
            }

            public void setShip(boolean ship) {
                this.ship = ship;
            }

            public boolean getShip() {
                return ship;
            }

            public void setRog(boolean rog) {
                this.rog = rog;
            }

            public boolean getRog() {
                return rog;
            }

            public void setShowLogistics(boolean showLogistics) {
                this.showLogistics = showLogistics;
            }

            public boolean getShowLogistics() {
                return showLogistics;
            }

            public void setEditConsignee(boolean editConsignee) {
                this.editConsignee = editConsignee;
            }

            public boolean getEditConsignee() {
                return editConsignee;
            }

            public void setEditPrice(boolean editPrice) {
                this.editPrice = editPrice;
            }

            public boolean getEditPrice() {
                return editPrice;
            }

            public void setTake(boolean take) {
                this.take = take;
            }

            public boolean getTake() {
                return take;
            }

        }

        /**
         * Inner class of Data, created as data.new OrderItems() and holding a hidden reference to
         * that Data. Serializing one line also writes the Data and the bean above it.
         */
        public class OrderItems implements Serializable {
            private String id;
            private String createBy;
            private String updateBy;
            private String updateTime;
            private boolean deleteFlag;
            private String orderSn;
            private String sn;
            /**
             * unitPrice and subTotal are stored separately, and nothing multiplies unitPrice by
             * num. With unitPrice 2.5 and num 4, getSubTotal still returns whatever was set, not
             * 10.0.
             */
            private double unitPrice;
            private double subTotal;
            private String goodsId;
            private String skuId;
            /**
             * An int count, unlike the String goodsNum on Order. It is 0 until setNum is called.
             */
            private int num;
            private String tradeSn;
            private String image;
            private String goodsName;
            private String simpleSpecs;
            private String createTime;
            private String expirationDate;
            private String manufacturer;
            private String categoryId;
            private String snapshotId;
            private String specs;
            private String promotionType;
            private String promotionId;
            private double goodsPrice;
            private double flowPrice;
            private String commentStatus;
            private String afterSaleStatus;
            private String priceDetail;
            private String complainStatus;
            private String complainId;
            /**
             * Not checked against num, so the stored return count may be larger than the ordered
             * count or negative.
             */
            private int returnGoodsNumber;
            /**
             * Object-typed like the outbound fields on Order. It may be null or any type, and it
             * must be Serializable at runtime for Java serialization to succeed.
             */
            private Object outboundNum;
            /**
             * Holds the item-level DTO type, whose numeric fields are all doubles, not the
             * order-level one.
             */
            private PriceDetailDTO priceDetailDTO;
            private int nus;
            /**
             * Defaults to 0 when never set; it is stored without relation to num.
             */
            private int pack;
            /**
             * The field name starts with is. Its accessors isChecked and setChecked follow bean
             * naming and expose the property as checked, so field-based and property-based naming
             * give different keys.
             */
            private boolean isChecked;

            /**
             * Under bean naming this getter defines a property called checked, not isChecked.
             */
            public boolean isChecked() {
                return isChecked;
            }

            /**
             * The parameter name differs from the field name, so the plain assignment needs no
             * this qualifier to reach the field.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public Object getOutboundNum() {
                return outboundNum;
            }

            public void setOutboundNum(Object outboundNum) {
                this.outboundNum = outboundNum;
            }

            // Mirrors num; the nus field itself is never read.
            public int getNus() {
                return num;
            }

            public void setNus(int nus) {
                this.nus = num;
            }

            public int getPack() {
                return pack;
            }

            public void setPack(int pack) {
                this.pack = pack;
            }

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

            /**
             * Returns the same field as isDeleteFlag below, so both readers always agree.
             */
            public boolean getDeleteFlag() {
                return deleteFlag;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getSn() {
                return sn;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setSubTotal(double subTotal) {
                this.subTotal = subTotal;
            }

            /**
             * Returns the stored amount only; it is never recomputed from unitPrice and num.
             */
            public double getSubTotal() {
                return subTotal;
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

            public void setNum(int num) {
                this.num = num;
            }

            public int getNum() {
                return num;
            }

            public void setTradeSn(String tradeSn) {
                this.tradeSn = tradeSn;
            }

            public String getTradeSn() {
                return tradeSn;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getImage() {
                return image;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setSimpleSpecs(String simpleSpecs) {
                this.simpleSpecs = simpleSpecs;
            }

            public String getSimpleSpecs() {
                return simpleSpecs;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Second reader of deleteFlag, present alongside getDeleteFlag; both yield the same
             * value.
             */
            public boolean isDeleteFlag() {
                return deleteFlag;
            }

            /**
             * Kept as an unparsed string. Any date comparison needs a parse by the caller.
             */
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

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setSnapshotId(String snapshotId) {
                this.snapshotId = snapshotId;
            }

            public String getSnapshotId() {
                return snapshotId;
            }

            public void setSpecs(String specs) {
                this.specs = specs;
            }

            public String getSpecs() {
                return specs;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }

            public String getPromotionType() {
                return promotionType;
            }

            public void setPromotionId(String promotionId) {
                this.promotionId = promotionId;
            }

            public String getPromotionId() {
                return promotionId;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setFlowPrice(double flowPrice) {
                this.flowPrice = flowPrice;
            }

            public double getFlowPrice() {
                return flowPrice;
            }

            public void setCommentStatus(String commentStatus) {
                this.commentStatus = commentStatus;
            }

            public String getCommentStatus() {
                return commentStatus;
            }

            public void setAfterSaleStatus(String afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }

            public String getAfterSaleStatus() {
                return afterSaleStatus;
            }

            public void setPriceDetail(String priceDetail) {
                this.priceDetail = priceDetail;
            }

            public String getPriceDetail() {
                return priceDetail;
            }

            public void setComplainStatus(String complainStatus) {
                this.complainStatus = complainStatus;
            }

            public String getComplainStatus() {
                return complainStatus;
            }

            public void setComplainId(String complainId) {
                this.complainId = complainId;
            }

            public String getComplainId() {
                return complainId;
            }

            public void setReturnGoodsNumber(int returnGoodsNumber) {
                this.returnGoodsNumber = returnGoodsNumber;
            }

            /**
             * Returns the stored count as set, with no cap at num.
             */
            public int getReturnGoodsNumber() {
                return returnGoodsNumber;
            }

            public void setPriceDetailDTO(PriceDetailDTO priceDetailDTO) {
                this.priceDetailDTO = priceDetailDTO;
            }

            public PriceDetailDTO getPriceDetailDTO() {
                return priceDetailDTO;
            }

            /**
             * Inner class of OrderItems, so it carries a hidden reference to its item line. Unlike
             * Order.PriceDetailDTO, every numeric field here, including payPoint and the
             * commission fields, is a double, so a value such as 2.5 is kept as is.
             */
            public class PriceDetailDTO implements Serializable {
                /**
                 * A double here but an int in the order-level DTO. Moving this value up to order
                 * level loses any fraction, for example 2.5 becomes 2 under an int cast.
                 */
                private double payPoint;
                private double freightPrice;
                private double goodsPrice;
                private double couponPrice;
                private double siteCouponPoint;
                private double siteCouponPrice;
                private double billPrice;
                private double distributionCommission;
                private double siteCouponCommission;
                private double platFormCommission;
                private double platFormCommissionPoint;
                private double discountPrice;
                private double originalPrice;
                /**
                 * Stored by reference and null until set, as in the order-level DTO.
                 */
                private List<String> joinPromotion;
                private double flowPrice;
                private double settlementPrice;
                private double updatePrice;

                public double getOriginalPrice() {
                    return originalPrice;
                }

                public void setOriginalPrice(double originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(double goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public double getFreightPrice() {
                    return freightPrice;
                }

                public void setFreightPrice(double freightPrice) {
                    this.freightPrice = freightPrice;
                }

                public double getPayPoint() {
                    return payPoint;
                }

                public void setPayPoint(double payPoint) {
                    this.payPoint = payPoint;
                }

                public double getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(double discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public double getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(double couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public double getDistributionCommission() {
                    return distributionCommission;
                }

                public void setDistributionCommission(double distributionCommission) {
                    this.distributionCommission = distributionCommission;
                }

                public double getPlatFormCommissionPoint() {
                    return platFormCommissionPoint;
                }

                public void setPlatFormCommissionPoint(double platFormCommissionPoint) {
                    this.platFormCommissionPoint = platFormCommissionPoint;
                }

                public double getPlatFormCommission() {
                    return platFormCommission;
                }

                public void setPlatFormCommission(double platFormCommission) {
                    this.platFormCommission = platFormCommission;
                }

                public double getSiteCouponPrice() {
                    return siteCouponPrice;
                }

                public void setSiteCouponPrice(double siteCouponPrice) {
                    this.siteCouponPrice = siteCouponPrice;
                }

                public double getSiteCouponPoint() {
                    return siteCouponPoint;
                }

                public void setSiteCouponPoint(double siteCouponPoint) {
                    this.siteCouponPoint = siteCouponPoint;
                }

                public double getSiteCouponCommission() {
                    return siteCouponCommission;
                }

                public void setSiteCouponCommission(double siteCouponCommission) {
                    this.siteCouponCommission = siteCouponCommission;
                }

                public double getUpdatePrice() {
                    return updatePrice;
                }

                public void setUpdatePrice(double updatePrice) {
                    this.updatePrice = updatePrice;
                }

                public double getFlowPrice() {
                    return flowPrice;
                }

                public void setFlowPrice(double flowPrice) {
                    this.flowPrice = flowPrice;
                }

                public double getSettlementPrice() {
                    return settlementPrice;
                }

                public void setSettlementPrice(double settlementPrice) {
                    this.settlementPrice = settlementPrice;
                }

                public double getBillPrice() {
                    return billPrice;
                }

                public void setBillPrice(double billPrice) {
                    this.billPrice = billPrice;
                }

                /**
                 * Returns the stored list instance, so edits made through the result change this
                 * DTO.
                 */
                public List<String> getJoinPromotion() {
                    return joinPromotion;
                }

                public void setJoinPromotion(List<String> joinPromotion) {
                    this.joinPromotion = joinPromotion;
                }
            }

        }


    }

}
