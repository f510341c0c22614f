/*
 * Collects the app's shared constants: preference names and keys, request codes, analytics names,
 * numeric message codes, format strings, HTTP header values and intent extra keys.
 * DatabaseViewModel statically imports CCI_PREF_KEY and SERVICE_NUMBER_KEY to read the stored
 * service number. Every field is a static final String or int set from a literal. Java therefore
 * inlines these values into the classes that use them, so a changed value takes effect only in
 * classes recompiled after the change.
 */
package com.dalsarel.util;

public class Constants {
    public static final String DEV_SPEAKS = "Developer Speaks";

    /**
     * PAYMENT_REQUEST and EDIT_ADDRESS_REQUEST hold distinct values, 1 and 20000, so code
     * comparing a received code against them can tell the two apart.
     */
    public static final int PAYMENT_REQUEST = 1;
    public static final int EDIT_ADDRESS_REQUEST = 20000;

    // SHARED PREFS
    public static final String CCI_PREF_KEY = "MY_CC_PREF";
    /**
     * These strings are keys inside stored preferences. Renaming one means values saved under the
     * old string are no longer found, and SharedPreferences lookups then return the caller's
     * default.
     */
    public static final String AUTO_LOGIN_KEY = "AUTO_LOGIN";
    public static final String VOTCLOGIN_KEY = "VOTC_LOGIN_KEY";
    public static final String VOTCMAJOR_KEY = "VOTC_MAJOR_ACTION";
    public static final String VOTCDATE_KEY = "VOTC_DATE";
    /**
     * DatabaseViewModel.getServiceNumber reads this key from the CCI_PREF_KEY file, strips
     * non-digits from the stored text and falls back to 0 when parsing fails.
     */
    public static final String SERVICE_NUMBER_KEY = "SERVICE_NUMBER";
    public static final String PASSWORD_KEY = "PASSWORD";
    public static final String E911_KEY = "E911";
    public static final String VOICEMAIL_KEY = "VOICEMAIL";
    public static final String EMAIL_KEY = "EMAIL";
    public static final String CUSTOMER_NAME = "CUSTOMER_NAME";
    public static final String REDIRECT_ACTIVITY_KEY = "REROUTE_ACTIVITY";
    public static final String AUTH_TOKEN_KEY = "AUTH_TOKEN";
    public static final String META_DATA_AGE = "METRICS_AGE";
    /**
     * Preference key lookups are case-sensitive, so these camelCase values never match an
     * upper-case spelling of the same words.
     */
    public static final String ACTIVATION_SERVICE_LINE_KEY = "activationServiceLine";
    public static final String MAIN_SERVICE_LINE_KEY = "mainServiceLine";
    public static final String RSA_SERVICE_LINE_KEY = "rsaServiceLine";
    public static final String USAGE_SERVICE_LINE_KEY = "usageServiceLine";
    public static final String TEST_CALLING_KEY = "testCallLine";
    public static final String MY_ACCOUNT_WEB_KEY = "myAccountWeb";
    public static final String SUPPORT_FAQ_WEB_KEY = "supportFAQWeb";
    public static final String CC_COMPASS_MANAGEMENT_KEY = "ccCompassManagement";
    public static final String CC_COMPASS_APP_KEY = "ccCompassApp";
    public static final String CC_COMPASS_SIGNUP_KEY = "ccCompassSignup";
    public static final String ACTIVATION_WEB_KEY = "activationWeb";
    public static final String HOME_SITE_WEB_KEY = "homeSiteWeb";

    // AARP
    public static final String AARP_CUSTOMER = "AARP_CUST";
    /**
     * The trailing space is part of the value, so text appended directly stays separated from the
     * prefix by one space.
     */
    public static final String AARP_ID_PREFIX = "000 604920 ";
    /**
     * Declared as int, the same type as CustomerEntity.customer_type.
     */
    public static final int AARP_CUSTOMER_TYPE = 20;

    public static final String GRANDPAD_CUSTOMER = "GP_CUSTOMER";


    /* METRIC EVENTS */

    //Fragments
    public static final String FRAG_TAG_CHAT_UNAVAILABLE = "chat_unavailable";


    /* LOG VALUES */

    public static final int ONE_MB_AS_KB = 1024;
    /**
     * 1048576 equals ONE_MB_AS_KB times 1024. For example, 3145728 KB divided by it gives 3, while
     * dividing by ONE_MB_AS_KB gives 3072. Integer division truncates, so 1572864 KB gives 1, not
     * 1.5.
     */
    public static final int ONE_GB_AS_KB = 1048576;
    /**
     * Converts the other way: 2048 bytes divided by 1024 gives 2 KB.
     */
    public static final int ONE_KB_AS_BYTES = 1024;

    //PERCENTAGES
    public static final int ZERO_PERCENT = 0;
    /**
     * Bounds of a percentage. For 512 used out of 2048, multiplying 512 by HUNDRED_PERCENT before
     * dividing by 2048 gives 25. Dividing first gives 0 in integer arithmetic.
     */
    public static final int HUNDRED_PERCENT = 100;

    /**
     * All five values are distinct and share the "api." prefix; PLANS_ALL_DATA adds a third dotted
     * segment.
     */
    public static final String RSA_DATA = "api.rsa";
    public static final String BILLING_DATA = "api.billing";
    public static final String AARP_DATA = "api.aarp";
    public static final String RATE_PLAN_DATA = "api.rateplan";
    public static final String PLANS_ALL_DATA = "api.plans.all";

    //URL BUILDING
    public static final String HTTPS_HEADER = "https://";
    /**
     * Already includes the https scheme and ends with a slash, so an id appended to it completes
     * the path without HTTPS_HEADER.
     */
    public static final String YOUTUBE_HEADER = "https://www.youtube.com/embed/";

    /* FBN */
    //evars

    public static final String FBN_PAY_WEB = "mycc_payment_web";
    /**
     * Six of the seven values in this group start with "mycc_". FBV_PHONE's value does not, so
     * searching by prefix alone misses it.
     */
    public static final String FBN_PAY_APP = "mycc_payment_app";
    public static final String FBN_LOGIN_MANUAL_FAIL = "mycc_loginfail_manual";
    public static final String FBN_LOGIN_FINGER_FAIL = "mycc_loginfail_biometrics";
    public static final String FBV_PHONE = "service_number";
    public static final String FBN_RESET_WEB = "mycc_resetpw_web";
    public static final String FBN_MYACCT_WEB = "mycc_myacct_web";

    //Live AI Analytics for virtual assistant
    public static final String FBV_QUESTION_ID = "questionid";
    /**
     * Values are matched as exact strings. FBV_TOP_ACTION carries the "mycc_" prefix while its
     * neighbours are bare lowercase words.
     */
    public static final String FBV_TOP_ACTION = "mycc_qa_action";
    public static final String FBV_ACTION_ID = "actionid";
    public static final String FBV_MW_URL = "web_page";
    public static final String FBV_RTN = "description";

    //Live AI Analytics for FAQ page
    public static final String FBV_SUPPORT_QUESTION = "mycc_qa_question";
    public static final String FBV_SUPPORT_APP = "mycc_support_app";
    public static final String FBV_CALL = "call";
    public static final String FBV_CHAT = "chat";

    /*This is to track sending the aponse for feedback for the FAQ question*/
    public static final String FBV_QUESTION_FEEDBACK = "mycc_qa_like";
    public static final String FBV_SUPPORT_ID = "support";
    /**
     * FBV_SUPPORT_YES and FBV_SUPPORT_NO form a two-value set of plain answer strings, "yes" and
     * "no".
     */
    public static final String FBV_SUPPORT_YES = "yes";
    public static final String FBV_SUPPORT_NO = "no";
    /**
     * Names and values differ here ("data", "voice"), so when tracing where a string comes from,
     * search by value rather than by name.
     */
    public static final String FBV_DATA_PLAN = "data";
    public static final String FBV_TALK_PLAN = "voice";

    //TODO: make sure these send actually correctly
    //eVENTS
    public static final String FBV_NEWCARD = "newcard";
    public static final String FBV_NEWECHECK = "newecheck";
    public static final String FBV_AUTOPAY = "autopay";
    public static final String FBV_CHANGE_PLA_APP = "mycc_change_plan_app";
    public static final String FBV_FAQ = "faq";
    public static final String FBV_PW_DUE = "balance";
    public static final String FBV_PRECHAT = "prechat";
    /**
     * The value is "paperless", not a form of the constant's name.
     */
    public static final String FBV_EBILLING = "paperless";

    /* Warning Codes:
    1-99 preference exceptions
    100-199 ui exceptions
    200-299 api general error
    300-399 api query error
    400-
    */
    public static final int WHAT_TEST_RANDOM_ERR = 10;
    /**
     * 101 through 111 are consecutive here. If callers switch on these codes, each value must stay
     * unique across all WHAT_ constants, since Java rejects duplicate case labels.
     */
    public static final int WHAT_GET_BILLING = 101;
    public static final int WHAT_POST_BILLING = 102;
    public static final int WHAT_GET_CUSTOMER = 103;
    public static final int WHAT_GET_AARP = 104;
    public static final int WHAT_GET_E911 = 105;
    public static final int WHAT_POST_E911 = 106;
    public static final int WHAT_POST_META = 107;
    public static final int WHAT_GET_RATE = 108;
    public static final int WHAT_GET_RSA = 109;
    public static final int WHAT_POST_LOGIN = 110;
    public static final int WHAT_GET_CHAT = 111;
    public static final int WHAT_BILLING_ERR = 201;
    public static final int WHAT_CUSTOMER_ERR = 202;
    public static final int WHAT_AARP_ERR = 203;
    public static final int WHAT_E911_ERR = 204;
    public static final int WHAT_META_ERR = 205;
    public static final int WHAT_RATE_ERR = 206;
    public static final int WHAT_RSA_ERR = 207;
    public static final int WHAT_LOGIN_ERR = 208;
    /**
     * WHAT_GET_PLANS (209) and WHAT_GET_PLANS_ERR (214) are not adjacent, because 210 to 213 went
     * to the change-plan and line-usage codes. The run is filled by value, not by pairing.
     */
    public static final int WHAT_GET_PLANS = 209;
    public static final int WHAT_GET_PLANS_ERR = 214;
    public static final int WHAT_CHANGE_PLANS = 210;
    public static final int WHAT_CHANGE_PLANS_ERR = 211;
    public static final int WHAT_GET_LINE_USAGE = 212;
    public static final int WHAT_GET_LINE_USAGE_ERR = 213;
    public static final int WHAT_CHAT_ERR = 215;
    public static final int WHAT_UNAUTHORIZED_ERR = 216;
    public static final int WHAT_PRECONDITION_ERR = 217;
    public static final int WHAT_PARSING_ERR = 218;
    /**
     * With 219 to 221, every value from 201 through 221 is assigned, so the next free value in
     * this run is 222.
     */
    public static final int WHAT_CHAT_NO_AGENT_AVAILABLE = 219;
    public static final int WHAT_CHAT_NO_CONNECTION = 220;
    public static final int WHAT_CHAT_FIELD_FAILURE = 221;

    // Successes
    public static final int WHAT_VOICEMAIL_PIN_SUCCESS = 2001;
    /**
     * 2001 to 2003 lie outside both the 2xx range and the 1000-series, so a numeric range test can
     * separate these success codes from the error codes.
     */
    public static final int WHAT_REFRESH_SERVICE_SUCCESS = 2002;
    public static final int WHAT_TEST_TEXT_SUCCESS = 2003;

    //PAYMENT

    // Error codes:
    public static final int WHAT_NO_INTERNET_ERR = 1000;
    public static final int WHAT_NO_API_ERR = 1001;
    public static final int WHAT_PAYMENT_ERR = 1009;
    public static final int WHAT_NO_CC_ERR = 1010;
    public static final int WHAT_INVALID_EXPIR_DATE_ERR = 1011;
    public static final int WHAT_NO_BALANCE = 1012;
    public static final int WHAT_OUT_OF_RANGE_ERR = 1013;
    public static final int WHAT_NO_EMAIL_ERR = 1014;
    public static final int WHAT_CARD_DECLINED_ERR = 1015;
    public static final int WHAT_CARD_INVALID_ERR = 1016;
    public static final int WHAT_ECHECK_INVALID_ACC_ERR = 1017;
    public static final int WHAT_ECHECK_INVALID_ROUTING_ERR = 1018;
    public static final int WHAT_ECHECK_INVALID_BANK_NAME_ERR = 1019;
    /**
     * No constant in this class takes 1020; the run jumps from 1019 to 1021.
     */
    public static final int WHAT_DEBIT_ACC_ERR = 1021;
    public static final int WHAT_ECHECK_UNALLOWED_ERR = 1022;
    public static final int WHAT_NOECHECK_FILE_ERR = 1023;
    public static final int WHAT_CARRIER_REJECT_ERR = 1024;
    public static final int WHAT_NOT_ALLOWED_ERR = 1025;
    public static final int WHAT_NO_CONNECTPLAN_ERR = 1026;
    public static final int WHAT_RESET_PASSWORD_ERR = 1027;
    public static final int WHAT_RESET_PASSWORD_TEMP_ERR = 1028;
    public static final int WHAT_RESET_PASSWORD_LENGTH_ERR = 1029;
    public static final int WHAT_RESET_PASSWORD_NUMBER_ERR = 1030;
    public static final int WHAT_ACCOUNT_SUSPENDED_ERR = 1033;
    /**
     * 1002 fills the gap between WHAT_NO_API_ERR (1001) and CHANGE_PLAN_WARN (1003, further down).
     * This series is not declared in value order, so check every value before choosing a new one.
     */
    public static final int WHAT_PLAN_ENROLLED_ERR = 1002;

    /**
     * 1052 sits inside the change-plan run, 1051 to 1055, that is declared below.
     */
    public static final int WHAT_CHANGE_PLAN_REQUEST_PLAN_ERR = 1052;

    // Payment error messages
    public static final int WHAT_PAYMENT_ADDRESS_ERR = 1060;
    public static final int WHAT_PAYMENT_CITY_ERR = 1061;
    public static final int WHAT_PAYMENT_ZIP_ERR = 1062;
    public static final int WHAT_PAYMENT_STATE_ERR = 1063;
    public static final int WHAT_PAYMENT_CCV_ERR = 1064;
    /**
     * The card and e-check field codes cover 1039 and 1041 to 1050. 1040 is
     * WHAT_PAYMENT_INVALID_CC_ERR further down, and no constant here takes 1038.
     */
    public static final int WHAT_PAYMENT_CREDITCARD_EMPTY_ERR = 1039;
    public static final int WHAT_PAYMENT_CARD_EXPR_MONTH_EMPTY_ERR = 1041;
    public static final int WHAT_PAYMENT_CARD_EXPR_YEAR_EMPTY_ERR = 1042;
    public static final int WHAT_PAYMENT_CARD_MONTH_YEAR_ERR = 1043;
    public static final int WHAT_PAYMENT_ECHECK_BANK_ACCOUNT_EMPTY_ERR = 1044;
    public static final int WHAT_PAYMENT_ECHECK_BANK_ACCOUNT_LENGTH_ERR = 1045;
    public static final int WHAT_PAYMENT_ECHECK_ROUTING_EMPTY_ERR = 1046;
    public static final int WHAT_PAYMENT_ECEHCK_ROUTING_VALID_ERR = 1047;
    public static final int WHAT_PAYMENT_ECHECK_BANK_NAME_EMPTY_ERR = 1048;
    public static final int WHAT_PAYMENT_ECHECK_ACCOUNT_TYPE_ERR = 1049;
    public static final int WHAT_PAYMENT_ECHECK_NAME_EMPTY_ERR = 1050;
    /**
     * 1058 follows 1057 (WHAT_PAYMENT_NO_AVS_CCIV below). No constant takes 1059, and 1060 to 1064
     * are the address and CCV codes above.
     */
    public static final int WHAT_PAYMENT_USERNAME_ERR = 1058;

    // Change Plans error messages
    //TODO Determine why there are duplicate values.
    public static final int WHAT_CHANGE_PLAN_CANCELED_ACC_ERR = 1051;
    /**
     * Lacks the WHAT_ prefix, so a search for WHAT_ alone will not find this 1003 value.
     */
    public static final int CHANGE_PLAN_WARN = 1003;
    public static final int WHAT_CHANGE_PLAN_UNALLOWED_ERR = 1053;
    public static final int WHAT_CHANGE_PLAN_DATA_ERR = 1054;
    public static final int WHAT_CHANGE_PLAN_DEFAULT_ERR = 1055;
    public static final int WHAT_VOICEMAIL_CONFIG_ERR = 1056;
    public static final int WHAT_PAYMENT_NO_AVS_CCIV = 1057;

    /**
     * 1031 to 1037 are spread over this block, the messaging block (WHAT_API_ERR is 1031) and
     * WHAT_ACCOUNT_SUSPENDED_ERR (1033) above.
     */
    public static final int WHAT_PAYMENT_DECLINED_CARD_ERR = 1036;
    public static final int WHAT_PAYMENT_DECLINED_ECHECK_ERR = 1037;
    public static final int WHAT_INVALID_EMAIL_ERR = 1034;
    public static final int WHAT_PAYMENT_GREATER_THAN_ZERO_ERR = 1032;
    public static final int WHAT_API_REQUEST_ERR = 1035;
    public static final int WHAT_PAYMENT_INVALID_CC_ERR = 1040;

    //ERROR RELATED MESSAGING
    public static final String GENERAL_FAILURE = "We're sorry, we encountered an error. Please wait a moment and try again.";
    /**
     * With String.format this renders 12.5 as "$12.50" and 3.456 as "$3.46". An int argument
     * throws IllegalFormatConversionException, because %f needs a float, double or BigDecimal.
     */
    public static final String PAYBALANCE_VALUE = "$%.2f";
    /**
     * %tD formats a Date, Calendar, long milliseconds or temporal value as month/day/two-digit
     * year, the same as "%tm/%td/%ty".
     */
    public static final String FMT_BALANCEDUE = "%tD";
    public static final String MISSING_PHONE_INFO = "We're sorry, we can't seem to find your phone's information in our system. You may enter your phone number manually below to retry. If you still experience trouble logging in, please give us a call at (555) 555-0100.";
    public static final int WHAT_API_ERR = 1031;
    public static final int API_TIMEOUT = 30000;
    /**
     * The standard charset name, equal to StandardCharsets.UTF_8.name().
     */
    public static final String API_ENCODING = "UTF-8";
    public static final String API_HEADER_CONTENT = "application/json";
    /**
     * Differs from API_HEADER_CONTENT: a form-urlencoded body is name=value pairs joined by &,
     * with reserved characters percent-encoded, not JSON.
     */
    public static final String API_LOGIN_CONTENT = "application/x-www-form-urlencoded";
    public static final String API_HEADER_ACCEPT = "application/json";
    /**
     * Lower-case and ending in a space, so appending a token directly yields the scheme, one
     * space, then the token.
     */
    public static final String API_BEARER = "bearer ";
    public static final String INVALID_LOGIN = "Login failed. Please check your username and password and try again.";

    /**
     * MIN and MAX bound an account number's digit count to 5 and 12, while ROUTING_DIGIT_LENGTH is
     * one exact count, 9, not a range.
     */
    public static final int ACCOUNT_DIGIT_LENGTH_MAX = 12;
    public static final int ACCOUNT_DIGIT_LENGTH_MIN = 5;
    public static final int ROUTING_DIGIT_LENGTH = 9;

    // Intent bundle data
    public static final String IN_AARP_NAME = "AarpName";
    public static final String IN_AARP_MEMBER = "AarpMember";
    public static final String IN_AARP_EXP = "AarpExpiration";
    public static final String IN_DIALOG_ERR = "DialogError";
    public static final String IN_DIALOG_SUCCESS = "DialogSuccess";
    public static final String IN_DIALOG_SUCCESS_MSG = "DialogSuccessMsg";
    /**
     * The address keys use dotted lowercase values while the AARP and dialog keys above are
     * CamelCase words. A bundle lookup must use exactly the string the sender wrote.
     */
    public static final String IN_ADDR_STREET = "address.street";
    public static final String IN_ADDR_STREET2 = "address.street2";
    public static final String IN_ADDR_CITY = "address.city";
    public static final String IN_ADDR_STATE = "address.state";
    public static final String IN_ADDR_ZIP = "address.zip";

    /**
     * A static nested class, so its constants are reached as Constants.FingerprintConstants.NAME
     * without an instance of either class.
     */
    public static class FingerprintConstants {
        public static final String DIALOG_FRAGMENT_TAG = "myFragment";
        /**
         * DEFAULT_KEY_NAME and KEY_NAME_NOT_INVALIDATED hold different strings, so anything stored
         * under one name stays separate from the other.
         */
        public static final String DEFAULT_KEY_NAME = "default_key";
        public static final String KEY_NAME_NOT_INVALIDATED = "key_not_invalidated";
        /**
         * Unlike the upper-case preference keys at the top, these two values are CamelCase, and
         * lookups must match that casing exactly.
         */
        public static final String IS_FINGERPRINT_ENABLED = "IsFingerPrintEnabled";
        public static final String SKIP_FINGERPRINT_SCREEN = "SkipFingerprintScreenNumber";
    }
}
