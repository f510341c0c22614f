/*
 * Declares the typed view holder for the payment layout: the constructor receives each view found
 * in the inflated layout and stores it in a public final field, and a bindable view model field is
 * kept for a subclass to set. setViewModel is abstract, so every instance is a subclass that
 * implements it. The static inflate and bind methods are the entry points. The short overloads
 * pass the default component from DataBindingUtil to the longer ones, which inflate or bind the
 * payment layout resource and cast the result to this type.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.payment.PaymentViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * ViewDataBinding supplies the root view, dirty tracking and rebind scheduling; this type adds
 * view references and the view model slot.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at a view of the one
   * inflated layout for the binding's whole life.
   */
  @NonNull
  public final TextView amountToPayText;

  @NonNull
  public final ImageView autoPayLearnMore;

  @NonNull
  public final TextView autopayHelp;

  @NonNull
  public final TextView balanceDueDate;

  @NonNull
  public final RadioButton balanceDueRadioButton;

  @NonNull
  public final TextView balanceDueTextView;

  @NonNull
  public final CheckBox billingAddressSaveCard;

  @NonNull
  public final CheckBox billingAddressUpdateCb;

  @NonNull
  public final Button btnCancelPayment;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView cardInforamtionLabel;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ConstraintLayout cardSelection;

  @NonNull
  public final LinearLayout cardSelectionContainer;

  @NonNull
  public final CheckBox checkboxAutopay;

  @NonNull
  public final CheckBox checkboxEbilling;

  @NonNull
  public final EditText cvvEditText;

  @NonNull
  public final TextInputEditText differentAmountEt;

  @NonNull
  public final RadioButton differentAmountRadioButton;

  @NonNull
  public final LinearLayout echeckView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ConstraintLayout emailSignUpContainer;

  @NonNull
  public final TextView emailtv;

  @NonNull
  public final EditText expiryDateMonth;

  @NonNull
  public final EditText expiryDateYear;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final AppCompatEditText inCardNumber;

  @NonNull
  public final ConstraintLayout paymentAmountLayout;

  @NonNull
  public final TextView paymentHelp;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView routingNumberHelp;

  @NonNull
  public final Spinner spinnerSelectCard;

  @NonNull
  public final LinearLayout spinnerSelectCardLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtAmountToPay;

  @NonNull
  public final TextView txtCcv;

  @NonNull
  public final TextView txtExpDate;

  @NonNull
  public final TextView txtPayWithCard;

  @NonNull
  public final TextView txtTotalBalance;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View view;

  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * The argument order must match the order the implementing subclass passes views in;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountToPayText, ImageView autoPayLearnMore, TextView autopayHelp,
      TextView balanceDueDate, RadioButton balanceDueRadioButton, TextView balanceDueTextView,
      CheckBox billingAddressSaveCard, CheckBox billingAddressUpdateCb, Button btnCancelPayment,
      ImageButton btnScan, Button btnSubmit, TextView cardInforamtionLabel, TextView cardLabel,
      ConstraintLayout cardSelection, LinearLayout cardSelectionContainer, CheckBox checkboxAutopay,
      CheckBox checkboxEbilling, EditText cvvEditText, TextInputEditText differentAmountEt,
      RadioButton differentAmountRadioButton, LinearLayout echeckView, EditText emailInput,
      ConstraintLayout emailSignUpContainer, TextView emailtv, EditText expiryDateMonth,
      EditText expiryDateYear, TextView firstNameText, AppCompatEditText inCardNumber,
      ConstraintLayout paymentAmountLayout, TextView paymentHelp, RadioGroup radioGroup,
      ImageView routingNumberHelp, Spinner spinnerSelectCard, LinearLayout spinnerSelectCardLayout,
      TextView textView2, TextView txtAmountToPay, TextView txtCcv, TextView txtExpDate,
      TextView txtPayWithCard, TextView txtTotalBalance, View view) {
    // The base constructor runs first and records the component, root and field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountToPayText = amountToPayText;
    this.autoPayLearnMore = autoPayLearnMore;
    this.autopayHelp = autopayHelp;
    this.balanceDueDate = balanceDueDate;
    this.balanceDueRadioButton = balanceDueRadioButton;
    this.balanceDueTextView = balanceDueTextView;
    this.billingAddressSaveCard = billingAddressSaveCard;
    this.billingAddressUpdateCb = billingAddressUpdateCb;
    this.btnCancelPayment = btnCancelPayment;
    this.btnScan = btnScan;
    this.btnSubmit = btnSubmit;
    this.cardInforamtionLabel = cardInforamtionLabel;
    this.cardLabel = cardLabel;
    this.cardSelection = cardSelection;
    this.cardSelectionContainer = cardSelectionContainer;
    this.checkboxAutopay = checkboxAutopay;
    this.checkboxEbilling = checkboxEbilling;
    this.cvvEditText = cvvEditText;
    this.differentAmountEt = differentAmountEt;
    this.differentAmountRadioButton = differentAmountRadioButton;
    this.echeckView = echeckView;
    this.emailInput = emailInput;
    this.emailSignUpContainer = emailSignUpContainer;
    this.emailtv = emailtv;
    this.expiryDateMonth = expiryDateMonth;
    this.expiryDateYear = expiryDateYear;
    this.firstNameText = firstNameText;
    this.inCardNumber = inCardNumber;
    this.paymentAmountLayout = paymentAmountLayout;
    this.paymentHelp = paymentHelp;
    this.radioGroup = radioGroup;
    this.routingNumberHelp = routingNumberHelp;
    this.spinnerSelectCard = spinnerSelectCard;
    this.spinnerSelectCardLayout = spinnerSelectCardLayout;
    this.textView2 = textView2;
    this.txtAmountToPay = txtAmountToPay;
    this.txtCcv = txtCcv;
    this.txtExpDate = txtExpDate;
    this.txtPayWithCard = txtPayWithCard;
    this.txtTotalBalance = txtTotalBalance;
    this.view = view;
  }

  /**
   * Implemented by the subclass; getViewModel returns whatever it last stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    // Null until a view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object; the undeprecated ones delegate to
   * them.
   */
  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from the payment layout instead of inflating a new
   * one.
   */
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to build; the cast assumes the view came
    // from the payment layout.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
