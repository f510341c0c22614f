/*
 * Stores login, account, feature-flag and link settings for the app in one private
 * SharedPreferences file. Setters write through a single Editor created at construction and call
 * apply. Getters read the preferences directly and fall back to hard-coded or resource defaults
 * when a key is absent. The access token is kept as Gson JSON, with an empty string meaning no
 * token. logout wipes the file and then writes back only the service number.
 */
package com.dalsarel.persistance

import android.content.Context
import android.content.SharedPreferences

import cci.usage.R

import com.dalsarel.networking.AccessToken
import com.google.gson.Gson

import java.util.Calendar

class SharedPreferencesRepository(val context: Context) {

    private val preferences = context.getSharedPreferences("MY_CC_PREF", Context.MODE_PRIVATE)
    /**
     * This one Editor is reused by every setter. apply updates the in-memory preferences at once
     * and writes to disk asynchronously, so a getter called right after a setter already sees the
     * new value.
     */
    private val editor = preferences.edit()
    private val gson = Gson()

    fun setCustomerName(name : String){
        editor.putString("CUSTOMER_NAME", name).apply()
    }

    fun setAarpCustomer(isAarp : Boolean){
        editor.putBoolean("AARP_CUST", isAarp).apply()
    }

    fun setGrandpadCustomer(isGrandpad : Boolean){
        editor.putBoolean("GP_CUSTOMER", isGrandpad).apply()
    }

    fun setAutoLoginOff(){
        setAutoLogin(false)
    }

    fun setAutoLogin(canAutoLogin : Boolean){
        editor.putBoolean("AUTO_LOGIN", canAutoLogin).apply()
    }

    /**
     * commit is synchronous, so when this returns every key is gone both in memory and on disk.
     */
    private fun clearAllPreference(){
        editor.clear()
        editor.commit()
    }

    fun setServiceNumber(serviceNumber: String){
        // \D matches any non-digit, so "(555) 010-2345" is stored as "5550102345".
        val regex = Regex("\\D")
        editor.putString("SERVICE_NUMBER", serviceNumber.replace(regex,"")).apply()
    }

    fun setPassword(password : String){
        editor.putString("PASSWORD", password).apply()
    }

    /**
     * This stores an empty string rather than removing the key; getAccessToken treats an empty
     * string as no token.
     */
    private fun wipeTokenData(){
        editor.putString("AUTH_TOKEN", "").apply()
    }

    /**
     * setExpiration runs before serialization, so whatever it changes on the token is captured in
     * the stored JSON.
     */
    fun setTokenData(authToken: AccessToken){
        authToken.setExpiration()
        val json = gson.toJson(authToken)
        editor.putString("AUTH_TOKEN", json).apply()
    }

    /**
     * metaDataNeeded compares this stored value with the current epoch milliseconds. Storing 0
     * makes it true at once, and storing now plus one hour keeps it false until that hour passes.
     */
    fun setMetaDateNeeded(time : Long){
        editor.putLong("METRICS_AGE", time).apply()
    }

    fun setE911Flag(canEditE911 : Boolean){
        editor.putBoolean("E911", canEditE911).apply()
    }

    fun setFingerprint(toggle : Boolean){
        editor.putBoolean("IsFingerPrintEnabled", toggle).apply()
    }

    fun setFirstTimeFingerprintScreen(toggle: Boolean){
        editor.putBoolean("SkipFingerprintScreenNumber", toggle).apply()
    }

    fun setEmail(email: String){
        editor.putString("EMAIL", email).apply()
    }

    fun setVoiceMail(voiceMail: String){
        editor.putString("VOICEMAIL", voiceMail).apply()
    }

    fun setVoiceOfTheCustomerDate(date: String){
        editor.putString("VOTC_DATE", date).apply()
    }

    fun setVoiceOfTheCustomerMajorAction(count: Int){
        editor.putInt("VOTC_MAJOR_ACTION", count).apply()
    }

    fun setVoiceOfTheCustomerLoginAction(count: Int){
        editor.putInt("VOTC_LOGIN_KEY", count).apply()
    }

    fun setMainServiceLine(serviceLine : String){
        editor.putString("mainServiceLine", serviceLine).apply()
    }

    fun setRsaServiceLine(rsaLine : String){
        editor.putString("rsaServiceLine", rsaLine).apply()
    }


    fun setMainUsageLine(usageLine : String){
        editor.putString("usageServiceLine", usageLine).apply()
    }
    fun setActivationServiceLine(activationLine : String){
        editor.putString("activationServiceLine", activationLine).apply()
    }

    fun setTestCallingNumber(testCall : String){
        editor.putString("testCallLine", testCall).apply()
    }

    fun setHomeSiteUrl(homeURL : String){
        editor.putString("homeSiteWeb", homeURL).apply()
    }

    fun setMyAccountWeb(myAccountURL : String){
        editor.putString("myAccountWeb", myAccountURL).apply()
    }

    fun setActivationWebURL(activateWebURL : String){
        editor.putString("activationWeb", activateWebURL).apply()
    }

    fun setSupportFAQURL(faqURL : String){
        editor.putString("supportFAQWeb", faqURL).apply()
    }

    fun setCCCompassSignupURL(ccCompassSignupURL : String){
        editor.putString("ccCompassSignup", ccCompassSignupURL).apply()
    }

    fun setCCCompassManagementURL(ccCompassManagementURL: String){
        editor.putString("ccCompassManagement", ccCompassManagementURL).apply()
    }

    fun getCCCompassSignupURL(): String {
        // The default is returned when the key has never been written, and the elvis operator only
        // covers the nullable platform return type.
        return preferences.getString("ccCompassSignup", "https://compass.carrier.example/") ?: ""
    }

    fun getCCCompassManagementURL(): String {
        return preferences.getString("ccCompassManagement", "https://compass.carrier.example/") ?: ""
    }

    fun getCCCompassAppStoreURL(): String {
        return preferences.getString("ccCompassApp", "https://play.google.com/store/apps/details?id=com.example.compass") ?: ""
    }

    val customerName: String get() {
        return preferences.getString("CUSTOMER_NAME", "") ?: ""
    }

    fun getAarpCustomer(): Boolean {
        return preferences.getBoolean("AARP_CUST", false)
    }

    fun getGrandpadCustomer(): Boolean {
        return preferences.getBoolean("GP_CUSTOMER", false)
    }

    val autoLogin: Boolean get() {
        return preferences.getBoolean("AUTO_LOGIN", false)
    }

    fun getServiceNumber(): String {
        val regex = Regex("\\D")
        return preferences.getString("SERVICE_NUMBER", "")!!.replace(regex,"")
    }

    val password: String get() {
        return preferences.getString("PASSWORD", "") ?: ""
    }

    /**
     * A missing key also yields the default "", so both a never-set token and a wiped token come
     * back as AccessToken("", -1, ""); any other string is parsed as JSON.
     */
    fun getAccessToken(): AccessToken {
        val string = preferences.getString("AUTH_TOKEN", "")
        return if(string == ""){
            AccessToken("", -1, "")
        }else{
            gson.fromJson(string, AccessToken::class.java)
        }
    }

    val metaDataNeeded: Boolean get() {
        val calendar = Calendar.getInstance()
        return preferences.getLong("METRICS_AGE", 0) < calendar.getTimeInMillis()
    }

    fun getE911Flag(): Boolean {
        return preferences.getBoolean("E911",false)
    }

    /**
     * This is true only if the flag is set and the stored token's access-token string is
     * non-empty, so after logout it reads false.
     */
    val fingerprint: Boolean get() {
        val token = getAccessToken()
        return preferences.getBoolean("IsFingerPrintEnabled", false) && token.getAccessToken().isNotEmpty()
    }

    val firstTimeFingerprintScreen: Boolean get() {
        return preferences.getBoolean("SkipFingerprintScreenNumber", true)
    }

    fun getEmail(): String {
        return preferences.getString("EMAIL", "") ?: ""
    }

    /**
     * If no number is stored, "" throws on toLong and 0 is returned. A digit string longer than
     * Long can hold also throws and gives 0.
     */
    fun getLongServiceNumber(): Long{
        return try{
            getServiceNumber().toLong()
        }catch (exception: Exception){
            0L
        }
    }

    fun logout() {
        // The number is read first because clearAllPreference removes it.
        val phoneNumber = getServiceNumber()
        setAutoLogin(false)
        setGrandpadCustomer(false)
        setMetaDateNeeded(0)
        wipeTokenData()
        setFingerprint(false)

        // The clear discards every key, including those just written above. Afterwards getters
        // return their defaults: autoLogin false, fingerprint false and metaDataNeeded true.
        clearAllPreference()
        // This runs after the clear so that the service number is the only value left in the file.
        setServiceNumber(phoneNumber)
    }

    fun getVoiceOfTheCustomerDate(): String {
        return preferences.getString("VOTC_DATE", "2020-01-01T01:00:00.000+00:00") ?: ""
    }

    fun getVoiceOfTheCustomerMajorAction(): Int {
        return preferences.getInt("VOTC_MAJOR_ACTION", 0)
    }

    fun getVoiceOfTheCustomerLoginAction(): Int {
        return preferences.getInt("VOTC_LOGIN_KEY", 0)
    }

    val mainServiceLine: String get() {
        // The fallback comes from the app's string resources until a value has been stored with
        // setMainServiceLine.
        return preferences.getString("mainServiceLine", context.getString(R.string.TOLL_FREE_PHONE)) ?: ""
    }

    val rsaServiceLine: String get() {
        return preferences.getString("rsaServiceLine", context.getString(R.string.RSA_PHONE)) ?: ""
    }

    val testCallLine: String get() {
        return preferences.getString("testCallLine", "18005550100") ?: ""
    }

    val homeSiteWeb: String get() {
        return preferences.getString("homeSiteWeb", "https://www.carrier.example/") ?: ""
    }
}
