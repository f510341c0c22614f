/*
 * Binds the home screen layout: a root RelativeLayout holding a LinearLayout that includes the
 * billing card layout, plus a bottom navigation bar, a scroll view and a recycler view. The one
 * variable, billing, drives the screen: setBilling sets a dirty bit and requests a rebind, and
 * executeBindings later sends its menu selection to the navigation bar and the whole object to the
 * included card binding. The card binding is the one observed field, so this class forwards
 * invalidation, pending checks and the lifecycle owner to it, and runs its bindings at the end of
 * each pass. A lock on this instance guards the dirty bits.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.home.adapter.BillingData;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; slot 1, the LinearLayout, holds one include whose binding goes into
        // slot 3 with the card layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"billing_and_payments_card_view"},
            new int[] {3},
            new int[] {com.dalsarel.myconsumercellular.R.layout.billing_and_payments_card_view});
        // These ids fill slots 4 and 5 of the array that the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.scroll_view_content, 4);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.linesRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included card binding, field 0, is observed.
        super(bindingComponent, root, 1
            , (com.dalsarel.views.BottomNavigationBar) bindings[2]
            , (com.dalsarel.myconsumercellular.databinding.BillingAndPaymentsCardViewBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            );
        this.bottomNavigation.setTag(null);
        // Makes this binding the card's container, so a rebind the card requests goes through this
        // binding.
        setContainedBinding(this.cardLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds even before any billing is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but the billing pass tests 0x6, so full invalidation still
                // runs it.
                mDirtyFlags = 0x4L;
        }
        // The card's views are not covered by this binding's flags, so it is invalidated on its
        // own.
        cardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included card has dirty flags.
        if (cardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves everything unchanged and returns false, telling the caller
        // it was not applied.
        if (BR.billing == variableId) {
            setBilling((BillingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBilling(@Nullable BillingData Billing) {
        this.mBilling = Billing;
        synchronized(this) {
            // Bit 0x2 schedules the billing pass on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billing);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included card follows the same lifecycle.
        cardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardLayout((com.dalsarel.myconsumercellular.databinding.BillingAndPaymentsCardViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardLayout(com.dalsarel.myconsumercellular.databinding.BillingAndPaymentsCardViewBinding CardLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the card sets bit 0x1; other property ids return
            // false. Bit 0x1 alone skips the billing pass below.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setBilling during the pass sets
            // fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillingData billing = mBilling;
        // Stays 0 when billing is null, so the navigation bar then gets selection 0.
        int billingMenuSelection = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if (billing != null) {
                    // read billing.menuSelection
                    billingMenuSelection = billing.getMenuSelection();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The card receives the same billing object, which may be null.
            com.dalsarel.myconsumercellular.home.adapter.BillingDataKt.setMenuItem(this.bottomNavigation, billingMenuSelection);
            this.cardLayout.setBilling(billing);
        }
        // Runs the card's pending bindings on every pass, after it has received the new billing.
        androidx.databinding.ViewDataBinding.executeBindingsOn(cardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardLayout
        flag 1 (0x2L): billing
        flag 2 (0x4L): null
    flag mapping end*/
}
