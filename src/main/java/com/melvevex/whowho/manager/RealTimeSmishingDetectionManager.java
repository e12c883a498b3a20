/*
 * Holds a stateless singleton that classifies message ids by their prefix and declares CallFrom,
 * the set of caller origins. The class keeps no fields besides INSTANCE, and the private
 * constructor keeps INSTANCE the only object.
 */
package com.melvevex.whowho.manager;

import kotlin.text.StringsKt;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public final class RealTimeSmishingDetectionManager {
    public static final RealTimeSmishingDetectionManager INSTANCE = new RealTimeSmishingDetectionManager();

    public enum CallFrom {
        DETAIL,
        LIST,
        SMS,
        OTHER;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    private RealTimeSmishingDetectionManager() {}

    // Maps the message id prefix to a type code: 1 for mms, 2 for rcs, 3 for notification, 0 otherwise.
    public final int classifyMessageId(String messageId) {
        // Prefixes are tested in order and case-sensitively, since ignoreCase is false, so
        // "rcs_42" gives 2 while "MMS_1" gives 0.
        return StringsKt.startsWith(messageId, "mms_", false) ? 1
                : StringsKt.startsWith(messageId, "rcs_", false) ? 2
                : StringsKt.startsWith(messageId, "notification_", false) ? 3
                : 0;
    }
}
