package com.dalsarel.myconsumercellular.chat.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalsarel.persistance.model.ChatEntity
import com.dalsarel.persistance.viewmodel.DatabaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Tells that live chat is closed and lists the chat hours stored for the line.
 */
class ChatUnavailableDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The message is set when the stored hours arrive.
        val dialog = AlertDialog.Builder(activity)
            .setTitle("Live Chat Unavailable")
            .setMessage("")
            .setPositiveButton("Ok") { _, _ -> dismiss() }
            .create()
        ViewModelProvider(requireActivity()).get(DatabaseViewModel::class.java).chat.observe(this, Observer { chat: ChatEntity? ->
            dialog.setMessage(if (chat == null) "Chat hours are not available right now." else
                "Live chat is available:\n\nMonday - Friday: ${hours(chat.openWeekday, chat.shutWeekday)}\n" +
                        "Saturday: ${hours(chat.openSaturday, chat.shutSaturday)}\nSunday: ${hours(chat.openSunday, chat.shutSunday)}")
        })
        return dialog
    }

    // Hours are HHMM strings, "0800" shows as "8:00 AM"; a missing or bad time means closed that day.
    private fun hours(open: String?, shut: String?): String {
        val hhmm = SimpleDateFormat("HHmm", Locale.US)
        val shown = SimpleDateFormat("h:mm a", Locale.US)
        return try {
            shown.format(hhmm.parse(open!!)!!) + " - " + shown.format(hhmm.parse(shut!!)!!)
        } catch (e: Exception) {
            "Closed"
        }
    }

    companion object {
        fun newInstance() = ChatUnavailableDialog()
    }
}
