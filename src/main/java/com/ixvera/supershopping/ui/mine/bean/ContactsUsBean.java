/*
 * Holds nine text values for contact details, each with a plain getter and setter and no
 * formatting or validation, so whatever text was set for a phone number, address or web address
 * comes back unchanged. Every field starts as null, so a screen filling labels from these getters
 * must handle a value that was never set.
 */
package com.ixvera.supershopping.ui.mine.bean;

public class ContactsUsBean {

    private String company;
    private String companyAddress;
    private String officialWebsite;
    private String companyEmail;
    /**
     * The online and call service values are separate telephone and time pairs; setting one pair
     * leaves the other untouched.
     */
    private String onlineCustomerServiceTel;
    private String onlineCustomerServiceTime;
    private String callCustomerServiceTel;
    private String callCustomerServiceTime;
    /**
     * The field name is used as written in getWecat and setWecat, so a rename must change the
     * field and both accessors together to keep the property name consistent.
     */
    private String wecat;

    public String getWecat() {
        return wecat;
    }

    public void setWecat(String wecat) {
        this.wecat = wecat;
    }

    public String getCompanyEmail() {
        return companyEmail;
    }

    public void setCompanyEmail(String companyEmail) {
        this.companyEmail = companyEmail;
    }

    public String getOfficialWebsite() {
        return officialWebsite;
    }

    public void setOfficialWebsite(String officialWebsite) {
        this.officialWebsite = officialWebsite;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getOnlineCustomerServiceTel() {
        return onlineCustomerServiceTel;
    }

    public void setOnlineCustomerServiceTel(String onlineCustomerServiceTel) {
        this.onlineCustomerServiceTel = onlineCustomerServiceTel;
    }

    public String getOnlineCustomerServiceTime() {
        return onlineCustomerServiceTime;
    }

    public void setOnlineCustomerServiceTime(String onlineCustomerServiceTime) {
        this.onlineCustomerServiceTime = onlineCustomerServiceTime;
    }

    public String getCallCustomerServiceTime() {
        return callCustomerServiceTime;
    }

    public void setCallCustomerServiceTime(String callCustomerServiceTime) {
        this.callCustomerServiceTime = callCustomerServiceTime;
    }

    public String getCallCustomerServiceTel() {
        return callCustomerServiceTel;
    }

    public void setCallCustomerServiceTel(String callCustomerServiceTel) {
        this.callCustomerServiceTel = callCustomerServiceTel;
    }
}
