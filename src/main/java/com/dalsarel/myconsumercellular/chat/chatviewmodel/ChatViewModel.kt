/*
 * Backs the chat screen: sends typed text through a ChatController, checks the pre-chat form, and
 * decides from ChatInfo whether chat is open at the device's current local time. Opening hours
 * arrive as HHMM values for Sunday, Saturday and weekdays, and windows whose shut time is earlier
 * than their open time are treated as wrapping past midnight.
 */
package com.dalsarel.myconsumercellular.chat.chatviewmodel

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel
import com.dalsarel.myconsumercellular.chat.controller.ChatController
import com.dalsarel.networking.models.response.ChatInfo
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.MyCCViewModel
import java.util.Calendar

class ChatViewModel(repo: MyCCRepository) : MyCCViewModel(repo) {
    var message: String? = null
    var exitChat = MutableLiveData(false)
    var preChat = PreChatModel()
    var chatController = ChatController()

// Chat
    fun sendMessage(editText: EditText){
        val message = editText.text.toString()
        chatController.sendMessage(message)
        // The field is cleared only after its text has been read and handed to the controller.
        editText.setText("")
    }

    fun validPreChat(): Boolean{
        // Trimming drops spaces and control characters; email and name need one character left,
        // message needs two, so a one-letter message fails.
        return preChat.email.trim { it <= ' ' }.isNotEmpty() &&  preChat.name.trim { it <= ' ' }.isNotEmpty() && preChat.message.trim { it <= ' ' }.length > 1
    }

    fun checkChatAvailabilityTime(chat: ChatInfo?): Boolean{
        // Null or closed chat info skips the schedule and falls through to false.
        if(chat != null && chat.chatOpen){
            val calendar = Calendar.getInstance()
            val hr = calendar.get(Calendar.HOUR_OF_DAY)
            val min = calendar.get(Calendar.MINUTE)
            val day = calendar.get(Calendar.DAY_OF_WEEK)
            when(day){
                Calendar.SUNDAY -> {
                    // A shut time below the open time means the window wraps midnight, e.g. open
                    // 2200, shut 0200: 23:00 passes as after open and 01:00 as before shut, so
                    // either test is enough.
                    if(Integer.valueOf(chat.shutSunday) - Integer.valueOf(chat.openSunday) < 0){
                        if(checkTimeIsAfter(Integer.valueOf(chat.openSunday),hr,min) || checkTimeIsBefore(Integer.valueOf(chat.shutSunday),hr,min)) {
                            return true
                        }
                    } else {
                        // Otherwise both must hold; with open 0900 and shut 1700, exactly 09:00
                        // and exactly 17:00 are both rejected because each check is strict.
                        if(checkTimeIsAfter(Integer.valueOf(chat.openSunday),hr,min) && checkTimeIsBefore(Integer.valueOf(chat.shutSunday),hr,min)) {
                            return true
                        }
                    }
                }
                Calendar.SATURDAY -> {
                    if(Integer.valueOf(chat.shutSaturday) - Integer.valueOf(chat.openSaturday) < 0){
                        if(checkTimeIsAfter(Integer.valueOf(chat.openSaturday),hr,min) || checkTimeIsBefore(Integer.valueOf(chat.shutSaturday),hr,min)) {
                            return true
                        }
                    } else {
                        if(checkTimeIsAfter(Integer.valueOf(chat.openSaturday),hr,min) && checkTimeIsBefore(Integer.valueOf(chat.shutSaturday),hr,min)) {
                            return true
                        }
                    }
                }
                else -> {
                    // Monday through Friday share the weekday hours.
                    if(Integer.valueOf(chat.shutWeekday) - Integer.valueOf(chat.openWeekday) < 0){
                        if(checkTimeIsAfter(Integer.valueOf(chat.openWeekday),hr,min) || checkTimeIsBefore(Integer.valueOf(chat.shutWeekday),hr,min)) {
                            return true
                        }
                    } else {
                        if(checkTimeIsAfter(Integer.valueOf(chat.openWeekday),hr,min) && checkTimeIsBefore(Integer.valueOf(chat.shutWeekday),hr,min)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    fun chatAvailable(chat: ChatInfo?): Boolean{
        chat?.let {
            // Because checkChatAvailabilityTime already requires chatOpen, this gives the same
            // result as that call alone.
            return (checkChatAvailabilityTime(chat) && (!checkChatAvailabilityTime(chat) || chat.chatOpen))
        }
        return false
    }

    // time is encoded as HHMM
    private fun checkTimeIsBefore(time: Int, currentHr: Int, currentMin: Int): Boolean {
        // Splits HHMM by arithmetic, e.g. 1730 gives hour 17 and minute 30.
        val hr = time / 100
        val min = time % 100
        // True only when the encoded time is strictly later than now; an equal hour and minute
        // return false.
        if (hr > currentHr) {
            return true
        } else if (hr == currentHr && min > currentMin) {
            return true
        }
        return false
    }

    // time is encoded as HHMM
    private fun checkTimeIsAfter(time: Int, currentHr: Int, currentMin: Int): Boolean {
        val hr = time / 100
        val min = time % 100
        // Mirror of checkTimeIsBefore: true only when the encoded time is strictly earlier than
        // now.
        if (hr < currentHr) {
            return true
        } else if (hr == currentHr && min < currentMin) {
            return true
        }
        return false
    }
}
