package com.dalsarel.networking.models.response;

/**
 * Read-only view of roadside assistance data. planStatus: 0 none yet, 1 not allowed, 2 none
 * active, 9 active membership.
 */
public interface RSAInfo {
    int getPlanStatus();

    double getPlanCost();

    String getMemberID();

    String getPrimaryName();

    String getSecondaryName();
}
