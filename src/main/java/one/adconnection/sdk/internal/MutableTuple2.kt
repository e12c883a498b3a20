package one.adconnection.sdk.internal

/**
 * 2 mutable slots that the combineLatest / withLatestFrom helpers fill one by one; the combined
 * value is built once every slot holds a value.
 */
data class MutableTuple2<A, B>(
    var first: A,
    var second: B,
)
