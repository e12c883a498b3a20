/*
 * Gathers fixed column-name arrays behind one shared instance: call, contact, contact-data, group,
 * MMS part, MMS and SMS columns, plus image MIME types and two contact group names. Nested enums
 * label content kinds and data kinds and list recent-item filters, and one of them maps each
 * filter to a short code. Each getter hands back the stored array itself, not a copy. Writing into
 * a returned array therefore changes it for every later caller.
 */
package com.melvevex.whowho.common;

import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;

public final class CallLog {

    /**
     * This is the sole instance; the private constructor below stops any other from being created.
     */
    public static final CallLog instance = new CallLog();

    private static final String[] callProjection = {
            "_id", "duration", "number", "date", "type", "features"
    };

    private static final String[] imageMimeTypes = {
            "image/jpeg", "image/bmp", "image/gif", "image/jpg", "image/png"
    };

    private static final String[] contactProjection = {
            "contact_id", "display_name", "starred", "photo_uri", "photo_id", "data1", "data2", "contact_last_updated_timestamp"
    };

    private static final String[] contactDataProjection = {
            "contact_id", "data1"
    };

    private static final String[] groupProjection = {
            "_id", "title", "account_name", "account_type", "deleted", "group_visible"
    };

    private static final String[] contactGroupNames = {
            "My Contacts", "Starred in Android"
    };


    private static final String[] mmsPartProjection = {
            "_id", "ct", "text", "_data"
    };
    private static final Uri mmsPartUri = Uri.parse("content://mms/part");
    private static final String[] mmsProjection = {
            "_id", "thread_id", "m_type", "ct_t", "date"
    };
    private static final String[] mmsMessageProjection = {
            "_id", "thread_id", "address", "body", "content_type", "date", "type"
    };

    private static final String[] smsProjection = {
            "_id", "thread_id", "body", "address", "date", "type"
    };


    private CallLog() {
    }


    public final String[] getCallProjection() {
        return callProjection;
    }

    public final String[] getImageMimeTypes() {
        return imageMimeTypes;
    }

    public final String[] getContactProjection() {
        return contactProjection;
    }

    public final String[] getContactDataProjection() {
        return contactDataProjection;
    }

    public final String[] getGroupProjection() {
        return groupProjection;
    }

    public final String[] getContactGroupNames() {
        return contactGroupNames;
    }

    public final String[] getMmsPartProjection() {
        return mmsPartProjection;
    }

    public final String[] getMmsProjection() {
        return mmsProjection;
    }

    public final String[] getMmsMessageProjection() {
        return mmsMessageProjection;
    }

    public final String[] getSmsProjection() {
        return smsProjection;
    }

    public enum CONTENT_TYPE {

        TEXT,

        SMIL,

        IMAGE

    }

    public enum DATA_TYPE {

        CALL,

        SMS,

        MMS,

        RCS,

        CONTACT,

        BLOCK_NUMBER,

        SECTION,

        AD

    }

    public enum RECENT_FILTER {

        ALL_DATA,

        ALL_CALL,

        INCOMING_CALL,

        OUTCOMING_CALL,

        MISSED_CALL,

        REJECT_CALL,

        MSG;


        /**
         * Picks the code by switching on this constant. All seven constants have a case, so every
         * existing filter returns a string; for example, MISSED_CALL gives "MSDCL".
         */
        public final String iaCode() {



            switch (this) {

                case ALL_DATA:

                    return "ALL";

                case ALL_CALL:

                    return "CALL";

                case INCOMING_CALL:

                    return "OUTCL";

                case OUTCOMING_CALL:

                    return "INCL";

                case MISSED_CALL:

                    return "MSDCL";

                case REJECT_CALL:

                    return "RJTCL";

                case MSG:

                    return "MSG";

            }

            // Java needs a return or throw after an enum switch with no default, so this Kotlin
            // exception ends the method. It fires only if a constant is added without a matching
            // case.
            throw new NoWhenBranchMatchedException();


        }

    }

}
