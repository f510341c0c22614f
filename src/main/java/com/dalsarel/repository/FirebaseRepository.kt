/*
 * Turns user actions on the plan change, payment, Q&A, support and web screens into Firebase
 * Analytics events. Each method builds a fresh Bundle and logs it under a fixed event name.
 * Several methods share one event name and differ only in which parameter key they set, so reports
 * tell them apart by key. The class holds no state besides the analytics instance, so its methods
 * can be called in any order.
 */
package com.dalsarel.repository

import android.content.Context
import android.os.Bundle

import com.dalsarel.networking.models.response.QuestionResponse
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseRepository(var context: Context) {

    /**
     * Obtained once from the context passed in, and used for every event that this class logs.
     */
    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /*
    ChangePlan Analytics
     */
    fun sendTalkPlan() {
        val bundle = Bundle()
        // Voice and data plan changes both log mycc_change_plan_app, and only the key of the true
        // flag (voice or data) tells them apart.
        bundle.putBoolean("voice", true)
        firebaseAnalytics.logEvent("mycc_change_plan_app", bundle)
    }

    fun sendDataPlan() {
        val bundle = Bundle()
        bundle.putBoolean("data", true)
        firebaseAnalytics.logEvent("mycc_change_plan_app", bundle)
    }

    /*
    Payment Analytics
     */
    fun sendPaymentCardInfo(balance: Double, autoPayChecked: Boolean, newCardSelected: Boolean, ebillingChecked: Boolean) {
        val bundle = Bundle()
        bundle.putDouble("balance", balance)
        bundle.putBoolean("autopay", autoPayChecked)
        // The newcard parameter is logged as the negation of newCardSelected, so passing true
        // records newcard=false; newecheck below works the same way with eCheckSelected.
        bundle.putBoolean("newcard", !newCardSelected)
        bundle.putBoolean("paperless", ebillingChecked)
        firebaseAnalytics.logEvent("mycc_payment_app", bundle)
    }

    fun sendPaymentECheckInfo(balance: Double, eCheckSelected: Boolean, ebillingChecked: Boolean) {
        val bundle = Bundle()
        bundle.putDouble("balance", balance)
        bundle.putBoolean("newecheck", !eCheckSelected)
        bundle.putBoolean("paperless", ebillingChecked)
        firebaseAnalytics.logEvent("mycc_payment_app", bundle)
    }

    /*
    QA Analytics
     */
    fun sendTopAction(category: QuestionResponse.QuestionCategories, questionId: String) {
        val bundle = Bundle()
        // A category whose name is Billing with questionId 12 gives actionname Billing_12, and the
        // category id is sent separately as a string.
        bundle.putString("actionname", "${category.name}_$questionId")
        bundle.putString("actionid", category.id.toString())
        firebaseAnalytics.logEvent("mycc_qa_action", bundle)
    }

    fun sendQuestion(questionId: String) {
        val bundle = Bundle()
        bundle.putString("questionid", questionId)
        firebaseAnalytics.logEvent("mycc_qa_question", bundle)
    }

    fun sendQuestionLike(toggle: Boolean, id: Int) {
        val bundle = Bundle()
        // The vote direction is the key and the id is the value, so toggle true with id 7 logs
        // yes=7.
        bundle.putString(if (toggle) "yes" else "no", id.toString())
        firebaseAnalytics.logEvent("mycc_qa_like", bundle)
    }

    /*
    Support Analytics
     */
    fun sendPreChat() {
        val bundle = Bundle()
        bundle.putBoolean("prechat", true)
        firebaseAnalytics.logEvent("mycc_support_app", bundle)
    }

    fun sendCallUs() {
        val bundle = Bundle()
        bundle.putBoolean("call", true)
        firebaseAnalytics.logEvent("mycc_support_app", bundle)
    }

    fun sendChat() {
        val bundle = Bundle()
        bundle.putBoolean("chat", true)
        firebaseAnalytics.logEvent("mycc_support_app", bundle)
    }

    /*
    WebView Analytics
     */
    fun sendWebView(url: String?) {
        // A null URL logs no event at all.
        if (url != null) {
            val bundle = Bundle()
            bundle.putString("web_page", url)
            firebaseAnalytics.logEvent("mycc_myacct_web", bundle)
        }
    }

    fun sendLoginResetWeb() {
        // Logged with an empty Bundle, so the event name alone carries the meaning.
        val bundle = Bundle()
        firebaseAnalytics.logEvent("mycc_resetpw_web", bundle)
    }

}
