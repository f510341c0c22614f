/*
 * Checks the payment form fields held in a PaymentModel, reading each field's current value and
 * recording a problem through NetworkRepository.setError with an error code from Constants. Each
 * public check returns true when its field passes and false after an error code has been set, so a
 * false result already carries its reason. The expiry checks read the date from a Calendar that
 * setCalendar can replace, which lets the current date be fixed. The bank-name, account-name,
 * address, city, state, zip and CVV checks fail only on an empty string; a null value passes them.
 */
package com.dalsarel.myconsumercellular.payment.util

import android.util.Patterns
import com.dalsarel.myconsumercellular.payment.model.PaymentModel
import com.dalsarel.networking.viewmodel.NetworkRepository
import com.dalsarel.util.Constants
import com.dalsarel.util.StringUtil
import java.util.Calendar

class PaymentErrorCheckUtil(private val network: NetworkRepository, private val model: PaymentModel) {
    companion object {
        /**
         * Subtracted from the four-digit calendar year so it can be compared with the two-digit
         * year on the card.
         */
        const val CREDITCARD_YEAR = 2000
        /**
         * Exclusive upper bound: after subtracting CREDITCARD_YEAR, a card year of 50 or more is
         * rejected.
         */
        const val MAXCREDITCARDYEAR = 2050
    }

    /**
     * Set once when the object is built; the expiry checks read this field and never refresh it.
     */
    private var calendar = Calendar.getInstance()
    fun setCalendar(calendar: Calendar) {
        this.calendar = calendar
    }

    fun isMonthValid(): Boolean {
        // A null or empty month gets the empty-field error, which is distinct from the
        // out-of-range error.
        return if (model.cardExpireMonth.value.isNullOrEmpty()) {
            errorMessage(Constants.WHAT_PAYMENT_CARD_EXPR_MONTH_EMPTY_ERR)
        } else {
            helperIsMonthValid()
        }
    }

    private fun helperIsMonthValid(): Boolean {
        // Text that is not a number becomes 0, so it fails the range check with the month/year
        // error rather than the empty error.
        val month: Int = model.cardExpireMonth.value?.toIntOrNull() ?: 0

        return if (month in 1..12) {
            true
        } else {
            errorMessage(Constants.WHAT_PAYMENT_CARD_MONTH_YEAR_ERR)
        }
    }

    // Calendar.MONTH is zero-based, so a card month equal to it is still in the future
    private fun helperIsMonthLessThenCurrent(): Boolean {
        val month: Int = model.cardExpireMonth.value?.toIntOrNull() ?: 0

        // Example: in June Calendar.MONTH is 5, so card month 5 (May) fails because 5 >= 5, while
        // card month 6 passes.
        if (month !in 1..12 || (calendar[Calendar.MONTH] >= month)) {
            return errorMessage(Constants.WHAT_PAYMENT_CARD_MONTH_YEAR_ERR)
        }

        return true
    }

    fun isYearValid(): Boolean {
        return helperIsYearValid()
    }

    // Years are two-digit; the current year falls back to the month check
    private fun helperIsYearValid(): Boolean {
        if (model.cardExpireYear.value.isNullOrEmpty()) {
            return errorMessage(Constants.WHAT_PAYMENT_CARD_EXPR_YEAR_EMPTY_ERR)
        }

        // A non-numeric year becomes 0 and falls into the final error branch unless the current
        // two-digit year is also 0.
        val year: Int = model.cardExpireYear.value?.toIntOrNull() ?: 0
        // Example: in 2024 this gives 24.
        val currentYear: Int = calendar[Calendar.YEAR] - CREDITCARD_YEAR

        // With currentYear 24, years 25 through 49 pass, 24 defers to the month check, and every
        // other value fails.
        return if (year in (currentYear + 1) until (MAXCREDITCARDYEAR - CREDITCARD_YEAR)) {
            true
        } else if ((year == currentYear)) {
            helperIsMonthLessThenCurrent()
        } else {
            errorMessage(Constants.WHAT_PAYMENT_CARD_MONTH_YEAR_ERR)
        }
    }

    fun isCardNumberValid(): Boolean {
        return helperIsCardNumberValid()
    }

    private fun helperIsCardNumberValid(): Boolean {
        if (model.cardNumber.value.isNullOrEmpty()) {
            return errorMessage(Constants.WHAT_PAYMENT_CREDITCARD_EMPTY_ERR)
        }

        val data = model.cardNumber.value
        // Length counts every character, so separators count toward the 13 to 19 range and digits
        // are not verified.
        return if (data?.length in 13..19) {
            true
        } else {
            errorMessage(Constants.WHAT_PAYMENT_INVALID_CC_ERR)
        }
    }

    /**
     * Always returns false, so a check can return this call directly while setting the error.
     */
    private fun errorMessage(errorType: Int): Boolean {
        network.setError(0, errorType)
        return false
    }

    fun isPaymentStateSelected(): Boolean {
        // Only the value 0 fails; a null paymentType is not equal to 0 and passes.
        return if (model.paymentType.value == 0) {
            network.setError(0, Constants.WHAT_PAYMENT_ERR)
            false
        } else {
            true
        }
    }

    fun isEBillingValid(): Boolean {
        // The email is checked only when e-billing is explicitly true; false or null skips both
        // email checks.
        if (model.ebillingChecked.value == true) {
            if (model.email.value.isNullOrEmpty()) {
                network.setError(0, Constants.WHAT_NO_EMAIL_ERR)
                return false
            }

            if (!isEmailValid()) {
                network.setError(0, Constants.WHAT_INVALID_EMAIL_ERR)
                return false
            }
        }

        return true
    }

    private fun isEmailValid(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(model.email.value ?: "").matches()
    }

    /*
    Payment choice 0 is always valid.
    Payment choice 1 needs an entered amount greater than 0.
     */
    fun isCustomAmountValid(): Boolean {

        if (model.paymentChoice.value == PaymentModel.PAYMENT_CHOICE_BALANCE_DUE) {
            return true
        }

        // Any other choice value, or choice 1 with a missing or non-positive amount, falls through
        // to the out-of-range error.
        if (model.paymentChoice.value == PaymentModel.PAYMENT_CHOICE_OTHER_AMOUNT && isCustomAmountValidHelper()) {
            return true
        }

        network.setError(0, Constants.WHAT_OUT_OF_RANGE_ERR)
        return false
    }


    //check that there is a number for balance due
    fun isBalanceValid(): Boolean {
        val data = StringUtil.replaceStringToFloat(model.balanceDue.value ?: "")

        return if (data > 0f) {
            true
        } else {
            //Do not have a balance to pay!
            network.setError(0, Constants.WHAT_NO_BALANCE)
            false
        }
    }

    /**
     * Checks that the entered custom amount is greater than 0.
     */
    private fun isCustomAmountValidHelper(): Boolean {
        // A null amount fails without setting an error here; isCustomAmountValid sets it.
        val box = model.inputAmount.value ?: return false

        val value = StringUtil.replaceStringToFloat(box)

        return value > 0f
    }

    fun isAccountNumValid():Boolean{
       // A null account number counts as length 0 and gets the empty error.
       val length = model.accountNumber.value?.length ?: 0

        return when{
            length == 0 -> {
                errorMessage(Constants.WHAT_PAYMENT_ECHECK_BANK_ACCOUNT_EMPTY_ERR)
            }
            // Only a minimum length is enforced; there is no maximum and the characters are not
            // checked.
            length < Constants.ACCOUNT_DIGIT_LENGTH_MIN -> {
                errorMessage(Constants.WHAT_PAYMENT_ECHECK_BANK_ACCOUNT_LENGTH_ERR)
            }
            else -> true
        }
    }

    fun isRoutingNumValid(): Boolean{
        if(model.routingNumber.value.isNullOrEmpty()){
            return errorMessage(Constants.WHAT_PAYMENT_ECHECK_ROUTING_EMPTY_ERR)
        }

        // The routing number must have exactly ROUTING_DIGIT_LENGTH characters.
        return if(model.routingNumber.value?.length != Constants.ROUTING_DIGIT_LENGTH){
            errorMessage(Constants.WHAT_PAYMENT_ECEHCK_ROUTING_VALID_ERR)
        } else{
            true
        }
    }

    fun isBankNameValid(): Boolean{
        model.bankName.value?.let {
            if(it.isEmpty()){
                return errorMessage(Constants.WHAT_PAYMENT_ECHECK_BANK_NAME_EMPTY_ERR)
            }
        }

        return true
    }

    fun isAccountNameValid(): Boolean{
        model.nameOnAccount.value?.let {
            if(it.isEmpty()){
                return errorMessage(Constants.WHAT_PAYMENT_ECHECK_NAME_EMPTY_ERR)
            }
        }

        return true
    }

    @Deprecated(message = "No longer checks for BillingNameValid()")
    fun isBillingNameValid(): Boolean{
        // Unlike the address checks, a null last name fails here as well as an empty one.
        return if(model.lastName.value?.isNotEmpty() == true){
            true
        } else{
            errorMessage(Constants.WHAT_PAYMENT_USERNAME_ERR)
        }
    }

    fun isAddressValid():Boolean{
        model.address.value?.let {
            if(it.isEmpty()){
                return errorMessage(Constants.WHAT_PAYMENT_ADDRESS_ERR)
            }
        }

        return true
    }

    fun isCityValid():Boolean{
        model.city.value?.let {
            if(it.isEmpty()){
                return errorMessage(Constants.WHAT_PAYMENT_CITY_ERR)
            }
        }

        return true
    }

    fun isStateValid():Boolean{
        model.state.value?.let {
            if(it.isEmpty()){
                return errorMessage(Constants.WHAT_PAYMENT_STATE_ERR)
            }
        }

        return true
    }

    fun isZipValid():Boolean{
        model.zipCode.value?.let {
            if(it.isEmpty()){
                return errorMessage(Constants.WHAT_PAYMENT_ZIP_ERR)
            }
        }

        return true
    }

    fun isCcvValid():Boolean{
        model.cvv.value?.let {
            if(it.isEmpty()){
                return errorMessage(Constants.WHAT_PAYMENT_CCV_ERR)
            }
        }

        return true
    }
}
