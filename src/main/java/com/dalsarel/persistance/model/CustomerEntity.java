package com.dalsarel.persistance.model;

public class CustomerEntity {
    public long id;

    public int customer_type;

    public String last;
    public String name;
    public String addressLine1;
    public String addressLine2;
    public String city;
    public String state;
    public String zipcode;
    public boolean e911;
    public boolean grandpad;

    /** Constructor for CustomerEntity
     *
     * @param id service number
     */
    public CustomerEntity(final String id) {
        // Throws NumberFormatException unless the text is a plain decimal long, e.g. "555-0100"
        // fails; strip non-digits first, as DatabaseViewModel does.
        this.id = Long.parseLong(id);
    }

    /** Constructor for CustomerEntity
     *
     * @param id service number
     */
    public CustomerEntity(final long id) {
        this.id = id;
    }
}
