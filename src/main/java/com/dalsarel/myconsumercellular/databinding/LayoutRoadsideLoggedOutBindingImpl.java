/*
 * Drives the logged-out roadside layout from ExtrasViewModel. A LiveData cost string fills the
 * cost title, and a LiveData Boolean decides both whether the expandable group is shown and which
 * caption the toggle text carries. Setters, LiveData callbacks and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then snapshots and
 * clears those bits, re-reads only the sources they name, moves the LiveData observers and updates
 * the views. A click on the toggle is passed to the view model's toggleRSAExpansion.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

/**
 * Acts as its own click listener target. Clicks on toggleRrsa arrive in _internalCallbackOnClick
 * with source id 7.
 */
public class LayoutRoadsideLoggedOutBindingImpl extends LayoutRoadsideLoggedOutBinding implements com.dalsarel.myconsumercellular.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views with no binding expression are put at slots 4 and 5, after the root and
        // the three bound views.
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.rrsa_signup_logged_out, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance, created once in the constructor and attached to toggleRrsa only
     * during a full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public LayoutRoadsideLoggedOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, rrsaExpandableView at 1, rsaCostTitle at 2, toggleRrsa at 3,
        // linearLayout at 4 and rrsaSignupLoggedOut at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRoadsideLoggedOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rrsaExpandableView.setTag(null);
        this.rsaCostTitle.setTag(null);
        this.toggleRrsa.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.dalsarel.myconsumercellular.generated.callback.OnClickListener(this, 7);
        // Called last so the listener already exists when the first pass, driven by flag 0x8,
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone triggers every view update: it is in both refresh masks, 0xd and
                // 0xe, and it is the only flag that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value is replaced by 0x8 in the constructor, and any set bit
            // counts as pending work.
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
            // Unknown variable ids are left alone and reported with false, so a caller can tell
            // the value was not used.
            variableSet = false;
        }
            return variableSet;
    }

    public void setExtrasViewModel(@Nullable com.dalsarel.myconsumercellular.extras.ExtrasViewModel ExtrasViewModel) {
        this.mExtrasViewModel = ExtrasViewModel;
        synchronized(this) {
            // Example: with no pending flags this leaves 0x4, which hits both 0xd and 0xe, so the
            // cost, visibility and caption are recomputed. Because 0x4 & 0x8 is zero, the click
            // listener is not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.extrasViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtrasViewModelRsaPlanCost((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExtrasViewModelRsaExpandedGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtrasViewModelRsaPlanCost(androidx.lifecycle.MutableLiveData<java.lang.String> ExtrasViewModelRsaPlanCost, int fieldId) {
        // Only whole-value notifications mark the cost dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtrasViewModelRsaExpandedGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExtrasViewModelRsaExpandedGroup, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets changes that arrive during this pass
            // set new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        com.dalsarel.myconsumercellular.extras.ExtrasViewModel extrasViewModel = mExtrasViewModel;
        java.lang.String extrasViewModelRsaPlanCostGet = null;
        boolean extrasViewModelRsaExpandedGroupGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> extrasViewModelRsaPlanCost = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> extrasViewModelRsaExpandedGroup = null;
        java.lang.Boolean extrasViewModelRsaExpandedGroupGet = null;
        int extrasViewModelRsaExpandedGroupViewVISIBLEViewGONE = 0;
        java.lang.String extrasViewModelRsaExpandedGroupToggleRrsaCollapseToggleRrsaExpand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (extrasViewModel != null) {
                            // read extrasViewModel.rsaPlanCost
                            extrasViewModelRsaPlanCost = extrasViewModel.getRsaPlanCost();
                        }
                        // Rebinds observer slot 0 to the current cost LiveData, or clears it when
                        // the model or its LiveData is null.
                        updateLiveDataRegistration(0, extrasViewModelRsaPlanCost);


                        if (extrasViewModelRsaPlanCost != null) {
                            // read extrasViewModel.rsaPlanCost.getValue()
                            extrasViewModelRsaPlanCostGet = extrasViewModelRsaPlanCost.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (extrasViewModel != null) {
                            // read extrasViewModel.rsaExpandedGroup
                            extrasViewModelRsaExpandedGroup = extrasViewModel.getRsaExpandedGroup();
                        }
                        // Does the same for slot 1 and the expanded Boolean, so the observer
                        // follows only the current model.
                        updateLiveDataRegistration(1, extrasViewModelRsaExpandedGroup);


                        if (extrasViewModelRsaExpandedGroup != null) {
                            // read extrasViewModel.rsaExpandedGroup.getValue()
                            extrasViewModelRsaExpandedGroupGet = extrasViewModelRsaExpandedGroup.getValue();
                        }


                        // read safeUnbox(extrasViewModel.rsaExpandedGroup.getValue())
                        extrasViewModelRsaExpandedGroupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelRsaExpandedGroupGet);
                if((dirtyFlags & 0xeL) != 0) {
                    // The expanded value is false when the model, its LiveData or the stored
                    // Boolean is null, because safeUnbox maps null to false. A false value gives
                    // GONE and the expand caption below, while true gives VISIBLE and the collapse
                    // caption.
                    if(extrasViewModelRsaExpandedGroupGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read safeUnbox(extrasViewModel.rsaExpandedGroup.getValue()) ? View.VISIBLE : View.GONE
                        extrasViewModelRsaExpandedGroupViewVISIBLEViewGONE = extrasViewModelRsaExpandedGroupGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read safeUnbox(extrasViewModel.rsaExpandedGroup.getValue()) ? @string/collapse : @string/expand
                        extrasViewModelRsaExpandedGroupToggleRrsaCollapseToggleRrsaExpand = extrasViewModelRsaExpandedGroupGetValue ? this.toggleRrsa.getResources().getString(R.string.collapse) : this.toggleRrsa.getResources().getString(R.string.expand);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: a change of only the expanded flag leaves 0x2. Since 0x2 & 0xe is nonzero
            // and 0x2 & 0xd is zero, visibility and caption update while the cost title is
            // untouched.
            this.rrsaExpandableView.setVisibility(extrasViewModelRsaExpandedGroupViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleRrsa, extrasViewModelRsaExpandedGroupToggleRrsaCollapseToggleRrsaExpand);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or a null cost value, the title text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rsaCostTitle, extrasViewModelRsaPlanCostGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when flag 3 is set, that is after invalidateAll, so the same listener
            // is not re-added on every data change.
            this.toggleRrsa.setOnClickListener(mCallback7);
        }
    }
    /**
     * Reads the model field once into a local, so a concurrent setExtrasViewModel cannot make it
     * null between the check and the call. With no model the click does nothing, and neither
     * sourceId nor the view argument is consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // extrasViewModel
        com.dalsarel.myconsumercellular.extras.ExtrasViewModel extrasViewModel = mExtrasViewModel;
        // extrasViewModel != null
        boolean extrasViewModelJavaLangObjectNull = false;



        extrasViewModelJavaLangObjectNull = (extrasViewModel) != (null);
        if (extrasViewModelJavaLangObjectNull) {




            extrasViewModel.toggleRSAExpansion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extrasViewModel.rsaPlanCost
        flag 1 (0x2L): extrasViewModel.rsaExpandedGroup
        flag 2 (0x4L): extrasViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(extrasViewModel.rsaExpandedGroup.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(extrasViewModel.rsaExpandedGroup.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(extrasViewModel.rsaExpandedGroup.getValue()) ? @string/collapse : @string/expand
        flag 7 (0x80L): safeUnbox(extrasViewModel.rsaExpandedGroup.getValue()) ? @string/collapse : @string/expand
    flag mapping end*/
}
