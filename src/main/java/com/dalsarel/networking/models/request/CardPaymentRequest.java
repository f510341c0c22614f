package com.dalsarel.networking.models.request;

/**
 * A payment by a new card: PaymentRequest plus the billing address, holder name, CVV (ccid) and
 * whether to keep the card on file.
 */
public class CardPaymentRequest extends PaymentRequest {
    public String addressLine1 = "";
    public String addressLine2 = "";
    public String city = "";
    public String state = "";
    public String zipcode = "";
    public String firstName = "";
    public String lastName = "";
    public String ccid = "";
    private boolean saveCard;

    public boolean isSaveCard() {
        return saveCard;
    }

    public void setSaveCard(boolean saveCard) {
        this.saveCard = saveCard;
    }
}
