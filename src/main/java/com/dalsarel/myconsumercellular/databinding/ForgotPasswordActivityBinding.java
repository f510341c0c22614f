/*
 * Declares the typed view holder for the forgot-password screen: a container frame, a progress bar
 * and one bindable view model, with static factories that inflate or bind its layout. Every
 * factory ends in one of two library calls on the same layout id. The concrete subclass supplies
 * setViewmodel and keeps the progress bar's visibility tied to the model.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel;

public abstract class ForgotPasswordActivityBinding extends ViewDataBinding {
  /**
   * Located by id only; no binding expression touches it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Its visibility follows the view model's progress value in the subclass.
   */
  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected ForgotPasswordViewModel mViewmodel;

  /**
   * The subclass passes 1 for _localFieldCount: the one LiveData slot it observes.
   */
  protected ForgotPasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progress = progress;
  }

  public abstract void setViewmodel(@Nullable ForgotPasswordViewModel viewmodel);

  /**
   * Returns the model last given to setViewmodel, or null before any call.
   */
  @Nullable
  public ForgotPasswordViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Adds the inflated root to root only when attachToRoot is true.
   */
  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordActivityBinding>inflateInternal(inflater, R.layout.forgot_password_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller places getRoot() itself.
   */
  @NonNull
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordActivityBinding>inflateInternal(inflater, R.layout.forgot_password_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ForgotPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotPasswordActivityBinding)bind(component, view, R.layout.forgot_password_activity);
  }
}
