/*
 * Runs the bill payment screen. It registers observers on the repository's billing, payment and
 * error LiveData, and only then starts the billing fetch, so each response reaches an observer.
 * Billing responses fill the view model and rebuild the payment option spinner. Submitting shows a
 * loading dialog, disables the submit button and hands off to PaymentViewModel; the outcome comes
 * back through those same observers. The activity also launches the card.io scanner and copies a
 * scanned card number into the card field. loadingDialog is shared: setupAndShowLoadingDialog
 * replaces it, and the observers and onDestroy dismiss it.
 */
package com.dalsarel.myconsumercellular.payment

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.dalsarel.exceptions.fragments.OnSuccessDialogListener
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.ActivityPaymentBinding
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.payment.adaper.PaymentOptionAdapter
import com.dalsarel.myconsumercellular.payment.model.PaymentOption
import com.dalsarel.myconsumercellular.voiceofthecustomer.VoTCViewModel
import com.dalsarel.networking.WebServices
import com.dalsarel.networking.models.response.IBillingInfo
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Constants
import com.dalsarel.util.Dialogs
import com.dalsarel.util.dialog.AlertDialogInterface
import com.dalsarel.util.dialog.BasicAlertDialog
import com.dalsarel.util.dialog.InfoDialog
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import java.util.ArrayList

class PaymentActivity : AppCompatActivity() {
    
    private lateinit var paymentBinding: ActivityPaymentBinding
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var voTCViewModel: VoTCViewModel
    private lateinit var repo: MyCCRepository
    /**
     * Replaced by every call to setupAndShowLoadingDialog and dismissed by the response observers
     * and onDestroy; stays null until the first loader is shown.
     */
    private var loadingDialog: ProgressDialog? = null

    companion object {
        /**
         * Passed to startActivityForResult, but onActivityResult does not compare it and looks
         * only for the scan result extra.
         */
        private const val MY_SCAN_REQUEST_CODE = 101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository is fetched first because both view models and all the observers depend on
        // it.
        repo = MyCCRepository.getInstance(this)
        paymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment)
        paymentViewModel = PaymentViewModel(repo)
        voTCViewModel = VoTCViewModel(repo)
        paymentBinding.viewModel = paymentViewModel
        paymentBinding.lifecycleOwner = this@PaymentActivity

        // Observers must be attached before loadBillingInfo launches the fetch so that its
        // response is delivered to them.
        loadPersistanceData()
        loadBillingInfo(true)

        // Unchecked makes the billing address fields editable and clears them; checked fills them
        // from stored billing information and locks them.
        findViewById<CheckBox>(R.id.billing_address_update_cb)
            .setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    paymentViewModel.paymentModel.cardAddressFieldEditable.value = true
                    paymentViewModel.cleanBillingInformation()
                } else {
                    paymentViewModel.loadBillingInformation()
                    paymentViewModel.paymentModel.cardAddressFieldEditable.value = false
                }
            }
        // Checking the box after its listener is attached means that any change of state here runs
        // the listener, which loads and locks the address.
        findViewById<CheckBox>(R.id.billing_address_update_cb).isChecked = true

        findViewById<CheckBox>(R.id.billing_address_save_card)
            .setOnCheckedChangeListener { _, isChecked ->
                paymentViewModel.paymentModel.saveCard.value = isChecked
            }
        findViewById<CheckBox>(R.id.billing_address_save_card).isChecked = true
        // Resetting the flag lets showCardNotValidatedDialogWarning show its notice again for this
        // screen instance.
        paymentViewModel.paymentModel.showedCardErrorDialog = false

        // Payment type 5 shows the stored card read-only; any other type allows entering a card
        paymentViewModel.paymentModel.paymentType.observe(this) { paymentType ->
            when (paymentType) {
                PaymentOption.EXISTING_EXPIRED_CARD -> {
                    // Only the last four digits of the stored card are shown; the rest of the
                    // number is masked.
                    paymentBinding.inCardNumber.setText("**** **** **** " + paymentViewModel?.paymentModel?.lastFour)
                    paymentBinding.expiryDateMonth.setText(paymentViewModel?.paymentModel?.cardExpireMonth?.value)
                    paymentBinding.expiryDateYear.setText(paymentViewModel?.paymentModel?.cardExpireYear?.value)
                    paymentBinding.btnScan.visibility = View.INVISIBLE
                    paymentBinding.inCardNumber.background = resources.getDrawable(R.drawable.textinputborderdisabled)
                    // TYPE_NULL stops the keyboard from editing the stored card's fields, and the
                    // disabled border shows that they are read-only.
                    paymentBinding.inCardNumber.inputType = InputType.TYPE_NULL
                    paymentBinding.expiryDateMonth.background = resources.getDrawable(R.drawable.textinputborderdisabled)
                    paymentBinding.expiryDateMonth.inputType = InputType.TYPE_NULL
                    paymentBinding.expiryDateYear.background = resources.getDrawable(R.drawable.textinputborderdisabled)
                    paymentBinding.expiryDateYear.inputType = InputType.TYPE_NULL
                }
                else -> {
                    // Clearing the fields removes the masked stored-card values when the user
                    // switches to an entry option.
                    paymentBinding.inCardNumber.setText("")
                    paymentBinding.expiryDateMonth.setText("")
                    paymentBinding.expiryDateYear.setText("")
                    paymentBinding.btnScan.visibility = View.VISIBLE
                    paymentBinding.inCardNumber.background = resources.getDrawable(R.drawable.textinputborder)
                    paymentBinding.inCardNumber.inputType = InputType.TYPE_CLASS_NUMBER
                    paymentBinding.expiryDateMonth.background = resources.getDrawable(R.drawable.textinputborder)
                    paymentBinding.expiryDateMonth.inputType = InputType.TYPE_CLASS_DATETIME
                    paymentBinding.expiryDateYear.background = resources.getDrawable(R.drawable.textinputborder)
                    paymentBinding.expiryDateYear.inputType = InputType.TYPE_CLASS_DATETIME
                }
            }
        }
    }

    private fun loadPersistanceData() {
        // Each non-null billing response dismisses the loader, updates the view model and replaces
        // the spinner adapter with a freshly built option list.
        repo.networkRepository.billingInfoResponseMutableLiveData.observe(this) {
            if (it != null) {
                loadingDialog?.dismiss()

                paymentViewModel.updateBillingInfo(it)

                val paymentOptionAdapter = PaymentOptionAdapter(this@PaymentActivity, getPaymentOptionList(it))
                paymentBinding.spinnerSelectCard.adapter = paymentOptionAdapter
            }
        }
        // LiveData hands its current value to a new observer, so clearing it first stops a payment
        // response left from an earlier screen from opening the success dialog at once.
        repo.networkRepository.paymentResponseMutableLiveData.setValue(null)
        repo.networkRepository.paymentResponseMutableLiveData.observe(this) {
            if (it != null) {
                loadingDialog?.dismiss()
                onSuccessDialog(Constants.WHAT_POST_BILLING)
                // A completed payment is counted as a major action for the voice-of-the-customer
                // feature.
                voTCViewModel.increaseMajorActionCount()
            }
        }
        // Cleared for the same reason as the payment response, so that an old error does not show
        // on entry.
        repo.networkRepository.errorResponseMutableLiveData.setValue(null)
        repo.networkRepository.errorResponseMutableLiveData.observe(this) { errorResponse ->
            if (errorResponse != null) {
                // Re-enabling submit lets the user retry after launchPayment had disabled it.
                paymentBinding.btnSubmit.isEnabled = true
                loadingDialog!!.dismiss()
                onErrorDialog(errorResponse.whatError)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here stops a loader from remaining attached to a window that is being
        // destroyed.
        loadingDialog?.dismiss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Whether a scan happened is decided by the extra alone; if there is no data or no extra,
        // the card field is left unchanged.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            var cardNumber = ""

            // If the scan returns no formatted number, cardNumber stays empty and the card field
            // is cleared.
            if (scanResult != null) {
                scanResult.formattedCardNumber?.let {
                    cardNumber = scanResult.formattedCardNumber
                }
            }

            val cardNumberEditText = findViewById<EditText>(R.id.in_card_number)
            cardNumberEditText.setText(cardNumber)
        }
    }

    fun autoPayHelp(view: View) {
        InfoDialog.simpleDisplayRequest(this, R.string.title_autopay, R.string.payAutoPayHelp)
    }

    /**
     * Shows the layout image_alert_dialog as the dialog's only content, with no buttons set.
     */
    fun routingAccountHelp(view: View) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setView(LayoutInflater.from(this).inflate(R.layout.image_alert_dialog, null))
        builder.show()
    }

    fun paymentSubmit(view: View) {
        // Electronic check payments need consent first. The message depends on whether the
        // authorization applies to autopay, OK proceeds to launchPayment and cancel only dismisses
        // the dialog.
        if (paymentViewModel.paymentTypeECheck) {
            val eCheckMsg = getString(if (paymentViewModel.eCheckAuthorizeMessage) R.string.payEcheckAutopay else R.string.payEcheckNoAutopay)
            BasicAlertDialog(
                view.context,
                object : AlertDialogInterface {
                    override fun okCallback(dialog: DialogInterface) {
                        launchPayment()
                    }

                    override fun cancelCallback(dialog: DialogInterface) {
                        dialog.dismiss()
                    }
                },
                getString(R.string.terms_and_agreement),
                eCheckMsg,
                getString(R.string.consent_msg)
            ).showDialog()
        } else {
            launchPayment()
        }
    }

    /**
     * The loader is shown and submit is disabled before the request goes out, so the same payment
     * is not submitted twice. Success or error is handled by the observers in loadPersistanceData.
     */
    fun launchPayment() {
        setupAndShowLoadingDialog()
        paymentBinding.btnSubmit.isEnabled = false
        paymentViewModel.paymentSubmit()
    }


    fun onScanPress(view: View) {
        val scanIntent = Intent(this, CardIOActivity::class.java)

        // Expiry is not requested from the scanner and manual entry is suppressed, so only a
        // camera-read card number comes back.
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON, false)
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)

        startActivityForResult(scanIntent, MY_SCAN_REQUEST_CODE)
    }

    private fun loadBillingInfo(isShowLoadingDialog: Boolean) {
        // Without a network the error dialog is shown and no loader is created, so the observers
        // have nothing to dismiss.
        if (!WebServices().IsNetwork(this)) {
            onErrorDialog(Constants.WHAT_NO_INTERNET_ERR)
            return
        }

        if (isShowLoadingDialog) {
            setupAndShowLoadingDialog()
            repo.networkRepository.launchBillingThread()
            paymentBinding.btnSubmit.isEnabled = true
        } else {
            repo.networkRepository.launchBillingThread()
        }
    }

    private fun setupAndShowLoadingDialog() {
        // Each call creates a new dialog and overwrites the reference without dismissing any
        // earlier one.
        loadingDialog = ProgressDialog(this)
        loadingDialog!!.setMessage(resources.getString(R.string.fetching))
        loadingDialog!!.show()
    }

    private fun onErrorDialog(errorId: Int) {
        val dialogs = Dialogs()
        // The repository is passed along with the error id so that Dialogs can build the error
        // dialog from it.
        dialogs.showErrorDialog(repo.networkRepository, this, errorId)
    }

    /**
     * Cancel and dismiss open HomeActivity; dismiss follows confirm, so Home opens once.
     */
    private fun onSuccessDialog(code: Int) {
        val dialogs = Dialogs()
        dialogs.showSuccessDialog(this, code, object : OnSuccessDialogListener {
            override fun onConfirm() {}

            override fun onCancel() {
                val intent = Intent(this@PaymentActivity.applicationContext, HomeActivity::class.java)
                startActivity(intent)
            }

            override fun onDismiss() {
                val intent = Intent(this@PaymentActivity.applicationContext, HomeActivity::class.java)
                startActivity(intent)
            }
        })
    }

    /**
     * Stored methods come first and the two "new" options always come last. For example, card plus
     * eCheck with eCheck autopay gives [eCheck, card, new card, new eCheck]; without autopay it
     * gives [card, eCheck, new card, new eCheck]; with nothing on file it gives [new card, new
     * eCheck].
     */
    fun getPaymentOptionList(data: IBillingInfo): ArrayList<PaymentOption> {
        val spinnerItems = ArrayList<PaymentOption>()

        val eCheckMsg = getString(R.string.payECheckOnFile)
        if (data.isCardOnFile && data.eCheckOnFile) {
            if (data.isECheckAutoPay) {
                // The eCheck account value is inserted into the payECheckOnFile format string.
                var msg = String.format(eCheckMsg, data.eCheckAcct)
                spinnerItems.add(PaymentOption(msg, PaymentOption.EXISTING_ECHECK))
                addExistingCard(spinnerItems, data)
            } else {
                addExistingCard(spinnerItems, data)
                val msg = String.format(eCheckMsg, data.eCheckAcct)
                spinnerItems.add(PaymentOption(msg, PaymentOption.EXISTING_ECHECK))
            }
        } else if (data.isCardOnFile) {
            addExistingCard(spinnerItems, data)
        } else if (data.eCheckOnFile) {
            val msg = String.format(eCheckMsg, data.eCheckAcct)
            spinnerItems.add(PaymentOption(msg, PaymentOption.EXISTING_ECHECK))
        }
        val cardMsg = getString(R.string.payNewCard)
        spinnerItems.add(PaymentOption(cardMsg, PaymentOption.NEW_CARD))

        val eCheckNewMsg = getString(R.string.payNewECheck)
        spinnerItems.add(PaymentOption(eCheckNewMsg, PaymentOption.NEW_ECHECK))

        return spinnerItems
    }

    /**
     * Appends the stored card option to the given list in place, with cardLastFour inserted into
     * the payCardOnFile format string.
     */
    fun addExistingCard(spinnerItems: ArrayList<PaymentOption>, data: IBillingInfo) {
        val msg = getString(R.string.payCardOnFile)
        val option = String.format(msg, data.cardLastFour)
        spinnerItems.add(PaymentOption(option, PaymentOption.EXISTING_CARD))
    }

    /**
     * The dialog is built on every call but shown only while showedCardErrorDialog is false, which
     * means once per reset made in onCreate. Both callbacks are empty.
     */
    fun showCardNotValidatedDialogWarning() {
        val dialog = BasicAlertDialog(
            findViewById<View>(R.id.view).context,
            object : AlertDialogInterface {
                override fun okCallback(dialog: DialogInterface) {
                }

                override fun cancelCallback(dialog: DialogInterface) {
                }
            },
            "Notice",
            "Please update your billing information below for your card on file. Payments cannot be processed for your card until your billing information is updated."
        )
        if (!paymentViewModel!!.paymentModel.showedCardErrorDialog) {
            dialog.showDialog()
            paymentViewModel!!.paymentModel.showedCardErrorDialog = true
        }
    }
}
