/*
 * Lists the voice and data plans with fees, a server message and its code, and the plans held
 * before an upgrade. The subscribed plan of each kind is found by scanning its list for status
 * SUBSCRIBED_PLAN.
 */
package com.dalsarel.networking.models.response;

import com.dalsarel.networking.models.request.Plan;

import java.util.List;

public class PlansInfoResponse {

    /**
     * Status value that the lookups below treat as the subscribed plan, compared with
     * Plan.getStatus.
     */
    public static final int SUBSCRIBED_PLAN = 0;

    private String allPlansMsg;
    private int allPlansMsgCode;
    private double autopayFee;
    private double baseLineFee;
    private boolean noDataOk;
    private List<Plan> voicePlans;
    private List<Plan> dataPlans;
    private Plan preUpgradeVoicePlan;
    private Plan preUpgradeDataPlan;

    public List<Plan> getVoicePlans() {
        return voicePlans;
    }

    public List<Plan> getDataPlans() {
        return dataPlans;
    }

    public boolean getNoDataOk() { return noDataOk; }

    public int getAllPlansMsgCode() {
        return allPlansMsgCode;
    }

    public String getAllPlansMsg() {
        return allPlansMsg;
    }

    public double getAutopayFee() {
        return autopayFee;
    }

    public double getBaseLineFee() {
        return baseLineFee;
    }

    public Plan getPreUpgradeVoicePlan() {
        return preUpgradeVoicePlan;
    }

    public Plan getPreUpgradeDataPlan() {
        return preUpgradeDataPlan;
    }

    /**
     * Returns the first voice plan with status 0, or null when none matches. voicePlans must not
     * be null, since the loop walks it directly.
     */
    public Plan getSubscribedVoicePlan() {
        for (Plan voicePlan : voicePlans) {
            if (voicePlan.getStatus() == SUBSCRIBED_PLAN)
                return voicePlan;
        }
        return null;
    }

    /**
     * Same first-match and null rules as getSubscribedVoicePlan, applied to dataPlans.
     */
    public Plan getSubscribedDataPlan() {
        for (Plan dataPlan : dataPlans) {
            if (dataPlan.getStatus() == SUBSCRIBED_PLAN)
                return dataPlan;
        }
        return null;
    }
}
