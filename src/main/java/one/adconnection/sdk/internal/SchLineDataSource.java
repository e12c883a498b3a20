package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.SchLine;

/**
 * Source of schedule lines, looked up by phone number.
 */
public interface SchLineDataSource {
    DataFlow observeByNumber(String number);

    /**
     * A suspending insert; the continuation resumes when the write is done.
     */
    Object insert(SchLine line, SuspendContinuation continuation);
}
