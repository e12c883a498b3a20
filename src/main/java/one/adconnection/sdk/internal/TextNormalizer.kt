package one.adconnection.sdk.internal

/**
 * Trims the text and folds each run of whitespace (line breaks and indentation from the
 * surrounding XML) into one space.
 */
fun String.normalizeText(): String = trim().replace(Regex("\\s+"), " ")
