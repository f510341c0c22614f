/*
 * Describes one rate plan: its identity, prices, included amounts, overage rates and a status
 * code. The minutes constructors fill the minutes fields, and the other constructor fills the
 * message and data fields. Each instance leaves the other group at zero or false. ChangePlan sums
 * getDiscountPrice, and PlansInfoResponse compares getStatus with SUBSCRIBED_PLAN.
 */
package com.dalsarel.networking.models.request;

public class Plan {

    /**
     * Identity and status are final; only the prices can change after construction, and only
     * through clearPrice.
     */
    private final int planID;
    private final String name;
    private final String tagLine;
    private double basePrice;
    private double discountPrice;
    private int includedMin;
    private int includedMsg;
    private int includedData;
    private boolean unlimitedMin;
    private boolean unlimitedMsg;
    private double overageMin;
    private double overageMsg;
    private double overageData;
    private final int status;

    /**
     * Java picks this overload when int prices are passed, because it is the most specific match.
     * Prices 20 and 15 are widened and stored as 20.0 and 15.0, and the message and data fields
     * keep their defaults.
     */
    public Plan(int planID, String name, String tagLine, int basePrice, int discountPrice, int includedMin, boolean unlimitedMin, double overageMin, int status) {
        this.planID = planID;
        this.name = name;
        this.tagLine = tagLine;
        this.basePrice = basePrice;
        this.discountPrice = discountPrice;
        this.includedMin = includedMin;
        this.unlimitedMin = unlimitedMin;
        this.overageMin = overageMin;
        this.status = status;
    }

    public Plan(int planID, String name, String tagLine, double basePrice, double discountPrice, int includedMin, boolean unlimitedMin, double overageMin, int status) {
        this.planID = planID;
        this.name = name;
        this.tagLine = tagLine;
        this.basePrice = basePrice;
        this.discountPrice = discountPrice;
        this.includedMin = includedMin;
        this.unlimitedMin = unlimitedMin;
        this.overageMin = overageMin;
        this.status = status;
    }


    /**
     * Fills the message and data fields; includedMin, unlimitedMin and overageMin stay at 0 or
     * false.
     */
    public Plan(int planID, String name, String tagLine, double basePrice, double discountPrice, int includedMsg, int includedData, boolean unlimitedMsg, double overageMsg, double overageData, int status) {
        this.planID = planID;
        this.name = name;
        this.tagLine = tagLine;
        this.basePrice = basePrice;
        this.discountPrice = discountPrice;
        this.includedMsg = includedMsg;
        this.includedData = includedData;
        this.unlimitedMsg = unlimitedMsg;
        this.overageMsg = overageMsg;
        this.overageData = overageData;
        this.status = status;
    }

    public int getPlanID() {
        return planID;
    }

    public String getName() {
        return name;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Zeroes both prices, so afterwards ChangePlan.getTotalAmount adds nothing for this plan.
     */
    public void clearPrice() {
        basePrice = 0.00;
        discountPrice = 0.00;
    }

    @Override
    public String toString() {
        return "Plan{" +
                "\nplanID=" + planID +
                ",\nname='" + name + '\'' +
                ",\ntagLine='" + tagLine + '\'' +
                ",\nbasePrice=" + basePrice +
                ",\ndiscountPrice=" + discountPrice +
                ",\nincludedMin=" + includedMin +
                ",\nincludedMsg=" + includedMsg +
                ",\nincludedData=" + includedData +
                ",\nunlimitedMin=" + unlimitedMin +
                ",\nunlimitedMsg=" + unlimitedMsg +
                ",\noverageMin=" + overageMin +
                ",\noverageMsg=" + overageMsg +
                ",\noverageData=" + overageData +
                ",\nstatus=" + status +
                "\n}";
    }
}
