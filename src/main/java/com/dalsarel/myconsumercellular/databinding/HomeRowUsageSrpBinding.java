/*
 * Exposes the views of the home_row_usage_srp layout as final fields and holds two bindable
 * variables, a UsageData line and a UsageAction action, which a concrete subclass pushes into
 * those views. Callers get an instance from the static inflate or bind methods, which pass
 * R.layout.home_row_usage_srp to ViewDataBinding. Callers then call setLine and setAction, whose
 * implementations store the values in mLine and mAction and schedule a rebind. The getters only
 * return what the setters last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.home.adapter.UsageAction;
import com.dalsarel.myconsumercellular.home.adapter.UsageData;

/**
 * The class is abstract so the setters can come from the subclass that owns the dirty-flag and
 * rebinding logic. The view fields are fixed at construction and never reassigned.
 */
public abstract class HomeRowUsageSrpBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonChangePlan;

  @NonNull
  public final ImageView imageViewDataCheckImage;

  @NonNull
  public final ProgressBar progressBarCycle;

  @NonNull
  public final ProgressBar progressBarData;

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
  public final LinearLayoutCompat textViewPlanDetailsHeading;

  @NonNull
  public final View viewTalkPlanBottomDivider;

  /**
   * Backing field returned by getLine and read by the subclass when it copies values into views.
   * It stays null until setLine is called.
   */
  @Bindable
  protected UsageData mLine;

  @Bindable
  protected UsageAction mAction;

  /**
   * Receives views already located in the inflated hierarchy and stores each in its field.
   * _localFieldCount is passed straight to the base class.
   */
  protected HomeRowUsageSrpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChangePlan, ImageView imageViewDataCheckImage, ProgressBar progressBarCycle,
      ProgressBar progressBarData, TextView textViewConnectPlanHeader,
      TextView textViewConnectPlansText, TextView textViewCycleEndData,
      TextView textViewCycleEndsText, TextView textViewDataHeader, TextView textViewDataUsageValue,
      TextView textViewMaxDataAllowed, LinearLayoutCompat textViewPlanDetailsHeading,
      View viewTalkPlanBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChangePlan = buttonChangePlan;
    this.imageViewDataCheckImage = imageViewDataCheckImage;
    this.progressBarCycle = progressBarCycle;
    this.progressBarData = progressBarData;
    this.textViewConnectPlanHeader = textViewConnectPlanHeader;
    this.textViewConnectPlansText = textViewConnectPlansText;
    this.textViewCycleEndData = textViewCycleEndData;
    this.textViewCycleEndsText = textViewCycleEndsText;
    this.textViewDataHeader = textViewDataHeader;
    this.textViewDataUsageValue = textViewDataUsageValue;
    this.textViewMaxDataAllowed = textViewMaxDataAllowed;
    this.textViewPlanDetailsHeading = textViewPlanDetailsHeading;
    this.viewTalkPlanBottomDivider = viewTalkPlanBottomDivider;
  }

  /**
   * Implementations store the value and mark the row for rebinding. Null is accepted and leaves
   * the bound views at default values.
   */
  public abstract void setLine(@Nullable UsageData line);

  @Nullable
  public UsageData getLine() {
    return mLine;
  }

  public abstract void setAction(@Nullable UsageAction action);

  @Nullable
  public UsageAction getAction() {
    return mAction;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static HomeRowUsageSrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRowUsageSrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRowUsageSrpBinding>inflateInternal(inflater, R.layout.home_row_usage_srp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static HomeRowUsageSrpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeRowUsageSrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeRowUsageSrpBinding>inflateInternal(inflater, R.layout.home_row_usage_srp, null, false, component);
  }

  /**
   * Binds to a view already inflated from home_row_usage_srp. The cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static HomeRowUsageSrpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRowUsageSrpBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRowUsageSrpBinding)bind(component, view, R.layout.home_row_usage_srp);
  }
}
