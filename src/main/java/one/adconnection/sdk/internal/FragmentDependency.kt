package one.adconnection.sdk.internal

import javax.inject.Inject

/**
 * Injected into the phishing list screen. The screen keeps it as a field and calls nothing on it,
 * so it holds nothing; Hilt builds it through the empty injected constructor.
 */
class FragmentDependency @Inject constructor()
