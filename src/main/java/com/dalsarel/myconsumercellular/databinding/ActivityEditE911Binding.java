/*
 * Abstract data-binding class for the activity_edit_e911 layout: an address form with street, city
 * and zip text fields, a state spinner inside a container, and cancel and submit buttons. Each
 * view is a public final field set once by the constructor. The static inflate and bind factories
 * go through ViewDataBinding, which builds ActivityEditE911BindingImpl and passes the views back
 * here.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public abstract class ActivityEditE911Binding extends ViewDataBinding {
  @NonNull
  public final EditText city;

  @NonNull
  public final Button e911Cancel;

  @NonNull
  public final Button e911Submit;

  @NonNull
  public final LinearLayout stateSelection;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  @NonNull
  public final EditText street1;

  @NonNull
  public final EditText street2;

  @NonNull
  public final EditText zip;

  /**
   * Views arrive ordered by field name, not by layout order; _localFieldCount is 0 from the
   * subclass because no observable fields are tracked.
   */
  protected ActivityEditE911Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText city, Button e911Cancel, Button e911Submit, LinearLayout stateSelection,
      AppCompatSpinner stateSpinner, EditText street1, EditText street2, EditText zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.e911Cancel = e911Cancel;
    this.e911Submit = e911Submit;
    this.stateSelection = stateSelection;
    this.stateSpinner = stateSpinner;
    this.street1 = street1;
    this.street2 = street2;
    this.zip = zip;
  }

  @NonNull
  public static ActivityEditE911Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditE911Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false or root null, the returned root view is not added to any parent.
    return ViewDataBinding.<ActivityEditE911Binding>inflateInternal(inflater, R.layout.activity_edit_e911, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditE911Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditE911Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view, for example through
    // setContentView.
    return ViewDataBinding.<ActivityEditE911Binding>inflateInternal(inflater, R.layout.activity_edit_e911, null, false, component);
  }

  public static ActivityEditE911Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditE911Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_edit_e911; it must be that layout's root for the
    // cast to hold.
    return (ActivityEditE911Binding)bind(component, view, R.layout.activity_edit_e911);
  }
}
