/*
 * Binds an ExtrasViewModel to the ccgo layout: it watches the ccgoMemberShipStatus LiveData, picks
 * the header string and which of two included layouts is visible, and hands the view model to both
 * included bindings. Local slots 0 to 2 are the LiveData, the existing-membership binding and the
 * new-membership binding, which set dirty bits 0x1, 0x2 and 0x4. setExtrasViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings recomputes membership on mask 0x19, forwards the view
 * model on 0x18, then runs both children on every pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the two children.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class CcgoLayoutBindingImpl extends CcgoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(6) matches the binding array size; setIncludes(1, ...) places both
        // included layouts inside the view at index 1 and stores their bindings at slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ccgo_existing", "layout_ccgo_new"},
            new int[] {3, 4},
            new int[] {com.dalsarel.myconsumercellular.R.layout.layout_ccgo_existing,
                com.dalsarel.myconsumercellular.R.layout.layout_ccgo_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is located by id, at slot 5; the header at slot 2 is a bound view found
        // without this table.
        sViewsWithIds.put(R.id.ccgo_card, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CcgoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CcgoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.dalsarel.myconsumercellular.databinding.LayoutCcgoExistingBinding) bindings[3]
            , (com.dalsarel.myconsumercellular.databinding.LayoutCcgoNewBinding) bindings[4]
            );
        this.ccgoHeader.setTag(null);
        // Registering the children here routes their rebind requests through this binding.
        setContainedBinding(this.layoutCcgoExisting);
        setContainedBinding(this.layoutCcgoNew);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is left, and the children are invalidated too, so the next pass
                // rewrites every view including theirs.
                mDirtyFlags = 0x10L;
        }
        layoutCcgoExisting.invalidateAll();
        layoutCcgoNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (layoutCcgoExisting.hasPendingBindings()) {
            return true;
        }
        if (layoutCcgoNew.hasPendingBindings()) {
            return true;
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

    @Override
    public void setExtrasViewModel(@Nullable com.dalsarel.myconsumercellular.extras.ExtrasViewModel ExtrasViewModel) {
        this.mExtrasViewModel = ExtrasViewModel;
        synchronized(this) {
            // Bit 0x8 brings both the membership block (mask 0x19) and the forwarding block (mask
            // 0x18) into the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.extrasViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner so LiveData observed inside them follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutCcgoExisting.setLifecycleOwner(lifecycleOwner);
        layoutCcgoNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those used by updateLiveDataRegistration(0, ...) and by the
        // three-slot count passed to the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeExtrasViewModelCcgoMemberShipStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutCcgoExisting((com.dalsarel.myconsumercellular.databinding.LayoutCcgoExistingBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCcgoNew((com.dalsarel.myconsumercellular.databinding.LayoutCcgoNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtrasViewModelCcgoMemberShipStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExtrasViewModelCcgoMemberShipStatus, int fieldId) {
        // A LiveData change is reported with BR._all; returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x4 fall outside both masks in executeBindings, so a child change only causes a
     * pass in which the children are run.
     */
    private boolean onChangeLayoutCcgoExisting(com.dalsarel.myconsumercellular.databinding.LayoutCcgoExistingBinding LayoutCcgoExisting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCcgoNew(com.dalsarel.myconsumercellular.databinding.LayoutCcgoNewBinding LayoutCcgoNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> extrasViewModelCcgoMemberShipStatus = null;
        com.dalsarel.myconsumercellular.extras.ExtrasViewModel extrasViewModel = mExtrasViewModel;
        java.lang.Boolean extrasViewModelCcgoMemberShipStatusGetValue = null;
        boolean isMember = false;
        java.lang.String ccgoHeaderText = null;
        int layoutCcgoExistingVisibility = 0;
        int layoutCcgoNewVisibility = 0;

        // The mask 0x19 covers 0x1 (status value changed), 0x8 (view model replaced) and 0x10
        // (invalidateAll).
        if ((dirtyFlags & 0x19L) != 0) {


            {
                if (extrasViewModel != null) {
                    // read extrasViewModel.ccgoMemberShipStatus
                    extrasViewModelCcgoMemberShipStatus = extrasViewModel.getCcgoMemberShipStatus();
                }
                // This points slot 0's observer at the current LiveData and drops any earlier one;
                // a null view model passes null and stops observing.
                updateLiveDataRegistration(0, extrasViewModelCcgoMemberShipStatus);


                if (extrasViewModelCcgoMemberShipStatus != null) {
                    // read extrasViewModel.ccgoMemberShipStatus.getValue()
                    extrasViewModelCcgoMemberShipStatusGetValue = extrasViewModelCcgoMemberShipStatus.getValue();
                }
                // read safeUnbox(extrasViewModel.ccgoMemberShipStatus.getValue())
                isMember = androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelCcgoMemberShipStatusGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(isMember) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                }
            }


                // members see the existing-membership layout, everyone else the sign-up layout
                layoutCcgoNewVisibility = ((isMember) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // For example, with isMember true the existing layout is VISIBLE, the new layout
                // is GONE and the header uses ccgo_title_membership; false gives the reverse.
                layoutCcgoExistingVisibility = ((isMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The string is resolved through the header view's own resources.
                ccgoHeaderText = this.ccgoHeader.getResources().getString((isMember) ? (R.string.ccgo_title_membership) : (R.string.ccgo_title_no_membership));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccgoHeader, ccgoHeaderText);
            // Visibility is applied to each included layout's root view, hiding the whole child
            // layout.
            this.layoutCcgoExisting.getRoot().setVisibility(layoutCcgoExistingVisibility);
            this.layoutCcgoNew.getRoot().setVisibility(layoutCcgoNewVisibility);
        }
        // The mask 0x18 means view model replaced or invalidateAll; a status change alone does not
        // re-forward the view model.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutCcgoExisting.setExtrasViewModel(extrasViewModel);
            this.layoutCcgoNew.setExtrasViewModel(extrasViewModel);
        }
        // The children run after their variables are set above, so they bind the new view model in
        // this same pass.
        executeBindingsOn(layoutCcgoExisting);
        executeBindingsOn(layoutCcgoNew);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
