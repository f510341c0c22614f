/*
 * Shows a confirmation dialog with an HTML-formatted title and message, a positive button and an
 * optional negative button, and reports a press of the positive button to a listener along with
 * the caller's integer key. simpleCustomRequest is the entry point: it removes any dialog already
 * under the shared tag, applies button labels and an override listener, then shows the fragment.
 * The content fields are written to the saved-state bundle and read back in onCreateDialog, which
 * runs before onStart, where the views are filled and the buttons wired. Listeners are not saved
 * and are cleared in onDetach, so after recreation only a host that implements
 * CustomDialogListener is notified.
 */
package com.dalsarel.util.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cci.usage.R
import com.dalsarel.views.ButtonCCIx

/**
 * dialog showing title and subject of action
 */
class CustomDialog(
        private var key: Int = 0,
        private var title: String = "",
        private var message: String = "",
        private var hasCancel: Boolean = true
) : DialogFragment() {

    /**
     * Listener taken in onAttach when the host context implements the interface.
     */
    private var mActivity: CustomDialogListener? = null
    /**
     * Override listener set through changeListener; when present it takes priority over the host
     * at click time.
     */
    private var mOverActivity: CustomDialogListener? = null

    //Button titles
    private var OK = R.string.ok
    /**
     * String resource ids for the two labels, passed to ButtonCCIx in onStart; setButtons replaces
     * both.
     */
    private var CANCEL = R.string.cancel

    interface CustomDialogListener {
        fun onCustomResponse(key: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        // Restores what onSaveInstanceState wrote. After recreation the fragment is rebuilt with
        // its default arguments, so without this step the dialog would come back empty with key 0.
        if (savedInstanceState != null) {
            key = savedInstanceState.getInt(KEY)
            message = savedInstanceState.getString(MESSAGE).toString()
            title = savedInstanceState.getString(TITLE).toString()
            OK = savedInstanceState.getInt(BUTTON_OK)
            CANCEL = savedInstanceState.getInt(BUTTON_NO)
            hasCancel = savedInstanceState.getBoolean(HASCANCEL)
        }

        //Create the builder
        val builder = AlertDialog.Builder(activity)
        //Set its view

        builder.setView(layoutInflater.inflate(R.layout.custom_dialog, null))

        //Make and return the dialog
        return builder.create()
    }

    override fun onStart() {
        super.onStart()

        // The views belong to the custom layout set on the builder, so they are looked up here,
        // after the dialog has been shown.
        val txtTitle = dialog?.findViewById<TextView>(R.id.txtDialogTitle)
        // The title and message are parsed as HTML; older releases only have the one-argument
        // fromHtml.
        txtTitle?.text = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(title)
        }
        val txtText = dialog?.findViewById<TextView>(R.id.txtDialogSubject)
        txtText?.text = if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(message)
        }


        val btnPos = dialog?.findViewById<ButtonCCIx>(R.id.btnPositive)
        btnPos?.apply {
            setActive(OK)
            setOnClickListener {
                // Listener order: the override first, then the listener found in onAttach, then
                // the host activity itself.
                if (mOverActivity != null) { //custom listener
                    mActivity = mOverActivity
                    //default
                }
                //verify that you have an context
                if (mActivity == null) {
                    mActivity = activity as CustomDialogListener?
                }
                //verify that the listener is active
                if (mActivity != null) {
                    // The key lets one listener tell apart the different dialogs it requested.
                    mActivity!!.onCustomResponse(key)
                }
                //hide the dialog
                dismiss()
            }

        }

        val btnNeg = dialog?.findViewById<ButtonCCIx>(R.id.btnNegative)
        btnNeg?.apply {
            setPassive(CANCEL)
            setOnClickListener { dismiss() }
            // With hasCancel false the negative button is hidden, leaving only the positive
            // button.
            if (!hasCancel) {
                visibility = android.view.View.GONE
            }
        }
    }

    /**
     * A null listener is ignored, so an earlier override stays in place.
     */
    fun changeListener(listener: CustomDialogListener?) {
        if (listener != null) {
            mOverActivity = listener
        }
    }

    fun setButtons(btnOk: Int, btnCancel: Int) {
        OK = btnOk
        CANCEL = btnCancel
    }

    //conf changes
    override fun onSaveInstanceState(outState: Bundle) {
        // Every field that onCreateDialog restores is written here under its own key.
        super.onSaveInstanceState(outState)
        outState.putInt(KEY, key)
        outState.putString(MESSAGE, message)
        outState.putString(TITLE, title)
        outState.putInt(BUTTON_OK, OK)
        outState.putInt(BUTTON_NO, CANCEL)
        outState.putBoolean(HASCANCEL, hasCancel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CustomDialogListener)
        //connect to the listener
            mActivity = context
    }

    /**
     * Dropping both listeners stops the fragment from keeping a reference to a host that is going
     * away.
     */
    override fun onDetach() {
        super.onDetach()
        mActivity = null
        mOverActivity = null
    }

    companion object {
        private const val BUTTON_NO = "buttonno"
        private const val BUTTON_OK = "buttonok"
        private const val KEY = "key"
        private const val MESSAGE = "message"
        private const val TITLE = "title"
        /**
         * Every request uses this one tag, so a new request removes whatever dialog is still
         * registered under it before showing its own.
         */
        private const val KY_CONFIRM_FRAG = "simplecustom.fragment"
        private const val HASCANCEL = "hascancel"

        //Direct request to this dialog
        fun simpleCustomRequest(
                context: Context, key: Int, title: String, message: String,
                showCancel: Boolean, btnOK: Int = 0, btnNO: Int = 0,
                altContext: CustomDialogListener? = null
        ) {
            //for compatibility use support manager
            val manager = (context as FragmentActivity)
                    .supportFragmentManager

            //edge cases when dialog is opening and the previous dialog is closing
            var oldFragment = manager.findFragmentByTag(KY_CONFIRM_FRAG)
            if (oldFragment != null) {
                manager.beginTransaction().remove(oldFragment).commit()
            }
            val customDialog = CustomDialog(key, title, message, showCancel)

            //set buttons and context
            if (btnOK + btnNO != 0) {
                // Both ids are replaced together: passing 0 for both keeps OK and Cancel, but
                // passing only btnOK also sets CANCEL to 0.
                customDialog.setButtons(btnOK, btnNO)
            }
            if (altContext != null) {
                customDialog.changeListener(altContext)
            }
            customDialog.show(manager, KY_CONFIRM_FRAG)
        }
    }
}
