/*
 * Typed view holder for the billing card layout, which the home screen includes; it stores eight
 * views and a bindable billing object. The home binding hands its billing value to setBilling
 * during its own pass and then runs this card's pending bindings. getBilling returns what the
 * implementation last stored. The static inflate and bind overloads work like those of the other
 * layout holders: the short ones forward the default component to the long ones.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.home.adapter.BillingData;
import com.dalsarel.views.ButtonCCI;

public abstract class BillingAndPaymentsCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCCI buttonMakePayment;

  @NonNull
  public final TextView textViewAmountDue;

  @NonNull
  public final TextView textViewAmountDueHeader;

  @NonNull
  public final TextView textViewBillingPaymentsHeader;

  @NonNull
  public final TextView textViewDueDate;

  @NonNull
  public final TextView textViewDueDateHeader;

  @NonNull
  public final View viewHorizontalDivider;

  @NonNull
  public final View viewVerticalDivider;

  @Bindable
  protected BillingData mBilling;

  /**
   * The view arguments must come in this order from the implementing subclass; each is stored once
   * into its final field.
   */
  protected BillingAndPaymentsCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCCI buttonMakePayment, TextView textViewAmountDue,
      TextView textViewAmountDueHeader, TextView textViewBillingPaymentsHeader,
      TextView textViewDueDate, TextView textViewDueDateHeader, View viewHorizontalDivider,
      View viewVerticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMakePayment = buttonMakePayment;
    this.textViewAmountDue = textViewAmountDue;
    this.textViewAmountDueHeader = textViewAmountDueHeader;
    this.textViewBillingPaymentsHeader = textViewBillingPaymentsHeader;
    this.textViewDueDate = textViewDueDate;
    this.textViewDueDateHeader = textViewDueDateHeader;
    this.viewHorizontalDivider = viewHorizontalDivider;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  /**
   * The home binding calls this with a billing object that may be null whenever its own billing
   * changes or it is fully invalidated.
   */
  public abstract void setBilling(@Nullable BillingData billing);

  @Nullable
  public BillingData getBilling() {
    // Null until setBilling has stored a value.
    return mBilling;
  }

  @NonNull
  public static BillingAndPaymentsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingAndPaymentsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<BillingAndPaymentsCardViewBinding>inflateInternal(inflater, R.layout.billing_and_payments_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static BillingAndPaymentsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingAndPaymentsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false inflate the card detached from any parent.
    return ViewDataBinding.<BillingAndPaymentsCardViewBinding>inflateInternal(inflater, R.layout.billing_and_payments_card_view, null, false, component);
  }

  public static BillingAndPaymentsCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingAndPaymentsCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the card layout; the cast assumes that layout.
    return (BillingAndPaymentsCardViewBinding)bind(component, view, R.layout.billing_and_payments_card_view);
  }
}
