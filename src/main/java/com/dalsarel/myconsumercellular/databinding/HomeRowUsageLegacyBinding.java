/*
 * Declares the typed view fields of the home_row_usage_legacy layout, its two bound variables (a
 * UsageData line and a UsageAction action), and the static methods that create it. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The setters are
 * abstract; HomeRowUsageLegacyBindingImpl stores the values, marks them dirty and refreshes the
 * views, while the getters here only return the stored fields.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.home.adapter.UsageAction;
import com.dalsarel.myconsumercellular.home.adapter.UsageData;

public abstract class HomeRowUsageLegacyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonChangePlan;

  @NonNull
  public final ImageView imageViewDataCheckImage;

  @NonNull
  public final ImageView imageViewTalkPlanCheckImage;

  @NonNull
  public final ConstraintLayout minuteLayout;

  @NonNull
  public final ProgressBar progressBarCycle;

  @NonNull
  public final ProgressBar progressBarData;

  @NonNull
  public final ProgressBar progressBarMinutes;

  @NonNull
  public final TextView textViewConnectPlanHeader;

  @NonNull
  public final TextView textViewConnectPlansText;

  @NonNull
  public final TextView textViewCycleEndData;

  @NonNull
  public final TextView textViewCycleEndsText;

  @NonNull
  public final TextView textViewDataHeader;

  @NonNull
  public final TextView textViewDataUsageValue;

  @NonNull
  public final TextView textViewMaxDataAllowed;

  @NonNull
  public final TextView textViewMinutesHeader;

  @NonNull
  public final TextView textViewMinutesUsage;

  @NonNull
  public final LinearLayoutCompat textViewPlanDetailsHeading;

  @NonNull
  public final TextView textViewTalkPlanMessage;

  @NonNull
  public final TextView textViewTotalMinutes;

  @NonNull
  public final View viewTalkPlanBottomDivider;

  /**
   * setLine in HomeRowUsageLegacyBindingImpl writes this field and also sets its dirty bit;
   * assigning the field directly skips that, so the views would not refresh.
   */
  @Bindable
  protected UsageData mLine;

  /**
   * Written by setAction in HomeRowUsageLegacyBindingImpl together with its dirty bit; a direct
   * assignment would leave the button's click listener unchanged.
   */
  @Bindable
  protected UsageAction mAction;

  /**
   * The views arrive already found by the caller. _localFieldCount is the number of observable
   * fields the subclass tracks, which HomeRowUsageLegacyBindingImpl passes as 0.
   */
  protected HomeRowUsageLegacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChangePlan, ImageView imageViewDataCheckImage,
      ImageView imageViewTalkPlanCheckImage, ConstraintLayout minuteLayout,
      ProgressBar progressBarCycle, ProgressBar progressBarData, ProgressBar progressBarMinutes,
      TextView textViewConnectPlanHeader, TextView textViewConnectPlansText,
      TextView textViewCycleEndData, TextView textViewCycleEndsText, TextView textViewDataHeader,
      TextView textViewDataUsageValue, TextView textViewMaxDataAllowed,
      TextView textViewMinutesHeader, TextView textViewMinutesUsage,
      LinearLayoutCompat textViewPlanDetailsHeading, TextView textViewTalkPlanMessage,
      TextView textViewTotalMinutes, View viewTalkPlanBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePlan = buttonChangePlan;
    this.imageViewDataCheckImage = imageViewDataCheckImage;
    this.imageViewTalkPlanCheckImage = imageViewTalkPlanCheckImage;
    this.minuteLayout = minuteLayout;
    this.progressBarCycle = progressBarCycle;
    this.progressBarData = progressBarData;
    this.progressBarMinutes = progressBarMinutes;
    this.textViewConnectPlanHeader = textViewConnectPlanHeader;
    this.textViewConnectPlansText = textViewConnectPlansText;
    this.textViewCycleEndData = textViewCycleEndData;
    this.textViewCycleEndsText = textViewCycleEndsText;
    this.textViewDataHeader = textViewDataHeader;
    this.textViewDataUsageValue = textViewDataUsageValue;
    this.textViewMaxDataAllowed = textViewMaxDataAllowed;
    this.textViewMinutesHeader = textViewMinutesHeader;
    this.textViewMinutesUsage = textViewMinutesUsage;
    this.textViewPlanDetailsHeading = textViewPlanDetailsHeading;
    this.textViewTalkPlanMessage = textViewTalkPlanMessage;
    this.textViewTotalMinutes = textViewTotalMinutes;
    this.viewTalkPlanBottomDivider = viewTalkPlanBottomDivider;
  }

  /**
   * Abstract so that storing the line also sets a dirty bit and requests a rebind. Null is
   * accepted; HomeRowUsageLegacyBindingImpl then writes its default values to the views.
   */
  public abstract void setLine(@Nullable UsageData line);

  @Nullable
  public UsageData getLine() {
    return mLine;
  }

  /**
   * The action's handler is wired to the change-plan button by the subclass on the next binding
   * pass.
   */
  public abstract void setAction(@Nullable UsageAction action);

  @Nullable
  public UsageAction getAction() {
    return mAction;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when it is true the inflated row is added to root,
   * and when it is false root only supplies layout parameters.
   */
  @NonNull
  public static HomeRowUsageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so the result is always a binding for home_row_usage_legacy; only the
   * three-argument overload above routes here.
   */
  @NonNull
  @Deprecated
  public static HomeRowUsageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRowUsageLegacyBinding>inflateInternal(inflater, R.layout.home_row_usage_legacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, by way of the two-argument overload below.
   */
  @NonNull
  public static HomeRowUsageLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRowUsageLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRowUsageLegacyBinding>inflateInternal(inflater, R.layout.home_row_usage_legacy, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static HomeRowUsageLegacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRowUsageLegacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds, and the result is cast to
    // this type.
    return (HomeRowUsageLegacyBinding)bind(component, view, R.layout.home_row_usage_legacy);
  }
}
