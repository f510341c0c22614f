/*
 * Binds a BillingData variable to a billing card, filling the amount-due text, the due-date text
 * and colour, and a payment button's on state and click handler. setBilling sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes and clears
 * the flags under the lock, reads the billing values when either bit is set, and writes them to
 * the views. One OnClickListenerImpl is created on first use and pointed at the current billing
 * object on every later pass.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;

public class BillingAndPaymentsCardViewBindingImpl extends BillingAndPaymentsCardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into fixed slots 4 through 8 of the array that mapBindings fills;
        // slot 0 is the card root and slots 1 to 3 are the bound button and texts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_vertical_divider, 4);
        sViewsWithIds.put(R.id.text_view_billing_payments_header, 5);
        sViewsWithIds.put(R.id.view_horizontal_divider, 6);
        sViewsWithIds.put(R.id.text_view_amount_due_header, 7);
        sViewsWithIds.put(R.id.text_view_due_date_header, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    private com.dalsarel.myconsumercellular.databinding.BillingAndPaymentsCardViewBindingImpl.OnClickListenerImpl mBillingOnMakePaymentAndroidViewViewOnClickListener;

    public BillingAndPaymentsCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 through 8, the highest index used in the id table and
        // the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BillingAndPaymentsCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, which is why onFieldChange
        // always returns false; each cast takes the slot for the matching superclass parameter.
        super(bindingComponent, root, 0
            , (com.dalsarel.views.ButtonCCI) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            );
        // The bound views have their tags cleared once they are held in fields.
        this.buttonMakePayment.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAmountDue.setTag(null);
        this.textViewDueDate.setTag(null);
        setRootTag(root);
        // The first pass therefore writes the views even if setBilling is never called; billing is
        // then null and the views get empty text, colour 0, the button off and no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with 0x2; the 0x3 mask
                // in executeBindings treats that bit like a billing change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; the field starts as all ones, so this is true until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.billing is accepted; other ids return false and leave the binding unchanged.
        if (BR.billing == variableId) {
            setBilling((com.dalsarel.myconsumercellular.home.adapter.BillingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBilling(@Nullable com.dalsarel.myconsumercellular.home.adapter.BillingData Billing) {
        this.mBilling = Billing;
        synchronized(this) {
            // The OR keeps bits already pending, and listeners to this binding are told of the
            // property change before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed while the lock is held, so a setBilling arriving
            // mid-pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billingDueDate = null;
        java.lang.String billingDueAmount = null;
        int billingDueDateTextColor = 0;
        boolean billingAmountDue = false;
        com.dalsarel.myconsumercellular.home.adapter.BillingData billing = mBilling;
        com.dalsarel.myconsumercellular.databinding.BillingAndPaymentsCardViewBindingImpl.OnClickListenerImpl billingOnMakePaymentAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers bit 0 (new billing) and bit 1 (invalidateAll); when billing is null
        // the locals keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (billing != null) {
                    // read billing.dueDateColor
                    billingDueDateTextColor = billing.getDueDateColor();
                    // read billing.dueAmountDisplay
                    billingDueAmount = billing.getDueAmountDisplay();
                    // read billing.isAmountDue
                    billingAmountDue = billing.isAmountDue();


                    // read billing::onMakePayment
                    billingOnMakePaymentAndroidViewViewOnClickListener = (mBillingOnMakePaymentAndroidViewViewOnClickListener == null) ? (mBillingOnMakePaymentAndroidViewViewOnClickListener = new com.dalsarel.myconsumercellular.databinding.BillingAndPaymentsCardViewBindingImpl.OnClickListenerImpl()) : mBillingOnMakePaymentAndroidViewViewOnClickListener;
                    // setValue returns the listener itself here because billing is non-null; with
                    // null it would return null.
                    billingOnMakePaymentAndroidViewViewOnClickListener = billingOnMakePaymentAndroidViewViewOnClickListener.setValue(billing);
                    // read billing.dueDate
                    billingDueDate = billing.getDueDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The button's on state comes from isAmountDue, and the listener set next is null
            // whenever billing was null.
            com.dalsarel.myconsumercellular.home.adapter.BillingDataKt.setButtonOn(this.buttonMakePayment, billingAmountDue);
            this.buttonMakePayment.setOnClickListener(billingOnMakePaymentAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAmountDue, billingDueAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDueDate, billingDueDate);
            this.textViewDueDate.setTextColor(billingDueDateTextColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dalsarel.myconsumercellular.home.adapter.BillingData value;
        public OnClickListenerImpl setValue(com.dalsarel.myconsumercellular.home.adapter.BillingData value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the button's click
            // listener instead of attaching one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is forwarded to the billing object's onMakePayment handler.
            this.value.onMakePayment(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billing
        flag 1 (0x2L): null
    flag mapping end*/
}
