/*
 * Holds one entry as a plain data holder: an sn string, a count, a checked flag and an error text,
 * plus one GoodsSku, one Promotion and lists of GiftList and CouponList items, each declared as a
 * nested class below. Every class only stores and returns values through getter and setter pairs,
 * and no method computes, validates or converts anything, so any rule about the values has to be
 * kept by whoever fills them. The nested classes are non-static inner classes, so code that
 * creates one with new needs an existing ObjectGoodsBean, as in bean.new GoodsSku().
 */
package com.quaratra.squirrelCloudPicking.shoppingcart.bean;

import java.util.List;

/**
 * Fields start at Java defaults: num is 0, checked is false and every reference is null, so getSn,
 * getGoodsSku, getPromotion, getGiftList and getCouponList return null until their setters run.
 */
public class ObjectGoodsBean {

  private String sn;
  /**
   * Stored exactly as given; zero or negative counts are not rejected here.
   */
  private int num;
  private GoodsSku goodsSku;
  /**
   * Read by both getChecked and isChecked, which return this same value.
   */
  private boolean checked;
  private String errorMessage;

  /**
   * A single promotion per entry, unlike the gift and coupon lists beside it.
   */
  private Promotion promotion;
  /**
   * Both lists are kept by reference: the setter stores the caller's list object and the getter
   * hands back that same object, so changes made through either side show up in this bean.
   */
  private List<GiftList> giftList;
  private List<CouponList> couponList;

  public void setSn(String sn) {
    this.sn = sn;
  }

  public String getSn() {
    return sn;
  }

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
   * Returns the same field as isChecked; the two differ only in name.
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

  public boolean isChecked() {
    return checked;
  }

  public GoodsSku getGoodsSku() {
    return goodsSku;
  }

  public void setGoodsSku(GoodsSku goodsSku) {
    this.goodsSku = goodsSku;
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

  /**
   * Accepts null, which then comes back from getGiftList; the list is not copied.
   */
  public void setGiftList(List<GiftList> giftList) {
    this.giftList = giftList;
  }

  public List<CouponList> getCouponList() {
    return couponList;
  }

  /**
   * Accepts null and does not copy, just like setGiftList.
   */
  public void setCouponList(List<CouponList> couponList) {
    this.couponList = couponList;
  }

  /**
   * Describes the goods in this entry with price, stock, limit and product-detail fields; being an
   * inner class, each instance is bound to the ObjectGoodsBean it was created from, though nothing
   * here reads that outer instance.
   */
  public class GoodsSku {
    private String id;
    private String barCode;
    /**
     * Kept separately from the outer num and from quantity; no code here keeps these counts in
     * step.
     */
    private int buyCount;
    /**
     * Prices are double, so sums of them can carry binary rounding error, for example 0.1 + 0.2
     * gives 0.30000000000000004; round or format before showing or comparing totals.
     */
    private double originalPrice;
    private String goodsId;
    private String goodsName;
    private String goodsUnit;
    private String intro;
    private String categoryPath;
    private String classification;
    private String dosageForm;
    /**
     * Held as text and never parsed, so its format is whatever the caller supplies.
     */
    private String expirationDate;
    private String identifier;
    /**
     * limitMode and limitNum are stored independently; nothing here compares buyCount or num
     * against limitNum.
     */
    private String limitMode;
    private int limitNum;
    private String manufacturer;
    private String medicalInsuranceType;
    private String mnemonicCode;
    private String original;
    private int pack;
    private String place;
    private String prescriptionDrugType;
    /**
     * Set independently of originalPrice; no discount is derived from the two here.
     */
    private double price;
    private int quantity;
    private String simpleSpecs;
    private String usage;
    private String batchId;
    /**
     * A single String rather than a list like Promotion.skuList; any structure inside it is not
     * parsed here.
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

    public int getLimitNum() {
      return limitNum;
    }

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
   * Holds the promotion attached to the entry; all values are plain stored data with no checks on
   * time order or rule content.
   */
  public class Promotion {

    private String promotionId;
    private String promotionType;
    private String title;
    /**
     * startTime and endTime are long while the two distance fields are int; the class never
     * derives the distances from the times, so each pair is set separately and can disagree.
     */
    private long startTime;
    private long endTime;
    private int distanceStartTime;
    private int distanceEndTime;
    /**
     * Kept as a String despite its name; no object is built from it here.
     */
    private String priceDetailDTO;
    /**
     * Both lists are null until set and are stored by reference, so a caller adding to the
     * returned list changes this promotion.
     */
    private List<String> skuList;
    private List<String> rules;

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
   * One gift item attached to the entry, with its own price, count and product details, unrelated
   * in code to GoodsSku.
   */
  public class GiftList {

    private String skuId;
    private String goodsName;
    private String original;
    /**
     * A double like GoodsSku.price, so the same rounding caution applies when adding gift prices.
     */
    private double price;
    private String simpleSpecs;
    /**
     * Not checked against any count in the outer bean or GoodsSku.
     */
    private int num;
    private String expirationDate;
    private String manufacturer;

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
   * One coupon offered with the entry; its fields are stored as given and no method checks whether
   * the coupon applies.
   */
  public class CouponList {

    private String couponId;
    /**
     * An int here, unlike the double prices in GoodsSku and GiftList, so a fractional amount
     * cannot be held and a value like 9.5 would have to be rounded by the caller before setting.
     */
    private int price;
    /**
     * A String, so it is not compared numerically with any price in this class.
     */
    private String consumeThreshold;
    private int consumeQuantity;
    /**
     * couponLimitNum and receivedNum are independent ints; nothing prevents receivedNum from
     * exceeding the limit.
     */
    private int couponLimitNum;
    private int receivedNum;
    /**
     * Text times here, while Promotion uses long startTime and endTime; converting between them is
     * left to callers.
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
