/*
 * Fills the logged-in roadside layout's member id and name labels from two LiveData values on
 * ExtrasViewModel and keeps them current. Setting the view model, a LiveData change or a full
 * invalidation each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes the
 * bits, re-reads only the sources whose bits are set, moves the observers onto them and writes the
 * text. mDirtyFlags is shared between callers and the binding pass, so every read or write of it
 * happens under the object's lock.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class LayoutRoadsideLoggedInBindingImpl extends LayoutRoadsideLoggedInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at fixed slots 3 and 4 of the
        // bindings array, after the root and the two bound labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moreinfo_rrsa, 3);
        sViewsWithIds.put(R.id.rrsa_signup, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRoadsideLoggedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, rsaName at 1, roadsideMemberId at 2, and the two id-only
        // views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRoadsideLoggedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the LiveData ids 0 and 1 used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping is done, so the marker tags are cleared, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.roadsideMemberId.setTag(null);
        this.rsaName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because flag 3 alone is enough: both refresh
                // masks, 0xd and 0xe, include 0x8.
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

    @Override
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
            // Example: with no pending flags this leaves 0x4. Both 0x4 & 0xd and 0x4 & 0xe are
            // nonzero, so both labels are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.extrasViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtrasViewModelRsaCustomerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExtrasViewModelRsaMemberId((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtrasViewModelRsaCustomerName(androidx.lifecycle.MutableLiveData<java.lang.String> ExtrasViewModelRsaCustomerName, int fieldId) {
        // Only a whole-value change counts; any other field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtrasViewModelRsaMemberId(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ExtrasViewModelRsaMemberId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalsarel.myconsumercellular.extras.ExtrasViewModel extrasViewModel = mExtrasViewModel;
        java.lang.String extrasViewModelRsaCustomerNameGet = null;
        android.text.SpannableString extrasViewModelRsaMemberIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> extrasViewModelRsaCustomerName = null;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> extrasViewModelRsaMemberId = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (extrasViewModel != null) {
                            // read extrasViewModel.rsaCustomerName
                            extrasViewModelRsaCustomerName = extrasViewModel.getRsaCustomerName();
                        }
                        // Moves the observer in slot 0 to the current LiveData, or drops it when
                        // the model or its LiveData is null, so a replaced model stops driving
                        // this label.
                        updateLiveDataRegistration(0, extrasViewModelRsaCustomerName);


                        if (extrasViewModelRsaCustomerName != null) {
                            // read extrasViewModel.rsaCustomerName.getValue()
                            extrasViewModelRsaCustomerNameGet = extrasViewModelRsaCustomerName.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (extrasViewModel != null) {
                            // read extrasViewModel.rsaMemberId
                            extrasViewModelRsaMemberId = extrasViewModel.getRsaMemberId();
                        }
                        updateLiveDataRegistration(1, extrasViewModelRsaMemberId);


                        if (extrasViewModelRsaMemberId != null) {
                            // read extrasViewModel.rsaMemberId.getValue()
                            extrasViewModelRsaMemberIdGet = extrasViewModelRsaMemberId.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // A change of only the member id leaves 0x2. Since 0x2 & 0xe is nonzero but 0x2 & 0xd
            // is zero, only this label is rewritten; with a null model the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roadsideMemberId, extrasViewModelRsaMemberIdGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rsaName, extrasViewModelRsaCustomerNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extrasViewModel.rsaCustomerName
        flag 1 (0x2L): extrasViewModel.rsaMemberId
        flag 2 (0x4L): extrasViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
