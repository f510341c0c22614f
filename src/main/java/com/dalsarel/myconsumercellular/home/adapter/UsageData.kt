package com.dalsarel.myconsumercellular.home.adapter

import android.view.View

/**
 * Each ...Visible function turns its Ignore flag into an Android View visibility constant: true
 * hides the view, false shows it.
 */
data class UsageData (
    val key : Int,
    val type : String,
    val detailHeader : String,
    val dataHeader : String,
    val dataHeaderIgnore: Boolean,
    val billingCycleProgress : Int,
    val billingCycleEndDate : String,
    val usageDataRaw : Int,
    val usageDataRawFmt : String,
    val usageDataWarning : Int,
    val usageDataMax: Int,
    val usageDataMaxFmt: String,
    val usageDataUnlimited: Boolean,
    val usageProgressIgnore: Boolean,
    val freeSmsMsg : String,
    val freeSmsMsgIgnore : Boolean,
    val talkHeader : String,
    val talkHeaderIgnore : Boolean,
    val usageTalkRaw : Int,
    val usageTalkRawFmt : String,
    val usageTalkMax: Int,
    val usageTalkMaxFmt: String,
    val allTalkMsg: String,
    val allTalkMsgIgnore: Boolean,
    val usageTalkWarning : Int,
    val ratePlanMsg : String,
    val ratePlanMsgCode : Int,
    val ratePlanMsgTitle : String,
    var position: Int = -1
) {

    fun dataHeaderVisible(): Int {
        return if (dataHeaderIgnore) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the message keeps its layout space and
     * neighbouring views do not shift.
     */
    fun freeSmsMsgVisible(): Int {
        return if (freeSmsMsgIgnore) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    fun dataUsageVisible(): Int {
        return if (usageProgressIgnore) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun talkHeaderVisible(): Int {
        return if (talkHeaderIgnore) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Keyed on talkHeaderIgnore, so talk usage is always shown or hidden together with the talk
     * header.
     */
    fun talkUsageVisible(): Int {
        return if (talkHeaderIgnore) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun allTalkMsgVisible(): Int {
        return if (allTalkMsgIgnore) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}
