/*
 * Holds an integer appStatus, a message string and an integer messageKey, all mutable.
 */
package com.dalsarel.networking.models.response

data class UpgradeResponse(
        var appStatus: Int,
        var message: String,
        var messageKey: Int
)
