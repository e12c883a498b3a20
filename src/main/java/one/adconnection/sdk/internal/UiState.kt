package one.adconnection.sdk.internal

import com.melvevex.whowho.layer.presenters.home.NetworkResultType

/**
 * One card's state on the home screen (point season, my points, gold price): how its last request
 * ended and the data to show. The bindings read the data as getData() or getResultItem() and the
 * outcome as getNetworkResult().
 */
data class UiState<T>(
    val resultType: NetworkResultType,
    val data: T,
) {
    fun getResultItem(): T = data

    fun getNetworkResult(): NetworkResultType = resultType
}
