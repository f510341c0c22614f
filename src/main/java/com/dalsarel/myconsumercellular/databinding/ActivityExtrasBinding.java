/*
 * Abstract binding for the activity_extras layout: it holds the layout's views and the bindings of
 * its included layouts as final fields, set once in the constructor, plus the ExtrasViewModel
 * variable that a subclass stores when setExtrasViewModel is called. The static inflate and bind
 * methods build an instance for R.layout.activity_extras. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import com.dalsarel.views.BottomNavigationBar;

public abstract class ActivityExtrasBinding extends ViewDataBinding {
  @NonNull
  public final CardView aarpCard;

  @NonNull
  public final LayoutAarpBinding aarpLayout;

  @NonNull
  public final ConstraintLayout aarpView;

  @NonNull
  public final BottomNavigationBar bottomNavigation;

  @NonNull
  public final CardView ccCompassCard;

  @NonNull
  public final TextView ccCompassHeader;

  @NonNull
  public final TextView grandpadAppLaunch;

  @NonNull
  public final CardView grandpadCard;

  @NonNull
  public final TextView grandpadUrlLaunch;

  @NonNull
  public final LayoutCcgoExistingBinding layoutCcgoExisting;

  @NonNull
  public final LayoutCcgoNewBinding layoutCcgoNew;

  @NonNull
  public final CardView roadsideCard;

  @NonNull
  public final LayoutRoadsideLoggedInBinding roadsideViewLoggedIn;

  @NonNull
  public final LayoutRoadsideLoggedOutBinding roadsideViewLoggedOut;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textroadside;

  @Bindable
  protected ExtrasViewModel mExtrasViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * and child-binding arguments are stored as given, in the same order as the field declarations.
   */
  protected ActivityExtrasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aarpCard, LayoutAarpBinding aarpLayout, ConstraintLayout aarpView,
      BottomNavigationBar bottomNavigation, CardView ccCompassCard, TextView ccCompassHeader,
      TextView grandpadAppLaunch, CardView grandpadCard, TextView grandpadUrlLaunch,
      LayoutCcgoExistingBinding layoutCcgoExisting, LayoutCcgoNewBinding layoutCcgoNew,
      CardView roadsideCard, LayoutRoadsideLoggedInBinding roadsideViewLoggedIn,
      LayoutRoadsideLoggedOutBinding roadsideViewLoggedOut, TextView textView, TextView textView6,
      TextView textroadside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aarpCard = aarpCard;
    this.aarpLayout = aarpLayout;
    this.aarpView = aarpView;
    this.bottomNavigation = bottomNavigation;
    this.ccCompassCard = ccCompassCard;
    this.ccCompassHeader = ccCompassHeader;
    this.grandpadAppLaunch = grandpadAppLaunch;
    this.grandpadCard = grandpadCard;
    this.grandpadUrlLaunch = grandpadUrlLaunch;
    this.layoutCcgoExisting = layoutCcgoExisting;
    this.layoutCcgoNew = layoutCcgoNew;
    this.roadsideCard = roadsideCard;
    this.roadsideViewLoggedIn = roadsideViewLoggedIn;
    this.roadsideViewLoggedOut = roadsideViewLoggedOut;
    this.textView = textView;
    this.textView6 = textView6;
    this.textroadside = textroadside;
  }

  /**
   * The subclass stores the value and schedules a rebind, so views update on the next binding pass
   * rather than inside this call.
   */
  public abstract void setExtrasViewModel(@Nullable ExtrasViewModel extrasViewModel);

  @Nullable
  public ExtrasViewModel getExtrasViewModel() {
    return mExtrasViewModel;
  }

  @NonNull
  public static ActivityExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component, so the caller must attach the
    // returned root itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view tree with no parent and no layout
    // parameters taken from a container.
    return ViewDataBinding.<ActivityExtrasBinding>inflateInternal(inflater, R.layout.activity_extras, null, false, component);
  }

  @NonNull
  public static ActivityExtrasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtrasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflater uses it to build layout parameters for the inflated root
    // view, and attachToRoot decides whether the tree is also added to it.
    return ViewDataBinding.<ActivityExtrasBinding>inflateInternal(inflater, R.layout.activity_extras, root, attachToRoot, component);
  }

  public static ActivityExtrasBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtrasBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for layout activity_extras is cast to this type, so the
    // view passed in is expected to be the root of that layout.
    return (ActivityExtrasBinding)bind(component, view, R.layout.activity_extras);
  }
}
