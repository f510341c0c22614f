/*
 * Gathers the network, shared-preferences and Firebase repositories behind one object. Its private
 * constructor is reached only through the SingletonHolder companion, so callers such as Dialogs
 * get it with MyCCRepository.getInstance(context).
 */
package com.dalsarel.repository

import android.content.Context

import com.dalsarel.networking.viewmodel.NetworkRepository
import com.dalsarel.networking.viewmodel.NetworkingInterface
import com.dalsarel.persistance.SharedPreferencesRepository
import com.dalsarel.persistance.SingletonHolder

class MyCCRepository private constructor(context: Context) {

    /*
    Repositories should be private, with only functions that are needed exposed
     */
    private val networkingInterface = provideNetworkRepository(context)
    private val sharedPreferencesRepository = SharedPreferencesRepository(context)
    private val firebaseRepository = FirebaseRepository(context)

    /**
     * The cast holds because provideNetworkRepository returns a NetworkRepository.
     */
    val networkRepository: NetworkRepository
        get() = networkingInterface as NetworkRepository
    val sharedPreferenceRepository: SharedPreferencesRepository
        get() = sharedPreferencesRepository
    val firebaseRepo: FirebaseRepository
        get() = firebaseRepository

    private fun provideNetworkRepository(context: Context): NetworkingInterface {
        return NetworkRepository(context)
    }

    /**
     * The constructor reference lets SingletonHolder create the instance from a Context.
     */
    companion object : SingletonHolder<MyCCRepository, Context>(::MyCCRepository)

}
