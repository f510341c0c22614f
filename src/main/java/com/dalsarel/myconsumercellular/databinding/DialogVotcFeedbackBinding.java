/*
 * Gives typed access to the dialog_votc_feedback layout: a text input, a negative and a positive
 * button, plus static inflate and bind entry points. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Those hand the layout id to the
 * library so it can build the concrete subclass. The three view fields are final and set once by
 * the subclass constructor.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public abstract class DialogVotcFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * The view arguments must arrive in this order: input, negative button, positive button. The two
   * buttons share a type, so swapping them would still compile.
   */
  protected DialogVotcFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackInput, Button negativeButton, Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackInput = feedbackInput;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static DialogVotcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVotcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<DialogVotcFeedbackBinding>inflateInternal(inflater, R.layout.dialog_votc_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVotcFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVotcFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<DialogVotcFeedbackBinding>inflateInternal(inflater, R.layout.dialog_votc_feedback, null, false, component);
  }

  public static DialogVotcFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVotcFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated dialog_votc_feedback layout.
    return (DialogVotcFeedbackBinding)bind(component, view, R.layout.dialog_votc_feedback);
  }
}
