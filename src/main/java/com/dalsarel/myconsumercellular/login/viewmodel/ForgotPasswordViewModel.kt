/*
 * Collects the inputs of a password-recovery flow and turns them into two requests sent through
 * the repository's network layer. The three verification fields each copy their latest value into
 * verifyValue, so sendPasswordReset sends whichever of them was set last, whatever verifiyOption
 * says. parseURI fills temporaryPassword from a link and setDate fills dateOfBirth, so both must
 * run before sendPasswordReset for their values to be sent.
 */
package com.dalsarel.myconsumercellular.login.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dalsarel.networking.models.request.RequestPasswordRequest
import com.dalsarel.networking.models.request.ResetPasswordRequest
import com.dalsarel.repository.MyCCRepository
import java.util.Calendar

class ForgotPasswordViewModel(val repo: MyCCRepository) {
    val verifyValue = MutableLiveData<String>()
    val progressValue = MutableLiveData<Boolean>()

    var phoneNumber = repo.sharedPreferenceRepository.getServiceNumber()
    var retrievalOption = RETRIEVE_VIA_MESSAGE
    var temporaryPassword = ""
    var newPassword = ""
    var verifiyOption = VERIFY_SOCIAL_SECURITY_NUMBER


    /**
     * Each of these three setters also pushes the value into verifyValue, and LiveData setValue
     * must run on the main thread.
     */
    var dateOfBirth : String = ""
        set(value) {
            verifyValue.value = value
            field = value
        }
    var socialSecurityL4: String = ""
        set(value) {
            verifyValue.value = value
            field = value
        }
    var homePhoneNumber: String = ""
        set(value) {
            verifyValue.value = value
            field = value
        }

    fun setDate(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        // The month is zero-based, so setDate(1990, 0, 5) gives "1/5/1990".
        dateOfBirth = "${month + 1}/$dayOfMonth/$year"

        return dateOfBirth
    }

    fun sendTemporaryPassword() {
        when (retrievalOption) {
            // Message sends code 1 and email sends code 0; any other retrievalOption yields null,
            // so no request is launched.
            RETRIEVE_VIA_MESSAGE -> RequestPasswordRequest(1, phoneNumber)
            RETRIEVE_VIA_EMAIL -> RequestPasswordRequest(0, phoneNumber)
            else -> null
        }?.let {
            repo.networkRepository
                .launchRequestTempPassword(it)
        }
    }

    fun sendPasswordReset() {
        // If no verification field was ever set, an empty string is sent.
        val request = ResetPasswordRequest(
            phoneNumber,
            temporaryPassword,
            newPassword,
            0,
            verifyValue.value ?: ""
        )

        // Maps the option to verifyid 2, 0 or 1; an unknown option keeps whatever the constructor
        // set.
        when (verifiyOption) {
            VERIFY_SOCIAL_SECURITY_NUMBER -> request.verifyid = 2
            VERIFY_DATE_OF_BIRTH -> request.verifyid = 0
            VERIFY_HOME_PHONE_NUMBER -> request.verifyid = 1
        }

        repo.networkRepository.launchResetPassword(request)
    }

    // The temporary password is the text starting four characters after the first '&'.
    fun parseURI(uri: Uri) {
        // Requires an '&' after the first character and at least two characters from index+4 on;
        // for "x?id=1&tp=Ab" the '&' is at 6, the length is 12, and "Ab" is taken, otherwise
        // temporaryPassword stays unchanged.
        val index = uri.toString().indexOf('&').takeIf { it > 0 && uri.toString().indexOf('&').plus(5) < uri.toString().length }
        index?.let {
            temporaryPassword = uri.toString().substring(index.plus(4), uri.toString().length)
        }
    }

    fun setProgressVisible(visible: Boolean) {
        progressValue.value = visible
    }

    companion object {
        const val RETRIEVE_VIA_MESSAGE = "VIA_MESSAGE"
        const val RETRIEVE_VIA_EMAIL = "VIA_EMAIL"

        const val VERIFY_SOCIAL_SECURITY_NUMBER = "SOCIAL_SECURITY_NUMBER"
        const val VERIFY_DATE_OF_BIRTH = "DATE_OF_BIRTH"
        const val VERIFY_HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER"
    }
}
