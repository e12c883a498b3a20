package one.adconnection.sdk.internal

/**
 * 4 mutable slots that the combineLatest / withLatestFrom helpers fill one by one; the combined
 * value is built once every slot holds a value.
 */
data class MutableTuple4<A, B, C, D>(
    var first: A,
    var second: B,
    var third: C,
    var fourth: D,
)
