/*
 * Payment result holding only the account balance.
 */
package com.dalsarel.networking.models.response;

public class PaymentResponse {
    public double balance;
}
