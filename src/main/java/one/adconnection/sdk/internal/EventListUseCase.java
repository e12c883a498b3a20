/*
 * Requests the event list for a given EventListDTO from WhoWhoService and returns the resulting
 * Flow unchanged; both the service and the DTO must be non-null.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import com.melvevex.whowho.data.dto.EventListDTO;
import javax.inject.Inject;

public final class EventListUseCase
{
	private final WhoWhoService repository;

	@Inject
	public EventListUseCase(WhoWhoService repository)
	{
		NullChecks.checkParameterNotNull(repository, "repository");
		this.repository = repository;
	}

	public final Flow toEvent(EventListDTO dto)
	{
		NullChecks.checkParameterNotNull(dto, "dto");
		return repository.requestEventList(dto);
	}
}
