/*
 * Repository implementing RecentListDataSource that only receives and keeps an injected
 * RcsRecentListDao, rejecting a null one in the constructor.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.RcsRecentListDao;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class RcsRecentRepository implements RecentListDataSource {
   private final RcsRecentListDao dao;

   @Inject
   public RcsRecentRepository(RcsRecentListDao dao) {
      Intrinsics.checkNotNullParameter(dao, "dao");
      this.dao = dao;
   }
}
