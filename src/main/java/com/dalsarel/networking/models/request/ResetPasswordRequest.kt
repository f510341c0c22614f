/*
 * Groups servicenumber, temppassword, newpassword, verifyid and verifyvalue into one mutable data
 * class.
 */
package com.dalsarel.networking.models.request

data class ResetPasswordRequest(
        var servicenumber: String,
        var temppassword: String,
        var newpassword: String,
        var verifyid: Int,
        var verifyvalue: String
)
