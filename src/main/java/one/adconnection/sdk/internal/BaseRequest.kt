package one.adconnection.sdk.internal

/**
 * Holds the token every request is bound to; subclasses supply the properties.
 */
abstract class BaseRequest(cancellationToken: CancellationToken?) : Request {
    override val cancellationToken: CancellationToken? = cancellationToken
}
