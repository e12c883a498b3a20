package one.adconnection.sdk.internal;

/**
 * The RCS messages kept for the recent list, served by RcsRecentRepository (DatabaseDataModule
 * binds the two). Nothing injects it yet, so it declares no members.
 */
public interface RecentListDataSource {
}
