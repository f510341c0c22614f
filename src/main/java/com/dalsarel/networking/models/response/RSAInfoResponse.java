/*
 * Each getter returns its public field unchanged, so whatever is written to the fields is exactly
 * what RSAInfo readers see. Unset values read as 0 for planStatus and planCost and as null for the
 * three strings.
 */
package com.dalsarel.networking.models.response;

/**
 * The public fields back the RSAInfo getters.
 */
public class RSAInfoResponse implements RSAInfo {

    public int planStatus;
    public double planCost;
    public String memberID;
    public String primaryName;
    public String secondaryName;

    @Override
    public int getPlanStatus() {
        return planStatus;
    }

    @Override
    public double getPlanCost() {
        return planCost;
    }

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
}
