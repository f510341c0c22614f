/*
 * Carries bank-account details for an electronic check payment. Flags choose whether to use the
 * account on file and whether to sign up for autopay or e-billing.
 */
package com.dalsarel.networking.models.request;

public class ECheckRequest {
    /**
     * Held as text rather than a number; nothing here parses or checks it.
     */
    public String amount;
    public boolean useECheckOnFile;
    public String eCheckAcct;
    public String eCheckName;
    public String eCheckBank;
    public int eCheckType;
    public String eCheckRouting;
    public boolean autoPaySignup;
    public String email;
    public boolean eBillingSignup;

    /**
     * Every field is also public, so these setters and direct assignment have the same effect.
     */
    public void setUseECheckOnFile(boolean useECheckOnFile) {
        this.useECheckOnFile = useECheckOnFile;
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

    public void setAutoPaySignup(boolean autoPaySignup) {
        this.autoPaySignup = autoPaySignup;
    }

    public void seteBillingSignup(boolean eBillingSignup) {
        this.eBillingSignup = eBillingSignup;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
