/*
 * Declares the views of the email-transcript dialog layout: an EditText, an error TextView and two
 * Buttons. Also provides the static factories that create a binding for
 * R.layout.fragment_emailtranscript_dialog. The inflate overloads all reach inflateInternal and
 * the bind overloads reach the library's bind, with DataBindingUtil.getDefaultComponent() filled
 * in wherever the caller gives no component. Views are located by a subclass and only stored here.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public abstract class FragmentEmailtranscriptDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelAction;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final Button sendTranscript;

  @NonNull
  public final TextView textinputEmailError;

  /**
   * Parameters are in alphabetical order of field name. cancelAction and sendTranscript are both
   * Button, so swapping them would compile but misassign the buttons.
   */
  protected FragmentEmailtranscriptDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelAction, EditText emailInput, Button sendTranscript,
      TextView textinputEmailError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.emailInput = emailInput;
    this.sendTranscript = sendTranscript;
    this.textinputEmailError = textinputEmailError;
  }

  @NonNull
  public static FragmentEmailtranscriptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflateInternal(inflater,
    // fragment_emailtranscript_dialog, parent, false, default component), so parent supplies
    // layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailtranscriptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailtranscriptDialogBinding>inflateInternal(inflater, R.layout.fragment_emailtranscript_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailtranscriptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailtranscriptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no layout parameters from one and is returned
    // unattached.
    return ViewDataBinding.<FragmentEmailtranscriptDialogBinding>inflateInternal(inflater, R.layout.fragment_emailtranscript_dialog, null, false, component);
  }

  public static FragmentEmailtranscriptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailtranscriptDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_emailtranscript_dialog.
    return (FragmentEmailtranscriptDialogBinding)bind(component, view, R.layout.fragment_emailtranscript_dialog);
  }
}
