/*
 * Keeps a payment form's views and a PaymentViewModel's PaymentModel in step in both directions.
 * Each of the model's 28 observed MutableLiveData fields owns one bit in mDirtyFlags, and a view
 * model swap and a full invalidation own one more bit each. onFieldChange, setViewModel and
 * invalidateAll set those bits and ask for a rebind. executeBindings then takes and clears the
 * bits, rereads and re-registers only the LiveData whose bits are set, and pushes the values into
 * text, checked state, visibility, background and input type. In the other direction,
 * InverseBindingListener fields copy edits back into the matching LiveData, and the click, text
 * and spinner callbacks call the view model by source id; these callbacks are attached only on a
 * full-invalidation pass.
 */
package com.dalsarel.myconsumercellular.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dalsarel.myconsumercellular.BR;
import com.dalsarel.myconsumercellular.R;
import com.dalsarel.myconsumercellular.generated.callback.OnClickListener;
import com.dalsarel.myconsumercellular.generated.callback.OnItemSelected;
import com.dalsarel.myconsumercellular.generated.callback.OnTextChanged;
import com.dalsarel.myconsumercellular.payment.PaymentViewModel;
import com.dalsarel.myconsumercellular.payment.model.PaymentModel;
import com.dalsarel.views.MyCCBindingAdapters;

/**
 * Acts as the Listener for every OnItemSelected, OnClickListener and OnTextChanged object made in
 * the constructor. Each UI event from those objects therefore lands in one of the
 * _internalCallback methods at the end, tagged with the source id the object was built with.
 */
public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements com.dalsarel.myconsumercellular.generated.callback.OnItemSelected.Listener, com.dalsarel.myconsumercellular.generated.callback.OnClickListener.Listener, com.dalsarel.myconsumercellular.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 33 to 54 of the bindings array. These views have an id but no
        // binding expression, and the super constructor call reads them from exactly these slots,
        // so a slot number changed here must also change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 33);
        sViewsWithIds.put(R.id.spinner_select_card_layout, 34);
        sViewsWithIds.put(R.id.cardSelectionContainer, 35);
        sViewsWithIds.put(R.id.routing_number_help, 36);
        sViewsWithIds.put(R.id.autopay_help, 37);
        sViewsWithIds.put(R.id.btnScan, 38);
        // Two of the ids come from cci.usage.R rather than this module's R. They still land in the
        // same bindings array, in slots 39 and 40.
        sViewsWithIds.put(cci.usage.R.id.billing_address_save_card, 39);
        sViewsWithIds.put(cci.usage.R.id.billing_address_update_cb, 40);
        sViewsWithIds.put(R.id.firstNameText, 41);
        sViewsWithIds.put(R.id.card_inforamtion_label, 42);
        sViewsWithIds.put(R.id.card_label, 43);
        sViewsWithIds.put(R.id.txt_exp_date, 44);
        sViewsWithIds.put(R.id.txt_ccv, 45);
        sViewsWithIds.put(R.id.radioGroup, 46);
        sViewsWithIds.put(R.id.amountToPayText, 47);
        sViewsWithIds.put(R.id.txt_pay_with_card, 48);
        sViewsWithIds.put(R.id.payment_help, 49);
        sViewsWithIds.put(R.id.payment_amount_layout, 50);
        sViewsWithIds.put(R.id.txt_total_balance, 51);
        sViewsWithIds.put(R.id.textView2, 52);
        sViewsWithIds.put(cci.usage.R.id.view, 53);
        sViewsWithIds.put(R.id.emailtv, 54);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The mboundView fields hold bound views that have no field on the superclass. The constructor
     * fills each one from the bindings slot matching its suffix, for example mboundView10 from
     * bindings[10].
     */
    @Nullable
    private final android.widget.EditText mboundView10;
    @Nullable
    private final android.widget.EditText mboundView15;
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @Nullable
    private final android.widget.LinearLayout mboundView17;
    @Nullable
    private final android.widget.EditText mboundView18;
    @Nullable
    private final android.widget.EditText mboundView19;
    @Nullable
    private final android.widget.EditText mboundView20;
    @Nullable
    private final android.widget.EditText mboundView21;
    @Nullable
    private final android.widget.EditText mboundView22;
    @Nullable
    private final android.widget.EditText mboundView23;
    @Nullable
    private final android.widget.EditText mboundView7;
    @Nullable
    private final android.widget.EditText mboundView8;
    @Nullable
    private final android.widget.EditText mboundView9;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback2 forwards spinner selections with source id 2. mCallback1, 3 and 4 forward clicks,
     * and mCallback5 forwards text changes. All are assigned in the constructor and attached to
     * views only on the full-invalidation pass of executeBindings.
     */
    private final AdapterViewBindingAdapter.OnItemSelected mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final TextViewBindingAdapter.OnTextChanged mCallback5;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxAutopayandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when checkboxAutopay's checked state changes, through the listener that
        // CompoundButtonBindingAdapter.setListeners installs on the full-invalidation pass. It
        // copies the new state into the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.autopayChecked
            boolean callbackArg_0 = checkboxAutopay.isChecked();
            // mViewModel is read once into a local, so the null check and the use below see the
            // same object even if setViewModel swaps the field meanwhile.
            PaymentViewModel viewModel = mViewModel;
            // Each link of viewModel, paymentModel and the LiveData is null-checked. If any link
            // is null, the user's change is dropped: the box keeps its new state but the model
            // never sees it.
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<Boolean> viewModelPaymentModelAutopayChecked = viewModelPaymentModel.getAutopayChecked();
                    if (viewModelPaymentModelAutopayChecked != null) {
                        // MutableLiveData.setValue must run on the main thread, which holds here
                        // because the listener fires from a view event. The change comes back
                        // through onFieldChange as bit 0x800, and
                        // CompoundButtonBindingAdapter.setChecked then finds the same state and
                        // leaves the box alone.
                        viewModelPaymentModelAutopayChecked.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same path as the autopay listener, but for checkboxEbilling and ebillingChecked. Once the
     * value set here returns as bit 0x20, it also drives emailSignUpContainer's visibility, so
     * ticking the box shows the sign-up section and clearing it hides it.
     */
    private InverseBindingListener checkboxEbillingandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.ebillingChecked
            boolean callbackArg_0 = checkboxEbilling.isChecked();
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<Boolean> viewModelPaymentModelEbillingChecked = viewModelPaymentModel.getEbillingChecked();
                    if (viewModelPaymentModelEbillingChecked != null) {
                        viewModelPaymentModelEbillingChecked.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Two-way text path for cvvEditText. TextViewBindingAdapter.getTextString reads the current
     * text as a String, and the result goes into paymentModel.cvv. The forward path on bit 0x4000
     * writes the text back, and TextViewBindingAdapter.setText skips text equal to what is already
     * shown, which keeps the two directions from looping.
     */
    private InverseBindingListener cvvEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.cvv
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cvvEditText);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelCvv = viewModelPaymentModel.getCvv();
                    if (viewModelPaymentModelCvv != null) {
                        viewModelPaymentModelCvv.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Unlike the other text fields, the amount field's value is read through
     * MyCCBindingAdapters.getStringTag rather than from a plain text read. This listener is not
     * attached with setTextWatcher; it is handed to MyCCBindingAdapters.bindIntegerInText on each
     * pass that carries bit 0x8000, so when it fires depends on that adapter.
     */
    private InverseBindingListener differentAmountEtinputAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.inputAmount
            String callbackArg_0 = MyCCBindingAdapters.getStringTag(differentAmountEt);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelInputAmount = viewModelPaymentModel.getInputAmount();
                    if (viewModelPaymentModelInputAmount != null) {
                        viewModelPaymentModelInputAmount.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies emailInput's text into paymentModel.email on each edit. The echo comes back as bit
     * 0x8000000 and is applied at the emailInput setText step, where unchanged text is not
     * rewritten.
     */
    private InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelEmail = viewModelPaymentModel.getEmail();
                    if (viewModelPaymentModelEmail != null) {
                        viewModelPaymentModelEmail.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies expiryDateMonth's text into cardExpireMonth as a String, with no parsing or range
     * check in this class. Month and year are separate LiveData with bits 0x4 and 0x1000, so
     * editing one never rereads the other.
     */
    private InverseBindingListener expiryDateMonthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.cardExpireMonth
            String callbackArg_0 = TextViewBindingAdapter.getTextString(expiryDateMonth);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelCardExpireMonth = viewModelPaymentModel.getCardExpireMonth();
                    if (viewModelPaymentModelCardExpireMonth != null) {
                        viewModelPaymentModelCardExpireMonth.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same as the month listener, but for expiryDateYear and cardExpireYear, whose forward path is
     * bit 0x1000.
     */
    private InverseBindingListener expiryDateYearandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.cardExpireYear
            String callbackArg_0 = TextViewBindingAdapter.getTextString(expiryDateYear);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelCardExpireYear = viewModelPaymentModel.getCardExpireYear();
                    if (viewModelPaymentModelCardExpireYear != null) {
                        viewModelPaymentModelCardExpireYear.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies inCardNumber's raw text into paymentModel.cardNumber whenever the text watcher
     * reports a change. No formatting or checking happens in this class, and the forward path is
     * bit 0x100000.
     */
    private InverseBindingListener inCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.cardNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inCardNumber);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelCardNumber = viewModelPaymentModel.getCardNumber();
                    if (viewModelPaymentModelCardNumber != null) {
                        viewModelPaymentModelCardNumber.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView10 is the field bound to nameOnAccount. Its text goes back into that LiveData, and
     * the forward path uses bit 0x2.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.nameOnAccount
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelNameOnAccount = viewModelPaymentModel.getNameOnAccount();
                    if (viewModelPaymentModelNameOnAccount != null) {
                        viewModelPaymentModelNameOnAccount.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView15 feeds firstName. It is also one of the fields that cardAddressFieldEditable can
     * lock, but this listener does not check that lock itself.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.firstName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelFirstName = viewModelPaymentModel.getFirstName();
                    if (viewModelPaymentModelFirstName != null) {
                        viewModelPaymentModelFirstName.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView18 feeds lastName. Its forward path is bit 0x400, and its lock look comes from bit
     * 0x40.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.lastName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelLastName = viewModelPaymentModel.getLastName();
                    if (viewModelPaymentModelLastName != null) {
                        viewModelPaymentModelLastName.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView19 feeds address, with forward bit 0x80.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.address
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelAddress = viewModelPaymentModel.getAddress();
                    if (viewModelPaymentModelAddress != null) {
                        viewModelPaymentModelAddress.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView20 feeds addressOptional, with forward bit 0x1, the lowest per-field bit.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.addressOptional
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelAddressOptional = viewModelPaymentModel.getAddressOptional();
                    if (viewModelPaymentModelAddressOptional != null) {
                        viewModelPaymentModelAddressOptional.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView21 feeds city, with forward bit 0x200000.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.city
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView21);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelCity = viewModelPaymentModel.getCity();
                    if (viewModelPaymentModelCity != null) {
                        viewModelPaymentModelCity.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView22 feeds state, with forward bit 0x1000000.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.state
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelState = viewModelPaymentModel.getState();
                    if (viewModelPaymentModelState != null) {
                        viewModelPaymentModelState.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView23 feeds zipCode, with forward bit 0x800000.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.zipCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView23);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelZipCode = viewModelPaymentModel.getZipCode();
                    if (viewModelPaymentModelZipCode != null) {
                        viewModelPaymentModelZipCode.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView7 feeds accountNumber, with forward bit 0x4000000. It sits with mboundView8, 9 and
     * 10 in the fields whose visibility block is echeckView.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.accountNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelAccountNumber = viewModelPaymentModel.getAccountNumber();
                    if (viewModelPaymentModelAccountNumber != null) {
                        viewModelPaymentModelAccountNumber.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView8 feeds routingNumber, with forward bit 0x2000.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.routingNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelRoutingNumber = viewModelPaymentModel.getRoutingNumber();
                    if (viewModelPaymentModelRoutingNumber != null) {
                        viewModelPaymentModelRoutingNumber.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * mboundView9 feeds bankName, with forward bit 0x80000.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.paymentModel.bankName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            PaymentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                PaymentModel viewModelPaymentModel = viewModel.getPaymentModel();
                if (viewModelPaymentModel != null) {
                    MutableLiveData<String> viewModelPaymentModelBankName = viewModelPaymentModel.getBankName();
                    if (viewModelPaymentModelBankName != null) {
                        viewModelPaymentModelBankName.setValue(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns a 55-slot array. Slots below 33 hold
     * views the layout marks for binding, and slots 33 to 54 hold the id-only views listed in
     * sViewsWithIds.
     */
    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved array. The 28 passed to super is the number of LiveData observer slots,
     * matching localFieldId 0 to 27 in onFieldChange.
     */
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast from fixed slots in the superclass's parameter order. Each slot and
        // its cast must match what mapBindings puts there, or the cast fails when the binding is
        // built.
        super(bindingComponent, root, 28
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[54]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[53]
            );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.autoPayLearnMore.setTag(null);
        this.balanceDueDate.setTag(null);
        this.balanceDueRadioButton.setTag(null);
        this.balanceDueTextView.setTag(null);
        this.btnCancelPayment.setTag(null);
        this.cardSelection.setTag(null);
        this.checkboxAutopay.setTag(null);
        this.checkboxEbilling.setTag(null);
        this.cvvEditText.setTag(null);
        this.differentAmountEt.setTag(null);
        this.differentAmountRadioButton.setTag(null);
        this.echeckView.setTag(null);
        this.emailInput.setTag(null);
        this.emailSignUpContainer.setTag(null);
        this.expiryDateMonth.setTag(null);
        this.expiryDateYear.setTag(null);
        this.inCardNumber.setTag(null);
        // The root ScrollView sits in slot 0 and is the only view field marked NonNull.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.spinnerSelectCard.setTag(null);
        this.txtAmountToPay.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnItemSelected(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnTextChanged(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Called last, after every view field and callback exists, because the first pass it
        // requests attaches those callbacks to the views.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20000000, the full-invalidation bit. Every test mask in executeBindings
     * includes it, so the next pass rereads every LiveData, and only this kind of pass attaches
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-field bits already pending, because
                // the full pass covers them.
                mDirtyFlags = 0x20000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either flag word is non-zero, meaning a rebind was requested but
     * executeBindings has not yet cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.ViewModel and returns false for any other id without changing anything. A
     * value of the wrong type makes the cast throw ClassCastException, while null is accepted and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ViewModel == variableId) {
            setViewModel((com.dalsarel.myconsumercellular.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 0x10000000, which is in every per-field mask. The next
     * pass therefore rereads all 28 LiveData from the new model and moves each observer
     * registration to them, but the listener wiring is not redone.
     */
    @Override
    public void setViewModel(@Nullable com.dalsarel.myconsumercellular.payment.PaymentViewModel ViewModel) {
        // The assignment happens outside the lock. The inverse listeners and callbacks read
        // mViewModel at event time, so they switch to the new model immediately, even before the
        // rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        // notifyPropertyChanged tells observers of this binding that its ViewModel property
        // changed, and super.requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a LiveData change by the slot it was registered under with
     * updateLiveDataRegistration. Case numbers must stay in step with those registration ids and
     * with the bit each handler sets: slot n sets bit 1 << n. Unknown slots return false, meaning
     * no rebind. LiveData changes reach this method only while the binding has a LifecycleOwner
     * set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentModelAddressOptional((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentModelNameOnAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentModelCardExpireMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPaymentModelAmountDue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPaymentModelEbillingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPaymentModelEbillingChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPaymentModelCardAddressFieldEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPaymentModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPaymentModelBalanceDue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPaymentModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPaymentModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPaymentModelAutopayChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPaymentModelCardExpireYear((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPaymentModelRoutingNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPaymentModelCvv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPaymentModelInputAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelPaymentModelPaymentChoice((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelPaymentModelPaymentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelPaymentModelAutopayVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelPaymentModelBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelPaymentModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelPaymentModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelPaymentModelPaymentCardVisbility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelPaymentModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelPaymentModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelPaymentModelDueDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelPaymentModelAccountNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelPaymentModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that id marks bit 0x1 and returns true
     * to request a rebind. The LiveData argument is not needed because executeBindings rereads the
     * value.
     */
    private boolean onChangeViewModelPaymentModelAddressOptional(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelAddressOptional, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 1, nameOnAccount: sets bit 0x2, so the next pass rereads the value and resets
     * mboundView10's text.
     */
    private boolean onChangeViewModelPaymentModelNameOnAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelNameOnAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 2, cardExpireMonth: bit 0x4 gets expiryDateMonth rebound. Any fieldId other than
     * BR._all is ignored and returns false.
     */
    private boolean onChangeViewModelPaymentModelCardExpireMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelCardExpireMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 3, amountDue: bit 1 << 3 = 0x8 refreshes txtAmountToPay.
     */
    private boolean onChangeViewModelPaymentModelAmountDue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelAmountDue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 4, ebillingVisibility: bit 0x10 recomputes checkboxEbilling's visibility, which is GONE
     * when the value is true.
     */
    private boolean onChangeViewModelPaymentModelEbillingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentModelEbillingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 5, ebillingChecked: bit 0x20 drives both the e-billing box's checked state and
     * emailSignUpContainer's visibility, so one change updates two views.
     */
    private boolean onChangeViewModelPaymentModelEbillingChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentModelEbillingChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 6, cardAddressFieldEditable: bit 0x40 is the widest single bit. It redoes borders, lock
     * icons, input types and two visibilities across nine views.
     */
    private boolean onChangeViewModelPaymentModelCardAddressFieldEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentModelCardAddressFieldEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 7, address: bit 0x80 rebinds mboundView19's text.
     */
    private boolean onChangeViewModelPaymentModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 8, balanceDue: bit 0x100 rebinds balanceDueTextView.
     */
    private boolean onChangeViewModelPaymentModelBalanceDue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelBalanceDue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 9, firstName: bit 0x200 rebinds mboundView15's text only; its border and input type
     * belong to bit 0x40.
     */
    private boolean onChangeViewModelPaymentModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 10, lastName: bit 0x400 rebinds mboundView18's text.
     */
    private boolean onChangeViewModelPaymentModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 11, autopayChecked: bit 0x800. A user toggle written back by
     * checkboxAutopayandroidCheckedAttrChanged also returns here, and the resulting setChecked
     * does nothing because the state already matches.
     */
    private boolean onChangeViewModelPaymentModelAutopayChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentModelAutopayChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 12, cardExpireYear: 1 << 12 = 0x1000, which rebinds expiryDateYear.
     */
    private boolean onChangeViewModelPaymentModelCardExpireYear(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelCardExpireYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 13, routingNumber: bit 0x2000 rebinds mboundView8.
     */
    private boolean onChangeViewModelPaymentModelRoutingNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelRoutingNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 14, cvv: bit 0x4000 rebinds cvvEditText.
     */
    private boolean onChangeViewModelPaymentModelCvv(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelCvv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 15, inputAmount: bit 0x8000 reruns MyCCBindingAdapters.bindIntegerInText on
     * differentAmountEt.
     */
    private boolean onChangeViewModelPaymentModelInputAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelInputAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 16, paymentChoice: bit 0x10000 re-evaluates whether the value equals 1, then enables or
     * disables differentAmountEt.
     */
    private boolean onChangeViewModelPaymentModelPaymentChoice(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaymentModelPaymentChoice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 17, paymentType: bit 0x20000 re-evaluates the equals-3 test behind echeckView's
     * visibility.
     */
    private boolean onChangeViewModelPaymentModelPaymentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPaymentModelPaymentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 18, autopayVisibility: bit 0x40000 updates the visibility of autoPayLearnMore and
     * checkboxAutopay together.
     */
    private boolean onChangeViewModelPaymentModelAutopayVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentModelAutopayVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 19, bankName: bit 0x80000 rebinds mboundView9.
     */
    private boolean onChangeViewModelPaymentModelBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 20, cardNumber: bit 0x100000 rebinds inCardNumber.
     */
    private boolean onChangeViewModelPaymentModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 21, city: 1 << 21 = 0x200000. A new city value makes the next pass take the 0x30200000
     * branch and reset mboundView21.
     */
    private boolean onChangeViewModelPaymentModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 22, paymentCardVisbility: bit 0x400000 shows or hides cardSelection.
     */
    private boolean onChangeViewModelPaymentModelPaymentCardVisbility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPaymentModelPaymentCardVisbility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 23, zipCode: bit 0x800000 rebinds mboundView23.
     */
    private boolean onChangeViewModelPaymentModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelZipCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 24, state: bit 0x1000000 rebinds mboundView22.
     */
    private boolean onChangeViewModelPaymentModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 25, dueDate: bit 0x2000000 rebinds balanceDueDate.
     */
    private boolean onChangeViewModelPaymentModelDueDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelDueDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 26, accountNumber: bit 0x4000000 rebinds mboundView7.
     */
    private boolean onChangeViewModelPaymentModelAccountNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelAccountNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Slot 27, email: bit 0x8000000 is the highest per-field bit. The next bit up, 0x10000000,
     * belongs to setViewModel.
     */
    private boolean onChangeViewModelPaymentModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Works in two blocks guarded by the same masks. First it reads each dirty LiveData into a
     * local and re-registers its observer; then it applies those locals to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the same lock the setters use. A change arriving
        // mid-pass therefore sets a fresh bit and triggers another pass instead of being wiped by
        // the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Locals default to null, false or 0. These defaults reach the views whenever the view
        // model, its PaymentModel or a single LiveData is null.
        java.lang.String viewModelPaymentModelAddressOptionalGetValue = null;
        java.lang.String viewModelPaymentModelNameOnAccountGetValue = null;
        java.lang.String viewModelPaymentModelCardExpireMonthGetValue = null;
        java.lang.String viewModelPaymentModelAmountDueGetValue = null;
        int viewModelPaymentModelEbillingVisibilityGetValueGoneVisible = 0;
        boolean viewModelPaymentModelEbillingCheckedGetValue = false;
        int viewModelPaymentModelEbillingCheckedGetValueVisibleGone = 0;
        Drawable mboundView15Background = null;
        Drawable mboundView18Background = null;
        Drawable mboundView18DrawableRight = null;
        Drawable mboundView19Background = null;
        Drawable mboundView19DrawableRight = null;
        Drawable mboundView20Background = null;
        Drawable mboundView20DrawableRight = null;
        Drawable mboundView21Background = null;
        Drawable mboundView21DrawableRight = null;
        Drawable mboundView22Background = null;
        Drawable mboundView22DrawableRight = null;
        Drawable mboundView23Background = null;
        Drawable mboundView23DrawableRight = null;
        int viewModelPaymentModelCardAddressFieldEditableVisibleGone = 0;
        int viewModelPaymentModelCardAddressFieldEditableInputType = 0;
        PaymentModel viewModelPaymentModel = null;
        // mViewModel is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        PaymentViewModel viewModel = mViewModel;
        java.lang.String viewModelPaymentModelAddressGetValue = null;
        java.lang.String viewModelPaymentModelBalanceDueGetValue = null;
        java.lang.String viewModelPaymentModelFirstNameGetValue = null;
        java.lang.String viewModelPaymentModelLastNameGetValue = null;
        boolean viewModelPaymentModelAutopayCheckedGetValue = false;
        java.lang.String viewModelPaymentModelCardExpireYearGetValue = null;
        java.lang.String viewModelPaymentModelRoutingNumberGetValue = null;
        java.lang.String viewModelPaymentModelCvvGetValue = null;
        java.lang.String viewModelPaymentModelInputAmountGetValue = null;
        boolean viewModelPaymentModelPaymentChoiceGetValueInt1 = false;
        int viewModelPaymentModelPaymentTypeGetValueInt3VisibleGone = 0;
        int viewModelPaymentModelAutopayVisibilityGetValueGoneVisible = 0;
        java.lang.String viewModelPaymentModelBankNameGetValue = null;
        java.lang.String viewModelPaymentModelCardNumberGetValue = null;
        java.lang.String viewModelPaymentModelCityGetValue = null;
        int viewModelPaymentModelPaymentCardVisbilityGetValueVisibleGone = 0;
        java.lang.String viewModelPaymentModelZipCodeGetValue = null;
        java.lang.String viewModelPaymentModelStateGetValue = null;
        java.lang.String viewModelPaymentModelDueDateGetValue = null;
        java.lang.String viewModelPaymentModelAccountNumberGetValue = null;
        java.lang.String viewModelPaymentModelEmailGetValue = null;

        // The mask covers bits 0 to 29, every bit that onFieldChange, setViewModel and
        // invalidateAll can set. The read block is skipped only on a pass with nothing dirty.
        if ((dirtyFlags & 0x3fffffffL) != 0) {

            // A null view model leaves viewModelPaymentModel null, so each LiveData below resolves
            // to null, its observer is unregistered, and the view gets the default. For example,
            // texts go empty, paymentType 0 hides echeckView, and both checkboxes end up
            // unchecked.
            if (viewModel != null) {
                // read viewModel.paymentModel
                viewModelPaymentModel = viewModel.getPaymentModel();
            }

            // Each mask is the field's own bit plus 0x10000000 and 0x20000000. For
            // addressOptional, 0x30000001 means its own change, a new view model, or a full
            // invalidation.
            if ((dirtyFlags & 0x30000001L) != 0) {
                MutableLiveData<String> viewModelPaymentModelAddressOptional = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.addressOptional
                    viewModelPaymentModelAddressOptional = viewModelPaymentModel.getAddressOptional();
                }
                // updateLiveDataRegistration ties slot 0 to this LiveData and drops the observer
                // on any earlier object in that slot. With null it only unregisters, so
                // onFieldChange case 0 is reached only for the object read here.
                updateLiveDataRegistration(0, viewModelPaymentModelAddressOptional);
                if (viewModelPaymentModelAddressOptional != null) {
                    viewModelPaymentModelAddressOptionalGetValue = viewModelPaymentModelAddressOptional.getValue();
                }
            }
            // nameOnAccount is read for mboundView10 and observed in slot 1.
            if ((dirtyFlags & 0x30000002L) != 0) {
                MutableLiveData<String> viewModelPaymentModelNameOnAccount = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.nameOnAccount
                    viewModelPaymentModelNameOnAccount = viewModelPaymentModel.getNameOnAccount();
                }
                updateLiveDataRegistration(1, viewModelPaymentModelNameOnAccount);
                if (viewModelPaymentModelNameOnAccount != null) {
                    viewModelPaymentModelNameOnAccountGetValue = viewModelPaymentModelNameOnAccount.getValue();
                }
            }
            // cardExpireMonth is read for expiryDateMonth and observed in slot 2.
            if ((dirtyFlags & 0x30000004L) != 0) {
                MutableLiveData<String> viewModelPaymentModelCardExpireMonth = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.cardExpireMonth
                    viewModelPaymentModelCardExpireMonth = viewModelPaymentModel.getCardExpireMonth();
                }
                updateLiveDataRegistration(2, viewModelPaymentModelCardExpireMonth);
                if (viewModelPaymentModelCardExpireMonth != null) {
                    viewModelPaymentModelCardExpireMonthGetValue = viewModelPaymentModelCardExpireMonth.getValue();
                }
            }
            // amountDue is read for txtAmountToPay and observed in slot 3.
            if ((dirtyFlags & 0x30000008L) != 0) {
                MutableLiveData<String> viewModelPaymentModelAmountDue = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.amountDue
                    viewModelPaymentModelAmountDue = viewModelPaymentModel.getAmountDue();
                }
                updateLiveDataRegistration(3, viewModelPaymentModelAmountDue);
                if (viewModelPaymentModelAmountDue != null) {
                    viewModelPaymentModelAmountDueGetValue = viewModelPaymentModelAmountDue.getValue();
                }
            }
            if ((dirtyFlags & 0x30000010L) != 0) {
                MutableLiveData<Boolean> viewModelPaymentModelEbillingVisibility = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.ebillingVisibility
                    viewModelPaymentModelEbillingVisibility = viewModelPaymentModel.getEbillingVisibility();
                }
                updateLiveDataRegistration(4, viewModelPaymentModelEbillingVisibility);
                // read viewModel.paymentModel.ebillingVisibility.getValue()
                boolean viewModelPaymentModelEbillingVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPaymentModelEbillingVisibility != null ? viewModelPaymentModelEbillingVisibility.getValue() : null);
                if ((dirtyFlags & 0x30000010L) != 0) {
                    if (viewModelPaymentModelEbillingVisibilityGetValue) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                // read viewModel.paymentModel.ebillingVisibility.getValue() ? View.GONE : View.VISIBLE
                viewModelPaymentModelEbillingVisibilityGetValueGoneVisible = ((viewModelPaymentModelEbillingVisibilityGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x30000020L) != 0) {
                MutableLiveData<Boolean> viewModelPaymentModelEbillingChecked = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.ebillingChecked
                    viewModelPaymentModelEbillingChecked = viewModelPaymentModel.getEbillingChecked();
                }
                updateLiveDataRegistration(5, viewModelPaymentModelEbillingChecked);
                // read viewModel.paymentModel.ebillingChecked.getValue()
                viewModelPaymentModelEbillingCheckedGetValue = ViewDataBinding.safeUnbox(viewModelPaymentModelEbillingChecked != null ? viewModelPaymentModelEbillingChecked.getValue() : null);
                if ((dirtyFlags & 0x30000020L) != 0) {
                    if (viewModelPaymentModelEbillingCheckedGetValue) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                // read viewModel.paymentModel.ebillingChecked.getValue() ? View.VISIBLE : View.GONE
                viewModelPaymentModelEbillingCheckedGetValueVisibleGone = ((viewModelPaymentModelEbillingCheckedGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30000040L) != 0) {
                MutableLiveData<Boolean> viewModelPaymentModelCardAddressFieldEditable = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.cardAddressFieldEditable
                    viewModelPaymentModelCardAddressFieldEditable = viewModelPaymentModel.getCardAddressFieldEditable();
                }
                updateLiveDataRegistration(6, viewModelPaymentModelCardAddressFieldEditable);
                // read viewModel.paymentModel.cardAddressFieldEditable.getValue()
                boolean viewModelPaymentModelCardAddressFieldEditableGetValue = ViewDataBinding.safeUnbox(viewModelPaymentModelCardAddressFieldEditable != null ? viewModelPaymentModelCardAddressFieldEditable.getValue() : null);
                if ((dirtyFlags & 0x30000040L) != 0) {
                    if (viewModelPaymentModelCardAddressFieldEditableGetValue) {
                            dirtyFlags |= 0x80000000L | 0x200000000L | 0x800000000L | 0x8000000000L | 0x80000000000L
                                    | 0x200000000000L | 0x800000000000L | 0x8000000000000L | 0x20000000000000L
                                    | 0x200000000000000L | 0x800000000000000L | 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L | 0x100000000L | 0x400000000L | 0x4000000000L | 0x40000000000L
                                    | 0x100000000000L | 0x400000000000L | 0x4000000000000L | 0x10000000000000L
                                    | 0x100000000000000L | 0x400000000000000L | 0x1000000000000000L;
                    }
                }

                // editable address fields get the normal border, locked ones the disabled border and a lock icon
                mboundView20Background = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.textinputborder)) : (AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.textinputborderdisabled)));
                // 112 is the input type for editable fields, 0 disables input
                viewModelPaymentModelCardAddressFieldEditableInputType = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (112) : (0));
                // Only the locked state gets a right-hand drawable. For editable fields null is
                // passed, which removes a lock icon left by an earlier locked pass.
                mboundView20DrawableRight = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (null) : (AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ic_baseline_lock_24)));
                mboundView21Background = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.textinputborder)) : (AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.textinputborderdisabled)));
                mboundView18DrawableRight = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (null) : (AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.ic_baseline_lock_24)));
                // mboundView16 and mboundView17 share this value: VISIBLE when the address fields
                // are editable, GONE when they are locked.
                viewModelPaymentModelCardAddressFieldEditableVisibleGone = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (View.VISIBLE) : (View.GONE));
                mboundView19DrawableRight = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (null) : (AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.ic_baseline_lock_24)));
                mboundView22DrawableRight = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (null) : (AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.ic_baseline_lock_24)));
                mboundView23Background = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (AppCompatResources.getDrawable(mboundView23.getContext(), R.drawable.textinputborder)) : (AppCompatResources.getDrawable(mboundView23.getContext(), R.drawable.textinputborderdisabled)));
                mboundView19Background = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.textinputborder)) : (AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.textinputborderdisabled)));
                mboundView21DrawableRight = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (null) : (AppCompatResources.getDrawable(mboundView21.getContext(), R.drawable.ic_baseline_lock_24)));
                mboundView23DrawableRight = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (null) : (AppCompatResources.getDrawable(mboundView23.getContext(), R.drawable.ic_baseline_lock_24)));
                // mboundView15 gets the border change and the input type, but unlike mboundView18
                // to 23 it gets no lock drawable.
                mboundView15Background = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.textinputborder)) : (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.textinputborderdisabled)));
                mboundView18Background = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.textinputborder)) : (AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.textinputborderdisabled)));
                mboundView22Background = ((viewModelPaymentModelCardAddressFieldEditableGetValue) ? (AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.textinputborder)) : (AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.textinputborderdisabled)));
            }
            // address is read for mboundView19 and observed in slot 7.
            if ((dirtyFlags & 0x30000080L) != 0) {
                MutableLiveData<String> viewModelPaymentModelAddress = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.address
                    viewModelPaymentModelAddress = viewModelPaymentModel.getAddress();
                }
                updateLiveDataRegistration(7, viewModelPaymentModelAddress);
                if (viewModelPaymentModelAddress != null) {
                    viewModelPaymentModelAddressGetValue = viewModelPaymentModelAddress.getValue();
                }
            }
            // balanceDue is read for balanceDueTextView and observed in slot 8.
            if ((dirtyFlags & 0x30000100L) != 0) {
                MutableLiveData<String> viewModelPaymentModelBalanceDue = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.balanceDue
                    viewModelPaymentModelBalanceDue = viewModelPaymentModel.getBalanceDue();
                }
                updateLiveDataRegistration(8, viewModelPaymentModelBalanceDue);
                if (viewModelPaymentModelBalanceDue != null) {
                    viewModelPaymentModelBalanceDueGetValue = viewModelPaymentModelBalanceDue.getValue();
                }
            }
            // firstName is read for mboundView15 and observed in slot 9.
            if ((dirtyFlags & 0x30000200L) != 0) {
                MutableLiveData<String> viewModelPaymentModelFirstName = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.firstName
                    viewModelPaymentModelFirstName = viewModelPaymentModel.getFirstName();
                }
                updateLiveDataRegistration(9, viewModelPaymentModelFirstName);
                if (viewModelPaymentModelFirstName != null) {
                    viewModelPaymentModelFirstNameGetValue = viewModelPaymentModelFirstName.getValue();
                }
            }
            // lastName is read for mboundView18 and observed in slot 10.
            if ((dirtyFlags & 0x30000400L) != 0) {
                MutableLiveData<String> viewModelPaymentModelLastName = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.lastName
                    viewModelPaymentModelLastName = viewModelPaymentModel.getLastName();
                }
                updateLiveDataRegistration(10, viewModelPaymentModelLastName);
                if (viewModelPaymentModelLastName != null) {
                    viewModelPaymentModelLastNameGetValue = viewModelPaymentModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x30000800L) != 0) {
                MutableLiveData<Boolean> viewModelPaymentModelAutopayChecked = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.autopayChecked
                    viewModelPaymentModelAutopayChecked = viewModelPaymentModel.getAutopayChecked();
                }
                updateLiveDataRegistration(11, viewModelPaymentModelAutopayChecked);
                // autopayChecked null unboxes to false, so the box shows unchecked until the model
                // holds a value.
                viewModelPaymentModelAutopayCheckedGetValue = ViewDataBinding.safeUnbox(viewModelPaymentModelAutopayChecked != null ? viewModelPaymentModelAutopayChecked.getValue() : null);
            }
            // cardExpireYear is read for expiryDateYear and observed in slot 12.
            if ((dirtyFlags & 0x30001000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelCardExpireYear = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.cardExpireYear
                    viewModelPaymentModelCardExpireYear = viewModelPaymentModel.getCardExpireYear();
                }
                updateLiveDataRegistration(12, viewModelPaymentModelCardExpireYear);
                if (viewModelPaymentModelCardExpireYear != null) {
                    viewModelPaymentModelCardExpireYearGetValue = viewModelPaymentModelCardExpireYear.getValue();
                }
            }
            // routingNumber is read for mboundView8 and observed in slot 13.
            if ((dirtyFlags & 0x30002000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelRoutingNumber = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.routingNumber
                    viewModelPaymentModelRoutingNumber = viewModelPaymentModel.getRoutingNumber();
                }
                updateLiveDataRegistration(13, viewModelPaymentModelRoutingNumber);
                if (viewModelPaymentModelRoutingNumber != null) {
                    viewModelPaymentModelRoutingNumberGetValue = viewModelPaymentModelRoutingNumber.getValue();
                }
            }
            // cvv is read for cvvEditText and observed in slot 14.
            if ((dirtyFlags & 0x30004000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelCvv = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.cvv
                    viewModelPaymentModelCvv = viewModelPaymentModel.getCvv();
                }
                updateLiveDataRegistration(14, viewModelPaymentModelCvv);
                if (viewModelPaymentModelCvv != null) {
                    viewModelPaymentModelCvvGetValue = viewModelPaymentModelCvv.getValue();
                }
            }
            // inputAmount is read for bindIntegerInText on differentAmountEt and observed in slot
            // 15.
            if ((dirtyFlags & 0x30008000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelInputAmount = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.inputAmount
                    viewModelPaymentModelInputAmount = viewModelPaymentModel.getInputAmount();
                }
                updateLiveDataRegistration(15, viewModelPaymentModelInputAmount);
                if (viewModelPaymentModelInputAmount != null) {
                    viewModelPaymentModelInputAmountGetValue = viewModelPaymentModelInputAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x30010000L) != 0) {
                MutableLiveData<Integer> viewModelPaymentModelPaymentChoice = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.paymentChoice
                    viewModelPaymentModelPaymentChoice = viewModelPaymentModel.getPaymentChoice();
                }
                // Only a value of exactly 1 enables differentAmountEt. A value of 0, any other
                // number, or null (which unboxes to 0) leaves it disabled.
                updateLiveDataRegistration(16, viewModelPaymentModelPaymentChoice);
                // read viewModel.paymentModel.paymentChoice.getValue() == 1
                viewModelPaymentModelPaymentChoiceGetValueInt1 = (ViewDataBinding.safeUnbox(viewModelPaymentModelPaymentChoice != null ? viewModelPaymentModelPaymentChoice.getValue() : null) == 1);
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                MutableLiveData<Integer> viewModelPaymentModelPaymentType = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.paymentType
                    viewModelPaymentModelPaymentType = viewModelPaymentModel.getPaymentType();
                }
                updateLiveDataRegistration(17, viewModelPaymentModelPaymentType);
                // read viewModel.paymentModel.paymentType.getValue() == 3
                boolean viewModelPaymentModelPaymentTypeGetValueInt3 = (ViewDataBinding.safeUnbox(viewModelPaymentModelPaymentType != null ? viewModelPaymentModelPaymentType.getValue() : null) == 3);
                if ((dirtyFlags & 0x30020000L) != 0) {
                    if (viewModelPaymentModelPaymentTypeGetValueInt3) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // read viewModel.paymentModel.paymentType.getValue() == 3 ? View.VISIBLE : View.GONE
                viewModelPaymentModelPaymentTypeGetValueInt3VisibleGone = ((viewModelPaymentModelPaymentTypeGetValueInt3) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30040000L) != 0) {
                MutableLiveData<Boolean> viewModelPaymentModelAutopayVisibility = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.autopayVisibility
                    viewModelPaymentModelAutopayVisibility = viewModelPaymentModel.getAutopayVisibility();
                }
                updateLiveDataRegistration(18, viewModelPaymentModelAutopayVisibility);
                // read viewModel.paymentModel.autopayVisibility.getValue()
                boolean viewModelPaymentModelAutopayVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPaymentModelAutopayVisibility != null ? viewModelPaymentModelAutopayVisibility.getValue() : null);
                if ((dirtyFlags & 0x30040000L) != 0) {
                    if (viewModelPaymentModelAutopayVisibilityGetValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read viewModel.paymentModel.autopayVisibility.getValue() ? View.GONE : View.VISIBLE
                viewModelPaymentModelAutopayVisibilityGetValueGoneVisible = ((viewModelPaymentModelAutopayVisibilityGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // bankName is read for mboundView9 and observed in slot 19.
            if ((dirtyFlags & 0x30080000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelBankName = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.bankName
                    viewModelPaymentModelBankName = viewModelPaymentModel.getBankName();
                }
                updateLiveDataRegistration(19, viewModelPaymentModelBankName);
                if (viewModelPaymentModelBankName != null) {
                    viewModelPaymentModelBankNameGetValue = viewModelPaymentModelBankName.getValue();
                }
            }
            // cardNumber is read for inCardNumber and observed in slot 20.
            if ((dirtyFlags & 0x30100000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelCardNumber = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.cardNumber
                    viewModelPaymentModelCardNumber = viewModelPaymentModel.getCardNumber();
                }
                updateLiveDataRegistration(20, viewModelPaymentModelCardNumber);
                if (viewModelPaymentModelCardNumber != null) {
                    viewModelPaymentModelCardNumberGetValue = viewModelPaymentModelCardNumber.getValue();
                }
            }
            // city is read for mboundView21 and observed in slot 21.
            if ((dirtyFlags & 0x30200000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelCity = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.city
                    viewModelPaymentModelCity = viewModelPaymentModel.getCity();
                }
                updateLiveDataRegistration(21, viewModelPaymentModelCity);
                if (viewModelPaymentModelCity != null) {
                    viewModelPaymentModelCityGetValue = viewModelPaymentModelCity.getValue();
                }
            }
            if ((dirtyFlags & 0x30400000L) != 0) {
                MutableLiveData<Boolean> viewModelPaymentModelPaymentCardVisbility = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.paymentCardVisbility
                    viewModelPaymentModelPaymentCardVisbility = viewModelPaymentModel.getPaymentCardVisbility();
                }
                updateLiveDataRegistration(22, viewModelPaymentModelPaymentCardVisbility);
                // read viewModel.paymentModel.paymentCardVisbility.getValue()
                boolean viewModelPaymentModelPaymentCardVisbilityGetValue = ViewDataBinding.safeUnbox(viewModelPaymentModelPaymentCardVisbility != null ? viewModelPaymentModelPaymentCardVisbility.getValue() : null);
                if ((dirtyFlags & 0x30400000L) != 0) {
                    if (viewModelPaymentModelPaymentCardVisbilityGetValue) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // read viewModel.paymentModel.paymentCardVisbility.getValue() ? View.VISIBLE : View.GONE
                viewModelPaymentModelPaymentCardVisbilityGetValueVisibleGone = ((viewModelPaymentModelPaymentCardVisbilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // zipCode is read for mboundView23 and observed in slot 23.
            if ((dirtyFlags & 0x30800000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelZipCode = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.zipCode
                    viewModelPaymentModelZipCode = viewModelPaymentModel.getZipCode();
                }
                updateLiveDataRegistration(23, viewModelPaymentModelZipCode);
                if (viewModelPaymentModelZipCode != null) {
                    viewModelPaymentModelZipCodeGetValue = viewModelPaymentModelZipCode.getValue();
                }
            }
            // state is read for mboundView22 and observed in slot 24.
            if ((dirtyFlags & 0x31000000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelState = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.state
                    viewModelPaymentModelState = viewModelPaymentModel.getState();
                }
                updateLiveDataRegistration(24, viewModelPaymentModelState);
                if (viewModelPaymentModelState != null) {
                    viewModelPaymentModelStateGetValue = viewModelPaymentModelState.getValue();
                }
            }
            // dueDate is read for balanceDueDate and observed in slot 25.
            if ((dirtyFlags & 0x32000000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelDueDate = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.dueDate
                    viewModelPaymentModelDueDate = viewModelPaymentModel.getDueDate();
                }
                updateLiveDataRegistration(25, viewModelPaymentModelDueDate);
                if (viewModelPaymentModelDueDate != null) {
                    viewModelPaymentModelDueDateGetValue = viewModelPaymentModelDueDate.getValue();
                }
            }
            // accountNumber is read for mboundView7 and observed in slot 26.
            if ((dirtyFlags & 0x34000000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelAccountNumber = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.accountNumber
                    viewModelPaymentModelAccountNumber = viewModelPaymentModel.getAccountNumber();
                }
                updateLiveDataRegistration(26, viewModelPaymentModelAccountNumber);
                if (viewModelPaymentModelAccountNumber != null) {
                    viewModelPaymentModelAccountNumberGetValue = viewModelPaymentModelAccountNumber.getValue();
                }
            }
            // email is read for emailInput and observed in slot 27.
            if ((dirtyFlags & 0x38000000L) != 0) {
                MutableLiveData<String> viewModelPaymentModelEmail = null;
                if (viewModelPaymentModel != null) {
                    // read viewModel.paymentModel.email
                    viewModelPaymentModelEmail = viewModelPaymentModel.getEmail();
                }
                updateLiveDataRegistration(27, viewModelPaymentModelEmail);
                if (viewModelPaymentModelEmail != null) {
                    viewModelPaymentModelEmailGetValue = viewModelPaymentModelEmail.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x30040000L) != 0) {
            // autoPayLearnMore and checkboxAutopay always share one visibility value, taken from
            // autopayVisibility.
            this.autoPayLearnMore.setVisibility(viewModelPaymentModelAutopayVisibilityGetValueGoneVisible);
            this.checkboxAutopay.setVisibility(viewModelPaymentModelAutopayVisibilityGetValueGoneVisible);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // is shown, so rebinding unchanged values does not disturb the cursor or fire the
            // watcher again.
            TextViewBindingAdapter.setText(this.balanceDueDate, viewModelPaymentModelDueDateGetValue);
        }
        // The wiring runs only when the full-invalidation bit is set. Passes caused by
        // setViewModel skip it, because the callbacks read mViewModel at event time anyway.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // The radio buttons use plain click listeners rather than a two-way checked binding.
            // balanceDueRadioButton reports choice 0 and differentAmountRadioButton reports choice
            // 1, both through _internalCallbackOnClick.
            this.balanceDueRadioButton.setOnClickListener(mCallback3);
            this.btnCancelPayment.setOnClickListener(mCallback1);
            // Passing null as the change listener and the inverse listener as the last argument
            // means toggling the box only writes the model; nothing else here reacts to the
            // toggle.
            CompoundButtonBindingAdapter.setListeners(this.checkboxAutopay, (CompoundButton.OnCheckedChangeListener) null, checkboxAutopayandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkboxEbilling, (CompoundButton.OnCheckedChangeListener) null, checkboxEbillingandroidCheckedAttrChanged);
            // Each two-way text field gets a watcher whose only job is to call its inverse
            // listener, which copies the text into the model.
            TextViewBindingAdapter.setTextWatcher(this.cvvEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, cvvEditTextandroidTextAttrChanged);
            // differentAmountEt's watcher instead calls mCallback5, which sends each change to
            // formatAmount. Syncing the field with the model is left to bindIntegerInText.
            TextViewBindingAdapter.setTextWatcher(this.differentAmountEt, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback5, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
            this.differentAmountRadioButton.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.expiryDateMonth, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, expiryDateMonthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.expiryDateYear, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, expiryDateYearandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inCardNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inCardNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView18androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView22androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView23androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView8androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView9androidTextAttrChanged);
            // Selections on spinnerSelectCard go to mCallback2. There is no handler for nothing
            // selected and no two-way selection binding.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerSelectCard, mCallback2, (AdapterViewBindingAdapter.OnNothingSelected) null, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {
            // balanceDueTextView is display-only, with no inverse listener.
            TextViewBindingAdapter.setText(this.balanceDueTextView, viewModelPaymentModelBalanceDueGetValue);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {
            // cardSelection follows paymentCardVisbility.
            this.cardSelection.setVisibility(viewModelPaymentModelPaymentCardVisbilityGetValueVisibleGone);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {
            // setChecked touches the box only when the state differs, so the echo of a user toggle
            // through the inverse listener does not fire it again.
            CompoundButtonBindingAdapter.setChecked(this.checkboxAutopay, viewModelPaymentModelAutopayCheckedGetValue);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxEbilling, viewModelPaymentModelEbillingCheckedGetValue);
            // The sign-up area follows the checkbox value, not the checkbox visibility. With
            // ebillingVisibility true and ebillingChecked true, the box is GONE but
            // emailSignUpContainer is VISIBLE.
            this.emailSignUpContainer.setVisibility(viewModelPaymentModelEbillingCheckedGetValueVisibleGone);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {
            // checkboxEbilling's visibility is set separately from its checked state, from bit
            // 0x10.
            this.checkboxEbilling.setVisibility(viewModelPaymentModelEbillingVisibilityGetValueGoneVisible);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
            TextViewBindingAdapter.setText(this.cvvEditText, viewModelPaymentModelCvvGetValue);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {
            // Once the model's paymentChoice holds 1, for example after the
            // differentAmountRadioButton click calls setPaymentChoice(1), the amount field becomes
            // editable.
            this.differentAmountEt.setEnabled(viewModelPaymentModelPaymentChoiceGetValueInt1);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {
            // bindIntegerInText receives both the value and the inverse listener, so that adapter
            // decides how inputAmount is shown and when edits flow back.
            MyCCBindingAdapters.bindIntegerInText(this.differentAmountEt, viewModelPaymentModelInputAmountGetValue, differentAmountEtinputAttrChanged);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
            // echeckView is shown only when paymentType is 3.
            this.echeckView.setVisibility(viewModelPaymentModelPaymentTypeGetValueInt3VisibleGone);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelPaymentModelEmailGetValue);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {
            TextViewBindingAdapter.setText(this.expiryDateMonth, viewModelPaymentModelCardExpireMonthGetValue);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {
            TextViewBindingAdapter.setText(this.expiryDateYear, viewModelPaymentModelCardExpireYearGetValue);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {
            TextViewBindingAdapter.setText(this.inCardNumber, viewModelPaymentModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x30000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelPaymentModelNameOnAccountGetValue);
        }
        // All address-lock effects apply together from bit 0x40: borders on mboundView15 and 18 to
        // 23, lock icons on 18 to 23, the visibility of 16 and 17, and the input type.
        if ((dirtyFlags & 0x30000040L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView15, mboundView15Background);
            this.mboundView16.setVisibility(viewModelPaymentModelCardAddressFieldEditableVisibleGone);
            this.mboundView17.setVisibility(viewModelPaymentModelCardAddressFieldEditableVisibleGone);
            ViewBindingAdapter.setBackground(this.mboundView18, mboundView18Background);
            TextViewBindingAdapter.setDrawableRight(this.mboundView18, mboundView18DrawableRight);
            ViewBindingAdapter.setBackground(this.mboundView19, mboundView19Background);
            TextViewBindingAdapter.setDrawableRight(this.mboundView19, mboundView19DrawableRight);
            ViewBindingAdapter.setBackground(this.mboundView20, mboundView20Background);
            TextViewBindingAdapter.setDrawableRight(this.mboundView20, mboundView20DrawableRight);
            ViewBindingAdapter.setBackground(this.mboundView21, mboundView21Background);
            TextViewBindingAdapter.setDrawableRight(this.mboundView21, mboundView21DrawableRight);
            ViewBindingAdapter.setBackground(this.mboundView22, mboundView22Background);
            TextViewBindingAdapter.setDrawableRight(this.mboundView22, mboundView22DrawableRight);
            ViewBindingAdapter.setBackground(this.mboundView23, mboundView23Background);
            TextViewBindingAdapter.setDrawableRight(this.mboundView23, mboundView23DrawableRight);
            // getBuildSdkInt() is the device's SDK level; setInputType is applied only when it is
            // 3 or higher.
            if(getBuildSdkInt() >= 3) {
                this.mboundView15.setInputType(viewModelPaymentModelCardAddressFieldEditableInputType);
                this.mboundView18.setInputType(viewModelPaymentModelCardAddressFieldEditableInputType);
                this.mboundView19.setInputType(viewModelPaymentModelCardAddressFieldEditableInputType);
                this.mboundView20.setInputType(viewModelPaymentModelCardAddressFieldEditableInputType);
                this.mboundView21.setInputType(viewModelPaymentModelCardAddressFieldEditableInputType);
                this.mboundView22.setInputType(viewModelPaymentModelCardAddressFieldEditableInputType);
                this.mboundView23.setInputType(viewModelPaymentModelCardAddressFieldEditableInputType);
            }
        }
        // These setText calls run after the input-type step, so a locked field still receives the
        // model's value.
        if ((dirtyFlags & 0x30000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelPaymentModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelPaymentModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelPaymentModelAddressGetValue);
        }
        // An unset addressOptional reaches setText as null, which leaves mboundView20 empty.
        if ((dirtyFlags & 0x30000001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelPaymentModelAddressOptionalGetValue);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelPaymentModelCityGetValue);
        }
        if ((dirtyFlags & 0x31000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, viewModelPaymentModelStateGetValue);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelPaymentModelZipCodeGetValue);
        }
        // accountNumber, routingNumber and bankName fill mboundView7, 8 and 9 from bits 0x4000000,
        // 0x2000 and 0x80000.
        if ((dirtyFlags & 0x34000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelPaymentModelAccountNumberGetValue);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPaymentModelRoutingNumberGetValue);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelPaymentModelBankNameGetValue);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
            // txtAmountToPay uses TextView.setText directly, so it is rewritten on every pass that
            // carries bit 0x8, a new model or a full invalidation, even when the text is
            // unchanged.
            this.txtAmountToPay.setText(viewModelPaymentModelAmountDueGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.dalsarel.myconsumercellular.payment.PaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not examined because mCallback2 is the only item-selected callback. The view
        // model gets the parent, row view and position; the row id in callbackArg_3 is not passed
        // on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPaymentItemSelected(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    /**
     * Handles clicks from mCallback1, 3 and 4. The view model is read into a local once, so the
     * null check and the call use the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalsarel.myconsumercellular.payment.PaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids come from the constructor: 1 is btnCancelPayment, 3 is balanceDueRadioButton
        // and 4 is differentAmountRadioButton. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // cancelPayment receives the clicked view itself.
                    viewModel.cancelPayment(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The pay-balance choice is 0, which leaves differentAmountEt disabled once
                    // paymentChoice holds it.
                    viewModel.setPaymentChoice(0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The different-amount choice is 1, the only value that enables
                    // differentAmountEt.
                    viewModel.setPaymentChoice(1);
                }
                break;
            }
        }
    }
    /**
     * Only mCallback5 produces text-changed events, so sourceId is always 5. formatAmount gets the
     * new text, and the start, before and count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.dalsarel.myconsumercellular.payment.PaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the change is dropped, and differentAmountEt keeps the text as typed.
        if (viewModelJavaLangObjectNull) {

            viewModel.formatAmount(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both flag words start with every bit set, but the constructor's invalidateAll overwrites
     * them with 0x20000000 before any pass. In mDirtyFlags, bits 0 to 27 are the LiveData slots,
     * bit 28 is a new view model and bit 29 is a full invalidation; hasPendingBindings checks
     * mDirtyFlags_1 as well.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
