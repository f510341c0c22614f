/*
 * Drives a collapsible section from ExtrasViewModel's ccgoExpandedGroup Boolean LiveData. When it
 * is true, mboundView1 is visible and mboundView2 shows the collapse string. When it is false or
 * null, mboundView1 is gone and the expand string is shown. A click on mboundView2 goes through
 * mCallback8 into _internalCallbackOnClick, which calls toggleCCGoExpansion on the current model.
 * Any resulting LiveData change sets flag 0x1 and requests a rebind. Flag 0x2 marks a new model
 * and 0x4 a full invalidate.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class LayoutCcgoNewBindingImpl extends LayoutCcgoNewBinding implements com.dalsarel.myconsumercellular.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found only by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback8;

    public LayoutCcgoNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root LinearLayout, the collapsible LinearLayout and the toggle
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCcgoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, is the ccgoExpandedGroup LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.dalsarel.myconsumercellular.generated.callback.OnClickListener(this, 8);
        // This call comes after mCallback8 is built, so the first pass, run under flag 0x4,
        // attaches a non-null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a full invalidate sets 0x4, and 0x4 is the only bit that reattaches the
                // click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.extrasViewModel == variableId) {
            setExtrasViewModel((com.dalsarel.myconsumercellular.extras.ExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExtrasViewModel(@Nullable com.dalsarel.myconsumercellular.extras.ExtrasViewModel ExtrasViewModel) {
        this.mExtrasViewModel = ExtrasViewModel;
        synchronized(this) {
            // A new model rebinds visibility and text under mask 0x7 but leaves the listener
            // alone. The listener reads mExtrasViewModel at click time, so it already sees the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.extrasViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the index passed to updateLiveDataRegistration in executeBindings.
                return onChangeExtrasViewModelCcgoExpandedGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtrasViewModelCcgoExpandedGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExtrasViewModelCcgoExpandedGroup, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean extrasViewModelCcgoExpandedGroupGetValue = null;
        boolean extrasViewModelCcgoExpandedGroupGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> extrasViewModelCcgoExpandedGroup = null;
        int androidxDatabindingViewDataBindingSafeUnboxExtrasViewModelCcgoExpandedGroupGetValueViewVISIBLEViewGONE = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxExtrasViewModelCcgoExpandedGroupGetValueMboundView2AndroidStringCollapseMboundView2AndroidStringExpand = null;
        com.dalsarel.myconsumercellular.extras.ExtrasViewModel extrasViewModel = mExtrasViewModel;

        // Any of the three real flags triggers a re-read, because both bound values depend on the
        // single LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (extrasViewModel != null) {
                        // read extrasViewModel.ccgoExpandedGroup
                        extrasViewModelCcgoExpandedGroup = extrasViewModel.getCcgoExpandedGroup();
                    }
                    // This runs even when the LiveData is null, which drops the observer. With a
                    // new model, it moves the observer to that model's LiveData.
                    updateLiveDataRegistration(0, extrasViewModelCcgoExpandedGroup);


                    if (extrasViewModelCcgoExpandedGroup != null) {
                        // read extrasViewModel.ccgoExpandedGroup.getValue()
                        extrasViewModelCcgoExpandedGroupGetValue = extrasViewModelCcgoExpandedGroup.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModel.ccgoExpandedGroup.getValue())
                    extrasViewModelCcgoExpandedGroupGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelCcgoExpandedGroupGetValue);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false.
                // The bits OR-ed in below only record which branch was taken and go into the local
                // copy, never back to mDirtyFlags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(extrasViewModelCcgoExpandedGroupGetValueBoolean) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModel.ccgoExpandedGroup.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxExtrasViewModelCcgoExpandedGroupGetValueViewVISIBLEViewGONE = ((extrasViewModelCcgoExpandedGroupGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModel.ccgoExpandedGroup.getValue()) ? @string/collapse : @string/expand
                    androidxDatabindingViewDataBindingSafeUnboxExtrasViewModelCcgoExpandedGroupGetValueMboundView2AndroidStringCollapseMboundView2AndroidStringExpand = ((extrasViewModelCcgoExpandedGroupGetValueBoolean) ? (mboundView2.getResources().getString(R.string.collapse)) : (mboundView2.getResources().getString(R.string.expand)));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a value of true gives VISIBLE and the collapse string, while null or
            // false gives GONE and the expand string.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxExtrasViewModelCcgoExpandedGroupGetValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxExtrasViewModelCcgoExpandedGroupGetValueMboundView2AndroidStringCollapseMboundView2AndroidStringExpand);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set once per full invalidate, not on every value change, because its
            // target is resolved at click time.
            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // extrasViewModel != null
        boolean extrasViewModelJavaLangObjectNull = false;
        // extrasViewModel
        com.dalsarel.myconsumercellular.extras.ExtrasViewModel extrasViewModel = mExtrasViewModel;



        // sourceId is not checked because this class has only one callback, id 8. If no model is
        // set when the click arrives, the click does nothing.
        extrasViewModelJavaLangObjectNull = (extrasViewModel) != (null);
        if (extrasViewModelJavaLangObjectNull) {


            // The views change only if this call updates ccgoExpandedGroup. That update reaches
            // onFieldChange case 0, which sets 0x1 and schedules executeBindings.
            extrasViewModel.toggleCCGoExpansion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extrasViewModel.ccgoExpandedGroup
        flag 1 (0x2L): extrasViewModel
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches taken for the expanded-state visibility and text
    flag mapping end*/
}
