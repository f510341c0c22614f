/*
 * Gives typed access to the chat_log_item_waitlist layout: it holds the queue position text view
 * and the bound chat item, and offers static inflate and bind entry points. Each overload without
 * a component argument passes DataBindingUtil's default component on to a deprecated overload.
 * Every inflate path ends in inflateInternal with the same layout id, so the data binding library
 * picks the concrete subclass for that layout. Writing the item goes through the abstract
 * setChatItem, which the subclass implements to schedule a rebind.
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

public abstract class ChatLogItemWaitlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView queuePosition;

  /**
   * Last item passed to setChatItem. It is null until one is set, and getChatItem returns it as
   * stored.
   */
  @Bindable
  protected ChatItem mChatItem;

  protected ChatLogItemWaitlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView queuePosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queuePosition = queuePosition;
  }

  public abstract void setChatItem(@Nullable ChatItem chatItem);

  @Nullable
  public ChatItem getChatItem() {
    return mChatItem;
  }

  @NonNull
  public static ChatLogItemWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; with a null root the view comes back
    // without a parent.
    return ViewDataBinding.<ChatLogItemWaitlistBinding>inflateInternal(inflater, R.layout.chat_log_item_waitlist, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLogItemWaitlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemWaitlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so the inflated view is returned detached from any parent.
    return ViewDataBinding.<ChatLogItemWaitlistBinding>inflateInternal(inflater, R.layout.chat_log_item_waitlist, null, false, component);
  }

  public static ChatLogItemWaitlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLogItemWaitlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated chat_log_item_waitlist layout.
    return (ChatLogItemWaitlistBinding)bind(component, view, R.layout.chat_log_item_waitlist);
  }
}
