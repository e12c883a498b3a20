/*
 * Binds a terms-agreement screen to a TermsViewModel and a MainViewModel, keeping its checkboxes,
 * an all-agree summary and some layout visibility in step with eight Boolean LiveData values.
 * Setters and LiveData observers only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and refreshes just the views whose bits
 * are set. User taps flow the other way through the InverseBindingListener fields: each copies a
 * box's checked state back into its LiveData, which in turn marks a bit and rebinds. The
 * constructor must run mapBindings first, because every view field comes from that array.
 */
package one.adconnection.sdk.internal;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.layer.presenters.account.term.TermsViewModel;
import com.melvevex.whowho.layer.presenters.main.MainViewModel;

public class TermsAgreementBinding extends AgreementBindingBase  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps untagged view ids to their slots in the bindings array. Tagged views fill slots 0 to 25
     * and these fill 26 to 49, which is why the constructor asks mapBindings for 50 slots and
     * reads bindings[26] to bindings[49] for these views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fennera.sdk.R.id.title, 26);
        sViewsWithIds.put(com.whox2.lguplus.R.id.scrollView3, 27);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_required_all, 28);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_required_all_chk_term_area, 29);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_required_all_chk_detail_area, 30);
        sViewsWithIds.put(com.whox2.lguplus.R.id.chk_required_all_detail, 31);
        sViewsWithIds.put(com.whox2.lguplus.R.id.imageView5, 32);
        sViewsWithIds.put(com.whox2.lguplus.R.id.imageView12, 33);
        sViewsWithIds.put(com.whox2.lguplus.R.id.imageView13, 34);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_location, 35);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_location_chk_term_area, 36);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_location_term_arrow, 37);
        sViewsWithIds.put(com.whox2.lguplus.R.id.smart_safe_pay_layout, 38);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_visible_call_chk_term_area, 39);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_visible_call_term_arrow, 40);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_push, 41);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_push_chk_term_area, 42);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_push_term_arrow, 43);
        sViewsWithIds.put(com.whox2.lguplus.R.id.privacy_layout, 44);
        sViewsWithIds.put(com.whox2.lguplus.R.id.privacy_term_area, 45);
        sViewsWithIds.put(com.whox2.lguplus.R.id.iv_privacy_term_arrow, 46);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_cert, 47);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_cert_chk_term_area, 48);
        sViewsWithIds.put(com.whox2.lguplus.R.id.confirm, 49);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener termsCheckListener = new InverseBindingListener() {
        // Runs when chkLocationTerm's checked state changes and copies it into
        // viewModel.fourthTerm, the LiveData observed in slot 7 that also drives chkLocationTerm
        // in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.fourthTerm.getValue()
            boolean termsCheckListener = chkLocationTerm.isChecked();
            // viewModel
            TermsViewModel viewModel = mTermsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fourthTerm
            MutableLiveData<Boolean> viewModelFourthTerm = null;
            // viewModel.fourthTerm != null
            boolean viewModelFourthTermJavaLangObjectNull = false;



            // With no TermsViewModel bound, or a null fourthTerm, the tap is stored nowhere and
            // the box keeps its own state until the next rebind of that slot.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFourthTerm = viewModel.getFourthTerm();

                viewModelFourthTermJavaLangObjectNull = (viewModelFourthTerm) != (null);
                if (viewModelFourthTermJavaLangObjectNull) {




                    // setValue must run on the main thread. It notifies the slot-7 observer, which
                    // sets bit 0x80 and rebinds; the adapter's setChecked leaves the box alone
                    // when it already matches, so the round trip stops there.
                    viewModelFourthTerm.setValue(termsCheckListener);
                }
            }
        }
    };
    /**
     * Copies chkPrivacyTerm's state into viewModel.secondTerm (slot 2, bit 0x4). Like every
     * listener here, it does nothing when the view model or its LiveData is null.
     */
    private InverseBindingListener locationCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondTerm.getValue()
            boolean locationCheckListener = chkPrivacyTerm.isChecked();
            // viewModel
            TermsViewModel viewModel = mTermsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.secondTerm
            MutableLiveData<Boolean> viewModelSecondTerm = null;
            // viewModel.secondTerm != null
            boolean viewModelSecondTermJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecondTerm = viewModel.getSecondTerm();

                viewModelSecondTermJavaLangObjectNull = (viewModelSecondTerm) != (null);
                if (viewModelSecondTermJavaLangObjectNull) {




                    viewModelSecondTerm.setValue(locationCheckListener);
                }
            }
        }
    };
    /**
     * Copies chkProvidePersonalTerm's state into viewModel.thirdTerm, observed in slot 6 (bit
     * 0x40).
     */
    private InverseBindingListener pushCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thirdTerm.getValue()
            boolean pushCheckListener = chkProvidePersonalTerm.isChecked();
            // viewModel
            TermsViewModel viewModel = mTermsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.thirdTerm
            MutableLiveData<Boolean> viewModelThirdTerm = null;
            // viewModel.thirdTerm != null
            boolean viewModelThirdTermJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelThirdTerm = viewModel.getThirdTerm();

                viewModelThirdTermJavaLangObjectNull = (viewModelThirdTerm) != (null);
                if (viewModelThirdTermJavaLangObjectNull) {




                    viewModelThirdTerm.setValue(pushCheckListener);
                }
            }
        }
    };
    /**
     * Copies chkPushTerm's state into viewModel.fifthTerm, observed in slot 5 (bit 0x20).
     */
    private InverseBindingListener privacyCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fifthTerm.getValue()
            boolean privacyCheckListener = chkPushTerm.isChecked();
            // viewModel
            TermsViewModel viewModel = mTermsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fifthTerm
            MutableLiveData<Boolean> viewModelFifthTerm = null;
            // viewModel.fifthTerm != null
            boolean viewModelFifthTermJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFifthTerm = viewModel.getFifthTerm();

                viewModelFifthTermJavaLangObjectNull = (viewModelFifthTerm) != (null);
                if (viewModelFifthTermJavaLangObjectNull) {




                    viewModelFifthTerm.setValue(privacyCheckListener);
                }
            }
        }
    };
    /**
     * Copies chkSmartSafeTerm's state into viewModel.sixthTerm, slot 3 (bit 0x8); extraCheckBox
     * writes the same LiveData through locationTermCheckListener.
     */
    private InverseBindingListener visibleCallCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sixthTerm.getValue()
            boolean visibleCallCheckListener = chkSmartSafeTerm.isChecked();
            // viewModel
            TermsViewModel viewModel = mTermsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sixthTerm
            MutableLiveData<Boolean> viewModelSixthTerm = null;
            // viewModel.sixthTerm != null
            boolean viewModelSixthTermJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSixthTerm = viewModel.getSixthTerm();

                viewModelSixthTermJavaLangObjectNull = (viewModelSixthTerm) != (null);
                if (viewModelSixthTermJavaLangObjectNull) {




                    viewModelSixthTerm.setValue(visibleCallCheckListener);
                }
            }
        }
    };
    /**
     * Copies chkUnderAge's state into mainViewModel.enabledFlag, the only value here taken from
     * MainViewModel. It is observed in slot 4 (bit 0x10), which plays no part in the all-agree
     * chain.
     */
    private InverseBindingListener mainCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mainViewModel.enabledFlag.getValue()
            boolean mainCheckListener = chkUnderAge.isChecked();
            // mainViewModel
            MainViewModel mainViewModel = mMainViewModel;
            // mainViewModel != null
            boolean mainViewModelJavaLangObjectNull = false;
            // mainViewModel.enabledFlag != null
            boolean mainViewModelEnabledFlagJavaLangObjectNull = false;
            // mainViewModel.enabledFlag
            MutableLiveData<Boolean> mainViewModelEnabledFlag = null;



            mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
            if (mainViewModelJavaLangObjectNull) {


                mainViewModelEnabledFlag = mainViewModel.getEnabledFlag();

                mainViewModelEnabledFlagJavaLangObjectNull = (mainViewModelEnabledFlag) != (null);
                if (mainViewModelEnabledFlagJavaLangObjectNull) {




                    mainViewModelEnabledFlag.setValue(mainCheckListener);
                }
            }
        }
    };
    /**
     * Copies chkUsageTerm's state into viewModel.firstTerm, slot 1 (bit 0x2). Since firstTerm
     * heads the all-agree chain, a change here can also flip chkAllAgree and chkRequiredAllTerm.
     */
    private InverseBindingListener certCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstTerm.getValue()
            boolean certCheckListener = chkUsageTerm.isChecked();
            // viewModel
            TermsViewModel viewModel = mTermsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstTerm
            MutableLiveData<Boolean> viewModelFirstTerm = null;
            // viewModel.firstTerm != null
            boolean viewModelFirstTermJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstTerm = viewModel.getFirstTerm();

                viewModelFirstTermJavaLangObjectNull = (viewModelFirstTerm) != (null);
                if (viewModelFirstTermJavaLangObjectNull) {




                    viewModelFirstTerm.setValue(certCheckListener);
                }
            }
        }
    };
    /**
     * Copies extraCheckBox's state into viewModel.sixthTerm, the same LiveData that
     * chkSmartSafeTerm's listener writes, so the last box tapped decides the value.
     */
    private InverseBindingListener locationTermCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sixthTerm.getValue()
            boolean locationTermCheckListener = extraCheckBox.isChecked();
            // viewModel
            TermsViewModel viewModel = mTermsViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sixthTerm
            MutableLiveData<Boolean> viewModelSixthTerm = null;
            // viewModel.sixthTerm != null
            boolean viewModelSixthTermJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSixthTerm = viewModel.getSixthTerm();

                viewModelSixthTermJavaLangObjectNull = (viewModelSixthTerm) != (null);
                if (viewModelSixthTermJavaLangObjectNull) {




                    viewModelSixthTerm.setValue(locationTermCheckListener);
                }
            }
        }
    };
    // Views
    @Nullable
    private final android.widget.TextView titleText;
    /**
     * Pending-work bits: 0x1 to 0x80 mark a change in LiveData slots 0 to 7, 0x100 a new
     * TermsViewModel, 0x400 a new MainViewModel and 0x1000 a full rebind. executeBindings ORs
     * higher bits into its local copy only to steer later steps. The field starts as -1L, so every
     * bit is pending until invalidateAll in the constructor overwrites it.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns 50 slots, placing tagged views at
     * their tag index and sViewsWithIds views at their mapped index; the private constructor then
     * casts them.
     */
    public TermsAgreementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private TermsAgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observer slots, matching the local field ids 0 to 7 passed to
        // updateLiveDataRegistration. Slots read through a null check are views that may be absent
        // from the tree. Slots cast directly must exist, since the setTag calls below dereference
        // them.
        super(bindingComponent, root, 8
                , bindings[25] == null ? null : ((TextView) bindings[25])
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
                , bindings[31] == null ? null : ((CheckBox) bindings[31])
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
                , bindings[1] == null ? null : ((ConstraintLayout) bindings[1])
                , bindings[47] == null ? null : ((ConstraintLayout) bindings[47])
                , bindings[48] == null ? null : ((ConstraintLayout) bindings[48])
                , bindings[35] == null ? null : ((ConstraintLayout) bindings[35])
                , bindings[36] == null ? null : ((ConstraintLayout) bindings[36])
                , bindings[9] == null ? null : ((ConstraintLayout) bindings[9])
                , bindings[12] == null ? null : ((ConstraintLayout) bindings[12])
                , bindings[41] == null ? null : ((ConstraintLayout) bindings[41])
                , bindings[42] == null ? null : ((ConstraintLayout) bindings[42])
                , bindings[28] == null ? null : ((ConstraintLayout) bindings[28])
                , bindings[30] == null ? null : ((ConstraintLayout) bindings[30])
                , bindings[29] == null ? null : ((ConstraintLayout) bindings[29])
                , bindings[0] == null ? null : ((ConstraintLayout) bindings[0])
                , bindings[6] == null ? null : ((ConstraintLayout) bindings[6])
                , bindings[39] == null ? null : ((ConstraintLayout) bindings[39])
                , bindings[49] == null ? null : ((androidx.appcompat.widget.AppCompatButton) bindings[49])
                , bindings[33] == null ? null : ((android.widget.ImageView) bindings[33])
                , bindings[34] == null ? null : ((ImageView) bindings[34])
                , bindings[32] == null ? null : ((ImageView) bindings[32])
                , bindings[37] == null ? null : ((ImageView) bindings[37])
                , bindings[46] == null ? null : ((ImageView) bindings[46])
                , bindings[43] == null ? null : ((ImageView) bindings[43])
                , bindings[40] == null ? null : ((ImageView) bindings[40])
                , (android.widget.TextView) bindings[16]
                , bindings[44] == null ? null : ((ConstraintLayout) bindings[44])
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
                , bindings[45] == null ? null : ((ConstraintLayout) bindings[45])
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , bindings[27] == null ? null : ((ScrollView) bindings[27])
                , bindings[38] == null ? null : ((ConstraintLayout) bindings[38])
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , bindings[26] == null ? null : ((android.widget.TextView) bindings[26])
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags that mapBindings matched to find these views; only views cast without a
        // null check are touched here.
        this.headerText.setTag(null);
        this.chkAllAgree.setTag(null);
        this.chkLocationTerm.setTag(null);
        this.chkPrivacyTerm.setTag(null);
        this.chkPushTerm.setTag(null);
        this.chkProvidePersonalTerm.setTag(null);
        this.chkRequiredAllTerm.setTag(null);
        this.chkSmartSafeTerm.setTag(null);
        this.chkUnderAge.setTag(null);
        this.chkUsageTerm.setTag(null);
        this.clAllAgree.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutCall.setTag(null);
        this.layoutItemThree.setTag(null);
        this.layoutItemFour.setTag(null);
        this.locationTermTitle.setTag(null);
        // titleText is declared in this class, not the base class, so it can only be set after
        // super returns; it comes from tagged slot 23.
        this.titleText = (android.widget.TextView) bindings[23];
        this.titleText.setTag(null);
        this.extraCheckBox.setTag(null);
        this.privacyTermTitle.setTag(null);
        this.providePersonalTermTitle.setTag(null);
        this.pushTermTitle.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.smartSafePayTermTitle.setTag(null);
        this.labelEight.setTag(null);
        this.usageTermTitle.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full pass, which installs the inverse listeners and text sizes and
        // reads every LiveData.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation: every mask tested in executeBindings includes 0x1000,
     * and the 0x1000-only block installs listeners and text sizes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any narrower bits, since 0x1000 alone already
            // covers them.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, including the initial -1L.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * handle; a value of the wrong type throws ClassCastException from the cast. Ids 6 and 51
     * match the ids the view-model setters pass to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTermsViewModel((TermsViewModel) variable);
        }
        else if (3 == variableId) {
            setAllAgreed((Boolean) variable);
        }
        else if (51 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (85 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, then sets bit 0x100, which every TermsViewModel LiveData mask
     * includes. The next pass therefore re-reads and re-registers all seven of its LiveData;
     * passing null unregisters them and shows unchecked boxes and GONE layouts.
     */
    @Override
    public void setTermsViewModel(@Nullable TermsViewModel ViewModel) {
        this.mTermsViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules the pass rather than running it, so several setter calls in a
        // row share one executeBindings.
        super.requestRebind();
    }
    /**
     * Only stores the value in the inherited mIsChecked; it sets no dirty bit and requests no
     * rebind, and executeBindings does not read it.
     */
    public void setAllAgreed(@Nullable Boolean AllAgreed) {
        this.mIsChecked = AllAgreed;
    }
    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * Only stores the value in the inherited mTitle, with no dirty bit or rebind; executeBindings
     * does not read it.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    /**
     * Called by the library when a LiveData registered under localFieldId changes. The id picks
     * the handler, and a true return makes the library request a rebind. Ids outside 0 to 7 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveData0Changed((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onLiveData1Changed((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onLiveData2Changed((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onLiveData3Changed((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onLiveData4Changed((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onLiveData5Changed((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onLiveData6Changed((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onLiveData7Changed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds optionalTerm. A change with field id 0 sets bit 0x1, so the next pass refreshes
     * layout visibility; any other field id leaves the flags alone and returns false.
     */
    private boolean onLiveData0Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds firstTerm. Bit 0x2 is in mask 0x11ee, so it re-runs the all-agree chain and
     * refreshes chkUsageTerm.
     */
    private boolean onLiveData1Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds secondTerm, bit 0x4.
     */
    private boolean onLiveData2Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds sixthTerm; bit 0x8 refreshes both boxes that show it.
     */
    private boolean onLiveData3Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds mainViewModel.enabledFlag; bit 0x10 appears only in mask 0x1410.
     */
    private boolean onLiveData4Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds fifthTerm, bit 0x20.
     */
    private boolean onLiveData5Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds thirdTerm; bit 0x40 is also in mask 0x1146 for chkRequiredAllTerm.
     */
    private boolean onLiveData6Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds fourthTerm, bit 0x80.
     */
    private boolean onLiveData7Changed(MutableLiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebuilds view state from the pending bits in three steps: read each LiveData whose bit is
     * set, compute the all-agree chain, then write only to views whose masks match. It writes to
     * views, so it must run on the main thread.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost. The local copy is
            // also where later steps OR in their chain bits.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        TermsViewModel viewModel = mTermsViewModel;
        // mainViewModel
        MainViewModel mainViewModel = mMainViewModel;
        // viewModel.firstTerm.getValue()
        boolean viewModelFirstTermGetValue;
        // viewModel.secondTerm
        LiveData<Boolean> viewModelSecondTerm;
        Boolean viewModelSecondTermValue;
        boolean viewModelSecondTermGetValue;
        // viewModel.sixthTerm
        LiveData<Boolean> viewModelSixthTerm;
        Boolean viewModelSixthTermValue;
        boolean viewModelSixthTermGetValue;
        // viewModel.fifthTerm
        LiveData<Boolean> viewModelFifthTerm;
        Boolean viewModelFifthTermValue;
        boolean viewModelFifthTermGetValue;
        // viewModel.thirdTerm
        LiveData<Boolean> viewModelThirdTerm;
        Boolean viewModelThirdTermValue;
        boolean viewModelThirdTermGetValue;
        // viewModel.fourthTerm
        LiveData<Boolean> viewModelFourthTerm;
        Boolean viewModelFourthTermValue;
        boolean viewModelFourthTermGetValue;
        // Holds View.VISIBLE or View.GONE for three layouts. It is set to 0 in branches where the
        // visibility write below is skipped by the same mask.
        int viewModelOptionalTermViewVISIBLEViewGONE;

        // 0x11ef is the union of every TermsViewModel-dependent mask: bits 0x1 to 0x80 except
        // 0x10, plus 0x100 and 0x1000. When none of these is set, the else branch resets every
        // local.
        if ((dirtyFlags & 0x11efL) != 0) {

            if ((dirtyFlags & 0x1101L) != 0) {
                // read viewModel.optionalTerm
                LiveData<Boolean> viewModelOptionalTerm = viewModel != null ? viewModel.getOptionalTerm() : null;
                // Registers optionalTerm as slot 0 so later changes come back through
                // onFieldChange; registering null or a different LiveData drops the old observer.
                updateLiveDataRegistration(0, viewModelOptionalTerm);
                // read viewModel.optionalTerm.getValue()
                boolean viewModelOptionalTermGetValue = ViewDataBinding.safeUnbox(viewModelOptionalTerm != null ? viewModelOptionalTerm.getValue() : null);
                dirtyFlags |= viewModelOptionalTermGetValue ? 0x10000L : 0x8000L;
                // A null view model, null LiveData or null value unboxes to false and hides the
                // layouts. Only optionalTerm true gives View.VISIBLE.
                viewModelOptionalTermViewVISIBLEViewGONE = viewModelOptionalTermGetValue ? View.VISIBLE : View.GONE;
            } else {
                viewModelOptionalTermViewVISIBLEViewGONE = 0;
            }

            // firstTerm uses the wider mask 0x11ee, not just 0x1102, because it heads the
            // all-agree chain and must be re-read whenever any term in the chain changes. Example:
            // a tap that changes only fifthTerm sets 0x20, which is in 0x11ee, so firstTerm is
            // read again.
            if ((dirtyFlags & 0x11eeL) != 0) {
                // read viewModel.firstTerm
                LiveData<Boolean> viewModelFirstTerm = viewModel != null ? viewModel.getFirstTerm() : null;
                updateLiveDataRegistration(1, viewModelFirstTerm);
                // read viewModel.firstTerm.getValue()
                viewModelFirstTermGetValue = ViewDataBinding.safeUnbox(viewModelFirstTerm != null ? viewModelFirstTerm.getValue() : null);
                // Bit 0x4000000 is set only when firstTerm is true, and it makes the chain below
                // re-read secondTerm.
                dirtyFlags |= viewModelFirstTermGetValue ? 0x4000000L : 0x2000000L;
            } else {
                viewModelFirstTermGetValue = false;
            }

            // Each remaining term follows the same pattern with its own mask: the view model's bit
            // 0x100, 0x1000 and its own slot bit (0x4 here for slot 2). The raw Boolean is kept so
            // the chain below can fall back to it.
            if ((dirtyFlags & 0x1104L) != 0) {
                // read viewModel.secondTerm
                viewModelSecondTerm = viewModel != null ? viewModel.getSecondTerm() : null;
                updateLiveDataRegistration(2, viewModelSecondTerm);
                viewModelSecondTermValue = viewModelSecondTerm != null ? viewModelSecondTerm.getValue() : null;
                viewModelSecondTermGetValue = ViewDataBinding.safeUnbox(viewModelSecondTermValue);
            } else {
                // Nulls here mean this term was not read in this step, so the chain below fetches
                // the LiveData itself if it gets that far.
                viewModelSecondTerm = null;
                viewModelSecondTermValue = null;
                viewModelSecondTermGetValue = false;
            }

            // Same pattern for sixthTerm: slot 3, bit 0x8.
            if ((dirtyFlags & 0x1108L) != 0) {
                // read viewModel.sixthTerm
                viewModelSixthTerm = viewModel != null ? viewModel.getSixthTerm() : null;
                updateLiveDataRegistration(3, viewModelSixthTerm);
                viewModelSixthTermValue = viewModelSixthTerm != null ? viewModelSixthTerm.getValue() : null;
                viewModelSixthTermGetValue = ViewDataBinding.safeUnbox(viewModelSixthTermValue);
            } else {
                viewModelSixthTerm = null;
                viewModelSixthTermValue = null;
                viewModelSixthTermGetValue = false;
            }

            // Same pattern for fifthTerm: slot 5, bit 0x20.
            if ((dirtyFlags & 0x1120L) != 0) {
                // read viewModel.fifthTerm
                viewModelFifthTerm = viewModel != null ? viewModel.getFifthTerm() : null;
                updateLiveDataRegistration(5, viewModelFifthTerm);
                viewModelFifthTermValue = viewModelFifthTerm != null ? viewModelFifthTerm.getValue() : null;
                viewModelFifthTermGetValue = ViewDataBinding.safeUnbox(viewModelFifthTermValue);
            } else {
                viewModelFifthTerm = null;
                viewModelFifthTermValue = null;
                viewModelFifthTermGetValue = false;
            }

            // Same pattern for thirdTerm: slot 6, bit 0x40.
            if ((dirtyFlags & 0x1140L) != 0) {
                // read viewModel.thirdTerm
                viewModelThirdTerm = viewModel != null ? viewModel.getThirdTerm() : null;
                updateLiveDataRegistration(6, viewModelThirdTerm);
                viewModelThirdTermValue = viewModelThirdTerm != null ? viewModelThirdTerm.getValue() : null;
                viewModelThirdTermGetValue = ViewDataBinding.safeUnbox(viewModelThirdTermValue);
            } else {
                viewModelThirdTerm = null;
                viewModelThirdTermValue = null;
                viewModelThirdTermGetValue = false;
            }

            // Same pattern for fourthTerm: slot 7, bit 0x80.
            if ((dirtyFlags & 0x1180L) != 0) {
                // read viewModel.fourthTerm
                viewModelFourthTerm = viewModel != null ? viewModel.getFourthTerm() : null;
                updateLiveDataRegistration(7, viewModelFourthTerm);
                viewModelFourthTermValue = viewModelFourthTerm != null ? viewModelFourthTerm.getValue() : null;
                viewModelFourthTermGetValue = ViewDataBinding.safeUnbox(viewModelFourthTermValue);
            } else {
                viewModelFourthTerm = null;
                viewModelFourthTermValue = null;
                viewModelFourthTermGetValue = false;
            }
        } else {
            // No TermsViewModel-related bit is set, so every term local gets a neutral value.
            // Every chain step below is then skipped too, since its mask cannot match.
            viewModelOptionalTermViewVISIBLEViewGONE = 0;
            viewModelFirstTermGetValue = false;
            viewModelSecondTerm = null;
            viewModelSecondTermValue = null;
            viewModelSecondTermGetValue = false;
            viewModelSixthTerm = null;
            viewModelSixthTermValue = null;
            viewModelSixthTermGetValue = false;
            viewModelFifthTerm = null;
            viewModelFifthTermValue = null;
            viewModelFifthTermGetValue = false;
            viewModelThirdTerm = null;
            viewModelThirdTermValue = null;
            viewModelThirdTermGetValue = false;
            viewModelFourthTerm = null;
            viewModelFourthTermValue = null;
            viewModelFourthTermGetValue = false;
        }

        // mainViewModel.enabledFlag.getValue()
        boolean mainViewModelEnabledFlagGetValue;
        // enabledFlag is read under its own mask 0x1410: slot bit 0x10, a new MainViewModel
        // (0x400) or a full rebind.
        if ((dirtyFlags & 0x1410L) != 0) {
            // read mainViewModel.enabledFlag
            LiveData<Boolean> mainViewModelEnabledFlag = mainViewModel != null ? mainViewModel.getEnabledFlag() : null;
            // Slot 4 registration; a null MainViewModel unregisters it, and chkUnderAge then shows
            // unchecked.
            updateLiveDataRegistration(4, mainViewModelEnabledFlag);
            mainViewModelEnabledFlagGetValue = ViewDataBinding.safeUnbox(mainViewModelEnabledFlag != null ? mainViewModelEnabledFlag.getValue() : null);
        } else {
            mainViewModelEnabledFlagGetValue = false;
        }

        // the "all" state is evaluated in order: first, second, third, fourth, sixth, fifth term
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Reached only when firstTerm is true. secondTerm is read again here even if it was
            // read above; if the view model is null, the local keeps its earlier value and the
            // result falls back to the earlier raw Boolean.
            if (viewModel != null) {
                viewModelSecondTerm = viewModel.getSecondTerm();
            }
            // Re-registering the same LiveData in the same slot keeps the existing observer.
            updateLiveDataRegistration(2, viewModelSecondTerm);
            viewModelSecondTermGetValue = ViewDataBinding.safeUnbox(viewModelSecondTerm != null ? viewModelSecondTerm.getValue() : viewModelSecondTermValue);
        }
        boolean firstTwoChecked;
        if ((dirtyFlags & 0x11eeL) != 0) {
            // firstTwoChecked is true only when firstTerm and secondTerm are both true. When it is
            // false, every later re-read is skipped because its bit is never set.
            firstTwoChecked = viewModelFirstTermGetValue ? viewModelSecondTermGetValue : false;
            // Example: first true and second false give false and set 0x800000. The thirdTerm
            // re-read under 0x1000000 is skipped, and requiredChecked, throughFourthChecked,
            // throughSixthChecked and allChecked all come out false.
            dirtyFlags |= firstTwoChecked ? 0x1000000L : 0x800000L;
        } else {
            firstTwoChecked = false;
        }

        // Reached only when firstTwoChecked is true; thirdTerm falls back to its raw value from
        // above when the view model is null.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                viewModelThirdTerm = viewModel.getThirdTerm();
            }
            updateLiveDataRegistration(6, viewModelThirdTerm);
            viewModelThirdTermGetValue = ViewDataBinding.safeUnbox(viewModelThirdTerm != null ? viewModelThirdTerm.getValue() : viewModelThirdTermValue);
        }
        boolean requiredChecked;
        if ((dirtyFlags & 0x11eeL) != 0) {
            // requiredChecked is true only when the first three terms are all true; it drives
            // chkRequiredAllTerm below.
            requiredChecked = firstTwoChecked ? viewModelThirdTermGetValue : false;
            dirtyFlags |= requiredChecked ? 0x400000L : 0x200000L;
        } else {
            requiredChecked = false;
        }

        // Reached only when requiredChecked is true, so fourthTerm is checked only once the first
        // three terms hold.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (viewModel != null) {
                viewModelFourthTerm = viewModel.getFourthTerm();
            }
            updateLiveDataRegistration(7, viewModelFourthTerm);
            viewModelFourthTermGetValue = ViewDataBinding.safeUnbox(viewModelFourthTerm != null ? viewModelFourthTerm.getValue() : viewModelFourthTermValue);
        }
        boolean throughFourthChecked;
        if ((dirtyFlags & 0x11eeL) != 0) {
            // Adds fourthTerm to the chain; bit 0x4000 then gates the sixthTerm read.
            throughFourthChecked = requiredChecked ? viewModelFourthTermGetValue : false;
            dirtyFlags |= throughFourthChecked ? 0x4000L : 0x2000L;
        } else {
            throughFourthChecked = false;
        }

        // Reached only when the first four terms are all true.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelSixthTerm = viewModel.getSixthTerm();
            }
            updateLiveDataRegistration(3, viewModelSixthTerm);
            viewModelSixthTermGetValue = ViewDataBinding.safeUnbox(viewModelSixthTerm != null ? viewModelSixthTerm.getValue() : viewModelSixthTermValue);
        }
        boolean throughSixthChecked;
        if ((dirtyFlags & 0x11eeL) != 0) {
            // True only when the first four terms and sixthTerm are all true; bit 0x100000 then
            // gates the fifthTerm read.
            throughSixthChecked = throughFourthChecked ? viewModelSixthTermGetValue : false;
            dirtyFlags |= throughSixthChecked ? 0x100000L : 0x80000L;
        } else {
            throughSixthChecked = false;
        }

        // Last step: fifthTerm is read only when every earlier term in the chain is already true.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelFifthTerm = viewModel.getFifthTerm();
            }
            updateLiveDataRegistration(5, viewModelFifthTerm);
            viewModelFifthTermGetValue = ViewDataBinding.safeUnbox(viewModelFifthTerm != null ? viewModelFifthTerm.getValue() : viewModelFifthTermValue);
        }
        boolean allChecked;
        Drawable allAgreeBackground;
        if ((dirtyFlags & 0x11eeL) != 0) {
            // allChecked needs firstTerm, secondTerm, thirdTerm, fourthTerm, sixthTerm and
            // fifthTerm all true; optionalTerm and enabledFlag play no part. Example: all six true
            // give true, so chkAllAgree is ticked and clAllAgree gets shape_000000_rounded; any
            // one false gives shape_d7d7d7_rounded.
            allChecked = throughSixthChecked ? viewModelFifthTermGetValue : false;
            dirtyFlags |= allChecked ? 0x40000L : 0x20000L;
            // The drawable is resolved through AppCompatResources from clAllAgree's own context on
            // every chain pass.
            allAgreeBackground = AppCompatResources.getDrawable(this.clAllAgree.getContext(),
                    allChecked ? com.whox2.lguplus.R.drawable.shape_000000_rounded
                    : com.whox2.lguplus.R.drawable.shape_d7d7d7_rounded);
        } else {
            allAgreeBackground = null;
            allChecked = false;
        }

        // Runs only on a full rebind (bit 0x1000), because the inverse listeners and fixed text
        // sizes need setting only once, not on every change.
        if ((dirtyFlags & 0x1000L) != 0) {
            // headerText gets size 13 and labelEight size 10; every other label here gets 14.
            ViewUtils.setScaledTextSize(this.headerText, 13);
            // The null means no plain OnCheckedChangeListener is set; the inverse listener alone
            // carries taps back into the view model.
            CompoundButtonBindingAdapter.setListeners(this.chkLocationTerm, null, termsCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.chkPrivacyTerm, null, locationCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.chkProvidePersonalTerm, null, pushCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.chkPushTerm, null, privacyCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.chkSmartSafeTerm, null, visibleCallCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.chkUnderAge, null, mainCheckListener);
            CompoundButtonBindingAdapter.setListeners(this.chkUsageTerm, null, certCheckListener);
            ViewUtils.setScaledTextSize(this.locationTermTitle, 14);
            ViewUtils.setScaledTextSize(this.titleText, 14);
            // extraCheckBox gets its own listener, which writes sixthTerm just as
            // chkSmartSafeTerm's listener does.
            CompoundButtonBindingAdapter.setListeners(this.extraCheckBox, null, locationTermCheckListener);
            ViewUtils.setScaledTextSize(this.privacyTermTitle, 14);
            ViewUtils.setScaledTextSize(this.providePersonalTermTitle, 14);
            ViewUtils.setScaledTextSize(this.pushTermTitle, 14);
            ViewUtils.setScaledTextSize(this.labelFive, 14);
            ViewUtils.setScaledTextSize(this.labelSix, 14);
            ViewUtils.setScaledTextSize(this.smartSafePayTermTitle, 14);
            ViewUtils.setScaledTextSize(this.labelEight, 10);
            ViewUtils.setScaledTextSize(this.usageTermTitle, 14);
        }
        // The summary views refresh when any term in the chain changes (mask 0x11ee). chkAllAgree
        // only displays allChecked, since no inverse listener is installed on it.
        if ((dirtyFlags & 0x11eeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkAllAgree, allChecked);
            ViewBindingAdapter.setBackground(this.clAllAgree, allAgreeBackground);
        }
        // Each term box refreshes on its own slot bit, a new view model or a full rebind; a null
        // value shows unchecked.
        if ((dirtyFlags & 0x1180L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkLocationTerm, viewModelFourthTermGetValue);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkPrivacyTerm, viewModelSecondTermGetValue);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkProvidePersonalTerm, viewModelThirdTermGetValue);
        }
        if ((dirtyFlags & 0x1120L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkPushTerm, viewModelFifthTermGetValue);
        }
        // 0x1146 covers slots 1, 2 and 6 (firstTerm, secondTerm and thirdTerm), the three terms
        // requiredChecked depends on. chkRequiredAllTerm has no inverse listener, so it only shows
        // that result.
        if ((dirtyFlags & 0x1146L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkRequiredAllTerm, requiredChecked);
        }
        // chkSmartSafeTerm and extraCheckBox both show the sixth term, so ticking either
        // one changes both.
        if ((dirtyFlags & 0x1108L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkSmartSafeTerm, viewModelSixthTermGetValue);
            CompoundButtonBindingAdapter.setChecked(this.extraCheckBox, viewModelSixthTermGetValue);
        }
        // chkUnderAge reflects mainViewModel.enabledFlag, not a TermsViewModel term.
        if ((dirtyFlags & 0x1410L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkUnderAge, mainViewModelEnabledFlagGetValue);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chkUsageTerm, viewModelFirstTermGetValue);
        }
        // optionalTerm controls layoutEmail, layoutCall and layoutItemFour together;
        // layoutItemThree is not touched here.
        if ((dirtyFlags & 0x1101L) != 0) {
            this.layoutEmail.setVisibility(viewModelOptionalTermViewVISIBLEViewGONE);
            this.layoutCall.setVisibility(viewModelOptionalTermViewVISIBLEViewGONE);
            this.layoutItemFour.setVisibility(viewModelOptionalTermViewVISIBLEViewGONE);
        }
    }
}
