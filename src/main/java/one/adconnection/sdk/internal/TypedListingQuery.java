/*
 * Forwards page, size and type to WhoWhoService.deleteWardsGuardians and returns its Flow of
 * DataResult-wrapped RetResponse unchanged; the constructor is marked for injection.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.data.remote.DataResult;
import com.melvevex.whowho.data.vo.RetResponse;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

public final class TypedListingQuery {

	private final WhoWhoService repository;

	@Inject
	public TypedListingQuery(WhoWhoService repository) {
		this.repository = repository;
	}

	public final Flow<DataResult<RetResponse>> loadByType(int page, int size, String type) {
		return repository.deleteWardsGuardians(page, size, type);
	}
}
