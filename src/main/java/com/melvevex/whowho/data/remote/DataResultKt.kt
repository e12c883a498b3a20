/*
 * Adds chainable callbacks that each run only for their matching DataResult case and return the
 * receiver unchanged, plus helpers that turn suspend calls into DataResult values. mediateFlow
 * wraps a call in a Flow emitting a single Success or a mapped Error, while onFinish runs a block
 * directly and turns any thrown Exception into an Error.
 */
@file:JvmName("DataResultKt")

package com.melvevex.whowho.data.remote

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import one.adconnection.sdk.internal.safeString
import one.adconnection.sdk.internal.stringOrDefault
import retrofit2.HttpException

fun <T> DataResult<T>.isSuccess(block: (T) -> Unit): DataResult<T> {
    if (this is DataResult.Success) block(data)
    return this
}

fun <T> DataResult<T>.isError(block: (Failure) -> Unit): DataResult<T> {
    // Empty also counts as an error here, so a caller chaining isError receives
    // Failure.NullPoint("isEmpty") for it.
    if (this is DataResult.Error) block(failure) else if (this is DataResult.Empty) block(
        Failure.NullPoint("isEmpty")
    )
    return this
}

fun <T> DataResult<T>.isEmpty(block: () -> Unit): DataResult<T> {
    if (this is DataResult.Empty) block()
    return this
}

/**
 * The receiver's own state is ignored; the result comes only from block, so a thrown exception
 * becomes Error(Failure.Exception).
 */
suspend fun <T> DataResult<T>.onFinish(block: suspend () -> T): DataResult<T> {
    try {
        return DataResult.Success(block())
    } catch (e: Exception) {
        return DataResult.Error(Failure.Exception(e))
    }
}

// Emits the API result as Success, or maps the thrown error to a Failure
fun <T> mediateFlow(apiFunction: suspend () -> T): Flow<DataResult<T>> = flow<DataResult<T>> {
    emit(DataResult.Success(apiFunction()))
}.catch {
    // SocketTimeoutException, ConnectException and UnknownHostException are IOException
    // subclasses, so they must be matched before the IOException branch.
    when (it) {
        is HttpException -> emit(DataResult.Error(Failure.HttpError(it.code(), it.toString())))
        is SocketTimeoutException -> emit(DataResult.Error(Failure.HttpError(408, it.message.stringOrDefault("SocketTimeout"))))
        is ConnectException -> emit(DataResult.Error(Failure.HttpError(7, "NoConnection error")))
        is UnknownHostException -> emit(DataResult.Error(Failure.HttpError(6, it.message.safeString())))
        is NullPointerException -> emit(DataResult.Error(Failure.NullPoint(it.message ?: "NullPointer : " + apiFunction::class.java.name)))
        is IOException -> emit(DataResult.Error(Failure.Exception(Throwable(it.message))))
        else -> emit(DataResult.Error(Failure.Exception(it)))
    }
}
