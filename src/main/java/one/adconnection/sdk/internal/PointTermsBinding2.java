/*
 * Binds a terms-agreement layout to a PointTermsViewModel, whose five LiveData<Boolean> values
 * drive check boxes, selected states and the cancel button's style. setViewModel and LiveData
 * changes set bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings
 * snapshots those bits and re-reads only the LiveData whose own bit, the view-model bit 0x20 or
 * the full-rebind bit 0x100 is set, re-registering each one before applying its value. Bits 0x1 to
 * 0x10 belong to local field slots 0 to 4: secondTerm, firstTerm, allAgreed, thirdTerm and
 * fourthTerm. Fixed text and text sizes are applied only on a full rebind.
 */
package one.adconnection.sdk.internal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvevex.whowho.layer.presenters.account.term.PointTermsViewModel;

public class PointTermsBinding2 extends PointTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views found only by id to slots 15 to 28; slots 0 to 14 come from binding tags. Several
     * of these ids come from other packages' R classes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * firstText (slot 3) and secondText (slot 6) are held here rather than in PointTermsBinding,
     * and only the full-rebind text-size step uses them.
     */
    @NonNull
    private final android.widget.TextView firstText;
    @NonNull
    private final android.widget.TextView secondText;
    /**
     * Replaced by 0x100 when invalidateAll runs at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fennera.sdk.R.id.title, 15);
        sViewsWithIds.put(com.whox2.lguplus.R.id.point_information, 16);
        sViewsWithIds.put(com.whox2.lguplus.R.id.animation_view, 17);
        sViewsWithIds.put(com.whox2.lguplus.R.id.arrow_marketing, 18);
        sViewsWithIds.put(com.whox2.lguplus.R.id.terms_arrow, 19);
        sViewsWithIds.put(com.whox2.lguplus.R.id.scrollView3, 20);
        sViewsWithIds.put(com.whox2.lguplus.R.id.second_layout, 21);
        sViewsWithIds.put(com.whox2.lguplus.R.id.cl_location, 22);
        sViewsWithIds.put(com.whox2.lguplus.R.id.service_terms_layout, 23);
        sViewsWithIds.put(com.whox2.lguplus.R.id.point_service_term_arrow, 24);
        sViewsWithIds.put(com.whox2.lguplus.R.id.privacy_terms_layout, 25);
        sViewsWithIds.put(com.whox2.lguplus.R.id.point_privacy_term_arrow, 26);
        sViewsWithIds.put(com.lorrera.sdk.R.id.center, 27);
        sViewsWithIds.put(com.igaworks.ssp.R.id.cancel, 28);
    }

    public PointTermsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 29 slots, indices 0 to 28, which covers the highest index used by sViewsWithIds
        // and by the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private PointTermsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed-field slots, matching the five cases in onFieldChange and the registration
        // indices 0 to 4 used in executeBindings.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2], (com.airbnb.lottie.LottieAnimationView) bindings[17], (android.widget.ImageView) bindings[18], (androidx.appcompat.widget.AppCompatButton) bindings[28], (androidx.constraintlayout.widget.Guideline) bindings[27], (androidx.appcompat.widget.AppCompatCheckBox) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatButton) bindings[14], (androidx.appcompat.widget.AppCompatCheckBox) bindings[5], (android.widget.TextView) bindings[16], (androidx.appcompat.widget.AppCompatCheckBox) bindings[12], (android.widget.ImageView) bindings[26], (android.widget.TextView) bindings[13], (androidx.appcompat.widget.AppCompatCheckBox) bindings[10], (android.widget.ImageView) bindings[24], (android.widget.TextView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[25], (android.widget.TextView) bindings[9], (android.widget.ScrollView) bindings[20], (android.widget.LinearLayout) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (android.widget.ImageView) bindings[19], (android.widget.TextView) bindings[15]);
        // Clears the binding tags on the views that mapBindings found by tag, now that their
        // references are held.
        this.checkAll.setTag(null);
        this.firstTermCheckBox.setTag(null);
        this.clAllAgree.setTag(null);
        this.clMarketingAgree.setTag(null);
        this.clPointAllAgree.setTag(null);
        this.pointTermsLayout.setTag(null);
        this.cancel.setTag(null);
        this.secondTermCheckBox.setTag(null);
        this.firstText = (android.widget.TextView) bindings[3];
        this.firstText.setTag(null);
        this.secondText = (android.widget.TextView) bindings[6];
        this.secondText.setTag(null);
        this.fourthTermCheckBox.setTag(null);
        this.pointPrivacyTermTitle.setTag(null);
        this.thirdTermCheckBox.setTag(null);
        this.pointServiceTermTitle.setTag(null);
        this.pointInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100. Every mask in executeBindings includes that
            // bit, so one pass re-reads all five LiveData and redoes the fixed text.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6, 85 and 3 select the view model, the title text and the checked value. A value of
        // the wrong type fails its cast, and any other id returns false.
        if (6 == variableId) {
            setViewModel((PointTermsViewModel) variable);
        } else if (85 == variableId) {
            setTitleText((java.lang.String) variable);
        } else if (3 == variableId) {
            setChecked((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every per-LiveData mask (0x121 to 0x130), so a new model makes the
            // next pass fetch and re-register all five LiveData. It does not redo the 0x100 text
            // step.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setChecked(@Nullable java.lang.Boolean isChecked) {
        // Only stores the value; unlike setViewModel, it sets no dirty bit and requests no rebind.
        this.mIsChecked = isChecked;
    }

    public void setTitleText(@Nullable java.lang.String titleText) {
        // Same as setChecked: the value goes into mPhoneNumber with no dirty bit and no rebind.
        this.mPhoneNumber = titleText;
    }

    /**
     * @return true if the field data is changed (so the callback has to be (re-)executed.
     */
    private boolean onChangeField0(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> field, int fieldId) {
        // A change reported with fieldId 0 sets secondTerm's bit 0x1 and returns true, so the
        // binding reruns; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField1(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> field, int fieldId) {
        // Same pattern for slot 1, firstTerm, bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField2(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> field, int fieldId) {
        // Slot 2, allAgreed, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField3(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> field, int fieldId) {
        // Slot 3, thirdTerm, bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField4(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> field, int fieldId) {
        // Slot 4, fourthTerm, bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeField0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeField1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeField2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeField3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeField4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so bits raised by a LiveData change during the
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null and false. With no view model, every box ends unchecked, every
        // layout unselected and the cancel button in its false-case style.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondTerm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllAgreed = null;
        boolean viewModelThirdTerm1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFourthTerm = null;
        PointTermsViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelFirstTermViewModelGetValue = null;
        boolean viewModelAllAgreedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelThirdTerm = null;
        int firstTermTextColor = 0;
        android.graphics.drawable.Drawable firstTermBackground = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstTerm = null;
        java.lang.Boolean viewModelThirdTermViewModelGetValue = null;
        boolean viewModelFirstTerm1 = false;
        java.lang.Boolean viewModelFourthTermViewModelGetValue = null;
        boolean viewModelFourthTerm1 = false;
        boolean viewModelSecondTermViewModelGetValue = false;

        // 0x13f joins bits 0x1 to 0x20 with 0x100, so a pass with none of those bits reads
        // nothing.
        if ((dirtyFlags & 0x13fL) != 0) {



            // Example: a secondTerm change sets only 0x1. Then 0x121 matches here while 0x122,
            // 0x124, 0x128 and 0x130 do not, so only secondTerm is re-read and reapplied.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondTerm()
                        viewModelSecondTerm = viewModel.getSecondTerm();
                    }
                    // Re-registering on every matching pass moves slot 0's observation to the
                    // current model's LiveData, so changes from a replaced model no longer reach
                    // this binding.
                    updateLiveDataRegistration(0, viewModelSecondTerm);


                // A LiveData holding null reads as false through safeUnbox.
                if (viewModelSecondTerm != null) {
                    // read safeUnbox(viewModel.secondTerm().getValue())
                    viewModelSecondTermViewModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondTerm.getValue());
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstTerm()
                        viewModelFirstTerm = viewModel.getFirstTerm();
                    }
                    updateLiveDataRegistration(1, viewModelFirstTerm);


                if (viewModelFirstTerm != null) {
                    // read viewModel.firstTerm().getValue()
                    viewModelFirstTermViewModelGetValue = viewModelFirstTerm.getValue();
                }


                // read safeUnbox(viewModel.firstTerm().getValue())
                viewModelFirstTerm1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstTermViewModelGetValue);
                if((dirtyFlags & 0x122L) != 0) {
                    if(viewModelFirstTerm1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // The cancel button (id cancel) style follows the first term only: true gives
                // bg_rounded_10_0075ff with white text, false gives the accent background with
                // color_0075ff text.
                firstTermBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(cancel.getContext(), viewModelFirstTerm1 ? com.whox2.lguplus.R.drawable.bg_rounded_10_0075ff : com.whox2.lguplus.R.drawable.bg_rounded_10_accent);
                // Both the drawable and the color are resolved from cancel's own context.
                firstTermTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(cancel, viewModelFirstTerm1 ? com.fennera.sdk.R.color.white : com.whox2.lguplus.R.color.color_0075ff);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allAgreed()
                        viewModelAllAgreed = viewModel.getAllAgreed();
                    }
                    // Slot 2; allAgreed sets the check-all box and the selected state of
                    // clAllAgree.
                    updateLiveDataRegistration(2, viewModelAllAgreed);


                if (viewModelAllAgreed != null) {
                    // read safeUnbox(viewModel.allAgreed().getValue())
                    viewModelAllAgreedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllAgreed.getValue());
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdTerm()
                        viewModelThirdTerm = viewModel.getThirdTerm();
                    }
                    updateLiveDataRegistration(3, viewModelThirdTerm);


                if (viewModelThirdTerm != null) {
                    // read viewModel.thirdTerm().getValue()
                    viewModelThirdTermViewModelGetValue = viewModelThirdTerm.getValue();
                }


                // read safeUnbox(viewModel.thirdTerm().getValue())
                viewModelThirdTerm1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThirdTermViewModelGetValue);
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourthTerm()
                        viewModelFourthTerm = viewModel.getFourthTerm();
                    }
                    updateLiveDataRegistration(4, viewModelFourthTerm);


                if (viewModelFourthTerm != null) {
                    // read viewModel.fourthTerm().getValue()
                    viewModelFourthTermViewModelGetValue = viewModelFourthTerm.getValue();
                }


                // read safeUnbox(viewModel.fourthTerm().getValue())
                viewModelFourthTerm1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFourthTermViewModelGetValue);
            }
        }
        // The apply steps reuse the compute masks, so a view is written only in a pass that also
        // recomputed its value.
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAll, viewModelAllAgreedGetValue);
            this.clAllAgree.setSelected(viewModelAllAgreedGetValue);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstTermCheckBox, viewModelFirstTerm1);
            // firstTerm drives firstTermCheckBox, the selected state of clPointAllAgree and the
            // cancel style computed above.
            this.clPointAllAgree.setSelected(viewModelFirstTerm1);
            this.cancel.setTextColor(firstTermTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cancel, firstTermBackground);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // secondTerm sets the selected state of clMarketingAgree and the check of
            // secondTermCheckBox.
            this.clMarketingAgree.setSelected(viewModelSecondTermViewModelGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondTermCheckBox, viewModelSecondTermViewModelGetValue);
        }
        // Runs only on a full rebind, from the constructor or a later invalidateAll, because no
        // other path sets 0x100. It sets two fixed strings and passes 14 to
        // ViewUtils.setScaledTextSize for five text views.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewUtils.setScaledTextSize(this.firstText, 14);
            ViewUtils.setScaledTextSize(this.secondText, 14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointPrivacyTermTitle, this.pointPrivacyTermTitle.getResources().getString(com.whox2.lguplus.R.string.protect_privacy_term));
            ViewUtils.setScaledTextSize(this.pointPrivacyTermTitle, 14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointServiceTermTitle, this.pointServiceTermTitle.getResources().getString(com.whox2.lguplus.R.string.point_service_term));
            ViewUtils.setScaledTextSize(this.pointServiceTermTitle, 14);
            ViewUtils.setScaledTextSize(this.pointInfo, 14);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fourthTermCheckBox, viewModelFourthTerm1);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdTermCheckBox, viewModelThirdTerm1);
        }
    }
}
