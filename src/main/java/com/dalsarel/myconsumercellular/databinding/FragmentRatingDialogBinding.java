/*
 * Declares the six views of the rating dialog layout: two ImageButtons, an EditText, an error
 * TextView and two Buttons. Also provides the static factories that create a binding for
 * R.layout.fragment_rating_dialog. Every inflate overload ends in inflateInternal and every bind
 * overload ends in the library's bind, with DataBindingUtil.getDefaultComponent() supplied when no
 * component is passed. The constructor only stores views a subclass has already located.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public abstract class FragmentRatingDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelAction;

  @NonNull
  public final ImageButton downvoteChatButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditText feedbackMessage;

  @NonNull
  public final Button sendReview;

  @NonNull
  public final ImageButton upvoteChatButton;

  /**
   * Order is alphabetical by field name. Two pairs share a type, cancelAction with sendReview and
   * downvoteChatButton with upvoteChatButton, so a swapped pair would compile but wire the wrong
   * views.
   */
  protected FragmentRatingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelAction, ImageButton downvoteChatButton,
      TextView errorMessage, EditText feedbackMessage, Button sendReview,
      ImageButton upvoteChatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.downvoteChatButton = downvoteChatButton;
    this.errorMessage = errorMessage;
    this.feedbackMessage = feedbackMessage;
    this.sendReview = sendReview;
    this.upvoteChatButton = upvoteChatButton;
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which forwards parent and attachToRoot
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatingDialogBinding>inflateInternal(inflater, R.layout.fragment_rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Example: inflate(inflater) arrives here with the default component and inflates with no
    // parent and attachToRoot false, so the caller must add the root to a hierarchy.
    return ViewDataBinding.<FragmentRatingDialogBinding>inflateInternal(inflater, R.layout.fragment_rating_dialog, null, false, component);
  }

  public static FragmentRatingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rating_dialog.
    return (FragmentRatingDialogBinding)bind(component, view, R.layout.fragment_rating_dialog);
  }
}
