/*
 * Holds checkbox state for seven terms as LiveData, for binding to a terms screen. Click handlers
 * and setters write one value to a group of terms: onAllClicked and setAllChecked cover the first
 * six, while onFirstThreeClicked and setFirstThreeChecked cover only the first three. optionalTerm
 * is never set by any method here.
 */
package com.melvevex.whowho.layer.presenters.account.term;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class TermsViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> firstTerm = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> secondTerm = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> thirdTerm = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> fourthTerm = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> fifthTerm = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> sixthTerm = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData<Boolean> optionalTerm = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Evaluated once at construction from the six terms declared above. They are all FALSE at that
     * point, so it starts false, and no method here updates it. It must stay below those fields,
     * since they would still be null if it were initialized first.
     */
    private final MutableLiveData allAgreed = new MutableLiveData<>(
            Boolean.valueOf(Intrinsics.areEqual(this.firstTerm.getValue(), Boolean.TRUE) && Intrinsics.areEqual(this.secondTerm.getValue(), Boolean.TRUE) && Intrinsics.areEqual(this.thirdTerm.getValue(), Boolean.TRUE) && Intrinsics.areEqual(this.fourthTerm.getValue(), Boolean.TRUE) && Intrinsics.areEqual(this.fifthTerm.getValue(), Boolean.TRUE) && Intrinsics.areEqual(this.sixthTerm.getValue(), Boolean.TRUE)));

    /** Hilt builds this view model through its injected constructor (it takes nothing). */
    @Inject
    public TermsViewModel() {
    }

    public final MutableLiveData<Boolean> getFirstTerm() {
        return this.firstTerm;
    }

    public final MutableLiveData<Boolean> getSecondTerm() {
        return this.secondTerm;
    }

    public final MutableLiveData<Boolean> getThirdTerm() {
        return this.thirdTerm;
    }

    public final MutableLiveData<Boolean> getFourthTerm() {
        return this.fourthTerm;
    }

    public final MutableLiveData<Boolean> getFifthTerm() {
        return this.fifthTerm;
    }

    public final MutableLiveData<Boolean> getSixthTerm() {
        return this.sixthTerm;
    }

    public final MutableLiveData<Boolean> getOptionalTerm() {
        return this.optionalTerm;
    }

    public final void onAllClicked(View view) {
        // Throws when the view is null. A view that is not an AppCompatCheckBox is ignored with no
        // state change.
        Intrinsics.checkNotNullParameter(view, "v");
        if (view instanceof CheckBox) {
            if (view instanceof AppCompatCheckBox) {
                // The checkbox's state after the click drives all six terms. For example,
                // unticking it sets all six to false, while optionalTerm keeps its value.
                boolean checked = ((AppCompatCheckBox) view).isChecked();
                this.firstTerm.setValue(Boolean.valueOf(checked));
                this.secondTerm.setValue(Boolean.valueOf(checked));
                this.thirdTerm.setValue(Boolean.valueOf(checked));
                this.fourthTerm.setValue(Boolean.valueOf(checked));
                this.sixthTerm.setValue(Boolean.valueOf(checked));
                this.fifthTerm.setValue(Boolean.valueOf(checked));
            }
        }
    }

    public final void onFirstThreeClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        if (view instanceof CheckBox) {
            if (view instanceof AppCompatCheckBox) {
                setFirstThreeChecked(((AppCompatCheckBox) view).isChecked());
            }
        }
    }

    /**
     * Called directly or from onFirstThreeClicked. It leaves the fourth, fifth, sixth and optional
     * terms as they are.
     */
    public final void setFirstThreeChecked(boolean checked) {
        this.firstTerm.setValue(Boolean.valueOf(checked));
        this.secondTerm.setValue(Boolean.valueOf(checked));
        this.thirdTerm.setValue(Boolean.valueOf(checked));
    }

    /**
     * Sets the same six terms as onAllClicked without needing a view.
     */
    public final void setAllChecked(boolean checked) {
        this.firstTerm.setValue(Boolean.valueOf(checked));
        this.secondTerm.setValue(Boolean.valueOf(checked));
        this.thirdTerm.setValue(Boolean.valueOf(checked));
        this.fourthTerm.setValue(Boolean.valueOf(checked));
        this.fifthTerm.setValue(Boolean.valueOf(checked));
        this.sixthTerm.setValue(Boolean.valueOf(checked));
    }
}
