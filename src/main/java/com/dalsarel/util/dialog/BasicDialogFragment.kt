/*
 * Shows a themed dialog with a title, a message, a negative button and an optional positive
 * button, built from an inflated layout, and passes button clicks to an AlertDialogInterface. The
 * constructors set the text, button labels and style before the fragment is shown. onCreate sets
 * the theme, and onCreateView reads those fields to fill the views and wire each button to the
 * callback, passing it the fragment's dialog.
 */
package com.dalsarel.util.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cci.usage.R

class BasicDialogFragment: DialogFragment {

    val title: String
    val msg: String
    val callback: AlertDialogInterface
    /**
     * Only the style-taking constructor and the single-label constructor change this; every other
     * constructor keeps ALERT_STYLE, which shows both buttons.
     */
    private var alertType = ALERT_STYLE
    private var negativeButton = "No"
    private var positiveButton = "Yes"

    /**
     * Any style other than SINGLE_STYLE acts like ALERT_STYLE, because onCreateView only checks
     * for SINGLE_STYLE.
     */
    constructor(title:String, msg:String, style: Int, callback: AlertDialogInterface) {
        this.title = title
        this.msg = msg
        alertType = style
        this.callback = callback
    }

    /**
     * Keeps ALERT_STYLE and the default labels "No" and "Yes".
     */
    constructor(title:String, msg:String, callback: AlertDialogInterface) {
        this.title = title
        this.msg = msg
        this.callback = callback

    }

    /**
     * Sets both labels and keeps ALERT_STYLE, so both buttons are shown.
     */
    constructor(title:String, msg:String, negativeButton: String, positiveButton: String, callback: AlertDialogInterface) {
        this.title = title
        this.msg = msg
        this.negativeButton = negativeButton
        this.positiveButton = positiveButton
        this.callback = callback

    }

    /**
     * The framework restores a shown dialog through this one. Its callback is gone with the
     * screen that made it, so onCreate closes the copy.
     */
    constructor() : this("", "", object : AlertDialogInterface {
        override fun okCallback(dialog: DialogInterface) {}
        override fun cancelCallback(dialog: DialogInterface) {}
    })

    /**
     * Single-button form: the label goes to the negative button and the positive button is hidden,
     * so its default "Yes" label never appears.
     */
    constructor(title:String, msg:String, negativeButton: String, callback: AlertDialogInterface) {
        this.title = title
        this.msg = msg
        alertType = SINGLE_STYLE
        this.negativeButton = negativeButton
        this.callback = callback

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here and not in
        // onCreateView.
        setStyle(STYLE_NORMAL, R.style.Theme_CC_Dialog)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * alertType 1 hides the positive button
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_alert_dialog, container, false)

        when (alertType) {
            SINGLE_STYLE -> view.findViewById<Button>(com.dalsarel.myconsumercellular.R.id.positive_button).visibility = View.GONE
        }
        // Neither listener dismisses the dialog; the callback receives the dialog and decides
        // whether to close it.
        view.findViewById<Button>(com.dalsarel.myconsumercellular.R.id.positive_button).setOnClickListener {
            callback.okCallback(dialog)
        }
        view.findViewById<Button>(com.dalsarel.myconsumercellular.R.id.negative_button).setOnClickListener {
            callback.cancelCallback(dialog)
        }
        view.findViewById<Button>(com.dalsarel.myconsumercellular.R.id.negative_button).text = negativeButton
        view.findViewById<Button>(com.dalsarel.myconsumercellular.R.id.positive_button).text = positiveButton
        view.findViewById<TextView>(com.dalsarel.myconsumercellular.R.id.callDialogText).text = msg
        view.findViewById<TextView>(com.dalsarel.myconsumercellular.R.id.title).text = title
        return view
    }

    /**
     * Values for alertType; only SINGLE_STYLE changes the layout.
     */
    companion object {
        const val ALERT_STYLE = 0
        const val SINGLE_STYLE = 1
    }

}
