/*
 * Binds the support screen to a SupportHandlerModel by attaching click listeners that forward to
 * its launchCallUs, launchChatHours and launchZoomChat methods. The constructor fills a nine-slot
 * view array through mapBindings, hands the slots to the superclass, and calls invalidateAll so
 * that a first executeBindings pass is scheduled. After that, setHandler sets dirty bit 0x1 and
 * requests a rebind. Each executeBindings pass reads and clears the dirty flags under the instance
 * lock, then points one reusable listener object per action at the current handler. The viewmodel
 * reference is stored on assignment, but no binding reads it.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.support.viewmodel.SupportHandlerModel;
import com.dalsarel.myconsumercellular.support.viewmodel.SupportViewModel;
import com.dalsarel.views.ButtonCCI;

public class SupportFragmentBindingImpl extends SupportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 4 to 8. Slots
        // 0 to 3 hold the root and the three clickable views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.question_progress_bar, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.faq_recyclerview, 7);
        sViewsWithIds.put(R.id.tail, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerLaunchZoomChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerLaunchCallUsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerLaunchChatHoursAndroidViewViewOnClickListener;
    // dirty flags: 0x1 handler, 0x4 initial bind
    private long mDirtyFlags = -1L;

    public SupportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 covers the root, the three bound views and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SupportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (ButtonCCI) bindings[1]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[8]
            );
        // The tags used to locate these views during mapping are cleared once the views have been
        // captured.
        this.btnCall.setTag(null);
        this.chatHours.setTag(null);
        this.chatNow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first pass with bit 0x4. Because 0x4 falls inside the 0x5 mask, the
        // buttons receive their listeners even if no handler has been set yet; in that case the
        // listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, which is harmless here because 0x4
                // alone already reaches every branch of executeBindings.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that the id names no variable of this layout.
        boolean variableSet = true;
        // 8: handler
        if (BR.handler == variableId) {
            setHandler((SupportHandlerModel) variable);
        }
        // 14: viewmodel
        else if (BR.viewmodel == variableId) {
            setViewmodel((SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SupportHandlerModel Handler) {
        // The field is written outside the lock, and only the flag update synchronizes with
        // executeBindings.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable SupportViewModel Viewmodel) {
        // This stores the reference only; it sets no dirty bit, sends no notification and requests
        // no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the flags under the lock means a setHandler that arrives
        // during this pass sets a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportHandlerModel handler = mHandler;
        View.OnClickListener handlerLaunchZoomChatAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerLaunchCallUsAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerLaunchChatHoursAndroidViewViewOnClickListener = null;
        // 0x5 combines the handler bit 0x1 and the initial-bind bit 0x4. For example, the first
        // pass sees 0x4 and enters, a later setHandler gives 0x1 and enters, and a pass with flags
        // of 0 skips the block.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null handler all three locals stay null, so the buttons get null listeners
            // and any earlier listeners are removed.
            if (handler != null) {
                // read handlerLaunchZoomChat(View)
                handlerLaunchZoomChatAndroidViewViewOnClickListener = (((mHandlerLaunchZoomChatAndroidViewViewOnClickListener == null) ? (mHandlerLaunchZoomChatAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerLaunchZoomChatAndroidViewViewOnClickListener).setValue(handler));
                // read handlerLaunchCallUs(View)
                handlerLaunchCallUsAndroidViewViewOnClickListener = (((mHandlerLaunchCallUsAndroidViewViewOnClickListener == null) ? (mHandlerLaunchCallUsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerLaunchCallUsAndroidViewViewOnClickListener).setValue(handler));
                // read handlerLaunchChatHours(View)
                handlerLaunchChatHoursAndroidViewViewOnClickListener = (((mHandlerLaunchChatHoursAndroidViewViewOnClickListener == null) ? (mHandlerLaunchChatHoursAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerLaunchChatHoursAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The call button maps to launchCallUs, chatHours to launchChatHours, and chatNow to
            // launchZoomChat.
            this.btnCall.setOnClickListener(handlerLaunchCallUsAndroidViewViewOnClickListener);
            this.chatHours.setOnClickListener(handlerLaunchChatHoursAndroidViewViewOnClickListener);
            this.chatNow.setOnClickListener(handlerLaunchZoomChatAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * A single instance is cached in the binding and reused on every rebind, with only the
         * handler reference replaced.
         */
        private SupportHandlerModel value;
        /**
         * Returning this allows the create-or-reuse expression to yield the listener inline, while
         * returning null for a null handler makes the view get no listener.
         */
        public OnClickListenerImpl setValue(SupportHandlerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed through unchanged to the handler.
            value.launchZoomChat(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SupportHandlerModel value;
        public OnClickListenerImpl1 setValue(SupportHandlerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.launchCallUs(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SupportHandlerModel value;
        public OnClickListenerImpl2 setValue(SupportHandlerModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.launchChatHours(arg0); 
        }
    }
}
