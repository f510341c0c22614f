/*
 * Exposes the views of the ccgo_layout layout and holds an ExtrasViewModel variable for a subclass
 * to set. Two of the fields are bindings of included layouts, not plain views. The static inflate
 * and bind factories fill in the default component and pass R.layout.ccgo_layout to the base
 * ViewDataBinding helpers.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.extras.ExtrasViewModel;

public abstract class CcgoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView ccgoCard;

  @NonNull
  public final TextView ccgoHeader;

  /**
   * This is a child binding for an included layout; its view is reached through getRoot().
   */
  @NonNull
  public final LayoutCcgoExistingBinding layoutCcgoExisting;

  @NonNull
  public final LayoutCcgoNewBinding layoutCcgoNew;

  /**
   * Holds the bound view model; the subclass writes it and the getter returns it, null until set.
   */
  @Bindable
  protected ExtrasViewModel mExtrasViewModel;

  protected CcgoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView ccgoCard, TextView ccgoHeader, LayoutCcgoExistingBinding layoutCcgoExisting,
      LayoutCcgoNewBinding layoutCcgoNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccgoCard = ccgoCard;
    this.ccgoHeader = ccgoHeader;
    this.layoutCcgoExisting = layoutCcgoExisting;
    this.layoutCcgoNew = layoutCcgoNew;
  }

  public abstract void setExtrasViewModel(@Nullable ExtrasViewModel extrasViewModel);

  @Nullable
  public ExtrasViewModel getExtrasViewModel() {
    return mExtrasViewModel;
  }

  @NonNull
  public static CcgoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CcgoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached to the given parent only when attachToRoot is true.
    return ViewDataBinding.<CcgoLayoutBinding>inflateInternal(inflater, R.layout.ccgo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CcgoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CcgoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached for the caller to add.
    return ViewDataBinding.<CcgoLayoutBinding>inflateInternal(inflater, R.layout.ccgo_layout, null, false, component);
  }

  public static CcgoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CcgoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the ccgo_layout resource.
    return (CcgoLayoutBinding)bind(component, view, R.layout.ccgo_layout);
  }
}
