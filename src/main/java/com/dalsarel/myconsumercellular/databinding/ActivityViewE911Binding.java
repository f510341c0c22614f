/*
 * Holds typed references to the five views of the activity_view_e911 layout and gives the inflate
 * and bind entry points for it. No variables are declared, so the class only maps views. The short
 * overloads forward to the long ones with the default component, and those inflate or bind this
 * layout resource.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.views.BottomNavigationBar;
import com.dalsarel.views.ButtonCCI;

public abstract class ActivityViewE911Binding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView autoPayLearnMore;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final ButtonCCI editAddressBtn;

  @NonNull
  public final TextView lblE911Address;

  /**
   * Views arrive in the order the implementing subclass passes them, and each is stored once into
   * a final field.
   */
  protected ActivityViewE911Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, ImageView autoPayLearnMore, BottomNavigationBar bottomNavigation,
      ButtonCCI editAddressBtn, TextView lblE911Address) {
    // _localFieldCount goes to the base class unchanged; it sizes the base class's tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.autoPayLearnMore = autoPayLearnMore;
    this.bottomNavigation = bottomNavigation;
    this.editAddressBtn = editAddressBtn;
    this.lblE911Address = lblE911Address;
  }

  @NonNull
  public static ActivityViewE911Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewE911Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityViewE911Binding>inflateInternal(inflater, R.layout.activity_view_e911, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewE911Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewE911Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityViewE911Binding>inflateInternal(inflater, R.layout.activity_view_e911, null, false, component);
  }

  public static ActivityViewE911Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewE911Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (ActivityViewE911Binding)bind(component, view, R.layout.activity_view_e911);
  }
}
