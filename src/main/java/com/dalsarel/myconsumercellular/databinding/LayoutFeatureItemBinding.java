/*
 * Gives typed access to the two views of the feature item layout, a name label and a toggle
 * checkbox. The binding is built either by inflating the layout or by wrapping a view already
 * inflated from it. Every entry point ends in the library's inflateInternal or bind with the same
 * layout resource, and the shorter overloads only fill in the default binding component.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public abstract class LayoutFeatureItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView featureItemName;

  @NonNull
  public final CheckBox featureToggle;

  /**
   * The views arrive already resolved by the concrete subclass, and the local field count tells
   * the base class how many observable fields it may track.
   */
  protected LayoutFeatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView featureItemName, CheckBox featureToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureItemName = featureItemName;
    this.featureToggle = featureToggle;
  }

  @NonNull
  public static LayoutFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with a root gives the new view that root's layout parameters, and when
    // attachToRoot is true the view is also added to root.
    return ViewDataBinding.<LayoutFeatureItemBinding>inflateInternal(inflater, R.layout.layout_feature_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so parent-dependent layout parameters are not
    // applied here.
    return ViewDataBinding.<LayoutFeatureItemBinding>inflateInternal(inflater, R.layout.layout_feature_item, null, false, component);
  }

  public static LayoutFeatureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeatureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated instance of this layout; the cast narrows the library
    // result to this type.
    return (LayoutFeatureItemBinding)bind(component, view, R.layout.layout_feature_item);
  }
}
