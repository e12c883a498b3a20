package one.adconnection.sdk.internal

/**
 * Signing certificates (as Signature.toCharsString()) of the OEM messenger apps allowed to ask the
 * app for a caller's information, by package name. The certificates of those apps are not part of
 * this tree, so the list is empty and every caller is refused.
 */
object OemTrustedSignatures {
    val signatureMap: Map<String, List<String>> = emptyMap()
}
