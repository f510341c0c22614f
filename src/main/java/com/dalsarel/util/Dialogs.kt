/*
 * Shows success, error and call-customer-service dialogs, and posts errors to the network
 * repository's LiveData. Success and error dialogs are DialogFragments set up only through
 * argument Bundles under the keys DialogSuccess, DialogSuccessMsg and DialogError, and each is
 * shown with a tag equal to its key. Errors flow in two steps: setError posts an ErrorResponse to
 * errorResponseMutableLiveData, and showErrorDialog displays a dialog and resets that LiveData to
 * null. The call dialog reads the main service line from MyCCRepository's shared preferences and
 * logs a Firebase call event.
 */
package com.dalsarel.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.dalsarel.exceptions.ErrorResponse
import com.dalsarel.exceptions.fragments.ErrorDialog
import com.dalsarel.exceptions.fragments.OnSuccessDialogListener
import com.dalsarel.exceptions.fragments.SuccessDialog
import com.dalsarel.networking.viewmodel.NetworkRepository
import com.dalsarel.repository.MyCCRepository

class Dialogs {

    /*
    Show Dialogs
     */
    fun showSuccessDialog(activity: AppCompatActivity, code: Int, listener: OnSuccessDialogListener) {
        // The four showSuccessDialog overloads differ only in taking an AppCompatActivity or a
        // FragmentActivity and in whether msg is added under DialogSuccessMsg; each sets the
        // listener before showing the dialog.
        val bundle = Bundle()
        val dialogSuccess = SuccessDialog()
        dialogSuccess.setSuccessDialogListener(listener)
        bundle.putInt("DialogSuccess", code)
        dialogSuccess.arguments = bundle
        dialogSuccess.show(activity.supportFragmentManager, "DialogSuccess")
    }

    fun showSuccessDialog(activity: AppCompatActivity, code: Int, msg: String, listener: OnSuccessDialogListener) {
        val bundle = Bundle()
        val dialogSuccess = SuccessDialog()
        dialogSuccess.setSuccessDialogListener(listener)
        bundle.putInt("DialogSuccess", code)
        bundle.putString("DialogSuccessMsg", msg)
        dialogSuccess.arguments = bundle
        dialogSuccess.show(activity.supportFragmentManager, "DialogSuccess")
    }

    fun showSuccessDialog(activity: FragmentActivity, code: Int, listener: OnSuccessDialogListener) {
        val bundle = Bundle()
        val dialogSuccess = SuccessDialog()
        dialogSuccess.setSuccessDialogListener(listener)
        bundle.putInt("DialogSuccess", code)
        dialogSuccess.arguments = bundle
        dialogSuccess.show(activity.supportFragmentManager, "DialogSuccess")
    }

    fun showSuccessDialog(fragment: FragmentActivity, code: Int, msg: String, listener: OnSuccessDialogListener) {
        val bundle = Bundle()
        val dialogSuccess = SuccessDialog()
        dialogSuccess.setSuccessDialogListener(listener)
        bundle.putInt("DialogSuccess", code)
        bundle.putString("DialogSuccessMsg", msg)
        dialogSuccess.arguments = bundle
        dialogSuccess.show(fragment.supportFragmentManager, "DialogSuccess")
    }

    /*
    Show Errors
     */
    fun setError(networkRepo: NetworkRepository, status: Int, errorCode: Int) {
        val errorResponse = ErrorResponse()
        errorResponse.status = status
        errorResponse.whatError = errorCode
        // postValue can be called from a background thread, and observers receive the value later
        // on the main thread.
        networkRepo.errorResponseMutableLiveData.postValue(errorResponse)
    }

    fun showErrorDialog(networkRepo: NetworkRepository, activity: AppCompatActivity, code: Int) {
        val bundle = Bundle()
        val dialogError = ErrorDialog()
        bundle.putInt("DialogError", code)
        dialogError.arguments = bundle
        dialogError.show(activity.supportFragmentManager, "DialogError")
        // Setting value directly must happen on the main thread. It replaces the stored error with
        // null, so an observer that attaches later receives null rather than the same
        // ErrorResponse.
        networkRepo.errorResponseMutableLiveData.value = null
    }

    fun showErrorDialog(networkRepo: NetworkRepository, activity: AppCompatActivity, code: Int, listener: OnSuccessDialogListener) {
        val bundle = Bundle()
        val dialogError = ErrorDialog()
        // Same as the overload above, with a listener added to the error dialog.
        dialogError.setSuccessDialogListener(listener)
        bundle.putInt("DialogError", code)
        dialogError.arguments = bundle
        dialogError.show(activity.supportFragmentManager, "DialogError")
        networkRepo.errorResponseMutableLiveData.value = null
    }

    /*
    CallUs Dialog
     */
    fun showCallUsDialog(context: Context) {
        val msg: String = context.getString(cci.usage.R.string.call_dialog)
        // The title is fixed, and the number comes from the saved main service line.
        showCallUsDialog(context, "Call Customer Service", msg, MyCCRepository.getInstance(context).sharedPreferenceRepository.mainServiceLine)
    }

    fun showCallUsDialog(context: Context, title: String, msg: String, number: String) {
        // Both intents are queried for handlers below, but the Call button launches only this
        // ACTION_DIAL intent.
        val callDialogCall = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
        val callCall = Intent(Intent.ACTION_CALL, Uri.parse("tel:$number"))
        val dialog = Dialog(context, cci.usage.R.style.Theme_CC_Dialog)
        dialog.setContentView(cci.usage.R.layout.dialog_call_cc)
        dialog.setTitle(title)

        val dialogCallText = dialog.findViewById<View>(com.dalsarel.myconsumercellular.R.id.callDialogText) as TextView
        dialogCallText.text = msg

        val cancel = dialog.findViewById<View>(cci.usage.R.id.callDialogCancel)
        // This same view becomes cancelCall below, so it still dismisses the dialog after its text
        // is changed to OK.
        cancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
        val call = dialog.findViewById<View>(cci.usage.R.id.callDialogCall) as Button
        val cancelCall = dialog.findViewById<View>(cci.usage.R.id.callDialogCancel) as Button
        val callText = dialog.findViewById<View>(cci.usage.R.id.callDialogText) as TextView

        var dialIntentList: List<ResolveInfo>? = null
        val dialPackageManager = context.packageManager
        if (dialPackageManager != null) {
            dialIntentList = dialPackageManager.queryIntentActivities(callDialogCall, 0)
        }

        var callIntentList: List<ResolveInfo>? = null
        val callPackageManager = context.packageManager
        if (callPackageManager != null) {
            callIntentList = callPackageManager.queryIntentActivities(callCall, 0)
        }
        // A missing PackageManager and an empty query result both count as having no handler.
        val dialCheck = dialIntentList != null && dialIntentList.isNotEmpty()
        val callCheck = callIntentList != null && callIntentList.isNotEmpty()

        // When neither intent has a handler, the call button is hidden, the text shows
        // cant_call_cci with the dashed main number, and Cancel becomes OK.
        if (!dialCheck && !callCheck) {
            val cciMain = MyCCRepository.getInstance(context).sharedPreferenceRepository.mainServiceLine
            val cant_call_cci = context.getString(cci.usage.R.string.cant_call_cci)
            // cant_call_cci is used as a format string, with the main number passed through
            // StringUtil.numberDashed as its argument.
            callText.text = String.format(cant_call_cci, StringUtil.numberDashed(cciMain))
            cancelCall.text = context.getString(cci.usage.R.string.ok)
            call.visibility = View.GONE
        } else {
            // If starting the dial activity throws, the dialog switches to the same no-call state
            // used when no handler was found.
            call.setOnClickListener {
                try {
                    it.context.startActivity(callDialogCall)
                } catch (e: Exception) {
                    val cciMain = MyCCRepository.getInstance(context).sharedPreferenceRepository.mainServiceLine
                    val cant_call_cci = context.getString(cci.usage.R.string.cant_call_cci)
                    callText.text = String.format(cant_call_cci, StringUtil.numberDashed(cciMain))
                    cancelCall.text = context.getString(cci.usage.R.string.ok)
                    call.visibility = View.GONE
                }
            }
        }
        // The support call event is logged whenever the dialog is built, whether or not a call is
        // placed.
        MyCCRepository.getInstance(context).firebaseRepo.sendCallUs()
    }

}
