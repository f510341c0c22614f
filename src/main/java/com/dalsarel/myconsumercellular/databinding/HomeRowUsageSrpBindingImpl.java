/*
 * Copies a UsageData line and a UsageAction action into the views of the home usage row, and does
 * so lazily. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, reads getters only
 * for the dirty variables, and writes the results to the views. Bit 0x1 stands for action, 0x2 for
 * line and 0x4 for a full refresh, so changing one variable leaves the views of the other
 * untouched. The change-plan click goes through one reused OnClickListenerImpl that forwards to
 * the current action.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class HomeRowUsageSrpBindingImpl extends HomeRowUsageSrpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions, keyed by id to their slot (11 to 14)
     * in the bindings array. mapBindings places them at those fixed positions for the superclass
     * fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_plan_details_heading, 11);
        sViewsWithIds.put(R.id.text_view_cycle_ends_text, 12);
        sViewsWithIds.put(R.id.text_view_connect_plan_header, 13);
        sViewsWithIds.put(R.id.view_talk_plan_bottom_divider, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private OnClickListenerImpl mActionOnChangePlanClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root hierarchy and fills a 15-slot array, one slot per view index 0 to
     * 14 used below.
     */
    public HomeRowUsageSrpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeRowUsageSrpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices are fixed by the layout; for example, slot 10 is the change-plan button
        // and slots 11 to 14 come from sViewsWithIds. The 0 passed on means no observable fields
        // are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.view.View) bindings[14]
            );
        // Clears the tags mapBindings used to find the bound views. buttonChangePlan's tag is
        // later reused to hold the line key.
        this.buttonChangePlan.setTag(null);
        this.imageViewDataCheckImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBarCycle.setTag(null);
        this.progressBarData.setTag(null);
        this.textViewConnectPlansText.setTag(null);
        this.textViewCycleEndData.setTag(null);
        this.textViewDataHeader.setTag(null);
        this.textViewDataUsageValue.setTag(null);
        this.textViewMaxDataAllowed.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even if setLine and
        // setAction are never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because both masks used in executeBindings, 0x5 and 0x6,
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and after each
            // setter until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can detect a
        // mismatch. A value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.action == variableId) {
            setAction((com.dalsarel.myconsumercellular.home.adapter.UsageAction) variable);
        }
        else if (BR.line == variableId) {
            setLine((com.dalsarel.myconsumercellular.home.adapter.UsageData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAction(@Nullable com.dalsarel.myconsumercellular.home.adapter.UsageAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        // Observers are notified before the rebind is scheduled. The views change only when
        // executeBindings runs, not inside this setter.
        super.requestRebind();
    }
    public void setLine(@Nullable com.dalsarel.myconsumercellular.home.adapter.UsageData Line) {
        this.mLine = Line;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.line);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during a binding pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when line or action is null: strings stay null and ints stay 0.
        // Because 0 is View.VISIBLE, a null line shows every bound view with empty text and zero
        // progress.
        java.lang.String lineBillingCycleEndDate = null;
        int lineFreeSmsMsgVisible = 0;
        com.dalsarel.myconsumercellular.home.adapter.UsageAction action = mAction;
        int lineDataHeaderVisible = 0;
        com.dalsarel.myconsumercellular.home.adapter.UsageData line = mLine;
        java.lang.String lineDataHeader = null;
        int lineBillingCycleProgress = 0;
        java.lang.String lineUsageDataRawFmt = null;
        java.lang.String lineDetailHeader = null;
        java.lang.String lineFreeSmsMsg = null;
        int lineUsageDataMax = 0;
        java.lang.String lineUsageDataMaxFmt = null;
        int lineUsageDataRaw = 0;
        int lineUsageDataWarning = 0;
        int lineKey = 0;
        int lineDataVisible = 0;
        android.view.View.OnClickListener actionOnChangePlanClickAndroidViewViewOnClickListener = null;

        // 0x5 means action or full refresh. For example, after only setLine the flags are 0x2, and
        // 0x2 & 0x5 is 0, so the click listener is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {



                if (action != null) {
                    // read action::onChangePlanClick
                    if (mActionOnChangePlanClickAndroidViewViewOnClickListener == null) {
                        // The listener is created once and reused. setValue only swaps in the
                        // current action, so a rebind does not allocate a new listener.
                        mActionOnChangePlanClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    mActionOnChangePlanClickAndroidViewViewOnClickListener.setValue(action);

                    actionOnChangePlanClickAndroidViewViewOnClickListener = mActionOnChangePlanClickAndroidViewViewOnClickListener;
                }
        }
        // 0x6 means line or full refresh. After only setAction the flags are 0x1, and 0x1 & 0x6 is
        // 0, so none of the line getters are called.
        if ((dirtyFlags & 0x6L) != 0) {



                if (line != null) {
                    // read line::dataHeader
                    lineDataHeader = line.getDataHeader();
                    // read line::usageDataMax
                    lineUsageDataMax = line.getUsageDataMax();
                    // read line::detailHeader
                    lineDetailHeader = line.getDetailHeader();
                    // read line::usageDataMaxFmt
                    lineUsageDataMaxFmt = line.getUsageDataMaxFmt();
                    // read line::dataUsageVisible
                    lineDataVisible = line.dataUsageVisible();
                    // read line::dataHeaderVisible
                    lineDataHeaderVisible = line.dataHeaderVisible();
                    // read line::billingCycleProgress
                    lineBillingCycleProgress = line.getBillingCycleProgress();
                    // read line::freeSmsMsg
                    lineFreeSmsMsg = line.getFreeSmsMsg();
                    // read line::usageDataRaw
                    lineUsageDataRaw = line.getUsageDataRaw();
                    // read line::usageDataRawFmt
                    lineUsageDataRawFmt = line.getUsageDataRawFmt();
                    // read line::usageDataWarning
                    lineUsageDataWarning = line.getUsageDataWarning();
                    // read line::billingCycleEndDate
                    lineBillingCycleEndDate = line.getBillingCycleEndDate();
                    // read line::freeSmsMsgVisible
                    lineFreeSmsMsgVisible = line.freeSmsMsgVisible();
                    // read line::key
                    lineKey = line.getKey();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null action the local stays null, so the button's click listener is removed.
            this.buttonChangePlan.setOnClickListener(actionOnChangePlanClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Stores the line key as the button's tag, which reaches onChangePlanClick through the
            // View that OnClickListenerImpl passes on.
            this.buttonChangePlan.setTag(lineKey);
            this.imageViewDataCheckImage.setVisibility(lineFreeSmsMsgVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lineDetailHeader);
            this.progressBarCycle.setProgress(lineBillingCycleProgress);
            this.progressBarData.setVisibility(lineDataVisible);
            // Max must be set before progress because ProgressBar clamps progress to the current
            // max. With raw 3000 and a new max of 5000, setting progress first against an earlier
            // max of 100 would store 100.
            this.progressBarData.setMax(lineUsageDataMax);
            this.progressBarData.setProgress(lineUsageDataRaw);
            com.dalsarel.myconsumercellular.home.adapter.UsageDataKt.setProgressColor(this.progressBarData, lineUsageDataWarning);
            // The free-SMS text and the check image share lineFreeSmsMsgVisible, so they appear or
            // hide together.
            this.textViewConnectPlansText.setVisibility(lineFreeSmsMsgVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConnectPlansText, lineFreeSmsMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCycleEndData, lineBillingCycleEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDataHeader, lineDataHeader);
            this.textViewDataHeader.setVisibility(lineDataHeaderVisible);
            this.textViewDataUsageValue.setVisibility(lineDataVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDataUsageValue, lineUsageDataRawFmt);
            this.textViewMaxDataAllowed.setVisibility(lineDataVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMaxDataAllowed, lineUsageDataMaxFmt);
            // setContentDescription exists from API level 4, hence the check. The free-SMS message
            // text also serves as the image's description.
            if(getBuildSdkInt() >= 4) {
                this.imageViewDataCheckImage.setContentDescription(lineFreeSmsMsg);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dalsarel.myconsumercellular.home.adapter.UsageAction value;
        public OnClickListenerImpl setValue(com.dalsarel.myconsumercellular.home.adapter.UsageAction value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangePlanClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): action
        flag 1 (0x2L): line
        flag 2 (0x4L): null
    flag mapping end*/
}
