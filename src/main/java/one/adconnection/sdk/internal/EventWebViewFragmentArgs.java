/*
 * Holds four arrays used as navigation arguments and converts them to and from a Bundle. toBundle
 * writes each array under a key equal to its field name, and fromBundle reads the same four keys
 * back. fromBundle rejects any missing or null entry with IllegalArgumentException. Equality,
 * hashing and toString all take the four arrays in the same field order.
 */
package one.adconnection.sdk.internal;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class EventWebViewFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final int[] eventIds;
    private final int[] noShowTexts;
    private final String[] noShowTypeList;
    private final String[] urls;

    /**
     * The arrays are stored as passed, without copying, so the getters return the caller's own
     * arrays and later changes to them show through.
     */
    public EventWebViewFragmentArgs(String[] urls, String[] noShowTypeList, int[] noShowTexts, int[] eventIds) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(noShowTypeList, "noShowTypeList");
        Intrinsics.checkNotNullParameter(noShowTexts, "noShowTexts");
        Intrinsics.checkNotNullParameter(eventIds, "eventIds");
        this.urls = urls;
        this.noShowTypeList = noShowTypeList;
        this.noShowTexts = noShowTexts;
        this.eventIds = eventIds;
    }

    /**
     * Static entry point that delegates to the companion's parser.
     */
    public static final EventWebViewFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final int[] getEventIds() {
        return this.eventIds;
    }

    public final int[] getNoShowTexts() {
        return this.noShowTexts;
    }

    public final String[] getNoShowTypeList() {
        return this.noShowTypeList;
    }

    public final String[] getUrls() {
        return this.urls;
    }

    /**
     * These keys must stay identical to the ones fromBundle reads, or a round trip through the
     * Bundle throws.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArray("urls", this.urls);
        bundle.putStringArray("noShowTypeList", this.noShowTypeList);
        bundle.putIntArray("noShowTexts", this.noShowTexts);
        bundle.putIntArray("eventIds", this.eventIds);
        return bundle;
    }

    /**
     * Intrinsics.areEqual falls back to equals, which compares references for arrays. Two
     * instances built from different arrays with equal contents therefore compare unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventWebViewFragmentArgs)) {
            return false;
        }
        EventWebViewFragmentArgs eventWebViewFragmentArgs = (EventWebViewFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.urls, eventWebViewFragmentArgs.urls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noShowTypeList, eventWebViewFragmentArgs.noShowTypeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noShowTexts, eventWebViewFragmentArgs.noShowTexts)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventIds, eventWebViewFragmentArgs.eventIds);
    }

    /**
     * Combines content-based array hashes in field order, using the usual multiplier 31.
     */
    public int hashCode() {
        return (((((Arrays.hashCode(this.urls) * 31) + Arrays.hashCode(this.noShowTypeList)) * 31) + Arrays.hashCode(this.noShowTexts)) * 31) + Arrays.hashCode(this.eventIds);
    }

    public String toString() {
        return "EventWebViewFragmentArgs(urls=" + Arrays.toString(this.urls) + ", noShowTypeList=" + Arrays.toString(this.noShowTypeList) + ", noShowTexts=" + Arrays.toString(this.noShowTexts) + ", eventIds=" + Arrays.toString(this.eventIds) + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final EventWebViewFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any read so the Bundle unparcels its contents with this
            // class's loader.
            bundle.setClassLoader(EventWebViewFragmentArgs.class.getClassLoader());
            // Checks run in the order urls, noShowTypeList, noShowTexts, eventIds, and the first
            // failure throws. An absent key and a key mapped to null produce different messages.
            if (!bundle.containsKey("urls")) {
                throw new IllegalArgumentException("Required argument \"urls\" is missing and does not have an android:defaultValue");
            } else if (bundle.getStringArray("urls") != null) {
                String[] stringArray = bundle.getStringArray("urls");
                if (bundle.containsKey("noShowTypeList")) {
                    String[] stringArray2 = bundle.getStringArray("noShowTypeList");
                    if (stringArray2 != null) {
                        if (!bundle.containsKey("noShowTexts")) {
                            throw new IllegalArgumentException("Required argument \"noShowTexts\" is missing and does not have an android:defaultValue");
                        } else if (bundle.getIntArray("noShowTexts") != null) {
                            int[] intArray = bundle.getIntArray("noShowTexts");
                            if (!bundle.containsKey("eventIds")) {
                                throw new IllegalArgumentException("Required argument \"eventIds\" is missing and does not have an android:defaultValue");
                            } else if (bundle.getIntArray("eventIds") != null) {
                                int[] intArray2 = bundle.getIntArray("eventIds");
                                return new EventWebViewFragmentArgs(stringArray, stringArray2, intArray, intArray2);
                            } else {
                                throw new IllegalArgumentException("Argument \"eventIds\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Argument \"noShowTexts\" is marked as non-null but was passed a null value.");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"noShowTypeList\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"noShowTypeList\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"urls\" is marked as non-null but was passed a null value.");
            }
        }
    }
}
