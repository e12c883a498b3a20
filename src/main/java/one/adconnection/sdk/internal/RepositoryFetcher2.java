/*
 * Returns a memo Flow from MemoRepository, either all memos or those matching a query.
 */
package one.adconnection.sdk.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class RepositoryFetcher2 {
    private final MemoRepository repository;

    public RepositoryFetcher2(MemoRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public static Flow fetchWithDefaults(RepositoryFetcher2 fetcher, String query, int mask, Object unused) {
        // Bit 0 of mask marks query as omitted and replaces it with null; the last parameter is
        // ignored.
        if ((mask & 1) != 0) {
            query = null;
        }
        return fetcher.fetch(query);
    }

    public final Flow fetch(String query) {
        // A null or empty query returns all memos, while a whitespace query such as a single space
        // still goes to getMemos.
        if (query == null || query.length() == 0) {
            return repository.getAllMemos();
        }
        return repository.getMemos(query);
    }
}
