/*
 * Collects device, app and saved preference details and packs them into request models for the
 * networking layer. getRequest calls each getter in turn and writes the results into one
 * MetricRequest held by the instance. getUpgradeRequest builds a new UpgradeRequest from the OS
 * code, the OS release and the app version. Login flags and the service number are read from the
 * "MY_CC_PREF" shared preferences, and the display size is read once in the constructor.
 */
package com.dalsarel.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import cci.usage.R;

import com.dalsarel.networking.models.request.MetricRequest;
import com.dalsarel.networking.models.request.UpgradeRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.TimeZone;

public class Metric
{

    Context             context;
    /**
     * Created once in the constructor and reused, so every getRequest call overwrites and returns
     * this same object.
     */
    MetricRequest       request;
    /**
     * Fetched once in the constructor; getRequest reads its pixel width and height.
     */
    DisplayMetrics      displayMetrics;

    /**
     * Fixed OS code written into both request types.
     */
    public static final int ANDROID_OS          = 2;
    /**
     * Codes returned by getCarrier: UNKNOWN only when the operator name is null, and OTHER when
     * the name matches none of the known names.
     */
    public static final int CARRIER_UNKNOWN     = 0;
    public static final int CARRIER_AT          = 1;
    public static final int CARRIER_TMOBILE     = 2;
    public static final int CARRIER_VERIZON     = 3;
    public static final int CARRIER_OTHER       = 4;


    public Metric( Context context )
    {
        this.context = context;
        this.request = new MetricRequest();
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }


    /**
     * Get the App Version.
     */
    public String getAppVersion()
    {
        String version;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the app's unknown string resource is returned instead
            // of the exception being passed on.
            version = context.getResources().getString(R.string.unknown);
        }
        return version;
    }


    /**
     * Get the Unique ID from Firebase
     */
    public String getUniqueID()
    {
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            return mFirebaseAnalytics.getFirebaseInstanceId();
        }
        catch(Exception e)
        {
            // Any failure yields null, which getRequest passes straight into deviceUniqueId.
            return null;
        }
    }


    /**
     * Get the Carrier
     */
    public int getCarrier()
    {
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = mTelephonyManager.getNetworkOperatorName();
        if( carrierName != null )
        {
            // Upper-casing makes the substring checks case-insensitive, e.g. "T-Mobile" becomes
            // "T-MOBILE" and returns CARRIER_TMOBILE.
            carrierName = carrierName.toUpperCase();
        }

        if( carrierName == null )
        {
            return CARRIER_UNKNOWN;
        }
        else if( carrierName.contains("TMOBILE") || carrierName.contains("T-MOBILE") )
        {
            return CARRIER_TMOBILE;
        }
        else if( carrierName.contains("AT&T") )
        {
            return CARRIER_AT;
        }
        else if( carrierName.contains("VERIZON") )
        {
            return CARRIER_VERIZON;
        }
        else
        {
            return CARRIER_OTHER;
        }
    }


    /**
     * Get Users time zone.
     */
    public String getTimeZone()
    {
        return TimeZone.getDefault().getID();
    }


    /**
     * Get BioLogin preference.
     */
    public boolean getBioLogin()
    {
        SharedPreferences preferences = context.getSharedPreferences( "MY_CC_PREF", Context.MODE_PRIVATE );
        return preferences.getBoolean( "IsFingerPrintEnabled", false );
    }


    /**
     * Get Auto Login.
     */
    public boolean getAutoLogin()
    {
        SharedPreferences preferences = context.getSharedPreferences( "MY_CC_PREF", Context.MODE_PRIVATE );
        return preferences.getBoolean( "AUTO_LOGIN", false );
    }


    /**
     * Get if WiFi is enabled.
     */
    public boolean getWifi()
    {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }


    /**
     * Get Service Number, digits only.
     */
    public String getServiceNumber()
    {
        SharedPreferences preferences = context.getSharedPreferences( "MY_CC_PREF", Context.MODE_PRIVATE );
        String serviceNumber = preferences.getString( "SERVICE_NUMBER", "");
        // Strips every non-digit, e.g. "(555) 123-4567" becomes "5551234567"; an unset key gives
        // the empty default and so an empty result.
        serviceNumber = serviceNumber.replaceAll( "\\D", "");
        return serviceNumber;
    }


    /**
     * Get the Request to be sent.
     */
    public MetricRequest getRequest()
    {
        // Each call recomputes every field except display size, which comes from the metrics read
        // at construction.
        request.deviceLogin = getServiceNumber();

        request.os = ANDROID_OS;
        request.osVersion = Build.VERSION.RELEASE;
        request.deviceName = Build.MODEL;
        request.deviceDisplayW = displayMetrics.widthPixels;
        request.deviceDisplayH = displayMetrics.heightPixels;
        request.deviceTimeZone = getTimeZone();
        request.deviceUniqueId = getUniqueID();
        request.deviceIMEI = "";
        request.deviceCarrier = getCarrier();
        request.appVersion = getAppVersion();

        request.isBioLogin = getBioLogin();
        request.isAutoLogin = getAutoLogin();
        request.isWifi = getWifi();
        return request;
    }


    /**
     * Get UpgradeRequest
     */
    public UpgradeRequest getUpgradeRequest()
    {
        // Builds a fresh object on each call, unlike getRequest, which reuses its single instance.
        return new UpgradeRequest( ANDROID_OS, Build.VERSION.RELEASE, getAppVersion() );
    }

}
