/*
 * A button with a fixed extra-bold font and three looks: off (unclickable, grey), passive
 * (clickable, grey) and active (clickable, orange). Each state method sets clickability and
 * background, then hands an optional string resource to AdjustText, which also reapplies the text
 * style and font.
 */
package com.dalsarel.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import cci.usage.R

class ButtonCCIx constructor(context: Context, attributes: AttributeSet? = null) : AppCompatButton(context, attributes) {

    init {
        typeface = ResourcesCompat.getFont(context, R.font.proximanova_extrabld)
    }

    fun setOff(text: Int = 0) {
        isClickable = false
        // Background tint lists exist only from API 21, so older devices show just the drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backgroundTintList = AppCompatResources.getColorStateList(context, R.color.CCLightGrey)
        }
        setBackgroundResource(R.drawable.button_grey_alert)
        AdjustText(text)
    }

    fun setPassive(text: Int = 0) {
        isClickable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backgroundTintList = AppCompatResources.getColorStateList(context, R.color.CCLightGrey)
        }
        setBackgroundResource(R.drawable.button_grey_alert)
        AdjustText(text)
    }

    fun setActive(text: Int = 0) {
        isClickable = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backgroundTintList = AppCompatResources.getColorStateList(context, R.color.CCOrange)
        }
        setBackgroundResource(R.drawable.button_orange_alert)
        AdjustText(text)

    }

    /**
     * Zero keeps the current text; any other value is used as a string resource ID.
     */
    private fun AdjustText(resourceId: Int) {
        if (resourceId != 0) {
            setText(resourceId)
        }

        // Below API 23 only the overload taking a context exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setTextAppearance(context, R.style.proxinova_bold_extra_button)
        } else {
            setTextAppearance(R.style.proxinova_bold_extra_button)
        }
        // The text appearance style may set its own typeface, so the font is applied again
        // afterwards.
        typeface = ResourcesCompat.getFont(context, R.font.proximanova_extrabld)
    }
}
