/*
 * Wraps one success flag; data class equality compares only that flag.
 */
package com.dalsarel.networking.models.response

data class RequestPasswordResponse (var success: Boolean)
