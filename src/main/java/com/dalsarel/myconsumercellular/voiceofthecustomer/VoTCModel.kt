/*
 * A mutable request body for the feedback survey, with defaults set before any answers are filled
 * in.
 */
package com.dalsarel.myconsumercellular.voiceofthecustomer

import com.dalsarel.networking.models.request.VoTCRequest

/**
 * The os field defaults to the ANDROID code, and chatWasUnavailable starts as true until set
 * otherwise.
 */
class VoTCModel : VoTCRequest {

    override var feedback: String? = ""
    override var os = ANDROID
    override var osVersion = ""
    override var appVersion = ""
    override var enjoyTheApp = false
    override var didEnterChat = false
    override var chatWasUnavailable = true


    /**
     * These are integer codes for the os field.
     */
    companion object {
        val Unknown = 0
        val iOS = 1
        val ANDROID = 2
    }

}
