/*
 * Runs the sign-in screen. It prefills the saved service number, sends the typed phone number and
 * password through LoginViewModel, and reacts to results that the shared repository publishes as
 * LiveData. onCreate binds the layout before setPersistance registers the observers that use it.
 * Those observers route a success to a temporary-password reset, a faster-login offer or the home
 * screen. Errors show a dialog and can turn off fingerprint and auto login. When fingerprint login
 * is saved and permitted, a biometric prompt can replay the stored credentials, and at startup the
 * screen also checks Google Play Services and the security provider.
 */
package com.dalsarel.myconsumercellular.login

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.databinding.DataBindingUtil
import com.dalsarel.exceptions.ExpClass
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.databinding.ActivityLoginBinding
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.login.viewmodel.LoginViewModel
import com.dalsarel.myconsumercellular.voiceofthecustomer.VoTCViewModel
import com.dalsarel.networking.models.response.LoginResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Biometrics
import com.dalsarel.util.Constants
import com.dalsarel.util.Dialogs
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import java.util.concurrent.Executors

class LoginActivity : AppCompatActivity() {
    private lateinit var activityLoginBinding: ActivityLoginBinding
    /**
     * Set in onCreate; submitLogin dereferences it with !!, so it must not be called before
     * onCreate has run.
     */
    private var loginViewModel: LoginViewModel? = null
    private lateinit var repo: MyCCRepository

    /**
     * Returns nothing despite its name. A resolution dialog appears only when the result is not
     * SUCCESS and the error is user-resolvable; any other failure passes silently.
     */
    private fun isGooglePlayServicesAvailable(main: AppCompatActivity) {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(main)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(main, result, 10001)?.show()
            }
        }
    }

    /**
     * A repairable failure reuses the availability check so the user gets the Play Services
     * dialog; an unavailable Play Services is only logged.
     */
    private fun isLatestAndroidSecurityProvider(main: AppCompatActivity) {
        try {
            ProviderInstaller.installIfNeeded(main)
        } catch(e: GooglePlayServicesRepairableException){
            isGooglePlayServicesAvailable(main)
        } catch(e: GooglePlayServicesNotAvailableException){
            ExpClass.LogEX(e, "SecurityException: Google Play Services not available.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repo = MyCCRepository.getInstance(this)

        loginViewModel = LoginViewModel(repo)

        try {
            activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        } catch (ignored: Exception) {
        }

        // Runs on both gaining and losing focus, so the field is reformatted each time the user
        // enters or leaves it.
        activityLoginBinding.loginScreenPhoneInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                activityLoginBinding.loginScreenPhoneInput.setText(
                    PhoneNumberUtils.formatNumber(
                        activityLoginBinding.loginScreenPhoneInput.text.toString()
                    )
                )
            }

        //Prefill the phone number stored in shared preferences
        activityLoginBinding.loginScreenPhoneInput.setText(repo.sharedPreferenceRepository.getServiceNumber())


            // Observers are registered after the prefill, and fingerprintSetup may open the
            // biometric prompt straight away.
            setPersistance()
            fingerprintSetup()
            isGooglePlayServicesAvailable(this)
            isLatestAndroidSecurityProvider(this)
    }

    private fun setPersistance() {

        // Null values are skipped, which is how loginTempCallback marks a response as consumed.
        // Each non-null response first increments the login count and then picks the
        // temporary-password path or the normal success path.
        repo.networkRepository.loginResponseMutableLiveData.observe(this) {
            if (it != null) {
                val votViewModel = VoTCViewModel(repo)
                votViewModel.increaseLoginCount()
                if (it.status == LoginResponse.STATUS_TEMP_PASS) {
                    loginTempCallback()
                } else {
                    loginSuccessCallback()
                }
            }
        }

        repo.networkRepository.errorResponseMutableLiveData.observe(this) {
            if (it != null) {
                // Any login error clears the saved fingerprint flag, so fingerprintSetup hides the
                // fingerprint option the next time this screen is created.
                repo.sharedPreferenceRepository.setFingerprint(false)
                setLoginError(it.whatError)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Clears the password and hides the spinner each time the screen returns to the
        // foreground, so a form left behind by another screen never shows an old password or a
        // stuck spinner.
        activityLoginBinding.loginScreenPasswordInput.setText("")
        activityLoginBinding.loginProgress.visibility = View.INVISIBLE
    }

    private fun fingerprintSetup() {
        // Requires both the saved fingerprint preference and granted permission. When both hold,
        // the prompt opens at once and tapping the label opens it again.
        if (repo.sharedPreferenceRepository.fingerprint && Biometrics().isPermissionGranted(this)) {
            findViewById<TextView>(R.id.useFingerprintTv).visibility = View.VISIBLE
            findViewById<TextView>(R.id.useFingerprintTv).setOnClickListener {
                biometricsLogin()
            }

            biometricsLogin()
        } else {
            findViewById<TextView>(R.id.useFingerprintTv).visibility = View.GONE
        }
    }

    /**
     * Each call creates a new single-thread executor. BiometricPrompt runs the callback on it, so
     * executeLogin is invoked off the main thread, using the stored number and password with auto
     * login false.
     */
    private fun biometricsLogin() {
        Biometrics().setupFingerprint(
            this,
            Executors.newSingleThreadExecutor(),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    loginViewModel?.executeLogin(
                        repo.sharedPreferenceRepository.getServiceNumber(),
                        repo.sharedPreferenceRepository.password,
                        false,
                    )
                }
            }
        )
    }

    /**
     * The view argument is unused. Any failure while building or showing the dialog is swallowed.
     */
    fun showLoginHelp(view: View) {
        try {
            val helpCenterDialog = Dialog(this, R.style.Theme_CC_Dialog)
            helpCenterDialog.setContentView(R.layout.dialog_login_help)

            val continueButton = helpCenterDialog.findViewById<Button>(R.id.dismissHelp)

            continueButton.setOnClickListener {
                helpCenterDialog.dismiss()
            }

            helpCenterDialog.show()
        } catch (ignored: Exception) {
        }
    }

    fun showForgotPassword(view: View) {
        try {
            val webLink = if (repo.sharedPreferenceRepository.homeSiteWeb.startsWith("http", true)) {
                repo.sharedPreferenceRepository.homeSiteWeb
            } else {
                "https://${repo.sharedPreferenceRepository.homeSiteWeb}"
            }

            val openLink = String.format(
                resources.getText(R.string.forgotpath).toString(),
                webLink
            )

            val uri = Uri.parse(openLink)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (ex: Exception) {
            ExpClass.LogEX(ex, toString())
        }

        // These analytics events are outside the try, so they are sent even when opening the
        // browser fails.
        repo.firebaseRepo.sendLoginResetWeb()
        repo.firebaseRepo.sendWebView(repo.sharedPreferenceRepository.homeSiteWeb)
    }

    fun submitLogin(view: View) {
        hideSoftKeyboard()

        // The spinner is shown before the network check; with no network, setLoginError hides it
        // again.
        activityLoginBinding.loginProgress.visibility = View.VISIBLE

        if (loginViewModel!!.isNetworkAvailable(this)) {
            val servicePhoneNumber = activityLoginBinding.loginScreenPhoneInput.text.toString()
            val servicePassword = activityLoginBinding.loginScreenPasswordInput.text.toString()

            loginViewModel!!.executeLogin(
                servicePhoneNumber,
                servicePassword,
                activityLoginBinding.autoLoginSwitch.isChecked
            )
        } else {
            setLoginError(Constants.WHAT_NO_INTERNET_ERR)
        }
    }

    private fun setLoginError(error: Int) {
        activityLoginBinding.loginProgress.visibility = View.INVISIBLE

        val dialogs = Dialogs()
        dialogs.showErrorDialog(repo.networkRepository, this, error)

        // Only the login error turns auto login off; other errors, such as no internet, leave it
        // as saved.
        if (error == Constants.WHAT_LOGIN_ERR) {
            repo.sharedPreferenceRepository.setAutoLoginOff()
        }
    }

    private fun loginSuccessCallback() {
        var intent: Intent
        // FasterLoginActivity is shown only on the first-time flag with all permissions granted.
        // Both targets clear the task, so Back cannot return to this screen.
        if (repo.sharedPreferenceRepository.firstTimeFingerprintScreen && Biometrics().isAllPermissionGranted(this)) {
            intent = Intent(this, FasterLoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            return
        }

        intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun loginTempCallback() {
        // Consumed here, or the next log-in screen (after the reset) would take it up again.
        repo.networkRepository.loginResponseMutableLiveData.value = null
        val intent = Intent(this, ForgotPasswordActivity::class.java)
        // Unlike the success paths, the task is not cleared, so this screen stays beneath the
        // reset screen with the TEMPLOGIN extra set to true.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("TEMPLOGIN",true)
        startActivity(intent)
    }

    private fun hideSoftKeyboard() {
        // The keyboard is hidden only when some view has focus, using that view's window token.
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
    }
}
