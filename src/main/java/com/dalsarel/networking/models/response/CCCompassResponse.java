/*
 * Response carrying only a plan status code.
 */
package com.dalsarel.networking.models.response;

public class CCCompassResponse {
    public int planStatus;
}
