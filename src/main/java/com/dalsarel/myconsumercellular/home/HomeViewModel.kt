/*
 * Turns the rate plan, billing and line usage responses held by the repository into display data
 * for the home screen. startThreads starts the network requests, and their results land in the
 * repository's LiveData fields. refreshTemplate later reads those fields and, once all three it
 * needs are present, rebuilds one list of usage cards. It publishes that list through the LiveData
 * returned by getLatestTemplate. billingRefresh stands apart from that flow: the caller hands it
 * billing info and gets back the due-date text, color and balance for the balance area, while the
 * nested Factory lets the ViewModel be built with its repository.
 */
package com.dalsarel.myconsumercellular.home

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalsarel.exceptions.ExpParseToCalendar
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.home.adapter.BillingData
import com.dalsarel.myconsumercellular.home.adapter.UsageData
import com.dalsarel.myconsumercellular.home.adapter.getBillingCycle
import com.dalsarel.myconsumercellular.home.adapter.getCycleDate
import com.dalsarel.myconsumercellular.home.adapter.getMaxData
import com.dalsarel.myconsumercellular.home.adapter.getMessageBody
import com.dalsarel.myconsumercellular.home.adapter.getMessageTitle
import com.dalsarel.myconsumercellular.home.adapter.getUsageProgress
import com.dalsarel.myconsumercellular.home.adapter.getUsedData
import com.dalsarel.myconsumercellular.home.adapter.formatPhone
import com.dalsarel.myconsumercellular.home.adapter.primaryRatePlan
import com.dalsarel.myconsumercellular.home.adapter.ratePlanTextMsg
import com.dalsarel.networking.models.response.IBillingInfo
import com.dalsarel.networking.models.response.LineInfo
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.KTime

import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Only the repository is held; each method that needs strings or colors takes a Context as a
 * parameter instead of keeping one.
 */
class HomeViewModel(private val repository: MyCCRepository) : ViewModel(){

    /**
     * Only refreshTemplate writes this, and its value stays null until the first refresh that
     * finds all data present.
     */
    private var mUsageTemplate = MutableLiveData<ArrayList<UsageData>>()

    /**
     * Returns the mutable LiveData itself, so callers observe it directly and are also able to set
     * it.
     */
    fun getLatestTemplate() : MutableLiveData<ArrayList<UsageData>> {
        return mUsageTemplate
    }

    /**
     * Only starts the requests and waits for none of them, so refreshTemplate must run after their
     * results arrive or it leaves the template unchanged.
     */
    fun startThreads(){
        repository.networkRepository.launchCustomerThread()
        repository.networkRepository.launchGetRatePlanThread()
        repository.networkRepository.launchBillingThread()
        repository.networkRepository.launchLineUsageThread()
        repository.networkRepository.launchUpgrade()

        //check if we need to call the api to update Metrics
        if (repository.sharedPreferenceRepository.metaDataNeeded)
            // Metrics are requested only when the stored preference flag says metadata is needed;
            // the five requests above run on every call.
            repository.networkRepository.launchMetrics()
    }

    //Build the balance display data from the billing info
    fun billingRefresh(context: Context, data : IBillingInfo?): BillingData {
        //fall back to defaults when there is no billing data
        val timeZone = TimeZone.getTimeZone("America/Los_Angeles")
        // With no billing info, the date text comes from the current Los Angeles time and the
        // balance is shown as 0.0 in the normal color, so the caller still gets a BillingData.
        if (data == null) {
            val fmt = context.getString(R.string.fmt_balanceDate)
            val rawCal = Calendar.getInstance(timeZone)
            val balance_date = String.format(fmt, rawCal)
            val color = ContextCompat.getColor(context, R.color.CCDarkBlue)
            val fmtb = context.getString(R.string.fmt_balance)
            val balance = String.format(fmtb, 0.0)
            return BillingData(balance_date, color, 0.0, balance)
        }

        // Taken before cal so that a failed parse cannot make the bill look past due.
        val check = Calendar.getInstance()
        var cal = Calendar.getInstance(timeZone)
        // cal starts as the current Los Angeles time, and any ExpParseToCalendar thrown by the
        // parse is swallowed, so that default stands as the due date whenever parsing fails.
        try {
            cal = KTime.ParseToCalendar(data.balanceDueDate, "yyyy-MM-ddTkk:mm:ss", "America/Los_Angeles")
        } catch (e: ExpParseToCalendar) {}

        // Past due only when now is strictly after the due moment. Example: a due date parsed as
        // yesterday makes check later, so compareTo is positive and the orange past-due branch
        // runs. A due date later today, or an unparsed date (cal made just after check), gives a
        // result of 0 or less and goes to the balance-due branch.
        if (check.compareTo(cal) > 0) {
            //PAST DUE
            val fmt = context.getString(R.string.past_due)
            // The past-due text is the past_due string alone, with no date, shown in orange; the
            // balance values match the other branch.
            val color = ContextCompat.getColor(context, R.color.CCOrange)
            val balance = data.balanceDue
            val fmtb = context.getString(R.string.fmt_balance)
            val s_balance = String.format(fmtb, data.balanceDue)
            return BillingData(fmt, color, balance, s_balance)
        } else {
            //BALANCE DUE
            val fmt = context.getString(R.string.fmt_balanceDate)
            // The Calendar is passed as the format argument, so fmt_balanceDate has to hold %t
            // date conversions that accept a Calendar.
            val date = String.format(fmt, cal)
            val color = ContextCompat.getColor(context, R.color.CCDarkBlue)
            val balance = data.balanceDue
            val fmtb = context.getString(R.string.fmt_balance)
            val s_balance = String.format(fmtb, data.balanceDue)
            return BillingData(date, color, balance, s_balance)
        }

    }

    /**
     * Does nothing while any of the three repository values is null or the line list is empty, so
     * a template built earlier stays in place until all results are present.
     */
    fun refreshTemplate(context: Context) {
        val lineList: List<LineInfo>? =
            repository.networkRepository.lineUsageResponseMutableLiveData.value
        val ratePlanInfo = repository.networkRepository.ratePlanInfoResponseMutableLiveData.value
        val billingInfo = repository.networkRepository.billingInfoResponseMutableLiveData.value

        //make sure our data is loaded correctly before passing it, and that lineList is not empty
        if(lineList != null && lineList.isNotEmpty() && ratePlanInfo != null && billingInfo != null){

            // Reuses the list already held by the LiveData when there is one and clears it in
            // place, so observers get the same list object back, refilled.
            val refresh = if(mUsageTemplate.value == null) ArrayList() else mUsageTemplate.value
            refresh?.clear()
            // Message code 1 marks a Legacy plan and any other code is treated as SRP; this label
            // feeds dataHeaderIgnore and the SMS text helper for every card.
            val status = if (ratePlanInfo.ratePlanMsgCode() == 1) "Legacy" else "SRP"

            // Key counter: the account card takes key 0 and this is bumped to 1 before the loop,
            // so lines get keys 1 to n. With two lines the list holds three cards keyed 0, 1 and
            // 2.
            var index = 0

            // The first card is account level: it uses the plan-wide usage, projected usage and
            // limits from ratePlanInfo, and its billing cycle progress places the current time
            // between the period start and end.
            if(refresh != null) {
                //Account Level Info
                index++
                refresh.add(
                        UsageData(
                            key = 0,
                            type = status,
                            detailHeader = context.getString(R.string.plan_shared_usage),
                            dataHeader = primaryRatePlan(context, !ratePlanInfo.isNoDataPlan),
                            dataHeaderIgnore = (status == "Legacy" && ratePlanInfo.isNoDataPlan),
                            billingCycleProgress = getBillingCycle(getCycleDate(billingInfo.periodStart),
                                    getCycleDate(billingInfo.periodEnd),
                                    Calendar.getInstance()),
                            billingCycleEndDate = String.format(Locale.getDefault(), "%tD", getCycleDate(billingInfo.periodEnd)),
                            usageDataRaw = ratePlanInfo.dataUsageKB(),
                            usageDataRawFmt = getUsedData(ratePlanInfo.dataUsageKB()),
                            usageDataWarning = getUsageProgress(ratePlanInfo.dataUsageKB(), ratePlanInfo.maxDataKB(), ratePlanInfo.projectedDataUsageKB(), ratePlanInfo.isUnlimitedDataPlan),
                            usageDataMax = ratePlanInfo.maxDataKB(),
                            usageDataMaxFmt = getMaxData(ratePlanInfo.maxDataKB(), ratePlanInfo.isUnlimitedDataPlan),
                            usageDataUnlimited = ratePlanInfo.isUnlimitedDataPlan,
                            usageProgressIgnore = ratePlanInfo.isNoDataPlan(),
                            freeSmsMsg = ratePlanTextMsg(context, status, ratePlanInfo.isNoDataPlan, ratePlanInfo.isUnlimitedTextPlan, ratePlanInfo.textUsage(), ratePlanInfo.maxText()),
                            freeSmsMsgIgnore = false,
                            talkHeader = context.getString(R.string.minutes),
                            talkHeaderIgnore = ratePlanInfo.isUnlimitedVoicePlan(),
                            usageTalkRaw = ratePlanInfo.voiceUsage(),
                            usageTalkRawFmt = String.format("%d Minutes of", ratePlanInfo.voiceUsage()),
                            usageTalkMax = ratePlanInfo.maxVoice(),
                            usageTalkMaxFmt = if (ratePlanInfo.isUnlimitedVoicePlan) context.getString(R.string.unlimited_home) else ratePlanInfo.maxVoice().toString(),
                            allTalkMsg = context.getString(R.string.unlimited_talkplan_des),
                            allTalkMsgIgnore = !ratePlanInfo.isUnlimitedVoicePlan(),
                            usageTalkWarning = getUsageProgress(ratePlanInfo.voiceUsage(), ratePlanInfo.maxVoice(), ratePlanInfo.projectedVoiceUsage(), ratePlanInfo.isUnlimitedVoicePlan),
                            ratePlanMsg = getMessageBody(ratePlanInfo.ratePlanMsg()),
                            ratePlanMsgCode = ratePlanInfo.ratePlanMsgCode(),
                            ratePlanMsgTitle = getMessageTitle(context, ratePlanInfo.ratePlanMsg(), true)
                        )
                )
                //add lines per line plan
                for (line in lineList) {
                    // Each line card pairs that line's own usage, converted with toInt, with the
                    // plan-wide limits, so a line's warning level is measured against the whole
                    // plan's max data and voice.
                    refresh.add(
                            UsageData(
                                    key = index,
                                    detailHeader = formatPhone(context.getString(R.string.fmt_phone_number), line.serviceNumber()),
                                    dataHeader = primaryRatePlan(context, !ratePlanInfo.isNoDataPlan()),
                                    type = status,
                                    dataHeaderIgnore = (status == "Legacy" && ratePlanInfo.isNoDataPlan()),
                                    billingCycleProgress = getBillingCycle(getCycleDate(billingInfo.periodStart),
                                            getCycleDate(billingInfo.periodEnd),
                                            Calendar.getInstance()),
                                    billingCycleEndDate = String.format(Locale.getDefault(), "%tD", getCycleDate(billingInfo.periodEnd)),
                                    usageDataRaw = line.dataUsageKB().toInt(),
                                    usageDataRawFmt = getUsedData(line.dataUsageKB().toInt()),
                                    usageDataWarning = getUsageProgress(line.dataUsageKB().toInt(), ratePlanInfo.maxDataKB(), line.projectedDataUsageKB().toInt(), ratePlanInfo.isUnlimitedDataPlan()),
                                    usageDataMax = ratePlanInfo.maxDataKB(),
                                    usageDataMaxFmt = getMaxData(ratePlanInfo.maxDataKB(), ratePlanInfo.isUnlimitedDataPlan()),
                                    usageDataUnlimited = ratePlanInfo.isUnlimitedDataPlan,
                                    usageProgressIgnore = ratePlanInfo.isNoDataPlan(),
                                    freeSmsMsg = ratePlanTextMsg(context, status, ratePlanInfo.isNoDataPlan, ratePlanInfo.isUnlimitedTextPlan, line.textUsage().toInt(), ratePlanInfo.maxText()),
                                    freeSmsMsgIgnore = false,
                                    talkHeader = context.getString(R.string.minutes),
                                    talkHeaderIgnore = ratePlanInfo.isUnlimitedVoicePlan(),
                                    usageTalkRaw = line.voiceUsage().toInt(),
                                    usageTalkRawFmt = String.format("%d Minutes of", line.voiceUsage()),
                                    usageTalkMax = ratePlanInfo.maxVoice(),
                                    usageTalkMaxFmt = if (ratePlanInfo.isUnlimitedVoicePlan) context.getString(R.string.unlimited_home) else ratePlanInfo.maxVoice().toString(),
                                    allTalkMsg = context.getString(R.string.unlimited_talkplan_des),
                                    allTalkMsgIgnore = !ratePlanInfo.isUnlimitedVoicePlan(),
                                    usageTalkWarning = getUsageProgress(line.voiceUsage().toInt(), ratePlanInfo.maxVoice(), line.projectedVoiceUsage().toInt(), ratePlanInfo.isUnlimitedVoicePlan),
                                    ratePlanMsg = getMessageBody(ratePlanInfo.ratePlanMsg()),
                                    ratePlanMsgCode = ratePlanInfo.ratePlanMsgCode(),
                                    ratePlanMsgTitle = getMessageTitle(context, ratePlanInfo.ratePlanMsg(),true)
                            )
                    )
                    // Incremented after the card is added so the next line gets the following key.
                    index++
                }
            }
            // Assigning value notifies observers even though the list object is the same one;
            // LiveData requires this setter to be called on the main thread, so refreshTemplate
            // must run there too.
            mUsageTemplate.value = refresh
        }
    }

    companion object {
        /**
         * Handed to ViewModelProvider so the ViewModel can be created with its repository, which a
         * no-argument constructor could not supply.
         */
        class Factory(private val repository: MyCCRepository
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Accepts HomeViewModel or any supertype that is requested; the cast to T is
                // unchecked, and any other class reaches the throw below.
                if (modelClass.isAssignableFrom(
                        HomeViewModel::class.java)) {
                    return HomeViewModel(repository) as T
                }
                throw IllegalArgumentException("Unable to construct ComponentRecyclerViewModel")
            }
        }
    }

}
