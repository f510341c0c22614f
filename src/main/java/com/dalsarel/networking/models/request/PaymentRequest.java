/*
 * Carries a card payment: the amount, and either a flag to use the card on file or a new card
 * number and expiry. It also holds autopay, e-billing and email choices. Fields are private and
 * reached only through the getters and setters below.
 */
package com.dalsarel.networking.models.request;

public class PaymentRequest {
    /**
     * Strings start empty and expiry numbers start at zero. An unset field therefore reads back as
     * "" or 0, not null, unless a setter is given null.
     */
    private String amount = "";

    private boolean useCardOnFile;
    private String cardNumber = "";
    /**
     * Month and year are plain ints with no range check, so any value passed in is stored as it
     * is.
     */
    private int cardExpireMonth = 0;
    private int cardExpireYear = 0;

    private boolean autoPaySignup;
    private String email = "";
    private boolean ebillingSignup;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isUseCardOnFile() {
        return useCardOnFile;
    }

    public void setUseCardOnFile(boolean useCardOnFile) {
        this.useCardOnFile = useCardOnFile;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getCardExpireMonth() {
        return cardExpireMonth;
    }

    public void setCardExpireMonth(int cardExpireMonth) {
        this.cardExpireMonth = cardExpireMonth;
    }

    public int getCardExpireYear() {
        return cardExpireYear;
    }

    public void setCardExpireYear(int cardExpireYear) {
        this.cardExpireYear = cardExpireYear;
    }

    public boolean isAutoPaySignup() {
        return autoPaySignup;
    }

    public void setAutoPaySignup(boolean autoPaySignup) {
        this.autoPaySignup = autoPaySignup;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEbillingSignup() {
        return ebillingSignup;
    }

    public void setEbillingSignup(boolean ebillingSignup) {
        this.ebillingSignup = ebillingSignup;
    }
}
