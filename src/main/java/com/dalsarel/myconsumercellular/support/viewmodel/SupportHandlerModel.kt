/*
 * Turns taps on self-help support categories into actions: confirmation dialogs, call dialogs, app
 * activities, system settings screens, web views and background network requests.
 * selfHelpFunctionality reports each tap to analytics, maps the category id to a TopActionEnum and
 * dispatches to one launch method. Many launch methods read LiveData already held by the network
 * layer (voicemail, directory, rate plan) and fall back to default text or a posted error when it
 * is missing. Actions that need the hosting screen go through a SupportLauncher stored by init, so
 * init must run before those paths. The feature code constants are shared by filterFeatureList,
 * which merges the WiFi calling and VoLTE entries into one, and launchSetFeatureThread, which
 * splits a WiFi calling change back into both codes.
 */
package com.dalsarel.myconsumercellular.support.viewmodel

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalsarel.exceptions.ErrorResponse
import com.dalsarel.exceptions.ExpClass
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.changeplan.ChangePlanActivity
import com.dalsarel.myconsumercellular.chat.ChatActivity
import com.dalsarel.myconsumercellular.chat.fragments.ChatUnavailableDialog
import com.dalsarel.myconsumercellular.home.adapter.getMessageBody
import com.dalsarel.myconsumercellular.home.adapter.getMessageTitle
import com.dalsarel.myconsumercellular.payment.PaymentActivity
import com.dalsarel.myconsumercellular.support.model.TopActionEnum
import com.dalsarel.myconsumercellular.webview.WebViewActivity
import com.dalsarel.networking.NetworkCallback
import com.dalsarel.networking.models.request.FAQRequest
import com.dalsarel.networking.models.response.FAQResponse
import com.dalsarel.networking.models.response.QuestionResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Constants
import com.dalsarel.util.Dialogs
import com.dalsarel.util.MyCCViewModel
import com.dalsarel.util.dialog.AlertDialogInterface
import com.dalsarel.util.dialog.BasicAlertDialog
import com.dalsarel.util.dialog.CustomDialog
import java.util.ArrayList

/**
 * View model behind the support screen; it reads `repo`, `shared`, `network` and `firebase`
 * through MyCCViewModel.
 */
class SupportHandlerModel(repo: MyCCRepository) : MyCCViewModel(repo) {

    /**
     * Feature codes compared against FeaturesObject.code in the feature list and set-feature
     * methods below.
     */
    companion object {
        private const val WIFICALLING_CODE = 109
        private const val VOLTE_CODE = 118
        private const val TETHERING_CODE = 125
        private const val E911_CODE = 1001
    }

    /**
     * Implemented by the hosting screen for actions this model cannot start alone; it is supplied
     * through init.
     */
    interface SupportLauncher {
        fun launchSpeedTest()
        fun launchFeatures()
        fun launchE911()
    }

    /**
     * Stays null until init runs; the WiFi calling and hotspot dialogs check it, launchSpeedTest
     * does not.
     */
    var launcher: SupportLauncher? = null

    /**
     * Read once when the model is built, so every request below sends this same number even if the
     * stored value changes later.
     */
    val serviceNumber = shared.getServiceNumber()

    /**
     * Returns the voicemail line from the loaded voicemail data, or "" when either the data or its
     * number is missing.
     */
    private fun getVoiceMail(): String? {
        return if (network.voiceMailLiveData.value != null && network.voiceMailLiveData.value!!.serviceNumber != null) {
            network.voiceMailLiveData.value!!.serviceNumber
        } else {
            ""
        }
    }

    private fun getTestCall(): String {
        return repo.sharedPreferenceRepository.testCallLine
    }

    /**
     * Must be called before any top action that goes through the launcher (speed test, WiFi
     * calling, hotspot).
     */
    fun init(launcher: SupportLauncher) {
        this.launcher = launcher
    }

    /**
     * The tap is reported before dispatch, so it is logged even when the id matches no action.
     */
    fun selfHelpFunctionality(view: View, category: QuestionResponse.QuestionCategories, questionID: Int) {
        firebaseReportTopAction(category, questionID)
        // fromInt turns the category id into an action; any value without a branch falls to `else`
        // and does nothing.
        val topAction = TopActionEnum.fromInt(category.id)
        when (topAction) {
            TopActionEnum.RESET_VOICEMAIL -> launchResetVoicemail(view, category)
            TopActionEnum.CALL_VOICEMAIL -> launchVoiceMail(view)
            TopActionEnum.TEST_CALL -> launchTestCall(view)
            TopActionEnum.SHOW_CONTACTS -> launchShowContacts(view)
            TopActionEnum.WIFI_CALLING -> launchWIFICalling(view, category)
            TopActionEnum.WEB_BROWSER -> launchWebBrowser(view)
            TopActionEnum.MOBILE_HOT_SPOT -> launchMobileHotSpot(view, category)
            TopActionEnum.SPEED_TEST -> launchSpeedTest(view)
            TopActionEnum.TEST_TEXT -> launchTestText(view, category)
            TopActionEnum.REFRESH_DATA -> launchRefreshData(view, category)
            TopActionEnum.CHANGE_PLAN -> launchChangePlan(view)
            TopActionEnum.MAKE_PAYMENT -> launchMakePayment(view)
            TopActionEnum.MY_ACCOUNT_WEB -> launchMyAccountWeb(view)
            TopActionEnum.ADD_LINE -> launchMyAccountLineWeb(view)
            TopActionEnum.ACTIVATE_WEB_SERVICE -> launchActivateServiceOnWeb(view)
            TopActionEnum.ACTIVATE_PHONE_SERVICE -> launchActivateServicePhone(view)
            TopActionEnum.FAQ_WEB_PAGE -> launchFAQWeb(view)
            TopActionEnum.DATA_SETTING -> launchDataSetting(view)
            TopActionEnum.WIFI_SETTING -> launchWifiSetting(view)
            else -> return
        }
    }

    /**
     * Asks for confirmation first; only OK sends the reset request for serviceNumber on a network
     * thread.
     */
    fun launchResetVoicemail(view: View, category: QuestionResponse.QuestionCategories) {
        BasicAlertDialog(view.context, object : AlertDialogInterface {
            override fun okCallback(dialog: DialogInterface) {
                val request = FAQRequest.BaseRequest()
                request.serviceNumber = serviceNumber
                network.launchResetVoicemailPinThread(request)
            }

            override fun cancelCallback(dialog: DialogInterface) {
                dialog.dismiss()
            }
        }, category.name, view.context.getString(R.string.reset_voicemail_message)).showDialog()
    }

    /**
     * Starts the chat screen from the Activity found by unwrapping the view's context, then
     * records a chat event.
     */
    fun launchZoomChat(view: View) {
        val intent = Intent(view.context, ChatActivity::class.java)
        (getActivity(view))!!.startActivity(intent)
        firebase.sendChat()
    }

    /**
     * Shows the chat-unavailable dialog when a fragment manager can be found; otherwise it posts
     * setError(0, 0) to the network layer.
     */
    fun launchChatHours(view: View) {
        val dialog = ChatUnavailableDialog.newInstance()
        (getActivity(view)?.supportFragmentManager)?.let {
                dialog.show(it, "chat_unavailable")
            } ?: network.setError(0, 0)
    }

    /**
     * A missing or empty voicemail number selects the default message text, and the dialog is then
     * given "" as its number.
     */
    fun launchVoiceMail(view: View) {
        // Any null from getVoiceMail is turned into "", so voiceMail is never null below.
        val voiceMail = (if (getVoiceMail() != null && getVoiceMail()!!.isNotEmpty()) getVoiceMail() else "") ?: ""

        val toShow = if (voiceMail.isEmpty())
            R.string.Call_Voicemail_Default
        else
            R.string.Call_Voicemail

        val msg = view.context.getString(toShow)
        val dialogs = Dialogs()
        val title = view.context.getString(R.string.Call_Voicemail_Title)
        dialogs.showCallUsDialog(view.context, title, msg, voiceMail)
    }

    /**
     * The test call line comes from shared preferences; when it is empty the method returns
     * without showing anything.
     */
    fun launchTestCall(view: View) {
        val number = getTestCall()
        if (number.isEmpty())
            return

        val dialogs = Dialogs()
        val title = view.context.getString(R.string.Test_Call_Title)
        dialogs.showCallUsDialog(view.context, title, view.context.getString(R.string.Test_Call_Msg), number)
    }

    /**
     * Sends an implicit view intent for the contacts URI, so the system picks the app that opens
     * it.
     */
    fun launchShowContacts(view: View) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("content://contacts/people/")
        view.context.startActivity(intent)
    }

    fun launchWebBrowser(view: View) {
        val urlString = if (repo.sharedPreferenceRepository.homeSiteWeb.startsWith("http", true))
            repo.sharedPreferenceRepository.homeSiteWeb
        else
            "https://" + repo.sharedPreferenceRepository.homeSiteWeb
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
        view.context.startActivity(intent)
    }

    /**
     * OK hands off to the launcher's features screen; with no launcher it only logs an error
     * through ExpClass and the dialog opens nothing.
     */
    fun launchWIFICalling(view: View, category: QuestionResponse.QuestionCategories) {
        BasicAlertDialog(view.context, object : AlertDialogInterface {
            override fun okCallback(dialog: DialogInterface) {
                if (launcher == null) {
                    ExpClass.LogEX(Exception(), view.context.getString(R.string.Error_Must_Implement) + this::class.java)
                } else
                    launcher!!.launchFeatures()
            }

            override fun cancelCallback(dialog: DialogInterface) {
                dialog.dismiss()
            }
        }, category.name, view.context.getString(R.string.Wifi_Calling_Msg)).showDialog()
    }

    /**
     * Same flow as the WiFi calling dialog, with the hotspot message text.
     */
    fun launchMobileHotSpot(view: View, category: QuestionResponse.QuestionCategories) {
        BasicAlertDialog(view.context, object : AlertDialogInterface {
            override fun okCallback(dialog: DialogInterface) {
                if (launcher == null) {
                    ExpClass.LogEX(Exception(), view.context.getString(R.string.Error_Must_Implement) + this::class.java)
                } else {
                    launcher!!.launchFeatures()
                }
            }

            override fun cancelCallback(dialog: DialogInterface) {
                dialog.dismiss()
            }
        }, category.name, view.context.getString(R.string.Mobile_Hot_Spot_Msg)).showDialog()
    }

    /**
     * Goes straight to the launcher, with no dialog and no null check.
     */
    fun launchSpeedTest(view: View) {
        launcher!!.launchSpeedTest()
    }

    /**
     * After confirmation, sends a test text request for serviceNumber on a network thread.
     */
    fun launchTestText(view: View, category: QuestionResponse.QuestionCategories) {
        BasicAlertDialog(view.context, object : AlertDialogInterface {
            override fun okCallback(dialog: DialogInterface) {
                val request = FAQRequest.BaseRequest()
                request.serviceNumber = serviceNumber
                network.launchTestTextThread(request)
            }

            override fun cancelCallback(dialog: DialogInterface) {
                dialog.dismiss()
            }
        }, category.name, view.context.getString(R.string.Test_Text_Msg)).showDialog()
    }

    /**
     * After confirmation, asks the network layer to synchronize features for serviceNumber.
     */
    fun launchRefreshData(view: View, category: QuestionResponse.QuestionCategories) {
        BasicAlertDialog(view.context, object : AlertDialogInterface {
            override fun okCallback(dialog: DialogInterface) {
                val request = FAQRequest.BaseRequest()
                request.serviceNumber = serviceNumber
                network.launchSynchronizeFeatureThread(request)
            }

            override fun cancelCallback(dialog: DialogInterface) {
                dialog.dismiss()
            }
        }, category.name, view.context.getString(R.string.Refresh_Service_Msg)).showDialog()
    }

    /**
     * A positive rate-plan message code together with a non-blank message shows a warning dialog,
     * tagged Constants.CHANGE_PLAN_WARN, instead of opening the change plan screen.
     */
    private fun launchChangePlan(view: View) {
        // With no rate plan data loaded, the code defaults to 0, which takes the direct-launch
        // branch.
        val statusCode = network.ratePlanInfoResponseMutableLiveData.value?.ratePlanMsgCode() ?: 0
        val msg = getMessageBody(network.ratePlanInfoResponseMutableLiveData.value?.ratePlanMsg())
        val title = getMessageTitle(view.context, network.ratePlanInfoResponseMutableLiveData.value?.ratePlanMsg(), true)


        // For example, code 2 with text "Pending change" shows the warning; code 2 with a blank
        // message, or code 0, opens ChangePlanActivity right away.
        if (statusCode > 0 && !msg.isNullOrBlank()) {
            CustomDialog.simpleCustomRequest(view.context, Constants.CHANGE_PLAN_WARN, title, msg ?: "", true, R.string.lbl_btn_continue, R.string.cancel)



        } else {

            // FLAG_ACTIVITY_NEW_TASK lets the view's context start the activity even when it is
            // not an Activity.
            val intent = Intent(view.context, ChangePlanActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)

        }
    }

    fun launchMakePayment(view: View) {
        val intent = Intent(view.context, PaymentActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }

    /**
     * Both account links open in the in-app web view with fixed addresses rather than directory
     * values.
     */
    fun launchMyAccountWeb(view: View) {
        val intent = WebViewActivity.getStartIntent(view.context, "https://account.carrier.example/login", true)
        view.context.startActivity(intent)
    }

    fun launchMyAccountLineWeb(view: View) {
        val intent = WebViewActivity.getStartIntent(view.context, "https://shop.carrier.example/cart/phones/choose/1", true)
        view.context.startActivity(intent)
    }

    /**
     * Needs the directory to be loaded; if the directory or its activation web value is missing, a
     * default ErrorResponse is posted instead of opening anything.
     */
    fun launchActivateServiceOnWeb(view: View) {
        if (network.directoryLiveData.value == null || network.directoryLiveData.value!!.activationWeb == null) {
            val error = ErrorResponse()
            network.setError(error)
        } else {
            val intent = WebViewActivity.getStartIntent(view.context, "https://" + network.directoryLiveData.value!!.activationWeb, true)
            view.context.startActivity(intent)
        }
    }

    /**
     * Missing directory data posts a default ErrorResponse; otherwise the activation line is shown
     * in a call dialog.
     */
    fun launchActivateServicePhone(view: View) {
        if (network.directoryLiveData.value == null || network.directoryLiveData.value!!.activationServiceLine == null) {
            val error = ErrorResponse()
            network.setError(error)
        } else {
            val phone = network.directoryLiveData.value!!.activationServiceLine
            val dialogs = Dialogs()
            val title = view.context.getString(R.string.Activate_Service_Title)
            dialogs.showCallUsDialog(view.context, title, view.context.getString(R.string.Activate_Service_Msg), phone)
        }
    }

    fun launchFAQWeb(view: View) {
        if (network.directoryLiveData.value == null || network.directoryLiveData.value!!.supportFaqWeb == null) {
            val error = ErrorResponse()
            network.setError(error)
        } else {
            val intent = WebViewActivity.getStartIntent(view.context, "https://" + network.directoryLiveData.value!!.supportFaqWeb, true)
            view.context.startActivity(intent)
        }
    }

    /**
     * Uses the Dialogs overload with no title, message or number.
     */
    fun launchCallUs(view: View) {
        val dialogs = Dialogs()
        dialogs.showCallUsDialog(view.context)
    }

    /**
     * Both settings launches add FLAG_ACTIVITY_NEW_TASK, so they also work from a non-Activity
     * context.
     */
    fun launchDataSetting(view: View) {
        val intent = Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }

    fun launchWifiSetting(view: View) {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }

    /**
     * Requests the feature list for serviceNumber; the result arrives through the network layer,
     * not as a return value.
     */
    fun launchFeatureThread() {
        val request = FAQRequest.BaseRequest()
        request.serviceNumber = serviceNumber
        network.launchFeaturesThread(request)
    }

    /**
     * Every call sends the given feature; a WiFi calling change also sends a VoLTE entry with the
     * same name and active flag, so the two codes that filterFeatureList merges are switched
     * together.
     */
    fun launchSetFeatureThread(feature: FAQResponse.FeaturesObject, callback: NetworkCallback) {
        val list = ArrayList<FAQRequest.SetFeatures>()
        list.add(FAQRequest.SetFeatures().apply {
            Feature = feature
            serviceNumber = this@SupportHandlerModel.serviceNumber
        })
        if (feature.code == WIFICALLING_CODE) {
            list.add(FAQRequest.SetFeatures().apply {
                Feature = FAQResponse.FeaturesObject().apply {
                    code = VOLTE_CODE
                    name = feature.name
                    active = feature.active
                }
                serviceNumber = this@SupportHandlerModel.serviceNumber
            })
        }
        network.launchSetFeaturesThread(list, callback)
    }


    /**
     * Formats the first ten characters as 3-3-4, e.g. "1234567890" gives "123-456-7890";
     * characters after the tenth are dropped.
     */
    fun numberDashed(digits: String): String {
        try {
            val s1 = digits.substring(0, 3)
            val s2 = digits.substring(3, 6)
            val s3 = digits.substring(6, 10)
            return "$s1-$s2-$s3"
        } catch (ex: Exception) {
            ExpClass.LogEX(ex, "Failed to add dashes to numberDashed(): $this")
        }
        return digits
    }

    // Just gets the activity
    fun getActivity(view: View): AppCompatActivity? {
        // Walks down the baseContext chain until it finds an Activity; it returns null once it
        // reaches a context that is not a ContextWrapper.
        var context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context as AppCompatActivity
            }
            context = context.baseContext
        }
        return null
    }
    /**
     * Same unwrapping as the View overload, starting from a given context.
     */
    fun getActivity(context: Context): AppCompatActivity? {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context as AppCompatActivity
            }
            context = context.baseContext
        }
        return null
    }

    // Renames the tethering feature and merges WiFi Calling and VoLTE into a single WiFi Calling entry.
    fun filterFeatureList(response: List<FAQResponse.FeaturesObject>): List<FAQResponse.FeaturesObject> {
        val results = ArrayList<FAQResponse.FeaturesObject>()
        var active = false
        for (feature in response) {
            if (feature.code == TETHERING_CODE) { //  Mobile Hotspot
                feature.name = "Mobile Hotspot"
                results.add(feature)
                continue
            }
            // The flag becomes true if any WiFi calling or VoLTE entry is active and never resets,
            // so an active VoLTE with an inactive WiFi calling still gives true.
            if (feature.code == WIFICALLING_CODE || feature.code == VOLTE_CODE) { // WiFi Calling
                if (active || feature.active) {
                    active = true
                }
            }
        }
        // The merged entry is always appended last, even when the input has no WiFi calling or
        // VoLTE entry; it then shows as inactive.
        val wifiCalling = FAQResponse.FeaturesObject().apply {
            this.active = active
            code = WIFICALLING_CODE
            name = "WiFi Calling"
        }
        results.add(wifiCalling)
        return results
    }

    /**
     * True when any entry with E911_CODE is active; run it on the unfiltered list, because
     * filterFeatureList drops that code.
     */
    fun checkE911(featuresList: List<FAQResponse.FeaturesObject>): Boolean {
        for (feature in featuresList) {
            if (feature.code == E911_CODE) {
                val active = feature.active
                if (active) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The question id is sent to analytics as a string.
     */
    fun firebaseReportTopAction(category: QuestionResponse.QuestionCategories, questionId: Int) {
        firebase.sendTopAction(category, questionId.toString())
    }

    /**
     * Records that a question was opened, sending its id as a string.
     */
    fun firebaseReportQuestion(id: Int) {
        firebase.sendQuestion(id.toString())
    }
}
