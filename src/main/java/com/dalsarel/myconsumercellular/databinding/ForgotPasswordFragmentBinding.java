/*
 * Declares the typed view holder for the forgot-password form: a ButtonCCI, a phone number field,
 * and a radio group with email and text-message choices. It also provides static factories that
 * inflate or bind the layout. It has no bindable variables and no setters, so callers read input
 * and attach listeners through these fields directly. Every factory ends in one of two library
 * calls on one layout id.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.views.ButtonCCI;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ButtonCCI forgotPasswordButton;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final RadioGroup radioGroupIdentification;

  @NonNull
  public final RadioButton radioVerifyViaEmail;

  @NonNull
  public final RadioButton radioVerifyViaTxtmsg;

  /**
   * Stores the views a subclass hands over after mapping the hierarchy; _localFieldCount comes
   * from that subclass.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonCCI forgotPasswordButton, EditText phoneNumber,
      RadioGroup radioGroupIdentification, RadioButton radioVerifyViaEmail,
      RadioButton radioVerifyViaTxtmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordButton = forgotPasswordButton;
    this.phoneNumber = phoneNumber;
    this.radioGroupIdentification = radioGroupIdentification;
    this.radioVerifyViaEmail = radioVerifyViaEmail;
    this.radioVerifyViaTxtmsg = radioVerifyViaTxtmsg;
  }

  /**
   * Adds the inflated root to root only when attachToRoot is true; otherwise root just supplies
   * layout parameters.
   */
  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
