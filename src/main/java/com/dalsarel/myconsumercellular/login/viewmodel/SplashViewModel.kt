/*
 * Adds nothing to MyCCViewModel and only passes the repository through.
 */
package com.dalsarel.myconsumercellular.login.viewmodel

import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.MyCCViewModel

class SplashViewModel(repo: MyCCRepository): MyCCViewModel(repo)
