/*
 * Binding for the chat_log_item_empty layout, which exposes no views and no variables. It only
 * offers inflate and bind factories, all of which pass that layout id to ViewDataBinding, with the
 * default component when none is given.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public abstract class ChatLogItemEmptyBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, since nothing is observed.
   */
  protected ChatLogItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatLogItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatLogItemEmptyBinding>inflateInternal(inflater, R.layout.chat_log_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLogItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatLogItemEmptyBinding>inflateInternal(inflater, R.layout.chat_log_item_empty, null, false, component);
  }

  public static ChatLogItemEmptyBinding bind(@NonNull View view) {
    // This attaches to a view already inflated from chat_log_item_empty.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLogItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatLogItemEmptyBinding)bind(component, view, R.layout.chat_log_item_empty);
  }
}
