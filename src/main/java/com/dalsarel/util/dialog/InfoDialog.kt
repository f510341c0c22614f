package com.dalsarel.util.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cci.usage.R

/**
 * Dialog showing a title and info message
 */

class InfoDialog //Main constructor with everything - default style (0)
(//Title of dialog frame
        private var title: Int = R.string.title_info_default,
        //The body message
        private var message: String? = "",
        //Optional style of dialog (if any change)
        private val style: Int = 0
) : DialogFragment() {

    //OK text for positive button (default: R.string.ok)
    private var OK = R.string.ok

    //Falls back to the default title when none is given
    init {
        // 0 is never a valid resource id, so an explicit 0 falls back to the default title.
        if (title == 0) {
            title = R.string.title_info_default
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        if (savedInstanceState != null) {
            // Constructor values are lost on recreation; style is not saved, so a recreated dialog
            // uses its default of 0.
            message = savedInstanceState.getString(MESSAGE)
            title = savedInstanceState.getInt(TITLE)
            OK = savedInstanceState.getInt(BUTTON_OK)
        }

        //Create the builder (with style if chosen)
        val builder: AlertDialog.Builder = if (style > 0)
            // A positive style is used as a theme resource id; 0 or less keeps the activity's
            // theme.
            AlertDialog.Builder(activity, style)
        else
            AlertDialog.Builder(activity)

        //Set title, message, positive button & click listener
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(OK) { _, _ -> dismiss() }

        //Make and return the dialog
        return builder.create()
    }


    //Sets the text for the button
    fun setButtons(btnOk: Int) {
        // A string resource id, read in onCreateDialog, so it must be set before the dialog is
        // shown.
        OK = btnOk
    }

    //for changes in a state
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(MESSAGE, message)
        // Saved so rotation keeps the same title, message and button label.
        outState.putInt(TITLE, title)
        outState.putInt(BUTTON_OK, OK)
    }


    companion object {

        //Bundle arguement Keys
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        private const val BUTTON_OK = "buttonok"

        //ID of this diolog
        private const val KY_INFO_FRAG = "simpleinfo.fragment"

        //Direct request for simple message

        /**
         * A simple message with title and OK button
         *
         * @param context The calling context
         * @param title   The title of the dialog
         * @param message The message as a string
         */
        fun simpleDisplayRequest(context: Context, title: Int, message: String) {
            //multiple instances cannot be shown
            val manager:FragmentManager = (context as FragmentActivity)
                    .supportFragmentManager
            //when opening and closing dialog at once, the fragment already exists
            val oldFragment:Fragment? = manager.findFragmentByTag(KY_INFO_FRAG)
            if (oldFragment != null) {
                // Removes a previous info dialog still attached under this tag before a new one is
                // shown.
                manager.beginTransaction().remove(oldFragment).commit()
            }
            val infoDialog = InfoDialog(title, message)
            infoDialog.show(manager, KY_INFO_FRAG)
        }

        /**
         * A simple message with title and OK button
         *
         * @param context The calling context
         * @param title   The R.string of the title of the dialog
         * @param message The R.string of the message
         */
        fun simpleDisplayRequest(context: Context, title: Int, message: Int) {
            //multiple instances cannot be shown
            val messageText: String = context.resources.getString(message)
            // getString throws Resources.NotFoundException for an unknown id.
            simpleDisplayRequest(context, title, messageText)
        }
    }
}
