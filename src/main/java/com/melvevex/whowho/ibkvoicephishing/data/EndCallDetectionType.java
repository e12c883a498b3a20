/*
 * Ties each end-call detection outcome to the singleton OemEndCallDetectionView.State that
 * displays it, so a caller can pass getMatchedViewState() straight to
 * OemEndCallDetectionView.bindState.
 */
package com.melvevex.whowho.ibkvoicephishing.data;

import com.melvevex.whowho.ibkvoicephishing.view.OemEndCallDetectionView;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EndCallDetectionType {
    CAPTION(OemEndCallDetectionView.State.Caption.INSTANCE),
    DANGER(OemEndCallDetectionView.State.Danger.INSTANCE),
    ERROR(OemEndCallDetectionView.State.Error.INSTANCE),
    END(OemEndCallDetectionView.State.End.INSTANCE),
    OTHER_APP_EXECUTE_ERROR(OemEndCallDetectionView.State.EndCall.INSTANCE);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once per constant. OTHER_APP_EXECUTE_ERROR maps to State.EndCall, which shows the
     * other-app-execute error text, while END maps to State.End and its plain end text.
     */
    private final OemEndCallDetectionView.State matchedViewState;

    EndCallDetectionType(OemEndCallDetectionView.State state) {
        this.matchedViewState = state;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final OemEndCallDetectionView.State getMatchedViewState() {
        return this.matchedViewState;
    }
}
