/*
 * Data holder pairing an integer resettype with a servicenumber string, both reassignable.
 */
package com.dalsarel.networking.models.request

data class RequestPasswordRequest(
        var resettype: Int,
        var servicenumber: String)
