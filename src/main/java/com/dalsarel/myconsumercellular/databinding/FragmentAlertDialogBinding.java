/*
 * Declares the five views of the alert-dialog layout as public fields, plus the static factories
 * that produce a binding for that layout. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_alert_dialog, and every bind overload ends in the library's bind with the same
 * id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views that a subclass has already located.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public abstract class FragmentAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertDialogRoot;

  @NonNull
  public final TextView callDialogText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Views follow _localFieldCount in alphabetical order of field name. A subclass must pass them
   * in that order: two Buttons and two TextViews share types, so a swap would still compile.
   */
  protected FragmentAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertDialogRoot, TextView callDialogText, Button negativeButton,
      Button positiveButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDialogRoot = alertDialogRoot;
    this.callDialogText = callDialogText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, even when attachToRoot is true. With a non-null root
    // and false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Example: inflate(inflater) reaches here with the default component and inflates with no
    // parent and attachToRoot false, so the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentAlertDialogBinding>inflateInternal(inflater, R.layout.fragment_alert_dialog, null, false, component);
  }

  public static FragmentAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_alert_dialog.
    return (FragmentAlertDialogBinding)bind(component, view, R.layout.fragment_alert_dialog);
  }
}
