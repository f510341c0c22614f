/*
 * Sends plan change requests through the network layer, passing 0 as the second request argument
 * for a talk plan and 1 for a connect plan, along with the warning value. After each request it
 * records a matching event through the Firebase repository.
 */
package com.dalsarel.myconsumercellular.changeplan.viewmodel

import com.dalsarel.networking.models.request.Plan
import com.dalsarel.networking.models.request.PlanChangeRequest
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.MyCCViewModel

class ChangePlanViewModel(repo: MyCCRepository) : MyCCViewModel(repo) {

    fun updateTalkPlan(talkPlan: Plan?, warning: Int = 0) {
        // A null plan sends no request, but the event below is still recorded.
        talkPlan?.apply {
            network.launchChangePlanThread(
                PlanChangeRequest(
                    planID,
                    0,
                    warning
                )
            )
        }
        repo.firebaseRepo.sendTalkPlan()
    }

    fun updateConnectPlan(connectPlan: Plan?, warning: Int = 0) {
        connectPlan?.apply {
            network.launchChangePlanThread(
                PlanChangeRequest(
                    planID,
                    1,
                    warning
                )
            )
        }
        repo.firebaseRepo.sendDataPlan()
    }

}
