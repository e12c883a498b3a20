package one.adconnection.sdk.internal;

/**
 * The user's memos as a repository. DatabaseDataModule binds this interface to MemoListRepositoryImpl; nothing injects it yet (the use
 * cases read MemoListDao directly), so it declares no members.
 */
public interface MemoListRepository {
}
