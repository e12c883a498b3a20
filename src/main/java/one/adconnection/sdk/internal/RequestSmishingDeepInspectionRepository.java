/*
 * Backs the RequestSmishingDeepInspectionStore type with an injected DAO; the constructor rejects
 * a null DAO and the class adds no methods of its own.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.RequestSmishingDeepInspectionDao;
import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class RequestSmishingDeepInspectionRepository implements RequestSmishingDeepInspectionStore {
    private final RequestSmishingDeepInspectionDao dao;

    @Inject
    public RequestSmishingDeepInspectionRepository(RequestSmishingDeepInspectionDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
