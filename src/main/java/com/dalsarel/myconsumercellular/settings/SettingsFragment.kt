/*
 * Builds a settings screen from an XML preference resource, binds each entry by key, and attaches
 * click and change handlers that read and write flags in the shared repository. The repository is
 * set in onAttach, which runs before onCreatePreferences, so setup code and handlers can use it.
 * The fingerprint switch never changes itself when tapped: its shown state is copied from the
 * stored flag, which is updated when a biometric prompt succeeds, fails or errors. Other entries
 * open the E911 screen, a website, an account web page, a call dialog or an info dialog, or log
 * out into a fresh login task.
 */
package com.dalsarel.myconsumercellular.settings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.biometric.BiometricPrompt
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat

import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.login.LoginActivity
import com.dalsarel.myconsumercellular.voiceofthecustomer.VoTCViewModel
import com.dalsarel.myconsumercellular.webview.WebViewActivity
import com.dalsarel.myconsumercellular.wifiCalling.ViewE911Activity
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Biometrics
import com.dalsarel.util.Dialogs
import com.dalsarel.util.dialog.AlertDialogInterface
import com.dalsarel.util.dialog.BasicAlertDialog

import java.util.concurrent.Executors

class SettingsFragment : PreferenceFragmentCompat() {

    private val TAG = "SettingsFragment"

    private var fingerprintSwitchPreference: SwitchPreferenceCompat? = null
    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    private lateinit var repo: MyCCRepository

    private var logoutPreference: Preference? = null
    private var callUsPreference: Preference? = null
    private var visitWebsitePreference: Preference? = null
    private var edit911AddressPreference: Preference? = null
    private var visitMyAccountPreference: Preference? = null
    private var infoAppPreference: Preference? = null

   override fun onAttach(context: Context) {
        super.onAttach(context)
        repo = MyCCRepository.getInstance(context)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

        // Load the preferences from an XML resource
        setupPreferences(rootKey)
        // setupPreferences must run first because the later steps use the fields it fills; a key
        // missing from the XML leaves its field null and its ?. calls are skipped.
        setupFingerprintPreferenceSwitch()
        setupClickPreferences()

    }

    private fun setupPreferences(rootKey: String?){
        setPreferencesFromResource(R.xml.preferences, rootKey)

        fingerprintSwitchPreference = findPreference("IsFingerPrintEnabled")
        logoutPreference = findPreference("logoutPreference")
        callUsPreference = findPreference("callUsPreference")
        visitWebsitePreference = findPreference("visitWebsitePreference")
        edit911AddressPreference = findPreference("editE911AddressPreference")
        visitMyAccountPreference = findPreference("visitMyAccountPreference")
        infoAppPreference = findPreference("infoAppPreference")
    }

    private fun setupFingerprintPreferenceSwitch() {
        fingerprintSwitchPreference?.isChecked = repo.sharedPreferenceRepository.fingerprint

        // Below API 23 the switch still shows the stored value but cannot be toggled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fingerprintSwitchPreference?.isEnabled = false
        }
    }

    private fun setupClickPreferences() {
        fingerprintSwitchPreference?.setOnPreferenceChangeListener { preference, newValue ->
            launchFingerprintSetup(newValue)
            // Returning false rejects the change, so the preference neither persists the value nor
            // flips itself; launchFingerprintSetup sets isChecked from the stored flag instead.
            false
        }
        // Visibility is fixed from the E911 flag when the screen is built; viewE911Activity checks
        // the flag again on click.
        edit911AddressPreference?.isVisible = repo.sharedPreferenceRepository.getE911Flag()
        edit911AddressPreference?.setOnPreferenceClickListener { preference ->
            viewE911Activity(preference.context)
            true
        }
        logoutPreference?.setOnPreferenceClickListener { preference ->
            Log.d(TAG, "onPreferenceClick: LOGOUT CLICKED")
            logout()
            true
        }
        visitWebsitePreference?.setOnPreferenceClickListener { preference ->
            visitWebsite(preference.context)
            true
        }
        visitMyAccountPreference?.setOnPreferenceClickListener { preference ->
            visitMyAccount(preference.context)
            true
        }
        callUsPreference?.setOnPreferenceClickListener { preference ->
            Log.d(TAG, "onPreferenceClick: PLACE CALL")
            // When the fragment is detached, context is null and no dialog is shown.
            context?.let { Dialogs().showCallUsDialog(it) }
            true
        }


        infoAppPreference?.setOnPreferenceClickListener { preference ->
            launchSettingsInfoDialog()
            true
        }
    }

    private fun launchSettingsInfoDialog(){
        var appVersion = 6352
        var sPhoneNum = repo.sharedPreferenceRepository.getLongServiceNumber()

        var message = "Version: $appVersion" + "\n" +
                      "Phone Number: " + sPhoneNum


        // Cancel dismisses the dialog; the OK callback does nothing.
        var infoDialog = BasicAlertDialog(context, object : AlertDialogInterface{
            override fun cancelCallback(dialog: DialogInterface) {
                dialog.dismiss()
            }

            override fun okCallback(dialog: DialogInterface) {
            }
        },"App Info",message)

        infoDialog.showDialog()
    }

    private fun launchFingerprintSetup(newValue: Any) {
        // A SwitchPreferenceCompat delivers a Boolean, so this cast holds for the listener above.
        val fingerPrintToggle = newValue as Boolean

        if (fingerPrintToggle) {
            val biometrics = Biometrics()
            // The callbacks run on a new single-thread executor, not the main thread, so the
            // switch is updated through setOnUIFingerprintToggle.
            biometrics.setupFingerprint(requireActivity(), Executors.newSingleThreadExecutor(), object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    repo.sharedPreferenceRepository.setFingerprint(true)
                    setOnUIFingerprintToggle(true)
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    repo.sharedPreferenceRepository.setFingerprint(false)
                    setOnUIFingerprintToggle(false)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    repo.sharedPreferenceRepository.setFingerprint(false)
                    setOnUIFingerprintToggle(false)
                }
            })
        } else {
            repo.sharedPreferenceRepository.setFingerprint(false)
        }
        // This line runs right after the prompt is launched, before any callback. Turning the
        // switch on leaves it showing the previous stored value until a callback changes it.
        // Turning it off shows it unchecked at once.
        fingerprintSwitchPreference!!.isChecked=repo.sharedPreferenceRepository.fingerprint
    }

    private fun setOnUIFingerprintToggle(toggle: Boolean) {
        // If the fragment has lost its activity, the update is dropped, though the stored flag is
        // already written.
        activity?.runOnUiThread {
            fingerprintSwitchPreference!!.isChecked = toggle
        }
    }

    private fun logout() {
        repo.sharedPreferenceRepository.logout()
        // setValue must run on the main thread; click handlers run there.
        repo.networkRepository.loginResponseMutableLiveData.value = null
        VoTCViewModel(repo).votcLogoutHandler()
        val intent = Intent(context, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the activities already in the task, so Back from the
        // login screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun visitWebsite(context: Context) {
        var site: String? = repo.sharedPreferenceRepository.homeSiteWeb
        if (site!!.startsWith("http", ignoreCase = true)) {
            site = repo.sharedPreferenceRepository.homeSiteWeb
        } else {
            site = "https://" + repo.sharedPreferenceRepository.homeSiteWeb
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(site)))
    }

    private fun visitMyAccount(context: Context) {
        // The account page opens in the app's own WebViewActivity, not an external browser.
        context.startActivity(WebViewActivity.getStartIntent(context, "https://my.mobileaccount.example/login", true))
    }

    private fun viewE911Activity(context: Context) {
        // If the flag has been cleared since the screen was built, the click hides the entry and
        // opens nothing.
        if (repo.sharedPreferenceRepository.getE911Flag()) {
            context.startActivity(Intent(context, ViewE911Activity::class.java))
        } else {
            edit911AddressPreference?.isVisible = false
        }
    }
}
