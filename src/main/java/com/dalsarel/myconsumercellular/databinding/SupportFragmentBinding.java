/*
 * Exposes the eight views of the support fragment layout and two bindable variables, a
 * SupportHandlerModel handler and a SupportViewModel, plus static inflate and bind entry points
 * for R.layout.support_fragment. The setters are abstract and left to a subclass. The getters
 * return the protected fields directly, so they give null until a setter has run. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel;
import com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel;
import com.dalsarel.views.ButtonCCI;

public abstract class SupportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final TextView chatHours;

  @NonNull
  public final ButtonCCI chatNow;

  @NonNull
  public final RecyclerView faqRecyclerview;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar questionProgressBar;

  @NonNull
  public final LinearLayout tail;

  @Bindable
  protected SupportHandlerModel mHandler;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel.
   */
  @Bindable
  protected SupportViewModel mViewmodel;

  /**
   * The views arrive already located from the layout and are stored unchanged; _localFieldCount
   * sizes the base class's observer slots.
   */
  protected SupportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, Button btnCall, TextView chatHours, ButtonCCI chatNow,
      RecyclerView faqRecyclerview, LinearLayout header, ProgressBar questionProgressBar,
      LinearLayout tail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnCall = btnCall;
    this.chatHours = chatHours;
    this.chatNow = chatNow;
    this.faqRecyclerview = faqRecyclerview;
    this.header = header;
    this.questionProgressBar = questionProgressBar;
    this.tail = tail;
  }

  public abstract void setHandler(@Nullable SupportHandlerModel handler);

  @Nullable
  public SupportHandlerModel getHandler() {
    return mHandler;
  }

  public abstract void setViewmodel(@Nullable SupportViewModel viewmodel);

  @Nullable
  public SupportViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.support_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<SupportFragmentBinding>inflateInternal(inflater, R.layout.support_fragment, null, false, component);
  }

  public static SupportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a support_fragment layout; bind looks up the
    // binding for that layout id.
    return (SupportFragmentBinding)bind(component, view, R.layout.support_fragment);
  }
}
