/*
 * Classifies failures carried by DataResult.Error; mediateFlow produces HttpError, NullPoint and
 * Exception, keeping the code and message it maps.
 */
package com.melvevex.whowho.data.remote

sealed class Failure {
    data class HttpError(val code: Int, val message: String) : Failure()
    data class NullPoint(val message: String?) : Failure()
    data class Exception(val throwable: Throwable) : Failure()
    object NoConnection : Failure()
    data class ResolverError(val code: Int) : Failure()
}
