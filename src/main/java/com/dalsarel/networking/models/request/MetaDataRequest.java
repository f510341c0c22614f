/*
 * Device, OS and app version details sent along with a service number.
 */
package com.dalsarel.networking.models.request;

public class MetaDataRequest {
    public String osVersion;
    public String deviceName;
    public String appVersion;
    public String serviceNumber;
}
