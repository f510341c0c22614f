/*
 * Contract for the session store: paired setters and getters for customer flags, credentials, the
 * access token, a metadata due time and cached API responses. MyCCSharedPreference implements it
 * over SharedPreferences.
 */
package com.dalsarel.myconsumercellular.dagger;

import com.dalsarel.networking.AccessToken;
import com.dalsarel.networking.models.response.AarpInfoResponse;
import com.dalsarel.networking.models.response.BillingInfoResponse;
import com.dalsarel.networking.models.response.PlansInfoResponse;
import com.dalsarel.networking.models.response.RSAInfoResponse;
import com.dalsarel.networking.models.response.RatePlanInfoResponse;

public interface SharedPreferenceInterface {
    void setCustomerName(String name);

    void setAarpCustomer(boolean isAarp);

    void setGrandpadCustomer(boolean isGrandpad);

    void setAutoLogin(boolean canAutoLogin);

    /**
     * The implementation keeps only the digits of the number, both when storing and when reading
     * back.
     */
    void setServiceNumber(String serviceNumber);

    void setPassword(String password);

    void setTokenData(AccessToken auth_Token);

    /**
     * Takes no value; the implementation computes a due time seven days ahead, which
     * getMetaDataNeeded checks.
     */
    void setMetaDateNeeded();

    void setE911Flag(boolean canEditE911);

    void setFingerprint(boolean toggle);

    void setFirstTimeFingerprintScreen(boolean toggle);

    void setEmail(String email);

    void setVoiceMail(String voiceMail);

    // API
    void setRatePlanInfo(RatePlanInfoResponse data);

    void setBillingInfo(BillingInfoResponse data);

    void setAllPlansInfo(PlansInfoResponse data);

    void setAarpInfo(AarpInfoResponse data);

    void setRsaInfo(RSAInfoResponse data);

    String getCustomerName();

    boolean getAarpCustomer();

    boolean getGrandpadCustomer();

    boolean getAutoLogin();

    String getServiceNumber();

    String getPassword();

    AccessToken getAccessToken();

    boolean getMetaDataNeeded();

    boolean getE911Flag();

    /**
     * In the implementation this also needs a non-empty stored access token, not just the saved
     * flag.
     */
    boolean getFingerprint();

    boolean getFirstTimeFingerprintScreen();

    String getEmail();

    String getVoiceMail();

    RatePlanInfoResponse getRatePlanInfo();

    BillingInfoResponse getBillingInfo();

    PlansInfoResponse getAllPlansInfo();

    AarpInfoResponse getAarpInfo();

    RSAInfoResponse getRsaInfo();

    /**
     * Shorthand for setAutoLogin(false) in the implementation.
     */
    void setAutoLoginOff();
}
