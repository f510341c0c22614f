/*
 * Binding for a ratings row. It exposes the leave-comment Button and holds a bindable ChatItem
 * message. getMessage returns the stored field directly, while the abstract setMessage lets the
 * subclass register the item, mark it dirty and schedule a rebind. The inflate and bind factories
 * target R.layout.chat_log_item_ratings and use the default component unless one is given.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem;

public abstract class ChatLogItemRatingsBinding extends ViewDataBinding {
  @NonNull
  public final Button leaveCommentButton;

  /**
   * This field is written only by the subclass's setMessage. The binding pass reads its ratings
   * from here.
   */
  @Bindable
  protected ChatItem mMessage;

  /**
   * The subclass passes a local field count of 1 for the observed message.
   */
  protected ChatLogItemRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leaveCommentButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaveCommentButton = leaveCommentButton;
  }

  /**
   * A null message is allowed. The row's text then reads "Chat rated null".
   */
  public abstract void setMessage(@Nullable ChatItem message);

  @Nullable
  public ChatItem getMessage() {
    return mMessage;
  }

  @NonNull
  public static ChatLogItemRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ChatLogItemRatingsBinding>inflateInternal(inflater, R.layout.chat_log_item_ratings, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLogItemRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatLogItemRatingsBinding>inflateInternal(inflater, R.layout.chat_log_item_ratings, null, false, component);
  }

  public static ChatLogItemRatingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLogItemRatingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view must come from.
    return (ChatLogItemRatingsBinding)bind(component, view, R.layout.chat_log_item_ratings);
  }
}
