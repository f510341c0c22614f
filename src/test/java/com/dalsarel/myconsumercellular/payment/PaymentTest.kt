/*
 * Robolectric tests of the payment screen, reached as a user reaches it: splash with a stored
 * log-in, then Home, then Make Payment. openPayment builds each activity from the intent the
 * previous one started and moves screens left behind through pause and stop. It keeps pay for the
 * helpers, which pick a spinner option by type, type into fields, click and read error dialogs.
 * Each payment is followed from submit through any terms dialog and the success dialog to the
 * amount due that Home shows afterwards. The card.io package is listed for instrumentation so its
 * classes run under Robolectric.
 */
package com.dalsarel.myconsumercellular.payment

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cci.usage.R
import com.dalsarel.exceptions.fragments.SuccessDialog
import com.dalsarel.myconsumercellular.databinding.ActivityPaymentBinding
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.login.SplashActivity
import com.dalsarel.myconsumercellular.payment.model.PaymentModel
import com.dalsarel.myconsumercellular.payment.model.PaymentOption
import com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel
import com.dalsarel.networking.models.response.QuestionResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.util.dialog.InfoDialog
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView
import java.util.Calendar

/** Payment by card and by e-check, from Home's Make Payment, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.card.payment"])
class PaymentTest {
    /**
     * A two-digit expiry year three years after the current one, so expiry checks pass whenever
     * the test runs; in 2025 it is "28".
     */
    private val yy = (Calendar.getInstance()[Calendar.YEAR] % 100 + 3).toString()

    @Before
    fun setUp() {
        Harness.fresh()
    }

    /**
     * Set by openPayment, and every helper reads views through it.
     */
    private lateinit var pay: PaymentActivity

    /** The app's start to Payment; each screen left is stopped (the finished splash destroyed), as Android does. */
    private fun openPayment(number: String = Harness.NUMBER, password: String = Harness.PASSWORD) {
        Harness.storeLogin(number, password)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash is finished once Home starts, so it is destroyed rather than only stopped.
        val home = next(HomeActivity::class.java).also { splash.pause().stop().destroy() }.setup()
        // Both bill and customer data must have arrived before Make Payment is pressed.
        Harness.waitUntil("bill and customer") { home.get().let { MyCCRepository.getInstance(it).networkRepository }
            .run { billingInfoResponseMutableLiveData.value != null && customerInfoResponseMutableLiveData.value != null } }
        home.get().findViewById<View>(R.id.button_make_payment).performClick()
        pay = next(PaymentActivity::class.java).also { home.pause().stop() }.setup().get()
        // The spinner has an adapter only once the payment options have loaded.
        Harness.waitUntil("payment options") { spinner().adapter != null }
    }

    private fun <T : Activity> next(cls: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        // Polls the queue of started activities until one appears, requires it to be the expected
        // class and builds the activity from that same intent, so its extras reach it.
        Harness.waitUntil("start of ${cls.simpleName}") { intent = Harness.nextStarted(); intent != null }
        assertEquals(cls.name, intent!!.component!!.className)
        return Robolectric.buildActivity(cls, intent)
    }

    private fun spinner() = pay.findViewById<Spinner>(R.id.spinner_select_card)
    /**
     * Maps each adapter item to its PaymentOption type, in spinner order.
     */
    private fun options() = spinner().adapter.let { a -> (0 until a.count).map { (a.getItem(it) as PaymentOption).type } }
    /**
     * The model is reached through the data binding on the first child of the content view.
     */
    private fun model(): PaymentModel =
        DataBindingUtil.getBinding<ActivityPaymentBinding>(pay.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.viewModel!!.paymentModel

    private fun choose(type: Int) {
        // Options are chosen by type, not position, because their order differs by account, as the
        // two options assertions show.
        spinner().setSelection(options().indexOf(type))
        Harness.idle()
    }

    private fun type(id: Int, text: String) = pay.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) {
        pay.findViewById<View>(id).performClick()
        Harness.idle()
    }

    /**
     * The amount is typed in cents: "1000" becomes "$10.00" in the model.
     */
    private fun otherAmount(cents: String) {
        click(R.id.different_amount_radio_button)
        type(R.id.different_amount_et, cents)
        Harness.idle()
    }

    private fun card(number: String) {
        type(R.id.in_card_number, number)
        type(R.id.expiry_date_month, "08")
        type(R.id.expiry_date_year, yy)
        type(R.id.cvv_edit_text, "123")
    }

    private fun acceptTerms() {
        val terms = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(terms.isShowing)
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Harness.idle()
    }

    /** The error dialog now showing, closed after its code is read. */
    private fun error(): Int =
        Harness.shownError(pay).also { pay.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }; Harness.idle() }

    /** Confirms the success dialog and checks the balance Home then shows. */
    private fun successThenHomeShows(balance: String) {
        var ok: SuccessDialog? = null
        Harness.waitUntil("success dialog") { ok = pay.supportFragmentManager.findFragmentByTag("DialogSuccess") as SuccessDialog?; ok != null }
        // The progress dialog must be closed by the time the success dialog shows.
        assertTrue("the loader is gone", ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().none { it.isShowing })
        (ok!!.dialog as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val home = Harness.follow(HomeActivity::class.java)
        // Home's amount due updates asynchronously, so the test waits for the expected text.
        Harness.waitUntil("Home shows $balance") { home.findViewById<TextView>(R.id.text_view_amount_due).text == balance }
    }

    @Test
    fun theScreenLoadsTheBillTheCustomerAndTheOptions() {
        openPayment()
        // The card on file is the first option and is selected by default.
        assertEquals(listOf(2, 1, 3), options())
        assertEquals("Card on file ending in 1111", (spinner().selectedItem as PaymentOption).title)
        assertEquals("$45.50", pay.findViewById<TextView>(R.id.txt_amount_to_pay).text.toString())
        choose(PaymentOption.NEW_CARD)
        assertEquals("12 Elm Street", model().address.value)
        assertEquals("97477", model().zipCode.value)
        assertEquals("Margaret", model().firstName.value)
        assertEquals("Lane", model().lastName.value)
        // Unchecking the billing-address box clears the address and makes the card address fields
        // editable.
        pay.findViewById<CheckBox>(R.id.billing_address_update_cb).isChecked = false
        assertEquals("", model().address.value)
        assertTrue(model().cardAddressFieldEditable.value!!)
    }

    @Test
    fun aNewCardIsCheckedThenPaysAnotherAmount() {
        openPayment()
        choose(PaymentOption.NEW_CARD)
        otherAmount("1000")
        assertEquals("$10.00", model().inputAmount.value)
        card("5555555555554444")
        // With the CVV cleared, submit is refused with 1064; once "321" is entered the payment
        // goes through, and the $45.50 due drops by $10.00 to $35.50.
        type(R.id.cvv_edit_text, "")
        click(R.id.btn_submit)
        assertEquals(1064, error())
        type(R.id.cvv_edit_text, "321")
        click(R.id.btn_submit)
        successThenHomeShows("$35.50")
    }

    @Test
    fun aScannedCardFillsTheNumberThatThenPays() {
        openPayment()
        choose(PaymentOption.NEW_CARD)
        card("")
        click(R.id.btnScan)
        val scan = Harness.nextStarted()!!
        assertEquals(CardIOActivity::class.java.name, scan.component!!.className)
        // The scan is started with expiry not required, manual entry suppressed and the card.io
        // logo hidden.
        assertFalse(scan.getBooleanExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true))
        assertTrue(scan.getBooleanExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false))
        assertTrue(scan.getBooleanExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, false))
        val card = CreditCard("4012888888881881", 0, 0, null, null, null)
        // Delivers a scan result as if card.io had returned; the model then holds the card's
        // formatted number.
        shadowOf(pay).receiveResult(scan, CardIOActivity.RESULT_CARD_INFO, Intent().putExtra(CardIOActivity.EXTRA_SCAN_RESULT, card))
        Harness.idle()
        assertEquals(card.formattedCardNumber, model().cardNumber.value)
        click(R.id.btn_submit)
        // No other amount was chosen, so the full $45.50 is paid and Home shows $0.00.
        successThenHomeShows("$0.00")
    }

    @Test
    fun aNewECheckAsksForTheTermsThenPays() {
        openPayment()
        choose(PaymentOption.NEW_ECHECK)
        // The e-check fields sit by position in the second child: account number, a group holding
        // the routing number, bank name and account name.
        val fields = pay.findViewById<ViewGroup>(R.id.echeck_view).getChildAt(1) as ViewGroup
        assertTrue(fields.isShown)
        otherAmount("550")
        click(R.id.btn_submit)
        // Submitting without account details first asks for the terms and then refuses with 1044,
        // in a dialog whose text mentions the account number.
        acceptTerms()
        Harness.shownError(pay)
        assertTrue(ShadowView.innerText(ShadowDialog.getLatestDialog().window!!.decorView).contains("account number"))
        assertEquals(1044, error())
        (fields.getChildAt(0) as EditText).setText("123456789")
        ((fields.getChildAt(1) as ViewGroup).getChildAt(0) as EditText).setText("011000015")
        (fields.getChildAt(2) as EditText).setText("First Savings")
        // The account name comes pre-filled from the customer's first and last name.
        assertEquals("Margaret Lane", (fields.getChildAt(3) as EditText).text.toString())
        click(R.id.btn_submit)
        acceptTerms()
        // $5.50 paid off $45.50 leaves $40.00.
        successThenHomeShows("$40.00")
    }

    @Test
    fun theCardOnFilePays() {
        openPayment()
        otherAmount("500")
        click(R.id.btn_submit)
        // $5.00 paid off $45.50 leaves $40.50.
        successThenHomeShows("$40.50")
    }

    @Test
    fun theECheckOnFilePaysTheAmountDue() {
        // This account's option on file is a different type, so the spinner's first option
        // changes.
        openPayment("5555550200", "Garden42")
        assertEquals(listOf(4, 1, 3), options())
        click(R.id.btn_submit)
        acceptTerms()
        successThenHomeShows("$0.00")
    }

    @Test
    fun theServersRefusalsShowTheirDialogs() {
        openPayment()
        choose(PaymentOption.NEW_CARD)
        // The server refuses this card number with 1015, and then an amount of $99.99 with 1013;
        // submit stays enabled for another try.
        card("4111111111111112")
        click(R.id.btn_submit)
        assertEquals(1015, error())
        type(R.id.in_card_number, "4111111111111111")
        otherAmount("9999")
        click(R.id.btn_submit)
        assertEquals(1013, error())
        assertTrue(pay.findViewById<View>(R.id.btn_submit).isEnabled)
    }

    @Test
    fun helpDialogsCancelAndSupportsAction() {
        openPayment()
        click(R.id.auto_pay_learn_more)
        assertTrue(pay.supportFragmentManager.fragments.any { it is InfoDialog })
        choose(PaymentOption.NEW_ECHECK)
        click(R.id.routing_number_help)
        assertTrue(ShadowView.innerText(ShadowDialog.getLatestDialog().window!!.decorView).contains("routing number is the first number"))
        click(R.id.btn_cancel_payment)
        Harness.follow(HomeActivity::class.java)
        // The self-help action for the category named "Make a payment" must start the payment
        // screen.
        SupportHandlerModel(MyCCRepository.getInstance(pay))
            .selfHelpFunctionality(pay.window.decorView, QuestionResponse.QuestionCategories().apply { id = 112; name = "Make a payment" }, 2)
        assertEquals(PaymentActivity::class.java.name, Harness.nextStarted()!!.component!!.className)
    }
}
