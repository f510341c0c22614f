package com.dalsarel.util

import com.dalsarel.networking.viewmodel.NetworkRepository
import com.dalsarel.persistance.SharedPreferencesRepository
import com.dalsarel.repository.FirebaseRepository
import com.dalsarel.repository.MyCCRepository

/**
 * Parent class for view models
 */
open class MyCCViewModel(val repo: MyCCRepository) {

    /*
    Have all repositories available to all view models
     */
    val network: NetworkRepository = repo.networkRepository
    /**
     * Read once at construction, so each view model keeps the repositories of the MyCCRepository
     * it was given.
     */
    val shared: SharedPreferencesRepository = repo.sharedPreferenceRepository
    val firebase: FirebaseRepository = repo.firebaseRepo
}
