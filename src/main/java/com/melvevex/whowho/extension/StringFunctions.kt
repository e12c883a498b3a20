package com.melvevex.whowho.extension

/**
 * The call form of String.encryptString that many request builders use: the value, or "" for
 * null, encrypted the same way.
 */
fun encryptString(value: String?): String = value.orEmpty().encryptString()
