/*
 * Pairs a display title with a numeric type code taken from the companion constants one through
 * five.
 */
package com.dalsarel.myconsumercellular.payment.model

class PaymentOption(var title: String, var type: Int){

    companion object{
        const val NEW_CARD = 1
        const val EXISTING_CARD = 2
        const val NEW_ECHECK = 3
        const val EXISTING_ECHECK = 4
        const val EXISTING_EXPIRED_CARD = 5
    }

}
