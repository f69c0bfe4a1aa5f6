/*
 * Holds a cart listing as a tree of plain mutable objects: an outer holder with a success flag,
 * message, code and timestamp wraps one Data object, which carries cart lines, invalid lines,
 * promotion groups, a price summary and a purchaser address. Members are fields with getters and
 * setters, plus a single toString, so values move only by callers setting them and reading them
 * back; nothing is computed, validated or copied. Every nested type is a non-static inner class,
 * so each instance must be created through an enclosing instance, for example bean.new Data() and
 * then data.new SkuList(). Several nested types share a simple name but are distinct classes whose
 * same-named fields sometimes differ in type, and Java resolves each use to the innermost
 * declaration in scope.
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.bean;

import java.util.List;

/**
 * Outer holder around one Data payload; it has no constructor logic and no checks, so a freshly
 * created instance has success false, code 0, timestamp 0 and msg and data null until the setters
 * run.
 */
public class CartListBean {
    /**
     * Primitive, so an instance that never had setSuccess called reports false rather than an
     * absent value; callers cannot tell "not set" from "set to false".
     */
    private boolean success;
    private String msg;
    /**
     * Stored as given with no range check; 0 is also the default when nothing was set, so a zero
     * here does not prove that a value was ever supplied.
     */
    private int code;
    /**
     * Kept as a raw long; nothing in this class converts, formats or compares it, so whatever unit
     * the producer used passes through unchanged.
     */
    private long timestamp;
    /**
     * Null until setData runs, so any chain such as getData().getSkuList() needs a null check
     * first.
     */
    private Data data;


    public void setSuccess(boolean success) {
        this.success = success;
    }
    /**
     * Uses a get prefix for a boolean rather than is; it reads the same field that setSuccess
     * writes and returns false when setSuccess was never called.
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

    /**
     * Stores the reference as given, so later changes made through the caller's Data object are
     * visible here and null is accepted. Because Data is an inner class, each Data instance also
     * holds a hidden reference to the CartListBean used to create it, which need not be the bean
     * it is later set on.
     */
    public void setData(Data data) {
        this.data = data;
    }
    public Data getData() {
        return data;
    }

    /**
     * Cart payload: the list of cart lines, lines that could not be used, promotion groups with
     * their own lines, one price summary, a purchaser address and several counters. Being
     * non-static, it needs an enclosing CartListBean to be created, and each of its own nested
     * types in turn needs a Data instance or a deeper enclosing object.
     */
    public class Data {
        private String parentOrderSn;
        private String cartTypeEnum;
        private String purchaserId;
        /**
         * A single String, not a list: the coupon lists on the line objects are typed lists, but
         * this one is kept as whatever text was set, and no parsing happens in this class.
         */
        private String couponList;
        private String couponId;
        /**
         * Element type resolves to Data.InvalidSkuList, whose promotion, gift and coupon members
         * are plain strings rather than the structured objects held by Data.SkuList.
         */
        private java.util.List<InvalidSkuList> invalidSkuList;
        private String sn;
        /**
         * Null until setPurchaserAddress runs; the address object is an inner class of Data, so it
         * is created with data.new PurchaserAddress().
         */
        private PurchaserAddress purchaserAddress;
        private String memberName;
        /**
         * Resolves to Data.PriceDetailDTO, where every price is a double; the type of the same
         * name inside SpecifyPromotions is a different class with some int fields, so the two
         * cannot be assigned to each other.
         */
        private PriceDetailDTO priceDetailDTO;
        private String memberId;
        /**
         * Counters are stored independently of skuList: nothing here recomputes checkedKinds,
         * kinds, pieces or checkedPieces, so after skuList is edited these keep their old values
         * until they are set again.
         */
        private int checkedKinds;
        private String memberCoupon;
        /**
         * Element type resolves to Data.SpecifyPromotions, each of which carries its own line
         * list, price summary, gifts and coupons.
         */
        private java.util.List<SpecifyPromotions> specifyPromotions;
        private String purchaserName;
        private String clientType;
        private int pieces;
        private int checkedPieces;
        /**
         * Resolves to Data.SkuList, not the SkuList nested inside SpecifyPromotions; the two
         * classes share a name but are unrelated types, so a line taken from a promotion group
         * cannot be added to this list without copying its fields.
         */
        private java.util.List<SkuList> skuList;
        private String tips;
        /**
         * Boxed Boolean, unlike the primitive flags elsewhere, so it can be null as well as true
         * or false; null is what an instance holds before setSettleable is called.
         */
        private Boolean settleable;

        /**
         * Returns null when nothing was set; writing if (data.getSettleable()) unboxes that null
         * and throws NullPointerException, while Boolean.TRUE.equals(data.getSettleable()) treats
         * null as false.
         */
        public Boolean getSettleable() {
            return settleable;
        }

        /**
         * Accepts null, which clears the flag back to the unset state rather than to false.
         */
        public void setSettleable(Boolean settleable) {
            this.settleable = settleable;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Declared below the accessors; field position inside a class has no effect on access, and
         * like the other counters it defaults to 0.
         */
        private int kinds;

        public void setSn(String sn) {
            this.sn = sn;
        }
        public String getSn() {
            return sn;
        }

        public void setParentOrderSn(String parentOrderSn) {
            this.parentOrderSn = parentOrderSn;
        }
        public String getParentOrderSn() {
            return parentOrderSn;
        }

        /**
         * Keeps the caller's list object itself, so adding or removing elements through either
         * reference changes what getSkuList returns; passing null is accepted and getSkuList then
         * returns null.
         */
        public void setSkuList(java.util.List<SkuList> skuList) {
            this.skuList = skuList;
        }
        public java.util.List<SkuList> getSkuList() {
            return skuList;
        }

        /**
         * Same reference rule as setSkuList: the given list is stored as-is, and the elements must
         * be Data.SpecifyPromotions instances, created through a Data object.
         */
        public void setSpecifyPromotions(java.util.List<SpecifyPromotions> specifyPromotions) {
            this.specifyPromotions = specifyPromotions;
        }
        public java.util.List<SpecifyPromotions> getSpecifyPromotions() {
            return specifyPromotions;
        }

        /**
         * Stores the given list without copying; its elements must be Data.InvalidSkuList
         * instances, which are built with data.new InvalidSkuList().
         */
        public void setInvalidSkuList(java.util.List<InvalidSkuList> invalidSkuList) {
            this.invalidSkuList = invalidSkuList;
        }
        public java.util.List<InvalidSkuList> getInvalidSkuList() {
            return invalidSkuList;
        }

        /**
         * Only Data.PriceDetailDTO is accepted here; an instance is created with data.new
         * PriceDetailDTO() and is stored by reference.
         */
        public void setPriceDetailDTO(PriceDetailDTO priceDetailDTO) {
            this.priceDetailDTO = priceDetailDTO;
        }
        public PriceDetailDTO getPriceDetailDTO() {
            return priceDetailDTO;
        }

        /**
         * Plain store with no comparison against skuList, so a value that disagrees with the list
         * size, or a negative one, is kept as given.
         */
        public void setKinds(int kinds) {
            this.kinds = kinds;
        }
        public int getKinds() {
            return kinds;
        }

        /**
         * Stored independently of the num values on the lines; setting pieces does not change any
         * SkuList entry and editing lines does not change pieces.
         */
        public void setPieces(int pieces) {
            this.pieces = pieces;
        }
        public int getPieces() {
            return pieces;
        }

        /**
         * Accepted as given; nothing checks that checkedKinds stays at or below kinds.
         */
        public void setCheckedKinds(int checkedKinds) {
            this.checkedKinds = checkedKinds;
        }
        public int getCheckedKinds() {
            return checkedKinds;
        }

        /**
         * Accepted as given; nothing checks that checkedPieces stays at or below pieces.
         */
        public void setCheckedPieces(int checkedPieces) {
            this.checkedPieces = checkedPieces;
        }
        public int getCheckedPieces() {
            return checkedPieces;
        }

        /**
         * Held as a String even though the name suggests an enumeration; any text, including null,
         * is accepted and nothing here compares it against a fixed set of values.
         */
        public void setCartTypeEnum(String cartTypeEnum) {
            this.cartTypeEnum = cartTypeEnum;
        }
        public String getCartTypeEnum() {
            return cartTypeEnum;
        }
        public void setCouponList(String couponList) {
            this.couponList = couponList;
        }
        public String getCouponList() {
            return couponList;
        }
        /**
         * Kept as a String independent of couponList and memberCoupon; setting one does not update
         * the others.
         */
        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }
        public String getCouponId() {
            return couponId;
        }
        public void setMemberCoupon(String memberCoupon) {
            this.memberCoupon = memberCoupon;
        }
        public String getMemberCoupon() {
            return memberCoupon;
        }
        /**
         * Returns null until setPurchaserAddress has run, so callers reading address parts need a
         * null check first.
         */
        public PurchaserAddress getPurchaserAddress() {
            return purchaserAddress;
        }
        public void setPurchaserAddress(PurchaserAddress purchaserAddress) {
            this.purchaserAddress = purchaserAddress;
        }
        /**
         * Free text with no check against known values; null is accepted.
         */
        public void setClientType(String clientType) {
            this.clientType = clientType;
        }
        public String getClientType() {
            return clientType;
        }
        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }
        public String getMemberName() {
            return memberName;
        }
        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
        public String getMemberId() {
            return memberId;
        }
        public void setPurchaserName(String purchaserName) {
            this.purchaserName = purchaserName;
        }
        public String getPurchaserName() {
            return purchaserName;
        }
        public void setPurchaserId(String purchaserId) {
            this.purchaserId = purchaserId;
        }
        public String getPurchaserId() {
            return purchaserId;
        }

        /**
         * Price summary for the whole cart, every field a double; no field is derived from the
         * others, so flowPrice is whatever was set and does not change when goodsPrice,
         * discountPrice or the other prices are updated.
         */
        public class PriceDetailDTO {
            /**
             * Doubles are binary floating point, so a total computed from these values can carry
             * rounding noise, e.g. 0.1 + 0.2 evaluates to 0.30000000000000004; round before
             * display or exact comparison.
             */
            private double originalPrice;
            private double goodsPrice;
            private double discountPrice;
            private double freightPrice;
            private double couponPrice;
            private double updatePrice;
            /**
             * Default 0.0 when never set, which cannot be told apart from a genuine zero amount.
             */
            private double flowPrice;

            /**
             * Plain store; negative values and NaN are accepted since nothing checks the range.
             */
            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }
            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }
            public double getGoodsPrice() {
                return goodsPrice;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }
            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public double getFreightPrice() {
                return freightPrice;
            }
            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }

            public double getCouponPrice() {
                return couponPrice;
            }
            public void setCouponPrice(double couponPrice) {
                this.couponPrice = couponPrice;
            }

            public double getUpdatePrice() {
                return updatePrice;
            }
            public void setUpdatePrice(double updatePrice) {
                this.updatePrice = updatePrice;
            }

            /**
             * Not recomputed from the other prices; callers that change the parts must set this
             * separately if they want it to agree.
             */
            public void setFlowPrice(double flowPrice) {
                this.flowPrice = flowPrice;
            }
            public double getFlowPrice() {
                return flowPrice;
            }

        }

        /**
         * A cart line that was rejected or could not be used: it has the same sn, num, checked and
         * errorMessage fields as Data.SkuList, but promotion is a String and the gift and coupon
         * lists hold Strings instead of structured objects.
         */
        public class InvalidSkuList {
            private String sn;
            /**
             * Resolves to InvalidSkuList.GoodsSku, a class distinct from the GoodsSku types nested
             * in both SkuList classes even though the fields share names.
             */
            private GoodsSku goodsSku;
            private int num;
            /**
             * Primitive, so false both when never set and when set false; this class offers only
             * getChecked, while both SkuList classes also have isChecked.
             */
            private boolean checked;
            /**
             * Free text stored as given; null means nothing was set, and no logic here links it to
             * checked or num.
             */
            private String errorMessage;
            /**
             * A String here, while the matching member on Data.SkuList and
             * SpecifyPromotions.SkuList is a Promotion object; moving data between them needs
             * explicit conversion.
             */
            private String promotion;
            /**
             * List of Strings, not of GiftList objects as on the SkuList classes; null until
             * setGiftList runs.
             */
            private java.util.List<String> giftList;
            /**
             * List of Strings, not of CouponList objects as on the SkuList classes; null until
             * setCouponList runs.
             */
            private java.util.List<String> couponList;

            public void setSn(String sn) {
                this.sn = sn;
            }
            public String getSn() {
                return sn;
            }

            /**
             * Accepts only InvalidSkuList.GoodsSku, created through an InvalidSkuList instance
             * with line.new GoodsSku().
             */
            public void setGoodsSku(GoodsSku goodsSku) {
                this.goodsSku = goodsSku;
            }
            public GoodsSku getGoodsSku() {
                return goodsSku;
            }

            /**
             * Stored without any bound; zero and negative counts are kept as given.
             */
            public void setNum(int num) {
                this.num = num;
            }
            public int getNum() {
                return num;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
            public boolean getChecked() {
                return checked;
            }

            public void setErrorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
            }
            public String getErrorMessage() {
                return errorMessage;
            }

            public void setPromotion(String promotion) {
                this.promotion = promotion;
            }
            public String getPromotion() {
                return promotion;
            }

            /**
             * Stores the list reference, so later changes through the caller's list show up in
             * getGiftList.
             */
            public void setGiftList(java.util.List<String> giftList) {
                this.giftList = giftList;
            }
            public java.util.List<String> getGiftList() {
                return giftList;
            }

            public void setCouponList(java.util.List<String> couponList) {
                this.couponList = couponList;
            }
            public java.util.List<String> getCouponList() {
                return couponList;
            }

            /**
             * Product data for an invalid line; its fields mirror the GoodsSku classes inside both
             * SkuList classes, but limitNum is a String here and the classes are not
             * interchangeable, so copying requires setting each field.
             */
            public class GoodsSku {
                private String id;
                private String goodsId;
                private String simpleSpecs;
                private String goodsName;
                private String categoryPath;
                private String goodsUnit;
                private String intro;
                /**
                 * originalPrice and price are independent doubles; nothing enforces any relation
                 * between them or checks them against quantity or buyCount.
                 */
                private double originalPrice;
                private double price;
                /**
                 * quantity and buyCount are primitive ints defaulting to 0 and are stored without
                 * bounds or cross-checks.
                 */
                private int quantity;
                private int buyCount;
                private String limitMode;
                /**
                 * Kept as a String in this class but as an int in Data.SkuList.GoodsSku;
                 * converting with Integer.parseInt throws NumberFormatException for null or
                 * non-numeric text, so a copy between the two needs that case handled.
                 */
                private String limitNum;
                private String original;
                /**
                 * Primitive int defaulting to 0; no unit or range is applied here.
                 */
                private int pack;
                private String manufacturer;
                private String classification;
                private String place;
                private String dosageForm;
                private String prescriptionDrugType;
                private String medicalInsuranceType;
                private String usage;
                private String batchId;
                /**
                 * A plain String with no date parsing or format check, so comparisons on it are
                 * textual, not chronological.
                 */
                private String expirationDate;
                private String identifier;
                private String barCode;
                private String mnemonicCode;

                /**
                 * Despite the name this is one String, not a list; any structure inside it is not
                 * interpreted by this class.
                 */
                private String promotionList;

                public void setId(String id) {
                    this.id = id;
                }
                public String getId() {
                    return id;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }
                public String getGoodsId() {
                    return goodsId;
                }

                public void setSimpleSpecs(String simpleSpecs) {
                    this.simpleSpecs = simpleSpecs;
                }
                public String getSimpleSpecs() {
                    return simpleSpecs;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }
                public String getGoodsName() {
                    return goodsName;
                }

                public void setCategoryPath(String categoryPath) {
                    this.categoryPath = categoryPath;
                }
                public String getCategoryPath() {
                    return categoryPath;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }
                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }
                public String getIntro() {
                    return intro;
                }

                public void setOriginalPrice(double originalPrice) {
                    this.originalPrice = originalPrice;
                }
                public double getOriginalPrice() {
                    return originalPrice;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
                public double getPrice() {
                    return price;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }
                public int getQuantity() {
                    return quantity;
                }

                public void setBuyCount(int buyCount) {
                    this.buyCount = buyCount;
                }
                public int getBuyCount() {
                    return buyCount;
                }

                public void setLimitMode(String limitMode) {
                    this.limitMode = limitMode;
                }
                public String getLimitMode() {
                    return limitMode;
                }

                /**
                 * Takes a String, so a numeric limit must be converted to text by the caller; the
                 * int-typed setter of the same name lives only in Data.SkuList.GoodsSku.
                 */
                public void setLimitNum(String limitNum) {
                    this.limitNum = limitNum;
                }
                public String getLimitNum() {
                    return limitNum;
                }

                public void setOriginal(String original) {
                    this.original = original;
                }
                public String getOriginal() {
                    return original;
                }

                public void setPack(int pack) {
                    this.pack = pack;
                }
                public int getPack() {
                    return pack;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }
                public String getManufacturer() {
                    return manufacturer;
                }

                public void setClassification(String classification) {
                    this.classification = classification;
                }
                public String getClassification() {
                    return classification;
                }

                public void setPlace(String place) {
                    this.place = place;
                }
                public String getPlace() {
                    return place;
                }

                public void setDosageForm(String dosageForm) {
                    this.dosageForm = dosageForm;
                }
                public String getDosageForm() {
                    return dosageForm;
                }

                public void setPrescriptionDrugType(String prescriptionDrugType) {
                    this.prescriptionDrugType = prescriptionDrugType;
                }
                public String getPrescriptionDrugType() {
                    return prescriptionDrugType;
                }

                public void setMedicalInsuranceType(String medicalInsuranceType) {
                    this.medicalInsuranceType = medicalInsuranceType;
                }
                public String getMedicalInsuranceType() {
                    return medicalInsuranceType;
                }

                public void setUsage(String usage) {
                    this.usage = usage;
                }
                public String getUsage() {
                    return usage;
                }

                public void setBatchId(String batchId) {
                    this.batchId = batchId;
                }
                public String getBatchId() {
                    return batchId;
                }

                public String getExpirationDate() {
                    return expirationDate;
                }
                /**
                 * Stores the text as given; no validation that it is a date.
                 */
                public void setExpirationDate(String expirationDate) {
                    this.expirationDate = expirationDate;
                }

                public void setIdentifier(String identifier) {
                    this.identifier = identifier;
                }
                public String getIdentifier() {
                    return identifier;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }
                public String getBarCode() {
                    return barCode;
                }

                public void setMnemonicCode(String mnemonicCode) {
                    this.mnemonicCode = mnemonicCode;
                }
                public String getMnemonicCode() {
                    return mnemonicCode;
                }

                public void setPromotionList(String promotionList) {
                    this.promotionList = promotionList;
                }
                public String getPromotionList() {
                    return promotionList;
                }

            }
        }

        /**
         * A promotion group: promotion metadata and timing, its own price summary, a list of rule
         * Strings and its own cart lines. Inside this class the simple names PriceDetailDTO,
         * SkuList, GiftList and CouponList resolve to the classes nested here, not to the
         * same-named types directly under Data.
         */
        public class SpecifyPromotions {
            private String promotionId;
            private String promotionType;
            private String title;
            /**
             * startTime and endTime are raw longs with no unit conversion and no check that
             * startTime precedes endTime.
             */
            private long startTime;
            private long endTime;
            /**
             * An int, while distanceEndTime is a long, so this field only holds values up to
             * 2,147,483,647; a value such as 3,000,000,000 fits distanceEndTime but not this
             * field.
             */
            private int distanceStartTime;
            private long distanceEndTime;
            /**
             * Resolves to SpecifyPromotions.PriceDetailDTO, whose freight, coupon and update
             * prices are ints, not to Data.PriceDetailDTO.
             */
            private PriceDetailDTO priceDetailDTO;
            /**
             * Rules are kept as opaque Strings; nothing here evaluates or parses them.
             */
            private java.util.List<String> rules;
            /**
             * Resolves to SpecifyPromotions.SkuList, the nested line type with Promotion, GiftList
             * and CouponList objects, not to Data.SkuList.
             */
            private java.util.List<SkuList> skuList;

            public void setPromotionId(String promotionId) {
                this.promotionId = promotionId;
            }
            public String getPromotionId() {
                return promotionId;
            }

            public void setPromotionType(String promotionType) {
                this.promotionType = promotionType;
            }
            public String getPromotionType() {
                return promotionType;
            }

            public void setTitle(String title) {
                this.title = title;
            }
            public String getTitle() {
                return title;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }
            public long getStartTime() {
                return startTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }
            public long getEndTime() {
                return endTime;
            }

            /**
             * Takes an int, so a long computed by a caller must be narrowed first; a cast keeps
             * only the low 32 bits and can change the value.
             */
            public void setDistanceStartTime(int distanceStartTime) {
                this.distanceStartTime = distanceStartTime;
            }
            public int getDistanceStartTime() {
                return distanceStartTime;
            }

            /**
             * Takes a long, unlike setDistanceStartTime, so both distances cannot share one
             * variable type without conversion.
             */
            public void setDistanceEndTime(long distanceEndTime) {
                this.distanceEndTime = distanceEndTime;
            }
            public long getDistanceEndTime() {
                return distanceEndTime;
            }

            /**
             * Only the nested SpecifyPromotions.PriceDetailDTO is accepted; an instance is made
             * with promotions.new PriceDetailDTO().
             */
            public void setPriceDetailDTO(PriceDetailDTO priceDetailDTO) {
                this.priceDetailDTO = priceDetailDTO;
            }
            public PriceDetailDTO getPriceDetailDTO() {
                return priceDetailDTO;
            }

            public void setRules(java.util.List<String> rules) {
                this.rules = rules;
            }
            public java.util.List<String> getRules() {
                return rules;
            }

            /**
             * Stores the given list by reference; its elements must be SpecifyPromotions.SkuList
             * objects, created with promotions.new SkuList().
             */
            public void setSkuList(java.util.List<SkuList> skuList) {
                this.skuList = skuList;
            }
            public java.util.List<SkuList> getSkuList() {
                return skuList;
            }

            /**
             * Price summary for one promotion group; unlike Data.PriceDetailDTO, freightPrice,
             * couponPrice and updatePrice are ints while the other prices stay doubles, and
             * nothing derives flowPrice from the parts.
             */
            public class PriceDetailDTO {
                private double originalPrice;
                private double goodsPrice;
                /**
                 * An int, so copying a double freight price from Data.PriceDetailDTO needs a cast
                 * that truncates toward zero, e.g. 12.75 becomes 12.
                 */
                private int freightPrice;
                private double discountPrice;
                /**
                 * An int like freightPrice; fractional coupon amounts cannot be held here without
                 * loss.
                 */
                private int couponPrice;
                /**
                 * An int as well; the same-named field in Data.PriceDetailDTO is a double.
                 */
                private int updatePrice;
                private double flowPrice;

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

                /**
                 * Returns an int; callers mixing it with the double prices get the int promoted to
                 * double in arithmetic.
                 */
                public int getFreightPrice() {
                    return freightPrice;
                }

                public void setFreightPrice(int freightPrice) {
                    this.freightPrice = freightPrice;
                }

                public double getDiscountPrice() {
                    return discountPrice;
                }

                public void setDiscountPrice(double discountPrice) {
                    this.discountPrice = discountPrice;
                }

                public int getCouponPrice() {
                    return couponPrice;
                }

                public void setCouponPrice(int couponPrice) {
                    this.couponPrice = couponPrice;
                }

                public int getUpdatePrice() {
                    return updatePrice;
                }

                public void setUpdatePrice(int updatePrice) {
                    this.updatePrice = updatePrice;
                }

                public double getFlowPrice() {
                    return flowPrice;
                }

                public void setFlowPrice(double flowPrice) {
                    this.flowPrice = flowPrice;
                }
            }

            /**
             * A cart line inside a promotion group: count, checked flag, error text, product data,
             * a Promotion object, gifts and coupons. GiftList and CouponList here resolve to the
             * classes nested directly in SpecifyPromotions, with GiftList carrying an int skuId.
             */
            public class SkuList {
                private String sn;
                private GoodsSku goodsSku;
                private int num;
                private boolean checked;
                private String errorMessage;
                /**
                 * Resolves to SpecifyPromotions.SkuList.Promotion, created with line.new
                 * Promotion(); null until set.
                 */
                private Promotion promotion;
                /**
                 * Elements are SpecifyPromotions.GiftList objects, whose skuId is an int, not the
                 * String-keyed GiftList nested in Data.SkuList.
                 */
                private List<GiftList>  giftList;

                /**
                 * Elements are SpecifyPromotions.CouponList objects, a class separate from
                 * Data.SkuList.CouponList despite identical fields.
                 */
                private List<CouponList> couponList;

                public void setSn(String sn) {
                    this.sn = sn;
                }
                public String getSn() {
                    return sn;
                }

                public void setGoodsSku(GoodsSku goodsSku) {
                    this.goodsSku = goodsSku;
                }
                public GoodsSku getGoodsSku() {
                    return goodsSku;
                }

                /**
                 * Stored without bounds; zero or negative counts are kept as given.
                 */
                public void setNum(int num) {
                    this.num = num;
                }
                public int getNum() {
                    return num;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
                /**
                 * Reads the same field as isChecked; both return false when setChecked was never
                 * called.
                 */
                public boolean getChecked() {
                    return checked;
                }

                public void setErrorMessage(String errorMessage) {
                    this.errorMessage = errorMessage;
                }
                public String getErrorMessage() {
                    return errorMessage;
                }

                /**
                 * Second reader of checked so that callers using either naming style get the same
                 * value; only setChecked writes the field.
                 */
                public boolean isChecked() {
                    return checked;
                }
                public Promotion getPromotion() {
                    return promotion;
                }
                public void setPromotion(Promotion promotion) {
                    this.promotion = promotion;
                }

                public List<GiftList> getGiftList() {
                    return giftList;
                }
                public void setGiftList(List<GiftList> giftList) {
                    this.giftList = giftList;
                }

                public List<CouponList> getCouponList() {
                    return couponList;
                }
                public void setCouponList(List<CouponList> couponList) {
                    this.couponList = couponList;
                }

                /**
                 * Promotion attached to a single line; unlike SpecifyPromotions, its price summary
                 * is a String, its sku list holds Strings and both distance fields are ints.
                 */
                public class Promotion {
                    private String promotionId;
                    private String promotionType;
                    private String title;
                    private long startTime;
                    private long endTime;
                    /**
                     * distanceStartTime and distanceEndTime are both ints here, so each is limited
                     * to 2,147,483,647, whereas SpecifyPromotions holds distanceEndTime as a long.
                     */
                    private int distanceStartTime;
                    private int distanceEndTime;
                    /**
                     * A String, not a price object, so nothing here exposes individual prices from
                     * it.
                     */
                    private String priceDetailDTO;
                    private List<String> rules;

                    /**
                     * Holds Strings, unlike SpecifyPromotions.skuList, which holds full line
                     * objects.
                     */
                    private List<String> skuList;
                    public List<String> getSkuList() {
                        return skuList;
                    }

                    public void setSkuList(List<String> skuList) {
                        this.skuList = skuList;
                    }

                    public String getPromotionId() {
                        return promotionId;
                    }
                    public void setPromotionId(String promotionId) {
                        this.promotionId = promotionId;
                    }
                    public String getPromotionType() {
                        return promotionType;
                    }
                    public void setPromotionType(String promotionType) {
                        this.promotionType = promotionType;
                    }
                    public String getTitle() {
                        return title;
                    }
                    public void setTitle(String title) {
                        this.title = title;
                    }
                    public long getStartTime() {
                        return startTime;
                    }
                    public void setStartTime(long startTime) {
                        this.startTime = startTime;
                    }
                    public long getEndTime() {
                        return endTime;
                    }
                    public void setEndTime(long endTime) {
                        this.endTime = endTime;
                    }
                    public int getDistanceStartTime() {
                        return distanceStartTime;
                    }
                    public void setDistanceStartTime(int distanceStartTime) {
                        this.distanceStartTime = distanceStartTime;
                    }
                    public int getDistanceEndTime() {
                        return distanceEndTime;
                    }
                    public void setDistanceEndTime(int distanceEndTime) {
                        this.distanceEndTime = distanceEndTime;
                    }
                    public String getPriceDetailDTO() {
                        return priceDetailDTO;
                    }
                    public void setPriceDetailDTO(String priceDetailDTO) {
                        this.priceDetailDTO = priceDetailDTO;
                    }
                    public List<String> getRules() {
                        return rules;
                    }
                    public void setRules(List<String> rules) {
                        this.rules = rules;
                    }
                }

                /**
                 * Product data for a promotion-group line; same field names as the other GoodsSku
                 * classes, and like InvalidSkuList.GoodsSku it keeps limitNum as a String, but it
                 * is a separate class, so instances cannot be passed where another GoodsSku is
                 * expected.
                 */
                public class GoodsSku {
                    private String id;
                    private String goodsId;
                    private String simpleSpecs;
                    private String goodsName;
                    private String categoryPath;
                    private String goodsUnit;
                    private String intro;
                    /**
                     * originalPrice and price are independent doubles with no enforced relation.
                     */
                    private double originalPrice;
                    private double price;
                    private int quantity;
                    private int buyCount;
                    private String limitMode;
                    /**
                     * A String here; Data.SkuList.GoodsSku keeps limitNum as an int.
                     */
                    private String limitNum;
                    private String original;
                    private int pack;
                    private String manufacturer;
                    private String classification;
                    private String place;
                    private String dosageForm;
                    private String prescriptionDrugType;
                    private String medicalInsuranceType;
                    private String usage;
                    private String batchId;
                    /**
                     * Kept as text, so sorting by it orders strings, not dates.
                     */
                    private String expirationDate;
                    private String identifier;
                    private String barCode;
                    private String mnemonicCode;
                    /**
                     * One String despite the plural name; not split or parsed here.
                     */
                    private String promotionList;

                    public void setId(String id) {
                        this.id = id;
                    }
                    public String getId() {
                        return id;
                    }

                    public void setGoodsId(String goodsId) {
                        this.goodsId = goodsId;
                    }
                    public String getGoodsId() {
                        return goodsId;
                    }

                    public void setSimpleSpecs(String simpleSpecs) {
                        this.simpleSpecs = simpleSpecs;
                    }
                    public String getSimpleSpecs() {
                        return simpleSpecs;
                    }

                    public void setGoodsName(String goodsName) {
                        this.goodsName = goodsName;
                    }
                    public String getGoodsName() {
                        return goodsName;
                    }

                    public void setCategoryPath(String categoryPath) {
                        this.categoryPath = categoryPath;
                    }
                    public String getCategoryPath() {
                        return categoryPath;
                    }

                    public void setGoodsUnit(String goodsUnit) {
                        this.goodsUnit = goodsUnit;
                    }
                    public String getGoodsUnit() {
                        return goodsUnit;
                    }

                    public void setIntro(String intro) {
                        this.intro = intro;
                    }
                    public String getIntro() {
                        return intro;
                    }

                    public void setOriginalPrice(double originalPrice) {
                        this.originalPrice = originalPrice;
                    }
                    public double getOriginalPrice() {
                        return originalPrice;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }
                    public double getPrice() {
                        return price;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }
                    public int getQuantity() {
                        return quantity;
                    }

                    public void setBuyCount(int buyCount) {
                        this.buyCount = buyCount;
                    }
                    public int getBuyCount() {
                        return buyCount;
                    }

                    public void setLimitMode(String limitMode) {
                        this.limitMode = limitMode;
                    }
                    public String getLimitMode() {
                        return limitMode;
                    }

                    public void setLimitNum(String limitNum) {
                        this.limitNum = limitNum;
                    }
                    public String getLimitNum() {
                        return limitNum;
                    }

                    public void setOriginal(String original) {
                        this.original = original;
                    }
                    public String getOriginal() {
                        return original;
                    }

                    /**
                     * Primitive int with no range check; 0 is both the default and a possible real
                     * value.
                     */
                    public void setPack(int pack) {
                        this.pack = pack;
                    }
                    public int getPack() {
                        return pack;
                    }

                    public void setManufacturer(String manufacturer) {
                        this.manufacturer = manufacturer;
                    }
                    public String getManufacturer() {
                        return manufacturer;
                    }

                    public void setClassification(String classification) {
                        this.classification = classification;
                    }
                    public String getClassification() {
                        return classification;
                    }

                    public void setPlace(String place) {
                        this.place = place;
                    }
                    public String getPlace() {
                        return place;
                    }

                    public void setDosageForm(String dosageForm) {
                        this.dosageForm = dosageForm;
                    }
                    public String getDosageForm() {
                        return dosageForm;
                    }

                    public void setPrescriptionDrugType(String prescriptionDrugType) {
                        this.prescriptionDrugType = prescriptionDrugType;
                    }
                    public String getPrescriptionDrugType() {
                        return prescriptionDrugType;
                    }

                    public void setMedicalInsuranceType(String medicalInsuranceType) {
                        this.medicalInsuranceType = medicalInsuranceType;
                    }
                    public String getMedicalInsuranceType() {
                        return medicalInsuranceType;
                    }

                    public void setUsage(String usage) {
                        this.usage = usage;
                    }
                    public String getUsage() {
                        return usage;
                    }

                    public void setBatchId(String batchId) {
                        this.batchId = batchId;
                    }
                    public String getBatchId() {
                        return batchId;
                    }

                    public String getExpirationDate() {
                        return expirationDate;
                    }
                    public void setExpirationDate(String expirationDate) {
                        this.expirationDate = expirationDate;
                    }

                    public void setIdentifier(String identifier) {
                        this.identifier = identifier;
                    }
                    public String getIdentifier() {
                        return identifier;
                    }

                    public void setBarCode(String barCode) {
                        this.barCode = barCode;
                    }
                    public String getBarCode() {
                        return barCode;
                    }

                    public void setMnemonicCode(String mnemonicCode) {
                        this.mnemonicCode = mnemonicCode;
                    }
                    public String getMnemonicCode() {
                        return mnemonicCode;
                    }

                    public void setPromotionList(String promotionList) {
                        this.promotionList = promotionList;
                    }
                    public String getPromotionList() {
                        return promotionList;
                    }

                }

            }

            /**
             * Gift entry for promotion-group lines, keyed by an int skuId; Data.SkuList.GiftList
             * has the same fields but a String skuId, so ids must be converted when moving between
             * them.
             */
            public class GiftList{
                /**
                 * Primitive int defaulting to 0 when never set, so 0 cannot be told apart from a
                 * real id of zero.
                 */
                private int skuId;
                private String goodsName;
                private String original;
                /**
                 * Price as a double, while the coupon price in the sibling CouponList is an int.
                 */
                private double price;
                private String simpleSpecs;
                /**
                 * Gift count with no bound check; negative values are stored as given.
                 */
                private int num;
                private String expirationDate;
                private String manufacturer;

                public int getSkuId() {
                    return skuId;
                }
                public void setSkuId(int skuId) {
                    this.skuId = skuId;
                }
                public String getGoodsName() {
                    return goodsName;
                }
                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }
                public String getOriginal() {
                    return original;
                }
                public void setOriginal(String original) {
                    this.original = original;
                }
                public double getPrice() {
                    return price;
                }
                public void setPrice(double price) {
                    this.price = price;
                }
                public String getSimpleSpecs() {
                    return simpleSpecs;
                }
                public void setSimpleSpecs(String simpleSpecs) {
                    this.simpleSpecs = simpleSpecs;
                }
                public int getNum() {
                    return num;
                }
                public void setNum(int num) {
                    this.num = num;
                }
                public String getExpirationDate() {
                    return expirationDate;
                }
                public void setExpirationDate(String expirationDate) {
                    this.expirationDate = expirationDate;
                }
                public String getManufacturer() {
                    return manufacturer;
                }
                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }
            }

            /**
             * Coupon entry for promotion-group lines; price and the count fields are ints, and
             * startTime and endTime are Strings, unlike the long times on the promotion classes.
             */
            public class CouponList {
                private int consumeQuantity;
                private String couponId;
                /**
                 * An int, so it holds whole amounts only and mixes with the double goods prices
                 * through promotion to double in arithmetic.
                 */
                private int price;
                private int couponLimitNum;
                /**
                 * Kept as a String; any numeric comparison needs the caller to parse it first.
                 */
                private String consumeThreshold;
                /**
                 * receivedNum and couponLimitNum are stored separately; nothing here checks that
                 * one stays within the other.
                 */
                private int receivedNum;
                /**
                 * Times here are Strings, so they cannot be compared with the long startTime and
                 * endTime of the promotion classes without parsing.
                 */
                private String startTime;
                private String endTime;
                private String promotionName;
                private String description;

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }
                public String getCouponId() {
                    return couponId;
                }

                public void setPrice(int price) {
                    this.price = price;
                }
                public int getPrice() {
                    return price;
                }

                public void setConsumeThreshold(String consumeThreshold) {
                    this.consumeThreshold = consumeThreshold;
                }
                public String getConsumeThreshold() {
                    return consumeThreshold;
                }

                public void setConsumeQuantity(int consumeQuantity) {
                    this.consumeQuantity = consumeQuantity;
                }
                public int getConsumeQuantity() {
                    return consumeQuantity;
                }

                public void setCouponLimitNum(int couponLimitNum) {
                    this.couponLimitNum = couponLimitNum;
                }
                public int getCouponLimitNum() {
                    return couponLimitNum;
                }

                public void setReceivedNum(int receivedNum) {
                    this.receivedNum = receivedNum;
                }
                public int getReceivedNum() {
                    return receivedNum;
                }

                public String getStartTime() {
                    return startTime;
                }
                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }
                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setPromotionName(String promotionName) {
                    this.promotionName = promotionName;
                }
                public String getPromotionName() {
                    return promotionName;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
                public String getDescription() {
                    return description;
                }
            }
        }

        /**
         * A normal cart line, the element type of Data.skuList. Its promotion, giftList and
         * couponList fields are declared further down beside their accessors; field position does
         * not affect access, and toString can read them regardless.
         */
        public class SkuList {
            private String sn;
            /**
             * Resolves to Data.SkuList.GoodsSku, the only GoodsSku class with an int limitNum.
             */
            private GoodsSku goodsSku;
            private int num;
            /**
             * Primitive, so an unset line reads as not checked.
             */
            private boolean checked;
            private String errorMessage;

            public void setSn(String sn) {
                this.sn = sn;
            }
            public String getSn() {
                return sn;
            }

            public void setGoodsSku(GoodsSku goodsSku) {
                this.goodsSku = goodsSku;
            }
            public GoodsSku getGoodsSku() {
                return goodsSku;
            }

            /**
             * Builds a one-line description by string concatenation; null fields print as null,
             * lists use List.toString with elements in brackets, and nested objects without their
             * own toString print as class name and hash code.
             */
            @Override
            public String toString() {
                // Example: with sn "A1", num 2, checked true and everything else unset, the result
                // is SkuList{sn='A1', goodsSku=null, num=2, checked=true, errorMessage='null',
                // promotion=null, giftList=null, couponList=null}; note that a null errorMessage
                // is still wrapped in quotes.
                return "SkuList{" +
                        "sn='" + sn + '\'' +
                        ", goodsSku=" + goodsSku +
                        ", num=" + num +
                        ", checked=" + checked +
                        ", errorMessage='" + errorMessage + '\'' +
                        ", promotion=" + promotion +
                        ", giftList=" + giftList +
                        ", couponList=" + couponList +
                        '}';
            }

            /**
             * Stored without bounds; nothing ties it to Data.pieces.
             */
            public void setNum(int num) {
                this.num = num;
            }
            public int getNum() {
                return num;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
            /**
             * Same value as isChecked; both read the one checked field.
             */
            public boolean getChecked() {
                return checked;
            }

            public void setErrorMessage(String errorMessage) {
                this.errorMessage = errorMessage;
            }
            public String getErrorMessage() {
                return errorMessage;
            }

            /**
             * Second reader of checked for callers using the is naming style; only setChecked
             * writes the field.
             */
            public boolean isChecked() {
                return checked;
            }
            /**
             * Resolves to Data.SkuList.Promotion, created with line.new Promotion(); null until
             * set.
             */
            private Promotion promotion;
            public Promotion getPromotion() {
                return promotion;
            }
            public void setPromotion(Promotion promotion) {
                this.promotion = promotion;
            }

            /**
             * Elements are Data.SkuList.GiftList objects, whose skuId is a String.
             */
            private List<GiftList>  giftList;
            public List<GiftList> getGiftList() {
                return giftList;
            }
            public void setGiftList(List<GiftList> giftList) {
                this.giftList = giftList;
            }

            /**
             * Elements are Data.SkuList.CouponList objects, separate from the CouponList class
             * nested in SpecifyPromotions.
             */
            private List<CouponList> couponList;
            public List<CouponList> getCouponList() {
                return couponList;
            }
            public void setCouponList(List<CouponList> couponList) {
                this.couponList = couponList;
            }


            /**
             * Product data for a normal cart line; the only GoodsSku class with limitNum as an
             * int, so its getLimitNum and setLimitNum use int while the other GoodsSku classes use
             * String.
             */
            public class GoodsSku {
                private String id;
                private String goodsId;
                private String simpleSpecs;
                private String goodsName;
                private String categoryPath;
                private String goodsUnit;
                private String intro;
                /**
                 * originalPrice and price are independent doubles; nothing enforces a discount
                 * relation between them.
                 */
                private double originalPrice;
                private double price;
                private int quantity;
                private int buyCount;
                private String limitMode;
                /**
                 * Primitive int defaulting to 0, so an unset limit reads the same as a limit of
                 * zero.
                 */
                private int limitNum;
                private String original;
                private int pack;
                private String manufacturer;
                private String classification;
                private String place;
                private String dosageForm;
                private String prescriptionDrugType;
                private String medicalInsuranceType;
                private String usage;
                private String batchId;
                /**
                 * Plain text; no date parsing or validation.
                 */
                private String expirationDate;
                private String identifier;
                private String barCode;
                private String mnemonicCode;

                /**
                 * A single String despite the plural name.
                 */
                private String promotionList;


                public void setId(String id) {
                    this.id = id;
                }
                public String getId() {
                    return id;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }
                public String getGoodsId() {
                    return goodsId;
                }

                public void setSimpleSpecs(String simpleSpecs) {
                    this.simpleSpecs = simpleSpecs;
                }
                public String getSimpleSpecs() {
                    return simpleSpecs;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }
                public String getGoodsName() {
                    return goodsName;
                }

                public void setCategoryPath(String categoryPath) {
                    this.categoryPath = categoryPath;
                }
                public String getCategoryPath() {
                    return categoryPath;
                }

                public void setGoodsUnit(String goodsUnit) {
                    this.goodsUnit = goodsUnit;
                }
                public String getGoodsUnit() {
                    return goodsUnit;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }
                public String getIntro() {
                    return intro;
                }

                public void setOriginalPrice(double originalPrice) {
                    this.originalPrice = originalPrice;
                }
                public double getOriginalPrice() {
                    return originalPrice;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
                public double getPrice() {
                    return price;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }
                public int getQuantity() {
                    return quantity;
                }

                public void setBuyCount(int buyCount) {
                    this.buyCount = buyCount;
                }
                public int getBuyCount() {
                    return buyCount;
                }

                public void setLimitMode(String limitMode) {
                    this.limitMode = limitMode;
                }
                public String getLimitMode() {
                    return limitMode;
                }

                /**
                 * Returns the int field; 0 when never set.
                 */
                public int getLimitNum() {
                    return limitNum;
                }

                /**
                 * Takes an int, so a String limit from another GoodsSku class needs
                 * Integer.parseInt, which throws NumberFormatException on null or non-numeric
                 * text.
                 */
                public void setLimitNum(int limitNum) {
                    this.limitNum = limitNum;
                }

                public void setOriginal(String original) {
                    this.original = original;
                }
                public String getOriginal() {
                    return original;
                }

                public void setPack(int pack) {
                    this.pack = pack;
                }
                public int getPack() {
                    return pack;
                }

                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }
                public String getManufacturer() {
                    return manufacturer;
                }

                public void setClassification(String classification) {
                    this.classification = classification;
                }
                public String getClassification() {
                    return classification;
                }

                public void setPlace(String place) {
                    this.place = place;
                }
                public String getPlace() {
                    return place;
                }

                public void setDosageForm(String dosageForm) {
                    this.dosageForm = dosageForm;
                }
                public String getDosageForm() {
                    return dosageForm;
                }

                public void setPrescriptionDrugType(String prescriptionDrugType) {
                    this.prescriptionDrugType = prescriptionDrugType;
                }
                public String getPrescriptionDrugType() {
                    return prescriptionDrugType;
                }

                public void setMedicalInsuranceType(String medicalInsuranceType) {
                    this.medicalInsuranceType = medicalInsuranceType;
                }
                public String getMedicalInsuranceType() {
                    return medicalInsuranceType;
                }

                public void setUsage(String usage) {
                    this.usage = usage;
                }
                public String getUsage() {
                    return usage;
                }

                public void setBatchId(String batchId) {
                    this.batchId = batchId;
                }
                public String getBatchId() {
                    return batchId;
                }

                public String getExpirationDate() {
                    return expirationDate;
                }
                public void setExpirationDate(String expirationDate) {
                    this.expirationDate = expirationDate;
                }

                public void setIdentifier(String identifier) {
                    this.identifier = identifier;
                }
                public String getIdentifier() {
                    return identifier;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }
                public String getBarCode() {
                    return barCode;
                }

                public void setMnemonicCode(String mnemonicCode) {
                    this.mnemonicCode = mnemonicCode;
                }
                public String getMnemonicCode() {
                    return mnemonicCode;
                }

                public void setPromotionList(String promotionList) {
                    this.promotionList = promotionList;
                }
                public String getPromotionList() {
                    return promotionList;
                }
            }

            /**
             * Promotion for a normal cart line; same fields and types as
             * SpecifyPromotions.SkuList.Promotion, but a separate class, so instances are not
             * interchangeable.
             */
            public class Promotion {
                private String promotionId;
                private String promotionType;
                private String title;
                private long startTime;
                private long endTime;
                /**
                 * Both distance fields are ints, so each holds at most 2,147,483,647.
                 */
                private int distanceStartTime;
                private int distanceEndTime;
                /**
                 * A String rather than a price object.
                 */
                private String priceDetailDTO;
                private List<String> rules;
                /**
                 * Holds Strings, not line objects.
                 */
                private List<String> skuList;
                public List<String> getSkuList() {
                    return skuList;
                }

                public void setSkuList(List<String> skuList) {
                    this.skuList = skuList;
                }

                public String getPromotionId() {
                    return promotionId;
                }
                public void setPromotionId(String promotionId) {
                    this.promotionId = promotionId;
                }
                public String getPromotionType() {
                    return promotionType;
                }
                public void setPromotionType(String promotionType) {
                    this.promotionType = promotionType;
                }
                public String getTitle() {
                    return title;
                }
                public void setTitle(String title) {
                    this.title = title;
                }
                public long getStartTime() {
                    return startTime;
                }
                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }
                public long getEndTime() {
                    return endTime;
                }
                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }
                public int getDistanceStartTime() {
                    return distanceStartTime;
                }
                public void setDistanceStartTime(int distanceStartTime) {
                    this.distanceStartTime = distanceStartTime;
                }
                public int getDistanceEndTime() {
                    return distanceEndTime;
                }
                public void setDistanceEndTime(int distanceEndTime) {
                    this.distanceEndTime = distanceEndTime;
                }
                public String getPriceDetailDTO() {
                    return priceDetailDTO;
                }
                public void setPriceDetailDTO(String priceDetailDTO) {
                    this.priceDetailDTO = priceDetailDTO;
                }
                public List<String> getRules() {
                    return rules;
                }
                public void setRules(List<String> rules) {
                    this.rules = rules;
                }
            }
            /**
             * Gift entry for normal cart lines; skuId is a String here, whereas the GiftList
             * nested in SpecifyPromotions uses an int.
             */
            public class GiftList{
                /**
                 * A String, so the int skuId of the other GiftList must be converted to text when
                 * copied here; null is the unset value.
                 */
                private String skuId;
                private String goodsName;
                private String original;
                private double price;
                private String simpleSpecs;
                private int num;
                private String expirationDate;
                private String manufacturer;

                /**
                 * Gift count stored without a bound check.
                 */
                public int getNum() {
                    return num;
                }
                public void setNum(int num) {
                    this.num = num;
                }
                public String getSkuId() {
                    return skuId;
                }
                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }
                public String getGoodsName() {
                    return goodsName;
                }
                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }
                public String getOriginal() {
                    return original;
                }
                public void setOriginal(String original) {
                    this.original = original;
                }
                /**
                 * Price as a double, with no relation enforced to any goods price.
                 */
                public double getPrice() {
                    return price;
                }
                public void setPrice(double price) {
                    this.price = price;
                }
                public String getSimpleSpecs() {
                    return simpleSpecs;
                }
                public void setSimpleSpecs(String simpleSpecs) {
                    this.simpleSpecs = simpleSpecs;
                }
                public String getExpirationDate() {
                    return expirationDate;
                }
                public void setExpirationDate(String expirationDate) {
                    this.expirationDate = expirationDate;
                }
                public String getManufacturer() {
                    return manufacturer;
                }
                public void setManufacturer(String manufacturer) {
                    this.manufacturer = manufacturer;
                }
            }

            /**
             * Coupon entry for normal cart lines; field names and types match
             * SpecifyPromotions.CouponList exactly, but the classes are distinct.
             */
            public class CouponList {
                private int consumeQuantity;
                private String couponId;
                /**
                 * Whole-number price as an int.
                 */
                private int price;
                private int couponLimitNum;
                /**
                 * Text threshold; callers parse it themselves before any numeric comparison.
                 */
                private String consumeThreshold;
                private int receivedNum;
                /**
                 * startTime and endTime are Strings with no format check or ordering check.
                 */
                private String startTime;
                private String endTime;
                private String promotionName;
                private String description;

                public void setCouponId(String couponId) {
                    this.couponId = couponId;
                }
                public String getCouponId() {
                    return couponId;
                }

                public void setPrice(int price) {
                    this.price = price;
                }
                public int getPrice() {
                    return price;
                }

                public void setConsumeThreshold(String consumeThreshold) {
                    this.consumeThreshold = consumeThreshold;
                }
                public String getConsumeThreshold() {
                    return consumeThreshold;
                }

                public void setConsumeQuantity(int consumeQuantity) {
                    this.consumeQuantity = consumeQuantity;
                }
                public int getConsumeQuantity() {
                    return consumeQuantity;
                }

                public void setCouponLimitNum(int couponLimitNum) {
                    this.couponLimitNum = couponLimitNum;
                }
                public int getCouponLimitNum() {
                    return couponLimitNum;
                }

                public void setReceivedNum(int receivedNum) {
                    this.receivedNum = receivedNum;
                }
                public int getReceivedNum() {
                    return receivedNum;
                }

                public String getStartTime() {
                    return startTime;
                }
                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }
                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public void setPromotionName(String promotionName) {
                    this.promotionName = promotionName;
                }
                public String getPromotionName() {
                    return promotionName;
                }

                public void setDescription(String description) {
                    this.description = description;
                }
                public String getDescription() {
                    return description;
                }
            }
        }

        /**
         * Delivery address of the purchaser: text fields for contact and region, coordinates as
         * Strings, audit fields and two boolean flags; nothing here builds a full address string
         * from the parts.
         */
        public class PurchaserAddress {
            private String id;
            private String name;
            /**
             * Stored as plain text with no format validation.
             */
            private String mobile;
            private String province;
            private String city;
            private String county;
            private String detail;
            /**
             * One field read and written by two accessor pairs: isDefault/setDefault and
             * getIsDefault/setIsDefault.
             */
            private boolean isDefault;
            private String alias;
            private String purchaserId;
            /**
             * Coordinates are Strings; Double.parseDouble throws NumberFormatException on
             * non-numeric text and NullPointerException on null, so numeric use needs both cases
             * handled.
             */
            private String lon;
            private String lat;
            private String createBy;
            /**
             * Audit times are kept as text, so ordering them compares strings, not instants.
             */
            private String createTime;
            private String updateBy;
            private String updateTime;
            /**
             * Primitive, so an address with no flag set reads as not deleted.
             */
            private boolean deleteFlag;
            /**
             * consigneeAddressPath and consigneeAddressIdPath are separate Strings; nothing keeps
             * them in step with province, city, county or with each other.
             */
            private String consigneeAddressPath;
            private String consigneeAddressIdPath;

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

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
            public String getCreateTime() {
                return createTime;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }
            public String getUpdateBy() {
                return updateBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }
            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Reads the same field as getDeleteFlag; only setDeleteFlag writes it.
             */
            public boolean isDeleteFlag() {
                return deleteFlag;
            }
            /**
             * Reads the same field as getIsDefault.
             */
            public boolean isDefault() {
                return isDefault;
            }
            /**
             * Writes the same field as setIsDefault, so whichever runs last wins:
             * setIsDefault(true) followed by setDefault(false) leaves both isDefault() and
             * getIsDefault() returning false.
             */
            public void setDefault(boolean aDefault) {
                isDefault = aDefault;
            }
            public void setDeleteFlag(boolean deleteFlag) {
                this.deleteFlag = deleteFlag;
            }
            /**
             * Same value as isDeleteFlag; false when never set.
             */
            public boolean getDeleteFlag() {
                return deleteFlag;
            }

            public void setPurchaserId(String purchaserId) {
                this.purchaserId = purchaserId;
            }
            public String getPurchaserId() {
                return purchaserId;
            }

            public void setName(String name) {
                this.name = name;
            }
            public String getName() {
                return name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
            public String getMobile() {
                return mobile;
            }

            public void setProvince(String province) {
                this.province = province;
            }
            public String getProvince() {
                return province;
            }

            public void setCity(String city) {
                this.city = city;
            }
            public String getCity() {
                return city;
            }

            public void setCounty(String county) {
                this.county = county;
            }
            public String getCounty() {
                return county;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
            public String getDetail() {
                return detail;
            }

            public void setConsigneeAddressPath(String consigneeAddressPath) {
                this.consigneeAddressPath = consigneeAddressPath;
            }
            public String getConsigneeAddressPath() {
                return consigneeAddressPath;
            }

            public void setConsigneeAddressIdPath(String consigneeAddressIdPath) {
                this.consigneeAddressIdPath = consigneeAddressIdPath;
            }
            public String getConsigneeAddressIdPath() {
                return consigneeAddressIdPath;
            }

            /**
             * Writes the same field as setDefault; calling both with different values keeps only
             * the later one.
             */
            public void setIsDefault(boolean isDefault) {
                this.isDefault = isDefault;
            }
            /**
             * Same value as isDefault; false when neither setter ran.
             */
            public boolean getIsDefault() {
                return isDefault;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }
            public String getAlias() {
                return alias;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }
            public String getLon() {
                return lon;
            }

            /**
             * Text stored as given; no range check for latitude values.
             */
            public void setLat(String lat) {
                this.lat = lat;
            }
            public String getLat() {
                return lat;
            }

        }

    }
}
