/*
 * Decides when to show the customer survey and sends its answers. Shared preferences hold three
 * values: a count of major actions, a count of logins, and the earliest date the next survey may
 * appear. isVOTCReady checks these values and, on success, moves the date forward so the survey is
 * not shown again within 180 days. On logout the counters are reset and the date is set to
 * VOTC_DATE_START, which is in the past, so after that only the counters gate the survey.
 * launchVoTCThread fills in the version fields and passes voTCModel to the network repository.
 */
package com.dalsarel.myconsumercellular.voiceofthecustomer

import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.dalsarel.exceptions.ExpParseToCalendar
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.KTime

import java.util.Calendar

class VoTCViewModel(val repo : MyCCRepository)  {

    val voTCModel = VoTCModel()

    val feedbackLiveData = MutableLiveData<String>()

    fun increaseMajorActionCount() {
        var count = repo.sharedPreferenceRepository.getVoiceOfTheCustomerMajorAction()
        // The pre-increment stores the old count plus one, so 3 becomes 4.
        repo.sharedPreferenceRepository.setVoiceOfTheCustomerMajorAction(++count)
    }

    fun increaseLoginCount() {
        var count = repo.sharedPreferenceRepository.getVoiceOfTheCustomerLoginAction()
        repo.sharedPreferenceRepository.setVoiceOfTheCustomerLoginAction(++count)
    }

    fun updateVoTCDate() {
        // Next survey is allowed 180 days from now
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 180)
        }
        // This output format must match the one isVOTCReady parses, or reading the date back
        // fails.
        val date = KTime.ParseCalendar(calendar = calendar, timeFormatOut = "yyyy-MM-ddTkk:mm:ss.SSSz", timeZoneID = "UTC")

        repo.sharedPreferenceRepository.setVoiceOfTheCustomerDate(date.toString())
    }

    fun votcLogoutHandler() {
        repo.sharedPreferenceRepository.setVoiceOfTheCustomerMajorAction(0)
        repo.sharedPreferenceRepository.setVoiceOfTheCustomerLoginAction(0)
        repo.sharedPreferenceRepository.setVoiceOfTheCustomerDate(VOTC_DATE_START)
    }

    @Throws(ExpParseToCalendar::class)
    fun isVOTCReady(): Boolean {
        val dateString = repo.sharedPreferenceRepository.getVoiceOfTheCustomerDate()
        val isPast = KTime.IsPast(dateString = dateString, format ="yyyy-MM-ddTkk:mm:ss.SSSz")
        // For example, 2 major actions or 5 logins make it true once the date has passed, but 1
        // major action with 4 logins does not.
        val response = isPast &&
                        (repo.sharedPreferenceRepository.getVoiceOfTheCustomerMajorAction() > 1
                                || repo.sharedPreferenceRepository.getVoiceOfTheCustomerLoginAction() > 4)
        if (response) {
            // Pushing the date ahead here means a second call right after a true result returns
            // false.
            updateVoTCDate()
        }
        return response
    }

    fun launchVoTCThread() {
        voTCModel.osVersion = Build.VERSION.SDK_INT.toString()
        voTCModel.appVersion = "3.5.2"
        repo.networkRepository.launchVoTCFeedbackThread(voTCModel)
    }

    companion object {
        const val VOTC_DATE_START = "2020-01-01T01:00:00.000+00:00"
    }
}
