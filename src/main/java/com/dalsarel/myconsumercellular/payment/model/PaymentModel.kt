/*
 * Holds the state of a payment form as MutableLiveData fields, each starting from an empty string,
 * false or zero, so observers see those defaults before any input arrives. The companion constants
 * give the integer values that paymentChoice and accountType hold. A few fields are plain
 * properties, and changes to them notify no observer.
 */
package com.dalsarel.myconsumercellular.payment.model

import androidx.lifecycle.MutableLiveData

class PaymentModel {

    var amountDue: MutableLiveData<String> = MutableLiveData("")
    var dueDate: MutableLiveData<String> = MutableLiveData("")
    var balanceDue: MutableLiveData<String> = MutableLiveData("")
    var email : MutableLiveData<String> = MutableLiveData("")
    var inputAmount: MutableLiveData<String> = MutableLiveData("")
    var cardNumber: MutableLiveData<String> =  MutableLiveData("")
    var cardExpireMonth: MutableLiveData<String> = MutableLiveData("")
    var cardExpireYear: MutableLiveData<String> = MutableLiveData("")
    var accountNumber: MutableLiveData<String> = MutableLiveData("")
    var routingNumber: MutableLiveData<String> = MutableLiveData("")
    var bankName: MutableLiveData<String> = MutableLiveData("")
    var nameOnAccount: MutableLiveData<String> = MutableLiveData("")
    var autoPay: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts at 0, which is PAYMENT_CHECKING.
     */
    var accountType: MutableLiveData<Int> = MutableLiveData(0)
    var cvv: MutableLiveData<String> = MutableLiveData("")
    var accountECheckApproved: MutableLiveData<Boolean> = MutableLiveData(false)
    var billingAddressChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    var address: MutableLiveData<String> = MutableLiveData("")
    var addressOptional: MutableLiveData<String> = MutableLiveData("")
    var city: MutableLiveData<String> = MutableLiveData("")
    var state: MutableLiveData<String> = MutableLiveData("")
    var zipCode: MutableLiveData<String> = MutableLiveData("")
    var firstName: MutableLiveData<String> = MutableLiveData("")
    var lastName: MutableLiveData<String> = MutableLiveData("")
    /**
     * Plain String, not LiveData, so writes here reach no observer.
     */
    var lastFour: String = ""
    var saveCard: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Plain flag with no observers, starting false.
     */
    var showedCardErrorDialog: Boolean = false


    /**
     * Starts at 0, which is PAYMENT_CHOICE_BALANCE_DUE; 1 is PAYMENT_CHOICE_OTHER_AMOUNT.
     */
    var paymentChoice:MutableLiveData<Int> = MutableLiveData(0)
    var paymentCardVisbility:MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Plain Boolean, kept apart from the observable autoPay and autopayChecked fields.
     */
    var echeckAutoPay: Boolean = false

    var balanceVisibility:MutableLiveData<Boolean> = MutableLiveData(false)
    var autopayVisibility:MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Type is inferred from the constructor call, giving the same MutableLiveData<Boolean> as the
     * explicitly typed fields above.
     */
    var  autopayChecked = MutableLiveData<Boolean>(false)
    var  ebillingVisibility = MutableLiveData<Boolean>(false)
    var  ebillingChecked = MutableLiveData<Boolean>(false)
    var paymentType : MutableLiveData<Int> = MutableLiveData(0)

    companion object{
        const val PAYMENT_CHOICE_BALANCE_DUE = 0
        const val PAYMENT_CHOICE_OTHER_AMOUNT = 1

        // Values for accountType: saving is 2 and checking is 0.
        const val PAYMENT_SAVING = 2
        const val PAYMENT_CHECKING = 0

    }

    /**
     * The only LiveData flag here that starts as true, so the card address fields begin editable.
     */
    var cardAddressFieldEditable: MutableLiveData<Boolean> = MutableLiveData(true)


}
