/*
 * Exposes the views of the layout_aarp layout as final fields and holds one bindable
 * ExtrasViewModel for a subclass to apply to them. Instances come from the static inflate and bind
 * methods, which pass R.layout.layout_aarp to ViewDataBinding. setExtrasViewModel is left
 * abstract, and getExtrasViewModel returns the value last stored in mExtrasViewModel.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.extras.ExtrasViewModel;

/**
 * The view references are assigned once in the constructor and never change, so they stay valid
 * for the life of the binding.
 */
public abstract class LayoutAarpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aarpBarcode;

  @NonNull
  public final TextView aarpBarcodeText;

  @NonNull
  public final LinearLayout aarpContent;

  @NonNull
  public final TextView aarpNameTxt;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout memberBenefitsLlayout;

  @NonNull
  public final TextView memberIdTextview;

  @NonNull
  public final TextView renewButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView validDateTextview;

  @NonNull
  public final View view;

  /**
   * Stays null until setExtrasViewModel stores a value. The getter returns it unchanged.
   */
  @Bindable
  protected ExtrasViewModel mExtrasViewModel;

  /**
   * Stores views already found in the inflated layout. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected LayoutAarpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aarpBarcode, TextView aarpBarcodeText, LinearLayout aarpContent,
      TextView aarpNameTxt, View divider, LinearLayout memberBenefitsLlayout,
      TextView memberIdTextview, TextView renewButton, TextView textView3,
      TextView validDateTextview, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aarpBarcode = aarpBarcode;
    this.aarpBarcodeText = aarpBarcodeText;
    this.aarpContent = aarpContent;
    this.aarpNameTxt = aarpNameTxt;
    this.divider = divider;
    this.memberBenefitsLlayout = memberBenefitsLlayout;
    this.memberIdTextview = memberIdTextview;
    this.renewButton = renewButton;
    this.textView3 = textView3;
    this.validDateTextview = validDateTextview;
    this.view = view;
  }

  public abstract void setExtrasViewModel(@Nullable ExtrasViewModel extrasViewModel);

  @Nullable
  public ExtrasViewModel getExtrasViewModel() {
    return mExtrasViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new layout is added to
   * root or only takes layout parameters from it.
   */
  @NonNull
  public static LayoutAarpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAarpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAarpBinding>inflateInternal(inflater, R.layout.layout_aarp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static LayoutAarpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAarpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAarpBinding>inflateInternal(inflater, R.layout.layout_aarp, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_aarp. The cast in the two-argument form assumes the
   * view came from that layout.
   */
  public static LayoutAarpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAarpBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAarpBinding)bind(component, view, R.layout.layout_aarp);
  }
}
