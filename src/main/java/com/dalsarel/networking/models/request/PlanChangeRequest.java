/*
 * Names one plan to switch to, along with its plan type and a warning value.
 */
package com.dalsarel.networking.models.request;

public class PlanChangeRequest {

    /**
     * Values meant for planType, but the constructor and setter accept any int without checking it
     * against them.
     */
    public static final int VOICE_PLAN = 0;
    public static final int DATA_PLAN = 1;

    private int planType;
    private int planID;
    private int planWarning;

    /**
     * Arguments come in the order planID, planType, planWarning, unlike the field order. Swapping
     * the first two still compiles but stores the wrong values.
     */
    public PlanChangeRequest(int planID, int planType, int planWarning) {
        this.planType = planType;
        this.planID = planID;
        this.planWarning = planWarning;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public int getPlanID() {
        return planID;
    }

    public void setPlanID(int planID) {
        this.planID = planID;
    }

    public int getPlanWarning() {
        return planWarning;
    }

    public void setPlanWarning(int planWarning) {
        this.planWarning = planWarning;
    }

    @Override
    public String toString() {
        return "PlanChangeRequest{" +
                "planType=" + planType +
                ", planID=" + planID +
                ", planWarning=" + planWarning +
                '}';
    }
}
