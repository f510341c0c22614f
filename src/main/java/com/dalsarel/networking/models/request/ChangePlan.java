/*
 * Holds the talk and connect plans picked for a plan change and adds up their discount prices into
 * a total. It also stores two server messages, one for the rate plan and one for all plans. Each
 * message is split at its first underscore into a title and a body. When there is no underscore,
 * the title falls back to a localized dialog title. Callers set the plans and messages first, then
 * read the total and each title, body and code.
 */
package com.dalsarel.networking.models.request;

import android.content.Context;

import cci.usage.R;

public class ChangePlan {

    private Plan talkPlan;
    private Plan connectPlan;
    private String ratePlanMsg = "";
    private int ratePlanMsgCode;
    private String ratePlanTitle;
    private String allPlansMsg = "";
    private String allPlansTitle;
    private int allPlansMsgCode;


    /**
     * A missing plan counts as zero, so talk 20.0 with no connect plan gives 20.0, and 20.0 plus
     * 15.0 gives 35.0. Base prices play no part.
     */
    public double getTotalAmount() {
        if (connectPlan == null && talkPlan == null) return 0.00;
        if (connectPlan == null) return talkPlan.getDiscountPrice();
        if (talkPlan == null) return connectPlan.getDiscountPrice();
        return connectPlan.getDiscountPrice() + talkPlan.getDiscountPrice();
    }

    public void setTalkPlan(Plan talkPlan) {
        this.talkPlan = talkPlan;
    }

    public void setConnectPlan(Plan connectPlan) {
        this.connectPlan = connectPlan;
    }

    /**
     * msg must not be null. "Notice_Plan updated" gives title "Notice" and message "Plan updated".
     * For "A_B_C" only the first underscore splits, giving "A" and "B_C".
     */
    public void setRatePlanMsg(Context context, int code, String msg) {
        ratePlanMsgCode = code;
        int cutPoint = msg.indexOf('_');
        if (cutPoint >= 0) {
            this.ratePlanTitle = msg.substring(0, cutPoint);
            cutPoint += 1;
            this.ratePlanMsg = msg.substring(cutPoint);
        } else {
            this.ratePlanTitle = context.getString(R.string.title_update_plan_dialog);
            this.ratePlanMsg = msg;
        }
        if (this.ratePlanTitle.equals("_")) this.allPlansTitle = context.getString(R.string.title_update_plan_dialog);
    }

    /**
     * Same split and fallback rules as setRatePlanMsg, applied to the all-plans fields and code.
     */
    public void setAllPlansMsg(Context context, int code, String msg) {
        allPlansMsgCode = code;
        int cutPoint = msg.indexOf('_');
        if (cutPoint >= 0) {
            this.allPlansTitle = msg.substring(0, cutPoint);
            cutPoint += 1;
            this.allPlansMsg = msg.substring(cutPoint);
        } else {
            this.allPlansTitle = context.getString(R.string.title_update_plan_dialog);
            this.allPlansMsg = msg;
        }
        if (this.allPlansTitle.equals("_")) this.allPlansTitle = context.getString(R.string.title_update_plan_dialog);
    }

    public int getAllPlansMsgCode() {
        return allPlansMsgCode;
    }

    public String getAllPlansTitle() {
        return allPlansTitle;
    }

    public String getAllPlansMsg() {
        return allPlansMsg;
    }

    public int getRatePlansMsgCode() {
        return ratePlanMsgCode;
    }

    public String getRatePlansTitle() {
        return ratePlanTitle;
    }

    public String getRatePlanMsg() {
        return ratePlanMsg;
    }

    @Override
    public String toString() {
        return "ChangePlan{" +
                "\n\ntalkPlan=" + talkPlan +
                ",\nconnectPlan=" + connectPlan +
                "\n}";
    }
}
