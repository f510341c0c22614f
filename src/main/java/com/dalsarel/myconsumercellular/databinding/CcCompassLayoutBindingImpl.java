/*
 * Binds cc_compass_layout without any binding expressions: the constructor finds four views by id
 * and passes them to the superclass. setExtrasViewModel stores the view model without marking
 * anything dirty or requesting a rebind. executeBindings only clears the dirty flags, so setting
 * the view model never changes a view.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class CcCompassLayoutBindingImpl extends CcCompassLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are filled by id, slot 0 being the root; the two inner layout ids come from
        // the cci.usage.R resource class, not this app's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cc_compass_card, 1);
        sViewsWithIds.put(R.id.cc_compass_header, 2);
        sViewsWithIds.put(cci.usage.R.id.layout_cc_compass_signin, 3);
        sViewsWithIds.put(cci.usage.R.id.layout_cc_compass_signup, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CcCompassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 matches slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CcCompassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange is never given a real slot to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stays set until the next executeBindings, which is all the rebind does
                // here.
                mDirtyFlags = 0x2L;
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
        // Only BR.extrasViewModel is recognised; any other id returns false.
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
        // No dirty bit, notifyPropertyChanged or rebind request follows, so getExtrasViewModel
        // reflects the new value but no view is updated.
        this.mExtrasViewModel = ExtrasViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags is what makes hasPendingBindings
            // return false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
