/*
 * Binds the login screen layout, which declares no data variables: it maps thirteen views into the
 * base class fields and keeps the dirty flag bookkeeping. onFieldChange observes nothing and
 * executeBindings only clears the flag, so a rebind changes no view.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Each id maps to its slot in the thirteen-entry bindings array; slot 0, the root layout,
        // is found without an id entry, and slot 7 uses an id from the cci.usage resource class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.cciIcon, 1);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.loginScreenErrorMessage, 2);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.phoneNumberTextInputLayout, 3);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.loginScreenPhoneInput, 4);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.passwordTextInputLayout, 5);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.loginScreenPasswordInput, 6);
        sViewsWithIds.put(cci.usage.R.id.useFingerprintTv, 7);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.autoLoginSwitch, 8);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.loginScreenRetryButton, 9);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.loginForgotPassword, 10);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.loginHelpLink, 11);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.login_progress, 12);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to report and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag once mapping is done.
        this.loginParentLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit, so one rebind runs, which here only clears it.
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
            // Pending only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are not read; no variable is stored.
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
            // With no expressions to evaluate, clearing the flag is enough to make
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
