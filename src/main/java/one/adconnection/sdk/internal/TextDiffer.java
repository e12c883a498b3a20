/*
 * Every method forwards to the current Matcher2 after Kotlin null checks on its arguments. addDiff
 * and computeDiff also pass the single diffResults list this object owns, so whatever the matcher
 * writes there is shared between calls and survives a matcher swap. alignColumns is forwarded
 * without that list.
 */
package one.adconnection.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares two texts through a matcher and records the differences between them.
 */
public final class TextDiffer {
    private final List diffResults = new ArrayList();
    private Matcher2 matcher = MatcherFactory.createDefault();

    /**
     * Resets only the matcher; diffResults is not cleared here.
     */
    public final void reset() {
        this.matcher.reset();
    }

    public final Matcher2 getMatcher() {
        return this.matcher;
    }

    /**
     * The new matcher receives the same diffResults list on later addDiff and computeDiff calls.
     */
    public final void setMatcher(Matcher2 matcher) {
        Intrinsics.checkParameterIsNotNull(matcher, "<set-?>");
        this.matcher = matcher;
    }

    public final void addDiff(CharSequence sourceText, CharSequence targetText) {
        Intrinsics.checkParameterIsNotNull(sourceText, "sourceText");
        Intrinsics.checkParameterIsNotNull(targetText, "targetText");
        this.matcher.addDiff(sourceText, targetText, this.diffResults);
    }

    public final Pair computeDiff(CharSequence sourceText, CharSequence targetText, int i) {
        Intrinsics.checkParameterIsNotNull(sourceText, "sourceText");
        Intrinsics.checkParameterIsNotNull(targetText, "targetText");
        return this.matcher.computeDiff(sourceText, targetText, i, this.diffResults);
    }

    public final ColumnAlignment alignColumns(PreviousProgress previousProgress, int textLineHeight, List columns, int listSize) {
        Intrinsics.checkParameterIsNotNull(previousProgress, "previousProgress");
        Intrinsics.checkParameterIsNotNull(columns, "columns");
        return this.matcher.alignColumns(previousProgress, textLineHeight, columns, listSize);
    }
}
