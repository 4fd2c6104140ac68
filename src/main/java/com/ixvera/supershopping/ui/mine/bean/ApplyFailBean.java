/*
 * Holds a shop application record together with one extra text value, as a pair of plain
 * Serializable holders with no logic beyond getters and setters. ApplyFailBean owns a reference to
 * a nested ShopApplyBean, so reading the record means calling getShopApply() and then the nested
 * getters, and the outer getter returns null until setShopApply has been called. Nothing is
 * validated or derived: every value goes in through a setter and comes back out unchanged. Because
 * both classes implement Serializable, an instance can be serialized whole, nested record
 * included.
 */
package com.ixvera.supershopping.ui.mine.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and older serialized copies then fail to deserialize with an
 * InvalidClassException.
 */
public class ApplyFailBean implements Serializable {

    /**
     * Holds a reference, not a copy: the setter stores the object passed in and the getter hands
     * that same object back, so changes made through either side are seen by the other.
     */
    private ShopApplyBean shopApply;
    /**
     * Free text kept beside the record; nothing in this class reads or checks it, and it stays
     * null until setMark is called.
     */
    private String mark;

    public ShopApplyBean getShopApply() {
        return shopApply;
    }

    public void setShopApply(ShopApplyBean shopApply) {
        this.shopApply = shopApply;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * Static nested class, so it can be created and serialized on its own without an
     * ApplyFailBean; the outer class reaches it only through the shopApply field.
     */
    public static class ShopApplyBean implements Serializable{

        /**
         * Most fields are Strings and read as null when never set, whereas the int and double
         * fields read as 0 or 0.0 and so cannot tell a missing value from a stored zero.
         */
        private String applyType;
        private String applyMessage;
        private String applyState;
        /**
         * applyState is held as text while auditState is an int; code that compares or combines
         * them must convert one side first.
         */
        private int auditState;
        private String authCertificate;
        private String businessLicenceNumberElectronic;
        private String businessLicense;
        private String chaopinNo;
        private String contactsAddressDetail;
        private String contactsAreac;
        private String contactsAreap;
        private String contactsCardContrary;
        private String contactsCardFront;
        private String contactsCardNo;
        private String contactsName;
        private String contactsPhone;
        private String createBy;
        /**
         * createTime and updateTime are plain text, so no date parsing or time zone handling
         * happens here, and sorting by them compares characters, not instants.
         */
        private String createTime;
        /**
         * Identifiers such as id, shopId, shopCategoryId and userId are kept as text, so leading
         * zeros survive unchanged and comparisons must use equals rather than ==.
         */
        private String id;
        /**
         * The amount is a binary double, so a value like 0.1 is stored approximately; round or
         * format it before display and avoid exact equality tests.
         */
        private double moneyBzj;
        /**
         * Declared as Object, so any type can be stored; serializing the enclosing object fails
         * with a NotSerializableException if the runtime value here does not implement
         * Serializable.
         */
        private Object paytimeBzj;
        private String shopAddressDetail;
        private String shopAreac;
        private String shopAreap;
        private String shopCategoryId;
        private String shopId;
        private String shopLogo;
        private String shopName;
        private String shopProtocol;
        private int shopQc;
        private String trademarkCertificate;
        private String updateBy;
        private String updateTime;
        private String userId;
        private String userName;
        private String weatherBzj;

        public String getApplyType() {
            return applyType;
        }

        public void setApplyType(String applyType) {
            this.applyType = applyType;
        }

        public String getApplyMessage() {
            return applyMessage;
        }

        public void setApplyMessage(String applyMessage) {
            this.applyMessage = applyMessage;
        }

        public String getApplyState() {
            return applyState;
        }

        public void setApplyState(String applyState) {
            this.applyState = applyState;
        }

        public int getAuditState() {
            return auditState;
        }

        public void setAuditState(int auditState) {
            this.auditState = auditState;
        }

        public String getAuthCertificate() {
            return authCertificate;
        }

        public void setAuthCertificate(String authCertificate) {
            this.authCertificate = authCertificate;
        }

        public String getBusinessLicenceNumberElectronic() {
            return businessLicenceNumberElectronic;
        }

        public void setBusinessLicenceNumberElectronic(String businessLicenceNumberElectronic) {
            this.businessLicenceNumberElectronic = businessLicenceNumberElectronic;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getChaopinNo() {
            return chaopinNo;
        }

        public void setChaopinNo(String chaopinNo) {
            this.chaopinNo = chaopinNo;
        }

        public String getContactsAddressDetail() {
            return contactsAddressDetail;
        }

        public void setContactsAddressDetail(String contactsAddressDetail) {
            this.contactsAddressDetail = contactsAddressDetail;
        }

        public String getContactsAreac() {
            return contactsAreac;
        }

        public void setContactsAreac(String contactsAreac) {
            this.contactsAreac = contactsAreac;
        }

        public String getContactsAreap() {
            return contactsAreap;
        }

        public void setContactsAreap(String contactsAreap) {
            this.contactsAreap = contactsAreap;
        }

        public String getContactsCardContrary() {
            return contactsCardContrary;
        }

        public void setContactsCardContrary(String contactsCardContrary) {
            this.contactsCardContrary = contactsCardContrary;
        }

        public String getContactsCardFront() {
            return contactsCardFront;
        }

        public void setContactsCardFront(String contactsCardFront) {
            this.contactsCardFront = contactsCardFront;
        }

        public String getContactsCardNo() {
            return contactsCardNo;
        }

        public void setContactsCardNo(String contactsCardNo) {
            this.contactsCardNo = contactsCardNo;
        }

        public String getContactsName() {
            return contactsName;
        }

        public void setContactsName(String contactsName) {
            this.contactsName = contactsName;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getMoneyBzj() {
            return moneyBzj;
        }

        public void setMoneyBzj(double moneyBzj) {
            this.moneyBzj = moneyBzj;
        }

        /**
         * Callers receive a plain Object and must check its runtime type with instanceof before
         * casting, since the setter accepts anything, including null.
         */
        public Object getPaytimeBzj() {
            return paytimeBzj;
        }

        public void setPaytimeBzj(Object paytimeBzj) {
            this.paytimeBzj = paytimeBzj;
        }

        public String getShopAddressDetail() {
            return shopAddressDetail;
        }

        public void setShopAddressDetail(String shopAddressDetail) {
            this.shopAddressDetail = shopAddressDetail;
        }

        public String getShopAreac() {
            return shopAreac;
        }

        public void setShopAreac(String shopAreac) {
            this.shopAreac = shopAreac;
        }

        public String getShopAreap() {
            return shopAreap;
        }

        public void setShopAreap(String shopAreap) {
            this.shopAreap = shopAreap;
        }

        public String getShopCategoryId() {
            return shopCategoryId;
        }

        public void setShopCategoryId(String shopCategoryId) {
            this.shopCategoryId = shopCategoryId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopProtocol() {
            return shopProtocol;
        }

        public void setShopProtocol(String shopProtocol) {
            this.shopProtocol = shopProtocol;
        }

        /**
         * Accepts any int without a range check, like every setter here; no value of shopQc is
         * interpreted by this class.
         */
        public int getShopQc() {
            return shopQc;
        }

        public void setShopQc(int shopQc) {
            this.shopQc = shopQc;
        }

        public String getTrademarkCertificate() {
            return trademarkCertificate;
        }

        public void setTrademarkCertificate(String trademarkCertificate) {
            this.trademarkCertificate = trademarkCertificate;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Every accessor follows the JavaBeans getX/setX pattern on its field name, so tools that
         * discover properties through accessors see one property per field; renaming an accessor
         * renames that property.
         */
        public String getWeatherBzj() {
            return weatherBzj;
        }

        public void setWeatherBzj(String weatherBzj) {
            this.weatherBzj = weatherBzj;
        }
    }
}
