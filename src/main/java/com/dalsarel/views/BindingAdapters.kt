/*
 * Binds a LiveData flag to a view's visibility from layout XML.
 */
package com.dalsarel.views

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData

object BindingAdapters {
    @BindingAdapter("app:hideIfFalse")
    @JvmStatic
    fun hideIfFalse(view: View, isVisible: LiveData<Boolean>) {
        // A null or false value both give GONE, so the view keeps no space.
        view.visibility = if (isVisible.value == true) View.VISIBLE else View.GONE
    }
}
