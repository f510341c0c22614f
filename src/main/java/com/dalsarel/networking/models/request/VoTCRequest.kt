/*
 * Implementers must expose every property below as read-write; only feedback may be null.
 */
package com.dalsarel.networking.models.request

interface VoTCRequest {

    var osVersion: String
    var appVersion: String
    var os: Int
    var enjoyTheApp: Boolean
    var feedback: String?
    var didEnterChat: Boolean
    var chatWasUnavailable: Boolean
}
