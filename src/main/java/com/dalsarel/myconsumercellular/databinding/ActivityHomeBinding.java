/*
 * Abstract binding for the home screen layout. It holds the layout's views as final fields and a
 * bindable BillingData, which the concrete subclass applies through setBilling. Every static
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_home. Overloads
 * without a component pass DataBindingUtil's default one, and the overloads that take a component
 * are deprecated.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.home.adapter.BillingData;
import com.dalsarel.views.BottomNavigationBar;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final BillingAndPaymentsCardViewBinding cardLayout;

  @NonNull
  public final RecyclerView linesRecyclerView;

  @NonNull
  public final ScrollView scrollViewContent;

  @Bindable
  protected BillingData mBilling;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigation, BillingAndPaymentsCardViewBinding cardLayout,
      RecyclerView linesRecyclerView, ScrollView scrollViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.cardLayout = cardLayout;
    this.linesRecyclerView = linesRecyclerView;
    this.scrollViewContent = scrollViewContent;
  }

  public abstract void setBilling(@Nullable BillingData billing);

  @Nullable
  public BillingData getBilling() {
    return mBilling;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for its layout params.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_home layout for the cast to hold.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
