package one.adconnection.sdk.internal;

public final class FlowUseCase {
	private final QuickDialRepository repository;

	public FlowUseCase(final QuickDialRepository repository) {
		RuntimeChecks.checkNotNullParameter(repository, "repository");
		this.repository = repository;
	}

	/**
	 * Returns the repository's quick-dial flow without transformation.
	 */
	public final ResultFlow getFlow() {
		return repository.observeQuickDials();
	}
}
