package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;

/**
 * Passes the email unchanged to the repository as the request key.
 */
public final class AccountEmailQuery {

	private final ApiRepository repository;

	public AccountEmailQuery(ApiRepository repository) {
		this.repository = repository;
	}

	public final Flow loadByEmail(String accountEmail) {
		return repository.requestByKey(accountEmail);
	}
}
