/*
 * Holds one usage row's display values and the helpers that turn raw plan and usage numbers into
 * the text, colours and visibility the home screen's layouts show. UsageData derives View
 * visibility constants from its Ignore flags. The top-level functions split dialog messages at the
 * first underscore, format ten-digit phone numbers, work out billing-cycle progress from
 * calendars, pick a progress-bar drawable by usage, and render kilobyte counts as KB, MB or GB
 * text. The drawable resource id that getUsageProgress returns is the kind of value the
 * setProgressColor binding adapter expects for its color argument.
 */
package com.dalsarel.myconsumercellular.home.adapter

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dalsarel.exceptions.ExpParseToCalendar
import com.dalsarel.myconsumercellular.R
import com.dalsarel.util.Constants
import com.dalsarel.util.KTime
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Only position is mutable and it defaults to -1. Because it is a constructor property, it takes
 * part in the generated equals and hashCode, so changing it changes equality.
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
     * Unlike the other visibility helpers, this one returns INVISIBLE, so the hidden SMS message
     * still keeps its layout space.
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


/**
 * Binds the progressColor attribute in layouts. Despite its name, color is passed to getDrawable,
 * so it must be a drawable resource id such as the ones getUsageProgress returns.
 */
@BindingAdapter("app:progressColor")
fun setProgressColor(view: ProgressBar, color: Int) {
    view.progressDrawable = ContextCompat.getDrawable(view.context, color)
}

/**
 * The title is the text before the first underscore, so "Upgrade_Now available" gives "Upgrade". A
 * message with no underscore, or one that starts with an underscore, gets the default dialog
 * title.
 */
fun getMessageTitle(context: Context, fullMessage: String?, isCAPS: Boolean = false): String {
    if (fullMessage.isNullOrBlank()) {
        return context.getString(R.string.title_change_plan_dialog)
    }
    val delimiterIdx = fullMessage.indexOf('_')

    val title = if (delimiterIdx > 0) {
        fullMessage.substring(0, delimiterIdx)
    } else {
        context.getString(R.string.title_change_plan_dialog)
    }

    return if (isCAPS) {
        title.toUpperCase(Locale.ROOT)
    } else {
        title
    }
}

/**
 * This is the counterpart of getMessageTitle and returns everything after the first underscore. It
 * uses >= 0 where the title uses > 0, so "_Details" gives the body "Details" while the title falls
 * back to the default.
 */
fun getMessageBody(fullMessage: String?): String {
    if (fullMessage.isNullOrBlank()) {
        return ""
    }
    val delimiterIdx = fullMessage.indexOf('_')

    return if (delimiterIdx >= 0) {
        fullMessage.substring(delimiterIdx + 1)
    } else {
        fullMessage
    }
}

/**
 * layout must take three string arguments. For "1234567890" they are "123", "456" and "7890".
 * Input of any other length is returned unchanged.
 */
fun formatPhone(layout: String, tfn: String?): String {
    if(tfn.isNullOrBlank()){
        return ""
    }
    if (tfn.length != 10) {
        return tfn
    }
    return String.format(
        Locale.getDefault(),
        layout,
        tfn.substring(0, 3),
        tfn.substring(3, 6),
        tfn.substring(6)
    )
}

/**
 * Only Legacy plans can show the limited-text count, filled from textMsg and textMsgMax. Every
 * other plan type gets one of the two unlimited strings.
 */
fun ratePlanTextMsg(
    context: Context,
    planType: String,
    talkOnlyPlan: Boolean,
    unlimitedText: Boolean,
    textMsg: Int,
    textMsgMax: Int
): String {
    return if (planType == "Legacy") {
        when {
            talkOnlyPlan -> context.getString(R.string.no_connect_plans)
            unlimitedText -> context.getString(R.string.unlimited_text_plans)
            else -> String.format(
                context.getString(R.string.limited_text_plan),
                textMsg,
                textMsgMax
            )
        }
    } else {
        if (talkOnlyPlan) {
            context.getString(R.string.unlimited_talk_only_plans)
        } else {
            context.getString(R.string.unlimited_talk_text_plans)
        }
    }
}

fun primaryRatePlan(context: Context, hasRatePlan: Boolean): String {
    return if (hasRatePlan) {
        context.getString(R.string.data_only)
    } else {
        context.getString(R.string.talk_only)
    }
}

/**
 * If parsing fails, this returns the current time in the Los Angeles zone, so a bad date is
 * treated as now.
 */
fun getCycleDate(date: String): Calendar {
    return try {
        KTime.ParseToCalendar(date, "yyyy-MM-ddTkk:mm:ss", "America/Los_Angeles")
    } catch (e: ExpParseToCalendar) {
        Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
    }
}

/**
 * Progress is measured in whole epoch days and truncated. For example, start on day 100, end on
 * day 130 and today on day 115 gives 15 / 30 * 100 = 50. Once today reaches the end, the result is
 * HUNDRED_PERCENT.
 */
fun getBillingCycle(
    periodStartCalender: Calendar,
    periodEndCalender: Calendar,
    todayCalender: Calendar
): Int {
    val startDateMilli = periodStartCalender.timeInMillis
    val endDateMili = periodEndCalender.timeInMillis
    val toDateMilli = todayCalender.timeInMillis

    return if (toDateMilli >= endDateMili) {
        Constants.HUNDRED_PERCENT
    } else {
        (
                (millisecondsToDays(toDateMilli) - millisecondsToDays(startDateMilli)).toDouble()
                        / (millisecondsToDays(endDateMili) - millisecondsToDays(startDateMilli)).toDouble()
                        * 100
                )
            .toInt()
    }
}

/**
 * The divisor is 86,400,000, which fits in an Int. Long division truncates, so any time within a
 * day maps to the same day number.
 */
fun millisecondsToDays(milliseconds: Long): Int {
    return (milliseconds / (1000 * 60 * 60 * 24)).toInt()
}

/**
 * The red threshold is 90% of maxUsage. For example, usage 50 of 100 with projectedUsage 120 gives
 * orange, 95 of 100 gives red, and 50 of 100 with projectedUsage 80 gives green.
 */
fun getUsageProgress(
    usage: Int,
    maxUsage: Int,
    projectedUsage: Int,
    isUnlimited: Boolean
): Int {
    if (isUnlimited) {
        return R.drawable.usagebar_green
    }

    val percentage = (usage.toDouble() / maxUsage.toDouble()) * 100
    return if ((projectedUsage > maxUsage) || percentage >= 90) {
        if (percentage >= 90) {
            R.drawable.usagebar_red
        } else {
            R.drawable.usagebar_orange
        }
    } else {
        R.drawable.usagebar_green
    }
}

/**
 * The comparisons are strictly greater than, so a value exactly equal to ONE_GB_AS_KB is shown in
 * MB. The decimal separator follows the default locale.
 */
fun getUsedData(dataUsageKB: Int): String {
    return if (dataUsageKB == 0) {
        "0 Bytes of"
    } else if (dataUsageKB > Constants.ONE_GB_AS_KB) {
        val dataUsedInGB = (dataUsageKB.toFloat() / Constants.ONE_GB_AS_KB)
        String.format("%.1fGB of", dataUsedInGB)
    } else if (dataUsageKB > Constants.ONE_MB_AS_KB) {
        val dataUsedInMB = (dataUsageKB.toFloat() / Constants.ONE_MB_AS_KB)
        String.format("%.1fMB of", dataUsedInMB)
    } else {
        val dataUsedInKB = dataUsageKB.toFloat()
        String.format("%.1fKB of", dataUsedInKB)
    }
}

/**
 * %.0f rounds to a whole unit, and the same strictly-greater unit thresholds apply as in
 * getUsedData.
 */
fun getMaxData(dataMaxKB: Int, isUnlimited: Boolean): String {
    return if (isUnlimited) {
        "UNLIMITED"
    } else {
        if (dataMaxKB == 0) {
            "0 GB"
        } else if (dataMaxKB > Constants.ONE_GB_AS_KB) {
            val maxDataInGB = (dataMaxKB.toFloat() / Constants.ONE_GB_AS_KB)
            String.format("%.0fGB", maxDataInGB)
        } else if (dataMaxKB > Constants.ONE_MB_AS_KB) {
            val maxDataInMB = (dataMaxKB.toFloat() / Constants.ONE_MB_AS_KB)
            String.format("%.0fMB", maxDataInMB)
        } else {
            val maxDataInKB = dataMaxKB.toFloat()
            String.format("%.0fKB", maxDataInKB)
        }
    }
}
