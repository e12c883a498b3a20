package one.adconnection.sdk.internal

/**
 * 3 mutable slots that the combineLatest / withLatestFrom helpers fill one by one; the combined
 * value is built once every slot holds a value.
 */
data class MutableTuple3<A, B, C>(
    var first: A,
    var second: B,
    var third: C,
)
