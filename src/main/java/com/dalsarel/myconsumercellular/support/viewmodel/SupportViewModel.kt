/*
 * Holds state for the support screens: the current answer, the selected item, the question list,
 * and LiveData for FAQ launches and nav bar visibility. setAnswer fills an answer item that is
 * created lazily, and getAnswer and checkVideoAvailability read that item. checkChatAvailability
 * picks today's open and shut times (Sunday, Saturday or weekday) and parses them as HHMM
 * integers. It then compares them with the current device time through isOpenNow and the two
 * comparison helpers.
 */
package com.dalsarel.myconsumercellular.support.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsarel.myconsumercellular.support.model.SupportAnswerItem
import com.dalsarel.networking.models.response.AnswerResponse
import com.dalsarel.networking.models.response.ChatInfo
import com.dalsarel.networking.models.response.QuestionResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.MyCCViewModel
import java.util.Calendar

class SupportViewModel(repo: MyCCRepository) : MyCCViewModel(repo) {
    private var answerItem: SupportAnswerItem? = null

    var selectedItem = 0
    var faqInfo = MutableLiveData<Int>()
    var navBarVisibility = MutableLiveData<Boolean>()
    var questionItemList: List<QuestionResponse.QuestionContent> = ArrayList()


    fun setAnswer(response: AnswerResponse) {
        if (answerItem == null) {
            answerItem = SupportAnswerItem()
        }

        // One item is reused and overwritten in place, so any caller holding the object returned
        // by getAnswer sees the new values. videoType is left untouched.
        answerItem!!.id = response.id
        answerItem!!.answerContent = response.answerText
        answerItem!!.title = response.question
        answerItem!!.videoLink = response.videoLink

    }

    fun getAnswer(): SupportAnswerItem {
        if (answerItem == null) {
            answerItem = SupportAnswerItem()
        }
        return answerItem!!
    }

    fun checkVideoAvailability(): Boolean {
        // True only when an answer exists and its video link is non-empty. Before the first
        // setAnswer it is false.
        return answerItem?.videoLink?.isEmpty()?.not()?:false
    }

    fun checkChatAvailability(chat: ChatInfo?): Boolean{
        // If any of the six times is null or blank, chat counts as closed.
        if(chat == null) return false

        if (chat.openSaturday.isNullOrBlank()) return false
        if (chat.shutSaturday.isNullOrBlank()) return false
        if (chat.openSunday.isNullOrBlank()) return false
        if (chat.shutSunday.isNullOrBlank()) return false
        if (chat.openWeekday.isNullOrBlank()) return false
        if (chat.shutWeekday.isNullOrBlank()) return false

        // The calendar uses the device's default time zone.
        val calendar = Calendar.getInstance()
        val currentHiur = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMin = calendar.get(Calendar.MINUTE)
        // A time string that is not numeric makes toInt throw NumberFormatException.
        when(calendar.get(Calendar.DAY_OF_WEEK)){
            Calendar.SUNDAY -> {
                return isOpenNow(chat.openSunday.toInt(), chat.shutSunday.toInt(), currentHiur, currentMin)
            }
            Calendar.SATURDAY -> {
                return isOpenNow(chat.openSaturday.toInt(), chat.shutSaturday.toInt(), currentHiur, currentMin)
            }
            else -> {
                return isOpenNow(chat.openWeekday.toInt(), chat.shutWeekday.toInt(), currentHiur, currentMin)
            }
        }
    }

    // Times are HHMM values; a shut time earlier than the open time spans midnight
    private fun isOpenNow(open: Int, shut: Int, currentHiur: Int, currentMin: Int): Boolean  {
        // A shut time below the open time means the window spans midnight. With open 2200 and shut
        // 0600, 23:30 is open through the after-open check and 05:00 through the before-shut
        // check. Both bounds are exclusive: with open 0900 and shut 1700, 09:00 and 17:00 are
        // closed while 09:01 is open. Equal open and shut times are always closed.
        if (shut - open < 0) {
            if (checkTimeIsAfter(
                    open,
                    currentHiur,
                    currentMin
                ) || checkTimeIsBefore(shut, currentHiur, currentMin)
            ) {
                    return true
                }
        } else if (checkTimeIsAfter(
                open,
                currentHiur,
                currentMin
            ) && checkTimeIsBefore(shut, currentHiur, currentMin)
        ) {
                return true
            }
        return false
    }

    fun checkTimeIsBefore(time: Int, currentHr: Int, currentMin: Int): Boolean {
        // Splits an HHMM value into hours and minutes, so 1730 gives 17 and 30.
        val hr = time / 100
        val min = time % 100
        // True only when the given time is strictly later than the current time.
        return if (hr > currentHr) {
            true
        } else if (hr == currentHr) {
            min > currentMin
        } else {
            false
        }
    }

    fun checkTimeIsAfter(time: Int, currentHr: Int, currentMin: Int): Boolean {
        val hr = time / 100
        val min = time % 100
        // True only when the given time is strictly earlier than the current time.
        return if (hr < currentHr) {
            true
        } else if (hr == currentHr) {
            min < currentMin
        } else {
            false
        }
    }
}
