/*
 * Binding adapters: app:setButtonOn switches a ButtonCCI on or off, and app:setMenuItem passes a
 * menu index to a BottomNavigationBar's initBar.
 */
@file:JvmName("BillingDataKt")

package com.dalsarel.myconsumercellular.home.adapter

import androidx.databinding.BindingAdapter

import com.dalsarel.views.BottomNavigationBar
import com.dalsarel.views.ButtonCCI

@BindingAdapter(value=["app:setButtonOn"])
public fun setButtonOn(view: ButtonCCI, isOn: Boolean) {
    if(isOn)
        view.setOn()
    else
        view.setOff()
}

@BindingAdapter(value=["app:setMenuItem"])
public fun setMenuItem(view: BottomNavigationBar, menuItem: Int) {
    view.initBar(menuItem)
}
