/*
 * Holds the three views of the feature-items layout, a ButtonCCI, a RecyclerView and a
 * ProgressBar. Also provides the static factories that create a binding for
 * R.layout.fragment_feature_items. inflate overloads end in inflateInternal and bind overloads end
 * in the library's bind; the short forms supply DataBindingUtil.getDefaultComponent(). The
 * constructor stores views a subclass has found.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.views.ButtonCCI;

public abstract class FragmentFeatureItemsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCCI editE911Button;

  @NonNull
  public final RecyclerView featureRv;

  @NonNull
  public final ProgressBar featuresProgressBar;

  /**
   * Each view has a distinct type here, so a misordered argument fails to compile rather than
   * silently swapping views.
   */
  protected FragmentFeatureItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonCCI editE911Button, RecyclerView featureRv, ProgressBar featuresProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editE911Button = editE911Button;
    this.featureRv = featureRv;
    this.featuresProgressBar = featuresProgressBar;
  }

  @NonNull
  public static FragmentFeatureItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, container, false) passes container on so that it provides layout
    // parameters, while false leaves attaching the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeatureItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeatureItemsBinding>inflateInternal(inflater, R.layout.fragment_feature_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeatureItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeatureItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<FragmentFeatureItemsBinding>inflateInternal(inflater, R.layout.fragment_feature_items, null, false, component);
  }

  public static FragmentFeatureItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeatureItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_feature_items.
    return (FragmentFeatureItemsBinding)bind(component, view, R.layout.fragment_feature_items);
  }
}
