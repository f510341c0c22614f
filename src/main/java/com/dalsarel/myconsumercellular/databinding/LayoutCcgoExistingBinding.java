/*
 * An abstract binding for the layout_ccgo_existing layout. It exposes that layout's four views as
 * final fields and holds the bindable ExtrasViewModel, whose setter the concrete subclass
 * supplies. The static inflate and bind methods are the entry points. Each non-deprecated overload
 * passes DataBindingUtil's default component to its deprecated twin, which does the actual
 * inflation or binding.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.extras.ExtrasViewModel;

public abstract class LayoutCcgoExistingBinding extends ViewDataBinding {

    @NonNull
    public final TextView ccgoHeaderText;

    @NonNull
    public final ImageView ccgoImage;

    @NonNull
    public final TextView moreinfoRrsa;

    @NonNull
    public final Button rrsaSignup;

    /**
     * This is the model the concrete binding reads. Subclasses assign it in setExtrasViewModel,
     * and getExtrasViewModel returns it unchanged, possibly null.
     */
    @Bindable
    protected ExtrasViewModel mExtrasViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches. The four views arrive
     * already located by the subclass constructor.
     */
    protected LayoutCcgoExistingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ccgoHeaderText, ImageView ccgoImage, TextView moreinfoRrsa, Button rrsaSignup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccgoHeaderText = ccgoHeaderText;
        this.ccgoImage = ccgoImage;
        this.moreinfoRrsa = moreinfoRrsa;
        this.rrsaSignup = rrsaSignup;
    }

    public abstract void setExtrasViewModel(@Nullable ExtrasViewModel extrasViewModel);

    @Nullable
    public ExtrasViewModel getExtrasViewModel() {
        return mExtrasViewModel;
    }

    @NonNull
    public static LayoutCcgoExistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCcgoExistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This inflates R.layout.layout_ccgo_existing under root. attachToRoot decides whether the
        // new views are added to root or root only supplies layout parameters.
        return ViewDataBinding.<LayoutCcgoExistingBinding>inflateInternal(inflater, R.layout.layout_ccgo_existing, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCcgoExistingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCcgoExistingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the inflated views have no parent until the caller
        // adds them.
        return ViewDataBinding.<LayoutCcgoExistingBinding>inflateInternal(inflater, R.layout.layout_ccgo_existing, null, false, component);
    }

    @NonNull
    public static LayoutCcgoExistingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCcgoExistingBinding bind(@NonNull View view, @Nullable Object component) {
        // This returns the binding for a view that was already inflated from
        // R.layout.layout_ccgo_existing, and the result is cast to this type.
        return (LayoutCcgoExistingBinding)bind(component, view, R.layout.layout_ccgo_existing);
    }
}
