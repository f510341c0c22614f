/*
 * Runs the forgot-password and reset-password flow. It builds a view model over the shared
 * repository, binds it to the layout, and picks the first fragment from the launching intent.
 * Fragments call back into the activity through listeners set in onAttachFragment: the
 * forgot-password screen leads to the reset screen, and the reset screen opens a date picker whose
 * date goes to the view model. Network results arrive through three LiveData streams; each hides
 * the progress indicator and then opens the next screen, a success dialog or an error dialog.
 */
package com.dalsarel.myconsumercellular.login

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dalsarel.exceptions.fragments.OnSuccessDialogListener
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.ForgotPasswordActivityBinding
import com.dalsarel.myconsumercellular.login.fragments.DatePickerFragment
import com.dalsarel.myconsumercellular.login.fragments.ForgotPasswordFragment
import com.dalsarel.myconsumercellular.login.fragments.ResetPasswordFragment
import com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Dialogs

class ForgotPasswordActivity: AppCompatActivity(),
    ForgotPasswordFragment.LaunchResetPasswordListener,
    ResetPasswordFragment.DatePickerListener,
    DatePickerDialog.OnDateSetListener {

    /**
     * All three are assigned in onCreate before any observer or fragment callback uses them, and
     * repo must be set before the view model is built on it.
     */
    lateinit var binding: ForgotPasswordActivityBinding
    lateinit var forgotPasswordViewModel: ForgotPasswordViewModel
    lateinit var repo: MyCCRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repo = MyCCRepository.getInstance(this)
        forgotPasswordViewModel = ForgotPasswordViewModel(repo)


        // The binding must exist before intentChecker runs, since both launch methods use
        // binding.container.id as the fragment host.
        binding = DataBindingUtil.setContentView(this, R.layout.forgot_password_activity)

        binding.viewmodel = forgotPasswordViewModel
        // Setting the lifecycle owner lets LiveData exposed by the view model update the bound
        // views.
        binding.lifecycleOwner = this

        // A successful reset opens the success dialog, which goes back to login; a failed one
        // shows the error dialog with code 0.
        repo.networkRepository.resetPasswordMutableLiveData.observe(this){ response ->
            forgotPasswordViewModel.setProgressVisible(false)
            if(response.success){
                launchSuccessDialog()
            }else{
                showErrorDialog(0)
            }
        }

        // Only a successful request moves on to the reset screen; an unsuccessful response only
        // hides the progress indicator.
        repo.networkRepository.requestPasswordMutableLiveData.observe(this) { response ->
            forgotPasswordViewModel.setProgressVisible(false)
            if (response.success) {
                launchResetPassword()
            }
        }

        // The null check skips empty values on this stream; otherwise whatError is passed on as
        // the dialog code.
        repo.networkRepository.errorResponseMutableLiveData.observe(this) { response ->
            forgotPasswordViewModel.setProgressVisible(false)
            response?.let {
                showErrorDialog(response.whatError)
            }
        }

        intentChecker()
    }

    override fun launchResetPassword() {
        val fragment: Fragment = ResetPasswordFragment()
        val transactionManager = supportFragmentManager.beginTransaction()
        // The tag lookup stops a second reset fragment from being stacked when it is already
        // shown. Each commit also adds a back-stack entry.
        if (supportFragmentManager.findFragmentByTag("RESET_PASSWORD_FRAGMENT") == null) {
            transactionManager.replace(binding.container.id, fragment, "RESET_PASSWORD_FRAGMENT")
            transactionManager.addToBackStack(null)
            transactionManager.commit()
        }
    }

    override fun launchDatePicker(){
        val datePickerFragment = DatePickerFragment()
        datePickerFragment.show(supportFragmentManager, "DATEPICKERTAG")
    }

    private fun launchForgotPassword() {
        val fragment: Fragment = ForgotPasswordFragment()
        val transactionManager = supportFragmentManager.beginTransaction()
        if (supportFragmentManager.findFragmentByTag("ForgotPasswordFragment") == null) {
            transactionManager.replace(binding.container.id, fragment, "ForgotPasswordFragment")
            transactionManager.addToBackStack(null)
            transactionManager.commit()
        }
    }

    /**
     * Cancel and dismiss start LoginActivity, so every outcome returns to login once; dismiss
     * follows confirm.
     */
    private fun launchSuccessDialog() {
        Dialogs().showSuccessDialog(this, 0, object : OnSuccessDialogListener {
            override fun onConfirm() {}

            override fun onCancel() {
                startActivity(Intent(this@ForgotPasswordActivity, LoginActivity::class.java))
            }

            override fun onDismiss() {
                startActivity(Intent(this@ForgotPasswordActivity, LoginActivity::class.java))
            }
        })
    }

    /**
     * Each attached fragment gets its listener here, including fragments the manager re-attaches
     * after recreation, so callbacks reach this activity.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if(fragment is ForgotPasswordFragment){
            fragment.setLaunchPasswordResetListener(this)
        }else if(fragment is DatePickerFragment){
            fragment.setDatePickerDialogListener(this)
        }else if(fragment is ResetPasswordFragment){
            fragment.setDatePickerListener(this)
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            // The month comes straight from DatePickerDialog, which counts from zero, so March
            // arrives as 2.
            forgotPasswordViewModel.setDate(year, month, dayOfMonth)
    }

    private fun intentChecker(){
        val data = intent.data
        // The checks run in order. A TEMPLOGIN extra set to true wins even if a URI is present.
        // Otherwise, with no URI the forgot form is shown, and with a URI it is parsed and the
        // reset screen opens.
        val isTempLogin = intent.getBooleanExtra("TEMPLOGIN",false)
        if(isTempLogin){
            // The stored password is copied to the view model before the reset fragment appears.
            forgotPasswordViewModel.temporaryPassword = repo.sharedPreferenceRepository.password
            launchResetPassword()
        }else if(data == null){
            launchForgotPassword()
        }else{
            forgotPasswordViewModel.parseURI(data)
            launchResetPassword()
        }
    }

    /**
     * Shows an Error dialog
     *
     * @param code code representing what the error is
     */
    fun showErrorDialog(code: Int) {
        // All three callbacks are empty, so closing the dialog leaves the user on the current
        // screen.
        Dialogs().showErrorDialog(repo.networkRepository, this, code, object : OnSuccessDialogListener {
            override fun onConfirm() {}

            override fun onCancel() {}

            override fun onDismiss() {}
        })
    }
}
