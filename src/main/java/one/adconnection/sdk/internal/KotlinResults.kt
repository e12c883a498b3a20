@file:JvmName("KotlinResults")

package one.adconnection.sdk.internal

/**
 * Java code cannot call kotlin.Result's members (their JVM names are mangled), yet it reads boxed
 * Results out of LiveData; it asks here instead. Anything that is not a Result counts as not
 * successful.
 */
fun isSuccessResult(value: Any?): Boolean = (value as? Result<*>)?.isSuccess == true
