/*
 * Shows an editable E911 address form, prefilled from the launching intent's extras, and posts the
 * entered address on a background NewAddressThread. The thread reports back through a Messenger
 * that wraps MsgHandler. The handler dismisses the progress dialog shown at submit, then either
 * finishes the screen or shows a failure toast before finishing. submitAddress must run before any
 * reply arrives, because it creates the loading dialog that the handler dismisses.
 */
package com.dalsarel.myconsumercellular.wifiCalling

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.ActivityEditE911Binding
import com.dalsarel.networking.NewAddressThread
import com.dalsarel.networking.models.request.E911AddressRequest
import com.dalsarel.util.Constants
import java.lang.ref.WeakReference

class Edite911Activity : AppCompatActivity() {
    private lateinit var binding: ActivityEditE911Binding
    /**
     * Built with this activity so that replies from the worker thread reach this instance, which
     * the handler holds only weakly.
     */
    private val mHandler: MsgHandler = MsgHandler(this)
    private lateinit var loadingDialog: ProgressDialog

    private class MsgHandler constructor(activity: Edite911Activity) : Handler() {
        /**
         * Held weakly so a pending reply does not keep a finished activity in memory; if the
         * activity has been collected, the message is dropped.
         */
        private val mActivity: WeakReference<Edite911Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            mActivity.get()?.let { activity ->
                activity.loadingDialog.dismiss()
                // Codes other than the success and error ones are ignored once the dialog has been
                // dismissed.
                when (msg.what) {
                    Constants.WHAT_POST_E911 -> {
                        activity.displaySuccess()
                    }
                    Constants.WHAT_E911_ERR -> {
                        activity.displayProblem()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun displaySuccess() { finish() }
    /**
     * Both outcomes close the screen; failure only adds a long toast first.
     */
    fun displayProblem() {
        Toast.makeText(this, resources.getString(R.string.e911SaveFail), Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_e911)

        findViewById<AppCompatSpinner>(R.id.stateSpinner).adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(R.array.State_Names)
        )

        intent.extras?.let { bundle ->
            findViewById<EditText>(R.id.street1).setText(bundle.getString("address.street"))
            findViewById<EditText>(R.id.street2).setText(bundle.getString("address.street2"))
            findViewById<EditText>(R.id.city).setText(bundle.getString("address.city"))
            // The extra holds a state code, but the spinner lists names, so the code is turned
            // into a position first.
            findViewById<AppCompatSpinner>(R.id.stateSpinner).setSelection(
                stateIndex(bundle.getString("address.state"))
            )
            findViewById<EditText>(R.id.zip).setText(bundle.getString("address.zip"))
        }
    }

    /**
     * Returns the position of state in State_Codes, ignoring case, so if State_Codes holds "TX" at
     * position 3, "tx" returns 3. A code with no match falls back to 0, the first spinner entry.
     */
    private fun stateIndex(state: String?): Int {
        var index = 0
        for (s in resources.getStringArray(R.array.State_Codes)) {
            if (state!!.equals(s, true)) return index
            index++
        }
        return 0
    }

    fun submitAddress(view: View) {
        val address = E911AddressRequest()
        address.street = findViewById<EditText>(R.id.street1).text.toString()
        address.street2 = findViewById<EditText>(R.id.street2).text.toString()
        address.city = findViewById<EditText>(R.id.city).text.toString()
        address.zip = findViewById<EditText>(R.id.zip).text.toString()
        // The spinner shows State_Names, so the code is read from State_Codes at the same
        // position; the two arrays must keep the same order and length.
        address.state = resources.getStringArray(R.array.State_Codes)[findViewById<AppCompatSpinner>(R.id.stateSpinner).selectedItemPosition]

        loadingDialog = ProgressDialog(this).apply {
            setMessage(resources.getString(R.string.fetching))
            show()
        }

        // Replies come back to mHandler on the main thread through this Messenger.
        val addressThread: NewAddressThread = NewAddressThread(applicationContext, address, Messenger(mHandler))
        addressThread.start()

        findViewById<Button>(R.id.e911Submit).isEnabled = false // prevent duplicate taps.
    }

    fun close(view: View) {
        finish()
    }
}
