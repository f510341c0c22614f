/*
 * Holds typed references to the twelve views of the chat_activity layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * constructor only stores the views it is handed, so a subclass decides which inflated view lands
 * in which field. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin. That twin calls ViewDataBinding with R.layout.chat_activity,
 * so every path ends up tied to the same layout id.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.views.ButtonCCI;

public abstract class ChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText chatInput;

  @NonNull
  public final LinearLayout chatInputContainer;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final RecyclerView chatRecycler;

  @NonNull
  public final ButtonCCI chatSendBtn;

  @NonNull
  public final LinearLayout chatToolbar;

  @NonNull
  public final ImageButton downvoteChatButton;

  @NonNull
  public final Button emailTranscriptButton;

  @NonNull
  public final ProgressBar progressIcon;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageButton upvoteChatButton;

  protected ChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chatInput, LinearLayout chatInputContainer, RelativeLayout chatLayout,
      RecyclerView chatRecycler, ButtonCCI chatSendBtn, LinearLayout chatToolbar,
      ImageButton downvoteChatButton, Button emailTranscriptButton, ProgressBar progressIcon,
      ConstraintLayout progressLayout, TextView progressText, ImageButton upvoteChatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInput = chatInput;
    this.chatInputContainer = chatInputContainer;
    this.chatLayout = chatLayout;
    this.chatRecycler = chatRecycler;
    this.chatSendBtn = chatSendBtn;
    this.chatToolbar = chatToolbar;
    this.downvoteChatButton = downvoteChatButton;
    this.emailTranscriptButton = emailTranscriptButton;
    this.progressIcon = progressIcon;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.upvoteChatButton = upvoteChatButton;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This path has no parent, so the inflated root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false means the root gets no parent layout params from
    // a container.
    return ViewDataBinding.<ChatActivityBinding>inflateInternal(inflater, R.layout.chat_activity, null, false, component);
  }

  public static ChatActivityBinding bind(@NonNull View view) {
    // Use this when the view hierarchy already exists, for example one inflated by the activity,
    // instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout the view must come from, so that the right
    // binding is built for it.
    return (ChatActivityBinding)bind(component, view, R.layout.chat_activity);
  }
}
