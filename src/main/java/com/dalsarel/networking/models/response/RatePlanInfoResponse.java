/*
 * A plain holder whose IRatePlanInfo accessors each return the field of the same name with no
 * conversion, so a field left unset reads as 0, false or null. Usage, maximum and projected counts
 * come in voice, text and data groups.
 */
package com.dalsarel.networking.models.response;

/**
 * The line's rate plan and usage. JSON keys are the field names; data amounts are in KB.
 */
public class RatePlanInfoResponse implements IRatePlanInfo {
    public int voiceUsage;
    public int textUsage;
    /**
     * An int in KB holds at most 2147483647 KB, which is about 2 TB.
     */
    public int dataUsageKB;
    public int maxVoice;
    public int maxText;
    public int maxDataKB;
    public int projectedVoiceUsage;
    public int projectedTextUsage;
    public int projectedDataUsageKB;
    public String voiceLabel;
    public String dataLabel;
    public String accountPlanType;
    /**
     * noDataPlan is a separate flag from unlimitedDataPlan; nothing here keeps the two consistent.
     */
    public boolean noDataPlan;
    public boolean unlimitedVoicePlan;
    public boolean unlimitedTextPlan;
    /**
     * Unlike the other plan flags this one is boxed, so it can be null; unboxing
     * isUnlimitedDataPlan() without a null check throws.
     */
    public Boolean unlimitedDataPlan;
    public String ratePlanMsg;
    public int ratePlanMsgCode;

    @Override
    public int voiceUsage() {
        return voiceUsage;
    }

    @Override
    public int textUsage() {
        return textUsage;
    }

    @Override
    public int dataUsageKB() {
        return dataUsageKB;
    }

    @Override
    public int maxVoice() {
        return maxVoice;
    }

    @Override
    public int maxText() {
        return maxText;
    }

    @Override
    public int maxDataKB() {
        return maxDataKB;
    }

    @Override
    public int projectedVoiceUsage() {
        return projectedVoiceUsage;
    }

    @Override
    public int projectedTextUsage() {
        return projectedTextUsage;
    }

    @Override
    public int projectedDataUsageKB() {
        return projectedDataUsageKB;
    }

    @Override
    public String voiceLabel() {
        return voiceLabel;
    }

    @Override
    public String dataLabel() {
        return dataLabel;
    }

    @Override
    public String accountPlanType() {
        return accountPlanType;
    }

    @Override
    public boolean isNoDataPlan() {
        return noDataPlan;
    }

    @Override
    public boolean isUnlimitedVoicePlan() {
        return unlimitedVoicePlan;
    }

    @Override
    public boolean isUnlimitedTextPlan() {
        return unlimitedTextPlan;
    }

    /**
     * Returns the boxed field as it is, null included.
     */
    @Override
    public Boolean isUnlimitedDataPlan() {
        return unlimitedDataPlan;
    }

    @Override
    public String ratePlanMsg() {
        return ratePlanMsg;
    }

    @Override
    public int ratePlanMsgCode() {
        return ratePlanMsgCode;
    }
}
