/*
 * Shows a date picker dialog that opens on today's date and passes the chosen date to a listener
 * the host supplies through the setter, which must be called before the dialog is built.
 */
package com.dalsarel.myconsumercellular.login.fragments

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.dalsarel.myconsumercellular.R

import java.util.Calendar

/**
 * Pop up a calendar set to the current date.
 */
class DatePickerFragment : DialogFragment() {
    companion object {
        @JvmField val TAG = "DATEPICKERTAG"
    }

    internal lateinit var callback: OnDateSetListener
    fun setDatePickerDialogListener(callback: OnDateSetListener) {
        this.callback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // Calendar months are zero-based, which is the form DatePickerDialog expects, so no offset
        // is applied.
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        // Reading callback here throws if the setter was never called, and context!! fails if the
        // fragment is not attached.
        return DatePickerDialog(this.context!!, R.style.Theme_AppCompat_Light_Dialog, callback, year, month, day)
    }
}
