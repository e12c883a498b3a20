/*
 * Declares an authorized fetch and a batch submit, each completed through a Continuation argument,
 * plus two accessors that return a Flow.
 */
package one.adconnection.sdk.internal;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface RemoteDataSource {

    Object fetchAuthorized(String url, String token, Continuation cont);
    Object submitBatch(List data, Continuation cont);

    Flow provideLocalStore();

    Flow provideStoreAt(int idx);

}
