/*
 * Customer profile: account number, name, a customer type code, postal address, and two boolean
 * flags about the line.
 */
package com.dalsarel.networking.models.response;

public class CustomerInfoResponse {
    public String customerNumber;
    public String firstName;
    public String lastName;
    public int customerType;
    public String addressLine1;
    public String addressLine2;
    public String city;
    public String state;
    public String zipcode;
    public boolean isGrandPad;
    public boolean isE911Line;
}
