/*
 * Binds a UsageData line and a UsageAction action to the views of one home usage row. setLine and
 * setAction store their variable, set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under a lock. When line's bit or bit 2 is set,
 * it reads every value it needs from the line and writes text, visibility, progress and colour to
 * the views. One reused OnClickListenerImpl forwards clicks on the change-plan button to the
 * action.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class HomeRowUsageLegacyBindingImpl extends HomeRowUsageLegacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids listed here fill slots 18 to 21, views that executeBindings never writes. Slots
        // 0 to 17 hold the views it does write, so mapBindings is asked for 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_plan_details_heading, 18);
        sViewsWithIds.put(R.id.text_view_cycle_ends_text, 19);
        sViewsWithIds.put(R.id.text_view_connect_plan_header, 20);
        sViewsWithIds.put(R.id.view_talk_plan_bottom_divider, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shows line.detailHeader; the base class has no field for slot 1, so it is held only here.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mActionOnChangePlanClickAndroidViewViewOnClickListener;

    public HomeRowUsageLegacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes follow the layout, not the superclass parameter order: slot 17 becomes
     * buttonChangePlan and slot 20 textViewConnectPlanHeader.
     */
    private HomeRowUsageLegacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            );
        // Tags are cleared on every view that executeBindings writes. buttonChangePlan gets a tag
        // again, line.key, on each line pass.
        this.buttonChangePlan.setTag(null);
        this.imageViewDataCheckImage.setTag(null);
        this.imageViewTalkPlanCheckImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.minuteLayout.setTag(null);
        this.progressBarCycle.setTag(null);
        this.progressBarData.setTag(null);
        this.progressBarMinutes.setTag(null);
        this.textViewConnectPlansText.setTag(null);
        this.textViewCycleEndData.setTag(null);
        this.textViewDataHeader.setTag(null);
        this.textViewDataUsageValue.setTag(null);
        this.textViewMaxDataAllowed.setTag(null);
        this.textViewMinutesHeader.setTag(null);
        this.textViewMinutesUsage.setTag(null);
        this.textViewTalkPlanMessage.setTag(null);
        this.textViewTotalMinutes.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 belongs to no variable. Setting it alone still passes both the 0x5 and the
                // 0x6 mask in executeBindings, so every view and the listener are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is set, from a setter or invalidateAll, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. A wrong object type makes the cast throw
        // ClassCastException, and an unknown id returns false with nothing stored.
        boolean variableSet = true;
        // 9: line, 2: action
        if (BR.line == variableId) {
            setLine((com.dalsarel.myconsumercellular.home.adapter.UsageData) variable);
        }
        else if (BR.action == variableId) {
            setAction((com.dalsarel.myconsumercellular.home.adapter.UsageAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLine(@Nullable com.dalsarel.myconsumercellular.home.adapter.UsageData Line) {
        // The field is written without the lock; only the flag update is locked, because
        // executeBindings reads and clears the flags under the same monitor.
        this.mLine = Line;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that line changed, and requestRebind then schedules
        // executeBindings rather than binding at once.
        notifyPropertyChanged(BR.line);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable com.dalsarel.myconsumercellular.home.adapter.UsageAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 1 matches only the 0x6 mask, so when only the action changes, just the button's
            // click listener is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setter that runs during the pass sets
        // a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter that runs after this point affects
        // only the next pass.
        com.dalsarel.myconsumercellular.home.adapter.UsageData line = mLine;
        com.dalsarel.myconsumercellular.home.adapter.UsageAction action = mAction;
        // These defaults of 0 and null stay in place when line is null. Binding a null line
        // therefore makes every line view visible (visibility 0 is View.VISIBLE), empties the
        // texts and sets each bar's max and progress to 0.
        int lineUsageTalkWarning = 0;
        java.lang.String lineUsageDataMaxFmt = null;
        java.lang.String lineUsageTalkMaxFmt = null;
        java.lang.String lineFreeSmsMsg = null;
        int lineTalkUsageVisible = 0;
        java.lang.String lineUsageTalkRawFmt = null;
        java.lang.String lineUsageDataRawFmt = null;
        java.lang.String lineAllTalkMsg = null;
        int lineTalkHeaderVisible = 0;
        int lineUsageDataWarning = 0;
        java.lang.String lineBillingCycleEndDate = null;
        java.lang.String lineTalkHeader = null;
        java.lang.String lineDataHeader = null;
        int lineUsageDataMax = 0;
        java.lang.String lineDetailHeader = null;
        int lineDataUsageVisible = 0;
        int lineDataHeaderVisible = 0;
        int lineAllTalkMsgVisible = 0;
        int lineBillingCycleProgress = 0;
        int lineUsageDataRaw = 0;
        int lineFreeSmsMsgVisible = 0;
        int lineUsageTalkRaw = 0;
        int lineUsageTalkMax = 0;
        int lineKey = 0;
        android.view.View.OnClickListener actionOnChangePlanClickAndroidViewViewOnClickListener = null;

        // 0x5 covers bit 0 (line) or bit 2 (invalidateAll). After only setAction the flags are
        // 0x2, this test fails and no getter on line runs.
        if ((dirtyFlags & 0x5L) != 0) {
                if (line != null) {
                    // read line.usageTalkWarning
                    lineUsageTalkWarning = line.getUsageTalkWarning();
                    // read line.usageDataMaxFmt
                    lineUsageDataMaxFmt = line.getUsageDataMaxFmt();
                    // read line.usageTalkMaxFmt
                    lineUsageTalkMaxFmt = line.getUsageTalkMaxFmt();
                    // read line.freeSmsMsg
                    lineFreeSmsMsg = line.getFreeSmsMsg();
                    // read line.talkUsageVisible
                    lineTalkUsageVisible = line.talkUsageVisible();
                    // read line.usageTalkRawFmt
                    lineUsageTalkRawFmt = line.getUsageTalkRawFmt();
                    // read line.usageDataRawFmt
                    lineUsageDataRawFmt = line.getUsageDataRawFmt();
                    // read line.allTalkMsg
                    lineAllTalkMsg = line.getAllTalkMsg();
                    // read line.talkHeaderVisible
                    lineTalkHeaderVisible = line.talkHeaderVisible();
                    // read line.usageDataWarning
                    lineUsageDataWarning = line.getUsageDataWarning();
                    // read line.billingCycleEndDate
                    lineBillingCycleEndDate = line.getBillingCycleEndDate();
                    // read line.talkHeader
                    lineTalkHeader = line.getTalkHeader();
                    // read line.dataHeader
                    lineDataHeader = line.getDataHeader();
                    // read line.usageDataMax
                    lineUsageDataMax = line.getUsageDataMax();
                    // read line.detailHeader
                    lineDetailHeader = line.getDetailHeader();
                    // read line.dataUsageVisible
                    lineDataUsageVisible = line.dataUsageVisible();
                    // read line.dataHeaderVisible
                    lineDataHeaderVisible = line.dataHeaderVisible();
                    // read line.allTalkMsgVisible
                    lineAllTalkMsgVisible = line.allTalkMsgVisible();
                    // read line.billingCycleProgress
                    lineBillingCycleProgress = line.getBillingCycleProgress();
                    // read line.usageDataRaw
                    lineUsageDataRaw = line.getUsageDataRaw();
                    // read line.freeSmsMsgVisible
                    lineFreeSmsMsgVisible = line.freeSmsMsgVisible();
                    // read line.usageTalkRaw
                    lineUsageTalkRaw = line.getUsageTalkRaw();
                    // read line.usageTalkMax
                    lineUsageTalkMax = line.getUsageTalkMax();
                    // read line.key
                    lineKey = line.getKey();
                }
            }
        // 0x6 covers bit 1 (action) or bit 2. A null action leaves the local listener null, which
        // clears the button's click listener below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (action != null) {
                    // read action::onChangePlanClick
                    if (mActionOnChangePlanClickAndroidViewViewOnClickListener == null) {
                        mActionOnChangePlanClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null action, which is always
                    // the case here.
                    actionOnChangePlanClickAndroidViewViewOnClickListener = mActionOnChangePlanClickAndroidViewViewOnClickListener.setValue(action);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonChangePlan.setOnClickListener(actionOnChangePlanClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // lineKey is an int, so the button's tag becomes a boxed Integer.
            this.buttonChangePlan.setTag(lineKey);
            // The same freeSmsMsgVisible value also drives textViewConnectPlansText, and
            // allTalkMsgVisible drives textViewTalkPlanMessage, so each check image shows and
            // hides with its message.
            this.imageViewDataCheckImage.setVisibility(lineFreeSmsMsgVisible);
            this.imageViewTalkPlanCheckImage.setVisibility(lineAllTalkMsgVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, lineDetailHeader);
            // talkHeaderVisible controls minuteLayout together with the minutes header, usage and
            // total texts, while talkUsageVisible controls only progressBarMinutes.
            this.minuteLayout.setVisibility(lineTalkHeaderVisible);
            this.progressBarCycle.setProgress(lineBillingCycleProgress);
            this.progressBarData.setVisibility(lineDataUsageVisible);
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max. Suppose the old max is 5 and the new values are max 10, progress 8: in
            // this order the bar shows 8, but with the calls reversed, 8 would first be clamped to
            // 5 and stay 5.
            this.progressBarData.setMax(lineUsageDataMax);
            this.progressBarData.setProgress(lineUsageDataRaw);
            // Colour comes from UsageDataKt.setProgressColor with the line's data warning value;
            // the minutes bar gets the talk warning value the same way below.
            com.dalsarel.myconsumercellular.home.adapter.UsageDataKt.setProgressColor(this.progressBarData, lineUsageDataWarning);
            this.progressBarMinutes.setVisibility(lineTalkUsageVisible);
            this.progressBarMinutes.setMax(lineUsageTalkMax);
            this.progressBarMinutes.setProgress(lineUsageTalkRaw);
            com.dalsarel.myconsumercellular.home.adapter.UsageDataKt.setProgressColor(this.progressBarMinutes, lineUsageTalkWarning);
            this.textViewConnectPlansText.setVisibility(lineFreeSmsMsgVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewConnectPlansText, lineFreeSmsMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCycleEndData, lineBillingCycleEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDataHeader, lineDataHeader);
            this.textViewDataHeader.setVisibility(lineDataHeaderVisible);
            this.textViewDataUsageValue.setVisibility(lineDataUsageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDataUsageValue, lineUsageDataRawFmt);
            this.textViewMaxDataAllowed.setVisibility(lineDataUsageVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMaxDataAllowed, lineUsageDataMaxFmt);
            this.textViewMinutesHeader.setVisibility(lineTalkHeaderVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinutesHeader, lineTalkHeader);
            this.textViewMinutesUsage.setVisibility(lineTalkHeaderVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinutesUsage, lineUsageTalkRawFmt);
            this.textViewTalkPlanMessage.setVisibility(lineAllTalkMsgVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTalkPlanMessage, lineAllTalkMsg);
            this.textViewTotalMinutes.setVisibility(lineTalkHeaderVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalMinutes, lineUsageTalkMaxFmt);
            // getBuildSdkInt is the device's SDK level. Only at level 4 and above does each check
            // image get the same text as its message view as its accessibility description.
            if (getBuildSdkInt() >= 4) {
                this.imageViewDataCheckImage.setContentDescription(lineFreeSmsMsg);
                this.imageViewTalkPlanCheckImage.setContentDescription(lineAllTalkMsg);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The action called on click; each rebind replaces it instead of creating a new listener.
         */
        private com.dalsarel.myconsumercellular.home.adapter.UsageAction value;
        public OnClickListenerImpl setValue(com.dalsarel.myconsumercellular.home.adapter.UsageAction value) {
            this.value = value;
            // A null result for a null action lets the caller pass it straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the action's onChangePlanClick.
            this.value.onChangePlanClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): line
        flag 1 (0x2L): action
        flag 2 (0x4L): null
    flag mapping end*/
}
