/*
 * An abstract binding for the layout_ccgo_new layout. It exposes no view fields and holds only the
 * bindable ExtrasViewModel, whose setter the concrete subclass implements. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which inflate or bind R.layout.layout_ccgo_new.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.extras.ExtrasViewModel;

public abstract class LayoutCcgoNewBinding extends ViewDataBinding {

    /**
     * The concrete class reads this model in executeBindings and again at click time, so it may be
     * null between assignments.
     */
    @Bindable
    protected ExtrasViewModel mExtrasViewModel;

    /**
     * There are no view parameters, because every view in this layout is held privately by the
     * subclass.
     */
    protected LayoutCcgoNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setExtrasViewModel(@Nullable ExtrasViewModel extrasViewModel);

    @Nullable
    public ExtrasViewModel getExtrasViewModel() {
        return mExtrasViewModel;
    }

    @NonNull
    public static LayoutCcgoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCcgoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated views are added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutCcgoNewBinding>inflateInternal(inflater, R.layout.layout_ccgo_new, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCcgoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCcgoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root, the result is unattached and the caller must add its root view to a
        // parent.
        return ViewDataBinding.<LayoutCcgoNewBinding>inflateInternal(inflater, R.layout.layout_ccgo_new, null, false, component);
    }

    @NonNull
    public static LayoutCcgoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCcgoNewBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds a view already inflated from R.layout.layout_ccgo_new and casts the result to
        // this type.
        return (LayoutCcgoNewBinding)bind(component, view, R.layout.layout_ccgo_new);
    }
}
