/*
 * Read-only view of a membership record: member ID, two names, expiration date and lifetime
 * discount.
 */
package com.dalsarel.networking.models.response;

public interface AarpInfo {
    String getMemberID();

    String getPrimaryName();

    String getSecondaryName();

    String getExpirationDate();

    Double getLifetimeDiscount();
}
