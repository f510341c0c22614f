/*
 * Declares the eight views of the speed-test layout: a SpeedProgressBar, a ProgressBar, two
 * LinearLayouts, three TextViews and a ButtonCCI. Also provides the static factories that create a
 * binding for R.layout.fragment_speed_test. The inflate overloads end in inflateInternal and the
 * bind overloads end in the library's bind, filling in DataBindingUtil.getDefaultComponent() where
 * the caller passes no component. The constructor only stores the views a subclass supplies.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.util.SpeedProgressBar;
import com.dalsarel.views.ButtonCCI;

public abstract class FragmentSpeedTestBinding extends ViewDataBinding {
  @NonNull
  public final SpeedProgressBar speedTestBar;

  @NonNull
  public final TextView speedTestBarDesc;

  @NonNull
  public final LinearLayout speedTestBarLayout;

  @NonNull
  public final TextView speedTestDesc;

  @NonNull
  public final ProgressBar speedTestLoadingBar;

  @NonNull
  public final TextView speedTestResults;

  @NonNull
  public final LinearLayout speedTestResultsLayout;

  @NonNull
  public final ButtonCCI testAgain;

  /**
   * Views follow alphabetical field order. The three TextViews and the two LinearLayouts share
   * types, so a misordered subclass call would compile yet bind, for example, speedTestDesc to the
   * results text.
   */
  protected FragmentSpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedProgressBar speedTestBar, TextView speedTestBarDesc, LinearLayout speedTestBarLayout,
      TextView speedTestDesc, ProgressBar speedTestLoadingBar, TextView speedTestResults,
      LinearLayout speedTestResultsLayout, ButtonCCI testAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedTestBar = speedTestBar;
    this.speedTestBarDesc = speedTestBarDesc;
    this.speedTestBarLayout = speedTestBarLayout;
    this.speedTestDesc = speedTestDesc;
    this.speedTestLoadingBar = speedTestLoadingBar;
    this.speedTestResults = speedTestResults;
    this.speedTestResultsLayout = speedTestResultsLayout;
    this.testAgain = testAgain;
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) becomes inflateInternal(inflater,
    // fragment_speed_test, parent, true, default component), which adds the inflated view to a
    // non-null parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedTestBinding>inflateInternal(inflater, R.layout.fragment_speed_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root is returned unattached and without parent-supplied layout
    // parameters.
    return ViewDataBinding.<FragmentSpeedTestBinding>inflateInternal(inflater, R.layout.fragment_speed_test, null, false, component);
  }

  public static FragmentSpeedTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was laid out from fragment_speed_test.
    return (FragmentSpeedTestBinding)bind(component, view, R.layout.fragment_speed_test);
  }
}
