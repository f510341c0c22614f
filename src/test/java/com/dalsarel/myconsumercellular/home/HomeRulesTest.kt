/*
 * Checks the helper functions behind Home's usage cards and HomeViewModel's billing figures,
 * without logging in or starting an activity. Each test feeds fixed inputs and compares the
 * resulting strings, drawable ids, colours or percentages, so a change to any rounding, threshold
 * or format shows up here first.
 */
package com.dalsarel.myconsumercellular.home

import android.content.Context
import com.dalsarel.myconsumercellular.home.adapter.formatPhone
import com.dalsarel.myconsumercellular.home.adapter.getBillingCycle
import com.dalsarel.myconsumercellular.home.adapter.getMaxData
import com.dalsarel.myconsumercellular.home.adapter.getMessageBody
import com.dalsarel.myconsumercellular.home.adapter.getMessageTitle
import com.dalsarel.myconsumercellular.home.adapter.getUsageProgress
import com.dalsarel.myconsumercellular.home.adapter.getUsedData
import com.dalsarel.myconsumercellular.home.adapter.ratePlanTextMsg
import com.dalsarel.networking.models.response.BillingInfoResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.google.gson.Gson
import cci.usage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** The rules Home's cards rest on: usage figures, bar colours, bill dates and the billing cycle. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = Harness.fresh()
    }

    @Test
    fun usageFiguresAndPlanMessages() {
        assertEquals("0 Bytes of", getUsedData(0))
        assertEquals("512.0KB of", getUsedData(512))
        assertEquals("1.5MB of", getUsedData(1536))
        // Inputs are in KB and each unit is chosen only above 1024 of the one below, not at it.
        // 1536 / 1024 = 1.5 gives 1.5MB, but exactly 1024 × 1024 stays 1024.0MB, and 2621440 /
        // 1048576 = 2.5GB.
        assertEquals("1024.0MB of", getUsedData(1024 * 1024))
        assertEquals("2.5GB of", getUsedData(2621440))
        // The unlimited flag wins over any amount. Otherwise the allowance is shown in whole
        // units: 512000 KB is 500MB, and 1572864 KB is 1.5 GB, rounded to 2GB.
        assertEquals("UNLIMITED", getMaxData(0, true))
        assertEquals("0 GB", getMaxData(0, false))
        assertEquals("512KB", getMaxData(512, false))
        assertEquals("500MB", getMaxData(512000, false))
        assertEquals("2GB", getMaxData(1572864, false))
        // The Legacy plan with both flags false shows used of total texts. Turning on either flag
        // replaces the counts with a fixed string, and the SRP case gives the talk-only string
        // even with counts supplied.
        assertEquals("40 of 500 texts used", ratePlanTextMsg(context, "Legacy", false, false, 40, 500))
        assertEquals(context.getString(R.string.unlimited_text_plans), ratePlanTextMsg(context, "Legacy", false, true, 40, 0))
        assertEquals(context.getString(R.string.no_connect_plans), ratePlanTextMsg(context, "Legacy", true, false, 0, 0))
        assertEquals(context.getString(R.string.unlimited_talk_only_plans), ratePlanTextMsg(context, "SRP", true, false, 40, 500))
        // A ten-digit number is formatted through the format resource; the shorter input is
        // returned unchanged.
        assertEquals("(555) 555-0100", formatPhone(context.getString(R.string.fmt_phone_number), "5555550100"))
        assertEquals("55555", formatPhone(context.getString(R.string.fmt_phone_number), "55555"))
        // The text before the underscore is the title, upper-cased here, and the rest is the body.
        // With no underscore, the default dialog title is used and the whole text becomes the
        // body.
        assertEquals("LEGACY PLAN", getMessageTitle(context, "Legacy plan_Change it once", true))
        assertEquals("Change it once", getMessageBody("Legacy plan_Change it once"))
        assertEquals(context.getString(R.string.title_change_plan_dialog), getMessageTitle(context, "No title here"))
        assertEquals("No title here", getMessageBody("No title here"))
    }

    @Test
    fun barsAreGreenUntilProjectedOverThenOrangeAndRedFromNinetyPercent() {
        // With 100 as the second figure, a third figure of 100 stays green and 101 turns orange. A
        // first figure of 90, or 120, is red whatever the third is. true in the last argument
        // gives green even at 500 against 100.
        assertEquals(R.drawable.usagebar_green, getUsageProgress(500, 100, 900, true))
        assertEquals(R.drawable.usagebar_green, getUsageProgress(50, 100, 100, false))
        assertEquals(R.drawable.usagebar_orange, getUsageProgress(50, 100, 101, false))
        assertEquals(R.drawable.usagebar_red, getUsageProgress(90, 100, 95, false))
        assertEquals(R.drawable.usagebar_red, getUsageProgress(120, 100, 130, false))
    }

    @Test
    fun billShowsItsDueDateOrPastDueInOrangeAndNothingDueWithoutData() {
        val model = HomeViewModel(MyCCRepository.getInstance(context))
        // Only the due date and amount are set, so every other field keeps Gson's default.
        fun bill(date: String) = Gson().fromJson("""{"balanceDueDate":"$date","balanceDue":45.5}""", BillingInfoResponse::class.java)

        // A future due date reads "Due" plus the long month-day-year date in dark blue, and the
        // amount is shown with two decimals.
        val ahead = model.billingRefresh(context, bill("2099-01-05T00:00:00"))
        assertEquals("Due January 5, 2099", ahead.dueDate)
        assertEquals(context.getColor(R.color.CCDarkBlue), ahead.dueDateColor)
        assertEquals("$45.50", ahead.dueAmountDisplay)
        assertTrue(ahead.isAmountDue)

        // A date already gone shows the past-due string in orange, and the amount is still shown.
        val past = model.billingRefresh(context, bill("2020-01-05T00:00:00"))
        assertEquals(context.getString(R.string.past_due), past.dueDate)
        assertEquals(context.getColor(R.color.CCOrange), past.dueDateColor)
        assertEquals("$45.50", past.dueAmountDisplay)

        // With no billing data, the amount reads zero and nothing is due.
        val none = model.billingRefresh(context, null)
        assertEquals("$0.00", none.dueAmountDisplay)
        assertFalse(none.isAmountDue)
    }

    @Test
    fun billingCycleIsTheShareOfWholeDaysGoneAndFullFromItsEnd() {
        // Day d is d × 86,400,000 ms after the epoch plus one hour, so the dates differ by whole
        // days. Day 15 of a 30-day cycle gives 15 / 30 = 50, and day 45, past the end, is capped
        // at 100.
        fun day(d: Int) = Calendar.getInstance().apply { timeInMillis = d * 86_400_000L + 3_600_000L }
        assertEquals(0, getBillingCycle(day(0), day(30), day(0)))
        assertEquals(50, getBillingCycle(day(0), day(30), day(15)))
        assertEquals(100, getBillingCycle(day(0), day(30), day(30)))
        assertEquals(100, getBillingCycle(day(0), day(30), day(45)))
    }
}
