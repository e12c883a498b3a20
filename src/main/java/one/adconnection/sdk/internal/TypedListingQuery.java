package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;

/**
 * Forwards page, size and type unchanged, with no range checks.
 */
public final class TypedListingQuery {

	private final ApiRepository repository;

	public TypedListingQuery(ApiRepository repository) {
		this.repository = repository;
	}

	public final Flow loadByType(int page, int size, String type) {
		return repository.requestPagedList(page, size, type);
	}
}
