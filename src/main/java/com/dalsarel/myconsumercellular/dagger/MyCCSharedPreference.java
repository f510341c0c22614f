/*
 * Keeps login, account and feature state in a SharedPreferences store. Plain values sit under
 * fixed keys, while the access token and API responses are stored as Gson JSON strings. Every
 * setter writes through one shared Editor and calls apply(), so in-memory values change at once
 * while the disk write happens in the background. Getters fall back to an empty string, false or 0
 * when a key is missing. A few values are derived on the way in or out: the service number is
 * reduced to digits, the metadata due time is set seven days ahead, and the fingerprint flag also
 * needs a stored token.
 */
package com.dalsarel.myconsumercellular.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalsarel.networking.AccessToken;
import com.dalsarel.networking.models.response.AarpInfoResponse;
import com.dalsarel.networking.models.response.BillingInfoResponse;
import com.dalsarel.networking.models.response.PlansInfoResponse;
import com.dalsarel.networking.models.response.RSAInfoResponse;
import com.dalsarel.networking.models.response.RatePlanInfoResponse;
import com.google.gson.Gson;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * This class is for managing session variables. It holds all the global level variables that need
 * to hold the state
 */
public class MyCCSharedPreference implements SharedPreferenceInterface {

    private final SharedPreferences preferences;
    /**
     * One Editor is shared by all setters; each put is followed by apply(), so no change waits for
     * a later commit.
     */
    private final SharedPreferences.Editor editor;
    private final Gson gson = new Gson();


    /**
     * Constructor. Opens the app's private preference file.
     *
     * @param context any valid context in the application
     */
    public MyCCSharedPreference(Context context) {
        this.preferences = context.getSharedPreferences
                ("MY_CC_PREF", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    /**
     * Dagger builds the store through this constructor from a SharedPreferences in the graph,
     * which need not be the MY_CC_PREF file the other constructor opens.
     */
    @Inject
    public MyCCSharedPreference(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /**
     * Parses the digits-only number. An empty value, or a number too large for long, makes
     * parseLong throw and the method return 0. Example: a stored "5551234567" gives 5551234567L.
     */
    public long getLongServiceNumber() {
        try {
            return Long.parseLong(getServiceNumber());
        } catch (Exception e) {
            return 0;
        }
    }

    public void setCustomerName(String name) {
        editor.putString("CUSTOMER_NAME", name)
                .apply();
    }

    public void setAarpCustomer(boolean isAarp) {
        editor.putBoolean("AARP_CUST", isAarp)
                .apply();
    }

    public void setGrandpadCustomer(boolean isGrandpad) {
        editor.putBoolean("GP_CUSTOMER", isGrandpad)
                .apply();
    }

    public void setAutoLoginOff(){
        this.setAutoLogin(false);
    }

    public void setAutoLogin(boolean canAutoLogin) {
        editor.putBoolean("AUTO_LOGIN", canAutoLogin)
                .apply();
    }


    /**
     * Non-digit characters are stripped before storing, so "(555) 123-4567" is saved as
     * "5551234567"; a null argument throws NullPointerException.
     */
    public void setServiceNumber(String serviceNumber) {
        editor.putString("SERVICE_NUMBER", serviceNumber
                .replaceAll("\\D", ""))
                .apply();
    }

    public void setPassword(String password) {
        editor.putString("PASSWORD", password)
                .apply();
    }

    /**
     * setExpiration() is called on the caller's token before it is serialized, so the passed
     * object is changed and the stored JSON carries the value it sets.
     */
    public void setTokenData(AccessToken auth_Token) {
        auth_Token.setExpiration();
        String s = gson.toJson(auth_Token);

        editor.putString("AUTH_TOKEN", s)
                .apply();
    }

    /**
     * Stores now plus seven days under METRICS_AGE; getMetaDataNeeded reports true again only once
     * that moment has passed. Calendar.add rolls over month ends, so adding days late in a month
     * moves into the next one.
     */
    public void setMetaDateNeeded() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 7);
        editor.putLong("METRICS_AGE", c.getTimeInMillis())
                .apply();
    }

    public void setE911Flag(boolean canEditE911) {
        editor.putBoolean("E911", canEditE911)
                .apply();
    }


    public void setFingerprint(boolean toggle) {
        editor.putBoolean("IsFingerPrintEnabled", toggle)
                .apply();
    }

    public void setFirstTimeFingerprintScreen(boolean toggle) {
        editor.putBoolean("SkipFingerprintScreenNumber", toggle)
                .apply();
    }


    public void setEmail(String email) {
        editor.putString("EMAIL", email)
                .apply();
    }

    public void setVoiceMail(String voiceMail) {
        editor.putString("VOICEMAIL", voiceMail)
                .apply();
    }

    public String getCustomerName() {
        return preferences.getString("CUSTOMER_NAME", "");
    }

    public boolean getAarpCustomer() {
        return preferences.getBoolean("AARP_CUST", false);
    }

    public boolean getGrandpadCustomer() {
        return preferences.getBoolean("GP_CUSTOMER", false);
    }

    public boolean getAutoLogin() {
        return preferences.getBoolean("AUTO_LOGIN", false);
    }

    /**
     * Digits are stripped again on read, so a value written under this key by other code is still
     * normalized; a missing key yields "".
     */
    public String getServiceNumber() {
        return preferences.getString("SERVICE_NUMBER", "")
                .replaceAll("\\D", "");
    }

    public String getPassword() {
        return preferences.getString("PASSWORD", "");
    }

    /**
     * When nothing is stored, a placeholder AccessToken("", -1, "") is returned.
     */
    public AccessToken getAccessToken() {
        String jsonData = preferences.getString("AUTH_TOKEN", "");
        AccessToken accessToken = new AccessToken("", -1, "");
        if (jsonData != "")
            accessToken = gson.fromJson(jsonData, AccessToken.class);
        return accessToken;
    }

    /**
     * METRICS_AGE defaults to 0, so this returns true before setMetaDateNeeded has ever run; after
     * that call it stays false for seven days.
     */
    public boolean getMetaDataNeeded() {
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        long lastSeen = preferences.getLong("METRICS_AGE", 0);
        return (lastSeen < now);
    }

    public boolean getE911Flag() {
        return preferences.getBoolean("E911", false);
    }

    /**
     * Fingerprint counts as on only when the flag is set and the stored token's access-token
     * string is non-empty. A stored token with an empty string therefore switches it off without
     * changing the flag.
     */
    public boolean getFingerprint() {
        AccessToken accessToken = getAccessToken();
        return preferences.getBoolean("IsFingerPrintEnabled", false)
                && accessToken.getAccessToken().length() > 0;
    }

    public boolean getFirstTimeFingerprintScreen() {
        return preferences.getBoolean("SkipFingerprintScreenNumber", false);
    }

    public String getEmail() {
        return preferences.getString("EMAIL", "");
    }

    public String getVoiceMail() {
        return preferences.getString("VOICEMAIL", "");
    }

    // api data

    public void setRatePlanInfo(RatePlanInfoResponse data) {
        // Each API response is cached as its whole JSON form under its own "api." key, replacing
        // the previous copy.
        String s = gson.toJson(data);
        editor.putString("api.rateplan", s).apply();
    }

    public RatePlanInfoResponse getRatePlanInfo() {
        String s = preferences.getString("api.rateplan", "");

        // When nothing is cached the default is "", and Gson returns null for empty input, so
        // callers get null rather than an empty object.
        return gson.fromJson(s, RatePlanInfoResponse.class);
    }

    public void setBillingInfo(BillingInfoResponse data) {
        String s = gson.toJson(data);
        editor.putString("api.billing", s).apply();
    }

    public BillingInfoResponse getBillingInfo() {
        String s = preferences.getString("api.billing", "");
        // Null when no billing data has been cached, as with the rate plan.
        return gson.fromJson(s, BillingInfoResponse.class);
    }

    public void setAllPlansInfo(PlansInfoResponse data) {
        String s = gson.toJson(data);
        editor.putString("api.plans.all", s).apply();
    }

    public PlansInfoResponse getAllPlansInfo() {
        String s = preferences.getString("api.plans.all", "");
        // Null when no plan list has been cached.
        return gson.fromJson(s, PlansInfoResponse.class);
    }

    public void setAarpInfo(AarpInfoResponse data) {
        String s = gson.toJson(data);
        editor.putString("api.aarp", s).apply();
    }

    public AarpInfoResponse getAarpInfo() {
        String s = preferences.getString("api.aarp", "");
        return gson.fromJson(s, AarpInfoResponse.class);
    }

    public void setRsaInfo(RSAInfoResponse data) {
        String s = gson.toJson(data);
        editor.putString("api.rsa", s).apply();
    }

    public RSAInfoResponse getRsaInfo() {
        String s = preferences.getString("api.rsa", "");
        // Null when no RSA data has been cached, like the other API getters.
        return gson.fromJson(s, RSAInfoResponse.class);
    }
}
