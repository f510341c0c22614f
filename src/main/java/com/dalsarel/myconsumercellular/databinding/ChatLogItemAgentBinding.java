/*
 * Binding for an agent chat row. It exposes the message text view, the frame around it, the agent
 * name text view and the agent picture, and it holds two bindable variables: a ChatAgent and a
 * ChatItem message. The getters return the stored fields directly. The setters are abstract so
 * that the subclass can mark its dirty flags and schedule a rebind when a value changes. The
 * inflate and bind factories mirror those of the other bindings but target
 * R.layout.chat_log_item_agent.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.chat.chatadapter.ChatItem;
import com.dalsarel.myconsumercellular.chat.chatmodel.ChatAgent;

public abstract class ChatLogItemAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentMessage;

  @NonNull
  public final FrameLayout agentMessageFrame;

  @NonNull
  public final TextView agentName;

  @NonNull
  public final AppCompatImageView agentPicture;

  /**
   * This field is written only by the subclass's setChatAgent. The binding pass reads the agent's
   * display name from it.
   */
  @Bindable
  protected ChatAgent mChatAgent;

  /**
   * This field is written only by the subclass's setMessage. The binding pass reads the message
   * text from it.
   */
  @Bindable
  protected ChatItem mMessage;

  /**
   * The local field count is supplied by the subclass. It is 1 there, because only the message is
   * observed.
   */
  protected ChatLogItemAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentMessage, FrameLayout agentMessageFrame, TextView agentName,
      AppCompatImageView agentPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentMessage = agentMessage;
    this.agentMessageFrame = agentMessageFrame;
    this.agentName = agentName;
    this.agentPicture = agentPicture;
  }

  /**
   * A null agent is allowed, and the bound name text then becomes null.
   */
  public abstract void setChatAgent(@Nullable ChatAgent chatAgent);

  @Nullable
  public ChatAgent getChatAgent() {
    return mChatAgent;
  }

  /**
   * A null message is allowed, and the bound message text then becomes null.
   */
  public abstract void setMessage(@Nullable ChatItem message);

  @Nullable
  public ChatItem getMessage() {
    return mMessage;
  }

  @NonNull
  public static ChatLogItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatLogItemAgentBinding>inflateInternal(inflater, R.layout.chat_log_item_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ChatLogItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatLogItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatLogItemAgentBinding>inflateInternal(inflater, R.layout.chat_log_item_agent, null, false, component);
  }

  /**
   * This attaches to an existing chat_log_item_agent view, for example one a list adapter has
   * already inflated.
   */
  public static ChatLogItemAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatLogItemAgentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatLogItemAgentBinding)bind(component, view, R.layout.chat_log_item_agent);
  }
}
