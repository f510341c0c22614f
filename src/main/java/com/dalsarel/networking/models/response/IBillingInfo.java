/*
 * Read-only billing contract implemented by BillingInfoResponse, covering period dates, balance,
 * card, electronic-check, suspension, autopay and e-billing state. In that implementation only
 * getCardLastFour and getEmail turn null into "".
 */
package com.dalsarel.networking.models.response;

public interface IBillingInfo {
    String getPeriodStart();

    String getPeriodEnd();

    String getBalanceDueDate();

    double getBalanceDue();

    boolean isCardOnFile();

    boolean cardValidated();

    String getCardLastFour();

    boolean isSuspended();

    boolean isAutoPay();

    boolean isEBillingEnabled();

    String getEmail();

    double getAutopayFee();

    boolean isECheckAutoPay();

    boolean getECheckOnFile();

    String getECheckAcct();

    String getECheckName();

    String getECheckBank();

    int getECheckType();

    String getECheckRouting();

    boolean getECheckAutoPayApproved();
}
