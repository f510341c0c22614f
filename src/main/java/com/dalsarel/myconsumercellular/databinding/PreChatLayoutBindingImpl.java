/*
 * Connects a pre-chat form layout to a PreChatModel in both directions. executeBindings copies the
 * model's name, email, phone number and message into four EditTexts, and the four
 * InverseBindingListeners copy edited text back through the matching setters. All state sits in
 * one dirty-flag word guarded by synchronizing on this: setPrechat, onChangePrechat and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them. The
 * constructor must end with invalidateAll so that the first pass both fills the fields and
 * attaches the text watchers.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel;
import com.dalsarel.views.ButtonCCI;

public class PreChatLayoutBindingImpl extends PreChatLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the three views that have ids fixed slots 5 to 7 in the eight-slot bindings array.
        // Slots 0 to 4 (the ScrollView and the four EditTexts) are filled by mapBindings without
        // an id entry, and the constructor reads every slot by these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prechat_loading, 5);
        sViewsWithIds.put(R.id.error_message, 6);
        sViewsWithIds.put(R.id.start_chat, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prechat.name
            //         is prechat.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // Reads mPrechat when the text changes rather than capturing it, so after setPrechat
            // swaps the model, edits go to the new one. With no model set, the typed text is not
            // stored anywhere.
            com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel prechat = mPrechat;
            // is true if any variables in data binding expression are not null
            if ((prechat) != null) {
                prechat.setName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prechat.email
            //         is prechat.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // Same pattern as the name listener, for the second field: text from mboundView2
            // reaches setEmail only while a model is set.
            com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel prechat = mPrechat;
            // is true if any variables in data binding expression are not null
            if ((prechat) != null) {
                prechat.setEmail(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prechat.phoneNumber
            //         is prechat.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // Same pattern for the third field: text from mboundView3 reaches setPhoneNumber only
            // while a model is set.
            com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel prechat = mPrechat;
            // is true if any variables in data binding expression are not null
            if ((prechat) != null) {
                prechat.setPhoneNumber(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prechat.message
            //         is prechat.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // Same pattern for the fourth field: text from mboundView4 reaches setMessage only
            // while a model is set.
            com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel prechat = mPrechat;
            // is true if any variables in data binding expression are not null
            if ((prechat) != null) {
                prechat.setMessage(callbackArg_0);
            }
        }
    };
    // End Inverse Binding Event Handlers

    public PreChatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves eight views (indices 0 to 7) from root using the id table above, then hands the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PreChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setPrechat registers the model
        // in and onFieldChange dispatches on. The views from slots 6, 5 and 7 go to the
        // superclass, which holds them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (com.dalsarel.views.ButtonCCI) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag each bound view carried once it has been placed in the bindings array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and requests a rebind, so
        // the first pass runs both the text update and the watcher attachment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that attaches the text watchers in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setPrechat, a model notification or an
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the prechat variable id is accepted; any other id returns false and leaves the
        // binding untouched.
        if (BR.prechat == variableId) {
            setPrechat((com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrechat(@Nullable com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel Prechat) {
        // Moves the observer in slot 0 from the old model to the new one, so onFieldChange hears
        // only the current model.
        updateRegistration(0, Prechat);
        this.mPrechat = Prechat;
        synchronized(this) {
            // Bit 0x1 makes executeBindings refresh the text but not re-attach the watchers. The
            // watchers from the first pass read mPrechat live, so they already follow the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prechat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePrechat((com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrechat(com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel Prechat, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty. A notification for a
        // single property id returns false here and leaves the EditTexts unchanged until another
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prechatName = null;
        java.lang.String prechatEmail = null;
        java.lang.String prechatMessage = null;
        com.dalsarel.myconsumercellular.chat.chatmodel.PreChatModel prechat = mPrechat;
        java.lang.String prechatPhoneNumber = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. For example, the first pass
        // after construction has 0x2, and 0x2 & 0x3 = 0x2 reads the model; a later setPrechat
        // leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four strings stay null and the EditTexts are set from
                // those null values.
                if (prechat != null) {
                    // read prechat.name
                    prechatName = prechat.getName();
                    // read prechat.email
                    prechatEmail = prechat.getEmail();
                    // read prechat.message
                    prechatMessage = prechat.getMessage();
                    // read prechat.phoneNumber
                    prechatPhoneNumber = prechat.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, prechatName);
            TextViewBindingAdapter.setText(this.mboundView2, prechatEmail);
            TextViewBindingAdapter.setText(this.mboundView3, prechatPhoneNumber);
            TextViewBindingAdapter.setText(this.mboundView4, prechatMessage);
        }
        // Only invalidateAll sets 0x2, so the watchers are attached on the first pass and after
        // any later invalidateAll. A setPrechat alone gives 0x1 & 0x2 = 0 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
