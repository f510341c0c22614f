/*
 * Abstract binding for the login layout. It carries views only, with no bindable variable and no
 * setter, so its views are reached only through these fields. The protected constructor takes each
 * view already found by a concrete subclass and stores it as final. All static inflate and bind
 * overloads resolve to R.layout.activity_login and fill in DataBindingUtil's default component
 * when none is passed; the overloads that take a component are deprecated.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat autoLoginSwitch;

  @NonNull
  public final ImageView cciIcon;

  @NonNull
  public final TextView loginForgotPassword;

  @NonNull
  public final TextView loginHelpLink;

  @NonNull
  public final RelativeLayout loginParentLayout;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextView loginScreenErrorMessage;

  /**
   * Each text field and its TextInputLayout wrapper are separate fields, so hint or error text can
   * go on the wrapper while input is read from the edit field.
   */
  @NonNull
  public final TextInputEditText loginScreenPasswordInput;

  @NonNull
  public final TextInputEditText loginScreenPhoneInput;

  @NonNull
  public final Button loginScreenRetryButton;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextView useFingerprintTv;

  /**
   * _localFieldCount is passed to the base class unchanged; with no bindable variable declared
   * here, its value is decided by the subclass.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat autoLoginSwitch, ImageView cciIcon, TextView loginForgotPassword,
      TextView loginHelpLink, RelativeLayout loginParentLayout, ProgressBar loginProgress,
      TextView loginScreenErrorMessage, TextInputEditText loginScreenPasswordInput,
      TextInputEditText loginScreenPhoneInput, Button loginScreenRetryButton,
      TextInputLayout passwordTextInputLayout, TextInputLayout phoneNumberTextInputLayout,
      TextView useFingerprintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoLoginSwitch = autoLoginSwitch;
    this.cciIcon = cciIcon;
    this.loginForgotPassword = loginForgotPassword;
    this.loginHelpLink = loginHelpLink;
    this.loginParentLayout = loginParentLayout;
    this.loginProgress = loginProgress;
    this.loginScreenErrorMessage = loginScreenErrorMessage;
    this.loginScreenPasswordInput = loginScreenPasswordInput;
    this.loginScreenPhoneInput = loginScreenPhoneInput;
    this.loginScreenRetryButton = loginScreenRetryButton;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.useFingerprintTv = useFingerprintTv;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the caller adds the binding's root to a view hierarchy itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast succeeds only for a view from
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
