/*
 * Progress bar that maps a speed value onto a 0..60 scale and colours it by speed band, using the
 * UsageBar style.
 */
package com.dalsarel.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import cci.usage.R

class SpeedProgressBar : ProgressBar {

    /*
    Bar range, progress multipliers and speed thresholds
     */
    private var MIN = 0
    private val MAX = 60
    private val MULT = 10
    private val MULT_SLOW = 5
    private val MULT_MED = 3
    private val MULT_FAST = 3
    private val SPEED_SLOW = 1
    private val SPEED_FAST = 10

    constructor(context: Context?) : super(context, null, 0, R.style.UsageBar) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0, R.style.UsageBar) {
        init()
    }

    private fun init() {
        // setMin exists only from API 26, so older devices keep the default minimum of 0.
        max = MAX
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            min = MIN
        }
    }

    fun setProgress(progress: Double) {
        // p is the speed truncated to an Int, or 60 when the speed times 3 exceeds 60; for
        // example, 4.7 gives 4 and 25 gives 60.
        val p = if (progress * MULT_FAST > MAX) MAX else progress.toInt()
        // The bands are: p of 10 and up is fast (x3, green), 2 to 9 is medium (x3, yellow), and 1
        // or less is slow (x5, orange). For example, 15 gives 45 and 1.0 gives 5, while 60 gives
        // 180, which ProgressBar clamps to its max.
        val barColor: Drawable?
        if (p >= SPEED_FAST) {
            // The animated setProgress overload needs API 24, so older versions set the value
            // without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.setProgress(p * MULT_FAST, true)
            } else {
                this.progress = p * MULT_FAST
            }
            barColor = getColor(FAST)
        } else if (p > SPEED_SLOW) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.setProgress(p * MULT_MED, true)
            } else {
                this.progress = p * MULT_MED
            }
            barColor = getColor(MEDIUM)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.setProgress(p * MULT_SLOW, true)
            } else {
                this.progress = p * MULT_SLOW
            }
            barColor = getColor(SLOW)
        }
        this.progressDrawable = barColor
    }

    private fun getColor(speed: Int): Drawable? {
        return when (speed) {
            FAST -> {
                ContextCompat.getDrawable(context, R.drawable.usagebar_green)
            }
            MEDIUM -> {
                ContextCompat.getDrawable(context, R.drawable.usagebar_yellow)
            }
            SLOW -> {
                ContextCompat.getDrawable(context, R.drawable.usagebar_orange)
            }
            else -> {
                // Reached only for an unknown speed code, and keeps the current drawable.
                this.progressDrawable
            }
        }
    }

    companion object {
        const val FAST = 1
        const val MEDIUM = 2
        const val SLOW = 3
    }
}
