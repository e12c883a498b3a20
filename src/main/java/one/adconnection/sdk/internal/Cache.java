/*
 * Stores and fetches coupon original messages through the injected DAO. fetchMessage calls the
 * DAO's lookup with the key alone and does not use the continuation, while saveMessage passes its
 * continuation on to insert.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.database.dao.CouponOriginalMessageDao;
import com.melvevex.whowho.database.entities.CouponOriginalMessage;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

public final class Cache implements CouponMessageStore {
  private final CouponOriginalMessageDao dao;

  @Inject
  public Cache(CouponOriginalMessageDao dao) {
    Intrinsics.checkNotNullParameter(dao, "dao");
    this.dao = dao;
  }

  @Override
  public Object fetchMessage(String key, Continuation continuation) {
    return this.dao.getCouponOriginMessage(key);
  }

  @Override
  public Object saveMessage(CouponOriginalMessage entity, Continuation continuation) {
    return this.dao.insert(entity, continuation);
  }
}
