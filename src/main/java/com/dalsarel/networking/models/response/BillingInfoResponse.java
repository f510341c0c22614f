/*
 * Holds an account's billing state: period dates, balance due, and card and electronic-check
 * details. It also holds suspension, autopay and e-billing flags, and implements IBillingInfo so
 * callers can read it through that interface. Apart from balance and email, the card and basic
 * fields have only getters. The electronic-check fields each have both a setter and a getter.
 */
package com.dalsarel.networking.models.response;

public class BillingInfoResponse implements IBillingInfo {

    private String periodStart;
    private String periodEnd;
    private String balanceDueDate;
    private double balanceDue;
    private boolean cardOnFile;
    private boolean cardValidated;
    private String cardLastFour;
    private boolean suspended;
    private boolean autoPay;
    private boolean eBilling;
    private String email;
    private double autopayFee;

    private boolean eCheckAutoPay;

    private boolean eCheckOnFile;
    private String eCheckAcct;
    private String eCheckName;
    private String eCheckBank;
    private int eCheckType;
    private String eCheckRouting;
    private boolean eCheckAutoPayApproved;

    public String getPeriodStart() {
        return periodStart;
    }

    public String getPeriodEnd() {
        return periodEnd;
    }

    public String getBalanceDueDate() {
        return balanceDueDate;
    }

    public double getBalanceDue() {
        return balanceDue;
    }

    /**
     * Replaces the stored balance; getBalanceDue returns whatever was last set here.
     */
    public void setBalanceDue(double balanceDue) {
        this.balanceDue = balanceDue;
    }

    public boolean isCardOnFile() {
        return cardOnFile;
    }

    /**
     * Named without an is prefix, to match IBillingInfo.cardValidated.
     */
    public boolean cardValidated() { return cardValidated; }

    /**
     * Returns "" when no value is held, so callers can show or measure it without a null check.
     */
    public String getCardLastFour() {
        return cardLastFour == null ? "" : cardLastFour;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public boolean isAutoPay() {
        return autoPay;
    }

    public boolean isEBillingEnabled() {
        return eBilling;
    }

    /**
     * Same null-to-empty rule as getCardLastFour. The electronic-check string getters below have
     * no such rule and can return null.
     */
    public String getEmail() {
        return email == null ? "" : email;
    }

    public double getAutopayFee() {
        return autopayFee;
    }

    public boolean isECheckAutoPay() {
        return eCheckAutoPay;
    }

    public void seteCheckOnFile(boolean eCheckOnFile) {
        this.eCheckOnFile = eCheckOnFile;
    }

    public void seteCheckAcct(String eCheckAcct) {
        this.eCheckAcct = eCheckAcct;
    }

    public void seteCheckName(String eCheckName) {
        this.eCheckName = eCheckName;
    }

    public void seteCheckBank(String eCheckBank) {
        this.eCheckBank = eCheckBank;
    }

    public void seteCheckType(int eCheckType) {
        this.eCheckType = eCheckType;
    }

    public void seteCheckRouting(String eCheckRouting) {
        this.eCheckRouting = eCheckRouting;
    }

    public void seteCheckAutoPay(boolean eCheckAutoPay) {
        this.eCheckAutoPay = eCheckAutoPay;
    }

    public void seteCheckAutoPayApproved(boolean eCheckAutoPayApproved) {
        this.eCheckAutoPayApproved = eCheckAutoPayApproved;
    }

    /**
     * Getters are spelled getECheck while setters are spelled seteCheck, so search for both
     * spellings when tracing a field.
     */
    public boolean getECheckOnFile() {
        return eCheckOnFile;
    }

    public String getECheckAcct() {
        return eCheckAcct;
    }

    public String getECheckName() {
        return eCheckName;
    }

    public String getECheckBank() {
        return eCheckBank;
    }

    public int getECheckType() {
        return eCheckType;
    }

    public String getECheckRouting() {
        return eCheckRouting;
    }

    public boolean getECheckAutoPayApproved() {
        return eCheckAutoPayApproved;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
