/*
 * Declares access to SchLine rows: a flow observed by number, and an insert taking a Continuation.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.entities.SchLine;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SchLineDataSource {
    Flow observeByNumber(String number);

    Object insert(SchLine line, Continuation continuation);
}
