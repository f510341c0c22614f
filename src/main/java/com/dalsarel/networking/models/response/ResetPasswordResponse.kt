/*
 * Holds one mutable success flag; instances are equal when flags match.
 */
package com.dalsarel.networking.models.response

data class ResetPasswordResponse (var success: Boolean)
