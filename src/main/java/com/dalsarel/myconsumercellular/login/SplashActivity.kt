package com.dalsarel.myconsumercellular.login

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.dalsarel.exceptions.ExpClass
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.login.viewmodel.SplashViewModel
import com.dalsarel.myconsumercellular.voiceofthecustomer.VoTCViewModel
import com.dalsarel.networking.models.response.LoginResponse
import com.dalsarel.repository.MyCCRepository
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

class SplashActivity : AppCompatActivity() {
    private lateinit var splashViewModel: SplashViewModel
    private lateinit var repo: MyCCRepository

    /**
     * This function checks if the device has network connectivity
     *
     * @return true if connected or connecting
     * @return false otherwise
     */
    fun isOnline(): Boolean {
        // A null active network, as when no network is present, counts as offline.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnectedOrConnecting == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repo = MyCCRepository.getInstance(this)
        splashViewModel = SplashViewModel(repo, )
        //Begins the setup processes for SecurityProvider
        isGooglePlayServicesAvailable(this)
        isLatestAndroidSecurityProvider(this)
        // Observers are registered before the login thread starts, so the result of an auto login
        // always reaches them and decides which screen opens next.
        setPersistance()
        // Auto login runs only when fingerprint is off, the device is online and the saved
        // autoLogin flag is set. Every other case goes straight to the login screen.
        if (!repo.sharedPreferenceRepository.fingerprint && AutoLogin()) {
            repo.networkRepository.launchLoginThread(repo.sharedPreferenceRepository.getServiceNumber(), repo.sharedPreferenceRepository.password)
        } else {
            LaunchLoginActivity()
        }
    }

    /**
     * This function is called in the onCreate() method to make sure Google Play Services
     * is available on the device, showing the resolution dialog when the user can fix it
     *
     * @param main the calling activity
     */
    private fun isGooglePlayServicesAvailable(main: AppCompatActivity) {
        val mGoogleApiAvailability = GoogleApiAvailability.getInstance()
        val status = mGoogleApiAvailability.isGooglePlayServicesAvailable(main)
        if (status != ConnectionResult.SUCCESS) {
            if (mGoogleApiAvailability.isUserResolvableError(status)) {
                // The dialog reports back under request code 10001.
                val errorDialog = mGoogleApiAvailability.getErrorDialog(main, status,
                        10001)
                // getErrorDialog can return null, so the dialog is shown only when one was built.
                errorDialog?.show()
            }
        }
    }

    /**
     * This method updates the security provider through Google Play services; if that
     * can be repaired, the Google Play services check is run again, otherwise the error is logged
     *
     * @param main the calling activity
     */
    private fun isLatestAndroidSecurityProvider(main: AppCompatActivity) {
        try {
            ProviderInstaller.installIfNeeded(main)
        } catch (e: GooglePlayServicesRepairableException) {
            // On a repairable failure the provider is not installed. The availability check runs
            // again so the user sees the resolution dialog.
            isGooglePlayServicesAvailable(main)
        } catch (e: GooglePlayServicesNotAvailableException) {
            ExpClass.LogEX(e, "SecurityException: Google Play Services not available.")
        }
    }

    /**
     * This function observes the login results: a temporary password status, a missing response
     * or an error returns to the login screen, any other response opens the home screen
     */
    fun setPersistance() {
        repo.networkRepository.loginResponseMutableLiveData.observe(this, Observer {
            if (it == null) {
                LaunchLoginActivity()
            } else {
                // A temporary password never leads to the home screen.
                if (it.status == LoginResponse.STATUS_TEMP_PASS) {
                    //login if status_temp_pass login again
                    LaunchLoginActivity()
                } else {
                    // The login count grows only on the path that opens the home screen.
                    VoTCViewModel(repo).increaseLoginCount()
                    LaunchHomeActivity()
                }
            }
        })
        repo.networkRepository.errorResponseMutableLiveData.observe(this, Observer {
            // A null error is ignored; only a real error sends the user back to login.
            if (it != null) {
                LaunchLoginActivity()
            }
        })
    }

    /**
     * Tells whether auto login can run
     *
     * @return true if the device is online and auto login is enabled
     *
     * @return false if the device is offline or auto login is disabled
     */
    private fun AutoLogin(): Boolean {
        // When offline, the saved autoLogin flag is never read.
        return if (isOnline()) {
            repo.sharedPreferenceRepository.autoLogin
        } else false
    }

    /**
     * Launch home activity
     *
     */
    private fun LaunchHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        // These flags clear the task so Back from the next screen cannot return here, and finish()
        // removes the splash itself.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Launch login activity
     *
     */
    private fun LaunchLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }
}
