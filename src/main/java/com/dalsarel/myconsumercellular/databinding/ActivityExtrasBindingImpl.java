/*
 * Binds the activity_extras layout to an ExtrasViewModel: six Boolean LiveData values become card
 * and layout visibilities and a header string, and the view model is passed down to six included
 * layout bindings. The constructor unpacks 22 binding slots described by sIncludes and
 * sViewsWithIds, links the included bindings as children and schedules a full pass through
 * invalidateAll. All methods share state through the mDirtyFlags bit mask: setExtrasViewModel,
 * invalidateAll and the onChange handlers set bits under a lock, and executeBindings takes and
 * clears them, updates only the views whose groups were hit, then runs each child's pending
 * bindings. LiveData observers are registered from inside executeBindings, so later value changes
 * return through onFieldChange and request another pass.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x400 match local field ids 0 to 10 in onFieldChange, 0x800
 * marks a new view model and 0x1000 a full invalidation; bits from 0x2000 up are only ever set on
 * the local copy inside executeBindings.
 */
public class ActivityExtrasBindingImpl extends ActivityExtrasBinding {

    /**
     * Its 22 slots match the count passed to mapBindings and say which slots hold included layouts
     * and in which parent view they sit.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the parent slot, the layout tags of its includes, the slots
        // their bindings fill and their layout resources; for example parent slot 3 receives the
        // two roadside layouts in slots 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Slot 1 is mboundView1, and the binding of cc_compass_layout lands in slot 14, which the
        // constructor stores in mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"cc_compass_layout"},
            new int[] {14},
            new int[] {R.layout.cc_compass_layout});
        sIncludes.setIncludes(3, 
            new String[] {"layout_roadside_logged_in", "layout_roadside_logged_out"},
            new int[] {9, 10},
            new int[] {R.layout.layout_roadside_logged_in,
                R.layout.layout_roadside_logged_out});
        // Slot 5 is aarpView, so the aarp layout binding in slot 11 sits inside that
        // ConstraintLayout.
        sIncludes.setIncludes(5, 
            new String[] {"layout_aarp"},
            new int[] {11},
            new int[] {R.layout.layout_aarp});
        // Slot 7 is mboundView7 and holds both ccgo layouts; executeBindings shows one at a time
        // depending on ccgoMemberShipStatus.
        sIncludes.setIncludes(7, 
            new String[] {"layout_ccgo_existing", "layout_ccgo_new"},
            new int[] {12, 13},
            new int[] {R.layout.layout_ccgo_existing,
                R.layout.layout_ccgo_new});
        // Views found by resource id take slots 15 to 21; none of them is updated in
        // executeBindings or has its tag cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textroadside, 15);
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.textView6, 17);
        sViewsWithIds.put(R.id.grandpad_url_launch, 18);
        sViewsWithIds.put(R.id.grandpad_app_launch, 19);
        sViewsWithIds.put(R.id.cc_compass_card, 20);
        // This id is resolved from cci.usage.R instead of the app's R class, so slot 21 is filled
        // only when the layout's navigation view carries that id.
        sViewsWithIds.put(cci.usage.R.id.bottom_navigation, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0, mboundView1, mboundView3 and mboundView7 are the root and the containers of the
     * includes in slots 1, 3 and 7; only the constructor touches them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included cc_compass_layout; despite the name it is read from slot 14, and
     * executeBindings sets its root visibility from ccCompassVisibility.
     */
    @Nullable
    private final com.dalsarel.myconsumercellular.databinding.CcCompassLayoutBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // dirty flags; all bits set until the first invalidateAll()
    private long mDirtyFlags = 0xffffffffffffffffl;

    /**
     * mapBindings walks the view tree under root and returns an array of 22 slots filled with
     * views and child bindings, which the private constructor then unpacks by index.
     */
    public ActivityExtrasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityExtrasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 local fields, matching the 11 cases in onFieldChange and the 11 low bits of
        // mDirtyFlags; the other arguments are cast from slots in the order the base constructor
        // declares its parameters.
        super(bindingComponent, root, 11
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.dalsarel.myconsumercellular.databinding.LayoutAarpBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.dalsarel.views.BottomNavigationBar) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (com.dalsarel.myconsumercellular.databinding.LayoutCcgoExistingBinding) bindings[12]
            , (com.dalsarel.myconsumercellular.databinding.LayoutCcgoNewBinding) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dalsarel.myconsumercellular.databinding.LayoutRoadsideLoggedInBinding) bindings[9]
            , (com.dalsarel.myconsumercellular.databinding.LayoutRoadsideLoggedOutBinding) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // Views that get bindings have their tag reset to null once mapped, the views from
        // sViewsWithIds are left as they are.
        this.aarpCard.setTag(null);
        // Links the included binding to this one as its container; all six children are linked
        // here before invalidateAll reaches them.
        setContainedBinding(this.aarpLayout);
        this.aarpView.setTag(null);
        this.ccCompassHeader.setTag(null);
        this.grandpadCard.setTag(null);
        setContainedBinding(this.layoutCcgoExisting);
        setContainedBinding(this.layoutCcgoNew);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 14 holds the included compass binding; it has to be assigned before invalidateAll
        // runs, since that call invalidates every child.
        this.mboundView11 = (com.dalsarel.myconsumercellular.databinding.CcCompassLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.roadsideCard.setTag(null);
        setContainedBinding(this.roadsideViewLoggedIn);
        setContainedBinding(this.roadsideViewLoggedOut);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1000 and requests the first pass; every
        // group mask in executeBindings contains 0x1000, so that pass reads each LiveData and sets
        // every view.
        invalidateAll();
    }

    /**
     * Marks this binding and all six included bindings fully dirty, then requests a single rebind
     * for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR drops any pending low bits, which is harmless
                // because 0x1000 alone makes executeBindings recompute every group.
                mDirtyFlags = 0x1000l;
        }
        roadsideViewLoggedIn.invalidateAll();
        roadsideViewLoggedOut.invalidateAll();
        aarpLayout.invalidateAll();
        layoutCcgoExisting.invalidateAll();
        layoutCcgoNew.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or any of the six children has pending work; the
     * lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (roadsideViewLoggedIn.hasPendingBindings()) {
            return true;
        }
        if (roadsideViewLoggedOut.hasPendingBindings()) {
            return true;
        }
        if (aarpLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutCcgoExisting.hasPendingBindings()) {
            return true;
        }
        if (layoutCcgoNew.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.extrasViewModel is accepted; a value of another type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.extrasViewModel == variableId) {
            setExtrasViewModel((com.dalsarel.myconsumercellular.extras.ExtrasViewModel) variable);
        }
        else {
            // Any other id leaves all state unchanged and reports false so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets 0x800, which all six group masks contain, so the next
     * pass rereads every LiveData and hands the new instance to the children. Null is allowed:
     * that pass drops the six LiveData observers and treats every value as false.
     */
    public void setExtrasViewModel(@Nullable com.dalsarel.myconsumercellular.extras.ExtrasViewModel ExtrasViewModel) {
        this.mExtrasViewModel = ExtrasViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        // Notifies listeners of the bindable extrasViewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.extrasViewModel);
        // Only schedules the pass; views are not touched until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is given to each included binding so LiveData in the children is observed
        // under the same lifecycle as in this binding.
        super.setLifecycleOwner(lifecycleOwner);
        roadsideViewLoggedIn.setLifecycleOwner(lifecycleOwner);
        roadsideViewLoggedOut.setLifecycleOwner(lifecycleOwner);
        aarpLayout.setLifecycleOwner(lifecycleOwner);
        layoutCcgoExisting.setLifecycleOwner(lifecycleOwner);
        layoutCcgoNew.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler, which sets the matching low bit of mDirtyFlags;
        // returning true makes the base class request a rebind, and ids outside 0 to 10 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeExtrasViewModelCcgoMemberShipStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRoadsideViewLoggedOut((com.dalsarel.myconsumercellular.databinding.LayoutRoadsideLoggedOutBinding) object, fieldId);
            case 2 :
                return onChangeAarpLayout((com.dalsarel.myconsumercellular.databinding.LayoutAarpBinding) object, fieldId);
            case 3 :
                return onChangeExtrasViewModelAarpCardGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeExtrasViewModelRsaCardGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeLayoutCcgoNew((com.dalsarel.myconsumercellular.databinding.LayoutCcgoNewBinding) object, fieldId);
            case 6 :
                return onChangeExtrasViewModelGrandPadCardGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeLayoutCcgoExisting((com.dalsarel.myconsumercellular.databinding.LayoutCcgoExistingBinding) object, fieldId);
            case 8 :
                return onChangeRoadsideViewLoggedIn((com.dalsarel.myconsumercellular.databinding.LayoutRoadsideLoggedInBinding) object, fieldId);
            case 9 :
                return onChangeExtrasViewModelRsaLoggedInGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeExtrasViewModelCcCompassVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all; any other field id returns false and leaves the flags alone. Bit 0x1
     * is part of mask 0x1801, which recomputes the header text and both ccgo layouts.
     */
    private boolean onChangeExtrasViewModelCcgoMemberShipStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExtrasViewModelCcgoMemberShipStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks a change in the included roadsideViewLoggedOut binding; it keeps
     * hasPendingBindings true until the next executeBindings clears it.
     */
    private boolean onChangeRoadsideViewLoggedOut(com.dalsarel.myconsumercellular.databinding.LayoutRoadsideLoggedOutBinding RoadsideViewLoggedOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 does the same for the included aarpLayout binding.
     */
    private boolean onChangeAarpLayout(com.dalsarel.myconsumercellular.databinding.LayoutAarpBinding AarpLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to mask 0x1808, which recomputes the aarpCard and aarp layout visibility.
     */
    private boolean onChangeExtrasViewModelAarpCardGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExtrasViewModelAarpCardGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to mask 0x1810 and so to the roadsideCard visibility.
     */
    private boolean onChangeExtrasViewModelRsaCardGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExtrasViewModelRsaCardGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks a change in the included layoutCcgoNew binding.
     */
    private boolean onChangeLayoutCcgoNew(com.dalsarel.myconsumercellular.databinding.LayoutCcgoNewBinding LayoutCcgoNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to mask 0x1840, the grandpadCard visibility.
     */
    private boolean onChangeExtrasViewModelGrandPadCardGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExtrasViewModelGrandPadCardGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks a change in the included layoutCcgoExisting binding.
     */
    private boolean onChangeLayoutCcgoExisting(com.dalsarel.myconsumercellular.databinding.LayoutCcgoExistingBinding LayoutCcgoExisting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks a change in the included roadsideViewLoggedIn binding.
     */
    private boolean onChangeRoadsideViewLoggedIn(com.dalsarel.myconsumercellular.databinding.LayoutRoadsideLoggedInBinding RoadsideViewLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to mask 0x1a00, which swaps the logged-in and logged-out roadside layouts.
     */
    private boolean onChangeExtrasViewModelRsaLoggedInGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExtrasViewModelRsaLoggedInGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to mask 0x1c00, the visibility of the included compass layout.
     */
    private boolean onChangeExtrasViewModelCcCompassVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExtrasViewModelCcCompassVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        return false;
    }

    /**
     * One binding pass: take and clear the dirty bits, then for each group that was hit read its
     * LiveData, re-register the observer and derive a visibility or string, then apply those
     * results and run the children's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that lands during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean extrasViewModelCcgoMemberShipStatusGetValue = null;
        java.lang.String ccCompassHeaderAndroidStringCCgoTitleMembershipCcCompassHeaderAndroidStringCCgoTitleNoMembership = null;
        boolean extrasViewModelAarpCardGroupGetValue = false;
        boolean extrasViewModelRsaCardGroupGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> extrasViewModelCcgoMemberShipStatus = null;
        int layoutCcgoExistingViewVISIBLEViewGONE = 0;
        boolean extrasViewModelGrandPadCardGroupGetValue = false;
        int aarpCardViewVISIBLEViewGONE = 0;
        boolean extrasViewModelRsaLoggedInGroupGetValue = false;
        boolean extrasViewModelCcCompassVisibilityGetValue = false;
        // Read once into a local so every group sees the same instance. When it is null each
        // LiveData stays null and every value is false, so the pass hides aarpCard, roadsideCard,
        // grandpadCard and the logged-in layout while showing the logged-out layout, layoutCcgoNew
        // and the compass include.
        com.dalsarel.myconsumercellular.extras.ExtrasViewModel extrasViewModel = mExtrasViewModel;
        int grandpadCardViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> extrasViewModelAarpCardGroup = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> extrasViewModelRsaCardGroup = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> extrasViewModelGrandPadCardGroup = null;
        int roadsideCardViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> extrasViewModelRsaLoggedInGroup = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> extrasViewModelCcCompassVisibility = null;
        int layoutCcgoNewViewGONEViewVISIBLE = 0;
        java.lang.Boolean extrasViewModelGrandPadCardGroupGetValue1 = null;
        int roadsideViewLoggedInViewVISIBLEViewGONE = 0;
        int roadsideViewLoggedOutViewGONEViewVISIBLE = 0;
        int mboundView11ViewGONEViewVISIBLE = 0;

        // 0x1e59 is the union of the six group masks below; a pass triggered only by the
        // child-binding bits skips all of this and just runs the children.
        if ((dirtyFlags & 0x1e59l) != 0) {


            // Each mask is 0x1800 plus the bit of one LiveData, so a new view model or full
            // invalidation recomputes every group while a single LiveData change recomputes only
            // its own.
            if ((dirtyFlags & 0x1801l) != 0) {

                    if (extrasViewModel != null) {
                        // read ExtrasViewModel.ccgoMemberShipStatus
                        extrasViewModelCcgoMemberShipStatus = extrasViewModel.getCcgoMemberShipStatus();
                    }
                    // Registers an observer on this LiveData under local field id 0, so its
                    // changes return through onFieldChange case 0; repeating this each pass
                    // follows the view model if it now returns a different LiveData, and null
                    // removes the old observer.
                    updateLiveDataRegistration(0, extrasViewModelCcgoMemberShipStatus);


                    // The raw Boolean, possibly null, is kept here and unboxed three times below
                    // with safeUnbox, which turns null into false.
                    if (extrasViewModelCcgoMemberShipStatus != null) {
                        // read ExtrasViewModel.ccgoMemberShipStatus.getValue()
                        extrasViewModelCcgoMemberShipStatusGetValue = extrasViewModelCcgoMemberShipStatus.getValue();
                    }

                // For example a value of true gives the ccgo_title_membership header,
                // layoutCcgoExisting VISIBLE and layoutCcgoNew GONE; false or null gives the
                // no-membership header and the reverse visibilities.
                if ((dirtyFlags & 0x1801l) != 0) {
                    // The bits set in this branch go on the local dirtyFlags only, above the
                    // 0x1fff range that mDirtyFlags uses.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelCcgoMemberShipStatusGetValue)) {
                            dirtyFlags |= 0x4000000l;
                            dirtyFlags |= 0x10000000l;
                            dirtyFlags |= 0x40000000l;
                    }
                    else {
                            dirtyFlags |= 0x2000000l;
                            dirtyFlags |= 0x8000000l;
                            dirtyFlags |= 0x20000000l;
                    }
                }


                // read ExtrasViewModel.ccgoMemberShipStatus.getValue() ? @string/ccgo_title_membership : @string/ccgo_title_no_membership
                ccCompassHeaderAndroidStringCCgoTitleMembershipCcCompassHeaderAndroidStringCCgoTitleNoMembership = ((androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelCcgoMemberShipStatusGetValue))) ? (ccCompassHeader.getResources().getString(R.string.ccgo_title_membership)) : (ccCompassHeader.getResources().getString(R.string.ccgo_title_no_membership));
                // read ExtrasViewModel.ccgoMemberShipStatus.getValue() ? View.GONE : View.VISIBLE
                layoutCcgoNewViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelCcgoMemberShipStatusGetValue))) ? (View.GONE) : (View.VISIBLE);
                // read ExtrasViewModel.ccgoMemberShipStatus.getValue() ? View.VISIBLE : View.GONE
                layoutCcgoExistingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelCcgoMemberShipStatusGetValue))) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x1808l) != 0) {

                    if (extrasViewModel != null) {
                        // read ExtrasViewModel.aarpCardGroup
                        extrasViewModelAarpCardGroup = extrasViewModel.getAarpCardGroup();
                    }
                    // Local field 3, answered by onFieldChange case 3 with bit 0x8.
                    updateLiveDataRegistration(3, extrasViewModelAarpCardGroup);


                    // Unboxed at once, so a null value counts as false and the aarp card and
                    // layout root end up GONE.
                    if (extrasViewModelAarpCardGroup != null) {
                        // read ExtrasViewModel.aarpCardGroup.getValue()
                        extrasViewModelAarpCardGroupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelAarpCardGroup.getValue());
                    }

                if ((dirtyFlags & 0x1808l) != 0) {
                    if(extrasViewModelAarpCardGroupGetValue) {
                            dirtyFlags |= 0x1000000l;
                    }
                    else {
                            dirtyFlags |= 0x800000l;
                    }
                }


                // read ExtrasViewModel.aarpCardGroup.getValue() ? View.VISIBLE : View.GONE
                aarpCardViewVISIBLEViewGONE = ((extrasViewModelAarpCardGroupGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1810l) != 0) {

                    if (extrasViewModel != null) {
                        // read ExtrasViewModel.rsaCardGroup
                        extrasViewModelRsaCardGroup = extrasViewModel.getRsaCardGroup();
                    }
                    // Local field 4, answered by onFieldChange case 4 with bit 0x10.
                    updateLiveDataRegistration(4, extrasViewModelRsaCardGroup);


                    if (extrasViewModelRsaCardGroup != null) {
                        // read ExtrasViewModel.rsaCardGroup.getValue()
                        extrasViewModelRsaCardGroupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelRsaCardGroup.getValue());
                    }

                if ((dirtyFlags & 0x1810l) != 0) {
                    if(extrasViewModelRsaCardGroupGetValue) {
                            dirtyFlags |= 0x10000l;
                    }
                    else {
                            dirtyFlags |= 0x8000l;
                    }
                }


                // read ExtrasViewModel.rsaCardGroup.getValue() ? View.VISIBLE : View.GONE
                roadsideCardViewVISIBLEViewGONE = ((extrasViewModelRsaCardGroupGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1840l) != 0) {

                    if (extrasViewModel != null) {
                        // read ExtrasViewModel.grandPadCardGroup
                        extrasViewModelGrandPadCardGroup = extrasViewModel.getGrandPadCardGroup();
                    }
                    // Local field 6; here the Boolean is unboxed outside the null check, which
                    // still yields false when the LiveData or its value is null.
                    updateLiveDataRegistration(6, extrasViewModelGrandPadCardGroup);


                    if (extrasViewModelGrandPadCardGroup != null) {
                        // read ExtrasViewModel.grandPadCardGroup.getValue()
                        extrasViewModelGrandPadCardGroupGetValue1 = extrasViewModelGrandPadCardGroup.getValue();
                    }
                    // read ExtrasViewModel.grandPadCardGroup.getValue()
                    extrasViewModelGrandPadCardGroupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelGrandPadCardGroupGetValue1);

                if ((dirtyFlags & 0x1840l) != 0) {
                    if(extrasViewModelGrandPadCardGroupGetValue) {
                            dirtyFlags |= 0x400000l;
                    }
                    else {
                            dirtyFlags |= 0x200000l;
                    }
                }


                // read ExtrasViewModel.grandPadCardGroup.getValue() ? View.VISIBLE : View.GONE
                grandpadCardViewVISIBLEViewGONE = ((extrasViewModelGrandPadCardGroupGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1a00l) != 0) {

                    if (extrasViewModel != null) {
                        // read ExtrasViewModel.rsaLoggedInGroup
                        extrasViewModelRsaLoggedInGroup = extrasViewModel.getRsaLoggedInGroup();
                    }
                    // Local field 9 drives two visibilities from one value: true shows
                    // roadsideViewLoggedIn and hides roadsideViewLoggedOut, false or null does the
                    // opposite, so exactly one of the two roots is set VISIBLE.
                    updateLiveDataRegistration(9, extrasViewModelRsaLoggedInGroup);


                    if (extrasViewModelRsaLoggedInGroup != null) {
                        // read ExtrasViewModel.rsaLoggedInGroup.getValue()
                        extrasViewModelRsaLoggedInGroupGetValue = androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelRsaLoggedInGroup.getValue());
                    }

                if ((dirtyFlags & 0x1a00l) != 0) {
                    if(extrasViewModelRsaLoggedInGroupGetValue) {
                            dirtyFlags |= 0x40000l;
                            dirtyFlags |= 0x100000l;
                    }
                    else {
                            dirtyFlags |= 0x20000l;
                            dirtyFlags |= 0x80000l;
                    }
                }


                // read ExtrasViewModel.rsaLoggedInGroup.getValue() ? View.VISIBLE : View.GONE
                roadsideViewLoggedInViewVISIBLEViewGONE = ((extrasViewModelRsaLoggedInGroupGetValue) ? (View.VISIBLE) : (View.GONE));
                // read ExtrasViewModel.rsaLoggedInGroup.getValue() ? View.GONE : View.VISIBLE
                roadsideViewLoggedOutViewGONEViewVISIBLE = ((extrasViewModelRsaLoggedInGroupGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1c00l) != 0) {

                    if (extrasViewModel != null) {
                        // read ExtrasViewModel.ccCompassVisibility
                        extrasViewModelCcCompassVisibility = extrasViewModel.getCcCompassVisibility();
                    }
                    // Local field 10, with the value inverted: true hides the compass include and
                    // false or null shows it.
                    updateLiveDataRegistration(10, extrasViewModelCcCompassVisibility);


                    if (extrasViewModelCcCompassVisibility != null) {
                        // read ExtrasViewModel.ccCompassVisibility.getValue()
                        extrasViewModelCcCompassVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(extrasViewModelCcCompassVisibility.getValue());
                    }

                if ((dirtyFlags & 0x1c00l) != 0) {
                    if(extrasViewModelCcCompassVisibilityGetValue) {
                            dirtyFlags |= 0x4000l;
                    }
                    else {
                            dirtyFlags |= 0x2000l;
                    }
                }


                // read ExtrasViewModel.ccCompassVisibility.getValue() ? View.GONE : View.VISIBLE
                mboundView11ViewGONEViewVISIBLE = ((extrasViewModelCcCompassVisibilityGetValue) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1808l) != 0) {

            // The card and the root of the included aarp layout always receive the same
            // visibility.
            this.aarpCard.setVisibility(aarpCardViewVISIBLEViewGONE);
            this.aarpLayout.getRoot().setVisibility(aarpCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801l) != 0) {

            // Text goes through TextViewBindingAdapter, which skips the update when the new text
            // equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ccCompassHeader, ccCompassHeaderAndroidStringCCgoTitleMembershipCcCompassHeaderAndroidStringCCgoTitleNoMembership);
            this.layoutCcgoExisting.getRoot().setVisibility(layoutCcgoExistingViewVISIBLEViewGONE);
            this.layoutCcgoNew.getRoot().setVisibility(layoutCcgoNewViewGONEViewVISIBLE);
        }
        // Only 0x800 or 0x1000 passes this test, so children receive the view model when it is
        // replaced or on a full pass, not on each LiveData change.
        if ((dirtyFlags & 0x1800l) != 0) {

            this.aarpLayout.setExtrasViewModel(extrasViewModel);
            this.layoutCcgoExisting.setExtrasViewModel(extrasViewModel);
            this.layoutCcgoNew.setExtrasViewModel(extrasViewModel);
            this.mboundView11.setExtrasViewModel(extrasViewModel);
            this.roadsideViewLoggedIn.setExtrasViewModel(extrasViewModel);
            this.roadsideViewLoggedOut.setExtrasViewModel(extrasViewModel);
        }
        if ((dirtyFlags & 0x1840l) != 0) {

            this.grandpadCard.setVisibility(grandpadCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00l) != 0) {

            // Sets only the visibility of the include's root; its contents are bound by the child
            // binding through executeBindingsOn below.
            this.mboundView11.getRoot().setVisibility(mboundView11ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1810l) != 0) {

            this.roadsideCard.setVisibility(roadsideCardViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a00l) != 0) {

            this.roadsideViewLoggedIn.getRoot().setVisibility(roadsideViewLoggedInViewVISIBLEViewGONE);
            this.roadsideViewLoggedOut.getRoot().setVisibility(roadsideViewLoggedOutViewGONEViewVISIBLE);
        }
        // Children run last, after they were handed the view model above, so within this same pass
        // they bind against the current instance.
        executeBindingsOn(roadsideViewLoggedIn);
        executeBindingsOn(roadsideViewLoggedOut);
        executeBindingsOn(aarpLayout);
        executeBindingsOn(layoutCcgoExisting);
        executeBindingsOn(layoutCcgoNew);
        executeBindingsOn(mboundView11);
    }
}
