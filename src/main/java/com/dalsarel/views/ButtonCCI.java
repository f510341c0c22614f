/*
 * A Button whose constructors each apply the bundled extra-bold font. setOff and setOn switch
 * clickability and colour between a grey disabled look and an orange enabled look, and the String
 * overloads replace the label first. On API 21 and above only the background tint changes, while
 * older versions replace the whole background drawable and reapply the text style.
 */
package com.dalsarel.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.res.ResourcesCompat;

import cci.usage.R;

public class ButtonCCI extends Button {
    public ButtonCCI(Context context) {
        super(context);
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_extrabld));
    }

    public ButtonCCI(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_extrabld));
    }

    public ButtonCCI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_extrabld));
    }

    public void setOff() {
        setClickable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           // Tinting recolours the existing background shape and leaves the text style set at
           // construction untouched.
           setBackgroundTintList(getResources().getColorStateList(R.color.CCLightGrey));

        } else {
            setBackground(getResources().getDrawable(R.drawable.button_grey_round));
            // Applying the text appearance resets the typeface from the style, so the extra-bold
            // font is set again straight after it.
            setTextAppearance(getContext(), R.style.proxinova_bold_extra_button);
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_extrabld));
        }
    }
    /**
     * This is the same as setOff, except that it replaces the button text before restyling.
     */
    public void setOff(String str){
        setClickable(false);
        setText(str);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBackgroundTintList(getResources().getColorStateList(R.color.CCLightGrey));

        } else {
            setBackground(getResources().getDrawable(R.drawable.button_grey_round));
            setTextAppearance(getContext(), R.style.proxinova_bold_extra_button);
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_extrabld));
        }

    }
    /**
     * This reverses setOff: the button becomes clickable again and orange, using the same split by
     * API level.
     */
    public void setOn() {
        setClickable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBackgroundTintList(getResources().getColorStateList(R.color.CCOrange));

        } else {
           setBackgroundResource(R.drawable.button_orange_round);
            setTextAppearance(getContext(), R.style.proxinova_bold_extra_button);
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_extrabld));
        }
    }
    public void setOn(String str){
        setClickable(true);
        setText(str);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setBackgroundTintList(getResources().getColorStateList(R.color.CCOrange));

        } else {
                setBackgroundResource(R.drawable.button_orange_round);
            setTextAppearance(getContext(), R.style.proxinova_bold_extra_button);
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.proximanova_extrabld));
        }
    }
}
