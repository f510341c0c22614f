/*
 * Abstract data-binding class for the activity_change_plan layout, with one public final field per
 * view that has an id, set once in the constructor. The static inflate and bind factories all end
 * in ViewDataBinding, which creates ActivityChangePlanBindingImpl and hands the views back through
 * this constructor. The layout binds no variables, so the class only gives typed access to its
 * views.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.views.NestedGridView;

public abstract class ActivityChangePlanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelPayment;

  @NonNull
  public final NestedGridView changeConnectPlanGV;

  @NonNull
  public final NestedGridView changeTalkPlanGV;

  @NonNull
  public final TextView currentDataPlanName;

  @NonNull
  public final TextView currentTalkPlanName;

  @NonNull
  public final TextView currentTalkPlanNameOld;

  @NonNull
  public final LinearLayout floatingNavBar;

  @NonNull
  public final TextView msgDataAutopayfee;

  @NonNull
  public final TextView msgDataUnavailable;

  @NonNull
  public final LinearLayout progressbarChangePlan;

  @NonNull
  public final ScrollView scrollViewParent;

  @NonNull
  public final TextView textViewMonthlyCharges;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. View arguments arrive ordered by field name, not by their place in the layout.
   */
  protected ActivityChangePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelPayment, NestedGridView changeConnectPlanGV, NestedGridView changeTalkPlanGV,
      TextView currentDataPlanName, TextView currentTalkPlanName, TextView currentTalkPlanNameOld,
      LinearLayout floatingNavBar, TextView msgDataAutopayfee, TextView msgDataUnavailable,
      LinearLayout progressbarChangePlan, ScrollView scrollViewParent,
      TextView textViewMonthlyCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelPayment = btnCancelPayment;
    this.changeConnectPlanGV = changeConnectPlanGV;
    this.changeTalkPlanGV = changeTalkPlanGV;
    this.currentDataPlanName = currentDataPlanName;
    this.currentTalkPlanName = currentTalkPlanName;
    this.currentTalkPlanNameOld = currentTalkPlanNameOld;
    this.floatingNavBar = floatingNavBar;
    this.msgDataAutopayfee = msgDataAutopayfee;
    this.msgDataUnavailable = msgDataUnavailable;
    this.progressbarChangePlan = progressbarChangePlan;
    this.scrollViewParent = scrollViewParent;
    this.textViewMonthlyCharges = textViewMonthlyCharges;
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so the deprecated overload below does
    // the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the typed binding. With root null, the layout's own layout_ attributes have no
    // parent to apply to.
    return ViewDataBinding.<ActivityChangePlanBinding>inflateInternal(inflater, R.layout.activity_change_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back unattached and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePlanBinding>inflateInternal(inflater, R.layout.activity_change_plan, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_change_plan instead of inflating a new one.
   */
  public static ActivityChangePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, so that the mapper creates an
    // ActivityChangePlanBinding for it.
    return (ActivityChangePlanBinding)bind(component, view, R.layout.activity_change_plan);
  }
}
