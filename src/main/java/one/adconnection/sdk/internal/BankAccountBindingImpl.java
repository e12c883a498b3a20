/*
 * Binds the views of a bank account entry screen to a BankAccountViewModel with Android data
 * binding: six LiveData values are observed and pushed into text, colours, a drawable and checkbox
 * states, while text edits and checkbox toggles flow back into five of them. One long of dirty
 * bits, guarded by this object's lock, records what changed. Setters and LiveData callbacks set
 * bits and request a rebind, and executeBindings takes and clears them, then updates only the
 * views whose bits are set. Clicks reach handleClick through numbered listeners, and the header's
 * callback reaches _internalCallbackInvoke; both forward to view model methods. The included
 * header binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.melvevex.whowho.layer.presenters.wallet.BankAccountViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements both callback interfaces, so this one object receives all eight numbered click
 * listeners and the single header function callback, each told apart by the source id given at
 * construction.
 */
public class BankAccountBindingImpl extends BankAccountBinding implements CallbackClickListener.ClickHandler, FunctionCallback.Listener {

    /**
     * Describes the one included layout, set up in the static block: the header layout merged into
     * slot 15 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 16 to 25 for views that have an id but no binding
     * expression, so mapBindings can still place them in the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    private final android.view.View.OnClickListener mClickListener4;
    /**
     * Click listeners, each a CallbackClickListener built in the constructor with a fixed source
     * id that handleClick switches on; the digit in each field name equals that id.
     */
    private final android.view.View.OnClickListener mClickListener7;
    private final android.view.View.OnClickListener mClickListener5;
    private final android.view.View.OnClickListener mClickListener8;
    /**
     * Handed to the header binding as its callback; it carries source id 1 and ends in
     * _internalCallbackInvoke.
     */
    private final Function0<Unit> mHeaderCallback;
    private final android.view.View.OnClickListener mClickListener6;
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener9;
    private final android.view.View.OnClickListener mClickListener3;
    /**
     * Two-way binding for accountInput: each text edit is written back into
     * viewModel.accountNumber. Without a view model or LiveData the edit is dropped, and the view
     * keeps its text.
     */
    private InverseBindingListener mAccountNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountNumber.getValue()
            String accountNameEditableGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // viewModel
            BankAccountViewModel viewModel = BankAccountBindingImpl.this.viewModel;
            // With no view model the typed text lives only in the view; once setViewModel runs,
            // its 0x80 bit reaches the 0x1c0 branch of executeBindings and accountInput is reset
            // to accountNumber's value.
            if ((viewModel != null) != (false)) {
                // viewModel.getAccountNumber()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountNumber = viewModel.getAccountNumber();
                if ((viewModelAccountNumber != null) != (false)) {
                    // viewModel.accountNumber.setValue(inverse)
                    viewModelAccountNumber.setValue(accountNameEditableGetValue);
                }
            }
        }
    };
    /**
     * Two-way binding for agreeCheckBox: its checked state is written into viewModel.submitEnabled.
     * That same LiveData also drives the confirm button colours in executeBindings.
     */
    private InverseBindingListener mFirstCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.submitEnabled.getValue()
            boolean firstCheckCheckedGetValue = agreeCheckBox.isChecked();
            // viewModel
            BankAccountViewModel viewModel = BankAccountBindingImpl.this.viewModel;
            // With no view model the check stays only on the box; the next rebind after
            // setViewModel sets it again from submitEnabled, where safeUnbox turns a null value
            // into false.
            if ((viewModel != null) != (false)) {
                // viewModel.getSubmitEnabled()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                if ((viewModelSubmitEnabled != null) != (false)) {
                    // viewModel.submitEnabled.setValue(inverse)
                    viewModelSubmitEnabled.setValue(firstCheckCheckedGetValue);
                }
            }
        }
    };
    /**
     * Two-way binding for termsCheckBox, which writes into viewModel.bankSelected.
     */
    private InverseBindingListener mSecondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bankSelected.getValue()
            boolean secondCheckCheckedGetValue = termsCheckBox.isChecked();
            // viewModel
            BankAccountViewModel viewModel = BankAccountBindingImpl.this.viewModel;
            if ((viewModel != null) != (false)) {
                // viewModel.getBankSelected()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBankSelected = viewModel.getBankSelected();
                // A null LiveData leaves bankSelected untouched and raises no error; the box keeps
                // whatever the user tapped.
                if ((viewModelBankSelected != null) != (false)) {
                    // viewModel.bankSelected.setValue(inverse)
                    viewModelBankSelected.setValue(secondCheckCheckedGetValue);
                }
            }
        }
    };
    /**
     * Two-way binding for privacyCheckBox, which writes into viewModel.termsAgreed.
     */
    private InverseBindingListener mThirdCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAgreed.getValue()
            boolean thirdCheckCheckedGetValue = privacyCheckBox.isChecked();
            // viewModel
            BankAccountViewModel viewModel = BankAccountBindingImpl.this.viewModel;
            if ((viewModel != null) != (false)) {
                // viewModel.getTermsAgreed()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAgreed = viewModel.getTermsAgreed();
                // Same null handling as the other checkbox listeners: a missing view model or
                // LiveData drops the write.
                if ((viewModelTermsAgreed != null) != (false)) {
                    // viewModel.termsAgreed.setValue(inverse)
                    viewModelTermsAgreed.setValue(thirdCheckCheckedGetValue);
                }
            }
        }
    };
    /**
     * Two-way binding for marketingCheckBox, which writes into viewModel.pinChecked.
     */
    private InverseBindingListener mFourthCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pinChecked.getValue()
            boolean fourthCheckCheckedGetValue = marketingCheckBox.isChecked();
            // viewModel
            BankAccountViewModel viewModel = BankAccountBindingImpl.this.viewModel;
            if ((viewModel != null) != (false)) {
                // viewModel.getPinChecked()
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPinChecked = viewModel.getPinChecked();
                // The value written here comes back through slot 3 as bit 0x8, recolouring
                // infoText in the next pass.
                if ((viewModelPinChecked != null) != (false)) {
                    // viewModel.pinChecked.setValue(inverse)
                    viewModelPinChecked.setValue(fourthCheckCheckedGetValue);
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 bankSelected, 0x2 termsAgreed, 0x4 userName, 0x8 pinChecked, 0x10
     * header, 0x20 submitEnabled, 0x40 accountNumber, 0x80 view model swapped, 0x100 full rebind.
     * It starts as all ones until the constructor's invalidateAll replaces it with 0x100. It is
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    static {
        // 26 is the size of the bindings array that mapBindings fills; it has to cover the highest
        // slot used, 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The root layout, slot 0, includes header_view_layout, whose binding is stored in slot 15
        // and becomes actionBar.
        sIncludes.setIncludes(0, new String[]{"header_view_layout"}, new int[]{15}, new int[]{com.whox2.lguplus.R.layout.header_view_layout});
        // Slots 16 to 25 have no binding expression; of them, 17, 18, 20 to 25 and 16 are still
        // handed to the base class as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fennera.sdk.R.id.title, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.bank_select, 17);
        sViewsWithIds.put(com.whox2.lguplus.R.id.bank_name, 18);
        sViewsWithIds.put(com.whox2.lguplus.R.id.icon_arrow, 19);
        sViewsWithIds.put(com.whox2.lguplus.R.id.bank_account_desc, 20);
        sViewsWithIds.put(com.whox2.lguplus.R.id.bank_account_confirm, 21);
        sViewsWithIds.put(com.whox2.lguplus.R.id.required_all_agree, 22);
        sViewsWithIds.put(com.whox2.lguplus.R.id.service_layout, 23);
        sViewsWithIds.put(com.whox2.lguplus.R.id.bank_account_layout, 24);
        sViewsWithIds.put(com.whox2.lguplus.R.id.privacy_layout, 25);
    }

    public BankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 26 entries indexed by slot;
        // the private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private BankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, 0 to 6, used by onFieldChange and
        // updateLiveDataRegistration; the casts that follow assign each slot to a view field of
        // BankAccountBinding in a fixed order.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (HeaderViewModel) bindings[15]
                , (android.widget.TextView) bindings[1]
        );
        // Data binding marks bound views with tags while inflating; clearing them here leaves
        // those views with null tags once they have been located.
        this.rootLayout.setTag(null);
        this.accountInput.setTag(null);
        this.errorText.setTag(null);
        this.bankIcon.setTag(null);
        this.submitText.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.termsCheckBox.setTag(null);
        this.privacyCheckBox.setTag(null);
        this.marketingCheckBox.setTag(null);
        // Slot 0 is the outer root; it is kept in its own field because the base class has no
        // field for it.
        mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        this.infoText.setTag(null);
        this.arrowIcon.setTag(null);
        this.noticeText.setTag(null);
        this.footerIcon.setTag(null);
        // Links the header binding to this one, so a rebind requested by the header is scheduled
        // through this binding.
        setContainedBinding(actionBar);
        this.helperText.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // listeners
        mClickListener4 = new CallbackClickListener(this, 4);
        mClickListener7 = new CallbackClickListener(this, 7);
        mClickListener5 = new CallbackClickListener(this, 5);
        mClickListener8 = new CallbackClickListener(this, 8);
        mClickListener6 = new CallbackClickListener(this, 6);
        mClickListener2 = new CallbackClickListener(this, 2);
        // The header takes a Function0 rather than a click listener; id 1 is the only id this
        // callback type uses.
        mHeaderCallback = new FunctionCallback(this, 1);
        mClickListener9 = new CallbackClickListener(this, 9);
        mClickListener3 = new CallbackClickListener(this, 3);
        // Sets only the 0x100 bit, which every mask in executeBindings includes, so the first pass
        // reads all data and attaches every listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has bits left or when the header still has work; the header
        // check runs after the lock is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x100 alone already enables every section, so earlier
            // bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        // The header is invalidated too, so one full rebind refreshes both bindings.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 93 is the id that routes to viewModel; any other id returns false, telling the caller
        // this binding has no such variable.
        if (93 == variableId) {
            setViewModel((BankAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BankAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every data mask (0x181, 0x182, 0x184, 0x188, 0x1a0, 0x1c0) but not
            // of the 0x100 test, so a new view model re-reads and re-registers all six LiveData
            // without attaching listeners again.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own properties that viewModel changed, using the same
        // id 93 as setVariable.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header observes its LiveData under the same owner as this binding.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 holds
        // bankSelected, 1 termsAgreed, 2 userName, 3 pinChecked, 5 submitEnabled and 6
        // accountNumber, while slot 4 is cast to the header type. Each handler sets that slot's
        // dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeNameData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeSecondData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeThirdData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeCheckData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeHeaderViewModel((HeaderViewModel) object, fieldId);
            case 5:
                return onChangeAccountData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeDescData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled for it.
        return false;
    }

    private boolean onChangeCheckData(androidx.lifecycle.MutableLiveData ViewModelCheckData, int fieldId) {
        // fieldId 0 means the whole value changed, the only kind a LiveData reports; returning
        // true asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10; no mask in executeBindings reads that bit, so a header change leads only
     * to executeBindingsOn(actionBar).
     */
    private boolean onChangeHeaderViewModel(HeaderViewModel HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, registered with submitEnabled, sets 0x20, which mask 0x1a0 picks up.
     */
    private boolean onChangeAccountData(androidx.lifecycle.MutableLiveData ViewModelAccountData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, registered with accountNumber, sets 0x40, which mask 0x1c0 picks up.
     */
    private boolean onChangeDescData(androidx.lifecycle.MutableLiveData ViewModelDescData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, registered with bankSelected, sets 0x1, which mask 0x181 picks up.
     */
    private boolean onChangeNameData(androidx.lifecycle.MutableLiveData ViewModelNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, registered with termsAgreed, sets 0x2, which mask 0x182 picks up.
     */
    private boolean onChangeSecondData(androidx.lifecycle.MutableLiveData ViewModelSecondData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, registered with userName, sets 0x4, which mask 0x184 picks up.
     */
    private boolean onChangeThirdData(androidx.lifecycle.MutableLiveData ViewModelThirdData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model even if setViewModel runs
        // meanwhile.
        BankAccountViewModel viewModel = this.viewModel;
        boolean viewModelBankSelectedGetValue;
        boolean viewModelTermsAgreedGetValue;
        int termsTextColor;
        boolean viewModelPinCheckedGetValue;
        int pinLabelColor;
        Drawable confirmButtonBackground;
        String viewModelAccountNumberGetValue;
        int confirmButtonTextColor;
        int bankSelectedTextColor;
        boolean viewModelSubmitEnabledGetValue;
        String viewModelDescDataGetValue;

        // 0x1ef is every LiveData bit plus 0x80 and 0x100, leaving out 0x10; with only the header
        // bit set, every read and apply block is skipped.
        if ((dirtyFlags & 0x1efL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData viewModelBankSelected = null;
                if (viewModel != null) {
                    // read viewModel.bankSelected
                    viewModelBankSelected = viewModel.getBankSelected();
                }
                // Re-registering slot 0 with the current LiveData moves the observer when the view
                // model changes; passing null, as happens with no view model, drops the previous
                // observer.
                updateLiveDataRegistration(0, viewModelBankSelected);
                // read safeUnbox(viewModel.bankSelected.getValue())
                viewModelBankSelectedGetValue = ViewDataBinding.safeUnbox(viewModelBankSelected != null ? (Boolean) viewModelBankSelected.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= viewModelBankSelectedGetValue ? 0x1000L : 0x800L;
                }
                // Example: bankSelected true gives errorText contentPrimary and a checked
                // termsCheckBox; false or null gives contentSecondary and an unchecked box.
                bankSelectedTextColor = viewModelBankSelectedGetValue
                        ? ViewDataBinding.getColorFromResource(this.errorText, com.whox2.lguplus.R.color.contentPrimary)
                        : ViewDataBinding.getColorFromResource(this.errorText, com.whox2.lguplus.R.color.contentSecondary);
            } else {
                // Placeholders only; the matching apply block below tests the same mask and is
                // skipped too.
                bankSelectedTextColor = 0;
                viewModelBankSelectedGetValue = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelTermsAgreed = null;
                if (viewModel != null) {
                    // read viewModel.termsAgreed
                    viewModelTermsAgreed = viewModel.getTermsAgreed();
                }
                updateLiveDataRegistration(1, viewModelTermsAgreed);
                // read safeUnbox(viewModel.termsAgreed.getValue())
                viewModelTermsAgreedGetValue = ViewDataBinding.safeUnbox(viewModelTermsAgreed != null ? (Boolean) viewModelTermsAgreed.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    dirtyFlags |= viewModelTermsAgreedGetValue ? 0x10000L : 0x8000L;
                }
                termsTextColor = viewModelTermsAgreedGetValue
                        ? ViewDataBinding.getColorFromResource(this.noticeText, com.whox2.lguplus.R.color.contentPrimary)
                        : ViewDataBinding.getColorFromResource(this.noticeText, com.whox2.lguplus.R.color.contentSecondary);
            } else {
                termsTextColor = 0;
                viewModelTermsAgreedGetValue = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelDescData = null;
                if (viewModel != null) {
                    // read viewModel.userName: the account holder's name, which loadUserName
                    // fetches for this screen
                    viewModelDescData = viewModel.getUserName();
                }
                // userName fills slot 2 and ends in helperText; unlike the Boolean reads, a null
                // value stays null and is passed to setText as is.
                updateLiveDataRegistration(2, viewModelDescData);
                if (viewModelDescData != null) {
                    // read viewModel.descData.getValue()
                    viewModelDescDataGetValue = (String) viewModelDescData.getValue();
                } else {
                    viewModelDescDataGetValue = null;
                }
            } else {
                viewModelDescDataGetValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelPinChecked = null;
                if (viewModel != null) {
                    // read viewModel.pinChecked
                    viewModelPinChecked = viewModel.getPinChecked();
                }
                updateLiveDataRegistration(3, viewModelPinChecked);
                // read safeUnbox(viewModel.pinChecked.getValue())
                viewModelPinCheckedGetValue = ViewDataBinding.safeUnbox(viewModelPinChecked != null ? (Boolean) viewModelPinChecked.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= viewModelPinCheckedGetValue ? 0x40000L : 0x20000L;
                }
                pinLabelColor = viewModelPinCheckedGetValue
                        ? ViewDataBinding.getColorFromResource(this.infoText, com.whox2.lguplus.R.color.contentPrimary)
                        : ViewDataBinding.getColorFromResource(this.infoText, com.whox2.lguplus.R.color.contentSecondary);
            } else {
                pinLabelColor = 0;
                viewModelPinCheckedGetValue = false;
            }
            // Mask 0x1a0 covers submitEnabled (0x20), a view model swap and a full rebind.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(5, viewModelSubmitEnabled);
                // read safeUnbox(viewModel.submitEnabled.getValue())
                viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? (Boolean) viewModelSubmitEnabled.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelSubmitEnabledGetValue) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                    }
                }
                // One flag drives three things: the text colour, the background and the agreeCheckBox
                // state below. They always change together.
                confirmButtonTextColor = ViewDataBinding.getColorFromResource(this.submitText,
                        viewModelSubmitEnabledGetValue ? com.fennera.sdk.R.color.white : com.whox2.lguplus.R.color.gray_300);
                // Example: submitEnabled false gives gray_300 text on bg_rounded_10_dee0e1; true
                // gives white text on bg_rounded_10_0075ff.
                confirmButtonBackground = viewModelSubmitEnabledGetValue
                        ? AppCompatResources.getDrawable(this.submitText.getContext(), com.whox2.lguplus.R.drawable.bg_rounded_10_0075ff)
                        : AppCompatResources.getDrawable(this.submitText.getContext(), com.whox2.lguplus.R.drawable.bg_rounded_10_dee0e1);
            } else {
                confirmButtonBackground = null;
                confirmButtonTextColor = 0;
                viewModelSubmitEnabledGetValue = false;
            }
            // Mask 0x1c0 covers accountNumber (0x40), a view model swap and a full rebind.
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData viewModelAccountNumber = null;
                if (viewModel != null) {
                    // read viewModel.accountNumber
                    viewModelAccountNumber = viewModel.getAccountNumber();
                }
                updateLiveDataRegistration(6, viewModelAccountNumber);
                if (viewModelAccountNumber != null) {
                    // read viewModel.accountNumber.getValue()
                    viewModelAccountNumberGetValue = (String) viewModelAccountNumber.getValue();
                } else {
                    viewModelAccountNumberGetValue = null;
                }
            } else {
                viewModelAccountNumberGetValue = null;
            }
        } else {
            // Nothing below reads these values here, because every apply block's mask lies inside
            // 0x1ef and so fails as well.
            viewModelAccountNumberGetValue = null;
            confirmButtonBackground = null;
            confirmButtonTextColor = 0;
            viewModelSubmitEnabledGetValue = false;
            viewModelBankSelectedGetValue = false;
            termsTextColor = 0;
            pinLabelColor = 0;
            viewModelPinCheckedGetValue = false;
            viewModelTermsAgreedGetValue = false;
            viewModelDescDataGetValue = null;
            bankSelectedTextColor = 0;
        }

        // Listeners, the header footerText and its callback are attached only on a full rebind (0x100).
        // A view model swap alone (0x80) keeps the existing ones, and they read viewModel at
        // click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.rootLayout.setOnClickListener(mClickListener2);
            // Only the after-change callback is given, so every single edit runs
            // mAccountNameListener and writes accountNumber.
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, mAccountNameListener);
            this.errorText.setOnClickListener(mClickListener5);
            this.bankIcon.setOnClickListener(mClickListener6);
            this.submitText.setOnClickListener(mClickListener9);
            // The text size is applied once per full rebind, not on each data change.
            ViewUtils.setScaledTextSize(this.submitText, 16);
            // Installs one checked-change listener that calls the inverse listener on each toggle;
            // no plain listener is passed.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, mFirstCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, mSecondCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.privacyCheckBox, null, mThirdCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.marketingCheckBox, null, mFourthCheckListener);
            this.infoText.setOnClickListener(mClickListener7);
            this.arrowIcon.setOnClickListener(mClickListener8);
            this.noticeText.setOnClickListener(mClickListener4);
            this.footerIcon.setOnClickListener(mClickListener3);
            // The header title is a fixed string, set once per full rebind along with the
            // callback.
            actionBar.setTitle("계좌 정보 입력");
            actionBar.setViewModel(mHeaderCallback);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // value accountInput just wrote back does not reset the cursor or loop through the
            // watcher again.
            TextViewBindingAdapter.setText(this.accountInput, viewModelAccountNumberGetValue);
        }
        // Example: tapping termsCheckBox on writes true into bankSelected; its observer sets 0x1,
        // and the next pass lands here, recolours errorText and finds the box already checked.
        if ((dirtyFlags & 0x181L) != 0) {
            this.errorText.setTextColor(bankSelectedTextColor);
            // setChecked writes only when the state differs, so echoing a tap back does not
            // trigger the inverse listener a second time.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, viewModelBankSelectedGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.submitText.setTextColor(confirmButtonTextColor);
            ViewBindingAdapter.setBackground(this.submitText, confirmButtonBackground);
            // agreeCheckBox shows the same submitEnabled value that colours submitText, so ticking
            // it also restyles the button.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // privacyCheckBox and noticeText both follow termsAgreed, which rootLayout's click
            // also toggles.
            CompoundButtonBindingAdapter.setChecked(this.privacyCheckBox, viewModelTermsAgreedGetValue);
            this.noticeText.setTextColor(termsTextColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // marketingCheckBox and infoText follow pinChecked, which both noticeText and
            // arrowIcon clicks toggle.
            CompoundButtonBindingAdapter.setChecked(this.marketingCheckBox, viewModelPinCheckedGetValue);
            this.infoText.setTextColor(pinLabelColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.helperText, viewModelDescDataGetValue);
        }
        // Runs the header's pending bindings after this one's, so the title and callback set above
        // take effect in the same pass.
        executeBindingsOn(actionBar);
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch (sourceId) {
            // Each case copies viewModel into a local first, so a concurrent setViewModel cannot
            // null it out between the check and the call. Clicks made before a view model is set
            // are ignored.
            case 2: {
                // Id 2 comes from rootLayout's listener.
                BankAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleTermsAgreed();
                }
                break;
            }
            // Id 3 comes from footerIcon.
            case 3: {
                BankAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitBankSelectEvent();
                }
                break;
            }
            // Id 4 comes from noticeText; id 8, from arrowIcon, calls the same togglePinChecked.
            case 4: {
                BankAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.togglePinChecked();
                }
                break;
            }
            // Id 5 comes from errorText.
            case 5: {
                BankAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitDismissEvent();
                }
                break;
            }
            // Id 6 comes from bankIcon.
            case 6: {
                BankAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitNextEvent();
                }
                break;
            }
            // Id 7 comes from infoText.
            case 7: {
                BankAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleBankSelected();
                }
                break;
            }
            case 8: {
                BankAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.togglePinChecked();
                }
                break;
            }
            // Id 9 comes from submitText, the button styled by submitEnabled.
            case 9: {
                BankAccountViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitConfirmEvent();
                }
                break;
            }
            // An id with no matching case does nothing.
            default:
                break;
        }
    }

    /**
     * sourceId is not checked because mHeaderCallback, with id 1, is the only function callback;
     * null is returned as the Unit result.
     */
    @Override
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        BankAccountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The screen answers errorEvent by going back, which is what the header's back does.
            viewModel.emitErrorEvent();
        }
        return null;
    }
}
