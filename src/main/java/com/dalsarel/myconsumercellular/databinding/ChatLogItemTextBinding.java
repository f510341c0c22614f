/*
 * Abstract binding for a chat log text row. It holds the notification TextView and a bindable
 * ChatItem, and leaves setChatItem to ChatLogItemTextBindingImpl. Its static factories inflate or
 * bind R.layout.chat_log_item_text, supplying DataBindingUtil's default component when none is
 * passed.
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

public abstract class ChatLogItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationText;

  @Bindable
  protected ChatItem mChatItem;

  protected ChatLogItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationText = notificationText;
  }

  /**
   * The implementation also registers the item, so the item's whole-object change events refresh
   * the text.
   */
  public abstract void setChatItem(@Nullable ChatItem chatItem);

  @Nullable
  public ChatItem getChatItem() {
    return mChatItem;
  }

  @NonNull
  public static ChatLogItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the row.
    return ViewDataBinding.<ChatLogItemTextBinding>inflateInternal(inflater, R.layout.chat_log_item_text, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLogItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no layout params taken from one.
    return ViewDataBinding.<ChatLogItemTextBinding>inflateInternal(inflater, R.layout.chat_log_item_text, null, false, component);
  }

  public static ChatLogItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLogItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from chat_log_item_text; the cast relies on that.
    return (ChatLogItemTextBinding)bind(component, view, R.layout.chat_log_item_text);
  }
}
