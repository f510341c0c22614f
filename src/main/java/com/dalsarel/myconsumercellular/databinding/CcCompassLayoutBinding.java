/*
 * Exposes the views of the cc_compass_layout layout as typed fields and holds an ExtrasViewModel
 * variable that subclasses set. Static factories inflate that layout or attach to an existing
 * view. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the component versions, which call inflateInternal or bind with
 * R.layout.cc_compass_layout.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.extras.ExtrasViewModel;

public abstract class CcCompassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView ccCompassCard;

  @NonNull
  public final TextView ccCompassHeader;

  @NonNull
  public final ConstraintLayout layoutCcCompassSignin;

  @NonNull
  public final ConstraintLayout layoutCcCompassSignup;

  /**
   * Holds the bound view model, written only by the subclass's setExtrasViewModel; the getter
   * below returns it as is, null until set.
   */
  @Bindable
  protected ExtrasViewModel mExtrasViewModel;

  /**
   * The subclass resolves the views before calling in, and _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected CcCompassLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ccCompassCard, TextView ccCompassHeader, ConstraintLayout layoutCcCompassSignin,
      ConstraintLayout layoutCcCompassSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccCompassCard = ccCompassCard;
    this.ccCompassHeader = ccCompassHeader;
    this.layoutCcCompassSignin = layoutCcCompassSignin;
    this.layoutCcCompassSignup = layoutCcCompassSignup;
  }

  public abstract void setExtrasViewModel(@Nullable ExtrasViewModel extrasViewModel);

  @Nullable
  public ExtrasViewModel getExtrasViewModel() {
    return mExtrasViewModel;
  }

  @NonNull
  public static CcCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CcCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CcCompassLayoutBinding>inflateInternal(inflater, R.layout.cc_compass_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CcCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CcCompassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is not attached, and the layout's root layout
    // parameters are not generated from a parent.
    return ViewDataBinding.<CcCompassLayoutBinding>inflateInternal(inflater, R.layout.cc_compass_layout, null, false, component);
  }

  public static CcCompassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcCompassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the cc_compass_layout resource.
    return (CcCompassLayoutBinding)bind(component, view, R.layout.cc_compass_layout);
  }
}
