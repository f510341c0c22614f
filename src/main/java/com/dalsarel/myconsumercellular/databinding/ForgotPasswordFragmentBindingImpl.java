/*
 * Connects the forgot-password layout's views to the fields of its parent binding and tracks
 * whether a rebind is pending. The public constructor passes the static sViewsWithIds table to
 * mapBindings, which finds each listed view and puts it in the array slot the table names. The
 * private constructor casts those slots and hands them up, keeping slot 0 as the root
 * LinearLayout. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each inside synchronized(this).
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsarel.myconsumercellular.R;

public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 of the mapped array holds the root view, so these ids take slots 1 to 5.
        sViewsWithIds.put(R.id.phone_number, 1);
        sViewsWithIds.put(R.id.radio_group_identification, 2);
        sViewsWithIds.put(R.id.radio_verify_via_txtmsg, 3);
        sViewsWithIds.put(R.id.radio_verify_via_email, 4);
        sViewsWithIds.put(R.id.forgot_password_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ForgotPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length and must exceed the highest slot in sViewsWithIds, here 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go up in the parent constructor's parameter order, not slot order: the ButtonCCI
        // from slot 5 comes first and the EditText from slot 1 comes second.
        super(bindingComponent, root, 0
            , (com.dalsarel.views.ButtonCCI) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
