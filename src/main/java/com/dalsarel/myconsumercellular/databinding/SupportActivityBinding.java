/*
 * Holds the two views of the support activity layout, a BottomNavigationBar and a FrameLayout
 * content container, and creates bindings for that layout. Every inflate overload reaches
 * inflateInternal with R.layout.support_activity, and bind casts the binding found for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). No binding
 * variables are declared, so this type only exposes views.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.views.BottomNavigationBar;

public abstract class SupportActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final FrameLayout contentSupport;

  /**
   * Stores the already-located views unchanged; _localFieldCount passes straight to the base
   * class.
   */
  protected SupportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigation, FrameLayout contentSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.contentSupport = contentSupport;
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportActivityBinding>inflateInternal(inflater, R.layout.support_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<SupportActivityBinding>inflateInternal(inflater, R.layout.support_activity, null, false, component);
  }

  public static SupportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a support_activity layout.
    return (SupportActivityBinding)bind(component, view, R.layout.support_activity);
  }
}
