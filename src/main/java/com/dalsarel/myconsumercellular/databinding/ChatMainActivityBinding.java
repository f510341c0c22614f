/*
 * Gives typed access to the chat_main_activity layout, exposing its FrameLayout container and
 * static inflate and bind entry points. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to the library, which creates the concrete subclass for this layout. The binding declares no
 * variables, so it only carries the container reference.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public abstract class ChatMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ChatMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the view the subclass located; the field is final, so it stays the same for
    // the life of the binding.
    this.container = container;
  }

  @NonNull
  public static ChatMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as every other factory here; attachToRoot adds the view to root only
    // when root is non-null.
    return ViewDataBinding.<ChatMainActivityBinding>inflateInternal(inflater, R.layout.chat_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the view is returned without a parent.
    return ViewDataBinding.<ChatMainActivityBinding>inflateInternal(inflater, R.layout.chat_main_activity, null, false, component);
  }

  public static ChatMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated chat_main_activity layout.
    return (ChatMainActivityBinding)bind(component, view, R.layout.chat_main_activity);
  }
}
