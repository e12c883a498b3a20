package one.adconnection.sdk.internal;

/**
 * The coupon alarms as a repository. DatabaseDataModule binds this interface to CouponAlarmRepositoryImpl; nothing injects it yet (the use
 * cases read CouponAlarmDao directly), so it declares no members.
 */
public interface CouponAlarmRepository {
}
