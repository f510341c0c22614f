/*
 * A dialog that collects free-text survey feedback and hands the result back through a LiveData
 * and a callback pair. The OK button stores the typed text in feedbackLiveData before it calls
 * okCallback, so the callback can already read the new value. The cancel button only calls
 * cancelCallback and leaves the LiveData untouched. Neither button dismisses the dialog here; that
 * is left to the callbacks.
 */
package com.dalsarel.myconsumercellular.voiceofthecustomer

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

import com.dalsarel.myconsumercellular.R
import com.dalsarel.util.dialog.AlertDialogInterface

class VoTCFeedbackInputFragment(val callback: AlertDialogInterface, val feedbackLiveData : MutableLiveData<String>) : DialogFragment() {

    // The framework restores a shown dialog through this one. No survey stands behind that copy,
    // so onCreate closes it.
    constructor() : this(object : AlertDialogInterface {
        override fun okCallback(dialog: DialogInterface) {}
        override fun cancelCallback(dialog: DialogInterface) {}
    }, MutableLiveData())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, or the theme does not apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_CC_Dialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_votc_input_dialog, container, false)

        view.findViewById<Button>(R.id.positive_button).apply {
            setOnClickListener {
                // The text is read when the button is clicked, so it holds whatever was typed at
                // that moment.
                val feedbackTxt = view.findViewById<EditText>(R.id.feedback_input).text.toString()
                // This is assigned before okCallback so the callback sees the fresh text.
                feedbackLiveData.value = feedbackTxt
                callback.okCallback(this@VoTCFeedbackInputFragment.dialog as DialogInterface)
            }
        }

        view.findViewById<Button>(R.id.negative_button).apply {
            setOnClickListener {
                callback.cancelCallback(this@VoTCFeedbackInputFragment.dialog as DialogInterface)
            }
        }

        return view
    }
}
