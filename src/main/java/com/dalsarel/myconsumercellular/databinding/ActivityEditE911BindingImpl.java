/*
 * Concrete binding for activity_edit_e911. mapBindings collects the root LinearLayout into slot 0
 * and the eight identified views into slots 1 to 8, and the constructor casts them into the
 * parent's fields. A dirty-flag word guarded by the object's lock tracks pending rebinds; with no
 * variables or observable fields, each pass only clears it.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cci.usage.R;

public class ActivityEditE911BindingImpl extends ActivityEditE911Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids resolve through cci.usage.R, except stateSelection and e911Cancel, which name the
        // app's R class in full. Each id must match a view in the inflated layout for its slot to
        // be filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.street1, 1);
        sViewsWithIds.put(R.id.street2, 2);
        sViewsWithIds.put(R.id.city, 3);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.stateSelection, 4);
        sViewsWithIds.put(R.id.stateSpinner, 5);
        sViewsWithIds.put(R.id.zip, 6);
        sViewsWithIds.put(com.dalsarel.myconsumercellular.R.id.e911Cancel, 7);
        sViewsWithIds.put(R.id.e911Submit, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditE911BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEditE911BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is by field name, so slot 3 (city) comes first and slot 6 (zip) last.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending rebind and asks the framework to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
