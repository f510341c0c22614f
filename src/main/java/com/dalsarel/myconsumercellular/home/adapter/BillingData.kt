/*
 * Holds one billing summary for data binding: the due date and its color, the numeric amount and
 * its display text, and a menu selection. It also has a click handler that opens payment only when
 * a network is available.
 */
package com.dalsarel.myconsumercellular.home.adapter

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.payment.PaymentActivity
import com.dalsarel.networking.WebServices
import com.dalsarel.util.dialog.InfoDialog

data class BillingData(val dueDate:String,
                       val dueDateColor:Int,
                       val dueAmount:Double,
                       val dueAmountDisplay:String,
                       val menuSelection:Int=0) {
    /**
     * True only for a strictly positive amount, so 0.0 or a negative balance such as -5.0 gives
     * false.
     */
    val isAmountDue get()=(dueAmount>0.0)

    fun onMakePayment(view: View) {
        val webservice = WebServices()
        // With no network the payment screen is not opened, and a message dialog is shown instead.
        if (!webservice.IsNetwork(view.context)) {
            InfoDialog.simpleDisplayRequest(
                view.context,
                R.string.title_custom_default,
                R.string.msgNoNet
            )
        } else {
            val launchIntent = Intent(view.context, PaymentActivity::class.java)
            ContextCompat.startActivity(view.context, launchIntent, null)
        }
    }
}
