/*
 * Usage, limits, projected usage, labels and plan flags for a rate plan, with data counted in
 * kilobytes.
 */
package com.dalsarel.networking.models.response;

public interface IRatePlanInfo {
    int voiceUsage();

    int textUsage();

    int dataUsageKB();

    int maxVoice();

    int maxText();

    int maxDataKB();

    int projectedVoiceUsage();

    int projectedTextUsage();

    int projectedDataUsageKB();

    String voiceLabel();

    String dataLabel();

    String accountPlanType();

    boolean isNoDataPlan();

    boolean isUnlimitedVoicePlan();

    boolean isUnlimitedTextPlan();

    /**
     * Returns a boxed Boolean, so callers must allow for null, unlike the other flags.
     */
    Boolean isUnlimitedDataPlan();

    String ratePlanMsg();

    int ratePlanMsgCode();
}
