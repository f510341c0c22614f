/*
 * Exposes the views of the logged-out roadside layout, plus the ExtrasViewModel variable the
 * layout binds to. Those views include an expandable group, its toggle text, a cost title and a
 * sign-up button. Static methods inflate the layout or wrap an existing view of it, each ending in
 * the library's inflateInternal or bind with this layout resource. The concrete subclass turns the
 * view model into view state.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.extras.ExtrasViewModel;

public abstract class LayoutRoadsideLoggedOutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the group whose visibility the binding switches when the view model's expanded flag
   * changes.
   */
  @NonNull
  public final LinearLayout rrsaExpandableView;

  @NonNull
  public final Button rrsaSignupLoggedOut;

  @NonNull
  public final TextView rsaCostTitle;

  /**
   * A text label that shows the expand or collapse caption and passes clicks on to the view model.
   */
  @NonNull
  public final TextView toggleRrsa;

  /**
   * Holds the last value given to setExtrasViewModel; it may be null, in which case the bound
   * views show null text and a collapsed group.
   */
  @Bindable
  protected ExtrasViewModel mExtrasViewModel;

  protected LayoutRoadsideLoggedOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, LinearLayout rrsaExpandableView,
      Button rrsaSignupLoggedOut, TextView rsaCostTitle, TextView toggleRrsa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.rrsaExpandableView = rrsaExpandableView;
    this.rrsaSignupLoggedOut = rrsaSignupLoggedOut;
    this.rsaCostTitle = rsaCostTitle;
    this.toggleRrsa = toggleRrsa;
  }

  /**
   * Storing the model marks the binding dirty, and the views change on the next binding pass.
   */
  public abstract void setExtrasViewModel(@Nullable ExtrasViewModel extrasViewModel);

  @Nullable
  public ExtrasViewModel getExtrasViewModel() {
    return mExtrasViewModel;
  }

  @NonNull
  public static LayoutRoadsideLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoadsideLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoadsideLoggedOutBinding>inflateInternal(inflater, R.layout.layout_roadside_logged_out, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoadsideLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoadsideLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so parent-dependent layout parameters are
    // not applied here.
    return ViewDataBinding.<LayoutRoadsideLoggedOutBinding>inflateInternal(inflater, R.layout.layout_roadside_logged_out, null, false, component);
  }

  public static LayoutRoadsideLoggedOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoadsideLoggedOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated instance of this layout; the cast narrows the library
    // result to this type.
    return (LayoutRoadsideLoggedOutBinding)bind(component, view, R.layout.layout_roadside_logged_out);
  }
}
