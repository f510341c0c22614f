/*
 * Exposes the views of the logged-in roadside layout, together with the ExtrasViewModel variable
 * that the layout reads from. Those views are a member id label, a name label, a more-info text
 * and a sign-up button. Callers inflate or bind through the static methods, then hand the view
 * model to setExtrasViewModel, and the concrete subclass decides how that value reaches the views.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.extras.ExtrasViewModel;

public abstract class LayoutRoadsideLoggedInBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreinfoRrsa;

  @NonNull
  public final TextView roadsideMemberId;

  @NonNull
  public final Button rrsaSignup;

  @NonNull
  public final TextView rsaName;

  /**
   * Holds the last view model passed to the setter; it is null until one is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected ExtrasViewModel mExtrasViewModel;

  protected LayoutRoadsideLoggedInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView moreinfoRrsa, TextView roadsideMemberId, Button rrsaSignup,
      TextView rsaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreinfoRrsa = moreinfoRrsa;
    this.roadsideMemberId = roadsideMemberId;
    this.rrsaSignup = rrsaSignup;
    this.rsaName = rsaName;
  }

  /**
   * The shown implementation stores the model and schedules a rebind, so the labels change on the
   * next binding pass rather than at once.
   */
  public abstract void setExtrasViewModel(@Nullable ExtrasViewModel extrasViewModel);

  @Nullable
  public ExtrasViewModel getExtrasViewModel() {
    return mExtrasViewModel;
  }

  @NonNull
  public static LayoutRoadsideLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoadsideLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoadsideLoggedInBinding>inflateInternal(inflater, R.layout.layout_roadside_logged_in, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoadsideLoggedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoadsideLoggedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so layout parameters that depend on a parent
    // are not applied until the caller adds the view somewhere.
    return ViewDataBinding.<LayoutRoadsideLoggedInBinding>inflateInternal(inflater, R.layout.layout_roadside_logged_in, null, false, component);
  }

  public static LayoutRoadsideLoggedInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoadsideLoggedInBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated instance of this layout; the cast narrows the library
    // result to this type.
    return (LayoutRoadsideLoggedInBinding)bind(component, view, R.layout.layout_roadside_logged_in);
  }
}
