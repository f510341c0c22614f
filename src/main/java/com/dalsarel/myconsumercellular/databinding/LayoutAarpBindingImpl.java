/*
 * Binds an ExtrasViewModel's five LiveData values (valid date, barcode text, name text, membership
 * id and barcode bitmap) onto the views of the aarp layout. A 64-bit dirty mask records what
 * changed. setExtrasViewModel sets 0x20, the LiveData callbacks routed through onFieldChange set
 * 0x1 to 0x10, and invalidateAll sets 0x40. executeBindings takes and clears that mask under the
 * object lock. It then re-reads and re-registers only the LiveData whose own bit, the view-model
 * bit or the invalidate bit is set, and pushes those values into the matching views.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class LayoutAarpBindingImpl extends LayoutAarpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression are looked up by id into slots 6 to 11 of the
        // bindings array. Slot 0 is the root and slots 1 to 5 are the bound views, which are found
        // by their tags rather than through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 6);
        sViewsWithIds.put(cci.usage.R.id.view, 7);
        sViewsWithIds.put(R.id.aarp_content, 8);
        sViewsWithIds.put(R.id.member_benefits_llayout, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.renewButton, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAarpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 12-slot array. The count must
        // exceed the highest slot index used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAarpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields: one per LiveData, matching onFieldChange cases
        // 0 to 4. The array slots are passed in the order the superclass constructor declares its
        // view parameters.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Each bound view is found by a tag during mapBindings, so the tag is cleared once the
        // reference is held.
        this.aarpBarcode.setTag(null);
        this.aarpBarcodeText.setTag(null);
        this.aarpNameTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.memberIdTextview.setTag(null);
        this.validDateTextview.setTag(null);
        // setRootTag links root to this binding. invalidateAll then schedules the first full bind,
        // so no view shows data until that pass runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than OR-ed, which drops any other pending bits. This
                // is harmless because 0x40 is part of every per-view mask (0x61, 0x62, 0x64, 0x68,
                // 0x70), so each view is rebound anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only extrasViewModel is accepted. Any other id returns false, so callers can tell that
        // this layout has no such variable.
        if (BR.extrasViewModel == variableId) {
            setExtrasViewModel((com.dalsarel.myconsumercellular.extras.ExtrasViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExtrasViewModel(@Nullable com.dalsarel.myconsumercellular.extras.ExtrasViewModel ExtrasViewModel) {
        this.mExtrasViewModel = ExtrasViewModel;
        synchronized(this) {
            // 0x20 is inside every per-view mask. A new model therefore re-reads all five
            // LiveData, moves the observers to the new model's objects, and rebinds every view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.extrasViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings. Case 0
        // must stay valid date, 1 barcode text, 2 name text, 3 membership id and 4 barcode image,
        // or the wrong view would be refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeExtrasViewModelAarpValidDate((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 1 :
                return onChangeExtrasViewModelAarpBarcodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeExtrasViewModelAarpNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExtrasViewModelAarpMembershipId((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
            case 4 :
                return onChangeExtrasViewModelAarpBarcodeImage((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtrasViewModelAarpValidDate(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ExtrasViewModelAarpValidDate, int fieldId) {
        // Only a whole-value change (fieldId equal to BR._all) marks the field dirty. Returning
        // true tells the base class to schedule a rebind, and a false return means nothing is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtrasViewModelAarpBarcodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ExtrasViewModelAarpBarcodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtrasViewModelAarpNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ExtrasViewModelAarpNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtrasViewModelAarpMembershipId(androidx.lifecycle.MutableLiveData<android.text.SpannableString> ExtrasViewModelAarpMembershipId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtrasViewModelAarpBarcodeImage(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ExtrasViewModelAarpBarcodeImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 is read back by mask 0x70, which covers both the barcode-image read and
                    // the setBarcodeImage call.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the same lock the setters use. A change that
            // arrives during this pass then sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> extrasViewModelAarpValidDate = null;
        java.lang.String extrasViewModelAarpBarcodeTextGetValue = null;
        java.lang.String extrasViewModelAarpNameTextGetValue = null;
        android.graphics.Bitmap extrasViewModelAarpBarcodeImageGetValue = null;
        android.text.SpannableString extrasViewModelAarpMembershipIdGetValue = null;
        android.text.SpannableString extrasViewModelAarpValidDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> extrasViewModelAarpBarcodeText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> extrasViewModelAarpNameText = null;
        androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> extrasViewModelAarpBarcodeImage = null;
        com.dalsarel.myconsumercellular.extras.ExtrasViewModel extrasViewModel = mExtrasViewModel;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> extrasViewModelAarpMembershipId = null;

        // 0x7f covers all seven flags. If none is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1, meaning a full invalidate, a new model or a changed
            // valid-date LiveData. For example, if only aarpNameText posts a value, the mask is
            // 0x4, so only the 0x64 block and its setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (extrasViewModel != null) {
                        // read extrasViewModel.aarpValidDate
                        extrasViewModelAarpValidDate = extrasViewModel.getAarpValidDate();
                    }
                    // This runs even when the LiveData is null. It then drops the observer in slot
                    // 0, and with a different model it moves the observer to the new object.
                    updateLiveDataRegistration(0, extrasViewModelAarpValidDate);


                    // A null model or a null LiveData leaves the value null, so the view receives
                    // null text.
                    if (extrasViewModelAarpValidDate != null) {
                        // read extrasViewModel.aarpValidDate.getValue()
                        extrasViewModelAarpValidDateGetValue = extrasViewModelAarpValidDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (extrasViewModel != null) {
                        // read extrasViewModel.aarpBarcodeText
                        extrasViewModelAarpBarcodeText = extrasViewModel.getAarpBarcodeText();
                    }
                    updateLiveDataRegistration(1, extrasViewModelAarpBarcodeText);


                    if (extrasViewModelAarpBarcodeText != null) {
                        // read extrasViewModel.aarpBarcodeText.getValue()
                        extrasViewModelAarpBarcodeTextGetValue = extrasViewModelAarpBarcodeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (extrasViewModel != null) {
                        // read extrasViewModel.aarpNameText
                        extrasViewModelAarpNameText = extrasViewModel.getAarpNameText();
                    }
                    updateLiveDataRegistration(2, extrasViewModelAarpNameText);


                    if (extrasViewModelAarpNameText != null) {
                        // read extrasViewModel.aarpNameText.getValue()
                        extrasViewModelAarpNameTextGetValue = extrasViewModelAarpNameText.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (extrasViewModel != null) {
                        // read extrasViewModel.aarpMembershipId
                        extrasViewModelAarpMembershipId = extrasViewModel.getAarpMembershipId();
                    }
                    updateLiveDataRegistration(3, extrasViewModelAarpMembershipId);


                    if (extrasViewModelAarpMembershipId != null) {
                        // read extrasViewModel.aarpMembershipId.getValue()
                        extrasViewModelAarpMembershipIdGetValue = extrasViewModelAarpMembershipId.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (extrasViewModel != null) {
                        // read extrasViewModel.aarpBarcodeImage
                        extrasViewModelAarpBarcodeImage = extrasViewModel.getAarpBarcodeImage();
                    }
                    updateLiveDataRegistration(4, extrasViewModelAarpBarcodeImage);


                    if (extrasViewModelAarpBarcodeImage != null) {
                        // read extrasViewModel.aarpBarcodeImage.getValue()
                        extrasViewModelAarpBarcodeImageGetValue = extrasViewModelAarpBarcodeImage.getValue();
                    }
            }
        }
        // Each view uses the same mask as its read above. A view whose value was not recomputed is
        // skipped, because its local would still be null and would blank the view.
        if ((dirtyFlags & 0x70L) != 0) {

            // The custom adapter receives a null bitmap whenever the model, its LiveData or the
            // posted value is absent.
            com.dalsarel.views.MyCCBindingAdapters.setBarcodeImage(this.aarpBarcode, extrasViewModelAarpBarcodeImageGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aarpBarcodeText, extrasViewModelAarpBarcodeTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aarpNameTxt, extrasViewModelAarpNameTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberIdTextview, extrasViewModelAarpMembershipIdGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validDateTextview, extrasViewModelAarpValidDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extrasViewModel.aarpValidDate
        flag 1 (0x2L): extrasViewModel.aarpBarcodeText
        flag 2 (0x4L): extrasViewModel.aarpNameText
        flag 3 (0x8L): extrasViewModel.aarpMembershipId
        flag 4 (0x10L): extrasViewModel.aarpBarcodeImage
        flag 5 (0x20L): extrasViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
