/*
 * Exposes the pre-chat layout's error text, loading progress bar and start-chat button, plus a
 * PreChatModel variable named prechat that the layout reads. Callers get an instance from inflate
 * or bind, which all resolve to the library's inflateInternal or bind with this layout resource.
 * They then supply the model through setPrechat.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel;
import com.dalsarel.views.ButtonCCI;

public abstract class PreChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar prechatLoading;

  /**
   * Typed as the custom ButtonCCI class, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final ButtonCCI startChat;

  /**
   * Holds the last model handed to setPrechat; it is null until one is set.
   */
  @Bindable
  protected PreChatModel mPrechat;

  protected PreChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMessage, ProgressBar prechatLoading, ButtonCCI startChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.prechatLoading = prechatLoading;
    this.startChat = startChat;
  }

  /**
   * Supplies the model that the layout's expressions read, and getPrechat returns the stored
   * mPrechat.
   */
  public abstract void setPrechat(@Nullable PreChatModel prechat);

  @Nullable
  public PreChatModel getPrechat() {
    return mPrechat;
  }

  @NonNull
  public static PreChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through; the deprecated overload below takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PreChatLayoutBinding>inflateInternal(inflater, R.layout.pre_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PreChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so parent-dependent layout parameters are not
    // applied here.
    return ViewDataBinding.<PreChatLayoutBinding>inflateInternal(inflater, R.layout.pre_chat_layout, null, false, component);
  }

  public static PreChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated pre_chat_layout, and the result is cast to this type.
    return (PreChatLayoutBinding)bind(component, view, R.layout.pre_chat_layout);
  }
}
