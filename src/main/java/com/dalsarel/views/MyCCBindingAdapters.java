/*
 * Static data-binding adapters. One puts a bitmap into an ImageView, one loads a URL into
 * VideoEnabledWebView, and a pair binds a string two ways to a TextInputEditText's text under
 * bind:android_text.
 */
package com.dalsarel.views;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.dalsarel.util.VideoEnabledWebView;
import com.google.android.material.textfield.TextInputEditText;

public class MyCCBindingAdapters {

    @BindingAdapter({"qr_code_renderer"})
    public static void setBarcodeImage(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter({"loadUrl"})
    public static void loadUrl(VideoEnabledWebView view, String url) {
        view.loadUrl(url);
    }


    @BindingAdapter({"bind:android_text"})
    public static void bindIntegerInText(final TextInputEditText tv, String value, final InverseBindingListener inverseBindingListener) {

        // The field is written only when its text differs, because each edit flows back through
        // getStringTag to the model and then here. Writing every time would reset the text and
        // cursor while the user types.
        if (tv.getText() == null || !tv.getText().toString().equals(value)) {
            tv.setText(value);
            tv.setSelection(tv.getText().length());
        }

    }

    @InverseBindingAdapter(attribute = "bind:android_text", event = "android_textAttrChanged")
    public static String getStringTag(TextInputEditText view) {
        String retval = view.getText().toString();
        view.setSelection(retval.length());
        return retval;
    }

}
