/*
 * Passes an account email to WhoWhoService.fetchAppBlock and returns the resulting Flow unchanged,
 * adding no logic of its own.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;

public final class AccountEmailQuery {

	private final WhoWhoService repository;

	public AccountEmailQuery(WhoWhoService repository) {
		this.repository = repository;
	}

	public final Flow loadByEmail(String accountEmail) {
		return repository.fetchAppBlock(accountEmail);
	}
}
