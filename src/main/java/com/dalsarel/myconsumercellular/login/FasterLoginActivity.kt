/*
 * Offers an optional fingerprint sign-in step. The skip button goes straight to the home screen.
 * The fingerprint button opens a biometric prompt through Biometrics, and success saves the opt-in
 * before taking the same route home. Both routes use the repository obtained in onCreate.
 */
package com.dalsarel.myconsumercellular.login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.dalsarel.myconsumercellular.R
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Biometrics
import java.util.concurrent.Executors

class FasterLoginActivity: AppCompatActivity() {

    private lateinit var repo: MyCCRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faster_login)

        // Assigned before any listener is set, so a click cannot read the lateinit field before it
        // holds a value.
        repo = MyCCRepository.getInstance(this)

        findViewById<Button>(R.id.skipButton).setOnClickListener{ launchHomeActivity() }
        findViewById<Button>(R.id.useFingerprint).setOnClickListener {
            // Only success is overridden, so failed or cancelled attempts cause no navigation from
            // this class.
            Biometrics().setupFingerprint(this, Executors.newSingleThreadExecutor(), object: BiometricPrompt.AuthenticationCallback(){
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    authenticationSuccess()
                }
            })
        }
    }

    fun launchHomeActivity() {
        // Runs on both the skip and the success paths, so either choice clears the first-time
        // flag.
        repo.sharedPreferenceRepository.setFirstTimeFingerprintScreen(false)
        val intent = Intent(this, HomeActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK empties the existing task, so Back from Home cannot return
            // here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }

    fun authenticationSuccess(){
        repo.sharedPreferenceRepository.setFingerprint(true)
        launchHomeActivity()
    }
}
