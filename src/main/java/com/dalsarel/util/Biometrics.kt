/*
 * Checks whether fingerprint sign-in can be used on this device and shows the androidx
 * BiometricPrompt. isAllPermissionGranted combines the individual checks. setupFingerprint starts
 * authentication at once and reports the outcome only through the supplied callback, run on the
 * given executor.
 */
package com.dalsarel.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.ActivityCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity

import java.util.concurrent.Executor

class Biometrics {

    fun isSdkVersionSupported(): Boolean {
        // API 23 (M) is the lowest level treated as supported.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun isHardwareSupported(context: Context): Boolean {
        val fingerprintManager = FingerprintManagerCompat.from(context)
        return fingerprintManager.isHardwareDetected
    }

    fun canAuthenticate(context: Context): Boolean {
        val biometricManager: BiometricManager = BiometricManager.from(context)
        // The no-argument canAuthenticate reports BIOMETRIC_SUCCESS only when biometric hardware
        // is present and a biometric is enrolled.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun isFingerprintAvailable(context: Context): Boolean {
        val fingerprintManager = FingerprintManagerCompat.from(context)
        return fingerprintManager.hasEnrolledFingerprints()
    }

    fun isPermissionGranted(context: Context): Boolean {
        return ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.USE_FINGERPRINT
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isAllPermissionGranted(context: Context): Boolean {
        if (!isSdkVersionSupported()) {
            return false
        }
        // Below M this returns false. Otherwise the checks run left to right and stop at the first
        // false one, so canAuthenticate runs only after the three fingerprint checks have passed.
        return if (!isSdkVersionSupported()) {
            false
        } else isHardwareSupported(context)
                && isFingerprintAvailable(context)
                && isPermissionGranted(context)
                && canAuthenticate(context)
    }

    fun setupFingerprint(activity: FragmentActivity, executor: Executor, callback: BiometricPrompt.AuthenticationCallback) {
        val biometricPrompt: BiometricPrompt = BiometricPrompt(activity, executor, callback)
        // BiometricPrompt needs negative button text when device credentials are not allowed, and
        // build() throws without it.
        val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Sign In")
                .setDescription("To continue, confirm fingerprint by placing your finger on the touch sensor.")
                .setNegativeButtonText("Cancel")
                .build()
        biometricPrompt.authenticate(promptInfo)
    }

}
