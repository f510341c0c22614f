/*
 * Declares the two buttons of the end-chat dialog layout as fields, plus the static factories that
 * inflate or bind R.layout.fragment_endchat_dialog. Overloads without a component argument
 * delegate to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those deprecated
 * overloads call inflateInternal or the library's bind.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public abstract class FragmentEndchatDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Both views are Button, so negativeButton and positiveButton must be passed in this order; the
   * compiler cannot catch a swap.
   */
  protected FragmentEndchatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button negativeButton, Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static FragmentEndchatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndchatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot matters only with a non-null root; with a null root the view is returned
    // without being attached.
    return ViewDataBinding.<FragmentEndchatDialogBinding>inflateInternal(inflater, R.layout.fragment_endchat_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndchatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndchatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument form called with a null root and false.
    return ViewDataBinding.<FragmentEndchatDialogBinding>inflateInternal(inflater, R.layout.fragment_endchat_dialog, null, false, component);
  }

  public static FragmentEndchatDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndchatDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view's layout is fragment_endchat_dialog.
    return (FragmentEndchatDialogBinding)bind(component, view, R.layout.fragment_endchat_dialog);
  }
}
