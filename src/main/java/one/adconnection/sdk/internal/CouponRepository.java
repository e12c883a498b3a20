package one.adconnection.sdk.internal;

/**
 * Adds no members to BaseRepository.
 */
public interface CouponRepository extends BaseRepository {}
