/*
 * Declares the typed view holder for the FAQ screen's layout. It exposes seventeen non-null view
 * references and three bindable variables (view model, handler, answer item), plus static
 * factories that inflate or bind that layout. Every inflate and bind overload ends in one of two
 * library calls on the same layout id, and the short forms only add the default binding component.
 * The concrete subclass supplies the setters. A caller inflates or binds first, then sets the
 * handler and answer item, and the subclass pushes them into the views on its next rebind.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.support.model.SupportAnswerItem;
import com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel;
import com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel;
import com.dalsarel.util.VideoEnabledWebView;
import com.dalsarel.views.ButtonCCI;
import com.dalsarel.views.LandscapeFrameLayout;

public abstract class FaqFragmentBinding extends ViewDataBinding {
  /**
   * Gets the handler's launchCallUs click listener in the subclass; it gets a null listener while
   * no handler is set.
   */
  @NonNull
  public final Button btnCall;

  /**
   * Clicking it runs the handler's launchChatHours once a handler is bound; with no handler its
   * listener is null.
   */
  @NonNull
  public final TextView chatHours;

  /**
   * Wired to the handler's launchZoomChat by the subclass under the same null-handler rule as
   * btnCall.
   */
  @NonNull
  public final ButtonCCI chatNow;

  @NonNull
  public final WebView faqContentText;

  /**
   * Shows the answer item's title, and gets null text when no answer item is bound.
   */
  @NonNull
  public final TextView faqHeaderTitle;

  @NonNull
  public final ProgressBar faqProgressBar;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final ScrollView nonVideoLayout;

  @NonNull
  public final ProgressBar questionProgressBar;

  @NonNull
  public final ImageButton ratingNegativeButton;

  @NonNull
  public final ImageButton ratingPositiveButton;

  @NonNull
  public final LinearLayout topactionContainer;

  @NonNull
  public final RelativeLayout videoDefaultLayout;

  @NonNull
  public final LandscapeFrameLayout videoLayout;

  @NonNull
  public final View videoLoading;

  @NonNull
  public final LinearLayout viewGroupLaunchFaq;

  @NonNull
  public final VideoEnabledWebView youtubeWebview;

  /**
   * Only held as a reference: the subclass setter stores it without marking anything dirty, and no
   * view reads it.
   */
  @Bindable
  protected SupportViewModel mViewModel;

  /**
   * Source of all three click actions, so replacing it re-wires btnCall, chatHours and chatNow
   * together.
   */
  @Bindable
  protected SupportHandlerModel mHandler;

  /**
   * Only its title is read, into faqHeaderTitle.
   */
  @Bindable
  protected SupportAnswerItem mAnswerItem;

  /**
   * Called by the subclass with views already pulled from the inflated hierarchy. _localFieldCount
   * is the number of observable fields the subclass tracks, which it passes as 0 for this layout.
   */
  protected FaqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall, TextView chatHours, ButtonCCI chatNow, WebView faqContentText,
      TextView faqHeaderTitle, ProgressBar faqProgressBar, RecyclerView faqRecyclerView,
      ScrollView nonVideoLayout, ProgressBar questionProgressBar, ImageButton ratingNegativeButton,
      ImageButton ratingPositiveButton, LinearLayout topactionContainer,
      RelativeLayout videoDefaultLayout, LandscapeFrameLayout videoLayout, View videoLoading,
      LinearLayout viewGroupLaunchFaq, VideoEnabledWebView youtubeWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.chatHours = chatHours;
    this.chatNow = chatNow;
    this.faqContentText = faqContentText;
    this.faqHeaderTitle = faqHeaderTitle;
    this.faqProgressBar = faqProgressBar;
    this.faqRecyclerView = faqRecyclerView;
    this.nonVideoLayout = nonVideoLayout;
    this.questionProgressBar = questionProgressBar;
    this.ratingNegativeButton = ratingNegativeButton;
    this.ratingPositiveButton = ratingPositiveButton;
    this.topactionContainer = topactionContainer;
    this.videoDefaultLayout = videoDefaultLayout;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
    this.viewGroupLaunchFaq = viewGroupLaunchFaq;
    this.youtubeWebview = youtubeWebview;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null before any call.
   */
  @Nullable
  public SupportViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable SupportHandlerModel handler);

  @Nullable
  public SupportHandlerModel getHandler() {
    return mHandler;
  }

  public abstract void setAnswerItem(@Nullable SupportAnswerItem answerItem);

  @Nullable
  public SupportAnswerItem getAnswerItem() {
    return mAnswerItem;
  }

  /**
   * Inflates the layout under root. It adds the result to root only when attachToRoot is true, and
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqFragmentBinding>inflateInternal(inflater, R.layout.faq_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FaqFragmentBinding>inflateInternal(inflater, R.layout.faq_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, which is the layout id the cast result is tied
   * to, and uses the default component.
   */
  public static FaqFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FaqFragmentBinding)bind(component, view, R.layout.faq_fragment);
  }
}
