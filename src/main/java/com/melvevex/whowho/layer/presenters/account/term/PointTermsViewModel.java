/*
 * Keeps four agreement flags and an all-agreed flag for a terms screen, and keeps them consistent
 * as single flags are toggled. The first term acts as the parent of the third and fourth: toggling
 * it copies its new value to both, and toggling either child recomputes it as third AND fourth.
 * After any single-term toggle, allAgreed is recomputed as first AND second, while toggleAll flips
 * allAgreed and pushes the result onto all four terms. Each value is read through a SafeValuesKt
 * helper and treated as a non-null Boolean, and because setValue is used, these methods must run
 * on the main thread.
 */
package com.melvevex.whowho.layer.presenters.account.term;

import androidx.lifecycle.MutableLiveData;

import com.melvevex.whowho.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import one.adconnection.sdk.internal.SafeValuesKt;
import one.adconnection.sdk.internal.TermItems;

@HiltViewModel
public final class PointTermsViewModel extends BaseViewModel {

    /**
     * Starts false along with every term, so the first toggleAll turns all five flags true.
     */
    private final MutableLiveData allAgreed = new MutableLiveData<>(Boolean.FALSE);

    private final MutableLiveData firstTerm = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData secondTerm = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData thirdTerm = new MutableLiveData<>(Boolean.FALSE);
    private final MutableLiveData fourthTerm = new MutableLiveData<>(Boolean.FALSE);

    /** Hilt builds this view model through its injected constructor (it takes nothing). */
    @Inject
    public PointTermsViewModel() {
    }

    public final MutableLiveData getAllAgreed() {
        return this.allAgreed;
    }

    public final MutableLiveData getFirstTerm() {
        return this.firstTerm;
    }

    public final MutableLiveData getSecondTerm() {
        return this.secondTerm;
    }

    public final MutableLiveData getThirdTerm() {
        return this.thirdTerm;
    }

    public final MutableLiveData getFourthTerm() {
        return this.fourthTerm;
    }

    private final MutableLiveData pointTermItems = new MutableLiveData<>(new TermItems());
    private final MutableLiveData extraTermItems = new MutableLiveData<>(new TermItems());

    public final void toggleAll() {
        // The new allAgreed value is written first and then read back on the following lines, so
        // the four terms copy the flipped value. Reordering these lines would copy the old value
        // instead.
        this.allAgreed.setValue(!((Boolean) SafeValuesKt.liveDataValueOr$default(this.allAgreed, null, 1, null)).booleanValue());
        this.firstTerm.setValue(SafeValuesKt.liveDataValueOr$default(this.allAgreed, null, 1, null));
        this.thirdTerm.setValue(SafeValuesKt.liveDataValueOr$default(this.allAgreed, null, 1, null));
        this.fourthTerm.setValue(SafeValuesKt.liveDataValueOr$default(this.allAgreed, null, 1, null));
        this.secondTerm.setValue(SafeValuesKt.liveDataValueOr$default(this.allAgreed, null, 1, null));
    }

    public final void toggleFirstTerm() {
        // Reading the value back after setting it means the children receive the flipped value,
        // not the value from before the toggle.
        this.firstTerm.setValue(!((Boolean) SafeValuesKt.liveDataValueOr$default(this.firstTerm, null, 1, null)).booleanValue());
        // the first term groups the third and fourth terms
        this.thirdTerm.setValue(SafeValuesKt.liveDataValueOr$default(this.firstTerm, null, 1, null));
        this.fourthTerm.setValue(SafeValuesKt.liveDataValueOr$default(this.firstTerm, null, 1, null));

        MutableLiveData mutableLiveData = this.allAgreed;
        // allAgreed depends only on the first and second terms because the first already stands
        // for the third and fourth. For example, first now true and second false gives false.
        Object secondAgreed = SafeValuesKt.liveDataValueOr$default(this.secondTerm, null, 1, null);
        // Intrinsics.checkNotNull throws NullPointerException if the helper returns null, and the
        // cast fails if the stored value is not a Boolean.
        Intrinsics.checkNotNull(secondAgreed);
        boolean agreeAll = false;
        if (((Boolean) secondAgreed).booleanValue()) {
            Object firstAgreed = SafeValuesKt.liveDataValueOr$default(this.firstTerm, null, 1, null);
            Intrinsics.checkNotNull(firstAgreed);
            if (((Boolean) firstAgreed).booleanValue()) {
                agreeAll = true;
            }
        }
        mutableLiveData.setValue(agreeAll);
    }

    public final void toggleSecondTerm() {
        this.secondTerm.setValue(!((Boolean) SafeValuesKt.liveDataValueOr$default(this.secondTerm, null, 1, null)).booleanValue());
        MutableLiveData mutableLiveData = this.allAgreed;
        Object secondAgreed = SafeValuesKt.liveDataValueOr$default(this.secondTerm, null, 1, null);
        Intrinsics.checkNotNull(secondAgreed);
        boolean agreeAll = false;
        // This is the same rule as in toggleFirstTerm. With first true, flipping second from false
        // to true makes allAgreed true, and flipping it back makes it false.
        if (((Boolean) secondAgreed).booleanValue()) {
            Object firstAgreed = SafeValuesKt.liveDataValueOr$default(this.firstTerm, null, 1, null);
            Intrinsics.checkNotNull(firstAgreed);
            if (((Boolean) firstAgreed).booleanValue()) {
                agreeAll = true;
            }
        }
        mutableLiveData.setValue(agreeAll);
    }

    public final void toggleThirdTerm() {
        this.thirdTerm.setValue(!((Boolean) SafeValuesKt.liveDataValueOr$default(this.thirdTerm, null, 1, null)).booleanValue());
        // The parent flag is rebuilt from its children before allAgreed reads it, so allAgreed
        // sees the updated group. Example: third goes from false to true, fourth is true and
        // second is true, which gives first true and then allAgreed true.
        MutableLiveData mutableLiveData = this.firstTerm;
        Object thirdAgreed = SafeValuesKt.liveDataValueOr$default(this.thirdTerm, null, 1, null);
        boolean agreeAll = false;
        // Starts true and is cleared on either failing branch, which gives third AND fourth.
        // toggleFourthTerm reaches the same value by starting from false.
        boolean groupAgreed = true;
        Intrinsics.checkNotNull(thirdAgreed);
        if (((Boolean) thirdAgreed).booleanValue()) {
            Object fourthAgreed = SafeValuesKt.liveDataValueOr$default(this.fourthTerm, null, 1, null);
            Intrinsics.checkNotNull(fourthAgreed);
            if (!((Boolean) fourthAgreed).booleanValue()) {
                groupAgreed = false;
            }
        } else {
            groupAgreed = false;
        }
        mutableLiveData.setValue(groupAgreed);

        MutableLiveData mutableLiveData2 = this.allAgreed;
        Object secondAgreed = SafeValuesKt.liveDataValueOr$default(this.secondTerm, null, 1, null);
        Intrinsics.checkNotNull(secondAgreed);
        if (((Boolean) secondAgreed).booleanValue()) {
            Object firstAgreed = SafeValuesKt.liveDataValueOr$default(this.firstTerm, null, 1, null);
            Intrinsics.checkNotNull(firstAgreed);
            if (((Boolean) firstAgreed).booleanValue()) {
                agreeAll = true;
            }
        }
        mutableLiveData2.setValue(agreeAll);
    }

    public final void toggleFourthTerm() {
        this.fourthTerm.setValue(!((Boolean) SafeValuesKt.liveDataValueOr$default(this.fourthTerm, null, 1, null)).booleanValue());
        // Example: with third true, flipping fourth from true to false makes first false, so
        // allAgreed becomes false whatever second holds.
        MutableLiveData mutableLiveData = this.firstTerm;
        Object thirdAgreed = SafeValuesKt.liveDataValueOr$default(this.thirdTerm, null, 1, null);
        boolean groupAgreed = false;
        Intrinsics.checkNotNull(thirdAgreed);
        if (((Boolean) thirdAgreed).booleanValue()) {
            Object fourthAgreed = SafeValuesKt.liveDataValueOr$default(this.fourthTerm, null, 1, null);
            Intrinsics.checkNotNull(fourthAgreed);
            if (((Boolean) fourthAgreed).booleanValue()) {
                groupAgreed = true;
            }
        }
        mutableLiveData.setValue(groupAgreed);

        MutableLiveData mutableLiveData2 = this.allAgreed;
        Object secondAgreed = SafeValuesKt.liveDataValueOr$default(this.secondTerm, null, 1, null);
        Intrinsics.checkNotNull(secondAgreed);
        boolean agreeAll = false;
        if (((Boolean) secondAgreed).booleanValue()) {
            Object firstAgreed = SafeValuesKt.liveDataValueOr$default(this.firstTerm, null, 1, null);
            Intrinsics.checkNotNull(firstAgreed);
            if (((Boolean) firstAgreed).booleanValue()) {
                agreeAll = true;
            }
        }
        mutableLiveData2.setValue(agreeAll);
    }
}
