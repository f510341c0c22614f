/*
 * Abstract binding for a visitor's chat log row. It holds the visitorMessage TextView and a
 * bindable ChatItem named message, whose setter ChatLogItemVisitorBindingImpl supplies. Its static
 * factories inflate or bind R.layout.chat_log_item_visitor and fall back to DataBindingUtil's
 * default component when none is given.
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
import com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem;

public abstract class ChatLogItemVisitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView visitorMessage;

  @Bindable
  protected ChatItem mMessage;

  protected ChatLogItemVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView visitorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorMessage = visitorMessage;
  }

  /**
   * The implementation also observes the item, so a whole-object change refreshes the text.
   */
  public abstract void setMessage(@Nullable ChatItem message);

  @Nullable
  public ChatItem getMessage() {
    return mMessage;
  }

  @NonNull
  public static ChatLogItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false takes only root's layout params.
    return ViewDataBinding.<ChatLogItemVisitorBinding>inflateInternal(inflater, R.layout.chat_log_item_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLogItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must attach the row's root itself.
    return ViewDataBinding.<ChatLogItemVisitorBinding>inflateInternal(inflater, R.layout.chat_log_item_visitor, null, false, component);
  }

  public static ChatLogItemVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLogItemVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from chat_log_item_visitor.
    return (ChatLogItemVisitorBinding)bind(component, view, R.layout.chat_log_item_visitor);
  }
}
