/*
 * Saves the entered credentials and login preferences, then starts the network login, and also
 * offers a connectivity check.
 */
package com.dalsarel.myconsumercellular.login.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.MyCCViewModel

class LoginViewModel(
    repo: MyCCRepository
) : MyCCViewModel(repo) {

    fun isNetworkAvailable(context: Context): Boolean {
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        var available = false

        val connectivity: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (connectivity.activeNetworkInfo != null) {
            if (connectivity.activeNetworkInfo!!.isConnected) {
                available = true
            }
        }

        return available
    }

    fun executeLogin(
        serviceNumber: String,
        password: String,
        autoLogin: Boolean
    ) {
        // Must be compared before setServiceNumber overwrites the stored number, since comparing
        // afterwards would always give false; a number different from the saved one marks a first
        // login.
        val firstTimeLoginForThisAccount =
            !serviceNumber.equals(repo.sharedPreferenceRepository.getServiceNumber())
        repo.sharedPreferenceRepository.setFirstTimeFingerprintScreen(firstTimeLoginForThisAccount)
        repo.sharedPreferenceRepository.setServiceNumber(serviceNumber)
        repo.sharedPreferenceRepository.setPassword(password)
        repo.sharedPreferenceRepository.setAutoLogin(autoLogin)
        repo.networkRepository.launchLoginThread(serviceNumber, password)
    }
}
