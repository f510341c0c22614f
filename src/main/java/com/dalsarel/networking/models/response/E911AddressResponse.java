/*
 * Wraps a single emergency-service street address.
 */
package com.dalsarel.networking.models.response;

public class E911AddressResponse {
    /**
     * A non-static inner class, so creating one needs an enclosing E911AddressResponse instance.
     */
    public class AddressInfo {
        public String street;
        public String street2;
        public String city;
        public String state;
        public String zip;
    }

    public AddressInfo e911Address;
}
