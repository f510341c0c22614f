/*
 * Robolectric tests of payment validation and error mapping, with no screen. code builds a
 * PaymentErrorCheckUtil over a new PaymentModel and the shared NetworkRepository and pins its
 * calendar to 15 June 2025. It then runs one check and reads the code posted to the repository's
 * error LiveData. mapped calls a payment thread's private ReturnErr by reflection with an HTTP
 * status and reads the code posted to the LiveData given to that thread.
 */
package com.dalsarel.myconsumercellular.payment

import androidx.lifecycle.MutableLiveData
import com.dalsarel.exceptions.ErrorResponse
import com.dalsarel.myconsumercellular.payment.model.PaymentModel
import com.dalsarel.myconsumercellular.payment.util.PaymentErrorCheckUtil
import com.dalsarel.networking.CardPaymentThread
import com.dalsarel.networking.ECheckPaymentThread
import com.dalsarel.networking.models.request.CardPaymentRequest
import com.dalsarel.networking.models.request.ECheckRequest
import com.dalsarel.networking.viewmodel.NetworkRepository
import com.dalsarel.testing.Harness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.GregorianCalendar

/** The rules a payment rests on: the form's checks and the dialog each refusal status maps to. */
@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One repository serves all cases; code clears its error value before each check, so a passing
     * case cannot read an earlier error.
     */
    private val network = NetworkRepository(app)

    /** The error code a check reports (null when it passes), on a form filled by [fill], in June 2025. */
    private fun code(fill: PaymentModel.() -> Unit, check: PaymentErrorCheckUtil.() -> Boolean): Int? {
        network.errorResponseMutableLiveData.value = null
        val util = PaymentErrorCheckUtil(network, PaymentModel().apply(fill))
        // A fixed date keeps the expiry cases stable: in June 2025, year 25 with month 06 passes,
        // month 05 is refused, and year 24 is refused.
        util.setCalendar(GregorianCalendar(2025, Calendar.JUNE, 15))
        val ok = util.check()
        // Idles before reading, in case the check posts its error rather than setting it.
        Harness.idle()
        // A failed check must have posted an error, or the !! throws.
        return if (ok) null else network.errorResponseMutableLiveData.value!!.whatError
    }

    @Test
    fun theFormsChecks() {
        // Each case pairs the expected code, null for a pass, with a form fill and the check to
        // run. The rows expect, for example, "$1,005.00" to pass, a 12-digit card number to get
        // 1040 while 16 digits with spaces pass, and year 50 to be refused while 49 passes.
        fun c(code: Int?, fill: PaymentModel.() -> Unit, check: PaymentErrorCheckUtil.() -> Boolean) = Triple(code, fill, check)
        val cases = listOf(
            c(1012, { balanceDue.value = "$0.00" }, { isBalanceValid() }),
            c(null, { balanceDue.value = "$45.50" }, { isBalanceValid() }),
            c(null, { paymentChoice.value = 0 }, { isCustomAmountValid() }),
            c(1013, { paymentChoice.value = 1; inputAmount.value = "$0.00" }, { isCustomAmountValid() }),
            c(null, { paymentChoice.value = 1; inputAmount.value = "$1,005.00" }, { isCustomAmountValid() }),
            c(null, { ebillingChecked.value = false }, { isEBillingValid() }),
            c(1014, { ebillingChecked.value = true }, { isEBillingValid() }),
            c(1034, { ebillingChecked.value = true; email.value = "margaret@mail" }, { isEBillingValid() }),
            c(null, { ebillingChecked.value = true; email.value = "margaret@mail.example" }, { isEBillingValid() }),
            c(1009, { paymentType.value = 0 }, { isPaymentStateSelected() }),
            c(1039, { }, { isCardNumberValid() }),
            c(1040, { cardNumber.value = "411111111111" }, { isCardNumberValid() }),
            c(null, { cardNumber.value = "4111 1111 1111 1111" }, { isCardNumberValid() }),
            c(1041, { }, { isMonthValid() }),
            c(1043, { cardExpireMonth.value = "13" }, { isMonthValid() }),
            c(1042, { }, { isYearValid() }),
            c(1043, { cardExpireYear.value = "24" }, { isYearValid() }),
            c(1043, { cardExpireYear.value = "50" }, { isYearValid() }),
            c(null, { cardExpireYear.value = "49" }, { isYearValid() }),
            c(null, { cardExpireYear.value = "25"; cardExpireMonth.value = "06" }, { isYearValid() }),
            c(1043, { cardExpireYear.value = "25"; cardExpireMonth.value = "05" }, { isYearValid() }),
            c(1064, { }, { isCcvValid() }),
            c(1044, { }, { isAccountNumValid() }),
            c(1045, { accountNumber.value = "1234" }, { isAccountNumValid() }),
            c(1046, { }, { isRoutingNumValid() }),
            c(1047, { routingNumber.value = "01100001" }, { isRoutingNumValid() }),
            c(1048, { }, { isBankNameValid() }),
            c(1050, { }, { isAccountNameValid() }),
            c(1060, { }, { isAddressValid() }),
            c(1061, { }, { isCityValid() }),
            c(1063, { }, { isStateValid() }),
            c(1062, { }, { isZipValid() }))
        // The index in the message identifies the failing case.
        cases.forEachIndexed { i, (expected, fill, check) -> assertEquals("case $i", expected, code(fill, check)) }
    }

    private fun mapped(thread: Thread, errors: MutableLiveData<ErrorResponse>, status: Int): Int {
        // ReturnErr is private and takes a primitive int, so it is looked up with
        // Int::class.javaPrimitiveType and made accessible before the call.
        thread.javaClass.getDeclaredMethod("ReturnErr", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(thread, status)
        Harness.idle()
        return errors.value!!.whatError
    }

    @Test
    fun eachRefusalStatusMapsToItsDialog() {
        val errors = MutableLiveData<ErrorResponse>()
        val card = CardPaymentThread(app, CardPaymentRequest(), MutableLiveData(), errors)
        // For card, 417 and 500 both map to 201.
        mapOf(400 to 1012, 402 to 1015, 403 to 1033, 406 to 1011, 409 to 1014, 410 to 1057, 412 to 1010, 415 to 1035, 416 to 1013, 417 to 201, 500 to 201)
            .forEach { (status, dialog) -> assertEquals("card $status", dialog, mapped(card, errors, status)) }
        val eCheck = ECheckPaymentThread(app, ECheckRequest(), MutableLiveData(), errors)
        // E-check matches card for 400, 403, 409, 415 and 416 but differs for 402, 406, 410, 412
        // and 417.
        mapOf(400 to 1012, 402 to 1021, 403 to 1033, 406 to 1018, 409 to 1014, 410 to 201, 412 to 1023, 415 to 1035, 416 to 1013, 417 to 1037)
            .forEach { (status, dialog) -> assertEquals("e-check $status", dialog, mapped(eCheck, errors, status)) }
    }
}
