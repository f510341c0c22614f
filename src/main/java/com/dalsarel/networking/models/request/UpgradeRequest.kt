/*
 * Bundles an integer os code with osVersion and appVersion strings.
 */
package com.dalsarel.networking.models.request

data class UpgradeRequest(
        var os: Int,
        var osVersion: String,
        var appVersion: String
)
