/*
 * Wraps a QuickDialRepository and returns its observeQuickDials flow unchanged. The repository is
 * checked non-null at construction, so getFlow always has one to call.
 */
package one.adconnection.sdk.internal;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

public final class FlowUseCase {
	private final QuickDialRepository repository;

	public FlowUseCase(final QuickDialRepository repository) {
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	public final Flow getFlow() {
		return repository.observeQuickDials();
	}
}
