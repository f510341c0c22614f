package com.dalsarel.myconsumercellular.payment.adaper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.payment.model.PaymentOption

/**
 * Supplies spinner rows from paymentOptionList, showing only each option's title in the support
 * dropdown item layout for both the closed spinner and its open list.
 */
class PaymentOptionAdapter(context: Context, private val paymentOptionList: ArrayList<PaymentOption>) :
    ArrayAdapter<PaymentOption>(context, R.layout.support_simple_spinner_dropdown_item, paymentOptionList) {

    /**
     * Inflates a fresh row on every call rather than reusing convertView, then fills it from
     * paymentOptionList at the given position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = LayoutInflater.from(context).inflate(R.layout.support_simple_spinner_dropdown_item, parent, false)
        // The support dropdown item layout exposes its label under android.R.id.text1.
        view.findViewById<TextView>(android.R.id.text1).text = paymentOptionList[position].title
        return view
    }


    /**
     * Builds rows the same way as getView, so the open list matches the closed spinner.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.support_simple_spinner_dropdown_item,
            parent,
            false)
        view.findViewById<TextView>(android.R.id.text1).text = paymentOptionList[position].title
        return view
    }
}
