package one.adconnection.sdk.internal;

/**
 * Adds only state binding to AbstractBaseComponent; implementations decide how the callback is
 * used.
 */
public abstract class BindableComponent extends AbstractBaseComponent {

	/**
	 * Binds the given callback to this component.
	 *
	 * @param callback the callback to bind
	 */
	public abstract void bindState(final ValueConsumer callback);

}
