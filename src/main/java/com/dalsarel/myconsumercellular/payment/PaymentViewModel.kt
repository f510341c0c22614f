/*
 * Drives a payment screen: billing data from the server is formatted into a shared PaymentModel,
 * the user's selections and typed amounts are written back into that model, and a submit turns the
 * model into a card or eCheck request. Submission passes through layered validation held in
 * PaymentErrorCheckUtil, which reads the same model instance. General checks gate every payment,
 * billing-address checks gate card payments, and field checks apply only to new cards or new
 * eCheck accounts. A passing request is handed to the network layer and then reported as an
 * analytics event with the amount as a double.
 */
package com.dalsarel.myconsumercellular.payment

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.payment.adaper.PaymentOptionAdapter
import com.dalsarel.myconsumercellular.payment.model.PaymentModel
import com.dalsarel.myconsumercellular.payment.model.PaymentOption
import com.dalsarel.myconsumercellular.payment.util.PaymentErrorCheckUtil
import com.dalsarel.networking.models.request.CardPaymentRequest
import com.dalsarel.networking.models.request.ECheckRequest
import com.dalsarel.networking.models.response.IBillingInfo
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.KTime
import com.dalsarel.util.MyCCViewModel
import com.dalsarel.util.StringUtil
import java.text.NumberFormat

class PaymentViewModel(repo: MyCCRepository) : MyCCViewModel(repo) {

    var paymentModel = PaymentModel()
    /**
     * The validators are built around the paymentModel instance present at construction and read
     * that instance, so the two fields are expected to refer to the same model.
     */
    var errorCheckUtil = PaymentErrorCheckUtil(repo.networkRepository, paymentModel)

    fun updateBillingInfo(data: IBillingInfo) {
        // Both amount fields get the same two-decimal text, e.g. a balance of 42.5 becomes
        // "$42.50"; balanceToPay later strips this text back to a number when no other amount was
        // chosen.
        paymentModel.amountDue.value = String.format("$%.2f", data.balanceDue)
        paymentModel.balanceDue.value = String.format("$%.2f", data.balanceDue)

        val date = KTime.ParseToString(data.balanceDueDate, "yyyy-MM-ddTkk:mm:ss", "America/Los_Angeles")
        // %tD renders a date value as month/day/two-digit year.
        paymentModel.dueDate.value = String.format("%tD", date)
        paymentModel.email.value = data.getEmail()
        paymentModel.accountECheckApproved.value = data.getECheckAutoPayApproved()
        paymentModel.autoPay.value = data.isAutoPay
        paymentModel.autopayVisibility.value = data.isAutoPay
        // The balance section flag is true only when the balance is exactly 0.0.
        paymentModel.balanceVisibility.value = data.balanceDue == 0.0
        paymentModel.ebillingVisibility.value = data.isEBillingEnabled
        paymentModel.echeckAutoPay = data.isECheckAutoPay
        paymentModel.nameOnAccount.value = repo.sharedPreferenceRepository.customerName
        paymentModel.lastFour = data.cardLastFour
    }

    fun paymentSubmit() {
        // When the selected type matches no branch, such as a null type or an expired card,
        // nothing is submitted.
        if (isPaymentAllowed) {
            // Types 1 and 2 are card payments, 3 and 4 are eCheck payments
            when (paymentModel.paymentType.value) {
                PaymentOption.NEW_CARD,
                PaymentOption.EXISTING_CARD -> if (isBillingAllowed) submitCardPayment()
                PaymentOption.NEW_ECHECK,
                PaymentOption.EXISTING_ECHECK -> submitCheckPayment()
            }
        }
    }

    private fun submitCardPayment() {
        val request = CardPaymentRequest()
        // Type 1 is a new card whose details have to be sent with the request
        when (paymentModel.paymentType.value) {
            // For a new card that fails its field checks the method returns before any request is
            // sent; an existing card skips this block and relies on the card on file.
            PaymentOption.NEW_CARD -> if (isCardPaymentAllowed) {
                request.cardNumber = paymentModel.cardNumber.value as String

                // The entered year is added to PaymentErrorCheckUtil.CREDITCARD_YEAR, and a
                // missing month or year entry is parsed as "0".
                val expireYear = PaymentErrorCheckUtil.CREDITCARD_YEAR + Integer.parseInt(paymentModel.cardExpireYear.value ?: "0")
                request.cardExpireMonth = Integer.parseInt(paymentModel.cardExpireMonth.value ?: "0")
                request.cardExpireYear = expireYear
                request.addressLine1 = paymentModel.address.value
                request.addressLine2 = paymentModel.addressOptional.value
                request.city = paymentModel.city.value
                request.state = paymentModel.state.value
                request.zipcode = paymentModel.zipCode.value
                request.ccid = paymentModel.cvv.value
                request.firstName = paymentModel.firstName.value
                request.lastName = paymentModel.lastName.value
                request.isSaveCard = paymentModel.saveCard.value ?: false
            } else return
        }

        request.amount = balanceToPay
        request.isAutoPaySignup = paymentModel.autopayChecked.value == true
        // True for an existing card, because only NEW_CARD fills in card details above.
        request.isUseCardOnFile = paymentModel.paymentType.value != PaymentOption.NEW_CARD
        request.isEbillingSignup = paymentModel.ebillingChecked.value == true
        request.email = paymentModel.email.value ?: ""
        // The request is launched first, then the analytics event reuses its flags so both report
        // the same choices.
        network.launchCardPaymentThread(request)
        repo.firebaseRepo.sendPaymentCardInfo(balanceToPayDouble, paymentModel.autopayChecked.value
                ?: false, request.isUseCardOnFile, request.isEbillingSignup)
    }

    private fun submitCheckPayment() {
        val request = ECheckRequest()
        // Type 3 is a new eCheck account whose details have to be sent with the request
        when (paymentModel.paymentType.value) {
            PaymentOption.NEW_ECHECK -> {
                // A new eCheck account must pass its account field checks or nothing is sent; an
                // existing eCheck goes straight to the shared fields below.
                if (!isNewECheckPaymentAllowed) {
                    return
                }
                request.eCheckAcct = paymentModel.accountNumber.value as String
                request.eCheckType = 0
                request.eCheckRouting = paymentModel.routingNumber.value as String
                request.eCheckBank = paymentModel.bankName.value as String
                request.eCheckName = paymentModel.nameOnAccount.value as String
            }
        }

        request.amount = balanceToPay
        // True whenever the type is EXISTING_ECHECK, since only NEW_ECHECK fills in account
        // details.
        request.useECheckOnFile = paymentModel.paymentType.value != PaymentOption.NEW_ECHECK
        request.seteBillingSignup(paymentModel.ebillingChecked.value == true)
        request.setAutoPaySignup(paymentModel.autopayChecked.value == true)
        request.email = paymentModel.email.value ?: ""
        network.launchECheckThread(request)
        firebase.sendPaymentECheckInfo(balanceToPayDouble, request.useECheckOnFile, request.eBillingSignup)
    }

    val isPaymentAllowed: Boolean
        get() = errorCheckUtil.isBalanceValid() && errorCheckUtil.isCustomAmountValid() && errorCheckUtil.isEBillingValid() && errorCheckUtil.isPaymentStateSelected()

    val isBillingAllowed: Boolean
        get() = errorCheckUtil.isAddressValid() && errorCheckUtil.isCityValid() && errorCheckUtil.isStateValid() && errorCheckUtil.isZipValid()

    val isNewECheckPaymentAllowed: Boolean
        get() = errorCheckUtil.isAccountNumValid() && errorCheckUtil.isRoutingNumValid() && errorCheckUtil.isBankNameValid() && errorCheckUtil.isAccountNameValid()

    val isCardPaymentAllowed: Boolean
        get() = errorCheckUtil.isCardNumberValid() && errorCheckUtil.isMonthValid() && errorCheckUtil.isYearValid() && errorCheckUtil.isCcvValid()

    // Payment choice 1 pays the amount entered by the user, anything else pays the amount due
    private val balanceToPay: String
        private get() {
            // The other-amount choice takes the typed inputAmount; any other or unset choice takes
            // amountDue. A null source becomes "" before filtering.
            return if (paymentModel.paymentChoice.value != null && paymentModel.paymentChoice.value == PaymentModel.PAYMENT_CHOICE_OTHER_AMOUNT) StringUtil.filterStringDollar(paymentModel.inputAmount.value
                    ?: "") else StringUtil.filterStringDollar(paymentModel.amountDue.value
                    ?: "")
        }

    private val balanceToPayDouble: Double
        private get() {
            var balanceToPay = 0.0
            try {
                // Text that fails to parse leaves the result at 0.0 instead of throwing.
                balanceToPay = StringUtil.replaceStringToFloat(this.balanceToPay).toDouble()
            } catch (e: NumberFormatException) {
            }
            return balanceToPay
        }

    fun setAutoPayVisible() {
        // Card types follow the account's autoPay flag (null counts as false), eCheck types follow
        // echeckAutoPay, and a null or other type hides the option.
        paymentModel.autopayVisibility.value = paymentModel.paymentType.value.let {
                when (it) {
            PaymentOption.EXISTING_CARD, PaymentOption.NEW_CARD -> paymentModel.autoPay.value ?: false
            PaymentOption.EXISTING_ECHECK, PaymentOption.NEW_ECHECK -> paymentModel.echeckAutoPay
            else -> false
            }
        }
    }

    val eCheckAuthorizeMessage: Boolean
        get() = paymentModel.accountECheckApproved.value == true && paymentModel.autopayChecked.value == true

    val paymentTypeECheck: Boolean
        get() = paymentModel.paymentType.value == PaymentOption.NEW_ECHECK || paymentModel.paymentType.value == PaymentOption.EXISTING_ECHECK

    val paymentTypeCard: Boolean
        get() = paymentModel.paymentType.value == PaymentOption.NEW_CARD || paymentModel.paymentType.value == PaymentOption.EXISTING_CARD

    fun setPaymentChoice(paymentChoice: Int) {
        paymentModel.paymentChoice.value = paymentChoice
    }

    fun formatAmount(editable: CharSequence) {
        // Writing the formatted value back into inputAmount can make the field report it again;
        // returning when the text already equals the stored value keeps it from being reformatted.
        if (editable.toString() == paymentModel.inputAmount.value) {
            return
        }
        // The input is treated as cents: "$1.234" strips to "1234", becomes 12.34, and is
        // formatted in the device's currency, e.g. "$12.34" in a US locale. Empty input becomes
        // "0", giving a zero amount.
        var cleanString = editable.toString().replace("[$,.]".toRegex(), "")
        if (cleanString == "") cleanString = "0"
        val parsed = cleanString.toDouble()
        val formatted = NumberFormat.getCurrencyInstance().format((parsed / 100))
        paymentModel.inputAmount.value = formatted
    }

    fun onPaymentItemSelected(parent: AdapterView<*>, view: View?, position: Int) {
        val adapter = parent.adapter as PaymentOptionAdapter
        val item = adapter.getItem(position)
        val type = item?.type
        // The type must be stored before setAutoPayVisible runs, because that method reads it. A
        // null item leaves the type null.
        paymentModel.paymentType.value = type
        // The card entry form shows for a new card and also for an expired card on file.
        paymentModel.paymentCardVisbility.value = type == PaymentOption.NEW_CARD || type == PaymentOption.EXISTING_EXPIRED_CARD
        setAutoPayVisible()
    }

    fun onAccountSelection(position: Int) {
        paymentModel.accountType.value = position
    }

    /**
     * Returns to the home activity.
     * @param view the clicked view
     */
    fun cancelPayment(view: View) {
        // The home screen is started from the clicked view's context with no intent flags set.
        val mainIntent = Intent(view.context, HomeActivity::class.java)
        view.context.startActivity(mainIntent)
    }

    fun loadBillingInformation() {
        // Reads the current customer info once without observing it; if none has loaded yet, the
        // billing fields keep their values.
        val infoResponse = repo.networkRepository.customerInfoResponseMutableLiveData.value
        if (infoResponse != null) {
            // Only the two address lines are replaced with "" when missing; the other fields are
            // copied as they come, null included.
            paymentModel.address.value = if (infoResponse.addressLine1 == null) "" else infoResponse.addressLine1
            paymentModel.addressOptional.value = if (infoResponse.addressLine2 == null) "" else infoResponse.addressLine2
            paymentModel.city.value = infoResponse.city
            paymentModel.state.value = infoResponse.state
            paymentModel.zipCode.value = infoResponse.zipcode
            paymentModel.firstName.value = infoResponse.firstName
            paymentModel.lastName.value = infoResponse.lastName
        }
    }

    fun cleanBillingInformation() {
        // Each billing field is set to an empty string rather than null.
        paymentModel.address.value = ""
        paymentModel.addressOptional.value = ""
        paymentModel.city.value = ""
        paymentModel.state.value = ""
        paymentModel.zipCode.value = ""
        paymentModel.firstName.value = ""
        paymentModel.lastName.value = ""
    }

}
