/*
 * Represents an operation's outcome: empty, successful with data, failed with a Failure, or
 * finished with a flag.
 */
package com.melvevex.whowho.data.remote

sealed class DataResult<out T> {
    object Empty : DataResult<Nothing>()
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error<T>(val failure: Failure) : DataResult<T>()
    data class Finish<T>(val isSuccess: Boolean) : DataResult<T>()
}
