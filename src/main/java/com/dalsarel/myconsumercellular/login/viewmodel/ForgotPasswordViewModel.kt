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
    var retrievalOption = retriev_option_1
    var temporaryPassword = ""
    var newPassword = ""
    var verifiyOption = verify_option_1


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
        dateOfBirth = "${month + 1}/$dayOfMonth/$year"

        return dateOfBirth
    }

    fun sendTemporaryPassword() {
        when (retrievalOption) {
            retriev_option_1 -> RequestPasswordRequest(1, phoneNumber)
            retriev_option_2 -> RequestPasswordRequest(0, phoneNumber)
            else -> null
        }?.let {
            repo.networkRepository
                .launchRequestTempPassword(it)
        }
    }

    fun sendPasswordReset() {
        val request = ResetPasswordRequest(
            phoneNumber,
            temporaryPassword,
            newPassword,
            0,
            verifyValue.value ?: ""
        )

        when (verifiyOption) {
            verify_option_1 -> request.verifyid = 2
            verify_option_2 -> request.verifyid = 0
            verify_option_3 -> request.verifyid = 1
        }

        repo.networkRepository.launchResetPassword(request)
    }

    // The temporary password is the text starting four characters after the first '&'.
    fun parseURI(uri: Uri) {
        val index = uri.toString().indexOf('&').takeIf { it > 0 && uri.toString().indexOf('&').plus(5) < uri.toString().length }
        index?.let {
            temporaryPassword = uri.toString().substring(index.plus(4), uri.toString().length)
        }
    }

    fun setProgressVisible(visible: Boolean) {
        progressValue.value = visible
    }

    companion object {
        const val retriev_option_1 = "VIA_MESSAGE"
        const val retriev_option_2 = "VIA_EMAIL"

        const val verify_option_1 = "SOCIAL_SECURITY_NUMBER"
        const val verify_option_2 = "DATE_OF_BIRTH"
        const val verify_option_3 = "HOME_PHONE_NUMBER"
    }
}
