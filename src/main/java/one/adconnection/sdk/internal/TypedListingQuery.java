package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;

/**
 * Forwards page, size and type unchanged, with no range checks.
 */
public final class TypedListingQuery {

	private final WhoWhoService repository;

	public TypedListingQuery(WhoWhoService repository) {
		this.repository = repository;
	}

	public final Flow loadByType(int page, int size, String type) {
		return repository.deleteWardsGuardians(page, size, type);
	}
}
