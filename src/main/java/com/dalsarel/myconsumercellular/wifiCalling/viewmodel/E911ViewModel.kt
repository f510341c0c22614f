/*
 * Passes the shared repository to the base view model for E911 screens.
 */
package com.dalsarel.myconsumercellular.wifiCalling.viewmodel

import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.MyCCViewModel

class E911ViewModel(repo: MyCCRepository) : MyCCViewModel(repo)
