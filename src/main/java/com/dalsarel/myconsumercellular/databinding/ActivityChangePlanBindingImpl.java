/*
 * Concrete binding for activity_change_plan. mapBindings walks the inflated tree, places the root
 * in slot 0 and each view listed in sViewsWithIds in its slot, and the constructor casts those
 * slots into the parent's fields. Rebinding is tracked by a dirty-flag word under the object's
 * lock: invalidateAll marks it and schedules a pass, and executeBindings clears it. With no
 * variables or observable fields, a pass does nothing but clear the flag.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.R;

public class ActivityChangePlanBindingImpl extends ActivityChangePlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot index, 1 to 12; the root needs no id because mapBindings
        // puts it in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar_change_plan, 1);
        sViewsWithIds.put(R.id.scroll_view_parent, 2);
        sViewsWithIds.put(R.id.current_data_plan_name, 3);
        sViewsWithIds.put(R.id.current_talk_plan_name, 4);
        sViewsWithIds.put(R.id.changeConnectPlanGV, 5);
        sViewsWithIds.put(R.id.current_talk_plan_name_old, 6);
        sViewsWithIds.put(R.id.changeTalkPlanGV, 7);
        sViewsWithIds.put(R.id.msg_data_unavailable, 8);
        sViewsWithIds.put(R.id.msg_data_autopayfee, 9);
        sViewsWithIds.put(R.id.text_view_monthly_charges, 10);
        sViewsWithIds.put(R.id.floating_nav_bar, 11);
        sViewsWithIds.put(R.id.btn_cancel_payment, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityChangePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order. For example, slot 12 (the
        // cancel button) comes first and slot 1 (progressbarChangePlan) tenth.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[12]
                , (com.dalsarel.views.NestedGridView) bindings[5]
                , (com.dalsarel.views.NestedGridView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag stores this binding on root so DataBindingUtil can
        // find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit, and requestRebind schedules executeBindings rather than
            // running it now.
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
            // Nothing to bind; clearing the flags makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
