/*
 * Maps numeric action ids to quick actions the support screens can offer. The ids run from 101 to
 * 119, and UNKNOWN takes 0.
 */
package com.dalsarel.myconsumercellular.support.model

enum class TopActionEnum(val id: Int) {

    RESET_VOICEMAIL(101),
    CALL_VOICEMAIL(102),
    TEST_CALL(103),
    SHOW_CONTACTS(104),
    WEB_BROWSER(105),
    WIFI_CALLING(106),
    MOBILE_HOT_SPOT(107),
    SPEED_TEST(108),
    TEST_TEXT(109),
    REFRESH_DATA(110),


    CHANGE_PLAN(111),
    MAKE_PAYMENT(112),
    MY_ACCOUNT_WEB(113),
    ADD_LINE(114),

    ACTIVATE_WEB_SERVICE(115),
    ACTIVATE_PHONE_SERVICE(116),
    FAQ_WEB_PAGE(117),

    DATA_SETTING(118),
    WIFI_SETTING(119),

    UNKNOWN(0);

    companion object {
        private val map = values().associateBy(TopActionEnum::id)
        /**
         * Any id not listed resolves to UNKNOWN, so callers never get null. For example, 120 gives
         * UNKNOWN, and so does 0.
         */
        fun fromInt(type: Int) = map[type] ?: UNKNOWN
    }
}
