/*
 * Concrete binding for the forgot-password screen that shows its progress bar while the view
 * model's progress LiveData holds true. Setting the view model, or a change in that LiveData
 * reported through onFieldChange, sets a dirty bit and leads to executeBindings. That pass
 * re-reads the LiveData, moves observation onto whichever instance the current view model returns,
 * and updates the bar's visibility. Dirty bits are swapped out under the object lock, so updates
 * arriving during a pass are kept for the next one.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class ForgotPasswordActivityBindingImpl extends ForgotPasswordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container needs an id lookup. The root and the progress bar, which carries a
        // binding expression, are found by tag in slots 0 and 1.
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ForgotPasswordActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is progress and 2 is container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the progress LiveData, tracked in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to locate the progress bar now that it is held in a field.
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-inputs bit, and the 0x7 mask in executeBindings covers it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewmodel id; any other id returns false and sets nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass reads progressValue from the new model and moves observation
     * to it.
     */
    public void setViewmodel(@Nullable com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgressValue((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change sets bit 0x1 and returns true, which asks for a rebind; other
     * field ids return false.
     */
    private boolean onChangeViewmodelProgressValue(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelProgressValue, int fieldId) {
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
        java.lang.Boolean viewmodelProgressValueGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelProgressValue = null;
        int viewmodelProgressIntVisibility = 0;
        com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel viewmodel = mViewmodel;

        // Any of the three bits refreshes the single dependent view, so there is no per-input
        // split.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.progressValue
                viewmodelProgressValue = viewmodel.getProgressValue();
            }
            // Called even with null: the slot then drops any observer left on a previous LiveData,
            // so a replaced or cleared model stops driving the bar. LiveData updates arrive only
            // while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewmodelProgressValue);


            // A null value, from an empty LiveData or a missing model, counts as false. So a null
            // value gives false and INVISIBLE, and true gives VISIBLE.
            if (viewmodelProgressValue != null) {
                // read viewmodel.progressValue.get()
                viewmodelProgressValueGet = viewmodelProgressValue.getValue();
            }


            // read safeUnbox(viewmodel.progressValue.get())
            viewmodelProgressValueGet = viewmodelProgressValueGet == null ? false : viewmodelProgressValueGet;
            // read safeUnbox(viewmodel.progressValue.get()) ? View.VISIBLE : View.INVISIBLE
            viewmodelProgressIntVisibility = ((viewmodelProgressValueGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE keeps the bar's space in the layout, so surrounding views don't shift when
            // progress toggles.
            this.progress.setVisibility(viewmodelProgressIntVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.progressValue
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
