/*
 * Declares the view references and the ForgotPasswordViewModel variable of the reset-password
 * layout, along with the static entry points that create a binding for it. Every inflate overload
 * ends in inflateInternal with R.layout.reset_password_fragment, and both bind overloads cast the
 * result of bind for the same layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it. A subclass implements
 * setViewmodel and fills the view fields through the protected constructor.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel;
import com.dalsarel.views.ButtonCCI;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ResetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final ImageView datePicker;

  @NonNull
  public final TextView editTextDate;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final RadioButton radioDob;

  @NonNull
  public final RadioGroup radioGroupIdentification;

  @NonNull
  public final RadioButton radioHomePhone;

  @NonNull
  public final RadioButton radioSsn;

  @NonNull
  public final ButtonCCI resetPasswordButton;

  @NonNull
  public final EditText temporaryPassword;

  @NonNull
  public final LinearLayout verifyDateField;

  @NonNull
  public final LinearLayout verifyStringField;

  @NonNull
  public final EditText verifyStringInput;

  @NonNull
  public final TextView verifyStringTitle;

  /**
   * Read by getViewmodel and written by the subclass's setViewmodel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observer slots the subclass will register. The
   * fourteen views arrive already located and are stored as given.
   */
  protected ResetPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPassword, ImageView datePicker, TextView editTextDate,
      TextInputEditText newPassword, RadioButton radioDob, RadioGroup radioGroupIdentification,
      RadioButton radioHomePhone, RadioButton radioSsn, ButtonCCI resetPasswordButton,
      EditText temporaryPassword, LinearLayout verifyDateField, LinearLayout verifyStringField,
      EditText verifyStringInput, TextView verifyStringTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.datePicker = datePicker;
    this.editTextDate = editTextDate;
    this.newPassword = newPassword;
    this.radioDob = radioDob;
    this.radioGroupIdentification = radioGroupIdentification;
    this.radioHomePhone = radioHomePhone;
    this.radioSsn = radioSsn;
    this.resetPasswordButton = resetPasswordButton;
    this.temporaryPassword = temporaryPassword;
    this.verifyDateField = verifyDateField;
    this.verifyStringField = verifyStringField;
    this.verifyStringInput = verifyStringInput;
    this.verifyStringTitle = verifyStringTitle;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind so that the
   * layout reflects the model.
   */
  public abstract void setViewmodel(@Nullable ForgotPasswordViewModel viewmodel);

  @Nullable
  public ForgotPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one; attachToRoot decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.reset_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.reset_password_fragment, null, false, component);
  }

  public static ResetPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a reset_password_fragment layout; bind looks up
    // the binding for that layout id.
    return (ResetPasswordFragmentBinding)bind(component, view, R.layout.reset_password_fragment);
  }
}
