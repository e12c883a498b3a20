package one.adconnection.sdk.internal;

/**
 * The type DatabaseDataModule binds RequestSmishingDeepInspectionRepository to. Nothing calls a
 * member through it, so it declares none.
 */
public interface RequestSmishingDeepInspectionStore {
}
