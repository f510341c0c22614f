/*
 * Builds a request describing the current handset: a device-type code derived from the
 * manufacturer, the model name from Build, and a question id that stays 0 unless the second
 * constructor sets it.
 */
package com.dalsarel.myconsumercellular.support.model

import android.os.Build
import java.util.Locale

class DeviceTypeRequest {
    val deviceType = deviceType()
    var deviceName = Build.MODEL
    var questionId = 0

    constructor() {}

    constructor(questionId: Int) {
        this.questionId = questionId
    }

    private fun deviceType(): Int {
        var isSamsung = false
        val manufacturerName = Build.MANUFACTURER.uppercase(Locale.getDefault())
        if (manufacturerName == "SAMSUNG") {
            isSamsung = true
        }
        // Gives 4 when the manufacturer, uppercased in the default locale, equals SAMSUNG, and 3
        // for any other maker.
        return if (isSamsung) 4 else 3
    }
}
