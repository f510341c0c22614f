/*
 * Concrete binding for the FAQ screen. It maps the inflated hierarchy into the parent's view
 * fields and keeps three click listeners and the header title in step with the bound handler and
 * answer item. Setters record a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. Three small listener classes each hold the current handler and forward a click to one
 * of its methods; each is created once and reused across rebinds. The view model is stored but
 * never read when binding.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class FaqFragmentBindingImpl extends FaqFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixes slots 5 to 17 of the bindings array for views found by id. Slots 0 to 4 hold the root
     * and the four views with binding expressions, which are located by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_layout, 5);
        sViewsWithIds.put(R.id.video_loading, 6);
        sViewsWithIds.put(R.id.non_video_layout, 7);
        sViewsWithIds.put(R.id.faq_progress_bar, 8);
        sViewsWithIds.put(R.id.video_default_layout, 9);
        sViewsWithIds.put(R.id.youtube_webview, 10);
        sViewsWithIds.put(cci.usage.R.id.faq_content_text, 11);
        sViewsWithIds.put(R.id.rating_positive_button, 12);
        sViewsWithIds.put(R.id.rating_negative_button, 13);
        sViewsWithIds.put(R.id.view_group_launch_faq, 14);
        sViewsWithIds.put(R.id.question_progress_bar, 15);
        sViewsWithIds.put(R.id.faq_recycler_view, 16);
        sViewsWithIds.put(R.id.topaction_container, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.dalsarel.myconsumercellular.databinding.FaqFragmentBindingImpl.OnClickListenerImpl mHandlerLaunchZoomChatAndroidViewViewOnClickListener;
    /**
     * One cached listener per handler action. Each is created on the first pass with a non-null
     * handler and is then re-pointed at each new handler rather than reallocated.
     */
    private com.dalsarel.myconsumercellular.databinding.FaqFragmentBindingImpl.OnClickListenerImpl1 mHandlerLaunchCallUsAndroidViewViewOnClickListener;
    private com.dalsarel.myconsumercellular.databinding.FaqFragmentBindingImpl.OnClickListenerImpl2 mHandlerLaunchChatHoursAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an 18-slot array (indexes 0 to 17), which the private
     * constructor casts into the typed fields.
     */
    public FaqFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FaqFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields: nothing here is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dalsarel.views.ButtonCCI) bindings[2]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.dalsarel.views.LandscapeFrameLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dalsarel.util.VideoEnabledWebView) bindings[10]
            );
        // Clears the tags that were used to find the bound views, now that the views are held in
        // fields.
        this.btnCall.setTag(null);
        this.chatHours.setTag(null);
        this.chatNow.setTag(null);
        this.faqHeaderTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Starts with every input dirty so the first pass fills all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-inputs bit, and both masks in executeBindings (0x9 and 0xa)
                // include it, so a full invalidate refreshes listeners and title alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its setter. It returns false for ids this layout doesn't use,
     * leaving nothing set. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel) variable);
        }
        else if (BR.answerItem == variableId) {
            setAnswerItem((com.dalsarel.myconsumercellular.support.model.SupportAnswerItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the listener step checks, then notifies observers of this binding
     * and schedules the rebind.
     */
    public void setHandler(@Nullable com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the header-title step checks.
     */
    public void setAnswerItem(@Nullable com.dalsarel.myconsumercellular.support.model.SupportAnswerItem AnswerItem) {
        this.mAnswerItem = AnswerItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.answerItem);
        super.requestRebind();
    }
    /**
     * Unlike the other two setters, this only stores the reference. It sets no bit, sends no
     * notification and requests no rebind.
     */
    public void setViewModel(@Nullable com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits inside the lock, so a setter running during this pass
     * leaves a fresh bit for the next pass instead of losing it. For example, after only
     * setAnswerItem dirtyFlags is 0x2. Since 0x2 & 0x9 is 0 the listeners are left alone, and
     * since 0x2 & 0xa is 2 the title is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel handler = mHandler;
        java.lang.String answerItemTitle = null;
        com.dalsarel.myconsumercellular.databinding.FaqFragmentBindingImpl.OnClickListenerImpl handlerLaunchZoomChatAndroidViewViewOnClickListener = null;
        com.dalsarel.myconsumercellular.databinding.FaqFragmentBindingImpl.OnClickListenerImpl1 handlerLaunchCallUsAndroidViewViewOnClickListener = null;
        com.dalsarel.myconsumercellular.databinding.FaqFragmentBindingImpl.OnClickListenerImpl2 handlerLaunchChatHoursAndroidViewViewOnClickListener = null;
        com.dalsarel.myconsumercellular.support.model.SupportAnswerItem answerItem = mAnswerItem;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null handler the three locals stay null, so the views below get null
                // listeners and stop forwarding clicks.
                if (handler != null) {
                    // read handler::launchZoomChat
                    if (this.mHandlerLaunchZoomChatAndroidViewViewOnClickListener == null) { this.mHandlerLaunchZoomChatAndroidViewViewOnClickListener = new OnClickListenerImpl(); }
                    // setValue would return null for a null handler, but the enclosing check means
                    // it always gets a non-null one here.
                    handlerLaunchZoomChatAndroidViewViewOnClickListener = this.mHandlerLaunchZoomChatAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::launchCallUs
                    if (this.mHandlerLaunchCallUsAndroidViewViewOnClickListener == null) { this.mHandlerLaunchCallUsAndroidViewViewOnClickListener = new OnClickListenerImpl1(); }
                    handlerLaunchCallUsAndroidViewViewOnClickListener = this.mHandlerLaunchCallUsAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::launchChatHours
                    if (this.mHandlerLaunchChatHoursAndroidViewViewOnClickListener == null) { this.mHandlerLaunchChatHoursAndroidViewViewOnClickListener = new OnClickListenerImpl2(); }
                    handlerLaunchChatHoursAndroidViewViewOnClickListener = this.mHandlerLaunchChatHoursAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // A null answer item yields a null title instead of a NullPointerException.
        if ((dirtyFlags & 0xaL) != 0) {



                // read answerItem.title
                answerItemTitle = (answerItem != null) ? answerItem.getTitle() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs under the same 0x9 mask as the reads above, so the locals are always freshly
            // computed when used.
            this.btnCall.setOnClickListener(handlerLaunchCallUsAndroidViewViewOnClickListener);
            this.chatHours.setOnClickListener(handlerLaunchChatHoursAndroidViewViewOnClickListener);
            this.chatNow.setOnClickListener(handlerLaunchZoomChatAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Uses the library text adapter, which skips the write when the text hasn't changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqHeaderTitle, answerItemTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Read only in onClick. An instance is attached to a view only after setValue got a
         * non-null handler, so value is set whenever a click can arrive.
         */
        private com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener to
         * clear the listener.
         */
        public OnClickListenerImpl setValue(com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler; this listener goes on chatNow.
            this.value.launchZoomChat(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to launchCallUs; attached to btnCall.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel value;
        public OnClickListenerImpl1 setValue(com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchCallUs(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding to launchChatHours; attached to chatHours.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel value;
        public OnClickListenerImpl2 setValue(com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.launchChatHours(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): answerItem
        flag 3 (0x8L): null
    flag mapping end*/
}
