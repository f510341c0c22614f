/*
 * Result of a token request: access token, token type, lifetime, and a status to compare with
 * STATUS_SUCCESS or STATUS_TEMP_PASS.
 */
package com.dalsarel.networking.models.response;

public class LoginResponse {

    public String access_token;
    public String token_type;
    public int expires_in;
    public int status;

    public static int STATUS_SUCCESS = 0;
    public static int STATUS_TEMP_PASS = 17100;

}
