/*
 * Implements AarpInfo by returning the public fields unchanged, so values assigned directly are
 * what interface callers see.
 */
package com.dalsarel.networking.models.response;

public class AarpInfoResponse implements AarpInfo {

    public String memberID;
    public String primaryName;
    public String secondaryName;
    public String expirationDate;
    /**
     * Boxed Double, so it stays null when never set, and unboxing it without a check throws.
     */
    public Double lifetimeDiscount;

    @Override
    public String getMemberID() {
        return memberID;
    }

    @Override
    public String getPrimaryName() {
        return primaryName;
    }

    @Override
    public String getSecondaryName() {
        return secondaryName;
    }

    @Override
    public String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public Double getLifetimeDiscount() {
        return lifetimeDiscount;
    }
}
