/*
 * Device and session details reported by the app: versions, display size, identifiers and time
 * zone. It also records how the user logged in and whether the device is on Wi-Fi.
 */
package com.dalsarel.networking.models.request;

public class MetricRequest {

    public String appVersion;
    public String osVersion;
    public String deviceName;
    public String deviceLogin;
    public int os;
    public int deviceCarrier;
    public int deviceDisplayW;
    public int deviceDisplayH;
    public String deviceUniqueId;
    public String deviceIMEI;
    public String deviceTimeZone;
    public boolean isAutoLogin;
    public boolean isBioLogin;
    public boolean isWifi;

}
