/*
 * Keeps the token, type and lifetime from a login reply. It turns the lifetime in seconds into an
 * absolute expiry in epoch milliseconds, which isExpired compares with the clock.
 */
package com.dalsarel.networking;

import java.io.Serializable;

public class AccessToken implements Serializable {
    private String access_token;
    private int expires_in;
    private String token_type;
    private long ExpireTimeEpoc;
    public String getAccessToken() {return access_token;}
    public int getExpiresInSeconds() {return expires_in;}
    public boolean isExpired() {return System.currentTimeMillis() >= ExpireTimeEpoc;}
    public String getTokenType() {return token_type;}
    public AccessToken(String access_token, int expires_in, String token_type ){
        this.access_token = access_token;
        this.expires_in = expires_in;
        this.token_type = token_type;
        // 1000L makes the product a long, so 3600 seconds gives now plus 3,600,000 ms without int
        // overflow.
        ExpireTimeEpoc = (System.currentTimeMillis() + (expires_in * 1000L));
    }
    public void setExpiration(){
        ExpireTimeEpoc = (System.currentTimeMillis() + (expires_in * 1000L));
    }
}
