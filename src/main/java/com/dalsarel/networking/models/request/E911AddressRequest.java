/*
 * Street address sent to register the line for E911 service.
 */
package com.dalsarel.networking.models.request;

public class E911AddressRequest {
    public String street;
    public String street2;
    public String city;
    public String state;
    public String zip;
}
