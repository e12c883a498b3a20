package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.RequestSmishingDeepInspectionDao;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a non-null deep inspection DAO; the null check runs before the field is stored.
 */
public final class RequestSmishingDeepInspectionRepository implements RequestSmishingDeepInspectionSource {
    private final RequestSmishingDeepInspectionDao dao;

    public RequestSmishingDeepInspectionRepository(RequestSmishingDeepInspectionDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
    }
}
