/*
 * Binds the reset-password layout to a ForgotPasswordViewModel through its verifyValue LiveData.
 * executeBindings shows the LiveData's value in both verifyStringInput and editTextDate, and an
 * inverse listener writes text typed into verifyStringInput back with setValue. Three dirty bits
 * track a LiveData change (0x1), a new view model (0x2) and a full invalidate (0x4). Each pass
 * re-reads getVerifyValue() and re-registers observer slot 0, so swapping the view model moves
 * observation to the new LiveData.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel;
import com.dalsarel.views.ButtonCCI;
import com.google.android.material.textfield.TextInputEditText;

public class ResetPasswordFragmentBindingImpl extends ResetPasswordFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the twelve views that have ids slots 3 to 14 of the fifteen-slot bindings array.
        // Slots 0 to 2 (the ScrollView, verifyStringInput and editTextDate) are filled by
        // mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.temporary_password, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.confirm_password, 5);
        sViewsWithIds.put(R.id.radio_group_identification, 6);
        sViewsWithIds.put(R.id.radio_ssn, 7);
        sViewsWithIds.put(R.id.radio_dob, 8);
        sViewsWithIds.put(R.id.radio_home_phone, 9);
        sViewsWithIds.put(R.id.verify_string_field, 10);
        sViewsWithIds.put(R.id.verify_string_title, 11);
        sViewsWithIds.put(R.id.verify_date_field, 12);
        sViewsWithIds.put(R.id.date_picker, 13);
        sViewsWithIds.put(R.id.reset_password_button, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener verifyStringInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.verifyValue.value
            //         is viewmodel.getVerifyValue().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(verifyStringInput);
            // viewmodel.verifyValue != null
            boolean viewmodelVerifyValueJavaLangObjectNull = false;
            // viewmodel
            com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.verifyValue
            MutableLiveData<java.lang.String> viewmodelVerifyValue = null;



            // Both checks are needed: with no view model, or with a view model whose
            // getVerifyValue() returns null, the typed text is not stored anywhere.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelVerifyValue = viewmodel.getVerifyValue();

                viewmodelVerifyValueJavaLangObjectNull = (viewmodelVerifyValue) != (null);
                if (viewmodelVerifyValueJavaLangObjectNull) {




                    // If the slot-0 observer is active, this write sets bit 0x1, and the next pass
                    // copies the same text into both views.
                    viewmodelVerifyValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ResetPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the indices 0 to 14 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ResetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // confirmPassword comes from slot 5 and verifyStringInput from slot 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (com.dalsarel.views.ButtonCCI) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Only the three views with no entry in the id table have their tags cleared here.
        this.editTextDate.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyStringInput.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass both fills the views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id other than viewmodel returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel Viewmodel) {
        // The view model itself is not registered for change callbacks; only reassigning it
        // through this setter marks bit 0x2.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the verifyValue LiveData that executeBindings registers.
                return onChangeViewmodelVerifyValue((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVerifyValue(MutableLiveData<java.lang.String> ViewmodelVerifyValue, int fieldId) {
        // A notification for this LiveData sets 0x1 only when it carries BR._all; other ids return
        // false.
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
            // Taken and cleared under the lock, so changes made during the pass are kept for a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelVerifyValueValue = null;
        com.dalsarel.myconsumercellular.login.viewmodel.ForgotPasswordViewModel viewmodel = mViewmodel;
        MutableLiveData<java.lang.String> viewmodelVerifyValue = null;

        // Mask 0x7 means any of the three bits re-reads the model. For example, a LiveData update
        // alone (0x1) still calls getVerifyValue() and re-registers slot 0.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.verifyValue
                    viewmodelVerifyValue = viewmodel.getVerifyValue();
                }
                // Registering null, when there is no view model or no LiveData, drops the previous
                // observer, so an old LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewmodelVerifyValue);


                if (viewmodelVerifyValue != null) {
                    // read viewmodel.verifyValue.value
                    viewmodelVerifyValueValue = viewmodelVerifyValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views display the same verifyValue string; a missing view model, LiveData or
            // value leaves it null for both.
            TextViewBindingAdapter.setText(this.editTextDate, viewmodelVerifyValueValue);
            TextViewBindingAdapter.setText(this.verifyStringInput, viewmodelVerifyValueValue);
        }
        // Only bit 0x4 attaches the watcher, so setViewmodel (0x2) and LiveData updates (0x1)
        // reuse the watcher from the first pass, which reads mViewmodel when the text changes.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.verifyStringInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyStringInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
