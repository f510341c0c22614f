/*
 * Maps numeric FAQ category codes to named categories. The codes have gaps, for example nothing
 * uses 5 to 7 or 10.
 */
package com.dalsarel.myconsumercellular.support.model

enum class FAQEnum(val type: Int) {
    NETWORK(1),
    ACCOUNT(2),
    DEVICE(3),
    BILLING(4),

    COVID(8),
    GENERAL(9),

    ACTIVATION(11),
    SIM(12),
    BYOD(13),

    NOCALLING(14),
    NOTEXTING(15),
    VOICEMAIL(16),
    WIFI(17),
    CALLING(18),
    TEXTING(19),
    DATA(20),
    NOSERVICE(21),
    ACCESS(22);

    companion object {
        private val map = values().associateBy(FAQEnum::type)
        /**
         * Unknown codes, such as 5, fall back to GENERAL, so callers never get null.
         */
        fun fromInt(type: Int) = map[type] ?: GENERAL
    }
}
